/*
 * Toggles a spawn-spot overlay when Shift is tapped three times in quick succession while a torch
 * is held. While the overlay is on, it rescans the blocks around the player every 10 ticks for
 * places a monster could spawn. tick runs once per client tick: tap detection first, then the
 * cached spot list is cleared or refreshed, and spawnSpots exposes it as an unmodifiable snapshot.
 */
package com.obvaren.torchspots.client;

import com.obvaren.torchspots.TorchSpots;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;

public final class SpawnSpotTracker {
	/**
	 * Half-extents of the scan box, giving 33 by 33 columns and up to 25 layers, or at most 27,225
	 * positions per scan.
	 */
	public static final int SCAN_RADIUS_XZ = 16;
	public static final int SCAN_RADIUS_Y = 12;

	private static final int SCAN_INTERVAL_TICKS = 10;
	/**
	 * Largest allowed gap in game ticks between consecutive taps; the window restarts at each tap
	 * rather than covering all three.
	 */
	private static final int TAP_WINDOW_TICKS = 25;
	private static final int TAPS_TO_TOGGLE = 3;

	private static final SpawnSpotTracker INSTANCE = new SpawnSpotTracker();

	private boolean overlayEnabled;
	/**
	 * Shift state from the previous tick, so only a press edge counts as a tap, not a held key.
	 */
	private boolean wasShiftDown;
	private int tapCount;
	private long lastTapTick;
	private int ticksUntilScan;
	private List<BlockPos> spawnSpots = List.of();

	private SpawnSpotTracker() {
	}

	public static SpawnSpotTracker getInstance() {
		return INSTANCE;
	}

	public boolean isOverlayEnabled() {
		return overlayEnabled;
	}

	public List<BlockPos> spawnSpots() {
		return spawnSpots;
	}

	public void tick(Minecraft client) {
		LocalPlayer player = client.player;
		ClientLevel level = client.level;
		// While a screen is open or no world is loaded, Shift counts as released, so if it is
		// still held when the screen closes, that counts as a new tap.
		if (player == null || level == null || client.gui.screen() != null) {
			wasShiftDown = false;
			return;
		}

		boolean holdingTorch = isHoldingTorch(player);
		boolean shiftDown = client.options.keyShift.isDown();

		if (holdingTorch && shiftDown && !wasShiftDown) {
			long now = level.getGameTime();
			// Example: taps at ticks 100, 110 and 130 have gaps of 10 and 20, both within 25, so
			// the third tap toggles; taps at 100 then 130 reset the count, leaving it at 1.
			if (now - lastTapTick > TAP_WINDOW_TICKS) {
				tapCount = 0;
			}
			tapCount++;
			lastTapTick = now;
			if (tapCount >= TAPS_TO_TOGGLE) {
				tapCount = 0;
				setOverlayEnabled(client, !overlayEnabled);
			}
		}
		wasShiftDown = shiftDown;

		if (!overlayEnabled) {
			if (!spawnSpots.isEmpty()) {
				spawnSpots = List.of();
			}
			return;
		}

		// Toggling on sets the counter to 0, so this decrement reaches -1 and scans on the same
		// tick; after that a scan runs every 10th tick.
		if (--ticksUntilScan <= 0) {
			ticksUntilScan = SCAN_INTERVAL_TICKS;
			spawnSpots = scan(level, player.blockPosition());
		}
	}

	private void setOverlayEnabled(Minecraft client, boolean enabled) {
		this.overlayEnabled = enabled;
		this.ticksUntilScan = 0;
		if (!enabled) {
			spawnSpots = List.of();
		}
		client.gui.hud.setOverlayMessage(
				Component.translatable(enabled ? "torch-spots.overlay.on" : "torch-spots.overlay.off"),
				false
		);
	}

	private static boolean isHoldingTorch(LocalPlayer player) {
		return isSpotTorch(player.getMainHandItem()) || isSpotTorch(player.getOffhandItem());
	}

	private static boolean isSpotTorch(ItemStack stack) {
		if (stack.isEmpty()) {
			return false;
		}
		if (stack.is(TorchSpots.SPOT_TORCHES)) {
			return true;
		}
		// The vanilla torch, soul torch and redstone torch match even when they are not in the
		// tag.
		return stack.is(Items.TORCH)
				|| stack.is(Items.SOUL_TORCH)
				|| stack.is(Items.REDSTONE_TORCH);
	}

	private static List<BlockPos> scan(ClientLevel level, BlockPos center) {
		List<BlockPos> spots = new ArrayList<>();
		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
		int minY = Math.max(level.getMinY(), center.getY() - SCAN_RADIUS_Y);
		int maxY = Math.min(level.getMaxY(), center.getY() + SCAN_RADIUS_Y);

		for (int x = center.getX() - SCAN_RADIUS_XZ; x <= center.getX() + SCAN_RADIUS_XZ; x++) {
			for (int z = center.getZ() - SCAN_RADIUS_XZ; z <= center.getZ() + SCAN_RADIUS_XZ; z++) {
				// x >> 4 floors to a chunk coordinate, so -1 maps to chunk -1; columns whose chunk
				// is not present are skipped.
				if (!level.hasChunk(x >> 4, z >> 4)) {
					continue;
				}
				for (int y = minY; y <= maxY; y++) {
					cursor.set(x, y, z);
					if (isMonsterSpawnSpot(level, cursor)) {
						spots.add(cursor.immutable());
					}
				}
			}
		}
		// The list is unmodifiable, so readers of spawnSpots cannot alter the cached result.
		return List.copyOf(spots);
	}

	/**
	 * Approximation of monster spawn rules, using a zombie to test the floor block.
	 */
	static boolean isMonsterSpawnSpot(ClientLevel level, BlockPos pos) {
		if (!level.getWorldBorder().isWithinBounds(pos)) {
			return false;
		}

		BlockPos belowPos = pos.below();
		BlockPos abovePos = pos.above();
		if (!level.isLoaded(pos) || !level.isLoaded(belowPos) || !level.isLoaded(abovePos)) {
			return false;
		}

		BlockState state = level.getBlockState(pos);
		BlockState below = level.getBlockState(belowPos);
		BlockState above = level.getBlockState(abovePos);

		// A spot needs a floor a zombie may spawn on, a cell with no collision and no fluid, and a
		// non-colliding block above for headroom.
		if (!below.isValidSpawn(level, belowPos, EntityTypes.ZOMBIE)) {
			return false;
		}
		if (!state.getCollisionShape(level, pos).isEmpty() || !state.getFluidState().isEmpty()) {
			return false;
		}
		if (!above.getCollisionShape(level, abovePos).isEmpty()) {
			return false;
		}

		// Only block light is compared; a value at or below the current dimension's limit counts
		// as a spawn spot.
		int blockLight = level.getBrightness(LightLayer.BLOCK, pos);
		return blockLight <= level.dimensionType().monsterSpawnBlockLightLimit();
	}
}
