/*
 * Returns true only when the entity's main-hand stack carries the waifu_of_god:than_pham item tag
 * and its cdr_ulti tag value is above 0. A null entity returns false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class UltiThanPham1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String num = "";
		boolean accept = false;
		// A non-living entity is tested against the empty stack.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:than_pham")))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") > 0) {
			accept = true;
		} else {
			accept = false;
		}
		return accept;
	}
}
