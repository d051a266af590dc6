/*
 * Returns true only when a living entity's main-hand item is NGOC_LAN_QUANG_TRUONG. Non-living
 * entities are compared as holding an empty stack and get false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class NgocjLanQuangTruongOVerProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
