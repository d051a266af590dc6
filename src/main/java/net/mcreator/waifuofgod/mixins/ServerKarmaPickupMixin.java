/*
 * Cancels ItemEntity.playerTouch at its head for players that KarmaUtil.isBlocked reports, so the
 * rest of that method never runs for them.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.KarmaUtil;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public abstract class ServerKarmaPickupMixin {
    @Inject(method = "playerTouch", at = @At("HEAD"), cancellable = true)
    private void server$karmaBlockPickup(Player player, CallbackInfo ci) {
        if (KarmaUtil.isBlocked(player)) ci.cancel();
    }
}
