/*
 * Returns true only when the main-hand item is THON_DIA_HOA_KIM_QUYEN and the player-variables
 * capability has spec_skill equal to 1; otherwise it returns false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Spec2ThanhKhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean onCooldown = false;
		boolean can = false;
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			// A missing capability falls back to a new default PlayerVariables instead of failing.
			if (!((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).spec_skill == 1)) {
				onCooldown = false;
			} else {
				onCooldown = true;
			}
		}
		return onCooldown;
	}
}
