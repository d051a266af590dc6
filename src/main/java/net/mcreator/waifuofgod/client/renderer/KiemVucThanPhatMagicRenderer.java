/*
 * Draws a GeckoLib-animated entity with its model and one extra layer, lit by a fixed light value
 * and scaled uniformly each frame by KiemVucThanPhatMagicEntityVisualScaleProcedure. m_7392_
 * replaces the light and delegates to GeoEntityRenderer, which calls the overridden preRender.
 * There, scaleWidth and scaleHeight are set just before the base applies them to the pose.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.KiemVucThanPhatMagicEntity;
import net.mcreator.waifuofgod.entity.layer.KiemVucThanPhatMagicLayer;
import net.mcreator.waifuofgod.entity.model.KiemVucThanPhatMagicModel;
import net.mcreator.waifuofgod.procedures.KiemVucThanPhatMagicEntityVisualScaleProcedure;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KiemVucThanPhatMagicRenderer extends GeoEntityRenderer<KiemVucThanPhatMagicEntity> {
    public KiemVucThanPhatMagicRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new KiemVucThanPhatMagicModel());
        // f_114477_ stays 0 for the renderer's lifetime, since nothing else here writes it.
        this.f_114477_ = 0;
        this.addRenderLayer(new KiemVucThanPhatMagicLayer(this));
    }

    @Override
    public RenderType getRenderType(KiemVucThanPhatMagicEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The render type is built from m_5478_ for the entity, so the texture argument is not
        // consulted.
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void m_7392_(KiemVucThanPhatMagicEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        LightTexture.m_109883_(packedLight);
        LightTexture.m_109894_(packedLight);
        // The caller's packedLight is discarded in favour of LightTexture.m_109885_(15, 0), so
        // world light does not affect this entity.
        packedLight = LightTexture.m_109885_(15, 0);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    @Override
    public void preRender(PoseStack poseStack, KiemVucThanPhatMagicEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Level world = animatable.m_9236_();
        double x = animatable.m_20185_();
        double y = animatable.m_20186_();
        double z = animatable.m_20189_();
        // The double result is narrowed to float. A result of 2.0 doubles both width and height;
        // 0.5 halves them.
        float v1 = (float) KiemVucThanPhatMagicEntityVisualScaleProcedure.execute(animatable);
        this.scaleHeight = v1;
        this.scaleWidth = v1;

        // packedOverlay is forwarded unchanged here, so the overlay from the base renderer reaches
        // the model.
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    protected float getDeathMaxRotation(KiemVucThanPhatMagicEntity entityLivingBaseIn) {
        // Zero cancels the rotation GeckoLib applies on death.
        return 0;
    }
}
