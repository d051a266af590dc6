/*
 * Returns true only when the entity holds a qualifying weapon setup and its player-variables
 * capability has spec_skill equal to 1. Qualifying setups are THAN_DE_QUYEN off-hand with either
 * THAN_DE_KIEM main-hand or no positive "item_gecko", or HON_DON_PHAO or
 * HUYEN_THIEN_KHAI_GIAP_TRUONG main-hand.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Spec2SkillProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean onCooldown1 = false;
		boolean onCooldown2 = false;
		if (((entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THAN_DE_QUYEN.get()
				&& ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THAN_DE_KIEM.get() || !(entity.getPersistentData().getDouble("item_gecko") > 0)))
				|| (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.HON_DON_PHAO.get()
				|| (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()) {
			// When the capability is absent, a new default PlayerVariables is read instead of
			// failing.
			if (!((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).spec_skill == 1)) {
				onCooldown1 = false;
			} else {
				onCooldown1 = true;
			}
		}
		return onCooldown1;
	}
}
