/*
 * Sets up a VongXuyenChiMon portal when it first appears: a short hidden effect on the server
 * side, the persistent marks accept_magic, type and canh_gioi, and its spawn position stored in
 * two forms.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.VongXuyenChiMonEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class VongXuyenChiMonThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 1, false, false));
		// With the tick procedure taking 0.5 off per tick and despawning below 1.5, a start of 3
		// runs 2.5, 2.0, 1.5 and then 1.0, ending on the fourth tick unless it is refreshed;
		// canh_gioi 16 lasts only until the first tick sets it to 14.
		entity.getPersistentData().m_128347_("accept_magic", 3);
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 16);
		// The synced DATA_x3/y3/z3 copy is cast to int, which truncates toward zero, so -3.7 is
		// stored as -3, while the persistent x1..z1 keep the exact doubles.
		if (entity instanceof VongXuyenChiMonEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_x3, (int) entity.m_20185_());
		if (entity instanceof VongXuyenChiMonEntity _datEntSetI1)
			_datEntSetI1.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_y3, (int) entity.m_20186_());
		if (entity instanceof VongXuyenChiMonEntity _datEntSetI2)
			_datEntSetI2.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_z3, (int) entity.m_20189_());
		entity.getPersistentData().m_128347_("x1", entity.m_20185_());
		entity.getPersistentData().m_128347_("y1", entity.m_20186_());
		entity.getPersistentData().m_128347_("z1", entity.m_20189_());
	}
}
