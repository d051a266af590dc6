/*
 * Reports whether a player's open container holds the U_MINH_THAN_KIEM item under slot key 3. It
 * reads the slots through a menu that supplies a Map of slots; any other entity or menu shape
 * falls back to the empty stack and gives false.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class UMinhKiemSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
				? ((Slot) _slt.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
