/*
 * Records afterimage positions for the player on the client. After each Player tick it passes the
 * player to AfterimageData for ticking. While AfterimageData reports the player valid and the
 * player is moving, it also adds a snapshot at a position interpolated for the current frame.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.AfterimageData;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class) // Áp dụng trực tiếp lên class Player, chỉ xử lý phía Client
public class ClientPlayerGhostMixin {

    @Inject(method = "tick", at = @At("TAIL"))
    private void clientTick(CallbackInfo ci) {
        Player player = (Player) (Object) this;

        // Player.tick runs on both sides, so this return keeps the server from touching snapshot
        // data.
        if (!player.level().isClientSide) return;

        AfterimageData.tickSnapshots(player);
        if (!AfterimageData.isValid(player)) return;

        // Chỉ lưu snapshot khi người chơi đang di chuyển
        if (player.getDeltaMovement().lengthSqr() > 0.001) {
            // Mth.lerp blends f_19854_, f_19855_ and f_19856_ with the current coordinates by pt;
            // for example, a pt of 0.5 gives the midpoint.
            float pt = Minecraft.getInstance().getFrameTime();
            double x = Mth.lerp(pt, player.f_19854_, player.getX());
            double y = Mth.lerp(pt, player.f_19855_, player.getY());
            double z = Mth.lerp(pt, player.f_19856_, player.getZ());
            AfterimageData.addSnapshot(player, new Vec3(x, y, z));
        }
    }
}
