package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.LuanHoiTramEntity;
import net.mcreator.waifuofgod.entity.model.LuanHoiTramModel;
import net.mcreator.waifuofgod.procedures.LuanHoiTramEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LuanHoiTramRenderer extends GeoEntityRenderer<LuanHoiTramEntity> {
	public LuanHoiTramRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new LuanHoiTramModel());
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(LuanHoiTramEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The render type ignores the passed texture and uses this renderer's lookup for the
		// entity.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, LuanHoiTramEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The scale fields live on the shared renderer, not on the entity. They are refreshed
		// every frame, or the last entity drawn would set the size of the next. The double result
		// is cast to float.
		float scale = (float) LuanHoiTramEntityVisualScaleProcedure.execute(animatable);
		this.scaleWidth = scale;
		this.scaleHeight = scale;
		// This must stay after the assignments, because super.preRender scales the model from
		// these fields.
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(LuanHoiTramEntity entityLivingBaseIn) {
		// No death tilt: the model stays upright while dying.
		return 0.0F;
	}
}
