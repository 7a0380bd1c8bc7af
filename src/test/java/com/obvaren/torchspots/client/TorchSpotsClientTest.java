/*
 * Drives the client entrypoint through a stub game loop, feeding it ticks with shift held or
 * released, then checks the action-bar messages, the tracked spawn spots, the vertices drawn per
 * frame and the pipelines assigned in Iris. All tests share one static client and the tracker
 * singleton, so state left by one test carries into the next.
 */
package com.obvaren.torchspots.client;

import static org.junit.Assert.assertEquals;

import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.irisshaders.iris.api.v0.IrisApi;
import net.irisshaders.iris.api.v0.IrisProgram;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.BeforeClass;
import org.junit.Test;

public class TorchSpotsClientTest {
	private static final Minecraft CLIENT = new Minecraft();

	@BeforeClass
	public static void start() {
		// Iris is marked loaded before initialization so that the iris test finds a pipeline
		// already assigned.
		FabricLoader.getInstance().loadedMods.add("iris");
		new TorchSpotsClient().onInitializeClient();
	}

	/**
	 * After 30 released ticks, shift is held only on ticks 0, gap and 2 * gap; gap 5 presses it on
	 * ticks 0, 5 and 10, one tick each.
	 */
	private static void tapThrice(int gap) {
		for (int tick = -30; tick <= 2 * gap; tick++) {
			CLIENT.tick(tick >= 0 && tick % gap == 0);
		}
	}

	@Test
	public void toggle() {
		CLIENT.player.mainHand = ItemStack.EMPTY;
		tapThrice(5);
		CLIENT.player.offhand = new ItemStack(Items.SOUL_TORCH);
		// Only the state after the 25-tick series is asserted.
		tapThrice(26);
		tapThrice(25);
		assertEquals("torch-spots.overlay.on", CLIENT.gui.hud.overlayMessage);
		tapThrice(5);
		assertEquals("torch-spots.overlay.off", CLIENT.gui.hud.overlayMessage);
	}

	@Test
	public void scanAndDraw() {
		CLIENT.player.mainHand = new ItemStack(Items.TORCH);
		CLIENT.level.blockLight = pos -> pos.getX() < 0 ? 8 : 0;
		CLIENT.level.loadedChunks = (chunkX, chunkZ) -> chunkX < 1;
		tapThrice(5);
		// Only columns x = 0 to 15 are both unlit and in loaded chunks, so 16 columns times 33
		// positions along z are expected.
		assertEquals(16 * 33, SpawnSpotTracker.getInstance().spawnSpots().size());
		assertEquals(4 * 16 * 33, CLIENT.frame().corners.size());
		tapThrice(5);
		assertEquals(List.of(), CLIENT.frame().corners);
	}

	@Test
	public void iris() {
		IrisApi api = IrisApi.getInstance();
		assertEquals(List.of(IrisProgram.BASIC), List.copyOf(api.assignedPrograms.values()));
		// With the revision lowered to 2, registration is expected to assign nothing new.
		api.minorApiRevision = 2;
		IrisCompat.registerPipeline(new RenderPipeline(null));
		assertEquals(1, api.assignedPrograms.size());
	}
}
