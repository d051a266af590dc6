/*
 * On every call, passes four effects to m_21195_, sets anti_health_effect_tick back to 3, and
 * keeps the m_21223_ reading from rising above the nonzero anti_health_effect value. A lower
 * reading lowers the stored value; any other reading is set back to it with m_21153_.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AntiRegenKhiHieuUngBatDauduocApDungProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String sec = "";
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19605_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19606_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19607_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19601_);
		entity.getPersistentData().m_128347_("anti_health_effect_tick", 3);
		// A stored value of exactly 0 turns the clamp off, so nothing is pinned until a nonzero
		// value is stored.
		if (!((entity.getPersistentData().m_128459_("anti_health_effect")) == 0)) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) >= entity.getPersistentData().m_128459_("anti_health_effect")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) (entity.getPersistentData().m_128459_("anti_health_effect")));
			} else {
				entity.getPersistentData().m_128347_("anti_health_effect", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
			}
		}
	}
}
