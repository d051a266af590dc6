/*
 * Builds a "Thức Hải level" label from the cultivate_level of the first player in the world who
 * has a DinhGUIMenu or CaoPhamDinhMenu open. The passed entity is only null-checked and never
 * read. If no such player exists, the label shows 0. getThucHaiLevel maps cultivate_level onto
 * tiers band by band.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.world.inventory.CaoPhamDinhMenu;
import net.mcreator.waifuofgod.world.inventory.DinhGUIMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class LevelThucHaiProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		double level = 0;
		// Tìm người chơi đang mở GUI Đỉnh
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (entityiterator instanceof Player _plr0 && (_plr0.f_36096_ instanceof DinhGUIMenu || _plr0.f_36096_ instanceof CaoPhamDinhMenu)) {
				double cultivateLevel = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level;
				level = getThucHaiLevel(cultivateLevel); // Dùng cultivate_level của người chơi đang mở GUI
				break;
			}
		}
		return "§lThức Hải §rlevel: " + new DecimalFormat("###").format(level);
	}

	// Quy đổi cultivate_level sang cấp Thức Hải theo từng khoảng
	private static int getThucHaiLevel(double lv) {
		if (lv < 101)
			return 0;
		int base;
		double step;
		int tier;
		// First band: lv 150 gives ceil(50/10) = 5.
		if (lv <= 1001) {
			base = 1;
			step = 10.0;
			tier = (int) Math.ceil((lv - 100) / step);
		} else if (lv <= 10001) {
			base = 101;
			step = 900.0;
			tier = (int) Math.ceil((lv - 1001 + 1) / step);
			tier = base + tier - 1;
		} else if (lv <= 100001) {
			base = 111;
			step = 9000.0;
			tier = (int) Math.ceil((lv - 10001 + 1) / step);
			tier = base + tier - 1;
		} else if (lv <= 1000001) {
			base = 121;
			step = 90000.1;
			tier = (int) Math.ceil((lv - 100001 + 1) / step);
			tier = base + tier - 1;
		} else if (lv <= 10000001) {
			base = 131;
			step = 899999.9;
			tier = (int) Math.ceil((lv - 1000002 + 1) / step);
			tier = base + tier - 1;
		} else if (lv <= 100000001) {
			base = 141;
			step = 9000000.1;
			tier = (int) Math.ceil((lv - 10000001 + 1) / step);
			tier = base + tier - 1;
		} else if (lv <= 1000000002) {
			base = 151;
			step = 90000000.1;
			tier = (int) Math.ceil((lv - 100000002 + 1) / step);
			tier = base + tier - 1;
		} else {
			// Anything above the last band is capped at 250.
			return 250;
		}
		return tier;
	}
}
