/*
 * Returns true only when slot 3 of the player's open menu holds HON_DON_PHAO. A non-player, or a
 * menu that is not a Supplier of a slot Map, falls back to an empty stack and returns false.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class HonDonPhaoSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean r = false;
		// checks slot 3 of the open menu
		if (((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HON_DON_PHAO.get())) {
			r = true;
		} else {
			r = false;
		}
		return r;
	}
}
