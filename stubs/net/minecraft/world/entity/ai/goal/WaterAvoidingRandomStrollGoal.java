// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal): only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
	/**
	 * Unread here; Minecraft's avoids water.
	 */
	protected final float f_25985_;

	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) {
		this(mob, speed, 0.001F);
	}

	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed, float probability) {
		super(mob, speed);
		this.f_25985_ = probability;
	}
}
