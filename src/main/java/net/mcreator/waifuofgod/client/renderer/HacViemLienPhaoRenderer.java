/*
 * Draws HacViemLienPhaoEntity through GeckoLib with HacViemLienPhaoModel and one
 * HacViemLienPhaoLayer added when the renderer is built. On each frame m_7392_ substitutes a
 * constant light value. preRender resets both scales to 1, and preRender and actuallyRender both
 * pass OverlayTexture.f_118083_ in place of the incoming packedOverlay before calling the
 * superclass.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.HacViemLienPhaoEntity;
import net.mcreator.waifuofgod.entity.layer.HacViemLienPhaoLayer;
import net.mcreator.waifuofgod.entity.model.HacViemLienPhaoModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HacViemLienPhaoRenderer extends GeoEntityRenderer<HacViemLienPhaoEntity> {
	public HacViemLienPhaoRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HacViemLienPhaoModel());
		// Sets the inherited f_114477_ to zero once, at construction.
		this.f_114477_ = 0f;
		this.addRenderLayer(new HacViemLienPhaoLayer(this));
	}

	@Override
	public RenderType getRenderType(HacViemLienPhaoEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored; the render type is always built from m_5478_ for the
		// entity.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void m_7392_(HacViemLienPhaoEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// The light value from the caller is dropped in favour of the one packed from 15 and 0, so
		// the entity is lit the same wherever it stands.
		packedLight = LightTexture.m_109885_(15, 0);
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	@Override
	public void actuallyRender(PoseStack poseStack, HacViemLienPhaoEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Every argument except packedOverlay is forwarded as received.
		super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	public void preRender(PoseStack poseStack, HacViemLienPhaoEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Resetting both scales to 1 each frame keeps the model at its authored size.
		this.scaleWidth = 1;
		this.scaleHeight = 1;
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	public boolean m_6512_(HacViemLienPhaoEntity entity) {
		// Always false, whatever entity is passed.
		return false;
	}

	@Override
	protected float getDeathMaxRotation(HacViemLienPhaoEntity entityLivingBaseIn) {
		// Zero disables the tilt GeckoLib applies while the entity is dying.
		return 0;
	}
}
