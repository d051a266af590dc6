/*
 * Each call, removes two mob effects from a living entity and, while anti_health_effect is
 * nonzero, keeps health from rising above the stored value.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AntiRegenKhiHieuUngHoatDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19605_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19601_);
		// The cap only moves down. With 10 stored, health 14 is cut to 10, while health 8 lowers
		// the stored value to 8. A stored 0 switches the cap off.
		if ((entity.getPersistentData().m_128459_("anti_health_effect")) != 0) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= (entity.getPersistentData().m_128459_("anti_health_effect")))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) (entity.getPersistentData().m_128459_("anti_health_effect")));
			} else {
				entity.getPersistentData().m_128347_("anti_health_effect", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
			}
		}
	}
}
