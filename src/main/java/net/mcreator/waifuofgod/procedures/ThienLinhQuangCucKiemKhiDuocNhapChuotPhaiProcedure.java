/*
 * Handles right-click use of the THIEN_LINH_QUANG_CUC_KIEM item. If the sword is held in the main
 * hand and the "start_spec_tlqck" flag is 0, it puts a 15-tick cooldown on the item, sets the
 * flag, and rolls "type_tlqck" to 0 or 1. The roll chooses player animation "46" or "47". Each
 * branch plays the animation directly on the client and sends an animation message from the server
 * to connected clients.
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
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class ThienLinhQuangCucKiemKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double type = 0;
		// Once "start_spec_tlqck" is 1, this procedure does nothing until that flag is back at 0.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) && (entity.getPersistentData().m_128459_("start_spec_tlqck") == 0)) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 15);
			entity.getPersistentData().m_128347_("start_spec_tlqck", 1);
			// Both bounds are inclusive, so the roll gives 0 or 1 with equal chance, and the value
			// is stored as a double.
			entity.getPersistentData().m_128347_("type_tlqck", Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
			if (entity.getPersistentData().m_128459_("type_tlqck") == 0) {
				{
					// On the client, the animation only starts if the player's layer is not
					// already playing one. A running animation is never interrupted.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null && !animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "46"))));
						}
					}
					// On the server, the message carries the entity id so that each client can
					// find the player and play animation "46" on it.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
						// The connection list is shared with the network side, so it is iterated
						// under its own lock to avoid changes during the loop.
						synchronized (_connections) {
							for (Iterator<Connection> iterator = _connections.iterator(); iterator.hasNext();) {
								Connection _connection = iterator.next();
								// Only connections that pass both connection-state checks receive
								// the message.
								if ((!_connection.m_129537_()) && _connection.m_129536_()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("46"), entity.m_19879_(), false), _connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else {
				{
					// Same client-side start as the other branch, but with animation "47".
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null && !animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "47"))));
						}
					}
					// Same broadcast as the other branch, carrying animation "47".
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_connections) {
							for (Iterator<Connection> iterator = _connections.iterator(); iterator.hasNext();) {
								Connection _connection = iterator.next();
								if ((!_connection.m_129537_()) && _connection.m_129536_()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("47"), entity.m_19879_(), false), _connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
	}
}
