package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.MaNgucKiemEntity;
import net.mcreator.waifuofgod.entity.model.MaNgucKiemModel;
import net.mcreator.waifuofgod.procedures.MaNgucKiemEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MaNgucKiemRenderer extends GeoEntityRenderer<MaNgucKiemEntity> {
	public MaNgucKiemRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MaNgucKiemModel());
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(MaNgucKiemEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture and buffer are ignored. The render type uses this renderer's own
		// texture lookup for the entity.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, MaNgucKiemEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// The fields are shared across all entities of this type, so they are reassigned each
		// frame from the entity. The procedure's double is cast to float.
		float scale = (float) MaNgucKiemEntityVisualScaleProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// super.preRender applies the scale set just above, so the order matters.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(MaNgucKiemEntity entityLivingBaseIn) {
		// A death rotation of zero means the model never tips over.
		return 0.0F;
	}
}
