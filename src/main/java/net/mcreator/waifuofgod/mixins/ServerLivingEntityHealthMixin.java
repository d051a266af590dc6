/*
 * Keeps a living entity from losing health while its persistent max_protec_tick double is above
 * zero, and counts that value down by one at the head of each tick. During protection hurt returns
 * false, actuallyHurt and kill are cancelled, and setHealth is cancelled only when the new value
 * is positive and lower than the current health. Example: a value of 3 protects through three tick
 * heads (3→2→1→0), after which damage applies again.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin cho LivingEntity:
 * - Khi đang trong trạng thái bất tử (max_protec_tick > 0) thì KHÔNG cho mất máu / chết.
 */
@Mixin(LivingEntity.class)
public abstract class ServerLivingEntityHealthMixin {

	@Unique
	private boolean waifu$inSetHealth = false;

	@Unique
	private boolean waifu$isProtected(LivingEntity entity) {
		return entity.getPersistentData().m_128459_("max_protec_tick") > 0;
	}


	@Inject(method = "tick", at = @At("HEAD"))
	private void waifu$tick(CallbackInfo ci) {
		LivingEntity entity = (LivingEntity) (Object) this;

		if (!waifu$isProtected(entity)) return;

		// A fractional value steps past zero, so 0.5 becomes -0.5, and any value at or below zero
		// counts as unprotected.
		double tick = entity.getPersistentData().m_128459_("max_protec_tick");
		if (tick > 0) {
			entity.getPersistentData().m_128347_("max_protec_tick", tick - 1);
		}
	}


	@Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
	private void waifu$hurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
		LivingEntity entity = (LivingEntity) (Object) this;
		if (waifu$isProtected(entity)) {
			cir.setReturnValue(false);
		}
	}


	@Inject(method = "actuallyHurt", at = @At("HEAD"), cancellable = true)
	private void waifu$actuallyHurt(DamageSource source, float amount, CallbackInfo ci) {
		LivingEntity entity = (LivingEntity) (Object) this;
		if (waifu$isProtected(entity)) {
			ci.cancel();
		}
	}


	@Inject(method = "setHealth", at = @At("HEAD"), cancellable = true)
	private void waifu$setHealth(float health, CallbackInfo ci) {
		LivingEntity entity = (LivingEntity) (Object) this;

		if (waifu$inSetHealth) return;

		if (!waifu$isProtected(entity)) return;

		float currentHealth = entity.m_21223_();

		// A target of zero or below passes through, so setHealth can still run with 0 on a
		// protected entity. At 20 health a call with 15 is cancelled, while 25 or 0 goes ahead.
		if (health <= 0.0f) return;
		if (health < currentHealth) ci.cancel(); // chặn trừ máu giữa tick
	}


	@Inject(method = "kill", at = @At("HEAD"), cancellable = true)
	private void waifu$kill(CallbackInfo ci) {
		LivingEntity entity = (LivingEntity) (Object) this;
		if (waifu$isProtected(entity)) {
			ci.cancel();
		}
	}

}
