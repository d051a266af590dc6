/*
 * Draws two extra passes over a LuanHoiDietTranEntity with fixed textures: first the base skin
 * through the m_110473_ render type, then a glow texture through m_110488_. Both draw the default
 * baked model again with the entity's packedLight, OverlayTexture.f_118083_ and full white colour,
 * each into its own buffer from bufferSource.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.LuanHoiDietTranEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class LuanHoiDietTranLayer extends GeoRenderLayer<LuanHoiDietTranEntity> {

    private static final String BASE_PATH = "waifu_of_god:textures/entities/";

    private static final ResourceLocation SKIN_TEXTURE_1 =
            new ResourceLocation(BASE_PATH + "luan_hoi_diet_tran.png");

    private static final ResourceLocation SKIN_TEXTURE_2 =
            new ResourceLocation(BASE_PATH + "luan_hoi_diet_tran_glow.png");

    public LuanHoiDietTranLayer(GeoRenderer<LuanHoiDietTranEntity> entityRenderer) {
        super(entityRenderer);
    }

    @Override
    public void render(PoseStack poseStack, LuanHoiDietTranEntity animatable,
                      BakedGeoModel bakedModel,
                      RenderType renderType,
                      MultiBufferSource bufferSource,
                      VertexConsumer buffer,
                      float partialTick,
                      int packedLight,
                      int packedOverlay) {

        // Skin (trong suốt)
        RenderType skinRenderType = RenderType.m_110473_(SKIN_TEXTURE_1);

        // The incoming buffer and renderType are not used. The skin pass takes a buffer fetched
        // for skinRenderType, so its vertices go with its own texture rather than the main one.
        getRenderer().reRender(
                getDefaultBakedModel(animatable),
                poseStack, bufferSource, animatable, skinRenderType,
                bufferSource.m_6299_(skinRenderType),
                partialTick,
                packedLight,
                OverlayTexture.f_118083_,
                1f, 1f, 1f, 1f);

        // Glow
        RenderType glowRenderType = RenderType.m_110488_(SKIN_TEXTURE_2);

        // The glow pass comes after the skin and uses the same unscaled pose, so it covers exactly
        // the same geometry.
        getRenderer().reRender(
                getDefaultBakedModel(animatable),
                poseStack, bufferSource, animatable, glowRenderType,
                bufferSource.m_6299_(glowRenderType),
                partialTick,
                packedLight,
                OverlayTexture.f_118083_,
                1f, 1f, 1f, 1f);
    }
}
