/*
 * Draws a GeckoLib-animated entity with one extra layer, using a fixed light value and a uniform
 * per-frame scale from LinhKiemPhaThienEntityVisualScaleProcedure. m_7392_ swaps the light and
 * hands off to GeoEntityRenderer. The base then calls preRender, where the scale fields are
 * refreshed before it applies them.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.LinhKiemPhaThienEntity;
import net.mcreator.waifuofgod.entity.layer.LinhKiemPhaThienLayer;
import net.mcreator.waifuofgod.entity.model.LinhKiemPhaThienModel;
import net.mcreator.waifuofgod.procedures.LinhKiemPhaThienEntityVisualScaleProcedure;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LinhKiemPhaThienRenderer extends GeoEntityRenderer<LinhKiemPhaThienEntity> {
    public LinhKiemPhaThienRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new LinhKiemPhaThienModel());
        // f_114477_ is fixed at 0 here and never updated by this class.
        this.f_114477_ = 0;
        this.addRenderLayer(new LinhKiemPhaThienLayer(this));
    }

    @Override
    public RenderType getRenderType(LinhKiemPhaThienEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The render type follows m_5478_ for the entity rather than the texture parameter.
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void m_7392_(LinhKiemPhaThienEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        LightTexture.m_109883_(packedLight);
        LightTexture.m_109894_(packedLight);
        // Replacing packedLight with LightTexture.m_109885_(15, 0) makes the entity's brightness
        // independent of where it stands.
        packedLight = LightTexture.m_109885_(15, 0);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    @Override
    public void preRender(PoseStack poseStack, LinhKiemPhaThienEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Level world = animatable.m_9236_();
        double x = animatable.m_20185_();
        double y = animatable.m_20186_();
        double z = animatable.m_20189_();
        // The procedure's double result is narrowed to float and used for both axes. A value of
        // 3.0 makes the model three times as wide and tall.
        float v1 = (float) LinhKiemPhaThienEntityVisualScaleProcedure.execute(animatable);
        this.scaleHeight = v1;
        this.scaleWidth = v1;

        // The assignments above must come first, because the base applies scaleWidth and
        // scaleHeight inside this call.
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    protected float getDeathMaxRotation(LinhKiemPhaThienEntity entityLivingBaseIn) {
        // Zero turns off the GeckoLib death rotation for this entity.
        return 0;
    }
}
