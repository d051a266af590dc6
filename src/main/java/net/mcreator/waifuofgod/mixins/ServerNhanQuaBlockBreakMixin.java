/*
 * Cancels block breaking inside regions. At the head of destroyBlock, the shadowed level and
 * player are checked through ServerNhanQuaRegionUtil. An exempt player passes; otherwise, a target
 * position inside any region makes destroyBlock return false.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.ServerNhanQuaRegionUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerPlayerGameMode.class)
public abstract class ServerNhanQuaBlockBreakMixin {

    /**
     * Shadowed from ServerPlayerGameMode, so the hook reads the same player and level that the
     * game mode itself uses.
     */
    @Shadow @Final protected ServerPlayer f_9245_;
    @Shadow protected ServerLevel f_9244_;

    // Blocks non-exempt players from breaking blocks inside any region
    @Inject(method = "destroyBlock", at = @At("HEAD"), cancellable = true)
    private void onPlayerDestroyBlock(BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        if (ServerNhanQuaRegionUtil.isPlayerExemptInAnyRegion(this.f_9244_, this.f_9245_)) return;

        if (ServerNhanQuaRegionUtil.isPosInsideAnyNhanQuaRegion(this.f_9244_, pos)) {
            // Setting the return value cancels destroyBlock at its head, so false is returned
            // before any of its own code runs.
            cir.setReturnValue(false);
        }
    }
}
