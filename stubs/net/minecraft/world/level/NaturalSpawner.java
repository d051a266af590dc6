// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.NaturalSpawner): only the members this mod calls.
package net.minecraft.world.level;

public final class NaturalSpawner {
	private NaturalSpawner() {
	}

	// spawnForChunk: natural spawning is not run by this host
	public static void spawnForChunk(net.minecraft.server.level.ServerLevel level, net.minecraft.world.level.chunk.LevelChunk chunk, SpawnState state, boolean spawnFriendlies, boolean spawnEnemies, boolean spawnAnimals) {
	}

	public static class SpawnState {
	}
}
