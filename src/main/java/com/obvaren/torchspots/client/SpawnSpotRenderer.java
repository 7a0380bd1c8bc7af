/*
 * Registers a callback on the last world-render stage that, in each frame, adds four colored
 * vertices for each spawn spot the tracker reports, forming a flat square over that block just
 * above its bottom face. Vertex positions are taken relative to the camera. The pipeline is handed
 * to IrisCompat before the callback is registered.
 */
package com.obvaren.torchspots.client;

import com.obvaren.torchspots.TorchSpots;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;
import com.mojang.renderpearl.vertex.VertexConsumer;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

/**
 * Draws a small flat square just above the floor of each spawn spot, every frame.
 */
final class SpawnSpotRenderer {
	private static final RenderPipeline SPAWN_DOT_PIPELINE =
			new RenderPipeline(TorchSpots.id("pipeline/spawn_dot"));
	private static final RenderType SPAWN_DOTS = new RenderType("spawn_dots", SPAWN_DOT_PIPELINE);

	/**
	 * The square spans 0.375 to 0.625 on x and z, so it is a quarter block wide and centered in
	 * the block.
	 */
	private static final float DOT_MIN = 0.375F;
	private static final float DOT_MAX = 0.625F;
	private static final float FLOOR_OFFSET = 0.02F;
	private static final int DOT_COLOR = 0xCCFF2020;

	private SpawnSpotRenderer() {
	}

	static void register() {
		IrisCompat.registerPipeline(SPAWN_DOT_PIPELINE);
		WorldRenderEvents.LAST.register(context -> {
			Vec3 camera = context.camera().position();
			// The buffer is fetched once per frame, and each spot then adds exactly four vertices
			// to it.
			VertexConsumer buffer = context.consumers().getBuffer(SPAWN_DOTS);
			for (BlockPos spot : SpawnSpotTracker.getInstance().spawnSpots()) {
				// The subtraction is done in double before the cast to float, which keeps
				// precision far from the origin; spot (10, 64, -3) with the camera at (0.5, 65.62,
				// 0.5) gives x 9.5, y -1.6 and z -3.5.
				float x = (float) (spot.getX() - camera.x());
				float y = (float) (spot.getY() - camera.y()) + FLOOR_OFFSET;
				float z = (float) (spot.getZ() - camera.z());
				buffer.addVertex(x + DOT_MIN, y, z + DOT_MIN).setColor(DOT_COLOR);
				buffer.addVertex(x + DOT_MIN, y, z + DOT_MAX).setColor(DOT_COLOR);
				buffer.addVertex(x + DOT_MAX, y, z + DOT_MAX).setColor(DOT_COLOR);
				buffer.addVertex(x + DOT_MAX, y, z + DOT_MIN).setColor(DOT_COLOR);
			}
		});
	}
}
