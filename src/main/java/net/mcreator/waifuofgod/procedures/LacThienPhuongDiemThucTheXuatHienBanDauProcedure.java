/*
 * Sets up a newly spawned entity. It turns its current display name into a fixed custom name and
 * sets "click_waifu" to 1 so the tick procedure pushes persistent data to synced data. It stores
 * its own UUID as "name_tong_mon", which is the value the tick procedure treats as unclaimed. It
 * also sets synced tick to 300, "waifu" to 1 and "canh_gioi" to 12.5.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class LacThienPhuongDiemThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
		entity.getPersistentData().m_128347_("click_waifu", 1);
		if (entity instanceof LacThienPhuongDiemEntity) {
			((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_name_tong_mon, entity.m_20149_());
		}
		entity.getPersistentData().m_128359_("name_tong_mon", entity.m_20149_());
		if (entity instanceof LacThienPhuongDiemEntity) {
			((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_tick, 300);
		}
		entity.getPersistentData().m_128347_("waifu", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 12.5);
	}
}
