/*
 * Draws a GeckoLib-animated entity with one extra layer, at its model's own size and with a fixed
 * light value. m_7392_ swaps the incoming light before the base render pipeline runs. preRender
 * then pins scaleWidth and scaleHeight to 1 every frame before delegating.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.mcreator.waifuofgod.entity.layer.LacThienPhuongDiemLayer;
import net.mcreator.waifuofgod.entity.model.LacThienPhuongDiemModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LacThienPhuongDiemRenderer extends GeoEntityRenderer<LacThienPhuongDiemEntity> {
    public LacThienPhuongDiemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new LacThienPhuongDiemModel());
        // f_114477_ is set once to 0.5 and stays constant, since no other method here writes it.
        this.f_114477_ = 0.5f;
        this.addRenderLayer(new LacThienPhuongDiemLayer(this));
    }

    @Override
    public RenderType getRenderType(LacThienPhuongDiemEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored; the render type is built from m_5478_ for the entity.
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void m_7392_(LacThienPhuongDiemEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        LightTexture.m_109883_(packedLight);
        LightTexture.m_109894_(packedLight);
        // The incoming light is overwritten with LightTexture.m_109885_(15, 0), so surroundings do
        // not change this entity's lighting.
        packedLight = LightTexture.m_109885_(15, 0);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    @Override
    public void preRender(PoseStack poseStack, LacThienPhuongDiemEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Writing 1.0 every frame, ahead of super.preRender, keeps the pose at unit scale even if
        // scaleWidth or scaleHeight were changed elsewhere.
        float v1 = 1.0f;
        this.scaleHeight = v1;
        this.scaleWidth = v1;

        // The overlay and color arguments pass through untouched.
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    protected float getDeathMaxRotation(LacThienPhuongDiemEntity entityLivingBaseIn) {
        // Zero removes the death rotation the GeckoLib base would apply.
        return 0;
    }
}
