// Stand-in for Iris.
package net.irisshaders.iris.api.v0;

import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import java.util.HashMap;
import java.util.Map;

public final class IrisApi {
	private static final IrisApi INSTANCE = new IrisApi();

	/**
	 * Settable here; real Iris reports its own fixed revision.
	 */
	public int minorApiRevision = 3;
	public final Map<RenderPipeline, IrisProgram> assignedPrograms = new HashMap<>();

	public static IrisApi getInstance() {
		return INSTANCE;
	}

	public int getMinorApiRevision() {
		return minorApiRevision;
	}

	public void assignPipeline(RenderPipeline pipeline, IrisProgram program) {
		assignedPrograms.put(pipeline, program);
	}
}
