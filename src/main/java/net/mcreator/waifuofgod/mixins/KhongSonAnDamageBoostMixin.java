package net.mcreator.waifuofgod.mixins;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class KhongSonAnDamageBoostMixin {

	/**
	 * Re-entry guard: while set, health changes made here skip the handler below, so the boost
	 * is not applied twice. A hurt is boosted there too, when vanilla lowers health after its
	 * invulnerability and armor checks.
	 */
	@Unique
	private boolean waifu_damageOverride = false;

	@Unique
	private boolean hasKhongSonAn(LivingEntity ent) {
		return ent.getPersistentData().m_128459_("mark_khong_son_an") > 0;
	}

	@Unique
	private boolean hasHonDiet(LivingEntity ent) {
		return ent.getPersistentData().m_128459_("hon_diet") > 0;
	}

	@Unique
	private float computeBoost(float base) {

		float mul = 1.0F;

		LivingEntity ent = (LivingEntity) (Object) this;

		boolean a = hasKhongSonAn(ent);
		boolean b = hasHonDiet(ent);

		// Both marks give 1.8x, only "mark_khong_son_an" 1.5x, only "hon_diet" 1.3x; 10 damage
		// with both marks gives 18.
		if (a && b) mul = 1.8F;
		else if (a) mul = 1.5F;
		else if (b) mul = 1.3F;

		return base * mul;
	}

	@Inject(method = "setHealth", at = @At("HEAD"), cancellable = true)
	private void onSetHealth(float newHP, CallbackInfo ci) {

		LivingEntity ent = (LivingEntity) (Object) this;

		if (waifu_damageOverride) return;

		if (!(hasKhongSonAn(ent) || hasHonDiet(ent))) return;

		float cur = ent.m_21223_();

		// Only health decreases are boosted; healing and no-change calls pass through.
		float raw = cur - newHP;

		if (raw <= 0) return;

		float boosted = computeBoost(raw);

		ci.cancel();

		waifu_damageOverride = true;

		// A lethal boosted loss falls back to the requested value, so an entity is never pushed
		// past what the caller asked for.
		if (cur > boosted)
			ent.m_21153_(cur - boosted);
		else
			ent.m_21153_(newHP);

		ent.f_20916_ = 10;

		waifu_damageOverride = false;
	}
}
