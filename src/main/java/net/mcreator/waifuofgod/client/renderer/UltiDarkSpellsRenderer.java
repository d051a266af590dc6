package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.UltiDarkSpellsEntity;
import net.mcreator.waifuofgod.entity.model.UltiDarkSpellsModel;
import net.mcreator.waifuofgod.procedures.UltiDarkSpellsEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for UltiDarkSpellsEntity, with a size driven by a scale procedure and no added
 * layers.
 */
public class UltiDarkSpellsRenderer extends GeoEntityRenderer<UltiDarkSpellsEntity> {
	public UltiDarkSpellsRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new UltiDarkSpellsModel());
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(UltiDarkSpellsEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is dropped, and m_5478_ resolves the texture.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, UltiDarkSpellsEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// Re-read from the entity on every frame, so the size can change while it exists. The
		// result is cast to float.
		float scale = (float) UltiDarkSpellsEntityVisualScaleProcedure.execute(entity);
		// The same value on both axes keeps proportions. A result of 0.5 draws the model at half
		// size.
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// Must come after the field writes, because GeckoLib's preRender scales from them.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(UltiDarkSpellsEntity entityLivingBaseIn) {
		// Zero removes the death rotation.
		return 0.0F;
	}
}
