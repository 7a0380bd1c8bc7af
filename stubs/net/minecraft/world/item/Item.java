// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tags.TagKey;

public class Item {
	/**
	 * Tags sit on the item here, unlike Minecraft.
	 */
	public final Set<TagKey<Item>> tags = new HashSet<>();
}
