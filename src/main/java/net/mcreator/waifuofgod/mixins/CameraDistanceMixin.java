/*
 * Replaces the first Camera.move call inside Camera.setup with a version that can push the
 * third-person camera further back. The wider distance applies only for the local player whose
 * capability has ability_7_logic set and cultivate_level above 1001. In every other case the
 * original arguments are forwarded unchanged through the move invoker. The distance comes from the
 * player's "ability_1" persistent value and is passed through getMaxZoom before use.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Camera.class)
public abstract class CameraDistanceMixin {
    /**
     * Invokers expose Camera's own methods, so the redirect can call them on the camera instance
     * it receives by casting that instance to this mixin type.
     */
    @Invoker("move")
    protected abstract void callMove(double x, double y, double z);

    @Invoker("getMaxZoom")
    protected abstract double callGetMaxZoom(double distance);

    /**
     * ordinal = 0 limits the redirect to the first move call in setup; any later move calls there
     * run untouched.
     */
    @Redirect(
            method = "setup",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/Camera;move(DDD)V",
                    ordinal = 0
            )
    )
    private void waifuofgod$redirectMove(Camera camera, double x, double y, double z) {
        // 1. Kiểm tra môi trường Client
        if (!FMLEnvironment.dist.isClient()) {
            ((CameraDistanceMixin)(Object)camera).callMove(x, y, z);
            // Each fallback branch returns right after forwarding, so move runs exactly once per
            // setup call.
            return;
        }

        // 2. Lấy người chơi hiện tại từ instance Minecraft
        Minecraft mc = Minecraft.m_91087_();
        // Any missing client piece falls back to the untouched move.
        if (mc == null || mc.f_91066_ == null || mc.m_91288_() == null) {
            ((CameraDistanceMixin)(Object)camera).callMove(x, y, z);
            return;
        }

        if (!(mc.m_91288_() instanceof LocalPlayer player)) {
            ((CameraDistanceMixin)(Object)camera).callMove(x, y, z);
            return;
        }

        // 3. Lấy dữ liệu Capability
        WaifuOfGodModVariables.PlayerVariables vars = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new WaifuOfGodModVariables.PlayerVariables());

        // The comparison is strict, so a level of exactly 1001 does not qualify.
        boolean hasAbility = vars.ability_7_logic && vars.cultivate_level > 1001;

        // 4. Nếu không hội tụ đủ điều kiện, chạy code gốc
        if (!hasAbility) {
            ((CameraDistanceMixin)(Object)camera).callMove(x, y, z);
            return;
        }

        // 5. Tính toán khoảng cách tùy chỉnh
        int ability1 = (int) player.getPersistentData().m_128459_("ability_1");
        // The index is ability_1 minus 1, giving 6 plus 4 per step: 1 gives 6, 4 gives 18, 7 gives
        // 30.
        double[] distanceTable = new double[]{6, 10, 14, 18, 22, 26, 30};
        double customDistance = 6.0;

        // Values outside 1 to 7, including 0, keep the 6.0 default. The int cast truncates first,
        // so 2.9 becomes 2 and gives 10.
        if (ability1 >= 1 && ability1 <= 7) {
            customDistance = distanceTable[ability1 - 1];
        }

        // 6. Áp dụng khoảng cách nếu ở góc nhìn 3
        CameraType type = mc.f_91066_.m_92176_();
        // x is negated here and again in the final move, so first person passes x through as is.
        // For example, x = -4 gives distance 4 and then move(-4, y, z).
        double distance = -x; // Mặc định giữ nguyên khoảng cách gốc cho First Person

        if (type == CameraType.THIRD_PERSON_BACK || type == CameraType.THIRD_PERSON_FRONT) {
            // Both third-person modes use the clamped custom distance instead of the original
            // offset.
            distance = ((CameraDistanceMixin)(Object)camera).callGetMaxZoom(customDistance);
        }

        ((CameraDistanceMixin)(Object)camera).callMove(-distance, y, z);
    }
}
