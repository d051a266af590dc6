/*
 * Inserts a skill scroll's details into an item tooltip, built from the skill name, realm value
 * and practice numbers stored on the stack. Nothing is added for stacks flagged "creative", for
 * non-player entities, or for stacks that fail the player's inventory check. The stored realm
 * value is bucketed into a tier from 2 to 16, and that tier picks a coloured rank label. The skill
 * name's prefix picks a display name. Lines then go in at fixed positions from index 1, with
 * upgrade hints only for low cap_bi_ky values.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.List;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TextTrucBiKyProcedure {
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		String text1 = "";
		String name = "";
		String name2 = "";
		double cul_level = 0;
		double canh_gioi_item = 0;
		double canh_gioi_thuc_te = 0;
		double num1 = 0;
		cul_level = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level;
		canh_gioi_item = itemstack.m_41784_().m_128459_("canh_gioi");
		name = itemstack.m_41784_().m_128461_("name_skill");
		if (!itemstack.m_41784_().m_128471_("creative")) {
			if (entity instanceof Player _player) {
				// Every tooltip line below depends on this inventory check on the same stack
				// passing.
				if (_player.m_150109_().m_36063_(itemstack)) {
					// map the item's stored realm value to the displayed tier
					if (canh_gioi_item >= 9) {
						canh_gioi_thuc_te = 16;
					} else if (canh_gioi_item >= 8.5) {
						canh_gioi_thuc_te = 15;
					} else if (canh_gioi_item >= 8) {
						canh_gioi_thuc_te = 14;
					} else if (canh_gioi_item >= 7.6) {
						canh_gioi_thuc_te = 13;
					} else if (canh_gioi_item >= 7.3) {
						canh_gioi_thuc_te = 12;
					} else if (canh_gioi_item >= 7) {
						canh_gioi_thuc_te = 11;
					} else if (canh_gioi_item >= 6) {
						canh_gioi_thuc_te = 10;
					} else if (canh_gioi_item >= 5.5) {
						canh_gioi_thuc_te = 9;
					} else if (canh_gioi_item >= 5) {
						canh_gioi_thuc_te = 8;
					} else if (canh_gioi_item >= 4.5) {
						canh_gioi_thuc_te = 7;
					} else if (canh_gioi_item >= 4) {
						canh_gioi_thuc_te = 6;
					} else if (canh_gioi_item >= 3.5) {
						canh_gioi_thuc_te = 5;
					} else if (canh_gioi_item >= 3) {
						canh_gioi_thuc_te = 4;
					} else if (canh_gioi_item >= 2.5) {
						canh_gioi_thuc_te = 3;
					} else if (canh_gioi_item >= 2) {
						canh_gioi_thuc_te = 2;
					}
					// For example, canh_gioi 7.4 fails the 7.6 test but passes 7.3, giving tier
					// 12. Tier 12 falls in the 11-and-up band, so the label is "Hoành Vực Bí Kỹ"
					// and the tooltip shows "[12]". Values below 2 leave the tier at 0 and text1
					// empty.
					if (canh_gioi_thuc_te >= 16) {
						text1 = "§5§o§lThần Tể Bí Kỹ";
					} else if (canh_gioi_thuc_te >= 14) {
						text1 = "§e§oĐịnh Hà Bí Kỹ";
					} else if (canh_gioi_thuc_te >= 11) {
						text1 = "§c§oHoành Vực Bí Kỹ";
					} else if (canh_gioi_thuc_te >= 10) {
						text1 = "§4§oChấn Tinh Bí Kỹ";
					} else if (canh_gioi_thuc_te >= 8) {
						text1 = "§6§oPhủ Lục Bí Kỹ";
					} else if (canh_gioi_thuc_te >= 6) {
						text1 = "§d§oTrấn Thành Bí Kỹ";
					} else if (canh_gioi_thuc_te >= 4) {
						text1 = "§b§oLiệt Địa Bí Kỹ";
					} else if (canh_gioi_thuc_te >= 2) {
						text1 = "§a§oPhá Thạch Bí Kỹ";
					}
					if (!name.equals("")) {
						// Each branch matches a fixed prefix and appends only the one character
						// after it. For example, "loi_quang_don_3" gives "Lôi Quang Độn - 3". A
						// name matching no prefix leaves name2 empty, so the header line ends
						// after the colon.
						if (name.substring(0, 14).equals("loi_quang_don_")) {
							name2 = "§9Lôi Quang Độn - " + name.substring(14, 15);
						} else if (name.substring(0, 16).equals("linh_quang_giap_")) {
							name2 = "§eLinh Quang Giáp - " + name.substring(16, 17);
						} else if (name.substring(0, 16).equals("anh_bo_tri_gioi_")) {
							name2 = "§bẢnh Bộ Trí Giới - " + name.substring(16, 17);
						} else if (name.substring(0, 20).equals("tinh_than_cong_kich_")) {
							name2 = "§7Tinh Thần Công Kích - " + name.substring(20, 21);
						} else if (name.substring(0, 20).equals("thien_kiem_tru_diet_")) {
							name2 = "§4Thiên Kiếm Tru Diệt - " + name.substring(20, 21);
						} else if (name.substring(0, 21).equals("nhat_quyen_huy_thien_")) {
							name2 = "§dNhất Quyền Hủy Thiên - " + name.substring(21, 22);
						}
					}
					// Insertion starts at index 1, so the tooltip must already hold at least one
					// line. Each later index relies on the one before it having just been
					// inserted.
					tooltip.add(1, Component.m_237113_("§eBí Kỹ - Esoteric Art: " + name2));
					tooltip.add(2, Component.m_237113_(""));
					tooltip.add(3, Component.m_237113_("- Remaining Attempts: §c" + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("count_bi_ky"))));
					tooltip.add(4, Component.m_237113_("- Posture Preview Time: §6" + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("time_practice_bi_ky")) + "§f Ticks"));
					tooltip.add(5, Component.m_237113_("- Time per Correct Posture Selection: §a" + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("time_choce_bi_ky")) + "§f Ticks"));
					tooltip.add(6, Component.m_237113_(""));
					tooltip.add(7, Component.m_237113_(text1 + " [" + new DecimalFormat("##").format(canh_gioi_thuc_te) + "]"));
					// With cap_bi_ky at most 3, the upgrade hints take indices 8 to 10 and the
					// Learned marker moves to index 11. Above 3, the marker goes straight to index
					// 8.
					if (itemstack.m_41784_().m_128459_("cap_bi_ky") <= 3) {
						tooltip.add(8, Component.m_237113_(""));
						tooltip.add(9,
								Component.m_237113_("§f§o-{ Required §e§oS-I-E §f§oduring the upgrade process: §e§o" + new DecimalFormat("##.##").format(itemstack.m_41784_().m_128459_("SIE_bi_ky")) + " §f§o/ ticks }-"));
						tooltip.add(10, Component.m_237113_(
								"§f§o-{ Hold this item in both main hand and off-hand with the same level and skill name, then right-click the “Đệm Ngồi Tu Luyện” block to begin the item upgrade process }-"));
						// The Learned marker appears only when CheckBiKyProcedure returns exactly
						// this stack's name_skill value.
						if (CheckBiKyProcedure.execute(entity, itemstack.m_41784_().m_128461_("name_skill")).equals(itemstack.m_41784_().m_128461_("name_skill")))
							tooltip.add(11, Component.m_237113_("§a§l§o--{ Learned }--"));
					} else {
						if (CheckBiKyProcedure.execute(entity, itemstack.m_41784_().m_128461_("name_skill")).equals(itemstack.m_41784_().m_128461_("name_skill")))
							tooltip.add(8, Component.m_237113_("§a§l§o--{ Learned }--"));
					}
				}
			}
		}
	}
}
