/*
 * Defines a neutral mob effect with two hooks. m_6385_ runs
 * HuCanhEffectKhiHieuUngBatDauduocApDungProcedure with the entity's level, and m_6742_ runs
 * HuCanhEffectKhiHieuUngHoatDongProcedure. m_6584_ answers true for every duration and amplifier.
 */
package net.mcreator.waifuofgod.potion;

import net.mcreator.waifuofgod.procedures.HuCanhEffectKhiHieuUngBatDauduocApDungProcedure;
import net.mcreator.waifuofgod.procedures.HuCanhEffectKhiHieuUngHoatDongProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class HuCanhEffectMobEffect extends MobEffect {
	public HuCanhEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -26113);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Passes the value of entity.m_9236_() as the procedure's world argument, so that
		// procedure works in the level the entity belongs to.
		HuCanhEffectKhiHieuUngBatDauduocApDungProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		HuCanhEffectKhiHieuUngHoatDongProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
