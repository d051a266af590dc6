/*
 * Tests whether slot key 3 of a player's f_36096_ holds LUAN_HOI_THAN_KIEM. For non-players, or
 * when f_36096_ is not a Supplier of a Map, the check uses ItemStack.EMPTY and gives false.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class LuanHoiKiemSkillProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean result = false;
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LUAN_HOI_THAN_KIEM.get()) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}
}
