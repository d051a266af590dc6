/*
 * Copies left and right mouse button state onto the mod's SWEEP and RIGHT key mappings whenever a
 * button event arrives. It only does so while in a world with no screen open and a network
 * connection present. The vanilla handling always continues, since the event is never cancelled.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.init.WaifuOfGodModKeyMappings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public class ClientMouseHandlersMixin {

    @Inject(method = "onPress", at = @At("HEAD"))
    private void onMousePressed(long window, int button, int action, int mods, CallbackInfo ci) {
        if (!FMLEnvironment.dist.isClient()) return;
        Minecraft mc = Minecraft.m_91087_();
        if (
            mc == null || 
            mc.f_91080_ != null || 
            mc.f_91074_ == null || 
            mc.m_91403_() == null
        ) return;

        // Only action 1 counts as held; any other value sets the mapping to released.
        boolean isPressed = action == 1;

        // Button 0 is the left button and button 1 the right one.
        if (button == 0) {
            WaifuOfGodModKeyMappings.SWEEP.m_7249_(isPressed);
        }
        if (button == 1) {
            WaifuOfGodModKeyMappings.RIGHT.m_7249_(isPressed);
        }
    }
}
