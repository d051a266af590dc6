// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.NaturalSpawner): only the members this mod calls.
package net.minecraft.world.level;

public final class NaturalSpawner {
	private NaturalSpawner() {
	}

	public static class SpawnState {
	}
}
