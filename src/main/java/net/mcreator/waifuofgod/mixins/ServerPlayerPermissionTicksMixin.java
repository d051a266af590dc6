/*
 * On every ServerPlayer tick, the player's operator status is matched to the mod's state. When the
 * world flag tested through m_129910_().m_5468_() is true, every player is made op and the level
 * logic is skipped. Otherwise, a player is opped while cultivate_level is above 100001 or
 * son_ha_do_tick is positive, and de-opped otherwise. This also removes op from players who were
 * opped by other means.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public class ServerPlayerPermissionTicksMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        ServerPlayer player = (ServerPlayer) (Object) this;
        MinecraftServer server = player.f_8924_;
        PlayerList playerList = server.m_6846_();

        double sonHaDoTick = player.getPersistentData().m_128459_("son_ha_do_tick");

        if (server.m_129910_().m_5468_()) {
            if (!playerList.m_11303_(player.m_36316_())) {
                playerList.m_5749_(player.m_36316_());
            }
            return;
        }

        // Without the capability, the level is read from a fresh PlayerVariables, so that object's
        // default value decides the outcome.
        double level = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level;

        // For example, a level of exactly 100001 gives 0, so the player is not op unless
        // son_ha_do_tick is positive.
        int perm = (level > 100001) ? 4 : 0;
        boolean isOp = playerList.m_11303_(player.m_36316_());

        if (perm == 4 || sonHaDoTick > 0) {
            if (!isOp) {
                playerList.m_5749_(player.m_36316_());
            }
        }
        else if (perm < 4 && sonHaDoTick <= 0) {
            if (isOp) {
                playerList.m_5750_(player.m_36316_());
            }
        }
    }
}
