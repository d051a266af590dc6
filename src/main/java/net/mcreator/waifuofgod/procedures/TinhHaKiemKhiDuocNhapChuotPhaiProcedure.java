/*
 * Starts a blocking animation when the entity's main-hand item matches the given stack's item. The
 * stack is tagged with a "block" gecko animation, the client plays the "tinh_ha_kiem_block" player
 * animation locally, and the server sends an animation message carrying the entity id to the
 * client connections. The stack is finally flagged with "cancel_anima". The same call runs on both
 * sides, and the world's client flag decides which branch takes effect.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.item.TinhHaKiemItem;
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

public class TinhHaKiemKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Compares item types, not stacks. Any stack of the same item in the main hand qualifies,
		// and an empty main hand only matches an empty given stack.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_())) {
			// Only stacks of the TinhHaKiemItem class get the gecko animation tag.
			if (itemstack.m_41720_() instanceof TinhHaKiemItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "block");
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				// The local animation is skipped when the player has no layer registered under
				// waifu_of_god:player_animation.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "tinh_ha_kiem_block"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _CannelList = _level.m_7654_().m_129919_().m_184193_();
				// The server's shared connection list is walked under its own lock.
				synchronized (_CannelList) {
					for (Connection conn : _CannelList) {
						// In-memory connections and connections that are no longer connected are
						// skipped.
						if (!conn.m_129537_() && conn.m_129536_())
							WaifuOfGodMod.PACKET_HANDLER.sendTo(
									new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("tinh_ha_kiem_block"), (entity.m_19879_()), true),
									conn, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// Set on every side once the held-item check passes.
			itemstack.m_41784_().m_128379_("cancel_anima", (true));
		}
	}
}
