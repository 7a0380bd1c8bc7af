// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
	/**
	 * Fixed start position; Minecraft tracks the player's real position.
	 */
	public BlockPos position = new BlockPos(0, 64, 0);
	public ItemStack mainHand = ItemStack.EMPTY;
	public ItemStack offhand = ItemStack.EMPTY;

	public BlockPos blockPosition() {
		return position;
	}

	public ItemStack getMainHandItem() {
		return mainHand;
	}

	public ItemStack getOffhandItem() {
		return offhand;
	}
}
