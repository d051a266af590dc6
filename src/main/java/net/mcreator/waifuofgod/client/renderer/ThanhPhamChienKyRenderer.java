/*
 * Draws the ThanhPhamChienKy entity with GeckoLib, lit at full brightness whatever the world light
 * is, and with no shadow, name tag or death tilt. The render entry point overrides the light and
 * then hands off to GeckoLib. GeckoLib goes on through preRender and actuallyRender, both of which
 * pass OverlayTexture.f_118083_ on in place of the overlay they receive, so no overlay tint is
 * applied. The extra layer registered in the constructor renders on top of the base model at the
 * fixed scale of 1.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.ThanhPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.layer.ThanhPhamChienKyLayer;
import net.mcreator.waifuofgod.entity.model.ThanhPhamChienKyModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ThanhPhamChienKyRenderer extends GeoEntityRenderer<ThanhPhamChienKyEntity> {
    public ThanhPhamChienKyRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ThanhPhamChienKyModel());
        // Zero radius turns off the entity's ground shadow.
        this.f_114477_ = 0f;
        addRenderLayer(new ThanhPhamChienKyLayer(this));
    }

    @Override
    public RenderType getRenderType(ThanhPhamChienKyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture comes from this renderer's own lookup for the entity; the texture parameter
        // is ignored.
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void m_7392_(ThanhPhamChienKyEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Block light 15 and sky light 0 pack to the maximum light level, replacing the value the
        // world supplied.
        packedLight = LightTexture.m_109885_(15, 0);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    @Override
    public void actuallyRender(PoseStack poseStack, ThanhPhamChienKyEntity entity, BakedGeoModel model, RenderType renderType,
                               MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
                               int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        // Truyền OverlayTexture.f_118083_ (không overlay) thay vì packedOverlay gốc
        super.actuallyRender(poseStack, entity, model, renderType, bufferSource, buffer, isReRender, partialTick,
                packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
    }

    @Override
    public boolean m_6512_(ThanhPhamChienKyEntity entity) {
        // False means the name tag is never drawn for this entity.
        return false;
    }

    @Override
    protected float getDeathMaxRotation(ThanhPhamChienKyEntity entityLivingBaseIn) {
        // With zero rotation the dying entity stays upright.
        return 0.0F;
    }

    @Override
    public void preRender(PoseStack poseStack, ThanhPhamChienKyEntity entity, BakedGeoModel model, MultiBufferSource bufferSource,
                          VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        // Width and height both stay at 1; they have to be assigned before super.preRender uses
        // them.
        float scale = 1.0f;
        this.scaleHeight = scale;
        this.scaleWidth = scale;

        // Truyền OverlayTexture.f_118083_ thay vì biến packedOverlay gốc
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
    }
}
