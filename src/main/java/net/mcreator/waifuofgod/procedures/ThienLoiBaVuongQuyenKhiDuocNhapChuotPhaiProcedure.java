/*
 * Sets a pha_liet_quyen value in the entity's persistent data according to which hands hold
 * THIEN_LOI_BA_VUONG_QUYEN: 30 for both hands, 4 for the main hand only, 11 for the off hand only.
 * Each value is written only while thien_loi_ulti is 0. When neither hand holds the item, nothing
 * is written.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ThienLoiBaVuongQuyenKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The both-hands case must be tested first; otherwise the main-hand branch would catch a
		// dual-wielding entity and store 4.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
			if (entity.getPersistentData().m_128459_("thien_loi_ulti") == 0) {
				entity.getPersistentData().m_128347_("pha_liet_quyen", 30);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
			if (entity.getPersistentData().m_128459_("thien_loi_ulti") == 0) {
				entity.getPersistentData().m_128347_("pha_liet_quyen", 4);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
			if (entity.getPersistentData().m_128459_("thien_loi_ulti") == 0) {
				entity.getPersistentData().m_128347_("pha_liet_quyen", 11);
			}
		}
	}
}
