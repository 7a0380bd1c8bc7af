/*
 * Runs the tracker's tick at the end of every client tick and has the spot renderer register
 * itself.
 */
package com.obvaren.torchspots.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class TorchSpotsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(SpawnSpotTracker.getInstance()::tick);
		SpawnSpotRenderer.register();
	}
}
