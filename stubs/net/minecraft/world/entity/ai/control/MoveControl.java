// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.control.MoveControl): only the members this mod calls.
// Moves the mob straight towards the wanted position, horizontally, at speed x its movement speed attribute.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_;
	protected double f_24976_;
	protected double f_24977_;
	protected double f_24978_;
	protected boolean wanted;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	public void m_6849_(double x, double y, double z, double speed) {
		this.f_24975_ = x;
		this.f_24976_ = y;
		this.f_24977_ = z;
		this.f_24978_ = speed;
		this.wanted = true;
	}

	public void m_8126_() {
		if (!wanted)
			return;
		double dx = f_24975_ - f_24974_.m_20185_();
		double dy = f_24976_ - f_24974_.m_20186_();
		double dz = f_24977_ - f_24974_.m_20189_();
		step(dx, this.vertical() ? dy : 0.0, dz, f_24974_.m_21133_(Attributes.f_22279_) * f_24978_);
	}

	protected boolean vertical() {
		return false;
	}

	protected void step(double dx, double dy, double dz, double speed) {
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (dist < 2.5E-7 || speed <= 0.0) {
			wanted = false;
			return;
		}
		double s = Math.min(speed, dist) / dist;
		f_24974_.m_146922_((float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F);
		// Sets velocity directly; Minecraft sets the mob's forward speed and jumps up steps.
		f_24974_.m_20334_(dx * s, this.vertical() ? dy * s : f_24974_.m_20184_().f_82480_, dz * s);
		if (dist <= speed)
			wanted = false;
	}
}
