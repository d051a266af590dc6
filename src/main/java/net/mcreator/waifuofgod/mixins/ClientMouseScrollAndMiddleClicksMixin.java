/*
 * Turns scroll-wheel movement and middle-button events into state on the mod's MID_SCROLL_UP,
 * MID_SCROLL_DOWN and MID_SCROLL_CLICK mappings. The player's persistent "no_scroll" flag can
 * block vanilla scroll handling, but the mappings are still set either way. Both hooks do nothing
 * until a player, level and window exist.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.init.WaifuOfGodModKeyMappings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin(MouseHandler.class)
public class ClientMouseScrollAndMiddleClicksMixin {

    @Inject(method = "onScroll", at = @At("HEAD"), cancellable = true)
    private void onScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        Minecraft mc = Minecraft.m_91087_();
        if (
            mc == null || 
            mc.f_91074_ == null || 
            mc.f_91073_ == null || 
            mc.m_91268_() == null
        ) return;
        // getBoolean reads false when the key is missing, so scrolling is blocked only when the
        // flag was set true.
        boolean noScroll = mc.f_91074_.getPersistentData().m_128471_("no_scroll");
        if (vertical > 0) {
            // The mapping is set down and then up within one call, so its held state is false
            // again afterwards.
            WaifuOfGodModKeyMappings.MID_SCROLL_UP.m_7249_(true);
            WaifuOfGodModKeyMappings.MID_SCROLL_UP.m_7249_(false);
            // Cancelling happens only for non-zero vertical scroll; purely horizontal scroll
            // always reaches vanilla.
            if(noScroll) ci.cancel();
        } else if (vertical < 0) {
            WaifuOfGodModKeyMappings.MID_SCROLL_DOWN.m_7249_(true);
            WaifuOfGodModKeyMappings.MID_SCROLL_DOWN.m_7249_(false);
            if(noScroll) ci.cancel();
        }
    }

    @Inject(method = "onPress", at = @At("HEAD"))
    private void onMousePressed(long window, int button, int action, int mods, CallbackInfo ci) {
        Minecraft mc = Minecraft.m_91087_();
        if (
            mc == null || 
            mc.f_91074_ == null || 
            mc.f_91073_ == null || 
            mc.m_91268_() == null
        ) return;

        // Button 2 is the middle button: action 1 marks it held, action 0 releases it, and any
        // other action leaves it as it was.
        if (button == 2) {
            if(action == 1) {
                WaifuOfGodModKeyMappings.MID_SCROLL_CLICK.m_7249_(true);
            } else if (action == 0) {
                WaifuOfGodModKeyMappings.MID_SCROLL_CLICK.m_7249_(false);
            }
        }
    }
}
