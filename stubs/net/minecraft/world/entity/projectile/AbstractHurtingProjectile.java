// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.projectile.AbstractHurtingProjectile): only the members this mod calls.
// Flies straight, accelerated each tick by its power vector.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHurtingProjectile extends Projectile {
	public double f_36813_;
	public double f_36814_;
	public double f_36815_;

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
		super(type, level);
	}

	public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double dx, double dy, double dz, Level level) {
		this(type, level);
		this.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
		double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (len != 0.0) {
			this.f_36813_ = dx / len * 0.1;
			this.f_36814_ = dy / len * 0.1;
			this.f_36815_ = dz / len * 0.1;
		}
	}

	public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), dx, dy, dz, level);
		this.m_5602_(shooter);
		this.m_19915_(shooter.m_146908_(), shooter.m_146909_());
	}

	protected void m_19915_(float yRot, float xRot) {
		this.m_146922_(yRot % 360.0F);
		this.m_146926_(xRot % 360.0F);
	}

	protected float m_6884_() {
		return 0.95F;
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
		// Drag stays 0.95 in water here; the game uses 0.8 there.
		this.m_20256_(motion.m_82520_(this.f_36813_, this.f_36814_, this.f_36815_).m_82490_(this.m_6884_()));
	}
}
