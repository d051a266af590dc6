// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.chunk.LevelChunk): a view of one 16x16 column of a Level.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
	private final Level level;
	private final ChunkPos pos;

	public LevelChunk(Level level, ChunkPos pos) {
		this.level = level;
		this.pos = pos;
	}

	/**
	 * Asks the level, unlike the game, which reads only this chunk.
	 */
	public BlockState m_8055_(BlockPos p) {
		return level.m_8055_(p);
	}

	public BlockEntity m_7702_(BlockPos p) {
		return level.m_7702_(p);
	}
}
