/*
 * Sets up an entity when it first appears: it applies a short effect, sets its type and canh_gioi
 * tags, and records its spawn coordinates in xx/yy/zz.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LoiQuangPhanXetThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// On the server only, a living entity gets a 5-tick effect at amplifier 1, with the
		// ambient and visible flags both false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 1, (false), (false)));
		entity.getPersistentData().m_128347_("type", 1.0);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		{
			Entity _ent = entity;
			// These record the position at spawn, and this method never updates them afterwards.
			_ent.getPersistentData().m_128347_("xx", entity.m_20185_());
			_ent.getPersistentData().m_128347_("yy", entity.m_20186_());
			_ent.getPersistentData().m_128347_("zz", entity.m_20189_());
		}
	}
}
