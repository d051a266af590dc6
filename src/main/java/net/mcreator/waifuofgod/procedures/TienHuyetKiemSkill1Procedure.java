package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The result is true only when slot 3 holds a Tien Huyet Kiem. Only the item type is compared, so
 * the stack's count and data don't matter.
 */
public class TienHuyetKiemSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		// Reads slot 3, only when the player's f_36096_ is a Supplier that yields a Map. Otherwise
		// the empty stack is compared and the result is false.
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : (ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.TIEN_HUYET_KIEM.get())) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
