// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel {
	public long gameTime;
	public Function<BlockPos, BlockState> blocks =
			pos -> pos.getY() < 64 ? BlockState.STONE : BlockState.AIR;
	public ToIntFunction<BlockPos> blockLight = pos -> 0;
	public BiPredicate<Integer, Integer> loadedChunks = (x, z) -> Math.abs(x) <= 2 && Math.abs(z) <= 2;

	public long getGameTime() {
		return gameTime;
	}

	public int getMinY() {
		return -64;
	}

	public int getMaxY() {
		return 319;
	}

	public boolean hasChunk(int chunkX, int chunkZ) {
		return loadedChunks.test(chunkX, chunkZ);
	}

	public boolean isLoaded(BlockPos pos) {
		return pos.getY() >= getMinY() && pos.getY() <= getMaxY()
				&& hasChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}

	/**
	 * The border radius is fixed here rather than read from the world.
	 */
	public WorldBorder getWorldBorder() {
		return new WorldBorder(29_999_984);
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.apply(pos);
	}

	/**
	 * The light layer argument is ignored.
	 */
	public int getBrightness(LightLayer layer, BlockPos pos) {
		return blockLight.applyAsInt(pos);
	}

	public DimensionType dimensionType() {
		return new DimensionType(0);
	}

	public record WorldBorder(int radius) {
		public boolean isWithinBounds(BlockPos pos) {
			return Math.abs(pos.getX()) < radius && Math.abs(pos.getZ()) < radius;
		}
	}

	public record DimensionType(int monsterSpawnBlockLightLimit) {
	}
}
