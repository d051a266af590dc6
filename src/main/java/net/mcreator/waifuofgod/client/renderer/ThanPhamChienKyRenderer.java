/*
 * Renders the ThanPhamChienKy entity through GeckoLib at full brightness, with no ground shadow,
 * no name tag and no death tilt. The entity render entry point swaps the incoming light for full
 * block light before handing off to GeckoLib. GeckoLib then calls preRender and actuallyRender,
 * and both replace the incoming overlay with OverlayTexture.f_118083_, so no overlay tint reaches
 * the model. Scale is fixed at 1, and the layer added in the constructor draws on top of the base
 * model.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.ThanPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.layer.ThanPhamChienKyLayer;
import net.mcreator.waifuofgod.entity.model.ThanPhamChienKyModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ThanPhamChienKyRenderer extends GeoEntityRenderer<ThanPhamChienKyEntity> {
    public ThanPhamChienKyRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ThanPhamChienKyModel());
        // A zero shadow radius means no shadow is drawn under the entity.
        this.f_114477_ = 0f;
        addRenderLayer(new ThanPhamChienKyLayer(this));
    }

    @Override
    public RenderType getRenderType(ThanPhamChienKyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The render type is built from the texture this renderer resolves for the entity, not
        // from the texture argument passed in.
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void m_7392_(ThanPhamChienKyEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Packing block light 15 with sky light 0 gives the brightest value, so the model looks
        // the same in a dark cave as in daylight.
        packedLight = LightTexture.m_109885_(15, 0);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    @Override
    public void actuallyRender(PoseStack poseStack, ThanPhamChienKyEntity entity, BakedGeoModel model, RenderType renderType,
                               MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
                               int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        // Truyền OverlayTexture.f_118083_ (không overlay) thay vì packedOverlay gốc
        super.actuallyRender(poseStack, entity, model, renderType, bufferSource, buffer, isReRender, partialTick,
                packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
    }

    /**
     * Returning false keeps the name tag hidden, even for an entity with a custom name.
     */
    @Override
    public boolean m_6512_(ThanPhamChienKyEntity entity) {
        return false;
    }

    /**
     * A zero angle keeps the body upright during the death animation instead of tipping it over.
     */
    @Override
    protected float getDeathMaxRotation(ThanPhamChienKyEntity entityLivingBaseIn) {
        return 0.0F;
    }

    @Override
    public void preRender(PoseStack poseStack, ThanPhamChienKyEntity entity, BakedGeoModel model, MultiBufferSource bufferSource,
                          VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        // Scale 1 keeps the model at its authored size; the fields must be set before
        // super.preRender, which applies them.
        float scale = 1.0f;
        this.scaleHeight = scale;
        this.scaleWidth = scale;

        // Truyền OverlayTexture.f_118083_ thay vì biến packedOverlay gốc
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
    }
}
