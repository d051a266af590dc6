/*
 * Returns true only when the main-hand stack has the waifu_of_god:thanh_pham item tag, is not the
 * SON_HA_DO item and has cdr_ulti above 0. A null entity returns false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class UltiThanhPham1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String num = "";
		boolean accept = false;
		// SON_HA_DO is excluded even when tagged, so that item's cdr_ulti never makes this true.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:thanh_pham")))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != WaifuOfGodModItems.SON_HA_DO.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") > 0) {
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
