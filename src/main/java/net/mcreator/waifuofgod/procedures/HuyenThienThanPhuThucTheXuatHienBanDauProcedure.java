/*
 * Prepares a newly appearing HuyenThienThanPhuEntity. It applies a brief 5-tick status effect at
 * amplifier 1 with ambient and visible both off, copies the entity's name text into its synced
 * DATA_name_tong_mon field and mirrors that into persistent data. It then records fixed numbers
 * for type, canh_gioi and accept_magic, and stores the entity's coordinates at this moment as x1,
 * y1 and z1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuyenThienThanPhuEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HuyenThienThanPhuThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 1, false, false));
		if (entity instanceof HuyenThienThanPhuEntity _datEntSetString)
			_datEntSetString.m_20088_().m_135381_(HuyenThienThanPhuEntity.DATA_name_tong_mon, entity.m_5446_().getString());
		// This reads back the synced value set just above, so the two steps must stay in this
		// order; any other entity type stores an empty string under name_tong_mon.
		entity.getPersistentData().m_128359_("name_tong_mon", (entity instanceof HuyenThienThanPhuEntity _datEntGetSRS ? _datEntGetSRS.m_20088_().m_135370_(HuyenThienThanPhuEntity.DATA_name_tong_mon) : ""));
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		entity.getPersistentData().m_128347_("x1", entity.m_20185_());
		entity.getPersistentData().m_128347_("y1", entity.m_20186_());
		entity.getPersistentData().m_128347_("z1", entity.m_20189_());
		entity.getPersistentData().m_128347_("accept_magic", 3);
	}
}
