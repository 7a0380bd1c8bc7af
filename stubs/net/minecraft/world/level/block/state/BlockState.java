// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.Optional;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityTypes;

public record BlockState(boolean solid, boolean fluid) {
	public static final BlockState AIR = new BlockState(false, false);
	public static final BlockState STONE = new BlockState(true, false);

	public boolean isValidSpawn(ClientLevel level, BlockPos pos, EntityTypes type) {
		// Ignores level, position and entity type; only solidity decides.
		return solid;
	}

	public Optional<BlockState> getCollisionShape(ClientLevel level, BlockPos pos) {
		return Optional.of(this).filter(BlockState::solid);
	}

	public Optional<BlockState> getFluidState() {
		return Optional.of(this).filter(BlockState::fluid);
	}
}
