// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.goal.RandomStrollGoal): only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	protected double f_25726_;
	protected double f_25727_;
	protected double f_25728_;
	protected final double f_25729_;
	protected int f_25730_;

	public RandomStrollGoal(PathfinderMob mob, double speed) {
		this(mob, speed, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speed, int interval) {
		this(mob, speed, interval, true);
	}

	public RandomStrollGoal(PathfinderMob mob, double speed, int interval, boolean checkNoActionTime) {
		// checkNoActionTime is ignored; Minecraft then skips strolls for a mob long idle.
		this.f_25725_ = mob;
		this.f_25729_ = speed;
		this.f_25730_ = interval;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (this.f_25725_.m_20160_())
			return false;
		if (this.f_25725_.m_217043_().m_188503_(Math.max(1, this.f_25730_)) != 0)
			return false;
		Vec3 pos = this.m_7037_();
		if (pos == null)
			return false;
		this.f_25726_ = pos.f_82479_;
		this.f_25727_ = pos.f_82480_;
		this.f_25728_ = pos.f_82481_;
		return true;
	}

	@Nullable
	protected Vec3 m_7037_() {
		double dx = (this.f_25725_.m_217043_().m_188500_() * 2.0 - 1.0) * 10.0;
		double dy = (this.f_25725_.m_217043_().m_188500_() * 2.0 - 1.0) * 7.0;
		double dz = (this.f_25725_.m_217043_().m_188500_() * 2.0 - 1.0) * 10.0;
		return new Vec3(this.f_25725_.m_20185_() + dx, this.f_25725_.m_20186_() + dy, this.f_25725_.m_20189_() + dz);
	}

	@Override
	public boolean m_8045_() {
		return !this.f_25725_.m_21573_().m_26571_() && !this.f_25725_.m_20160_();
	}

	@Override
	public void m_8056_() {
		this.f_25725_.m_21573_().m_26519_(this.f_25726_, this.f_25727_, this.f_25728_, this.f_25729_);
	}

	@Override
	public void m_8041_() {
		this.f_25725_.m_21573_().m_26573_();
	}
}
