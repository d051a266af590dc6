/*
 * Renders a GeckoLib entity with one extra layer, always at full brightness, scaled every frame by
 * a value taken from a procedure. The render override replaces packedLight before calling the
 * superclass. preRender sets both scale fields before the superclass applies them.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.VanTheThienChanEntity;
import net.mcreator.waifuofgod.entity.layer.VanTheThienChanLayer;
import net.mcreator.waifuofgod.entity.model.VanTheThienChanModel;
import net.mcreator.waifuofgod.procedures.VanTheThienChanEntityVisualScaleProcedure;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VanTheThienChanRenderer extends GeoEntityRenderer<VanTheThienChanEntity> {

	public VanTheThienChanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new VanTheThienChanModel());
		// Sets an inherited field to zero in the constructor.
		this.f_114477_ = 0f;
		this.addRenderLayer(new VanTheThienChanLayer(this));
	}

	@Override
	public RenderType getRenderType(VanTheThienChanEntity animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		// The texture comes from m_5478_ on the entity, not from the texture argument.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void m_7392_(VanTheThienChanEntity entity, float entityYaw, float partialTicks,
			PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Lấy FullBright từ LightTexture
		LightTexture.m_109883_(packedLight);       // block light
		LightTexture.m_109894_(packedLight);       // sky light
		packedLight = LightTexture.m_109885_(15, 0); // FullBright

		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	@Override
	public void preRender(PoseStack poseStack, VanTheThienChanEntity entity, BakedGeoModel model,
			MultiBufferSource bufferSource, VertexConsumer buffer,
			boolean isReRender, float partialTick, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {

		// The scale is read again on every frame, so changes on the entity show up at once.
		// Setting width and height to the same value keeps proportions.
		float scale = (float) VanTheThienChanEntityVisualScaleProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;

		// Must run after the scale fields are set, because the superclass uses them during this
		// call.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick,
			packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(VanTheThienChanEntity entityLivingBaseIn) {
		return 0f;
	}
}
