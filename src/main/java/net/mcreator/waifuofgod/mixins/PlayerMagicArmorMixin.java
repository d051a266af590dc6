package net.mcreator.waifuofgod.mixins;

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
public abstract class PlayerMagicArmorMixin {
	@Shadow
	protected float f_20898_;

	@Unique
	private boolean waifu_hpOverride = false;

	@Unique
	private boolean hasAnyEffect(LivingEntity ent) {
		return ent.getPersistentData().m_128459_("armor_magic_tick") > 0 || ent.getPersistentData().m_128459_("than_trang") > 0 || ent.getPersistentData().m_128451_("KIM_CANG_EFFECT") > 0;
	}

	@Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
	private void onHurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
		LivingEntity ent = (LivingEntity) (Object) this;
		if (!hasAnyEffect(ent))
			return;
		if (ent.m_6673_(source) || ent.f_19802_ > 10)
			return;

		applyModifiedDamage(ent, amount);
		ent.f_19802_ = 20;
		this.f_20898_ = amount;
		cir.setReturnValue(false); // Hủy lượt trừ máu gốc của method hurt()
	}

	@Inject(method = "setHealth", at = @At("HEAD"), cancellable = true)
	private void onSetHealth(float health, CallbackInfo ci) {
		LivingEntity ent = (LivingEntity) (Object) this;
		if (!hasAnyEffect(ent))
			return; // Nếu không có hiệu ứng thì bỏ qua

		if (waifu_hpOverride)
			return;

		float current = ent.m_21223_();
		float rawDamage = current - health;

		if (rawDamage <= 0.0F)
			return;

		applyModifiedDamage(ent, rawDamage);
		ci.cancel();
	}

	@Unique
	private void applyModifiedDamage(LivingEntity ent, float inputDamage) {
		float maxHP = ent.m_21233_();
		float currentHP = ent.m_21223_();

		// Xử lý giới hạn sát thương tối đa Thần Trắng
		double thanTrang = ent.getPersistentData().m_128459_("than_trang");
		if (thanTrang > 0) {
			double limitPercent = ent.getPersistentData().m_128459_("than_giap_hp");
			float maxLoss = (float) (maxHP * limitPercent / 100.0);
			if (inputDamage > maxLoss) {
				inputDamage = maxLoss;
			}
		}

		// Xử lý kháng sát thương phép & Kim Cang
		double magicRes = ent.getPersistentData().m_128459_("magic_giap_hp");
		int kimCangLevel = ent.getPersistentData().m_128451_("KIM_CANG_EFFECT");
		double totalReduction = magicRes + kimCangLevel;
		if (totalReduction > 100.0)
			totalReduction = 100.0;

		float afterReduction = inputDamage * (float) (1.0 - (totalReduction / 100.0));
		inputDamage = afterReduction;

		// Giới hạn sát thương theo chu kỳ (52-level ticks)
		if (kimCangLevel > 20 && kimCangLevel < 50) {
			int interval = 52 - kimCangLevel;
			Level world = ent.m_20193_();
			if (world.m_46467_() % interval == 0) {
				float capPercent = (100 - kimCangLevel) / 100.0F;
				float maxAllowed = maxHP * capPercent;
				if (inputDamage > maxAllowed) {
					inputDamage = maxAllowed;
				}
			}
		}

		// Tính toán HP mới
		float after = currentHP - inputDamage;
		if (after < 0.1F) {
			after = 0.1F;
		}

		// Gán thẳng HP, cờ waifu_hpOverride ngăn setHealth tái tiếp nhận sát thương
		waifu_hpOverride = true;
		ent.m_21153_(after);
		waifu_hpOverride = false;
	}
}
