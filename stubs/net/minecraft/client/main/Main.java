// Stand-in for Minecraft's start.
package net.minecraft.client.main;

import com.obvaren.torchspots.TorchSpots;
import com.obvaren.torchspots.client.TorchSpotsClient;
import com.obvaren.torchspots.client.TorchSpotsDataGenerator;

import java.util.List;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class Main {
	/**
	 * The arguments name the tick numbers on which shift is held, unlike Minecraft's launch
	 * options.
	 */
	public static void main(String[] shiftTicks) {
		new TorchSpots().onInitialize();
		new TorchSpotsClient().onInitializeClient();
		new TorchSpotsDataGenerator().onInitializeDataGenerator(new FabricDataGenerator());
		Minecraft client = new Minecraft();
		client.player.mainHand = new ItemStack(Items.TORCH);
		for (int tick = 0; tick < 60; tick++) {
			client.tick(List.of(shiftTicks).contains("" + tick));
		}
		client.frame().corners.forEach(System.out::println);
	}
}
