package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.waifuofgod.client.model.Modelsword_projectile;
import net.mcreator.waifuofgod.entity.Sword1ProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Plain entity renderer that turns the sword model to face along the projectile's interpolated
 * heading.
 */
public class Sword1ProjectileRenderer extends EntityRenderer<Sword1ProjectileEntity> {
	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/entities/phi_kiem_1_projectile.png");
	private final Modelsword_projectile model;

	public Sword1ProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelsword_projectile(context.m_174023_(Modelsword_projectile.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(Sword1ProjectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The render type is taken from m_5478_, so every entity of this type uses the one static
		// texture.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		// The push is matched by the pop below, so the rotations stay on this model only.
		poseStack.m_85836_();
		// Yaw is interpolated between the last tick and this one. For example, yaw going from 10
		// to 30 at partialTicks 0.5 gives 20, minus 90 = -70 degrees about Y.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(90 + Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_())));
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 0.0625f);
		poseStack.m_85849_();
		// Called after the pop, so whatever the base renderer draws is not rotated.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(Sword1ProjectileEntity entity) {
		return texture;
	}
}
