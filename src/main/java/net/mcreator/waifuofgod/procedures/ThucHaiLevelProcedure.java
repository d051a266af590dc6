package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ThucHaiLevelProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs once per tick in the END phase. The short effect below is refreshed each tick while
		// the level qualifies.
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Lấy cultivate_level của player từ capability và áp dụng hiệu ứng Thức Hải
	 * với cấp hiệu lực tính bởi getThucHaiLevel.
	 */
	public static void execute(LevelAccessor world, Player player) {
		if (player == null || world == null)
			return;
		// chạy hiệu ứng chỉ ở server
		if (player.m_9236_().m_5776_())
			return;

		double cultivateLevel = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level;

		// bảo vệ: nếu level quá thấp thì không cần làm gì
		if (cultivateLevel < 101d)
			return;

		// Tính hiệu lực Thức Hải mong muốn (0..250)
		int levelEffect = getThucHaiLevel(cultivateLevel);

		// Nếu hiệu lực là 0 thì không gửi potion
		if (levelEffect <= 0)
			return;

		// Tạo MobEffectInstance ngắn, được làm mới mỗi tick
		int durationShort = 15;
		// With particles and icon hidden, the effect acts as a silent passive stat.
		boolean ambient = false;
		boolean visible = false; // ẩn particle và icon

		MobEffectInstance instance = new MobEffectInstance(WaifuOfGodModMobEffects.THUC_HAI.get(), durationShort, levelEffect, ambient, visible);

		// Áp dụng hiệu ứng. addEffect sẽ thay thế hiệu ứng cũ có cùng id nếu "mạnh hơn" hoặc làm mới thời gian.
		player.m_7292_(instance);
	}

	/**
	 * Helper chuyển level nhận được thành hiệu lực Thức Hải (0..250)
	 */
	private static int getThucHaiLevel(double lv) {
		if (lv < 101d)
			return 0; // nếu chưa đến 101 thì hiệu lực 0
		// tầng 1: lv <= 1001 -> mỗi 10 level +1, hiệu lực 1 từ lv 101
		if (lv <= 1001d) {
			int base = 1;
			double step = 10d;
			// Example: lv 101 gives ceil(1/10) = 1, and lv 1001 gives ceil(901/10) = 91.
			int level = (int) Math.ceil((lv - 100d) / step);
			return level;
		}
		// tầng 2: 1001 < lv <= 10001 -> mỗi 900 level +1, bắt đầu 101
		if (lv <= 10001d) {
			int base = 101; // hiệu lực bắt đầu ngay trên 1001
			double step = 900d;
			// Example: lv 1002 gives ceil(2/900) = 1, so the result is 101.
			int level = (int) Math.ceil((lv - 1001d + 1d) / step);
			return base + level - 1;
		}
		// tầng 3: 10001 < lv <= 100001 -> mỗi 9000 level +1, bắt đầu 111
		if (lv <= 100001d) {
			int base = 111;
			double step = 9000d;
			int level = (int) Math.ceil((lv - 10001d + 1d) / step);
			return base + level - 1;
		}
		// tầng 4: 100001 < lv <= 1,000,001 -> khoảng mỗi 90000 level +1 ; bắt đầu 121
		if (lv <= 1000001d) {
			int base = 121;
			// The steps with .1 shift the tier edges off exact multiples, so the top of each tier
			// lands on base + 9.
			double step = 90000.1d;
			int level = (int) Math.ceil((lv - 100001d + 1d) / step);
			return base + level - 1;
		}
		// tầng 5: 1,000,001 < lv <= 10,000,001 -> khoảng mỗi 900,000 level +1 ; bắt đầu 131
		if (lv <= 10000001d) {
			int base = 131;
			double step = 899999.9d;
			// This tier subtracts 1000002 instead of 1000001, so lv 1000001.5 gives
			// ceil(0.5/899999.9) = 1, which is 131.
			int level = (int) Math.ceil((lv - 1000002d + 1d) / step);
			return base + level - 1;
		}
		// tầng 6: 10,000,001 < lv <= 100,000,001 -> khoảng mỗi 9,000,000 level +1 ; bắt đầu 141
		if (lv <= 100000001d) {
			int base = 141;
			double step = 9000000.1d;
			int level = (int) Math.ceil((lv - 10000001d + 1d) / step);
			return base + level - 1;
		}
		// tầng 7: 100,000,001 < lv <= 1,000,000,002 -> khoảng mỗi 90,000,000 level +1 ; bắt đầu 151
		if (lv <= 1000000002d) {
			int base = 151;
			double step = 90000000.1d;
			int level = (int) Math.ceil((lv - 100000002d + 1d) / step);
			return base + level - 1;
		}

		// Trên tầng 7 luôn trả về 250
		return 250;
	}
}
