/*
 * Refuses right-click use of an item on a block by a non-exempt player when either the player or
 * the clicked block is inside a region. The hook runs at the head of useItemOn and returns FAIL,
 * which stops the call. On a level that is not a ServerLevel it does nothing.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.ServerNhanQuaRegionUtil;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerPlayerGameMode.class)
public class ServerNhanQuaBlockRightClickBlockMixin {
    @Inject(method = "useItemOn", at = @At("HEAD"), cancellable = true)
    private void stopUseItemOnBlock(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult blockHitResult, CallbackInfoReturnable<InteractionResult> cir) {
        if (level instanceof ServerLevel serverLevel) {
            // An exemption in any region outweighs both position checks, the same as in the
            // block-break hook.
            if (ServerNhanQuaRegionUtil.isPlayerExemptInAnyRegion(serverLevel, player)) return;
            // Either test alone is enough: clicking a block inside a region from outside is
            // refused, and so is clicking outside while standing inside one.
            if (ServerNhanQuaRegionUtil.isEntityInsideAnyNhanQuaRegion(serverLevel, player) || ServerNhanQuaRegionUtil.isPosInsideAnyNhanQuaRegion(serverLevel, blockHitResult.m_82425_())) {
                cir.setReturnValue(InteractionResult.FAIL);
            }
        }
    }
}
