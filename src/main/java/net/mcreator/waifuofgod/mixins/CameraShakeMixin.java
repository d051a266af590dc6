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

/**
 * Adds a camera shake while the player has the "shock_screen" effect.
 */
@Mixin(GameRenderer.class)
public class CameraShakeMixin {

    // Biên độ rung lắc cơ bản cho mỗi cấp amplifier
    private static final float MAX_SHAKE = 2.0F;

    /**
     * Runs at the start of renderLevel, so the pose changes apply before the world is drawn.
     */
    @Inject(method = "renderLevel", at = @At("HEAD"))
    private void applyCameraShake(float partialTicks, long nanoTime, PoseStack poseStack, CallbackInfo ci) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        // Kiểm tra môi trường
        if (player == null || mc.f_91073_ == null || mc.m_91104_()) return;

        MobEffect auraEffect = mc.f_91073_.m_9598_()
                .m_175515_(Registries.f_256929_)
                .m_7745_(new ResourceLocation("waifu_of_god", "shock_screen"));

        // If the effect isn't registered, nothing shakes.
        if (auraEffect == null) return;

        MobEffectInstance effect = player.m_21124_(auraEffect);

        // Chỉ thực hiện nếu hiệu ứng tồn tại và còn thời gian
        if (effect != null && effect.m_19557_() > 0) {
            int amplifier = effect.m_19564_();

            // Tính toán cường độ rung lắc dựa trên amplifier của hiệu ứng
            // Amplifier càng cao, biên độ và tần số rung lắc càng lớn
            float amplitudeBase = MAX_SHAKE * (amplifier + 1);
            // Frequency is 10 at amplifier 0 and increases by 2 for each level.
            float frequency = 10.0F + (amplifier * 2.0F);

            // Tính toán dựa trên thời gian game (ticks)
            float time = player.f_19797_ + partialTicks;

            // Hiệu ứng rung lắc giảm dần khi sắp hết thời gian.
            float durationRatio = effect.m_19557_() / (effect.m_19557_() + 10.0F);
            float amplitude = amplitudeBase * durationRatio;

            // Tạo rung lắc mượt hơn bằng phép toán lượng giác phức hợp
            float shakeYaw = (float) Math.sin(time * frequency) * amplitude;
            // The factors 1.1 and 1.3 offset each axis so yaw, pitch and roll drift out of sync.
            float shakePitch = (float) Math.cos(time * frequency * 1.1F) * amplitude;
            float shakeRoll = (float) Math.sin(time * frequency * 1.3F) * amplitude;

            // Rung lắc theo chiều ngang và dọc
            float shakeZ = (float) Math.sin(time * frequency * 0.7F) * amplitude * 0.5F;

            // Áp dụng vào PoseStack
            poseStack.m_252880_(shakeZ, shakePitch * 0.01F, 0); // Dịch chuyển vị trí nhẹ

            // Xoay Camera
            poseStack.m_252781_(Axis.f_252436_.m_252977_(shakeYaw));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(shakePitch));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(shakeRoll));
        }
    }
}
