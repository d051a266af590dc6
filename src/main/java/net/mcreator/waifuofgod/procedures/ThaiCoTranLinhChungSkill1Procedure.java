/*
 * Returns true when the entity is a player whose f_36096_ is a Supplier yielding a Map, and the
 * slot stored under key 3 holds THAI_CO_TRAN_LINH_CHUNG; any other case checks an empty stack and
 * gives false.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ThaiCoTranLinhChungSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get()))) {
			return true;
		}
		return false;
	}
}
