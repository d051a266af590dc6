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
public class PlayerMayflyControlMixin {

	@Inject(method = "tick", at = @At("HEAD"))
	private void controlMayflyAbility(CallbackInfo ci) {
		Player player = (Player) (Object) this;

		if (!isInSurvivalMode(player)) {
			return;
		}

		double thanTrang = player.getPersistentData().m_128459_("tick_than_giap");
		WaifuOfGodModVariables.PlayerVariables vars = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables());
		// Cho phép bay khi có thần giáp hoặc cảnh giới cao
		boolean shouldAllowFly = thanTrang > 0 || vars.de_than_giap == 1 || vars.cultivate_level > 1000;

		if (player.m_150110_().f_35936_ != shouldAllowFly) {
			player.m_150110_().f_35936_ = shouldAllowFly;
			if (!shouldAllowFly) {
				player.m_150110_().f_35935_ = false;
			}
			player.m_6885_();
		}
	}

	private boolean isInSurvivalMode(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
		}

		if (entity.m_9236_().m_5776_() && entity instanceof Player clientPlayer) {
			ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
			if (connection != null && connection.m_104949_(clientPlayer.m_36316_().getId()) != null) {
				return connection.m_104949_(clientPlayer.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
			}
		}
		// Mặc định: không rõ → coi như không phải Survival
		return false;
	}
}
