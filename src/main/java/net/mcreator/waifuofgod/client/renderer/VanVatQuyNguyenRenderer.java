/*
 * Renders a GeckoLib entity with one extra layer, forcing full-bright light and a per-frame scale
 * from a procedure. The render override swaps in the light value before delegating. preRender
 * writes the scale into both scale fields and then lets the superclass apply it.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.VanVatQuyNguyenEntity;
import net.mcreator.waifuofgod.entity.layer.VanVatQuyNguyenLayer;
import net.mcreator.waifuofgod.entity.model.VanVatQuyNguyenModel;
import net.mcreator.waifuofgod.procedures.VanVatQuyNguyenEntityVisualScaleProcedure;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VanVatQuyNguyenRenderer extends GeoEntityRenderer<VanVatQuyNguyenEntity> {

	public VanVatQuyNguyenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new VanVatQuyNguyenModel());
		// Sets an inherited field to zero in the constructor.
		this.f_114477_ = 0f;
		this.addRenderLayer(new VanVatQuyNguyenLayer(this));
	}

	@Override
	public RenderType getRenderType(VanVatQuyNguyenEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture comes from m_5478_ on the entity, and the texture argument is ignored.
		return RenderType.m_234338_(m_5478_(animatable));
	}

	@Override
	public void m_7392_(VanVatQuyNguyenEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Lấy FullBright từ LightTexture
		LightTexture.m_109883_(packedLight);       // block light
		LightTexture.m_109894_(packedLight);       // sky light
		packedLight = LightTexture.m_109885_(15, 0); // FullBright

		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	@Override
	public void preRender(PoseStack poseStack, VanVatQuyNguyenEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The procedure is called once per frame. Its double result is narrowed to float and used
		// for both height and width.
		float scale = (float)VanVatQuyNguyenEntityVisualScaleProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// The superclass applies the fields set above, so this call must stay last.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(VanVatQuyNguyenEntity entityLivingBaseIn) {
		return 0f;
	}
}
