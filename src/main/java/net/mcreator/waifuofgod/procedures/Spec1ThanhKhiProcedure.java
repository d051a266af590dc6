/*
 * Returns true only when the main hand holds THON_DIA_HOA_KIM_QUYEN and the player-variables
 * capability's spec_skill is 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Spec1ThanhKhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean tr = false;
		boolean con = false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			// When the capability is absent, a new PlayerVariables instance is read instead.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).spec_skill == 0) {
				tr = true;
			} else {
				tr = false;
			}
		}
		return (tr);
	}
}
