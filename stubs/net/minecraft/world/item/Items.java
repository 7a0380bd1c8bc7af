// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class Items {
	/**
	 * Plain unregistered items, unlike Minecraft's registered ones.
	 */
	public static final Item TORCH = new Item();
	public static final Item SOUL_TORCH = new Item();
	public static final Item REDSTONE_TORCH = new Item();
}
