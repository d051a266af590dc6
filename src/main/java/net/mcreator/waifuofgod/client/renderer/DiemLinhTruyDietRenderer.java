package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.DiemLinhTruyDietEntity;
import net.mcreator.waifuofgod.entity.layer.DiemLinhTruyDietLayer;
import net.mcreator.waifuofgod.entity.model.DiemLinhTruyDietModel;
import net.mcreator.waifuofgod.procedures.DiemLinhTruyDietEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders DiemLinhTruyDietEntity at a scale worked out per entity, plus one extra render layer.
 */
public class DiemLinhTruyDietRenderer extends GeoEntityRenderer<DiemLinhTruyDietEntity> {
	public DiemLinhTruyDietRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DiemLinhTruyDietModel());
		// Assigned after super, so this value replaces whatever the base constructor left in the
		// field.
		this.f_114477_ = 0f;
		// Added once here, so the layer is shared by every entity this renderer draws.
		this.addRenderLayer(new DiemLinhTruyDietLayer(this));
	}

	@Override
	public RenderType getRenderType(DiemLinhTruyDietEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored, and m_5478_ supplies the texture for this entity
		// instead.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, DiemLinhTruyDietEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// One renderer serves every entity of this type, so the scale is recomputed each frame. A
		// result of 2 draws the model at double size, and 0 collapses it.
		float scale = (float) DiemLinhTruyDietEntityVisualScaleProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// super.preRender reads scaleHeight and scaleWidth, so both must be set before this call.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(DiemLinhTruyDietEntity entityLivingBaseIn) {
		// Zero keeps the model from rolling onto its side while it dies.
		return 0.0F;
	}
}
