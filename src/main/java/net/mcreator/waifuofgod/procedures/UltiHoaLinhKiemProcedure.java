/*
 * Starts the fire skill when the entity's hoa_linh_kiem_tick counter is 0, meaning no run is in
 * progress. Survival players with a cultivate_level of at most 1e8 pay 30000 from
 * recovery_linh_thach; everyone else starts for free. On start, the held item gets a cooldown and
 * the counter is set to 1 so the counter-driven tick logic takes over. Animation 10 is played
 * locally on the client and sent out to clients from the server.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class UltiHoaLinhKiemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("hoa_linh_kiem_tick") == 0) {
			// active_skill1 is cleared first and then serves as the go flag for the rest of this
			// call.
			entity.getPersistentData().m_128347_("active_skill1", 0);
			// Only survival players at or below 1e8 pay. Other game modes, non-players and higher
			// levels go to the else branch and start free, and a missing capability falls back to
			// fresh default variables.
			if (new Object() {
				// On the server the game mode comes from the player's own game mode. On the client
				// it is looked up in the connection's player list, and a missing entry counts as
				// not survival.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1e8) {
				// Example: 45000 leaves 15000 and starts the skill. 20000 only shows the message,
				// so the counter stays 0 and a later call can retry.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 30000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 30000));
					entity.getPersistentData().m_128347_("active_skill1", 1);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 30000 S-I-E to activate"), false);
				}
			} else {
				entity.getPersistentData().m_128347_("active_skill1", 1);
			}
			if (entity.getPersistentData().m_128459_("active_skill1") == 1) {
				// The 40-tick cooldown is put on the item type in the main hand, or on the empty
				// stack's item when the entity is not living.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 40);
				// Setting 1 here stops this method from starting again until the counter is reset
				// to 0.
				entity.getPersistentData().m_128347_("hoa_linh_kiem_tick", 1);
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						final ResourceLocation animationResLoc = new ResourceLocation("waifu_of_god", "player_animation");
						final ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(animationResLoc);
						// A layer that is already playing is left alone, so a running animation is
						// not cut off.
						if (animation != null && !animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "10"))));
						}
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					final List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					// The connection list is locked while it is walked. Each connection that
					// passes the state checks gets the animation name 10 and this entity's id, so
					// other clients can play it on this entity.
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("10"), entity.m_19879_(), false),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
	}
}
