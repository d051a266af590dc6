/*
 * Picks a random skill identifier in two stages: three independent rolls in 0..40 are summed into
 * a tier total of 0..120, and a second roll picks one name within that tier. The thresholds 40,
 * 65, 85, 100, 110 and 120 cover every possible total, and each inner roll's range matches the
 * number of names in its branch, so a non-empty name is always returned. Later tiers tend to hold
 * names with higher numeric suffixes.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class RandomBiKyProcedure {
    public static String execute() {
        String name_bi_ky_1 = "";
        double total = 0;
        double num1 = 0;
        double rand1 = 0;
        double num3 = 0;
        double num2 = 0;
        // Each roll is inclusive at both ends and gives 41 values. The sum of three such rolls
        // clusters around 60, so extreme totals, and the tiers built on them, are rarer than
        // totals near the middle.
        num1 = Mth.m_216271_(RandomSource.m_216327_(), 0, 40);
        num2 = Mth.m_216271_(RandomSource.m_216327_(), 0, 40);
        num3 = Mth.m_216271_(RandomSource.m_216327_(), 0, 40);
        total = num1 + num2 + num3;
        // Example: rolls of 12, 30 and 20 total 62, which fails this test and lands in the 41..65
        // tier below.
        if (total <= 40) {
            // The inner roll spans 0..2, one value per name here, and each later tier widens or
            // narrows this bound to match its own list.
            rand1 = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
            if (rand1 == 0) {
                name_bi_ky_1 = "nhat_quyen_huy_thien_1";
            } else if (rand1 == 1) {
                name_bi_ky_1 = "thien_kiem_tru_diet_1";
            } else if (rand1 == 2) {
                name_bi_ky_1 = "linh_quang_giap_1";
            }
        } else if (total <= 65) {
            rand1 = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
            if (rand1 == 0) {
                name_bi_ky_1 = "nhat_quyen_huy_thien_2";
            } else if (rand1 == 1) {
                name_bi_ky_1 = "tinh_than_cong_kich_1";
            } else if (rand1 == 2) {
                name_bi_ky_1 = "loi_quang_don_1";
            } else if (rand1 == 3) {
                name_bi_ky_1 = "thien_kiem_tru_diet_2";
            }
        } else if (total <= 85) {
            // This is the widest tier, with six names, so the roll spans 0..5.
            rand1 = Mth.m_216271_(RandomSource.m_216327_(), 0, 5);
            if (rand1 == 0) {
                name_bi_ky_1 = "tinh_than_cong_kich_2";
            } else if (rand1 == 1) {
                name_bi_ky_1 = "anh_bo_tri_gioi_1";
            } else if (rand1 == 2) {
                name_bi_ky_1 = "nhat_quyen_huy_thien_3";
            } else if (rand1 == 3) {
                name_bi_ky_1 = "loi_quang_don_2";
            } else if (rand1 == 4) {
                name_bi_ky_1 = "thien_kiem_tru_diet_3";
            } else if (rand1 == 5) {
                name_bi_ky_1 = "linh_quang_giap_2";
            }
        } else if (total <= 100) {
            rand1 = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
            if (rand1 == 0) {
                name_bi_ky_1 = "anh_bo_tri_gioi_2";
            } else if (rand1 == 1) {
                name_bi_ky_1 = "tinh_than_cong_kich_3";
            } else if (rand1 == 2) {
                name_bi_ky_1 = "nhat_quyen_huy_thien_4";
            } else if (rand1 == 3) {
                name_bi_ky_1 = "thien_kiem_tru_diet_3";
            } else if (rand1 == 4) {
                name_bi_ky_1 = "linh_quang_giap_3";
            }
        } else if (total <= 110) {
            rand1 = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
            if (rand1 == 0) {
                name_bi_ky_1 = "anh_bo_tri_gioi_3";
            } else if (rand1 == 1) {
                name_bi_ky_1 = "tinh_than_cong_kich_4";
            } else if (rand1 == 2) {
                name_bi_ky_1 = "loi_quang_don_3";
            } else if (rand1 == 3) {
                name_bi_ky_1 = "thien_kiem_tru_diet_4";
            }
        } else if (total <= 120) {
            // Reached only by totals of 111..120, which need all three rolls near their maximum.
            rand1 = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
            if (rand1 == 0) {
                name_bi_ky_1 = "anh_bo_tri_gioi_4";
            } else if (rand1 == 1) {
                name_bi_ky_1 = "loi_quang_don_4";
            } else if (rand1 == 2) {
                name_bi_ky_1 = "linh_quang_giap_4";
            }
        }
        return name_bi_ky_1;
    }
}
