/*
 * Enables a button only when slot 3 of the player's current container menu holds one of 18 listed
 * mod items. It reads the slot through the same Supplier-of-Map lookup as the other AllowButton
 * procedures. Its list is the AllowButton1 list without NGOC_LAN_QUANG_TRUONG,
 * LOI_DINH_CHAN_KHIEN, HAN_TINH_THUONG, THAN_DE_KIEM and HON_DON_PHAO, and it contains every item
 * of AllowButton456 and AllowButton2. So for one menu state, true here implies true from
 * AllowButton1, while false here still lets AllowButton1 be true.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AllowButton3Procedure {
	public static boolean execute(Entity entity) {
		// A null entity returns false before any lookup. A non-player reaches the chain but reads
		// the empty stack and also ends false.
		if (entity == null)
			return false;
		// The flag starts false and is overwritten exactly once by the branch below.
		boolean allow_button = false;
		// Each operand fetches the menu and slot 3 again instead of reusing one stack. Entry order
		// changes only how many lookups run before the || chain stops; a miss runs all 18.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.PHI_LONG_THUONG.get()
				|| (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.HAO_THIEN_BUA.get()
				|| (entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get()
				|| (entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.THO_HOANG_KIEM.get()
				|| (entity instanceof Player _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4 ? ((Slot) _slt4.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.TIEN_HUYET_KIEM.get()
				|| (entity instanceof Player _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5 ? ((Slot) _slt5.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get()
				|| (entity instanceof Player _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6 ? ((Slot) _slt6.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()
				|| (entity instanceof Player _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7 ? ((Slot) _slt7.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()
				|| (entity instanceof Player _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8 ? ((Slot) _slt8.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()
				|| (entity instanceof Player _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slt9 ? ((Slot) _slt9.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()
				|| (entity instanceof Player _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _splr10 && _splr10.get() instanceof Map _slt10 ? ((Slot) _slt10.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()
				|| (entity instanceof Player _plrSlotItem11 && _plrSlotItem11.f_36096_ instanceof Supplier _splr11 && _splr11.get() instanceof Map _slt11 ? ((Slot) _slt11.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.HAN_LINH_KIEM.get()
				|| (entity instanceof Player _plrSlotItem12 && _plrSlotItem12.f_36096_ instanceof Supplier _splr12 && _splr12.get() instanceof Map _slt12 ? ((Slot) _slt12.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.HOA_LINH_KIEM.get()
				|| (entity instanceof Player _plrSlotItem13 && _plrSlotItem13.f_36096_ instanceof Supplier _splr13 && _splr13.get() instanceof Map _slt13 ? ((Slot) _slt13.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()
				|| (entity instanceof Player _plrSlotItem14 && _plrSlotItem14.f_36096_ instanceof Supplier _splr14 && _splr14.get() instanceof Map _slt14 ? ((Slot) _slt14.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.LOI_THAN_KIEM.get()
				|| (entity instanceof Player _plrSlotItem15 && _plrSlotItem15.f_36096_ instanceof Supplier _splr15 && _splr15.get() instanceof Map _slt15 ? ((Slot) _slt15.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.LOI_THAN_THUONG.get()
				|| (entity instanceof Player _plrSlotItem16 && _plrSlotItem16.f_36096_ instanceof Supplier _splr16 && _splr16.get() instanceof Map _slt16 ? ((Slot) _slt16.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()
				|| (entity instanceof Player _plrSlotItem17 && _plrSlotItem17.f_36096_ instanceof Supplier _splr17 && _splr17.get() instanceof Map _slt17 ? ((Slot) _slt17.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()) {
			// Example: slot 3 holding THAN_DE_QUYEN matches the last entry, so all 18 comparisons
			// run and the result is true.
			allow_button = true;
		} else {
			// Example: slot 3 holding THAN_DE_KIEM gives false here, though AllowButton1 would
			// give true for the same slot.
			allow_button = false;
		}
		// Adding or removing an entry here changes which items enable this button without
		// affecting the other AllowButton checks.
		return allow_button;
	}
}
