/*
 * Defines the shared mod namespace, logger and spot_torches item tag key, and logs a usage hint at
 * startup; id builds identifiers in the torch-spots namespace, so the tag key resolves to
 * torch-spots:spot_torches.
 */
package com.obvaren.torchspots;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TorchSpots implements ModInitializer {
	public static final String MOD_ID = "torch-spots";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final TagKey<Item> SPOT_TORCHES =
			TagKey.create(Registries.ITEM, id("spot_torches"));

	@Override
	public void onInitialize() {
		LOGGER.info("Torch Spots ready — hold a torch and tap Shift quickly to show spawn spots.");
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
