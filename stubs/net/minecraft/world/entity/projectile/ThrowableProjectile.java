// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.projectile.ThrowableProjectile): only the members this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
		this(type, level);
		this.m_6034_(x, y, z);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		this.m_5602_(shooter);
	}

	protected float m_7139_() {
		return 0.03F;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Vec3 motion = this.m_20184_();
		Vec3 from = this.m_20182_();
		Vec3 to = from.m_82549_(motion);
		if (!this.m_9236_().m_5776_()) {
			HitResult hit = this.findHit(from, to);
			if (hit != null) {
				this.m_6532_(hit);
				if (this.m_213877_())
					return;
			}
		}
		this.m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		Vec3 next = motion.m_82490_(0.99);
		if (!this.m_20068_())
			next = next.m_82520_(0.0, -this.m_7139_(), 0.0);
		this.m_20256_(next);
	}
}
