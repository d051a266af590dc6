/*
 * Blocks outgoing game event packets of type f_132157_ to a player whose persistent
 * absolute_fixed_tick is above 0, unless allow_fall is exactly 1. This is the same lock test the
 * movement and spawn mixins use. Other packets and other event types are sent as usual.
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
public abstract class LockDimensionPacketMixin {

	@Shadow
	public ServerPlayer f_9743_;

	@Inject(method = "send(Lnet/minecraft/network/protocol/Packet;)V", at = @At("HEAD"), cancellable = true)
	private void cancelWinGamePacket(Packet<?> packet, CallbackInfo ci) {
		// A listener without a player skips the check, and the packet goes out normally.
		if (f_9743_ == null)
			return;
		if (f_9743_.getPersistentData().m_128459_("absolute_fixed_tick") > 0 && f_9743_.getPersistentData().m_128459_("allow_fall") != 1) {
			if (packet instanceof ClientboundGameEventPacket gameEvent) {
				if (gameEvent.m_132178_() == ClientboundGameEventPacket.f_132157_) {
					ci.cancel();
				}
			}
		}
	}

}
