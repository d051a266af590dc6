/*
 * Suppresses one game-event packet type (f_132157_) sent to a player while the player's
 * "absolute_fixed_tick" is positive and "allow_fall" is not 1. Other packets and other players
 * pass through unchanged.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public abstract class ServerLockDimensionPacketsMixin {

	@Shadow public ServerPlayer f_9743_; // Map to 'player'

	@Inject(method = "send(Lnet/minecraft/network/protocol/Packet;)V",
			at = @At("HEAD"), cancellable = true)
	private void cancelWinGamePacket(Packet<?> packet, CallbackInfo ci) {
		// With no player bound to the listener, there is no data to check, so the packet is sent
		// as normal.
		if (f_9743_ == null) return;

		if (f_9743_.getPersistentData().m_128459_("absolute_fixed_tick") > 0) {
			if (f_9743_.getPersistentData().m_128459_("allow_fall") != 1 && packet instanceof ClientboundGameEventPacket gameEvent &&
					gameEvent.m_132178_() == ClientboundGameEventPacket.f_132157_) {
				ci.cancel();
			}
		}
	}
}
