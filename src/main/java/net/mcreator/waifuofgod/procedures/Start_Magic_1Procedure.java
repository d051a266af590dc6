/*
 * On the server side of a LivingEntity, applies MobEffects.f_19609_ for 10 ticks at amplifier 1
 * with ambient and visible both false. It then writes type, tex and accept_magic into persistent
 * data and stores the entity's current position as xt, yt, zt.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Start_Magic_1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double z2 = 0;
		double i1 = 0;
		double y2 = 0;
		double x2 = 0;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 1, false, false));
		(entity.getPersistentData()).m_128347_("type", 1);
		(entity.getPersistentData()).m_128347_("tex", 1);
		(entity.getPersistentData()).m_128347_("accept_magic", 5);
		(entity.getPersistentData()).m_128347_("xt", entity.m_20185_());
		(entity.getPersistentData()).m_128347_("yt", entity.m_20186_());
		(entity.getPersistentData()).m_128347_("zt", entity.m_20189_());
	}
}
