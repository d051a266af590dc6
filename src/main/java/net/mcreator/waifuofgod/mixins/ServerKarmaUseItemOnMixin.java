/*
 * Cancels handleUseItemOn at its head for a listener whose f_9743_ player KarmaUtil.isBlocked
 * reports, so the rest of that method never runs for blocked players.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.KarmaUtil;
import net.minecraft.network.protocol.game.ServerboundUseItemOnPacket;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public abstract class ServerKarmaUseItemOnMixin {
    @Inject(method = "handleUseItemOn", at = @At("HEAD"), cancellable = true)
    private void server$karmaBlockUseItemOn(ServerboundUseItemOnPacket packet, CallbackInfo ci) {
        ServerGamePacketListenerImpl self = (ServerGamePacketListenerImpl)(Object)this;
        // Unblocked players fall through to the unmodified handler.
        if (KarmaUtil.isBlocked(self.f_9743_)) ci.cancel();
    }
}
