/*
 * Also hooks handleUseItemOn on the server packet listener. It cancels the method at its head when
 * KarmaUtil.isBlocked reports the f_9743_ player. The result is the same as the other use-item-on
 * hook, so either one alone is enough to skip the handler for a blocked player.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.KarmaUtil;
import net.minecraft.network.protocol.game.ServerboundUseItemOnPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public abstract class ServerKarmaWorldActionMixin {

    @Inject(method = "handleUseItemOn", at = @At("HEAD"), cancellable = true)
    private void server$karmaBlockUseItemOn(ServerboundUseItemOnPacket packet, CallbackInfo ci) {
        ServerGamePacketListenerImpl self = (ServerGamePacketListenerImpl)(Object)this;
        // The player is copied into a local of type ServerPlayer before the check.
        ServerPlayer player = self.f_9743_;

        if (KarmaUtil.isBlocked(player)) ci.cancel();
    }
}
