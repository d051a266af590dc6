/*
 * Returns true when a living entity holds HUYEN_THIEN_KHAI_GIAP_TRUONG in its main hand and its
 * persistent huyen_thien_mode is 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HuyenThienKhaiGiapTruongSpec1Procedure {
	public HuyenThienKhaiGiapTruongSpec1Procedure() {

	}

	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		boolean gui = false;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get())) {
			// A missing huyen_thien_mode key reads as 0 and so counts as mode 0; any other value,
			// or another held item, leaves the result false.
			if ((entity.getPersistentData().m_128459_("huyen_thien_mode")) == 0) {
				gui = true;
			} else {
				gui = false;
			}
		}
		return gui;
	}
}
