/*
 * Reports whether an entity's held items and its player-variables state permit this skill. It
 * returns true only when one of the listed item setups is held and the capability's spec_skill
 * equals 0; otherwise it returns false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Spec1DeThanKhienOverProcedure {
	/**
	 * True when the equipment checks below match and spec_skill is 0.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean lv2 = false;
		boolean lv3 = false;
		// Either the offhand holds THAN_DE_QUYEN and the main hand holds THAN_DE_KIEM or
		// item_gecko is not positive, or the main hand holds one of three other items; a
		// non-living entity is compared against an empty stack.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get())
						|| !(entity.getPersistentData().m_128459_("item_gecko") > 0)))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HON_DON_PHAO.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			// Without the capability, a freshly built PlayerVariables supplies spec_skill.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).spec_skill == 0) {
				lv2 = true;
			} else {
				lv2 = false;
			}
		}
		return lv2;
	}
}
