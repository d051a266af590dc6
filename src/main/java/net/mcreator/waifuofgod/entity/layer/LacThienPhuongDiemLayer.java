/*
 * Draws three texture passes over a LacThienPhuongDiemEntity, all on the default baked model with
 * the entity's light. The first is a skin chosen by DATA_waifu_mode, the second a fixed hair
 * texture, and the third a glow. The glow cycles through three frames on the game tick and
 * switches to winged variants once DATA_state is 1 or more, so its texture path is built as a
 * string every frame. The passes run in that order, each into its own buffer from bufferSource.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class LacThienPhuongDiemLayer extends GeoRenderLayer<LacThienPhuongDiemEntity> {

    private static final String BASE_PATH = "waifu_of_god:textures/entities/";
    private static final ResourceLocation SKIN_TEXTURE_1 = new ResourceLocation(BASE_PATH + "lac_thien_phuong_diem_skin_1.png");
    private static final ResourceLocation SKIN_TEXTURE_2 = new ResourceLocation(BASE_PATH + "lac_thien_phuong_diem_skin_2.png");
    private static final ResourceLocation HAIR_TEXTURE = new ResourceLocation(BASE_PATH + "lac_thien_phuong_diem_hair_1.png");

    public LacThienPhuongDiemLayer(GeoRenderer<LacThienPhuongDiemEntity> entityRenderer) {
        super(entityRenderer);
    }

    @Override
    public void render(PoseStack poseStack, LacThienPhuongDiemEntity animatable,
                      BakedGeoModel bakedModel,
                      RenderType renderType,
                      MultiBufferSource bufferSource,
                      VertexConsumer buffer,
                      float partialTick,
                      int packedLight,
                      int packedOverlay) {

        boolean waifuMode = animatable.m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_waifu_mode);

        // SKIN - chọn texture dựa trên waifu_mode
        ResourceLocation skinTexture = waifuMode ? SKIN_TEXTURE_2 : SKIN_TEXTURE_1;
        // The skin and hair passes both use m_110473_, while only the glow pass below uses
        // m_110488_.
        RenderType skinRenderType = RenderType.m_110473_(skinTexture);
        getRenderer().reRender(
                getDefaultBakedModel(animatable),
                poseStack,
                bufferSource,
                animatable,
                skinRenderType,
                bufferSource.m_6299_(skinRenderType),
                partialTick,
                packedLight,
                OverlayTexture.f_118083_,
                1f, 1f, 1f, 1f
        );

        // HAIR
        RenderType hairRenderType = RenderType.m_110473_(HAIR_TEXTURE);
        getRenderer().reRender(
                getDefaultBakedModel(animatable),
                poseStack,
                bufferSource,
                animatable,
                hairRenderType,
                bufferSource.m_6299_(hairRenderType),
                partialTick,
                packedLight,
                OverlayTexture.f_118083_,
                1f, 1f, 1f, 1f
        );

        // GLOW - xoay vòng 3 frame + bật cánh khi state >= 1
        long gameTime = animatable.m_9236_().m_46467_();
        // Integer division groups ticks in threes, then % 3 and + 1 give frames 1 to 3. Ticks 0-2
        // give 1, 3-5 give 2, 6-8 give 3, and tick 9 returns to 1, so a full cycle takes 9 ticks.
        // partialTick is not used, so frames change only on whole ticks.
        int frame = (int)((gameTime / 3) % 3) + 1; // 3-3-3 tick cho 3 frame

        int state = animatable.m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_state);
        // Any state of 1 or more selects the wing set, not just 1. For state 2 at tick 4 the path
        // ends in lac_thien_phuong_diem_glow_2_wing.png.
        String suffix = state >= 1 ? "_wing" : "";

        // A new ResourceLocation is made on every render. Six files (three frames, with and
        // without _wing) must exist under BASE_PATH to cover every frame and state.
        ResourceLocation glowTexture = new ResourceLocation(
                BASE_PATH + "lac_thien_phuong_diem_glow_" + frame + suffix + ".png"
        );
        RenderType glowRenderType = RenderType.m_110488_(glowTexture);
        getRenderer().reRender(
                getDefaultBakedModel(animatable),
                poseStack,
                bufferSource,
                animatable,
                glowRenderType,
                bufferSource.m_6299_(glowRenderType),
                partialTick,
                packedLight,
                OverlayTexture.f_118083_,
                1f, 1f, 1f, 1f
        );
    }
}
