/*
 * Makes Player.interactOn return InteractionResult.FAIL before its body runs whenever
 * KarmaUtil.isBlocked reports this player, so blocked players cannot interact with any entity
 * target.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.KarmaUtil;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class ServerKarmaInteractEntityMixin {
    @Inject(method = "interactOn", at = @At("HEAD"), cancellable = true)
    private void server$karmaBlockInteract(Entity target, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        Player player = (Player)(Object)this;
        // Players that are not blocked leave the return value unset, and the normal interaction
        // runs.
        if (KarmaUtil.isBlocked(player)) cir.setReturnValue(InteractionResult.FAIL);
    }
}
