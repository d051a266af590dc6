/*
 * Holds an entity in place while its fixed_tick value in persistent data is positive, by hooking
 * the entity tick and several movement and dimension methods. At the start of each tick lockTick
 * spends 0.5 of fixed_tick, captures a lock point the first time, lowers that point while
 * allow_fall is 1, and writes the entity back to it. The other hooks cancel position setters, move
 * and dimension changes while absolute_fixed_tick is above 0. The private flag lets lockTick's own
 * writes pass through those hooks. Item, falling block and experience orb entities are left alone
 * by every hook except the one on move.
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
public abstract class ServerLockPositionsMixin {

    /**
     * True only between the two assignments in lockTick. The HEAD hooks on the position setters
     * and on move return early while it is set, so those calls made from lockTick are not
     * cancelled.
     */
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
        // The lock ends when fixed_tick runs out or speed_luan_hoi is -5 or lower. The four flags
        // are cleared only on the first such tick, because the fixed_tick_accept check skips the
        // writes after that.
        if (fixedTick <= 0 || speedLuanHoi <= -5) {
            if (data.m_128459_("fixed_tick_accept") != 0) {
                data.m_128347_("fixed_tick_accept", 0);
                data.m_128347_("fixed_look", 0);
                data.m_128347_("absolute_fixed_tick", 0);
                data.m_128347_("allow_fall", 0);
            }
            return;
        }

        // Spending 0.5 per tick means fixed_tick 10 holds for 20 ticks: 10, 9.5 ... 0.5 are all
        // positive, and the stored 0 ends the lock on the next tick.
        data.m_128347_("fixed_tick", fixedTick - 0.5);
        // fixed_tick_accept marks a lock in progress, so the lock point is captured only on the
        // lock's first tick and later ticks do not move it.
        if (data.m_128459_("fixed_tick_accept") != 1) {
            data.m_128347_("fixed_tick_accept", 1);
            data.m_128347_("x_fixed_tick", entity.m_20185_());
            data.m_128347_("y_fixed_tick", entity.m_20186_());
            data.m_128347_("z_fixed_tick", entity.m_20189_());
        }

        double fx = data.m_128459_("x_fixed_tick");
        double fy = data.m_128459_("y_fixed_tick");
        double fz = data.m_128459_("z_fixed_tick");

        if (data.m_128459_("allow_fall") == 1) {
            // While allow_fall is 1 and fy is at least -64, the lock point sinks 0.5 per tick for
            // as long as the m_60804_ test fails on the block 0.5 below it. The stored y follows,
            // so the next tick continues from the lowered point.
            if (fy >= -64) {
                BlockPos blockPosDown = BlockPos.m_274561_(fx, (fy - 0.5), fz);
                if (!entity.m_9236_().m_8055_(blockPosDown).m_60804_(entity.m_9236_(), blockPosDown)) {
                    fy -= 0.5;
                    data.m_128347_("y_fixed_tick", fy);
                }
            }
        }

        waifuOfGod$isLockingInternal = true;
        // The horizontal components are always zeroed; the vertical one is kept only when falling
        // is allowed.
        entity.m_20334_(0, data.m_128459_("allow_fall") == 1 ? entity.m_20184_().f_82480_ : 0, 0);
        entity.m_6034_(fx, fy, fz);

        // The same lock point is written into these six fields as well, so none of them keeps a
        // value from before this tick.
        entity.f_19854_ = fx;
        entity.f_19855_ = fy;
        entity.f_19856_ = fz;
        entity.f_19790_ = fx;
        entity.f_19791_ = fy;
        entity.f_19792_ = fz;

        waifuOfGod$isLockingInternal = false;

        if (entity instanceof LivingEntity living) {
            // The effect lasts 5 ticks at amplifier 10 and is renewed on every locked tick, so it
            // only lapses a few ticks after the lock ends.
            living.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 10, false, false));
            // The rotation is forced from fixed_yaw_tick and fixed_pitch_tick, and the same yaw is
            // also written to f_20883_ and f_20885_.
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
        if (this.waifuOfGod$isLockingInternal) return;

        Entity entity = (Entity) (Object) this;
        if (entity instanceof ItemEntity || entity instanceof FallingBlockEntity || entity instanceof ExperienceOrb)
            return;

        // When allow_fall is 1, the setters stay open even under an absolute lock.
        if (entity.getPersistentData().m_128459_("absolute_fixed_tick") > 0 && entity.getPersistentData().m_128459_("allow_fall") != 1) {
            ci.cancel();
        }
    }

    @Inject(method = "move", at = @At("HEAD"), cancellable = true)
    private void cancelMove(MoverType type, Vec3 vec, CallbackInfo ci) {
        if (this.waifuOfGod$isLockingInternal) return;
        Entity entity = (Entity) (Object) this;

        // Unlike the setter hook, this one exempts no entity type and ignores allow_fall, so an
        // absolute lock cancels move for every entity.
        if (entity.getPersistentData().m_128459_("absolute_fixed_tick") > 0) {
            ci.cancel();
        }
    }

    @Inject(method = "changeDimension", at = @At("HEAD"), cancellable = true)
    private void cancelChangeDimension(ServerLevel serverLevel, CallbackInfoReturnable<Entity> cir) {
        Entity entity = (Entity) (Object) this;

        if (entity instanceof ItemEntity || entity instanceof FallingBlockEntity || entity instanceof ExperienceOrb)
            return;

        if (entity.getPersistentData().m_128459_("absolute_fixed_tick") > 0) {
            // Setting the entity itself as the return value cancels the dimension change and
            // leaves the entity where it is.
            cir.setReturnValue(entity);
        }
    }

}
