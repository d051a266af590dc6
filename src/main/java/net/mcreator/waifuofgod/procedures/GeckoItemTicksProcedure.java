/*
 * Counts down ten shared world-variable timers by 0.5 each game tick, driven by the player tick
 * event. onPlayerTick fires once for every player, so LAST_TICK remembers the last game time
 * handled for each side-and-dimension key and lets only the first player of a new tick through.
 * The private execute then reads each counter from WaifuOfGodModVariables.WorldVariables for that
 * level, lowers any positive one and calls syncData after each change. The public execute(world)
 * skips the once-per-tick guard, so each extra call takes a further 0.5 off every running timer.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GeckoItemTicksProcedure {
	/**
	 * The key is the side plus the dimension, and the value is the last game time handled for that
	 * key; a concurrent map, since both sides write to it.
	 */
	private static final Map<String, Long> LAST_TICK = new ConcurrentHashMap<>();

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase counts, so a tick is handled once rather than for both START and END.
		if (event.phase == TickEvent.Phase.END) {
			// Runs once per side and dimension per game tick, however many players are online;
			// each dimension keeps its own world variables.
			long time = event.player.m_9236_().m_46467_();
			// put stores this tick's time and returns the previous one in one step; e.g. three
			// players in one dimension at time 1200: the first gets back 1199 (or null on the
			// first ever tick) and runs, and the next two get 1200 and skip.
			Long last = LAST_TICK.put(event.side + " " + event.player.m_9236_().m_46472_(), time);
			if (last == null || last != time)
				execute(event, event.player.m_9236_());
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (WaifuOfGodModVariables.WorldVariables.get(world).de_than_khien_ticks > 0) {
			// Each positive timer drops by 0.5 per handled tick, so a value of 10 reaches 0 after
			// 20 ticks; a value such as 0.3 ends at -0.2, and the > 0 check then leaves it there.
			WaifuOfGodModVariables.WorldVariables.get(world).de_than_khien_ticks = WaifuOfGodModVariables.WorldVariables.get(world).de_than_khien_ticks - 0.5;
			// syncData follows every changed counter, so a tick with several active timers syncs
			// several times.
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		if (WaifuOfGodModVariables.WorldVariables.get(world).de_than_kiem_ticks > 0) {
			WaifuOfGodModVariables.WorldVariables.get(world).de_than_kiem_ticks = WaifuOfGodModVariables.WorldVariables.get(world).de_than_kiem_ticks - 0.5;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		if (WaifuOfGodModVariables.WorldVariables.get(world).huyen_thien_khai_giap_truong_ticks > 0) {
			WaifuOfGodModVariables.WorldVariables.get(world).huyen_thien_khai_giap_truong_ticks = WaifuOfGodModVariables.WorldVariables.get(world).huyen_thien_khai_giap_truong_ticks - 0.5;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		if (WaifuOfGodModVariables.WorldVariables.get(world).u_minh_kiem_ticks > 0) {
			WaifuOfGodModVariables.WorldVariables.get(world).u_minh_kiem_ticks = WaifuOfGodModVariables.WorldVariables.get(world).u_minh_kiem_ticks - 0.5;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		if (WaifuOfGodModVariables.WorldVariables.get(world).thien_quang_kiem_ticks > 0) {
			WaifuOfGodModVariables.WorldVariables.get(world).thien_quang_kiem_ticks = WaifuOfGodModVariables.WorldVariables.get(world).thien_quang_kiem_ticks - 0.5;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		if (WaifuOfGodModVariables.WorldVariables.get(world).hop_the_de_than_khi > 0) {
			WaifuOfGodModVariables.WorldVariables.get(world).hop_the_de_than_khi = WaifuOfGodModVariables.WorldVariables.get(world).hop_the_de_than_khi - 0.5;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		if (WaifuOfGodModVariables.WorldVariables.get(world).than_khi > 0) {
			WaifuOfGodModVariables.WorldVariables.get(world).than_khi = WaifuOfGodModVariables.WorldVariables.get(world).than_khi - 0.5;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		if (WaifuOfGodModVariables.WorldVariables.get(world).tien_khi > 0) {
			WaifuOfGodModVariables.WorldVariables.get(world).tien_khi = WaifuOfGodModVariables.WorldVariables.get(world).tien_khi - 0.5;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		if (WaifuOfGodModVariables.WorldVariables.get(world).item_gecko > 0) {
			WaifuOfGodModVariables.WorldVariables.get(world).item_gecko = WaifuOfGodModVariables.WorldVariables.get(world).item_gecko - 0.5;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		if (WaifuOfGodModVariables.WorldVariables.get(world).thanh_khi > 0) {
			WaifuOfGodModVariables.WorldVariables.get(world).thanh_khi = WaifuOfGodModVariables.WorldVariables.get(world).thanh_khi - 0.5;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
