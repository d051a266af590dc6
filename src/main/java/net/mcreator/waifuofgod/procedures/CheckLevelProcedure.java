/*
 * Builds a display label for an entity's cultivation level from its persistent data. The result is
 * a fixed message when the mess_check_level flag is set, nothing when check_level_cultivate is
 * zero or below, and a warning when that value exceeds canh_gioi by more than 2. Otherwise it is a
 * colour-coded tier name followed by the level in brackets.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class CheckLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double check_level = 0;
		String cmt = "";
		String cmt2 = "";
		check_level = entity.getPersistentData().m_128459_("check_level_cultivate");
		if (!entity.getPersistentData().m_128471_("mess_check_level")) {
			if (check_level > 0) {
				// The gap is measured against canh_gioi from the same entity's persistent data:
				// 7.6 against 6 gives 1.6, which passes, while 9 against 6 gives 3 and falls to
				// the warning.
				if ((check_level - entity.getPersistentData().m_128459_("canh_gioi")) <= 2) {
					// Each branch covers one whole-number band, so 7.6 lands in the >= 7 branch.
					// Every value from 17 up shares the top label, and values between 0 and 1 take
					// the last one.
					if (check_level >= 17) {
						cmt2 = ("\u00A7e\u00A7l\u00A7oTo\u00E0n Uy");
					} else if (check_level >= 16) {
						cmt2 = ("\u00A75\u00A7o\u00A7lTh\u1EA7n Minh");
					} else if (check_level >= 15) {
						cmt2 = ("\u00A7e\u00A7oTh\u00E1nh T\u00F4n");
					} else if (check_level >= 14) {
						cmt2 = ("\u00A7e\u00A7oTh\u00E1nh Qu\u00E2n");
					} else if (check_level >= 13) {
						cmt2 = ("\u00A7c\u00A7oTi\u00EAn V\u01B0\u01A1ng");
					} else if (check_level >= 12) {
						cmt2 = ("\u00A7c\u00A7oTi\u00EAn Ch\u1EE7");
					} else if (check_level >= 11) {
						cmt2 = ("\u00A7c\u00A7oTi\u00EAn Ch\u00E2n");
					} else if (check_level >= 10) {
						cmt2 = ("\u00A74\u00A7oHuy\u1EC1n H\u1ED7n");
					} else if (check_level >= 9) {
						cmt2 = ("\u00A76\u00A7oTh\u01B0\u1EE3ng T\u00E2m");
					} else if (check_level >= 8) {
						cmt2 = ("\u00A76\u00A7oTh\u01B0\u1EE3ng Th\u1EC3");
					} else if (check_level >= 7) {
						cmt2 = ("\u00A7d\u00A7oCao V\u1EF1c");
					} else if (check_level >= 6) {
						cmt2 = ("\u00A7d\u00A7oCao Di\u1EC5n");
					} else if (check_level >= 5) {
						cmt2 = ("\u00A7b\u00A7oTrung H\u1ED3n");
					} else if (check_level >= 4) {
						cmt2 = ("\u00A7b\u00A7oTrung Thai");
					} else if (check_level >= 3) {
						cmt2 = ("\u00A7a\u00A7oH\u1EA1 \u0110\u00E0i");
					} else if (check_level >= 2) {
						cmt2 = ("\u00A7a\u00A7oH\u1EA1 Linh");
					} else if (check_level >= 1) {
						cmt2 = ("\u00A78Khai M\u1EA1ch");
					} else if (check_level > 0) {
						cmt2 = ("\u00A7f\u00A7oPh\u00E0m Th\u1EC3");
					}
					// The level is floored before formatting, so the "##.##" pattern never prints
					// decimals: 7.6 shows as [7].
					cmt = (cmt2 + " [" + new DecimalFormat("##.##").format(Math.floor(entity.getPersistentData().m_128459_("check_level_cultivate"))) + "]");
				} else {
					cmt = "\u00A7cEntity level too high";
				}
			} else {
				cmt = "";
			}
		} else {
			cmt = "\u00A7d\u00A7lEntity level check message";
		}
		return cmt;
	}
}
