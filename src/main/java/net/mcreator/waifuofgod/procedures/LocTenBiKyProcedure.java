/*
 * Derives a technique item's stats from the tier digit in its "name_skill" tag and writes six
 * numbers back into the same tag. The digit picks a per-skill canh_gioi value and the practice and
 * chance times. canh_gioi then picks require_level_item and SIE_bi_ky from one shared ladder.
 * Example: "linh_quang_giap_3" reads "3", giving canh_gioi 8.1, times 80 and 40, a required level
 * of 50000 and SIE 5000.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.item.ItemStack;

public class LocTenBiKyProcedure {
	public static void execute(ItemStack item) {
		// time_choce ends up as exactly half of time_pract in every row of the table below,
		// including 0.
		double time_pract = 0;
		double time_choce = 0;
		double num1 = 0;
		double canh_gioi = 0;
		double sie_bi_ky = 0;
		double canh_gioi_thuc_te = 0;
		double canh_gioi_item = 0;
		double require_level = 0;
		// Each branch matches "name_skill" by its prefix; names that match no prefix leave every
		// value at 0.
		if (item.m_41784_().m_128461_("name_skill").startsWith("loi_quang_don_")) {
			// Only the one character just past the prefix is parsed; index 14 is this prefix's
			// length. So "loi_quang_don_12" reads tier 1, and a non-numeric character parses to 0,
			// which leaves canh_gioi at 0.
			num1 = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((item.m_41784_().m_128461_("name_skill").substring(14, 15)));
			// Tiers above 4 fall into the top row, and tier 0 sets nothing.
			if (num1 >= 4) {
				canh_gioi = 8.6;
			} else if (num1 >= 3) {
				canh_gioi = 7.8;
			} else if (num1 >= 2) {
				canh_gioi = 7.1;
			} else if (num1 >= 1) {
				canh_gioi = 6.1;
			}
		} else if (item.m_41784_().m_128461_("name_skill").startsWith("linh_quang_giap_")) {
			// The same one-character parse, at index 16, which is this prefix's length.
			num1 = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((item.m_41784_().m_128461_("name_skill").substring(16, 17)));
			if (num1 >= 4) {
				canh_gioi = 9.1;
			} else if (num1 >= 3) {
				canh_gioi = 8.1;
			} else if (num1 >= 2) {
				canh_gioi = 7.1;
			} else if (num1 >= 1) {
				canh_gioi = 5.1;
			}
		} else if (item.m_41784_().m_128461_("name_skill").startsWith("anh_bo_tri_gioi_")) {
			num1 = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((item.m_41784_().m_128461_("name_skill").substring(16, 17)));
			if (num1 >= 4) {
				canh_gioi = 9.1;
			} else if (num1 >= 3) {
				canh_gioi = 8.1;
			} else if (num1 >= 2) {
				canh_gioi = 7.4;
			} else if (num1 >= 1) {
				canh_gioi = 6.1;
			}
		} else if (item.m_41784_().m_128461_("name_skill").startsWith("tinh_than_cong_kich_")) {
			// This branch and the next read index 20, their prefix length; the last branch reads
			// index 21.
			num1 = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((item.m_41784_().m_128461_("name_skill").substring(20, 21)));
			if (num1 >= 4) {
				canh_gioi = 8.6;
			} else if (num1 >= 3) {
				canh_gioi = 7.4;
			} else if (num1 >= 2) {
				canh_gioi = 6.1;
			} else if (num1 >= 1) {
				canh_gioi = 5.1;
			}
		} else if (item.m_41784_().m_128461_("name_skill").startsWith("thien_kiem_tru_diet_")) {
			num1 = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((item.m_41784_().m_128461_("name_skill").substring(20, 21)));
			if (num1 >= 4) {
				canh_gioi = 8.6;
			} else if (num1 >= 3) {
				canh_gioi = 7.8;
			} else if (num1 >= 2) {
				canh_gioi = 6.2;
			} else if (num1 >= 1) {
				canh_gioi = 4.6;
			}
		} else if (item.m_41784_().m_128461_("name_skill").startsWith("nhat_quyen_huy_thien_")) {
			num1 = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((item.m_41784_().m_128461_("name_skill").substring(21, 22)));
			if (num1 >= 4) {
				canh_gioi = 8.1;
			} else if (num1 >= 3) {
				canh_gioi = 7.1;
			} else if (num1 >= 2) {
				canh_gioi = 5.6;
			} else if (num1 >= 1) {
				canh_gioi = 3.6;
			}
		}
		// The times halve step by step: tier 1 gets 160/80 and tier 4 or above gets 40/20. Tier 0
		// keeps both at 0.
		if (num1 >= 4) {
			time_pract = 40;
			time_choce = 20;
		} else if (num1 >= 3) {
			time_pract = 80;
			time_choce = 40;
		} else if (num1 >= 2) {
			time_pract = 120;
			time_choce = 60;
		} else if (num1 >= 1) {
			time_pract = 160;
			time_choce = 80;
		}
		// The thresholds are tested top-down, so the first one not above canh_gioi wins. For
		// example, 7.4 fails 7.6 but passes 7.3, giving 1001 and 50. Values below 2, including the
		// 0 from an unparsable digit, keep both at 0.
		if (canh_gioi >= 9) {
			require_level = 5000000;
			sie_bi_ky = 500000;
		} else if (canh_gioi >= 8.5) {
			require_level = 500000;
			sie_bi_ky = 50000;
		} else if (canh_gioi >= 8) {
			require_level = 50000;
			sie_bi_ky = 5000;
		} else if (canh_gioi >= 7.6) {
			require_level = 5000;
			sie_bi_ky = 500;
		} else if (canh_gioi >= 7.3) {
			require_level = 1001;
			sie_bi_ky = 50;
		} else if (canh_gioi >= 7) {
			require_level = 750;
			sie_bi_ky = 5;
		} else if (canh_gioi >= 6) {
			require_level = 550;
			sie_bi_ky = 3;
		} else if (canh_gioi >= 5.5) {
			require_level = 400;
			sie_bi_ky = 2.5;
		} else if (canh_gioi >= 5) {
			require_level = 300;
			sie_bi_ky = 2;
		} else if (canh_gioi >= 4.5) {
			require_level = 250;
			sie_bi_ky = 1.5;
		} else if (canh_gioi >= 4) {
			require_level = 200;
			sie_bi_ky = 1;
		} else if (canh_gioi >= 3.5) {
			require_level = 150;
			sie_bi_ky = 0.5;
		} else if (canh_gioi >= 3) {
			require_level = 100;
			sie_bi_ky = 0.5;
		} else if (canh_gioi >= 2.5) {
			require_level = 50;
			sie_bi_ky = 0.5;
		} else if (canh_gioi >= 2) {
			require_level = 10;
			sie_bi_ky = 0.5;
		}
		// All six keys are written on every call, overwriting earlier values, and cap_bi_ky stores
		// the parsed tier itself.
		item.m_41784_().m_128347_("time_practice_bi_ky", time_pract);
		item.m_41784_().m_128347_("time_choce_bi_ky", time_choce);
		item.m_41784_().m_128347_("canh_gioi", canh_gioi);
		item.m_41784_().m_128347_("cap_bi_ky", num1);
		item.m_41784_().m_128347_("SIE_bi_ky", sie_bi_ky);
		item.m_41784_().m_128347_("require_level_item", require_level);
	}
}
