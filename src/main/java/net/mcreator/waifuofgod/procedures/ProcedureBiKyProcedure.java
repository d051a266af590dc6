/*
 * Per-tick upkeep of the player's countdowns in persistent data: each counter above zero drops by
 * one. When doubleclick or one of the four doub_ direction counters has run out, its paired num_
 * count is reset. The direction counters only run while logic_loi_quang_don is set in the player
 * variables; otherwise their num_ counts are cleared on every call. open_bi_ky keeps the
 * TrucBiKyGUIMenu ticking and closes it once the counter is spent. A positive max_linh_thach runs
 * PlayerBiKy1Procedure and then PlayerBiKy2Procedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.world.inventory.TrucBiKyGUIMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ProcedureBiKyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean linh_quang_giap = false;
		if (entity.getPersistentData().m_128459_("ghostlayer_tick") > 0) {
			entity.getPersistentData().m_128347_("ghostlayer_tick", entity.getPersistentData().m_128459_("ghostlayer_tick") - 1);
		}
		// Example: doubleclick at 2 reads 1, then 0, over two calls, and the third call resets
		// num_doubleclick. A click count therefore survives only while its window is still
		// running.
		if (entity.getPersistentData().m_128459_("doubleclick") > 0) {
			entity.getPersistentData().m_128347_("doubleclick", entity.getPersistentData().m_128459_("doubleclick") - 1);
		} else {
			entity.getPersistentData().m_128347_("num_doubleclick", 0);
		}
		if (entity.getPersistentData().m_128459_("tick_linh_quang_giap") > 0) {
			entity.getPersistentData().m_128347_("tick_linh_quang_giap", entity.getPersistentData().m_128459_("tick_linh_quang_giap") - 1);
		}
		// Same window-and-count pattern for each of W, S, A and D; each pair is handled
		// independently.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).logic_loi_quang_don) {
			if (entity.getPersistentData().m_128459_("doub_W") > 0) {
				entity.getPersistentData().m_128347_("doub_W", entity.getPersistentData().m_128459_("doub_W") - 1);
			} else {
				entity.getPersistentData().m_128347_("num_doub_W", 0);
			}
			if (entity.getPersistentData().m_128459_("doub_S") > 0) {
				entity.getPersistentData().m_128347_("doub_S", entity.getPersistentData().m_128459_("doub_S") - 1);
			} else {
				entity.getPersistentData().m_128347_("num_doub_S", 0);
			}
			if (entity.getPersistentData().m_128459_("doub_A") > 0) {
				entity.getPersistentData().m_128347_("doub_A", entity.getPersistentData().m_128459_("doub_A") - 1);
			} else {
				entity.getPersistentData().m_128347_("num_doub_A", 0);
			}
			if (entity.getPersistentData().m_128459_("doub_D") > 0) {
				entity.getPersistentData().m_128347_("doub_D", entity.getPersistentData().m_128459_("doub_D") - 1);
			} else {
				entity.getPersistentData().m_128347_("num_doub_D", 0);
			}
		} else {
			entity.getPersistentData().m_128347_("num_doub_W", 0);
			entity.getPersistentData().m_128347_("num_doub_S", 0);
			entity.getPersistentData().m_128347_("num_doub_A", 0);
			entity.getPersistentData().m_128347_("num_doub_D", 0);
		}
		// The counter drops whether or not the menu is open; the menu tick procedure runs only
		// while the player actually has TrucBiKyGUIMenu open.
		if (entity.getPersistentData().m_128459_("open_bi_ky") > 0) {
			entity.getPersistentData().m_128347_("open_bi_ky", entity.getPersistentData().m_128459_("open_bi_ky") - 1);
			if (entity instanceof Player _plr13 && _plr13.f_36096_ instanceof TrucBiKyGUIMenu) {
				TrucBiKyGUIKhiGiaoDienNayMoTickProcedure.execute(entity);
			}
		} else {
			// Once open_bi_ky is spent, an open TrucBiKyGUIMenu is closed, so the screen stays up
			// only while something keeps refreshing that counter.
			if (entity instanceof Player _player14 && _player14.f_36096_ instanceof TrucBiKyGUIMenu)
				if (entity instanceof Player _player)
					_player.m_6915_();
		}
		// A missing key reads 0, which skips both procedures.
		if (entity.getPersistentData().m_128459_("max_linh_thach") > 0) {
			PlayerBiKy1Procedure.execute(world, entity);
			PlayerBiKy2Procedure.execute(world, entity);
		}
	}
}
