/*
 * Draws a GeckoLib-animated entity with its own model and one extra render layer, lighting it with
 * a fixed packed light value instead of the packedLight it is handed. Each frame the entity's
 * visual scale comes from UltiBaseLilith2EntityVisualScaleProcedure and is stored in the
 * renderer's scale fields just before the superclass pre-render step runs.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.HoaDiemThienEntity;
import net.mcreator.waifuofgod.entity.layer.HoaDiemThienLayer;
import net.mcreator.waifuofgod.entity.model.HoaDiemThienModel;
import net.mcreator.waifuofgod.procedures.UltiBaseLilith2EntityVisualScaleProcedure;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HoaDiemThienRenderer extends GeoEntityRenderer<HoaDiemThienEntity> {
	public HoaDiemThienRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HoaDiemThienModel());

		this.f_114477_ = 0f;

		this.addRenderLayer(new HoaDiemThienLayer(this));
	}

	@Override
	public RenderType getRenderType(HoaDiemThienEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and builds the render type with RenderType.m_110473_ from
		// whatever m_5478_ returns for this entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void m_7392_(HoaDiemThienEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		LightTexture.m_109883_(packedLight);
		LightTexture.m_109894_(packedLight);
		// always render at full block light
		packedLight = LightTexture.m_109885_(15, 0);
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	@Override
	public void preRender(PoseStack poseStack, HoaDiemThienEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		float scalef = (float) UltiBaseLilith2EntityVisualScaleProcedure.execute(animatable);
		// One renderer instance serves every entity of this type, so these fields are overwritten
		// per entity and must be set before super.preRender reads them. Width and height get the
		// same value, so a procedure result of 2.0 scales the model evenly to twice its size.
		this.scaleHeight = scalef;
		this.scaleWidth = scalef;
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(HoaDiemThienEntity entityLivingBaseIn) {
		// Zero means the base renderer's death rotation turns the body by no angle.
		return 0;
	}
}
