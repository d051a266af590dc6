/*
 * Runs once per call for an entity to count down gear timers kept in its persistent data, drive a
 * repeating shield cycle, and switch set-bonus procedures on or off. Timers are decremented first,
 * so every later check in the same call sees the already-reduced values. Capability flags are
 * written through the player-variables capability and synced right after each write. When the
 * capability is absent, reads fall back to a fresh default object and writes are skipped.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class TickGearProcedure {
	public static void execute(Entity entity, double x_player1, double y_player1, double z_player1) {
		if (entity == null)
			return;
		double x_player = 0;
		double y_player = 0;
		double z_player = 0;
		x_player = x_player1;
		y_player = y_player1;
		z_player = z_player1;
		// These two timers drop by 1 per call while the rest drop by 0.5, so a value of 10 lasts
		// 10 calls here and 20 calls for the half-step timers.
		if (entity.getPersistentData().m_128459_("khong_vu_tick") > 0) {
			entity.getPersistentData().m_128347_("khong_vu_tick", (entity.getPersistentData().m_128459_("khong_vu_tick") - 1));
		}
		if (entity.getPersistentData().m_128459_("hac_yem_tick") > 0) {
			entity.getPersistentData().m_128347_("hac_yem_tick", (entity.getPersistentData().m_128459_("hac_yem_tick") - 1));
		}
		// Each timer is decremented only while positive. A positive value smaller than the step
		// ends below zero, e.g. 0.3 becomes -0.2, and then stays there.
		if (entity.getPersistentData().m_128459_("item_gecko") > 0) {
			entity.getPersistentData().m_128347_("item_gecko", (entity.getPersistentData().m_128459_("item_gecko") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("de_than_khien_tick") > 0) {
			entity.getPersistentData().m_128347_("de_than_khien_tick", (entity.getPersistentData().m_128459_("de_than_khien_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("de_than_kiem_tick") > 0) {
			entity.getPersistentData().m_128347_("de_than_kiem_tick", (entity.getPersistentData().m_128459_("de_than_kiem_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("luan_hoi_than_kiem_tick") > 0) {
			entity.getPersistentData().m_128347_("luan_hoi_than_kiem_tick", (entity.getPersistentData().m_128459_("luan_hoi_than_kiem_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("hu_khong_quyen_tick") > 0) {
			entity.getPersistentData().m_128347_("hu_khong_quyen_tick", (entity.getPersistentData().m_128459_("hu_khong_quyen_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("huyen_thien_tick") > 0) {
			entity.getPersistentData().m_128347_("huyen_thien_tick", (entity.getPersistentData().m_128459_("huyen_thien_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("u_minh_kiem_tick") > 0) {
			entity.getPersistentData().m_128347_("u_minh_kiem_tick", (entity.getPersistentData().m_128459_("u_minh_kiem_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("than_quang_kiem_tick") > 0) {
			entity.getPersistentData().m_128347_("than_quang_kiem_tick", (entity.getPersistentData().m_128459_("than_quang_kiem_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("hop_the_de_than_tick") > 0) {
			entity.getPersistentData().m_128347_("hop_the_de_than_tick", (entity.getPersistentData().m_128459_("hop_the_de_than_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("nhan_qua_khoi_tick") > 0) {
			entity.getPersistentData().m_128347_("nhan_qua_khoi_tick", (entity.getPersistentData().m_128459_("nhan_qua_khoi_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("than_trang") > 0) {
			entity.getPersistentData().m_128347_("than_trang", (entity.getPersistentData().m_128459_("than_trang") - 0.5));
			// tick_than_trang counts calls within a cycle. The shield flag than_giap is 1 while
			// the count is at most than_trang_protection_tick, and 0 after that.
			entity.getPersistentData().m_128347_("tick_than_trang", (entity.getPersistentData().m_128459_("tick_than_trang") + 1));
			if (entity.getPersistentData().m_128459_("tick_than_trang") <= entity.getPersistentData().m_128459_("than_trang_protection_tick")) {
				{
					double _setval = 1;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.than_giap = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.than_giap = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Once the count reaches protection plus cooldown, it restarts. With protection 20 and
			// cooldown 5, calls 1 to 20 set the shield on and calls 21 to 25 set it off. Call 25
			// resets the count, and the next call starts again at 1.
			if (entity.getPersistentData().m_128459_("tick_than_trang") >= (entity.getPersistentData().m_128459_("than_trang_protection_tick") + entity.getPersistentData().m_128459_("than_trang_cdr_tick"))) {
				entity.getPersistentData().m_128347_("tick_than_trang", 0);
			}
		} else {
			// Runs only when than_trang has run out and the flag is still set, so the reset
			// happens once. It also leaves protection at zero and a cooldown of 5 for the next
			// activation.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).than_giap != 0) {
				entity.getPersistentData().m_128347_("tick_than_trang", 0);
				entity.getPersistentData().m_128347_("than_trang_protection_tick", 0);
				entity.getPersistentData().m_128347_("than_trang_cdr_tick", 5);
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.than_giap = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// A missing capability reads as a default PlayerVariables, so this test then depends on
		// that object's default can_creative value.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).can_creative >= 0) {
			HopThePhaoProcedure.execute(entity);
		}
		// The grouping is de_than_giap == 1 AND (both the de_than_kiem and de_than_khien timers
		// running, OR the hop_the_de_than timer running).
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).de_than_giap == 1
				&& (entity.getPersistentData().m_128459_("de_than_kiem_tick") > 0 && entity.getPersistentData().m_128459_("de_than_khien_tick") > 0
						|| entity.getPersistentData().m_128459_("hop_the_de_than_tick") > 0)) {
			{
				boolean _setval = true;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.God_Set = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			AllowHonNguyenDeThanProcedure.execute(entity);
		} else {
			UnallowHonNguyenDethanProcedure.execute(entity);
		}
		// Exactly one of the two procedures runs on every call. The choice depends on whether the
		// hop_the_de_than timer is still positive after this call's decrement.
		if (entity.getPersistentData().m_128459_("hop_the_de_than_tick") > 0) {
			HopThePhao1Procedure.execute(entity);
		} else {
			HopThePhao2Procedure.execute(entity);
		}
	}
}
