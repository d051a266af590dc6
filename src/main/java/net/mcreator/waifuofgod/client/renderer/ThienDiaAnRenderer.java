package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.ThienDiaAnEntity;
import net.mcreator.waifuofgod.entity.layer.ThienDiaAnLayer;
import net.mcreator.waifuofgod.entity.model.ThienDiaAnModel;
import net.mcreator.waifuofgod.procedures.ThienDiaAnEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer with a per-entity scale, no shadow and one extra render layer.
 */
public class ThienDiaAnRenderer extends GeoEntityRenderer<ThienDiaAnEntity> {
	public ThienDiaAnRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ThienDiaAnModel());
		this.f_114477_ = 0f;
		// The layer is added once here and runs for every entity this renderer draws.
		this.addRenderLayer(new ThienDiaAnLayer(this));
	}

	@Override
	public RenderType getRenderType(ThienDiaAnEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the entity's own texture lookup, not the texture argument.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, ThienDiaAnEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// Read on every frame, since the renderer is shared. The double is narrowed to float and
		// set on both axes alike.
		float scale = (float) ThienDiaAnEntityVisualScaleProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(ThienDiaAnEntity entityLivingBaseIn) {
		return 0.0F;
	}
}
