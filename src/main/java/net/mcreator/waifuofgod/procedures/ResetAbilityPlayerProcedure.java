/*
 * Casts the entity to a living entity and sets four attribute base values back to fixed numbers,
 * such as attack damage 1 and movement speed 0.1.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ResetAbilityPlayerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
		((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22100_(0);
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(0);
	}
}
