/*
 * Hands a render pipeline to Iris's BASIC shader program, reaching the Iris API only through
 * reflection after checking that Iris is loaded, so nothing Iris-specific is linked when it is
 * absent. Without Iris, or with an API minor revision below 3, it returns silently; a thrown
 * ReflectiveOperationException is logged as a warning and the pipeline stays unassigned.
 */
package com.obvaren.torchspots.client;

import com.obvaren.torchspots.TorchSpots;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import net.fabricmc.loader.api.FabricLoader;

final class IrisCompat {
	private IrisCompat() {
	}

	static void registerPipeline(RenderPipeline pipeline) {
		if (!FabricLoader.getInstance().isModLoaded("iris")) {
			return;
		}
		try {
			Class<?> apiClass = Class.forName("net.irisshaders.iris.api.v0.IrisApi");
			Object api = apiClass.getMethod("getInstance").invoke(null);
			int revision = (Integer) apiClass.getMethod("getMinorApiRevision").invoke(api);
			if (revision < 3) {
				return;
			}
			Class<?> programClass = Class.forName("net.irisshaders.iris.api.v0.IrisProgram");
			Object basic = Enum.valueOf((Class<Enum>) programClass.asSubclass(Enum.class), "BASIC");
			apiClass.getMethod("assignPipeline", RenderPipeline.class, programClass)
					.invoke(api, pipeline, basic);
		} catch (ReflectiveOperationException exception) {
			TorchSpots.LOGGER.warn(
					"Could not register spawn-dot pipeline with Iris; shaders may look odd.",
					exception
			);
		}
	}
}
