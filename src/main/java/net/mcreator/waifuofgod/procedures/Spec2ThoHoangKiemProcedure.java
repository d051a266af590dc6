/*
 * Activates a one-shot skill gated by the persistent flag "tho_hoang_kiem1". Once this sets the
 * flag to 1, later calls do nothing until other code clears it. Survival players at or below the
 * cultivation cap pay 30000 "recovery_linh_thach", and everyone else activates for free.
 * Activation puts a 50-tick cooldown on the main-hand item.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class Spec2ThoHoangKiemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getDouble("tho_hoang_kiem1") == 0) {
			// This is cleared first, so a failed payment leaves the skill inactive instead of
			// reusing an earlier result.
			entity.getPersistentData().putDouble("active_skill1", 0);
			// Game mode is read from the server player or, on a client, from the connection's
			// player list. Non-players give false and so activate without cost.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
					else if (_ent.level().isClientSide() && _ent instanceof Player _player)
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
					return false;
				}
			}.checkGamemode(entity)
					&& !((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000)) {
				// For example, 45000 stored leaves 15000 and activates the skill. 29999 activates
				// nothing and, on the server, shows the shortage message.
				if (entity.getPersistentData().getDouble("recovery_linh_thach") >= 30000) {
					entity.getPersistentData().putDouble("recovery_linh_thach", (entity.getPersistentData().getDouble("recovery_linh_thach") - 30000));
					entity.getPersistentData().putDouble("active_skill1", 1);
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal(("Don't have enough " + 30000 + " S-I-E to activate")), false);
					}
				}
			} else {
				entity.getPersistentData().putDouble("active_skill1", 1);
			}
			if (entity.getPersistentData().getDouble("active_skill1") == 1) {
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem(), 50);
				entity.getPersistentData().putDouble("tho_hoang_kiem1", 1);
			}
		}
	}
}
