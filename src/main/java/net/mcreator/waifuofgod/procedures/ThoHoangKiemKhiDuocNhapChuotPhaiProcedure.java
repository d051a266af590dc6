/*
 * Handles using the sword: if the main hand holds it and the entity's spec_tho_hoang_kiem value is
 * 0, it puts a 60-tick cooldown on the item, sets that value to 1, and starts animation "18". On
 * the client it plays the animation on the local player's layer. On the server it sends an
 * animation message with the entity id over each open, non-memory connection. Nothing here sets
 * the value back to 0.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class ThoHoangKiemKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double distance = 0;
		double dinhy4 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		// Both conditions must hold. A non-living entity reads as the empty stack and never
		// matches.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THO_HOANG_KIEM.get() && entity.getPersistentData().m_128459_("spec_tho_hoang_kiem") == 0) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
			entity.getPersistentData().m_128347_("spec_tho_hoang_kiem", 1);
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					// This fetches the layer registered under the mod's "player_animation" key. It
					// is null when no such layer exists for this player, which the check below
					// handles.
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null) {
						// An animation that is already playing is not restarted.
						if (!animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "18"))));
						}
					}
				}
			} else if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				// tell every remote client to play the animation
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				// The list's lock is held during iteration, so code that synchronizes on the same
				// list cannot change it in the meantime.
				synchronized (connections) {
					for (Connection connection : connections) {
						// Only connections that are open and not in-memory are sent the message.
						if (!connection.m_129537_() && connection.m_129536_()) {
							// The message carries the animation name as text and the entity's
							// numeric id, so a receiving client can find which entity to animate.
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_(("" + "18")), entity.m_19879_(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
