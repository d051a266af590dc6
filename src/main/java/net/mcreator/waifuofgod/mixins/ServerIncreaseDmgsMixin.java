/*
 * Adds two timed damage amplifiers, khong_son_an and hon_diet, to living entities, driven by
 * counters in persistent data. On the server, the base tick decrements each active counter and
 * stores its bonus percent. It also shows a marker particle above the entity to every player.
 * While either counter is above 0, hurt and setHealth are routed through applyBoostedDamage. That
 * method scales the damage, sets the health directly and then lands a 0.01 hit. A shared
 * processing flag makes the nested calls fall through to the unmodified code.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class ServerIncreaseDmgsMixin {
    /**
     * Overwritten in onHurt with the original, unboosted amount after the boosted damage has been
     * applied.
     */
    @Shadow
    protected float f_20898_;
    // Guards against re-entering the hooks while applying boosted damage
    @Unique
    private boolean waifu_isProcessing = false;
    @Unique
    private boolean waifu_hasNoActiveEffects(CompoundTag data) {
        return data.m_128459_("tick_mark_khong_son_an") <= 0 && data.m_128459_("tick_hon_diet") <= 0;
    }
    @Inject(method = "baseTick", at = @At("HEAD"))
    private void onBaseTick(CallbackInfo ci) {
        LivingEntity ent = (LivingEntity)(Object)this;
        CompoundTag data = ent.getPersistentData();

        if (waifu_hasNoActiveEffects(data)) return;

        Level level = ent.m_9236_();
        if (!(level instanceof ServerLevel serverLevel)) return;

        double khongSonAnTick = data.m_128459_("tick_mark_khong_son_an");
        // Each active counter drops by 1 per tick and keeps its bonus while it is above 0.
        // khong_son_an stores 50 and hon_diet stores 30, so a counter of 3 goes to 2, 1 and then 0
        // over three ticks.
        if (khongSonAnTick > 0) {
            data.m_128347_("tick_mark_khong_son_an", khongSonAnTick - 1);
            data.m_128347_("dmg_khong_son_an", 50.0);
            waifu_sendForcedParticle(serverLevel, ent, WaifuOfGodModParticleTypes.KHONG_SON_AN_TARGET.get());
        } else {
            data.m_128347_("dmg_khong_son_an", 0.0);
        }

        double honDietTick = data.m_128459_("tick_hon_diet");
        if (honDietTick > 0) {
            data.m_128347_("tick_hon_diet", honDietTick - 1);
            data.m_128347_("dmg_hon_diet", 30.0);
            waifu_sendForcedParticle(serverLevel, ent, WaifuOfGodModParticleTypes.HON_DIET_TARGET.get());
        } else {
            data.m_128347_("dmg_hon_diet", 0.0);
        }
    }
    @Unique
    private void waifu_sendForcedParticle(ServerLevel level, LivingEntity entity, SimpleParticleType particle) {

        double x = entity.m_20185_();
        // The particle is placed 1.25 entity heights above m_20186_. For a height of 1.8, that is
        // 2.25 blocks up.
        double y = entity.m_20186_() + (entity.m_20206_() * 0.625) * 2.0;
        double z = entity.m_20189_();

        for (ServerPlayer player : level.m_6907_()) {
            // One particle with zero spread and zero speed is sent separately to each player in
            // the level.
            level.m_8624_(player, particle, true, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void onHurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (waifu_isProcessing) return;
        LivingEntity ent = (LivingEntity)(Object)this;
        CompoundTag data = ent.getPersistentData();
        if (waifu_hasNoActiveEffects(data)) return;
        // Damage sources for which m_6673_ returns true, and any f_19802_ above 10, go to the
        // unmodified hurt body.
        if (ent.m_6673_(source) || ent.f_19802_ > 10) return;

        boolean wasAlive = !ent.m_21224_();
        // The flag stays set across the calls below. Nested calls into this class's hurt or
        // setHealth hooks therefore return at once instead of boosting the damage again.
        waifu_isProcessing = true;
        boolean hit = applyBoostedDamage(ent, amount, data, source);
        this.f_20898_ = amount;
        // m_6667_ is called here only when the entity was alive before, is m_21224_ afterwards,
        // and the tiny hit reported false.
        if (wasAlive && ent.m_21224_() && !hit) ent.m_6667_(source);
        waifu_isProcessing = false;

        // Every call that reaches this point reports true and skips the unmodified hurt body,
        // whether or not the tiny hit landed.
        cir.setReturnValue(true);
    }

    @Inject(method = "setHealth", at = @At("HEAD"), cancellable = true)
    private void onSetHealth(float newHP, CallbackInfo ci) {
        if (waifu_isProcessing) return;
        LivingEntity ent = (LivingEntity)(Object)this;
        CompoundTag data = ent.getPersistentData();
        if (waifu_hasNoActiveEffects(data)) return;

        float currentHP = ent.m_21223_();
        // Only a drop in health is boosted. Setting 20 to 14 gives rawDamage 6, while a rise or an
        // equal value passes through unchanged.
        float rawDamage = currentHP - newHP;

        if (rawDamage > 0) {
            // The requested value is discarded and the health is recomputed in applyBoostedDamage.
            // The source comes from m_269291_().m_269264_() because no caller source is available
            // here.
            ci.cancel();

            waifu_isProcessing = true;
            applyBoostedDamage(ent, rawDamage, data, ent.m_269291_().m_269264_());
            waifu_isProcessing = false;
        }
    }

    @Unique
    private boolean applyBoostedDamage(LivingEntity ent, float baseDmg, CompoundTag data, DamageSource source) {
        // The bonuses add as percentages. Both active gives 1 + (50 + 30) / 100 = 1.8, while
        // hon_diet alone gives 1.3.
        float multiplier = 1.0f + (float)((data.m_128459_("dmg_khong_son_an") + data.m_128459_("dmg_hon_diet")) / 100.0);
        float boostedDmg = baseDmg * multiplier;
        float currentHP = ent.m_21223_();

        // The boosted amount is used only if it leaves health above 0; otherwise the base damage
        // applies. At 40 HP a base of 10 boosts to 18 and leaves 22, but at 15 HP the same hit
        // leaves 15 - 10 = 5.
        float targetHP = (currentHP > boostedDmg) ? (currentHP - boostedDmg) : (currentHP - baseDmg);

        final float tinyDmg = 0.01f;

        // Set the health directly, then deal a tiny hit so the normal hurt handling still runs
        ent.m_21153_(targetHP + tinyDmg);
        // With a targetHP of 22, the health is first set to 22.01, and the 0.01 hit brings it to
        // 22 if it lands.
        boolean hit = ent.m_6469_(source, tinyDmg);
        
        // f_20916_ is set to 10 and status byte 2 is sent for the entity whether or not the tiny
        // hit landed.
        ent.f_20916_ = 10;
        ent.m_9236_().m_7605_(ent, (byte) 2);
        return hit;
    }
}
