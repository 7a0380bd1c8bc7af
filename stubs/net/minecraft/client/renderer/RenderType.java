// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.renderpearl.api.pipeline.RenderPipeline;

/**
 * A plain record, unlike Minecraft's class.
 */
public record RenderType(String name, RenderPipeline pipeline) {
}
