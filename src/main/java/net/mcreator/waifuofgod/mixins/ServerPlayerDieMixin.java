/*
 * ServerPlayer.die is cancelled at its head for players whose capability cultivate_level is above
 * 1000000001. Instead of dying, the player's health is refilled to its maximum and f_20919_ is set
 * to 0, so the death never goes ahead. Players without the capability (vars null) or at or below
 * the threshold die normally.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerDieMixin {

    @Inject(method = "die", at = @At("HEAD"), cancellable = true)
    private void waifu$blockServerDie(DamageSource source, CallbackInfo ci) {
        ServerPlayer player = (ServerPlayer) (Object) this;
        WaifuOfGodModVariables.PlayerVariables vars = player
                .getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(null);

        // This is the same threshold above which ServerPlayerGodsMixin pins health to its maximum
        // every tick and cancels KILLED removals.
        if (vars != null && vars.cultivate_level > 1000000001) {
            ci.cancel();
            player.m_21153_(player.m_21233_());
            // ServerPlayerGodsMixin also zeroes f_20919_, in its die and tickDeath hooks.
            player.f_20919_ = 0;
        }
    }
}
