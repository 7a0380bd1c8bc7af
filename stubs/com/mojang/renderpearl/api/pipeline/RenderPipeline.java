// Stand-in for Minecraft's render library.
package com.mojang.renderpearl.api.pipeline;

import net.minecraft.resources.Identifier;

public record RenderPipeline(Identifier location) {
}
