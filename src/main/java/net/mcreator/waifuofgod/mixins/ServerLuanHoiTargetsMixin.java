/*
 * Links a living entity to a player while the entity's tick_luan_hoi_than_kiem counter runs, and
 * turns the entity's healing into healing for that player. On each base tick, onBaseTick counts
 * down, looks for the player whose m_20149_ matches uuid_player_luan_hoi, and compares health with
 * the luanhoi_prev_health baseline. While the counter is positive, onSetHealth cancels any raise
 * in health. Either path sets luanHoi_applyPlayerHeal, after which the player gains 2.5% of the
 * entity's m_21233_ value and the entity loses the same amount. luanHoi_healthOverride lets the
 * mixin's own m_21153_ calls pass through onSetHealth.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.ArrayList;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class ServerLuanHoiTargetsMixin {

    @Unique
    private boolean luanHoi_healthOverride = false;

    /**
     * Stays set across ticks until a tick finds the linked player, so a blocked heal is paid out
     * on that later tick.
     */
    @Unique
    private boolean luanHoi_applyPlayerHeal = false;

    @Inject(method = "baseTick", at = @At("HEAD"))
    private void onBaseTick(CallbackInfo ci) {
        LivingEntity entity = (LivingEntity) (Object) this;
        if (entity.m_9236_().m_5776_()) return;

        double tick = entity.getPersistentData().m_128459_("tick_luan_hoi_than_kiem");
        if (tick <= 0) {
            return;
        }

        // On the final tick the link is cleared, so that tick never transfers health to a player.
        if (tick <= 1) {
            entity.getPersistentData().m_128359_("uuid_player_luan_hoi", "");
        }

        entity.getPersistentData().m_128347_("tick_luan_hoi_than_kiem", tick - 1);

        if (tick == 1) {
            entity.getPersistentData().m_128347_("luanhoi_prev_health", entity.m_21223_());
        }

        showParticle(entity, (ParticleOptions) WaifuOfGodModParticleTypes.LUAN_HOI_TARGET.get());

        Player linkedPlayer = null;
        String uuidLH = entity.getPersistentData().m_128461_("uuid_player_luan_hoi");
        if (!uuidLH.isEmpty()) {
            for (Player p : new ArrayList<>(entity.m_9236_().m_6907_())) {
                if (uuidLH.equals(p.m_20149_())) {
                    linkedPlayer = p;
                    break;
                }
            }
        }
        // A baseline of 0 means none is recorded yet, so this tick only stores the current health
        // and skips the transfer.
        double prevHealth = entity.getPersistentData().m_128459_("luanhoi_prev_health");
        double currentHealth = entity.m_21223_();

        if (prevHealth == 0) {
            entity.getPersistentData().m_128347_("luanhoi_prev_health", currentHealth);
            return;
        }

        double delta = currentHealth - prevHealth;
        // A rise in health is undone by restoring prevHealth only when the player was found; with
        // no player found, the rise is kept.
        if (delta > 0) {
            if (linkedPlayer != null) {
                luanHoi_healthOverride = true;
                entity.m_21153_((float) prevHealth);
                luanHoi_healthOverride = false;

                luanHoi_applyPlayerHeal = true;
            }
        } else if (delta < 0) {
            if (delta == 0) {
                double lost = -delta;
                luanHoi_healthOverride = true;
                entity.m_21153_((float) Math.max(0, currentHealth - lost));
                luanHoi_healthOverride = false;
                showParticle(entity, (ParticleOptions) WaifuOfGodModParticleTypes.SHOCK_2_LUAN_HOI.get());
            }
        }
        // Example: with m_21233_ at 40, the player gains 1.0 and the entity drops by 1.0, floored
        // at 0.
        if (luanHoi_applyPlayerHeal && linkedPlayer != null) {
            double entityMaxHealth = entity.m_21233_();
            double healAmount = entityMaxHealth * 0.025;

            linkedPlayer.m_5634_((float) healAmount);

            if (linkedPlayer instanceof ServerPlayer serverPlayer) {
                ((ServerLevel) serverPlayer.m_9236_()).m_8624_(serverPlayer, ParticleTypes.f_123750_, true, serverPlayer.m_20185_(), serverPlayer.m_20186_() + serverPlayer.m_20206_() * 1.25, serverPlayer.m_20189_(), 2, 0.1, 0.1, 0.1, 0.2);
            }
            luanHoi_healthOverride = true;
            entity.getPersistentData().m_128347_("mixin_health_absolute", entity.m_21223_() - entity.m_21233_() * 0.025);
            entity.m_21153_((float) Math.max(0, entity.m_21223_() - entityMaxHealth * 0.025));
            luanHoi_healthOverride = false;
            showParticle(entity, (ParticleOptions) WaifuOfGodModParticleTypes.SHOCK_1_LUAN_HOI.get());
            luanHoi_applyPlayerHeal = false;
        }
        // The baseline is refreshed after every adjustment, so the next tick compares only against
        // changes made since this one.
        entity.getPersistentData().m_128347_("luanhoi_prev_health", entity.m_21223_());
    }

    @Inject(method = "setHealth", at = @At("HEAD"), cancellable = true)
    private void onSetHealth(float health, CallbackInfo ci) {
        if (luanHoi_healthOverride) return;

        LivingEntity entity = (LivingEntity) (Object) this;
        double tick = entity.getPersistentData().m_128459_("tick_luan_hoi_than_kiem");

        if (tick > 0) {
            // Only raises are cancelled; equal or lower values go through. A cancelled raise
            // becomes a player heal on the next base tick that finds the linked player.
            if (health > entity.m_21223_()) {
                ci.cancel();
                luanHoi_applyPlayerHeal = true;
            }
        }
    }

    @Unique
    private void showParticle(LivingEntity entity, ParticleOptions particle) {
        // Sends the particle once to each player in the level, at the entity's position raised by
        // 1.5 times m_20206_. Nothing is sent outside a ServerLevel or when the particle is null.
        if (particle == null || !(entity.m_9236_() instanceof ServerLevel serverLevel)) return;
        for (ServerPlayer p : serverLevel.m_6907_()) {
            serverLevel.m_8624_(p, particle, true, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 1.5, entity.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
        }
    }
}
