/*
 * Draws a GeckoLib-animated projectile entity with its model, one extra render layer and a render
 * type built from the entity's own texture. Each frame, m_7392_ replaces the incoming light with a
 * fixed packed value before delegating to GeoEntityRenderer. That base pipeline then calls the
 * overridden preRender, which sizes the model from KhongSonAnProjectileEntityVisualScaleProcedure
 * and sets f_114477_ from the entity's synced size, and then actuallyRender, which draws with a
 * constant overlay. The f_114477_ field is shared state: the constructor seeds it, but every
 * preRender overwrites it for the entity being drawn.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.KhongSonAnProjectileEntity;
import net.mcreator.waifuofgod.entity.layer.KhongSonAnProjectileLayer;
import net.mcreator.waifuofgod.entity.model.KhongSonAnProjectileModel;
import net.mcreator.waifuofgod.procedures.KhongSonAnProjectileEntityVisualScaleProcedure;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KhongSonAnProjectileRenderer extends GeoEntityRenderer<KhongSonAnProjectileEntity> {
    public KhongSonAnProjectileRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new KhongSonAnProjectileModel());
        // Zero holds only until the first preRender, which replaces it with a value derived from
        // DATA_size.
        this.f_114477_ = 0F;
        this.addRenderLayer(new KhongSonAnProjectileLayer(this));
    }

    @Override
    public RenderType getRenderType(KhongSonAnProjectileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The render type comes from m_5478_ for the entity, and the texture argument is ignored,
        // so a texture chosen elsewhere for this pass has no effect.
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void m_7392_(KhongSonAnProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        LightTexture.m_109883_(packedLight);
        LightTexture.m_109894_(packedLight);
        // Whatever light the caller passed is replaced by LightTexture.m_109885_(15, 0) before
        // delegating, so the world light at the entity's position does not change how it is drawn.
        packedLight = LightTexture.m_109885_(15, 0);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    @Override
    public void actuallyRender(PoseStack poseStack, KhongSonAnProjectileEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // OverlayTexture.f_118083_ replaces packedOverlay, so the overlay the base renderer
        // computed is dropped on this pass.
        super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
    }

    @Override
    public void preRender(PoseStack poseStack, KhongSonAnProjectileEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Level world = animatable.m_9236_();
        double x = animatable.m_20185_();
        double y = animatable.m_20186_();
        double z = animatable.m_20189_();
        // The procedure's double result is narrowed to float and applied to both axes, so scaling
        // is uniform. It must be assigned before super.preRender, because the base applies
        // scaleWidth and scaleHeight to the pose there.
        float v1 = (float) KhongSonAnProjectileEntityVisualScaleProcedure.execute(animatable);
        this.scaleHeight = v1;
        this.scaleWidth = v1;

        // The value is read through Number so any numeric stored type converts, and intValue
        // truncates a fraction (2.9 becomes 2).
        int size = ((Number) animatable.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_size)).intValue();
        // This grows linearly with size: size 4 gives 4 * 0.15 = 0.6, and size 0 gives 0. One
        // renderer serves every entity of this type, so the field holds whatever the most recently
        // prepared entity set.
        f_114477_ = size * 0.15f;

        // The overlay is overridden here too, matching actuallyRender.
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
    }

    @Override
    public boolean m_6512_(KhongSonAnProjectileEntity entity) {
        // Returns false for every entity, whatever its state.
        return false;
    }

    @Override
    protected float getDeathMaxRotation(KhongSonAnProjectileEntity entityLivingBaseIn) {
        // Zero cancels the rotation the GeckoLib base applies when the entity dies.
        return 0;
    }
}
