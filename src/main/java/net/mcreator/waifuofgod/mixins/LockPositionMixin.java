/*
 * Freezes an entity while its persistent fixed_tick is positive and speed_luan_hoi is above -5.
 * Each tick it snaps the entity back to the position captured on the first locked tick, and for
 * living entities it also applies a short effect and, optionally, a stored yaw and pitch.
 * fixed_tick drops by 0.5 per tick, so a starting value of 10 holds the entity for 20 ticks. While
 * absolute_fixed_tick is positive, outside position calls, move and dimension changes are
 * cancelled. A guard flag lets the lock's own position writes through.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class LockPositionMixin {

	@Unique
	private boolean waifuOfGod$isLockingInternal = false;

	@Inject(method = "tick", at = @At("HEAD"))
	private void lockTick(CallbackInfo ci) {
		Entity entity = (Entity) (Object) this;
		if (entity instanceof ItemEntity || entity instanceof FallingBlockEntity || entity instanceof ExperienceOrb)
			return;

		CompoundTag data = entity.getPersistentData();
		double fixedTick = data.m_128459_("fixed_tick");
		double speedLuanHoi = data.m_128459_("speed_luan_hoi");

		// When the lock has ended, the lock keys are cleared once. The fixed_tick_accept check
		// keeps an unlocked entity from rewriting its data on every tick.
		if (fixedTick <= 0 || speedLuanHoi <= -5) {
			if (data.m_128459_("fixed_tick_accept") != 0) {
				data.m_128347_("fixed_tick_accept", 0);
				data.m_128347_("fixed_look", 0);
				data.m_128347_("absolute_fixed_tick", 0);
				data.m_128347_("allow_fall", 0); // reset
			}
			return;
		}

		data.m_128347_("fixed_tick", fixedTick - 0.5);

		// The anchor position is captured only on the first locked tick. Later ticks reuse it
		// until the lock ends and fixed_tick_accept is reset.
		if (data.m_128459_("fixed_tick_accept") != 1) {
			data.m_128347_("fixed_tick_accept", 1);
			data.m_128347_("x_fixed_tick", entity.m_20185_());
			data.m_128347_("y_fixed_tick", entity.m_20186_());
			data.m_128347_("z_fixed_tick", entity.m_20189_());
		}

		double fx = data.m_128459_("x_fixed_tick");
		double fy = data.m_128459_("y_fixed_tick");
		double fz = data.m_128459_("z_fixed_tick");

		// With allow_fall 1, the anchor sinks 0.5 per tick while the block half a block below
		// fails the state check, and stops at y -64. An anchor at y 70 over air goes to 69.5, then
		// 69.
		if (data.m_128459_("allow_fall") == 1 && fy >= -64) {
			BlockPos belowPos = BlockPos.m_274561_(fx, fy - 0.5, fz);
			if (!entity.m_9236_().m_8055_(belowPos).m_60804_(entity.m_9236_(), belowPos)) {
				fy -= 0.5;
				data.m_128347_("y_fixed_tick", fy);
			}
		}

		waifuOfGod$isLockingInternal = true;

		// Khi allow_fall = 1, giữ vận tốc trục Y để rơi tự nhiên
		entity.m_20334_(0, data.m_128459_("allow_fall") == 1 ? entity.m_20184_().f_82480_ : 0, 0);
		entity.m_6034_(fx, fy, fz);

		// The previous-position fields also get the anchor, so the entity shows no motion between
		// ticks.
		entity.f_19854_ = fx;
		entity.f_19855_ = fy;
		entity.f_19856_ = fz;
		entity.f_19790_ = fx;
		entity.f_19791_ = fy;
		entity.f_19792_ = fz;

		waifuOfGod$isLockingInternal = false;

		if (entity instanceof LivingEntity living) {
			// Reapplied on every locked tick with a 5-tick duration and amplifier 10, so it runs
			// out shortly after the lock ends.
			living.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 10, false, false));
			// The stored yaw is also written to both of the living entity's extra rotation fields,
			// so all of them face the same way.
			if (data.m_128459_("fixed_look") == 1) {
				float yaw = (float) data.m_128459_("fixed_yaw_tick");
				float pitch = (float) data.m_128459_("fixed_pitch_tick");
				entity.m_146922_(yaw);
				entity.m_146926_(pitch);
				living.f_20883_ = yaw;
				living.f_20885_ = yaw;
			}
		}
	}

	@Inject(method = {"setPos(DDD)V", "moveTo(DDD)V", "absMoveTo(DDD)V", "teleportTo(DDD)V"}, at = @At("HEAD"), cancellable = true)
	private void cancelAllMovement(double x, double y, double z, CallbackInfo ci) {
		if (waifuOfGod$isLockingInternal)
			return;
		Entity entity = (Entity) (Object) this;
		if (entity instanceof ItemEntity || entity instanceof FallingBlockEntity || entity instanceof ExperienceOrb)
			return;

		// Uses the same lock test as the packet and spawn mixins. With allow_fall 1, these
		// position calls go through.
		if (entity.getPersistentData().m_128459_("absolute_fixed_tick") > 0 && entity.getPersistentData().m_128459_("allow_fall") != 1) {
			ci.cancel();
		}
	}

	@Inject(method = "move", at = @At("HEAD"), cancellable = true)
	private void cancelMove(MoverType type, Vec3 vec, CallbackInfo ci) {
		if (waifuOfGod$isLockingInternal)
			return;
		Entity entity = (Entity) (Object) this;
		// Unlike cancelAllMovement, this checks neither allow_fall nor the entity's type.
		if (entity.getPersistentData().m_128459_("absolute_fixed_tick") > 0) {
			ci.cancel();
		}
	}

	@Inject(method = "changeDimension", at = @At("HEAD"), cancellable = true)
	private void cancelChangeDimension(ServerLevel level, CallbackInfoReturnable<Entity> cir) {
		Entity entity = (Entity) (Object) this;
		if (entity instanceof ItemEntity || entity instanceof FallingBlockEntity || entity instanceof ExperienceOrb)
			return;
		if (entity.getPersistentData().m_128459_("absolute_fixed_tick") > 0) {
			// Returning the entity itself ends the call without moving it to another level.
			cir.setReturnValue(entity);
		}
	}
}
