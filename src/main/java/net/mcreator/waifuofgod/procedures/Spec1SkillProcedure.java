/*
 * Decides whether the first special skill is usable. It returns true only when the held items
 * match one of three setups and the player-variables capability reports spec_skill 0; in every
 * other case it returns false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Spec1SkillProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean tr = false;
		boolean con = false;
		// The setups are: THAN_DE_QUYEN in the off hand with THAN_DE_KIEM in the main hand, or
		// with an "item_gecko" value that is not positive; HON_DON_PHAO in the main hand; or
		// HUYEN_THIEN_KHAI_GIAP_TRUONG in the main hand. A non-living entity is checked against
		// the empty stack.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()
								|| !(entity.getPersistentData().m_128459_("item_gecko") > 0)))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HON_DON_PHAO.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get())) {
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
