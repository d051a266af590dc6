/*
 * If the entity's main-hand item is AM_DUONG_SONG_DAO, its persistent am_duong is set to 4. A
 * non-living entity is tested with the empty stack, which cannot match.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class AmDuongSongDaoKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.AM_DUONG_SONG_DAO.get()) {
			entity.getPersistentData().m_128347_("am_duong", 4);
		}
	}
}
