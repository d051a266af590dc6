// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.control.FlyingMoveControl): only the members this mod calls.
// Like MoveControl, in three dimensions, at the flying speed attribute when the mob has one.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
	private final int maxTurn;
	private final boolean hoversInPlace;

	public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.maxTurn = maxTurn;
		this.hoversInPlace = hoversInPlace;
	}

	@Override
	protected boolean vertical() {
		return true;
	}

	@Override
	public void m_8126_() {
		if (!wanted) {
			if (!hoversInPlace)
				f_24974_.m_20242_(false);
			return;
		}
		f_24974_.m_20242_(true);
		double speed = f_24974_.m_21204_().m_22171_(Attributes.f_22280_) ? f_24974_.m_21133_(Attributes.f_22280_) : f_24974_.m_21133_(Attributes.f_22279_);
		// maxTurn unread here; Minecraft limits pitch turning with it.
		step(f_24975_ - f_24974_.m_20185_(), f_24976_ - f_24974_.m_20186_(), f_24977_ - f_24974_.m_20189_(), speed * f_24978_);
	}
}
