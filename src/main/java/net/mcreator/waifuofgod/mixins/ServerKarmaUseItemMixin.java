/*
 * Cancels handleUseItem on the server packet listener at its head when KarmaUtil.isBlocked reports
 * the listener's f_9743_ player. The use-item packet is then skipped for that player.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.KarmaUtil;
import net.minecraft.network.protocol.game.ServerboundUseItemPacket;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public abstract class ServerKarmaUseItemMixin {
    @Inject(method = "handleUseItem", at = @At("HEAD"), cancellable = true)
    private void server$karmaBlockUseItem(ServerboundUseItemPacket packet, CallbackInfo ci) {
        ServerGamePacketListenerImpl self = (ServerGamePacketListenerImpl)(Object)this;
        // The player is read from the listener handling this packet, so the check applies to the
        // connection that sent it.
        if (KarmaUtil.isBlocked(self.f_9743_)) ci.cancel();
    }
}
