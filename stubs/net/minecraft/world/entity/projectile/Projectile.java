// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.projectile.Projectile): only the members this mod calls.
// Flight: each tick the projectile moves by its motion; the first block (not air) or entity on the way is hit.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private UUID ownerUUID;
	@Nullable
	private Entity cachedOwner;
	private boolean leftOwner;
	private boolean hasBeenShot;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(@Nullable Entity owner) {
		if (owner != null) {
			this.ownerUUID = owner.m_20148_();
			this.cachedOwner = owner;
		}
	}

	public void setOwner(@Nullable Entity owner) {
		m_5602_(owner);
	}

	@Nullable
	public Entity m_19749_() {
		if (this.cachedOwner != null && !this.cachedOwner.m_213877_())
			return this.cachedOwner;
		if (this.ownerUUID != null && this.m_9236_() != null)
			return this.cachedOwner = this.m_9236_().getEntityByUUID(this.ownerUUID);
		return null;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len < 1.0E-7)
			len = 1.0;
		Vec3 v = new Vec3(x / len + this.f_19796_.m_216328_(0.0, 0.0172275 * inaccuracy), y / len + this.f_19796_.m_216328_(0.0, 0.0172275 * inaccuracy), z / len + this.f_19796_.m_216328_(0.0, 0.0172275 * inaccuracy)).m_82490_(velocity);
		this.m_20256_(v);
		double h = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
		this.m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * (180.0 / Math.PI)));
		this.m_146926_((float) (Math.atan2(v.f_82480_, h) * (180.0 / Math.PI)));
		this.f_19859_ = this.m_146908_();
		this.f_19860_ = this.m_146909_();
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		m_6686_(x, y, z, velocity, inaccuracy);
	}

	protected boolean m_5603_(Entity target) {
		if (target.m_5833_() || !target.m_6084_() || !target.m_6087_())
			return false;
		Entity owner = this.m_19749_();
		return owner == null || this.leftOwner || !owner.m_20365_(target);
	}

	protected void m_6532_(HitResult result) {
		if (result.m_6662_() == HitResult.Type.ENTITY)
			this.m_5790_((EntityHitResult) result);
		else if (result.m_6662_() == HitResult.Type.BLOCK)
			this.m_8060_((BlockHitResult) result);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}

	// The hit (if any) on the way from the current position along the motion this tick.
	@Nullable
	protected HitResult findHit(Vec3 from, Vec3 to) {
		Vec3 blockHit = null;
		BlockPos hitPos = null;
		double len = Math.sqrt(to.m_82557_(from));
		// Samples a point every quarter block rather than tracing a ray as the game does, so a
		// block corner clipped between two samples is missed.
		int steps = Math.max(1, (int) Math.ceil(len / 0.25));
		for (int i = 1; i <= steps; i++) {
			Vec3 p = from.m_82549_(to.m_82546_(from).m_82490_((double) i / steps));
			BlockPos bp = BlockPos.m_274446_(p);
			if (!this.m_9236_().m_8055_(bp).m_60812_(this.m_9236_(), bp).m_83281_()) { // a block with a collision shape
				blockHit = p;
				hitPos = bp;
				to = p;
				break;
			}
		}
		AABB sweep = this.m_20191_().m_82369_(to.m_82546_(from)).m_82400_(1.0);
		Entity best = null;
		double bestDist = Double.MAX_VALUE;
		for (Entity e : this.m_9236_().m_6249_(this, sweep, this::m_5603_)) {
			AABB box = e.m_20191_().m_82400_(0.3);
			java.util.Optional<Vec3> hit = box.m_82371_(from, to);
			if (hit.isPresent() || box.m_82390_(from)) {
				double d = hit.map(h -> h.m_82557_(from)).orElse(0.0);
				if (d < bestDist) {
					bestDist = d;
					best = e;
				}
			}
		}
		if (best != null)
			return new EntityHitResult(best);
		if (blockHit != null)
			return new BlockHitResult(blockHit, Direction.m_122366_(from.f_82479_ - to.f_82479_, from.f_82480_ - to.f_82480_, from.f_82481_ - to.f_82481_), hitPos, false);
		return null;
	}

	@Override
	public void m_8119_() {
		if (!this.hasBeenShot)
			this.hasBeenShot = true;
		if (!this.leftOwner) {
			Entity owner = this.m_19749_();
			this.leftOwner = owner == null || !owner.m_20191_().m_82400_(1.0).m_82381_(this.m_20191_());
		}
		this.m_6075_();
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		if (this.ownerUUID != null)
			tag.m_128362_("Owner", this.ownerUUID);
		if (this.leftOwner)
			tag.m_128379_("LeftOwner", true);
		tag.m_128379_("HasBeenShot", this.hasBeenShot);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128403_("Owner")) {
			this.ownerUUID = tag.m_128342_("Owner");
			this.cachedOwner = null;
		}
		this.leftOwner = tag.m_128471_("LeftOwner");
		this.hasBeenShot = tag.m_128471_("HasBeenShot");
	}
}
