// Stand-in for Minecraft's render library.
package com.mojang.renderpearl.vertex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public class VertexConsumer {
	public final List<Vec3> corners = new ArrayList<>();

	public VertexConsumer addVertex(float x, float y, float z) {
		corners.add(new Vec3(x, y, z));
		return this;
	}

	/**
	 * Ignores the color, unlike Minecraft, which stores it per vertex.
	 */
	public VertexConsumer setColor(int color) {
		return this;
	}
}
