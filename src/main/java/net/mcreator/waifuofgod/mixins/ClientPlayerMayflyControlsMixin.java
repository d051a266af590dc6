/*
 * Grants or revokes flight at the start of each Player tick, on both sides. The decision uses the
 * type_armor string, capability variables and a khong_vu_tick counter in persistent data. A
 * wog_granted_fly flag marks flight that this code enabled, so it only takes flight away from
 * survival players whose flag is set. Survival mode is read from the server game mode or, on the
 * client, from the connection's player list.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public class ClientPlayerMayflyControlsMixin {

	@Inject(method = "tick", at = @At("HEAD"))
	private void controlMayflyAbility(CallbackInfo ci) {
		Player player = (Player) (Object) this;
		String thanTrang = player.getPersistentData().getString("type_armor");
		double khongVuTick = player.getPersistentData().getDouble("khong_vu_tick");
		player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {

			// Armor counts as valid when type_armor is non-empty and starts with 1, 2 or 3; an
			// empty or missing string counts as invalid.
			boolean isValidArmor = !thanTrang.isEmpty()
					&& (thanTrang.startsWith("1") || thanTrang.startsWith("2") || thanTrang.startsWith("3"));

			boolean hasBaseFlyCondition = isValidArmor || vars.de_than_giap == 1.0 || vars.cultivate_level > 1000.0;
			// khong_vu_tick alone is enough above 120: a value of 121 with no armor and a low
			// level still allows flight.
			boolean shouldAllowFly = hasBaseFlyCondition || khongVuTick > 120.0;

			boolean isSurvival = isInSurvivalMode(player);
			boolean wogGrantedFly = player.getPersistentData().getBoolean("wog_granted_fly");

			// When the counter has run out, accept_fly is reset once. f_35935_ is cleared only for
			// a survival player who has no base condition, whose flag is set and whose f_35935_ is
			// true.
			if (khongVuTick <= 0.0 && vars.accept_fly) {
				vars.accept_fly = false;
				syncPlayerVariables(player, vars);

				// Tắt bay đúng chuẩn nếu Class cũng không được có
				if (isSurvival && !hasBaseFlyCondition && wogGrantedFly && player.getAbilities().f_35935_) {
					player.getAbilities().f_35935_ = false;
					player.onUpdateAbilities();
				}
			}

			if (isSurvival) {
				if (shouldAllowFly) {
					// Mở bay nếu nhân vật đủ tư cách (Class/Giáp) hoặc đang bị tăng tạm thời (Không Vũ)
					if (!player.getAbilities().f_35936_) {
						player.getAbilities().f_35936_ = true;
						player.onUpdateAbilities();
					}
					// Đánh dấu quyền bay do mod cấp
					player.getPersistentData().putBoolean("wog_granted_fly", true);
				} else if (wogGrantedFly) {
					// Nếu quyền bay hết hạn VÀ nhãn đánh dấu đã được đặt -> Xóa bay an toàn
					player.getAbilities().f_35936_ = false;
					if (player.getAbilities().f_35935_) {
						player.getAbilities().f_35935_ = false;
					}
					player.onUpdateAbilities();
					player.getPersistentData().putBoolean("wog_granted_fly", false);
				}
			}
		});
	}

	private void syncPlayerVariables(Player player, WaifuOfGodModVariables.PlayerVariables vars) {
		// Syncing happens only for a server player; on the client this call does nothing.
		if (!player.level().isClientSide() && player instanceof ServerPlayer serverPlayer) {
			vars.syncPlayerVariables(player);
		}
	}
	
	 private boolean isInSurvivalMode(Entity entity) {
	        if (entity instanceof ServerPlayer) {
	            return ((ServerPlayer) entity).gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
	        } else if (entity.level().isClientSide && entity instanceof Player) {
	            ClientPacketListener connection = Minecraft.getInstance().getConnection();
	            // A missing connection, or a player absent from the client's player list, falls
	            // through to false.
	            if (connection != null && connection.getPlayerInfo(((Player) entity).getGameProfile().getId()) != null) {
	                return connection.getPlayerInfo(((Player) entity).getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
	            }
	        }
	        // Any other entity returns false, which skips the survival-only branches but not the
	        // accept_fly reset.
	        return false;
	    }
}
