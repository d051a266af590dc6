/*
 * Renders the ThienQuangPhucSinh entity with GeckoLib at full brightness and at a size chosen per
 * entity, with no shadow and no death tilt. The render entry point replaces the incoming light
 * before handing off to GeckoLib. preRender then asks ThienQuangPhucSinhEntityVisualScaleProcedure
 * for a scale on every frame, so the drawn size can change while the entity lives. The incoming
 * overlay value is passed through unchanged.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.ThienQuangPhucSinhEntity;
import net.mcreator.waifuofgod.entity.layer.ThienQuangPhucSinhLayer;
import net.mcreator.waifuofgod.entity.model.ThienQuangPhucSinhModel;
import net.mcreator.waifuofgod.procedures.ThienQuangPhucSinhEntityVisualScaleProcedure;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ThienQuangPhucSinhRenderer extends GeoEntityRenderer<ThienQuangPhucSinhEntity> {
    public ThienQuangPhucSinhRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ThienQuangPhucSinhModel());
        // A zero shadow radius stops a shadow from being drawn.
        this.f_114477_ = 0f;
        addRenderLayer(new ThienQuangPhucSinhLayer(this));
    }

    @Override
    public RenderType getRenderType(ThienQuangPhucSinhEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void m_7392_(ThienQuangPhucSinhEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        LightTexture.m_109883_(packedLight);
        LightTexture.m_109894_(packedLight);
        // Block light 15 with sky light 0 is the brightest packed value, and it overrides whatever
        // light the world gave.
        final int fullBright = LightTexture.m_109885_(15, 0);

        packedLight = fullBright;

        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    @Override
    public void preRender(PoseStack poseStack, ThienQuangPhucSinhEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The procedure's double is narrowed to float and used for both height and width; for
        // example, 2.0 draws the model twice as tall and twice as wide.
        float scale = (float) ThienQuangPhucSinhEntityVisualScaleProcedure.execute(entity);
        this.scaleHeight = scale;
        this.scaleWidth = scale;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    protected float getDeathMaxRotation(ThienQuangPhucSinhEntity entityLivingBaseIn) {
        // A zero angle keeps the body upright while it dies.
        return 0.0F;
    }
}
