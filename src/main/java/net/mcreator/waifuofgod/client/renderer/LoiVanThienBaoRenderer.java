/*
 * Draws a GeckoLib-animated entity with one extra layer, using a fixed light value and a uniform
 * scale recomputed each frame by LoiVanThienBaoEntityVisualScaleProcedure. m_7392_ replaces the
 * light and delegates. The base pipeline then calls preRender, which sets scaleWidth and
 * scaleHeight before handing the pose to GeoEntityRenderer.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.LoiVanThienBaoEntity;
import net.mcreator.waifuofgod.entity.layer.LoiVanThienBaoLayer;
import net.mcreator.waifuofgod.entity.model.LoiVanThienBaoModel;
import net.mcreator.waifuofgod.procedures.LoiVanThienBaoEntityVisualScaleProcedure;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LoiVanThienBaoRenderer extends GeoEntityRenderer<LoiVanThienBaoEntity> {
    public LoiVanThienBaoRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new LoiVanThienBaoModel());
        // f_114477_ is 0 from construction on, since no other method here changes it.
        this.f_114477_ = 0;
        this.addRenderLayer(new LoiVanThienBaoLayer(this));
    }

    @Override
    public RenderType getRenderType(LoiVanThienBaoEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture parameter is unused; m_5478_ for the entity picks the texture for the render
        // type.
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void m_7392_(LoiVanThienBaoEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        LightTexture.m_109883_(packedLight);
        LightTexture.m_109894_(packedLight);
        // The light the caller computed is dropped for LightTexture.m_109885_(15, 0), so nearby
        // block or sky light makes no difference.
        packedLight = LightTexture.m_109885_(15, 0);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    @Override
    public void preRender(PoseStack poseStack, LoiVanThienBaoEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Level world = animatable.m_9236_();
        double x = animatable.m_20185_();
        double y = animatable.m_20186_();
        double z = animatable.m_20189_();
        // A procedure result of 1.5 makes the model half again as wide and tall, because the same
        // float is written to both fields.
        float v1 = (float) LoiVanThienBaoEntityVisualScaleProcedure.execute(animatable);
        this.scaleHeight = v1;
        this.scaleWidth = v1;

        // The scale is set before this call because the base reads scaleWidth and scaleHeight
        // during it.
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    protected float getDeathMaxRotation(LoiVanThienBaoEntity entityLivingBaseIn) {
        // Zero means no tilt is applied when the entity dies.
        return 0;
    }
}
