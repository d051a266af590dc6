/*
 * Handles the matching release of the ability. On the client, the local player starts animation
 * "52" if its animation layer is idle. On the server, a message is sent to qualifying connections
 * so that those clients play "52" on this entity. On either side, it then resets several
 * persistent skill values to 0, including the "thunder_lance_tick_ulti" flag set by
 * AbilityUseMagicKhiNhanPhimProcedure.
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

public class AbilityUseMagicKhiThaPhimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This branch runs only when m_5776_ is true and the entity is an AbstractClientPlayer.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("waifu_of_god", "player_animation"));

			// A missing layer, or one already playing, is left untouched, so a running animation
			// is not restarted.
			if (animation != null && !animation.isActive())
				animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "52")))));
		}
		// This is the server-side counterpart of the client branch; the two conditions on m_5776_
		// are mutually exclusive.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
			// Tell every remote client to play the animation on this entity
			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
			// Iteration over the connection list happens while holding that list's monitor.
			synchronized (connections) {
				Iterator<Connection> iterator = connections.iterator();
				while (iterator.hasNext()) {
					Connection connection = iterator.next();
					// Only connections where m_129537_ is false and m_129536_ is true are sent the
					// message. The message carries the id "52", the entity's m_19879_ value and
					// false.
					if (!connection.m_129537_() && connection.m_129536_()) {
						WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("52"), entity.m_19879_(), false), connection,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		{
			// The resets below run on both sides, after any animation handling.
			double _setval = 0;
			entity.getPersistentData().m_128347_("loi_quang_dan_duong", _setval);
		}
		{
			double _setval = 0;
			entity.getPersistentData().m_128347_("thunder_lance_tick_ulti", _setval);
		}
		// This value is cleared only when it is below 3. For example, 2 becomes 0, while 3 or 5 is
		// kept.
		if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti") < 3) {
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("hao_thien_bua_ulti", _setval);
			}
		}
		{
			double _setval = 0;
			entity.getPersistentData().m_128347_("phi_long_thuong_ulti", _setval);
		}
		{
			double _setval = 0;
			entity.getPersistentData().m_128347_("phi_long_thuong_ulti_tick", _setval);
		}
	}
}
