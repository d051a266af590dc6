/*
 * Returns true when a living entity holds the HUYEN_THIEN_KHAI_GIAP_TRUONG item in its main hand.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HuyenThienKHaiGiapTruongOverProcedure {
	public HuyenThienKHaiGiapTruongOverProcedure() {

	}

	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		boolean logic = false;
		// A non-living entity is checked against the empty stack, whose item is not this one, so
		// it gives false, as does a null entity.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get())) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
