/*
 * Runs a two-call activation through start_ultimate. The first call sets it to 1 and raises the
 * ultimate1, ultimate2 and ultimate4 flags. A later call moves it to 2 after paying or skipping a
 * cost, and the check at the end then clears the flags, sets distance_dnhq, gives the player an
 * item and closes their open menu, all in that same call.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.items.ItemHandlerHelper;

public class LightLaserProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double a = 0;
		double r = 0;
		double b = 0;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		// Any value other than 1, including a missing key read as 0, arms the ultimate.
		if (entity.getPersistentData().m_128459_("start_ultimate") != 1) {
			entity.getPersistentData().m_128347_("start_ultimate", 1);
			entity.getPersistentData().m_128347_("ultimate1", 1);
			entity.getPersistentData().m_128347_("ultimate2", 1);
			entity.getPersistentData().m_128347_("ultimate4", 1);
		} else if (entity.getPersistentData().m_128459_("start_ultimate") == 1) {
			// Survival players below the cultivation cap pay the activation cost
			if ((new Object() {
				// Server side reads the ServerPlayer's game mode, client side looks it up in the
				// connection's player info, and any other entity counts as not survival.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity))
					&& (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) <= 100000000)) {
				// Insufficient recovery_linh_thach leaves start_ultimate at 1, so the next call
				// retries the payment.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 1000000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 1000000));
					entity.getPersistentData().m_128347_("start_ultimate", 2);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 1000000 S-I-E to activate"), false);
				}
			} else {
				// Non-survival players and those above the cultivation cap skip the cost.
				entity.getPersistentData().m_128347_("start_ultimate", 2);
			}
		}
		// Checked after the branch above so that a successful second call completes at once;
		// resetting to 0 means the next call arms again.
		if (entity.getPersistentData().m_128459_("start_ultimate") == 2) {
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			entity.getPersistentData().m_128347_("start_ultimate", 0);
			entity.getPersistentData().m_128347_("distance_dnhq", 1);
			if (entity instanceof Player _giveItem) {
				// The Forge helper inserts the single copy into the inventory and drops any
				// remainder near the player.
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.DAI_NHAT_HOA_QUANG_PHAP_TRAN.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_giveItem, _setstack);
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
