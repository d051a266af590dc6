/*
 * Returns true when the held items match either the THAN_DE_QUYEN off-hand setup or HON_DON_PHAO
 * in the main hand, and the "de_than_khien_mode" flag is not set.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Spec2DeThanKhienOverProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean tr = false;
		boolean con = false;
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()
								|| !(entity.getPersistentData().m_128459_("item_gecko") > 0)))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HON_DON_PHAO.get())) {
			// A missing key reads as false, so an entity that has never entered the mode passes.
			if (!(entity.getPersistentData().m_128471_("de_than_khien_mode"))) {
				tr = true;
			} else {
				tr = false;
			}
		}
		return (tr);
	}
}
