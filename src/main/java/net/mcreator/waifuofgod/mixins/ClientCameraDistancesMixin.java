/*
 * Gives the local player a longer third-person camera distance when their capability data has
 * ability_7_logic set and cultivate_level is above 1001. It does this by redirecting the first
 * Camera.move call made during setup. The distance comes from a seven-step table indexed by the
 * persistent value "ability_1", and getMaxZoom still shortens it when blocks are in the way. In
 * every other case, including server side, missing client state, first person or a non-local
 * entity, the original arguments reach the real move unchanged through the invoker.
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
public abstract class ClientCameraDistancesMixin {

    /**
     * Exposes Camera's own move, so the redirect can still perform the call it replaced.
     */
    @Invoker("move")
    protected abstract void callMove(double x, double y, double z);

    /**
     * Exposes getMaxZoom, which takes a wanted distance and returns the distance actually usable
     * for the camera.
     */
    @Invoker("getMaxZoom")
    protected abstract double callGetMaxZoom(double startingDistance);

    /**
     * ordinal = 0 limits the redirect to the first move call inside setup; any later move calls
     * run as normal.
     */
    @Redirect(method = "setup", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/Camera;move(DDD)V", ordinal = 0))
    private void waifuofgod$redirectMove(Camera camera, double x, double y, double z) {
        if (!FMLEnvironment.dist.isClient()) {
            ((ClientCameraDistancesMixin) (Object) camera).callMove(x, y, z);
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        if (mc == null || mc.f_91066_ == null || mc.m_91288_() == null) {    
            ((ClientCameraDistancesMixin) (Object) camera).callMove(x, y, z);
            return;
        }

        if (mc.m_91288_() instanceof LocalPlayer player) {
            // A missing capability falls back to a fresh PlayerVariables, so the check below reads
            // default values instead of failing.
            var vars = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables());
            boolean hasAbility = vars.ability_7_logic && vars.cultivate_level > 1001;
        
            if (!hasAbility) {
                ((ClientCameraDistancesMixin) (Object) camera).callMove(x, y, z);
                return;
            }

            // The stored value is a double and is truncated here, so 2.9 selects the same entry as
            // 2.
            int ability = (int) player.getPersistentData().m_128459_("ability_1");
            double[] distanceTable = { 6.0, 10.0, 14.0, 18.0, 22.0, 26.0, 30.0 };
            double customDistance = 6.0;
        
            // Only 1 through 7 pick an entry: ability 3 gives distanceTable[2] = 14.0, while 0, 8
            // or a negative value keep 6.0.
            if (ability >= 1 && ability <= distanceTable.length) {
                customDistance = distanceTable[ability - 1];
            }

            CameraType type = mc.f_91066_.m_92176_();
            // Negating x here and again in the final move means that in first person the original
            // x is passed back unchanged.
            double distance = -x;

            if (type == CameraType.THIRD_PERSON_BACK || type == CameraType.THIRD_PERSON_FRONT) {
                // In either third-person view, the custom distance replaces the vanilla one; the
                // final move(-distance) then pulls the camera back by that amount.
                distance = ((ClientCameraDistancesMixin) (Object) camera).callGetMaxZoom(customDistance);
            }

            ((ClientCameraDistancesMixin) (Object) camera).callMove(-distance, y, z);
        } else {
            ((ClientCameraDistancesMixin) (Object) camera).callMove(x, y, z);
        }
    }
}
