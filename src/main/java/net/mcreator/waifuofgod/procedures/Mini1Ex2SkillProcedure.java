/*
 * Sets the second skill label of a player from the item in slot key 3 of the player's open menu
 * and the player's "skill_tutorial" persistent value. The method runs a chain of item checks. The
 * first item that matches picks a skill name by comparing that value against fixed numbers. It
 * puts a color-coded "Skill Name: " header in front of the name, stores the text in the skill_2
 * field of the player-variables capability, and then calls syncPlayerVariables. If no listed item
 * is in that slot, skill_2 is left as it was.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The class has only the static execute entry point and no fields, so nothing carries over between
 * calls.
 */
public class Mini1Ex2SkillProcedure {
	/**
	 * Accepts any entity, but the slot is read only for a Player whose f_36096_ value is a
	 * Supplier that returns a Map. For any other entity the lookup falls back to
	 * ItemStack.f_41583_, and the item comparisons run against that stack's item instead.
	 */
	public static void execute(Entity entity) {
	// A null entity returns at once, before any persistent data or capability is touched.
	if(entity == null) return;
    // Every branch assigns this before use. Because it is reassigned in several places it is not
    // effectively final, so the capability lambdas cannot capture it. Each branch therefore copies
    // it into its own final local first.
    String skill;
		// The pattern chain reads slot key 3 as a Slot, gets its stack through m_7993_ and that
		// stack's item through m_41720_, then compares it by reference with the registered item's
		// get(). Every else-if repeats the same lookup, so the first matching item in this chain
		// wins and later checks are skipped. Adding an item means adding another branch with the
		// same lookup and the same slot key.
		if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()) {
			// The tutorial value is compared with exact equality, so only the listed whole numbers
			// select a name. For this item, any value other than 1 gives an empty name.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Thiên Lôi Hộ Thuẫn";
			} else {
				// An empty name still produces the header text, so skill_2 is overwritten with
				// just the colored "Skill Name: " prefix rather than being left alone.
				skill = "";
			}
			// The § codes are Minecraft formatting: §b makes the header aqua and §r resets
			// formatting so the skill name shows in the default style. Example: a tutorial value
			// of 1 gives "§bSkill Name: §rThiên Lôi Hộ Thuẫn".
			String finalSkill = "§bSkill Name: §r" + skill;
			// If the capability is absent, ifPresent skips the lambda, so neither the write nor
			// the sync happens.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill;
						// The sync call sits inside the lambda right after the write, so it runs
						// only when the field was actually set.
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Ngọc Lân Thần Quang";
			} else {
				skill = "";
			}
			String finalSkill1 = "§bSkill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill1;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAN_TINH_THUONG.get()) {
			// As in the first two branches, only value 1 has a name for this item.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Hàn Tinh Băng Ảnh";
			} else {
				skill = "";
			}
			String finalSkill2 = "§bSkill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill2;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.PHI_LONG_THUONG.get()) {
			// From here on, many items also accept value 3 as a second option, so a value of 2
			// falls through to the empty name.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Long Ảnh Truy Phong";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Thương Lãng Phá Thiên";
			} else {
				skill = "";
			}
			// §6 makes the header gold. Example: holding this item with a tutorial value of 3
			// stores "§6Skill Name: §rThương Lãng Phá Thiên"; with 2 it stores "§6Skill Name: §r".
			String finalSkill3 = "§6Skill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill3;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAO_THIEN_BUA.get()) {
			// As in the previous branch, values 1 and 3 each pick a name under a gold header.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Thiên Trụ Giáng Lâm";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Lôi Bạo Cuồng Phong";
			} else {
				skill = "";
			}
			String finalSkill4 = "§6Skill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill4;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get()) {
			// Same shape again: 1 and 3 are named, and any other value writes the bare header.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Trọng Lực Ách Giới";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Thiên Trọng Hắc Áp";
			} else {
				skill = "";
			}
			String finalSkill5 = "§6Skill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill5;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THO_HOANG_KIEM.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Địa Chấn Chấn Động";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Địa Liệt Trảm Không";
			} else {
				skill = "";
			}
			// §e makes the header yellow for this item.
			String finalSkill6 = "§eSkill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill6;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TIEN_HUYET_KIEM.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Huyết Ảnh Trảm";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Huyết Tế Chúng Sinh";
			} else {
				skill = "";
			}
			// §4 makes the header dark red for this item.
			String finalSkill7 = "§4Skill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill7;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Linh Chung Giam Ngục";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Thái Cổ Trấn Hồn";
			} else {
				skill = "";
			}
			String finalSkill8 = "§6Skill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill8;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			// This item maps each of the six values 1 through 6 to its own name. A value of 7, or
			// any other, gives the empty name.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Hấp Linh Thủ";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 2) {
				skill = "Không Gian Liệt Khai";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Trấn Linh Chiến Vệ";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 4) {
				skill = "Địa Thần Chưởng Thiên";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 5) {
				skill = "Thiên Địa Ấn";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 6) {
				skill = "Địa Tâm Chấn Tỏa";
			} else {
				skill = "";
			}
			// §a makes the header green.
			String finalSkill9 = "§aSkill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill9;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
			// Values 1 and 3 through 6 have names here. Value 2 has none and falls through to the
			// empty name.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Lôi Xuyên Vạn Vật";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Lôi Đình Trấn Thế Quyền";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 4) {
				skill = "Thiên Lôi Tỏa Hồn Trận";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 5) {
				skill = "Lôi Thần Diệt Thế Cầu";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 6) {
				skill = "Thiên Lôi Liên Chấn";
			} else {
				skill = "";
			}
			// The header is aqua, the same as in the first branch; only the name chosen by the
			// tutorial value differs.
			String finalSkill10 = "§bSkill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill10;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
			// Uses the same set of values as the previous branch: 1, 3, 4, 5 and 6, with 2 left
			// unnamed.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Thiên Long Côn Vũ";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Thiên Long Trấn Địa";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 4) {
				skill = "Thiên Long Cuồng Vũ";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 5) {
				skill = "Lục Côn Hộ Thể";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 6) {
				skill = "Thiên Trụ Hàng Thế";
			} else {
				skill = "";
			}
			String finalSkill11 = "§6Skill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill11;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()) {
			// Value 7 is checked before 3. Each test is an exact equality, so the order of these
			// two checks does not change which name is chosen.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Thiên Phú Hộ Thân";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 7) {
				skill = "Thần Phạt Nguyền Rủa";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Thổ Nguyên Hủy Diệt";
			} else {
				skill = "";
			}
			String finalSkill12 = "§aSkill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill12;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_KIEM.get()) {
			// Two names, for values 1 and 3, under an aqua header.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Lôi Ảnh Thuấn Di";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Cửu Đế Lôi Trận";
			} else {
				skill = "";
			}
			String finalSkill13 = "§bSkill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill13;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_THUONG.get()) {
			// Same value set and header color as the previous branch; only the names differ.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Lôi Ảnh Diệt Thế";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Thiên Lôi Diệt Thế";
			} else {
				skill = "";
			}
			String finalSkill14 = "§bSkill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill14;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
			// Values 1 and 3 are named; any other value writes the bare header.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "U Minh Đế Lệnh";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Hắc Ám Diệt Thế";
			} else {
				skill = "";
			}
			// §5 makes the header dark purple for this item.
			String finalSkill15 = "§5Skill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill15;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()) {
			// Uses the same 1, 7, 3 checks as the HUYEN_THIEN_KHAI_GIAP_TRUONG branch.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Thần Kiếp Trảm";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 7) {
				skill = "Bất Phá Thần Trận";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill = "Thiên Phạt Vạn Giới";
			} else {
				skill = "";
			}
			String finalSkill16 = "§6Skill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill16;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()) {
			// Only value 1 has a name for this item.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Nhập Đạo Quy Nhất";
			} else {
				skill = "";
			}
			String finalSkill17 = "§6Skill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.skill_2 = finalSkill17;
						capability.syncPlayerVariables(entity);
					});
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slt
				&& _slt.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HON_DON_PHAO.get()) {
			// Accepts 1 and 7 but not 3, unlike the other branches that check 7.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill = "Hỗn Độn Phá Thiên";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 7) {
				skill = "Hỗn Độn Diệt Giới";
			} else {
				skill = "";
			}
			String finalSkill18 = "§6Skill Name: §r" + skill;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						// The same write-then-sync pair as every other branch. If this last item
						// does not match either, the method ends with skill_2 unchanged.
						capability.skill_2 = finalSkill18;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
