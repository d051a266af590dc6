/*
 * Reports whether slot 3 of a player's open menu holds HAN_LINH_KIEM.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class HanLinhKiemSkillProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean tf = false;
		// item in slot 3 of the player's open menu
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
				? ((Slot) _slt.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAN_LINH_KIEM.get()) {
			// The slot is read only when the menu is a Supplier yielding a Map; any other menu, a
			// non-player or a null entity gives false.
			tf = true;
		} else {
			tf = false;
		}
		return tf;
	}
}
