/*
 * Reports whether the item in slot index 3 of the player's open menu is NGOC_LAN_QUANG_TRUONG. The
 * slot is read only when the menu supplies a Map of slots. For non-players or other menus an empty
 * stack is compared, which gives false.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class NgocLanTruongSkill1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slotSup1 && _slotSup1.get() instanceof Map _slots1 ? ((Slot) _slots1.get((3))).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
