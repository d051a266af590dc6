/*
 * Checks whether slot 3 of the player's open container menu holds THAN_DE_KIEM, in the same way
 * DeThanKhienSkill1Procedure checks for THAN_DE_QUYEN.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class DeThanKiemSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		// Non-players and menus that are not a Supplier of a Map fall back to the empty stack,
		// giving false.
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM
				.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
