/*
 * Shakes the view at the start of each level render while the local player has the mob effect
 * registered as "waifu_of_god:shock_screen". Rotation and translation offsets are built from sine
 * and cosine waves and pushed onto the render pose stack. Their size grows with the effect
 * amplifier and fades as the remaining duration runs out. Nothing is applied when there is no
 * player or level, when the game is paused, when the effect is not registered, or when it is not
 * active.
 */
package net.mcreator.waifuofgod.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GameRenderer.class)
public class ClientCameraShakesMixin {
    /**
     * Peak angle for amplifier 0; each further amplifier level adds the same amount again.
     */
    private static final float MAX_SHAKE = 2.0f;

    @Inject(method = "renderLevel", at = @At("HEAD"))
    private void applyCameraShake(float partialTicks, long nanoTime, PoseStack poseStack, CallbackInfo ci) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || mc.f_91073_ == null || mc.m_91104_()) return;

        MobEffect auraEffect = mc.f_91073_.m_9598_()
            .m_175515_(Registries.f_256929_)
            .m_7745_(new ResourceLocation("waifu_of_god:shock_screen"));
        if (auraEffect == null) return;

        MobEffectInstance effect = player.m_21124_(auraEffect);
        if (effect == null || effect.m_19557_() <= 0) return;

        int amplifier = effect.m_19564_();
        // Amplifier 0 gives 2.0 and amplifier 2 gives 6.0.
        float amplitudeBase = MAX_SHAKE * (amplifier + 1);
        float frequency = 10f + amplifier * 2f;
        // Adding partialTicks to the tick count makes the waves advance smoothly between game
        // ticks.
        float time = player.f_19797_ + partialTicks;

        // The ratio falls toward zero at the end of the effect: 90 ticks left gives 0.9, and 10
        // ticks left gives 0.5.
        float durationRatio = effect.m_19557_() / (float) (effect.m_19557_() + 10);
        float amplitude = amplitudeBase * durationRatio;

        // The different frequency multipliers keep the three angles out of step, so the motion
        // doesn't repeat as one simple wobble.
        float shakeYaw   = (float) Math.sin(time * frequency) * amplitude;
        float shakePitch = (float) Math.cos(time * frequency * 1.1f) * amplitude;
        float shakeRoll  = (float) Math.sin(time * frequency * 1.3f) * amplitude;

        float shakeZ = (float) Math.sin(time * frequency * 0.7f) * amplitude * 0.5f;

        // The translation goes on before the three rotations, so each rotation is applied on top
        // of it.
        poseStack.m_252880_(shakeZ, shakePitch * 0.01f, 0);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(shakeYaw));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(shakePitch));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(shakeRoll));
    }
}
