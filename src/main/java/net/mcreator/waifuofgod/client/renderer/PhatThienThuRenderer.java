/*
 * Renders PhatThienThuEntity through GeckoLib with PhatThienThuModel, and adds a PhatThienThuLayer
 * on top. It uses a render type built from the entity's texture, a fixed light value, no shadow
 * and no sideways tilt on death.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.PhatThienThuEntity;
import net.mcreator.waifuofgod.entity.layer.PhatThienThuLayer;
import net.mcreator.waifuofgod.entity.model.PhatThienThuModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PhatThienThuRenderer extends GeoEntityRenderer<PhatThienThuEntity> {
	public PhatThienThuRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PhatThienThuModel());
		// Sets the shadow radius to 0, so no shadow is drawn beneath the entity.
		this.f_114477_ = 0f;
		this.addRenderLayer(new PhatThienThuLayer(this));
	}

	@Override
	public RenderType getRenderType(PhatThienThuEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and builds the render type from m_5478_, so the result
		// depends only on what that method returns for the entity.
		return RenderType.m_234338_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, PhatThienThuEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer,
			boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Resets both scale fields to 1 on every render, so the model is drawn at the size the
		// model defines.
		scaleWidth = 1;
		scaleHeight = 1;

		// Passes 15728880 in place of the incoming packedLight, so the light the model receives
		// does not change with its surroundings.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, 15728880, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(PhatThienThuEntity entityLivingBaseIn) {
		return 0.0F;
	}

}
