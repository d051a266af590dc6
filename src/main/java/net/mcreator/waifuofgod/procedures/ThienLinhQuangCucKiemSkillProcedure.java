/*
 * Returns true only for a player whose open container menu is a Supplier producing a Map, and
 * whose slot at key 3 in that map holds THIEN_LINH_QUANG_CUC_KIEM. Non-players and other menus
 * fall back to an empty stack, so they return false.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ThienLinhQuangCucKiemSkillProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean arti = false;
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
			arti = true;
		} else {
			arti = false;
		}
		return arti;
	}
}
