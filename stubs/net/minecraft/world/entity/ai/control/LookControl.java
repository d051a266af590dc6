// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.control.LookControl): only the members this mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob f_24937_;
	protected double f_24941_;
	protected double f_24942_;
	protected double f_24943_;
	protected boolean looking;

	public LookControl(Mob mob) {
		this.f_24937_ = mob;
	}

	public void m_24960_(double x, double y, double z) {
		this.f_24941_ = x;
		this.f_24942_ = y;
		this.f_24943_ = z;
		this.looking = true;
	}

	public void m_8128_() {
		if (!looking)
			return;
		looking = false;
		double dx = f_24941_ - f_24937_.m_20185_();
		double dy = f_24942_ - f_24937_.m_20188_();
		double dz = f_24943_ - f_24937_.m_20189_();
		double h = Math.sqrt(dx * dx + dz * dz);
		// Snaps at once; Minecraft turns gradually, capped per tick.
		f_24937_.m_5616_((float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F);
		f_24937_.m_146926_((float) (-(Math.atan2(dy, h) * (180.0 / Math.PI))));
	}
}
