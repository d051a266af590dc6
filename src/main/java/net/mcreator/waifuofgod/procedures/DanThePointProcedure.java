/*
 * Adds pill points to a player's dan_the from an item's level_pill, but only when the player's
 * cultivate_level is at least 101. level_pill values 1 to 8 map to levels 1, 2, 3, 4, 6, 16, 32
 * and 64, and any other value gives 0. Higher cultivation demands stronger pills: a pill below the
 * current tier's minimum adds nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class DanThePointProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double level = 0;
		double canh_gioi_player = 0;
		double point = 0;

		canh_gioi_player = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level;
		if (canh_gioi_player >= 101) {
			if (itemstack.m_41784_().m_128459_("level_pill") == 1) {
				level = 1;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 2) {
				level = 2;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 3) {
				level = 3;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 4) {
				level = 4;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 5) {
				level = 6;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 6) {
				level = 16;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 7) {
				level = 32;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 8) {
				level = 64;
			}
			// The tier minimums, from highest cultivation down, are 64, 32, 32, 16, 6, 3 and 1.
			// For example, cultivate_level 2000 with level_pill 5 gives level 6, which meets the
			// minimum of 6 and adds 6. With level_pill 4 the level is 4, which is below 6 and adds
			// 0.
			if (canh_gioi_player > (1.00000001E8)) {
				if (level >= 64) {
					point = (level * 1.0);
				} else {
					point = 0;
				}
			} else if (canh_gioi_player > (1.0000001E7)) {
				if (level >= 32) {
					point = level;
				} else {
					point = 0;
				}
			} else if (canh_gioi_player > (1.000001E6)) {
				if (level >= 32) {
					point = level;
				} else {
					point = 0;
				}
			} else if (canh_gioi_player > 50001) {
				if (level >= 16) {
					point = level;
				} else {
					point = 0;
				}
			} else if (canh_gioi_player > 1001) {
				if (level >= 6) {
					point = level;
				} else {
					point = 0;
				}
			} else if (canh_gioi_player > 600) {
				if (level >= 3) {
					point = level;
				} else {
					point = 0;
				}
			} else if (level >= 1) {
				point = level;
			} else {
				point = 0;
			}
			{
				// The value is written and synced even when point is 0. Without the capability,
				// the read falls back to a default object and nothing is written.
				double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the + point);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dan_the = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
