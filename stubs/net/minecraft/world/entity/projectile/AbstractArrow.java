// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.projectile.AbstractArrow): only the members this mod calls.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	protected int f_36704_;
	public Pickup f_36705_ = Pickup.DISALLOWED;
	public int f_36706_;
	private int life;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean critArrow;
	private byte pierceLevel;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		this.m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		this.m_5602_(shooter);
		if (shooter instanceof Player)
			this.f_36705_ = Pickup.ALLOWED;
	}

	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	public void setBaseDamage(double damage) {
		m_36781_(damage);
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void setKnockback(int knockback) {
		m_36735_(knockback);
	}

	public void m_36762_(boolean crit) {
		this.critArrow = crit;
	}

	public void m_36767_(byte level) {
		this.pierceLevel = level;
	}

	public void setPierceLevel(byte level) {
		m_36767_(level);
	}

	protected abstract ItemStack m_7941_();

	protected void m_7761_(LivingEntity target) {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36706_ > 0)
			--this.f_36706_;
		if (this.f_36703_) {
			++this.f_36704_;
			if (!this.m_9236_().m_5776_() && ++this.life >= 1200)
				this.m_146870_();
			return;
		}
		this.f_36704_ = 0;
		Vec3 motion = this.m_20184_();
		Vec3 from = this.m_20182_();
		Vec3 to = from.m_82549_(motion);
		if (!this.m_9236_().m_5776_()) {
			HitResult hit = this.findHit(from, to);
			if (hit != null) {
				this.m_6532_(hit);
				if (this.m_213877_() || this.f_36703_)
					return;
			}
		}
		this.m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		double h = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
		this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180.0 / Math.PI)));
		this.m_146926_((float) (Math.atan2(motion.f_82480_, h) * (180.0 / Math.PI)));
		// Drag is always 0.99 here; the game slows an arrow in water by 0.6 instead.
		Vec3 next = motion.m_82490_(0.99);
		if (!this.m_20068_())
			next = next.m_82520_(0.0, -0.05, 0.0);
		this.m_20256_(next);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		float speed = (float) this.m_20184_().m_82553_();
		int damage = (int) Math.ceil(Math.max(speed * this.baseDamage, 0.0));
		if (this.critArrow)
			damage += this.f_19796_.m_188503_(damage / 2 + 2);
		Entity owner = this.m_19749_();
		DamageSource source = this.m_269291_().m_269298_(DamageTypes.f_268511_, this, owner == null ? this : owner);
		if (owner instanceof LivingEntity living)
			living.m_21335_(target);
		if (target.m_6469_(source, (float) damage)) {
			if (target instanceof LivingEntity living) {
				living.m_21317_(living.m_21234_() + 1);
				if (this.knockback > 0) {
					Vec3 push = this.m_20184_().m_82542_(1.0, 0.0, 1.0).m_82541_().m_82490_(this.knockback * 0.6);
					if (push.m_82556_() > 0.0)
						living.m_5997_(push.f_82479_, 0.1, push.f_82481_);
				}
				this.m_7761_(living);
			}
			// A piercing arrow is never used up here; the game remembers what it went through and
			// removes it after pierce level plus one entities.
			if (this.pierceLevel <= 0)
				this.m_146870_();
		} else {
			this.m_20256_(this.m_20184_().m_82490_(-0.1));
			this.m_146922_(this.m_146908_() + 180.0F);
			this.f_19859_ += 180.0F;
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		Vec3 at = result.m_82450_();
		this.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		this.m_20256_(Vec3.f_82478_);
		this.f_36703_ = true;
		this.f_36706_ = 7;
		this.m_36762_(false);
		this.m_36767_((byte) 0);
	}

	@Override
	public void m_6123_(Player player) {
		if (!this.m_9236_().m_5776_() && this.f_36703_ && this.f_36706_ <= 0) {
			boolean taken = this.f_36705_ == Pickup.ALLOWED && player.m_150109_().m_36054_(this.m_7941_())
					|| this.f_36705_ == Pickup.CREATIVE_ONLY && player.m_150110_().f_35937_;
			if (taken) {
				player.m_7938_(this, 1);
				this.m_146870_();
			}
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128376_("life", (short) this.life);
		tag.m_128379_("inGround", this.f_36703_);
		tag.m_128344_("pickup", (byte) this.f_36705_.ordinal());
		tag.m_128347_("damage", this.baseDamage);
		tag.m_128379_("crit", this.critArrow);
		tag.m_128344_("PierceLevel", this.pierceLevel);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.life = tag.m_128448_("life");
		this.f_36703_ = tag.m_128471_("inGround");
		if (tag.m_128441_("damage"))
			this.baseDamage = tag.m_128459_("damage");
		this.f_36705_ = Pickup.values()[Math.min(2, Math.max(0, tag.m_128445_("pickup")))];
		this.critArrow = tag.m_128471_("crit");
		this.pierceLevel = tag.m_128445_("PierceLevel");
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
