/*
 * Draws a glowing, tinted shell over the player while the persistent value "tick_linh_quang_giap"
 * is positive and the player holds one of four linh_quang_giap ranks. The rank is the highest one
 * that CheckBiKyProcedure confirms, and it picks a colour that pulses with a sine of the entity
 * age. A separate player model, built once in the constructor, copies the renderer's pose and is
 * then drawn at 1.05 scale. Each call pushes and pops the pose stack, so the scale stays inside
 * this layer.
 */
package net.mcreator.waifuofgod.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.procedures.CheckBiKyProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class LinhQuangGiapPlayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    /**
     * Built from ModelLayers.f_171162_ with the slim flag false, so posing it for this layer
     * leaves the renderer's own model untouched.
     */
    private final PlayerModel<AbstractClientPlayer> maleModel;
    private static final ResourceLocation TEXTURE_BASE = new ResourceLocation("waifu_of_god", "textures/entities/linh_quang_giap_player_0.png");

    public LinhQuangGiapPlayer(LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer, EntityModelSet modelSet) {
        super(renderer);
        this.maleModel = new PlayerModel<>(modelSet.m_171103_(ModelLayers.f_171162_), false);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        double tick = player.getPersistentData().m_128459_("tick_linh_quang_giap");
        // Written as a negated comparison so that zero, negative and NaN values all skip drawing.
        if (!(tick > 0)) return;

        int rank = 0;
        // Counts down from 4 so the highest held rank wins; a rank counts only when the procedure
        // returns exactly the string it was given, and if none match, rank stays 0 and nothing is
        // drawn.
        for (int i = 4; i >= 1; i--) {
            String bk = "linh_quang_giap_" + i;
            if (CheckBiKyProcedure.execute(player, bk).equals(bk)) {
                rank = i;
                break;
            }
        }
        if (rank == 0) return;

        // The glow factor swings between 0.5 and 1.0 with a period of about 2π / 0.15 ≈ 42 ticks.
        float glow = 0.75F + (float) Math.sin(ageInTicks * 0.15F) * 0.25F;

        float r = 1.0F, g = 1.0F, b = 1.0F;
        // Rank is always 1 to 4 here, so every path overwrites the white defaults.
        switch (rank) {
            case 1 -> {
                r = 0.2F;
                g = 0.6F;
                b = 1.0F;
            }
            case 2 -> {
                r = 1.0F;
                g = 0.5F;
                b = 0.0F;
            }
            case 3 -> {
                r = 1.0F;
                g = 0.3F;
                b = 0.8F;
            }
            case 4 -> {
                r = 1.0F;
                g = 0.0F;
                b = 0.0F;
            }
        }

        // Multiplying the colour dims it in step with the pulse; rank 2 at glow 0.5 becomes (0.5,
        // 0.25, 0.0).
        r *= glow;
        g *= glow;
        b *= glow;

        VertexConsumer vertex = buffer.m_6299_(RenderType.m_234338_(TEXTURE_BASE));

        boolean isFirstPerson = player == Minecraft.m_91087_().f_91074_ && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_();

        poseStack.m_85836_();

        // The order matters: the renderer's pose is copied first, then the model is prepared and
        // its angles set, so the shell lines up with the visible body.
        m_117386_().m_102872_(maleModel);
        maleModel.m_6839_(player, limbSwing, limbSwingAmount, partialTick);
        maleModel.m_6973_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        float scale = 1.05F;
        // Scaling is applied after the push, so the pop below discards it.
        poseStack.m_85841_(scale, scale, scale);

        // rendered at full brightness
        maleModel.m_7695_(poseStack, vertex, 0xF000F0, OverlayTexture.f_118083_, r, g, b, 1.0F);
        poseStack.m_85849_();
    }
}
