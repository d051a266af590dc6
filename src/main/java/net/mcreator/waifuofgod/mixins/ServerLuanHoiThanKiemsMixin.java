/*
 * Changes how often entities are ticked while their tick_luan_hoi counter is positive, driven by
 * the speed_luan_hoi value. Both level tick hooks ask shouldSkipTick, which counts the timer down
 * and shows a particle for the speed band. It then either cancels the tick, lets it run, or also
 * calls m_8119_ extra times when the speed is above 1. Skipped ticks are spread out by
 * luan_hoi_skip_counter. Once the timer is spent, speed resets to 1 and the counter to 0 on every
 * tick.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class ServerLuanHoiThanKiemsMixin {
    @Inject(method = "tickNonPassenger", at = @At("HEAD"), cancellable = true)
    private void tickNonPassengerEntity(Entity entity, CallbackInfo ci) {
        if (shouldSkipTick(entity)) {
            ci.cancel();
        }
    }

    @Inject(method = "tickPassenger", at = @At("HEAD"), cancellable = true)
    private void tickPassengerEntity(Entity vehicle, Entity passenger, CallbackInfo ci) {
        if (shouldSkipTick(passenger)) {
            ci.cancel();
        }
    }

    private boolean shouldSkipTick(Entity entity) {
        // These three types are never skipped, and their stored values are not touched.
        if (entity instanceof ItemEntity || entity instanceof ExperienceOrb || entity instanceof FallingBlockEntity)
            return false;

        double tickLH = entity.getPersistentData().m_128459_("tick_luan_hoi");
        double speed = entity.getPersistentData().m_128459_("speed_luan_hoi");
        if (tickLH <= 0) {
            entity.getPersistentData().m_128347_("speed_luan_hoi", 1);
            entity.getPersistentData().m_128405_("luan_hoi_skip_counter", 0);
            return false;
        }
        entity.getPersistentData().m_128347_("tick_luan_hoi", tickLH - 1);
        displaySpeedParticles(entity, speed);

        if (speed <= -1) {
            // REVERSE TIME LOGIC
            entity.getPersistentData().m_128347_("fixed_tick", 0);
            entity.getPersistentData().m_128347_("absolute_fixed_tick", 0);
            entity.m_20334_(0, 0, 0);
        }


        // Speeds between -1 and 0.01 cancel every tick; only the vertical component is kept.
        if (speed < 0.01 && speed > -1) {
            // TIME STOP TEMPORARY LOGIC

            entity.m_20334_(0, entity.m_20184_().f_82480_, 0);
            return true;
        } else if (speed > 0.01 && speed < 1) {
            // TICK SLOW LOGIC
            double inverseSkip = 1 / speed;
            int skip = entity.getPersistentData().m_128451_("luan_hoi_skip_counter");
            if (skip < inverseSkip - 1) {
                entity.getPersistentData().m_128405_("luan_hoi_skip_counter", skip + 1);
                return true;
            } else {
                entity.getPersistentData().m_128405_("luan_hoi_skip_counter", 0);
            }
        }
        if (speed > 1) {
            //TICK NHANH LOGIC
            int loops = (int) speed - 1;
            for (int i = 0; i < loops; i++) {
                entity.m_8119_();
            }
        }

        // Below speed 1, horizontal velocity is scaled by half the speed each tick, so speed 0.5
        // multiplies it by 0.25. Faster speeds already move in their extra full ticks.
        if (speed >= 0.01 && speed < 1) {
            entity.m_20256_(entity.m_20184_().m_82542_(speed * 0.5, 1, speed * 0.5));
        }

        return false;
    }

    private void displaySpeedParticles(Entity entity, double speed) {
        SimpleParticleType particle = null;
        // Speed exactly 1 and values between -1 and 0 get no particle; every value between 0 and 1
        // gets the slow-down particle.
        if (speed <= -1) {
            particle = WaifuOfGodModParticleTypes.TIME_REVERSE.get();
        } else if (speed == 0) {
            particle = WaifuOfGodModParticleTypes.TIME_STOP_TEMPORARY.get();
        } else if (speed > 0 && speed < 1) {
            particle = WaifuOfGodModParticleTypes.TIME_SLOW_DOWN.get();
        } else if (speed > 1) {
            particle = WaifuOfGodModParticleTypes.TIME_SPEED_UP.get();
        }
        if (particle != null && (entity.m_9236_() instanceof ServerLevel serverLevel)) {
            for (ServerPlayer p : serverLevel.m_6907_()) {
                serverLevel.m_8624_(p, particle, true, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 1.25, entity.m_20189_(), 1, 0, 0, 0, 0);
            }
        }
    }
}
