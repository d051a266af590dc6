/*
 * Enables a button only when slot 3 of the player's current container menu holds one of five
 * listed mod items, using the same slot lookup as the other AllowButton procedures. All five also
 * appear in AllowButton3 and AllowButton1, and the single AllowButton2 item is the first of them.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AllowButton456Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean allow_button = false;
		// If the entity is not a player, or the menu does not expose a Supplier of a Map, the
		// empty stack is compared and no entry matches, so the result is false.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()
				|| (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()
				|| (entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()
				|| (entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()
				|| (entity instanceof Player _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4 ? ((Slot) _slt4.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
			// Example: THIEN_LINH_QUANG_CUC_KIEM is the last entry, so it is reached only after
			// four misses and still returns true.
			allow_button = true;
		} else {
			allow_button = false;
		}
		return allow_button;
	}
}
