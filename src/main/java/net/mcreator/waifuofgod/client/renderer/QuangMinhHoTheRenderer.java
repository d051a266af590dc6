/*
 * Renders a GeckoLib entity at fixed full block light with no overlay and zero shadow. The light
 * value is replaced before the parent render runs. Both preRender and actuallyRender swap the
 * incoming overlay for the no-overlay value, so neither stage can tint the model. An extra layer
 * is attached at construction, and the render type is rebuilt from the entity's texture on each
 * call.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.QuangMinhHoTheEntity;
import net.mcreator.waifuofgod.entity.layer.QuangMinhHoTheLayer;
import net.mcreator.waifuofgod.entity.model.QuangMinhHoTheModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class QuangMinhHoTheRenderer extends GeoEntityRenderer<QuangMinhHoTheEntity> {
	public QuangMinhHoTheRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new QuangMinhHoTheModel());
		this.f_114477_ = 0f;
		this.addRenderLayer(new QuangMinhHoTheLayer(this));
	}

	@Override
	public RenderType getRenderType(QuangMinhHoTheEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is ignored; the type comes from this renderer's own texture
		// lookup, so changing that lookup changes what this returns.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void m_7392_(QuangMinhHoTheEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Packs block light 15 with sky light 0, discarding the light passed in, so brightness
		// does not depend on where the entity stands.
		packedLight = LightTexture.m_109885_(15, 0);
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	@Override
	public void actuallyRender(PoseStack poseStack, QuangMinhHoTheEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
							   boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	public void preRender(PoseStack poseStack, QuangMinhHoTheEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
						  int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Scale is reset to 1 on every call before the parent applies it, so any other value
		// written to these fields is overwritten.
		this.scaleHeight = 1 * 1f;
		this.scaleWidth = 1 * 1f;
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	public boolean m_6512_(QuangMinhHoTheEntity livingEntity) {
		return false;
	}

	@Override
	protected float getDeathMaxRotation(QuangMinhHoTheEntity entityLivingBaseIn) {
		// Zero removes the rotation the parent applies while the entity is dying.
		return 0;
	}
}
