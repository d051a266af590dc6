/*
 * Advances one of two timed states chosen by "dark_target" in persistent data. State 1 clears
 * "control_dark_god" after 40 ticks. State 2 starts an ultimate on its eleventh tick, playing
 * animation "10" on the client and sending it to connected clients from the server, and ends after
 * 110 or 220 ticks depending on "distance_dark_god_target". Each ending resets "dark_target" and
 * its counter to 0, so nothing runs until a state is set again.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class WifeDarkGodTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("dark_target") == 1) {
			// Counting from 0, the reset fires on the tick the counter reaches 40, so the state
			// lasts 40 ticks.
			if (entity.getPersistentData().m_128459_("dark_target_ticks") < 50) {
				entity.getPersistentData().m_128347_("dark_target_ticks", (entity.getPersistentData().m_128459_("dark_target_ticks") + 1));
				if (entity.getPersistentData().m_128459_("dark_target_ticks") >= 40) {
					entity.getPersistentData().m_128379_("control_dark_god", false);
					entity.getPersistentData().m_128347_("dark_target", 0);
					entity.getPersistentData().m_128347_("dark_target_ticks", 0);
				}
			}
		} else if (entity.getPersistentData().m_128459_("dark_target") == 2) {
			if (entity.getPersistentData().m_128459_("dark_target_ticks") < 300) {
				entity.getPersistentData().m_128347_("dark_target_ticks", (entity.getPersistentData().m_128459_("dark_target_ticks") + 1));
				// This matches only when the counter is exactly 11, so it fires once per
				// activation, and "start_ulti_dark_god" is set on both sides.
				if (entity.getPersistentData().m_128459_("dark_target_ticks") == 11) {
					entity.getPersistentData().m_128379_("start_ulti_dark_god", true);
					if (world.m_5776_()) {
						// It plays only when this client player's animation layer exists and is
						// idle, so an animation already running is not cut off.
						if (entity instanceof AbstractClientPlayer player) {
							final ResourceLocation anim = new ResourceLocation("waifu_of_god", "player_animation");
							@SuppressWarnings("unchecked")
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(anim);
							if (animation != null && !animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
										.getAnimation(new ResourceLocation("waifu_of_god", "10"))));
							}
						}
					}
					// send the animation to every remote client
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						// The shared connection list is locked while it is iterated. In-memory
						// connections are skipped, and each connected one gets animation "10" with
						// this entity's id.
						List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_conns) {
							for (Iterator<Connection> _iterator = _conns.iterator(); _iterator.hasNext();) {
								Connection _connection = _iterator.next();
								if (!_connection.m_129537_() && _connection.m_129536_()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("10"), entity.m_19879_(), false), _connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// The distance is read every tick. At 20 or more the state ends at 220 ticks, and
				// below 20 at 110, so either end resets the counter before the 300 cap.
				if (entity.getPersistentData().m_128459_("distance_dark_god_target") >= 20) {
					if (entity.getPersistentData().m_128459_("dark_target_ticks") >= 220) {
						entity.getPersistentData().m_128347_("ulti_dark_god", 0);
						entity.getPersistentData().m_128347_("dark_target", 0);
						entity.getPersistentData().m_128347_("dark_target_ticks", 0);
					}
				} else {
					if (entity.getPersistentData().m_128459_("dark_target_ticks") >= 110) {
						entity.getPersistentData().m_128347_("ulti_dark_god", 0);
						entity.getPersistentData().m_128347_("dark_target", 0);
						entity.getPersistentData().m_128347_("dark_target_ticks", 0);
					}
				}
			}
		}
	}
}
