/*
 * Renders a GeckoLib entity with one extra layer that only the local player whose UUID matches the
 * entity's synced string can see, and only while the synced hide flag is off. The visibility
 * override applies these checks before falling back to the superclass frustum test. preRender pins
 * both scale fields to 1 on each frame.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.ViemAnhSatTranEntity;
import net.mcreator.waifuofgod.entity.layer.ViemAnhSatTranLayer;
import net.mcreator.waifuofgod.entity.model.ViemAnhSatTranModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ViemAnhSatTranRenderer extends GeoEntityRenderer<ViemAnhSatTranEntity> {

	public ViemAnhSatTranRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ViemAnhSatTranModel());
		// Sets an inherited field to zero in the constructor.
		this.f_114477_ = 0f;
		this.addRenderLayer(new ViemAnhSatTranLayer(this));
	}

	@Override
	public boolean m_5523_(ViemAnhSatTranEntity entity, Frustum frustum, double x, double y, double z) {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		// Both values are read from the entity's synced data. The UUID is held as a string, so it
		// is compared with the player's UUID in its toString form.
		String targetUUID = entity.m_20088_().m_135370_(ViemAnhSatTranEntity.DATA_uuid_player);
		boolean hide = entity.m_20088_().m_135370_(ViemAnhSatTranEntity.DATA_hide);

		if(player == null)
			return false;

		// Only the bound player can see this entity
		if(!player.m_20148_().toString().equals(targetUUID))
			return false;

		if(hide)
			return false;

		return super.m_5523_(entity, frustum, x, y, z);
	}

	@Override
	public RenderType getRenderType(ViemAnhSatTranEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture comes from m_5478_ on the entity, not from the texture argument.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, ViemAnhSatTranEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// A fixed 1.0 is written on each call, so any earlier value in these inherited fields is
		// overwritten before the superclass uses them.
		float scale = 1.0f;
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public boolean m_6512_(ViemAnhSatTranEntity entity) {
		return false;
	}

	@Override
	protected float getDeathMaxRotation(ViemAnhSatTranEntity entityLivingBaseIn) {
		return 0f;
	}
}
