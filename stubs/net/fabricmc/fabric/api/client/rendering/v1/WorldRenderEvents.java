// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.renderpearl.vertex.VertexConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.phys.Vec3;

public final class WorldRenderEvents {
	public static final Event<Last> LAST = new Event<>();

	public interface Last {
		void onLast(WorldRenderContext context);
	}

	/**
	 * Carries only camera and buffers, unlike Fabric's much larger context.
	 */
	public record WorldRenderContext(Camera camera, MultiBufferSource consumers) {
	}

	public record Camera(Vec3 position) {
	}

	public interface MultiBufferSource {
		VertexConsumer getBuffer(RenderType type);
	}
}
