/*
 * Draws the HuyenThienThanPhuEntity through GeckoLib with HuyenThienThanPhuModel, at full
 * brightness and five times its modelled size, with no shadow and no tipping over on death. The
 * light value is forced both in m_7392_ and again in preRender. The scale factors are set in
 * preRender before the superclass call.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.HuyenThienThanPhuEntity;
import net.mcreator.waifuofgod.entity.model.HuyenThienThanPhuModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HuyenThienThanPhuRenderer extends GeoEntityRenderer<HuyenThienThanPhuEntity> {
	public HuyenThienThanPhuRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HuyenThienThanPhuModel());
		// f_114477_ is the shadow radius, and 0 means no shadow is drawn under the entity.
		this.f_114477_ = 0;
	}

	@Override
	public RenderType getRenderType(HuyenThienThanPhuEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from m_5478_ for the entity and ignores the texture argument
		// passed in.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void m_7392_(HuyenThienThanPhuEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// 15728880 is the packed full-bright light value, so the entity is drawn as if fully lit
		// whatever the light around it.
		packedLight = 15728880;
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	@Override
	public void preRender(PoseStack poseStack, HuyenThienThanPhuEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Both factors are 5, so the model is drawn five times wider and taller; the fields are
		// reset to this value every frame.
		scaleHeight = 5 * 1;
		scaleWidth = 5 * 1;
		// Light is forced again here because preRender receives its own packedLight argument.
		packedLight = 15728880;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(HuyenThienThanPhuEntity entityLivingBaseIn) {
		// Returning 0 keeps the entity upright instead of rotating it over as it dies.
		return 0;
	}
}
