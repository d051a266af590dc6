// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.goal.LookAtPlayerGoal): only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	protected final Mob f_25512_;
	protected Entity f_25513_;
	protected final float f_25514_;
	protected final Class<? extends LivingEntity> f_25516_;
	private final float probability;
	private int lookTime;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float distance) {
		this(mob, lookAtType, distance, 0.02F);
	}

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float distance, float probability) {
		this.f_25512_ = mob;
		this.f_25516_ = lookAtType;
		this.f_25514_ = distance;
		this.probability = probability;
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.f_25512_.m_217043_().m_188501_() >= this.probability)
			return false;
		if (this.f_25512_.m_5448_() != null)
			this.f_25513_ = this.f_25512_.m_5448_();
		else {
			Entity nearest = null;
			double best = (double) (this.f_25514_ * this.f_25514_);
			for (Entity e : this.f_25512_.m_9236_().m_6249_(this.f_25512_, this.f_25512_.m_20191_().m_82377_(this.f_25514_, 3.0, this.f_25514_), e -> f_25516_.isInstance(e))) {
				double d = e.m_20280_(this.f_25512_);
				if (d < best) {
					best = d;
					nearest = e;
				}
			}
			this.f_25513_ = nearest;
		}
		return this.f_25513_ != null;
	}

	@Override
	public boolean m_8045_() {
		if (!this.f_25513_.m_6084_())
			return false;
		if (this.f_25512_.m_20280_(this.f_25513_) > (double) (this.f_25514_ * this.f_25514_))
			return false;
		return this.lookTime > 0;
	}

	@Override
	public void m_8056_() {
		this.lookTime = 40 + this.f_25512_.m_217043_().m_188503_(40);
	}

	@Override
	public void m_8041_() {
		this.f_25513_ = null;
	}

	@Override
	public void m_8037_() {
		if (this.f_25513_.m_6084_()) {
			this.f_25512_.m_21563_().m_24960_(this.f_25513_.m_20185_(), this.f_25513_.m_20188_(), this.f_25513_.m_20189_());
			--this.lookTime;
		}
	}
}
