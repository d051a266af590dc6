package net.mcreator.waifuofgod.potion;

import net.mcreator.waifuofgod.procedures.AntiRegenKhiHieuUngBatDauApDungProcedure;
import net.mcreator.waifuofgod.procedures.AntiRegenKhiHieuUngBatDauduocApDungProcedure;
import net.mcreator.waifuofgod.procedures.AntiRegenKhiHieuUngHoatDongProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Harmful effect whose start and per-tick work live in the AntiRegen procedures.
 */
public class AntiRegenMobEffect extends MobEffect {
	public AntiRegenMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	/**
	 * The health cap is stored first, so the second start procedure clamps to the health the
	 * entity has now rather than to a cap left from an earlier application.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		AntiRegenKhiHieuUngBatDauApDungProcedure.execute(entity);
		AntiRegenKhiHieuUngBatDauduocApDungProcedure.execute(entity);
	}

	/**
	 * Runs on every tick, because m_6584_ returns true for any duration and amplifier.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AntiRegenKhiHieuUngHoatDongProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true makes m_6742_ fire each tick, whatever the amplifier.
		return true;
	}
}
