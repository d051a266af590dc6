/*
 * Draws an enlarged copy of the player model over players who have the KIM_CANG_EFFECT effect,
 * using a texture chosen from nine by the effect's amplifier. The texture's UV offset advances
 * with the player's tick count plus partial tick, so the pattern slides across the body over time.
 * The scale is pushed and popped around the model draw so it does not carry into later layers.
 */
package net.mcreator.waifuofgod.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;

public class AuraEffectLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    public AuraEffectLayer(LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        MobEffectInstance effect = player.m_21124_(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get());
        if (effect == null) return;

        // Shifting by one makes amplifier 0 count as level 1, so the tiers below read as level
        // ranges; amplifier 45 gives amp 46 and texture 5.
        int amp = effect.m_19564_() + 1;
        int textureIndex;

        // Thresholds are checked from highest down, so the first match wins: levels 1 to 10 use
        // texture 1, 71 to 255 use texture 8, and 256 or more use texture 9.
        if (amp >= 256) textureIndex = 9;
        else if (amp >= 71) textureIndex = 8;
        else if (amp >= 61) textureIndex = 7;
        else if (amp >= 51) textureIndex = 6;
        else if (amp >= 41) textureIndex = 5;
        else if (amp >= 31) textureIndex = 4;
        else if (amp >= 21) textureIndex = 3;
        else if (amp >= 11) textureIndex = 2;
        else textureIndex = 1;

        float time = (float) player.f_19797_ + partialTicks;
        // The offset grows by 0.01 per tick and wraps every 100 ticks; at time 250 it is 2.5 % 1 =
        // 0.5.
        float uOffset = (time * 0.01F) % 1.0F;
        float vOffset = uOffset;

        ResourceLocation tex = new ResourceLocation("waifu_of_god:textures/entities/aura_player_" + textureIndex + ".png");

        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110436_(tex, uOffset, vOffset));

        PlayerModel<AbstractClientPlayer> model = m_117386_();

        poseStack.m_85836_();
        // Scaling by 1.1 after the push makes the shell slightly larger than the body it covers.
        poseStack.m_85841_(1.1F, 1.1F, 1.1F);

        model.m_102872_(model);
        // The model is posed with this frame's limb and head angles before drawing, so the shell
        // follows the player's motion.
        model.m_6973_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        model.m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_();
    }
}
