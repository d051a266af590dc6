/*
 * Returns true only when the Slot under key 3 of the Map supplied by a player's f_36096_ holds
 * THON_DIA_HOA_KIM_QUYEN; a null entity, a non-player, or a f_36096_ that is not a Supplier of a
 * Map gives false.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ThonDiaHoaSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
				? ((Slot) _slt.get(3)).m_7993_()
				: ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get())) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
