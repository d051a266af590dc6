/*
 * Finishes learning an esoteric-art skill from the held item. It marks complete_bi_ky, matches the
 * item's name_skill tag against known prefixes and reads a one-digit level after the prefix. It
 * then appends that level and each lower level to the player's dash-separated bi_ky_1 string,
 * skipping any name for which CheckBiKyProcedure returns that same name. A chat confirmation
 * follows.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class KetQuaChoceBiKyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String text1 = "";
		String text2 = "";
		double num1 = 0;
		double max1 = 0;
		boolean logic = false;
		// This is set before any matching, so it is true even when no prefix matches and nothing
		// is learned.
		entity.getPersistentData().m_128379_("complete_bi_ky", true);
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Each branch matches the held item's "name_skill" by its prefix; checks run shortest
		// prefix first.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("name_skill").startsWith("loi_quang_don_")) {
			// The level is the single character right after the prefix, so "loi_quang_don_3" gives
			// 3, "loi_quang_don_12" gives only 1, and a non-numeric character gives 0.
			num1 = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					// Any parse failure falls back to 0, which makes the learning loop below run
					// zero times.
					return 0;
				}
			}.convert((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("name_skill").substring(14, 15)));
			// text2 keeps the bare prefix so the loop can rebuild each level's full skill name.
			text2 = "loi_quang_don_";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("name_skill").startsWith("linh_quang_giap_")) {
			num1 = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("name_skill").substring(16, 17)));
			text2 = "linh_quang_giap_";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("name_skill").startsWith("anh_bo_tri_gioi_")) {
			num1 = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("name_skill").substring(16, 17)));
			text2 = "anh_bo_tri_gioi_";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("name_skill").startsWith("tinh_than_cong_kich_")) {
			num1 = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("name_skill").substring(20, 21)));
			text2 = "tinh_than_cong_kich_";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("name_skill").startsWith("thien_kiem_tru_diet_")) {
			num1 = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("name_skill").substring(20, 21)));
			text2 = "thien_kiem_tru_diet_";
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("name_skill").startsWith("nhat_quyen_huy_thien_")) {
			num1 = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("name_skill").substring(21, 22)));
			text2 = "nhat_quyen_huy_thien_";
		}
		max1 = num1;
		// Counts num1 down from the parsed level, so level 3 tries levels 3, 2 and 1; with no
		// matched prefix num1 stays 0 and nothing is appended.
		for (int index0 = 0; index0 < (int) max1; index0++) {
			// DecimalFormat("##.##") prints whole doubles without decimals, so 3.0 becomes "3" and
			// the rebuilt name matches the tag's form.
			if (!CheckBiKyProcedure.execute(entity, text2 + new DecimalFormat("##.##").format(num1)).equals(text2 + new DecimalFormat("##.##").format(num1))) {
				// Each pass rereads bi_ky_1, so earlier appends in this call are kept: an empty
				// list at level 3 becomes loi_quang_don_3-loi_quang_don_2-loi_quang_don_1-.
				String _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).bi_ky_1 + text2 + new DecimalFormat("##.##").format(num1) + "-";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bi_ky_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			num1 = num1 - 1;
		}
		// The message is sent whether or not anything was appended.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You have learned the new \u00A7eB\u00ED K\u1EF9 - Esoteric Art"), false);
	}
}
