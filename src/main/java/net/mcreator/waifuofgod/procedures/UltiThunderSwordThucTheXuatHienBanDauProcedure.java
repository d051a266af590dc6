/*
 * Prepares an entity as it appears: on the server it gets a 5-tick effect at amplifier 1, not
 * ambient and with particles hidden, and its persistent data gets fixed values and its position.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UltiThunderSwordThucTheXuatHienBanDauProcedure {

	public static void execute(final Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 1, false, false));
		entity.getPersistentData().m_128347_("accept_magic", 3);
		// A type of 1 exempts it from the mob damage in UltiThunderProcedure and the shove in
		// UltiSongThuProcedure.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 16);
		entity.getPersistentData().m_128347_("x1", entity.m_20185_());
		entity.getPersistentData().m_128347_("y1", entity.m_20186_());
		entity.getPersistentData().m_128347_("z1", entity.m_20189_());
	}
}
