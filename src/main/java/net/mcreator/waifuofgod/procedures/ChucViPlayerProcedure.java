/*
 * Builds the title shown for an entity: an animated gradient name when its persistent data shows
 * an active armor-and-item combination, otherwise a colored rank chosen by the tam_ma player
 * variable. execute picks the title, getColors maps it to a color list, and makeGradientComponent
 * turns the text and colors into per-character styled components. The colors follow the clock, so
 * repeated calls give a moving gradient.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;

public class ChucViPlayerProcedure {

	// Tạo hiệu ứng màu gradient từ mảng
	private static Component makeGradientComponent(String text, int[] colors) {
		long time = System.currentTimeMillis();
		// Animation phase from 0 up to but not including 1, repeating every 1200 ms; 600 ms into a
		// cycle gives 0.5.
		double t = (time % 1200) / 1200.0; // chu kỳ 1.2s

		MutableComponent result = Component.m_237119_();

		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);

			// Nếu là ký tự điều khiển Minecraft, in ra luôn không áp gradient
			if (c == '\u00A7') { // § symbol
				result.m_7220_(Component.m_237113_(String.valueOf(c)));
				continue;
			}

			// Each character is shifted 0.08 along the cycle. With 4 colors and phase 0.5, seg is
			// 1.5, so colors[1] and colors[2] are blended half and half. Because phase stays below
			// 1, idx + 1 never passes the last index, and a one-color array gives seg 0 and a
			// solid color.
			double phase = (t + i * 0.08) % 1.0; // tốc độ chuyển màu theo từng ký tự
			double seg = phase * (colors.length - 1);
			int idx = (int) seg;
			double frac = seg - idx;

			int c1 = colors[idx];
			int c2 = colors[(idx + 1) % colors.length];

			// Per-channel blend, truncated: 0xFF0000 and 0xFF7F00 at frac 0.5 give red 255, green
			// 63, blue 0.
			int r = (int) (((c1 >> 16) & 0xFF) * (1 - frac) + ((c2 >> 16) & 0xFF) * frac);
			int g = (int) (((c1 >> 8) & 0xFF) * (1 - frac) + ((c2 >> 8) & 0xFF) * frac);
			int b = (int) ((c1 & 0xFF) * (1 - frac) + (c2 & 0xFF) * frac);

			int rgb = r << 16 | g << 8 | b;
			result.m_7220_(
					Component.m_237113_(String.valueOf(c)).m_130938_(s -> s.m_178520_(rgb).m_131136_(true)));
		}

		return result;
	}

	// Trả về mảng màu gradient tương ứng tên tổ hợp
	private static int[] getColors(String name) {
		// Names must match the titles set in execute exactly; any other string gets the single
		// white entry.
		if (name.equals("Vô Thượng Thần Đế")) {
			return new int[] { 0xFF0000, 0xFF7F00, 0xFFFF00, 0xFF7F00 };
		}
		if (name.equals("Hư Không Thần Cực")) {
			return new int[] { 0x00006A, 0x0000AA, 0x333399, 0x5555FF, 0x006A6A, 0x00AAAA, 0x66CCCC, 0x6666CC, 0x0000AA };
		}
		if (name.equals("Luân Hồi Thần Cực")) {
			return new int[] { 0xE91E63, 0xF8BBD0, 0xF8BFD8, 0xFBC02D, 0xFFEB3B, 0x009688, 0xB2DFDB, 0xFFF9C4, 0xFFF7FA, 0xF8BBD0 };
		}
		if (name.equals("Nhân Quả Thần Cực")) {
			return new int[] { 0x6A0000, 0xAA0000, 0xCC6666, 0xAA3333, 0xFF5555, 0xAA3333, 0xCC6666, 0xAA0000 };
		}
		if (name.equals("U Minh Thần Pháp")) {
			return new int[] { 0x6A006A, 0xAA00AA, 0xAA33AA, 0xFF55FF, 0x333333, 0x555555, 0xFF88FF, 0xFF55FF, 0xAA00AA };
		}
		if (name.equals("Sinh Mệnh Thần Pháp")) {
			return new int[] { 0x00AA00, 0x55FF55, 0xFFFF55, 0x55FF55 };
		}
		if (name.equals("Lôi Diệt Thần Pháp")) {
			return new int[] { 0x33AAAA, 0x55FFFF, 0x88FFFF, 0x55FFFF };
		}
		return new int[] { 0xFFFFFF };
	}

	/**
	 * Combinations are tested in order and the first match wins; the tam_ma rank is used only when
	 * none matches.
	 */
	public static Component execute(Entity entity) {
		if (entity == null)
			return Component.m_237113_("");

		//Kiểm tra tổ hợp thần khí
		String tex2 = "";
		// && binds tighter than ||, so a positive hop_the_de_than_tick alone selects this title
		// whatever type_armor holds.
		if (entity.getPersistentData().m_128461_("type_armor").equals("1_vo_thuong") && entity.getPersistentData().m_128459_("de_than_kiem_tick") > 0 && entity.getPersistentData().m_128459_("de_than_khien_tick") > 0 || entity.getPersistentData().m_128459_("hop_the_de_than_tick") > 0) {
			tex2 = "Vô Thượng Thần Đế";
		} else if (entity.getPersistentData().m_128461_("type_armor").equals("1_hu_khong") && entity.getPersistentData().m_128459_("hu_khong_quyen_tick") > 0) {
			tex2 = "Hư Không Thần Cực";
		} else if (entity.getPersistentData().m_128461_("type_armor").equals("1_luan_hoi") && entity.getPersistentData().m_128459_("luan_hoi_than_kiem_tick") > 0) {
			tex2 = "Luân Hồi Thần Cực";
		} else if (entity.getPersistentData().m_128461_("type_armor").equals("1_nhan_qua") && entity.getPersistentData().m_128459_("nhan_qua_khoi_tick") > 0) {
			tex2 = "Nhân Quả Thần Cực";
		} else if (entity.getPersistentData().m_128461_("type_armor").equals("1_u_minh") && entity.getPersistentData().m_128459_("u_minh_kiem_tick") > 0) {
			tex2 = "U Minh Thần Pháp";
		} else if (entity.getPersistentData().m_128461_("type_armor").equals("1_sinh_menh") && entity.getPersistentData().m_128459_("huyen_thien_tick") > 0) {
			tex2 = "Sinh Mệnh Thần Pháp";
		} else if (entity.getPersistentData().m_128461_("type_armor").equals("1_loi_diet") && entity.getPersistentData().m_128459_("than_quang_kiem_tick") > 0) {
			tex2 = "Lôi Diệt Thần Pháp";
		}
		if (!tex2.equals("")) {
			int[] colors = getColors(tex2);
			return makeGradientComponent(tex2, colors);
		}

		//Kiểm tra danh hiệu theo tâm ma
		WaifuOfGodModVariables.PlayerVariables vars = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables());
		// If the entity lacks the capability, a freshly constructed PlayerVariables is read
		// instead; values are truncated to int.
		int lv = (int) vars.level_chuc_vu;
		int trangthai = (int) vars.trang_thai;
		int tamma = (int) vars.tam_ma;

		// Strict > checked from the top down gives a boundary value the lower rank: tam_ma 1000
		// gives Ma Niệm Giả, 1001 gives Ma Soái. Negative values reach the empty result.
		if (tamma > 1000000)
			return Component.m_237113_("§d§lMa Thần");
		if (tamma > 100000)
			return Component.m_237113_("§4§lMa Đế");
		if (tamma > 10000)
			return Component.m_237113_("§c§lMa Hoàng");
		if (tamma > 1000)
			return Component.m_237113_("§8Ma Soái");
		if (tamma > 100)
			return Component.m_237113_("§7Ma Niệm Giả");
		if (tamma >= 0)
			return Component.m_237113_("§eNghịch Thiên Nhân");

		return 	Component.m_237113_("");
	}
}
