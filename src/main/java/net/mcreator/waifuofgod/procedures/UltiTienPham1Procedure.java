/*
 * Returns true only when the entity's main-hand item carries the waifu_of_god:tien_pham item tag
 * or is SON_HA_DO, and that item's tag also holds a positive cdr_ulti value. A non-living entity
 * is checked against the empty stack instead.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class UltiTienPham1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String num = "";
		boolean accept = false;
		//weapon_in_hand
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:tien_pham")))
				|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.SON_HA_DO.get())
				&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") > 0) {
			// Both conditions must hold together, so a matching weapon whose cdr_ulti is still 0
			// gives false.
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
