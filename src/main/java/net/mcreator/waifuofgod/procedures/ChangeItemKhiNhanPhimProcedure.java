/*
 * Sets the geckoAnim tag of the entity's main-hand item to "empty" when that item is a
 * PhanThienKhienItem, LoiDinhChanKhienItem or TinhHaKiemItem.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.item.LoiDinhChanKhienItem;
import net.mcreator.waifuofgod.item.PhanThienKhienItem;
import net.mcreator.waifuofgod.item.TinhHaKiemItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ChangeItemKhiNhanPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		// Each check reads the main-hand stack again. A non-living entity yields the empty stack,
		// whose item matches none of the three classes, so nothing is written.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof PhanThienKhienItem)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "empty");
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof LoiDinhChanKhienItem)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "empty");
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TinhHaKiemItem)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "empty");
		}
	}
}
