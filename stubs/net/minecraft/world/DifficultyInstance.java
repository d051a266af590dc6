// Stand-in for Minecraft 1.20.1 (net.minecraft.world.DifficultyInstance): only the members this mod calls.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;

	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
		// This stub keeps only the base; the game also works out an effective difficulty from the
		// times and moon brightness.
		this.base = base;
	}
}
