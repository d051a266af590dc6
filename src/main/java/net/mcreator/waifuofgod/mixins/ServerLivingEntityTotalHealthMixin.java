/*
 * Layers custom damage rules over living entities, driven by doubles in persistent data. A
 * positive "max_protec_tick" blocks hurt, kill and non-lethal health drops, and counts down by one
 * each tick. A positive "than_trang" sends each hit through applyCustomMitigation in place of the
 * vanilla hurt. Any of several armor timers, or the KIM_CANG effect, sends every health drop made
 * through setHealth through the same mitigation. The mitigation caps the damage, reduces it by a
 * percentage and writes the result back through setHealth.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class ServerLivingEntityTotalHealthMixin {
	/**
	 * Shadowed field that the than_trang path sets to the hit amount.
	 */
	@Shadow
	protected float f_20898_;

	/**
	 * Set only while the mitigation writes health, so that the re-entrant setHealth call passes
	 * through instead of being mitigated again.
	 */
	@Unique
	private boolean waifu$isProcessingHealth = false;

	@Unique
	private boolean waifu$isAbsoluteProtected(LivingEntity entity) {
		return entity.getPersistentData().m_128459_("max_protec_tick") > 0;
	}

	@Unique
	private boolean waifu$hasMitigationEffect(LivingEntity entity) {
        return entity.getPersistentData().m_128459_("armor_magic_tick") > 0 || entity.getPersistentData().m_128459_("than_trang") > 0 || entity.getPersistentData().m_128459_("tick_linh_quang_giap") > 0 ||
                entity.getPersistentData().m_128459_("tick_type_armor") > 0 || entity.m_21023_(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get());
	}

	@Unique
	private int waifu$getKimCangLevel(LivingEntity entity) {
		if (entity.m_21023_(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get())) {
			// Returns the effect amplifier, so the first level reads as 0.
			return entity.m_21124_(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).m_19564_();
		}
		return 0;
	}

	@Inject(method = "tick", at = @At("HEAD"))
	private void waifu$onTick(CallbackInfo ci) {
		LivingEntity entity = (LivingEntity) (Object) this;
		// The timer drops by 1 per tick; the icon tag is cleared only on the tick the timer lands
		// exactly on 0.
		double protTick = entity.getPersistentData().m_128459_("max_protec_tick");
		if (protTick > 0) {
			entity.getPersistentData().m_128347_("max_protec_tick", protTick - 1);
			if (entity.getPersistentData().m_128459_("max_protec_tick") == 0) {
				entity.getPersistentData().m_128347_("icon_quang_minh_ho_the", 0);
			}
		}
	}

	@Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
	private void waifu$onHurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
		LivingEntity entity = (LivingEntity) (Object) this;
		if (waifu$isAbsoluteProtected(entity)) {
			cir.setReturnValue(false);
			return;
		}
		// While "than_trang" is positive, the vanilla hurt is cancelled and the damage is instead
		// applied through the mitigation. An invulnerable entity, or one in its hurt cooldown, is left
		// to the vanilla hurt, which refuses the hit or applies only the excess.
		if (entity.getPersistentData().m_128459_("than_trang") > 0) {
			if (entity.m_6673_(source) || entity.f_19802_ > 10)
				return;
			// die is called only when this hit moves a living entity to dead, so the death is
			// handled once.
			boolean wasAlive = !entity.m_21224_();
			waifu$applyCustomMitigation(entity, amount);
			// Sets a 20-tick hurt cooldown; together with the check above, further hits are left
			// to vanilla until the cooldown falls to 10 or below.
			entity.f_19802_ = 20;
			this.f_20898_ = amount;
			if (wasAlive && entity.m_21224_()) {
				entity.m_6667_(source);
			}
			cir.setReturnValue(false);
		}

	}

	@Inject(method = "kill", at = @At("HEAD"), cancellable = true)
	private void waifu$onKill(CallbackInfo ci) {
		LivingEntity entity = (LivingEntity) (Object) this;
		if (waifu$isAbsoluteProtected(entity)) {
			ci.cancel();
		}
	}

	/**
	 * Acts only when health goes down: damageAmount is the old health minus the new, and zero or a
	 * gain returns at once.
	 */
	@Inject(method = "setHealth", at = @At("HEAD"), cancellable = true)
	private void waifu$onSetHealth(float health, CallbackInfo ci) {
		LivingEntity entity = (LivingEntity) (Object) this;

		if (waifu$isProcessingHealth)
			return;

		float currentHealth = entity.m_21223_();
		float damageAmount = currentHealth - health;

		if (damageAmount <= 0)
			return;

		if (waifu$isAbsoluteProtected(entity)) {
			// Under absolute protection, a drop that would leave health above 0 is cancelled.
			if (health > 0)
				ci.cancel();
			return;
		}

		if (waifu$hasMitigationEffect(entity)) {
			ci.cancel();
			waifu$applyCustomMitigation(entity, damageAmount);
		}
	}

	@Unique
	private void waifu$applyCustomMitigation(LivingEntity entity, float rawDamage) {
		// Example: max HP 100 with than_giap_hp 20 and hp_linh_quang_giap 10 caps any hit at 30.
		float maxHP = entity.m_21233_();
		float currentHP = entity.m_21223_();
		float finalDamage = rawDamage;

		double baseLimit = entity.getPersistentData().m_128459_("than_giap_hp");
        double linhQuangBonus = entity.getPersistentData().m_128459_("hp_linh_quang_giap");

		if (baseLimit > 0 || linhQuangBonus > 0) {
			double totalLimitPercent = baseLimit + linhQuangBonus;
			float maxDamageAllowed = (float) (maxHP * (totalLimitPercent / 100.0));
			if (finalDamage > maxDamageAllowed) {
				finalDamage = maxDamageAllowed;
			}
		}

		double magicRes = entity.getPersistentData().m_128459_("magic_giap_hp");
        double linhQuangRes = entity.getPersistentData().m_128459_("dmg_linh_quang_giap");
        double armorRes = entity.getPersistentData().m_128459_("dmg_armor_res");
        int kimCangLvl = waifu$getKimCangLevel(entity);

        // Reduction is in percent and capped at 100. With magic 10, KIM_CANG amplifier 8 (adds 4),
        // linh quang 5 and armor 6, the total is 25%, so 30 becomes 22.5.
        double totalReduction = magicRes + (kimCangLvl / 2.0) + linhQuangRes + armorRes;
		if (totalReduction > 100.0)
			totalReduction = 100.0;

		finalDamage *= (float) (1.0 - (totalReduction / 100.0));

		// For amplifiers 21 to 50, damage is capped at (100 - amplifier)% of max HP on game ticks
		// divisible by 52 - amplifier; at 30 that is 70 HP every 22 ticks.
		if (kimCangLvl > 20 && kimCangLvl < 51) {
			int interval = 52 - kimCangLvl;
			if (entity.m_9236_().m_46467_() % interval == 0) {
				float capPercent = (100 - kimCangLvl) / 100.0f;
				float capValue = maxHP * capPercent;
				if (finalDamage > capValue) {
					finalDamage = capValue;
				}
			}
		}

		// Health is never set below 0.
		float nextHealth = Math.max(0.0f, currentHP - finalDamage);

		waifu$isProcessingHealth = true;
		entity.m_21153_(nextHealth);
		waifu$isProcessingHealth = false;
	}

}
