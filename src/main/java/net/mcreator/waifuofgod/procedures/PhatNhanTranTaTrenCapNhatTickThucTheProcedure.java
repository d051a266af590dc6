/*
 * Runs each tick for the PhatNhanTranTa entity. It marks itself with type 1 and clears its
 * effects. It counts accept_magic down by 0.5 per call and removes the entity on the server once
 * that value reaches 1 or less. While live is nonzero and accept_magic is still above 6, it hands
 * control to one of two laser procedures, chosen by the synced DATA_type_laser value.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.PhatNhanTranTaEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PhatNhanTranTaTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi = 0;
		double phi_2 = 0;
		double radi_x = 0;
		double rad_1 = 0;
		double radi_y = 0;
		double radi_z = 0;
		double i = 0;
		double x_target = 0;
		double y_target = 0;
		double z_target = 0;
		double phi1 = 0;
		double theta = 0;
		double z1 = 0;
		double i1 = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double x1 = 0;
		double radius = 0;
		double counter = 0;
		double distance_target = 0;
		double dinhz1 = 0;
		double i2 = 0;
		double phi2 = 0;
		double dinhx1 = 0;
		double dinhy1 = 0;
		double dinhx2 = 0;
		double dinhy2 = 0;
		double dinhz2 = 0;
		double dinhy3 = 0;
		double dinhx7 = 0;
		double dinhz7 = 0;
		double dinhx8 = 0;
		double dinhz8 = 0;
		double dinhx9 = 0;
		double dinhz9 = 0;
		double dinhx10 = 0;
		double dinhz10 = 0;
		double dinhx11 = 0;
		double dinhz11 = 0;
		double dinhx12 = 0;
		double dinhz12 = 0;
		// A type of 1 is what the PhatTamVoLuongGioi field sweep checks for to leave an entity
		// unaffected.
		entity.getPersistentData().m_128347_("type", 1);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			// Example: starting at 7, the value becomes 6.5 and then 6, so lasers fire on the
			// first call only. A start of 0 or below is never touched.
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") <= 1) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		if (entity.getPersistentData().m_128459_("live") != 0 && entity.getPersistentData().m_128459_("accept_magic") > 6) {
			// canh_gioi is written before each call so the called procedure sees 13 or 14. A
			// DATA_type_laser other than 1 or 2 fires nothing.
			if ((entity instanceof PhatNhanTranTaEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhatNhanTranTaEntity.DATA_type_laser) : 0) == 1) {
				entity.getPersistentData().m_128347_("canh_gioi", 13);
				PhatNhanTranTa1Procedure.execute(world, entity);
			} else if ((entity instanceof PhatNhanTranTaEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(PhatNhanTranTaEntity.DATA_type_laser) : 0) == 2) {
				entity.getPersistentData().m_128347_("canh_gioi", 14);
				PhatNhanTranTa2Procedure.execute(world, entity);
			}
		}
	}
}
