/*
 * Stops crafting-grid updates for blocked players by cancelling the static slotChangedCraftingGrid
 * at its head. The rest of that method is skipped, so the grid change is not processed for them.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.KarmaUtil;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CraftingMenu.class)
public abstract class ServerKarmaCraftMixin {
    @Inject(method = "slotChangedCraftingGrid", at = @At("HEAD"), cancellable = true)
    private static void server$karmaBlockCraft(AbstractContainerMenu menu, Level level, Player player, CraftingContainer crafting, ResultContainer result, CallbackInfo ci) {
        // KarmaUtil.isBlocked decides per call. Players it does not report reach the unmodified
        // method untouched.
        if (KarmaUtil.isBlocked(player)) ci.cancel();
    }
}
