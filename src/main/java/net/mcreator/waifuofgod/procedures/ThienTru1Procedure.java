/*
 * Lowers thien_tru_live by 0.5 per call. Once it is at most 1 while thien_tru_dia_toai_accept is
 * nonzero, it zeroes the four thien_tru state values. If the player's
 * thien_long_chan_khong_con_tick is also at most 1, it gives back one item copied from the stored
 * thien_long_chan_khong_con stack.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class ThienTru1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("thien_tru_live", (entity.getPersistentData().m_128459_("thien_tru_live") - 0.5));
		// Zeroing the accept flag makes this block run once per cycle, even though live keeps
		// falling on later calls.
		if (entity.getPersistentData().m_128459_("thien_tru_live") <= 1 && entity.getPersistentData().m_128459_("thien_tru_dia_toai_accept") != 0) {
			entity.getPersistentData().m_128347_("thien_tru_dia_toai_accept", 0);
			entity.getPersistentData().m_128347_("thien_tru_live", 0);
			entity.getPersistentData().m_128347_("thien_tru_attack", 0);
			entity.getPersistentData().m_128347_("animation_thien_tru", 0);
			// Without the capability, a new PlayerVariables is read in its place.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).thien_long_chan_khong_con_tick <= 1) {
				{
					// The copy is set to a count of 1, so one item is given whatever the stored
					// stack holds, and the stored stack is left as it was.
					ItemStack _setstack = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).thien_long_chan_khong_con.m_41777_();
					_setstack.m_41764_(1);
					if (entity instanceof Player _player)
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
