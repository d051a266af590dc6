/*
 * Changes how fast individual entities tick on the client, using the persistent values
 * "tick_luan_hoi" (ticks of effect left) and "speed_luan_hoi" (rate). Both tick hooks call
 * shouldSkipTick. It counts the effect down, spawns a marker particle, and then cancels the
 * vanilla tick (stopped or slowed), runs extra ticks first (fast), or damps horizontal motion.
 * Items, experience orbs and falling blocks always tick normally. When the count reaches zero, the
 * speed is reset to 1.0 and the slow-down counter is cleared.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientLevel.class)
public class ClientLuanHoiThanKiemsMixin {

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
        if (entity instanceof ItemEntity || entity instanceof ExperienceOrb || entity instanceof FallingBlockEntity) {
            return false;
        }

        // Missing keys read as 0, so an entity that was never affected takes the reset branch
        // below.
        double tickLH = entity.getPersistentData().m_128459_("tick_luan_hoi");
        double speed = entity.getPersistentData().m_128459_("speed_luan_hoi");

        if (tickLH <= 0) {
            entity.getPersistentData().m_128347_("speed_luan_hoi", 1.0);
            entity.getPersistentData().m_128405_("luan_hoi_skip_counter", 0);
            return false;
        }

        // Decremented once per hooked tick; the extra ticks run further down call the entity
        // directly, so they don't pass through here.
        entity.getPersistentData().m_128347_("tick_luan_hoi", tickLH - 1);

        displaySpeedParticles(entity, speed);

        // TOTAL STOP: speed near zero or negative → skip the tick
        if (speed < 0.01 && speed > -1.0) {
            entity.m_20334_(0, entity.m_20184_().f_82480_, 0);
            return true;
        }
        
        if (speed > 0.01 && speed < 1.0) {
            // With speed 0.25, inverseSkip is 4: calls with counter 0, 1 and 2 are skipped, the
            // fourth resets it and ticks, so one tick in four runs.
            double inverseSkip = 1.0 / speed;
            int skip = entity.getPersistentData().m_128451_("luan_hoi_skip_counter");
            if (skip < inverseSkip - 1) {
                entity.getPersistentData().m_128405_("luan_hoi_skip_counter", skip + 1);
                return true;
            } else {
                entity.getPersistentData().m_128405_("luan_hoi_skip_counter", 0);
            }
        }

        // FAST: tick nhiều lần
        if (speed > 1.0) {
            // Speed 3.0 adds 2 extra ticks to the vanilla one. Speed 2.5 truncates to 1 extra
            // tick, and any speed between 1 and 2 adds none.
            int loops = (int) speed - 1;
            for (int i = 0; i < loops; i++) {
                entity.m_8119_();
            }
        }

        // Scale horizontal movement by slow speeds; fast ones already move in their extra full ticks
        if (speed >= 0.01 && speed < 1.0) {
            // Speed 0.5 multiplies horizontal velocity by 0.25 on each tick that does run.
            entity.m_20256_(entity.m_20184_().m_82542_(speed * 0.5, 1.0, speed * 0.5));
        }

        return false;
    }

    /**
     * Picks a particle by range: at or below -1.0 reverse, exactly 0 stop, between 0 and 1 slow,
     * above 1 fast. Exactly 1.0 and values between -1.0 and 0 show nothing. The particle appears
     * at 1.25 times the entity's height above its feet.
     */
    private void displaySpeedParticles(Entity entity, double speed) {
        SimpleParticleType particle = null;
        if (speed <= -1.0) {
            particle = WaifuOfGodModParticleTypes.TIME_REVERSE.get();
        } else if (speed == 0.0) {
           particle = WaifuOfGodModParticleTypes.TIME_STOP_TEMPORARY.get();
        } else if (speed > 0.0 && speed < 1.0) {
            particle = WaifuOfGodModParticleTypes.TIME_SLOW_DOWN.get();
        } else if (speed > 1.0) {
            particle = WaifuOfGodModParticleTypes.TIME_SPEED_UP.get();
        }

        Minecraft mc = Minecraft.m_91087_();

        if (particle != null && mc.f_91073_ != null){
            mc.f_91073_.m_7106_(particle, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 1.25, entity.m_20189_(), 0, 0, 0);
        }
    }
}
