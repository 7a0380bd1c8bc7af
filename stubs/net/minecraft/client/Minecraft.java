// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.renderpearl.vertex.VertexConsumer;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

public class Minecraft {
	public final Options options = new Options();
	public final Gui gui = new Gui();
	public LocalPlayer player = new LocalPlayer();
	public ClientLevel level = new ClientLevel();

	public void tick(boolean shiftDown) {
		options.keyShift.down = shiftDown;
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
		level.gameTime++;
	}

	public VertexConsumer frame() {
		VertexConsumer buffer = new VertexConsumer();
		BlockPos feet = player.blockPosition();
		Vec3 eyes = new Vec3(feet.getX() + 0.5, feet.getY() + 1.62, feet.getZ() + 0.5);
		WorldRenderEvents.Camera camera = new WorldRenderEvents.Camera(eyes);
		// Every render type gets the same buffer here, unlike Minecraft's per-type buffers.
		WorldRenderEvents.LAST.forEach(listener -> listener.onLast(
				new WorldRenderEvents.WorldRenderContext(camera, type -> buffer)));
		return buffer;
	}

	public static class Options {
		public final KeyMapping keyShift = new KeyMapping();
	}

	public static class KeyMapping {
		public boolean down;

		public boolean isDown() {
			return down;
		}
	}

	public static class Gui {
		public final Hud hud = new Hud();
		public Object screen;

		public Object screen() {
			return screen;
		}
	}

	public static class Hud {
		public String overlayMessage;

		/**
		 * The animateColor flag is ignored, and the text is also printed to standard output.
		 */
		public void setOverlayMessage(Component message, boolean animateColor) {
			overlayMessage = message.getString();
			System.out.println("[action bar] " + overlayMessage);
		}
	}
}
