/*
 * Uses the same main-hand THON_DIA_HOA_KIM_QUYEN check as the capability-based variant, but gates
 * it on the persistent-data value "spec_3_skill" being 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Spec1ThonDiaHoaKimQuyenProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean tr = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			// A missing key reads as 0 from the compound tag, so an entity that never set it
			// passes.
			if (entity.getPersistentData().m_128459_("spec_3_skill") == 0) {
				tr = true;
			} else {
				tr = false;
			}
		}
		return (tr);
	}
}
