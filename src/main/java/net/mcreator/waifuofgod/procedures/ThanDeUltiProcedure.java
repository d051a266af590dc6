/*
 * Returns true only when the entity holds VO_THUONG_THAN_QUYEN and VO_THUONG_THAN_KIEM in the two
 * hand slots read here, and the VO_THUONG_THAN_KIEM stack holds a positive cdr_ulti value.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ThanDeUltiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String num = "";
		boolean accept = false;
		// Non-living entities fall back to the empty stack, so they always fail. A cdr_ulti of
		// zero, negative or missing also fails.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.VO_THUONG_THAN_QUYEN.get()
				&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.VO_THUONG_THAN_KIEM.get()
				&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") > 0) {
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
