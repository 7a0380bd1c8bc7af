// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public record ItemStack(Item item) {
	public static final ItemStack EMPTY = new ItemStack(null);

	/**
	 * Empty only when the item is null; the count is ignored.
	 */
	public boolean isEmpty() {
		return item == null;
	}

	public boolean is(Item other) {
		return item == other;
	}

	public boolean is(TagKey<Item> tag) {
		return item.tags.contains(tag);
	}
}
