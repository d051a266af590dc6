/*
 * Denies command permission checks for players that KarmaUtil.isBlocked reports, unless their
 * cultivate_level capability value reaches REQUIRED_CULTIVATE_LEVEL. Sources without a player
 * entity, and players that are not blocked, fall through to the unmodified check.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.KarmaUtil;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CommandSourceStack.class)
public abstract class ServerKarmaCommandMixin {

    /**
     * A blocked player needs at least 1,050,000,000 cultivation for the unmodified permission
     * check to run.
     */
    private static final double REQUIRED_CULTIVATE_LEVEL = 1.05e9;

    @Inject(method = "hasPermission", at = @At("HEAD"), cancellable = true)
    private void waifuofgod$karmaAndCultivationCheck(int level, CallbackInfoReturnable<Boolean> cir) {
        CommandSourceStack self = (CommandSourceStack)(Object)this;

        Entity entity = self.m_81373_();

        if (entity instanceof Player player) {
            if (!KarmaUtil.isBlocked(player)) return;

            // Blocked players keep command access only at a high enough cultivation level
            double cultivateLevel = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level;

            // Meeting the threshold only skips this veto. The requested permission level is still
            // checked by the unmodified method.
            if (cultivateLevel < REQUIRED_CULTIVATE_LEVEL) {
                cir.setReturnValue(false);
            }
        }
    }
}
