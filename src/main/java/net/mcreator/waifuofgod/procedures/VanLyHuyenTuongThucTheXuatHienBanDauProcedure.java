/*
 * Prepares an entity by giving it a 5-tick effect at amplifier 1 with hidden particles and by
 * setting its "type" and "canh_gioi" tags. It also stores its current position as the
 * "x1"/"y1"/"z1" anchor used by VanLyHuyenAmEntity1Procedure. Finally it sets 3 as the starting
 * "accept_magic" budget.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class VanLyHuyenTuongThucTheXuatHienBanDauProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 1, false, false));
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		entity.getPersistentData().m_128347_("x1", entity.m_20185_());
		entity.getPersistentData().m_128347_("y1", entity.m_20186_());
		entity.getPersistentData().m_128347_("z1", entity.m_20189_());
		entity.getPersistentData().m_128347_("accept_magic", 3);
	}
}
