// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.goal.FloatGoal): only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		// Ignores lava, unlike Minecraft.
		return this.mob.m_20069_();
	}

	@Override
	public void m_8037_() {
		this.mob.m_21569_().m_24901_();
	}
}
