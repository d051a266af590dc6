// Stand-in for Minecraft 1.20.1 (net.minecraft.server.level.ServerChunkCache): only the members this mod calls.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
	private final ServerLevel level;
	/**
	 * A generator with no behaviour, unlike the game, where this is the dimension's own generator.
	 */
	private final ChunkGenerator generator = new ChunkGenerator() {
	};

	public ServerChunkCache(ServerLevel level) {
		this.level = level;
	}

	// getGenerator
	public ChunkGenerator m_8481_() {
		return generator;
	}
}
