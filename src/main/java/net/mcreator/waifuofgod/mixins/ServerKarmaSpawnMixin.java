/*
 * Rejects any entity that KarmaUtil.isBlocked reports before ServerLevel.addFreshEntity adds it.
 * The method then returns false without running its body.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.KarmaUtil;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerLevel.class)
public abstract class ServerKarmaSpawnMixin {
    @Inject(method = "addFreshEntity", at = @At("HEAD"), cancellable = true)
    private void server$karmaBlockSpawn(Entity entity, CallbackInfoReturnable<Boolean> cir) {
        // The check receives the spawning entity itself, not a player, so whatever isBlocked
        // accepts as an Entity is filtered here.
        if (KarmaUtil.isBlocked(entity)) cir.setReturnValue(false);
    }
}
