package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.waifuofgod.client.model.ModelDiet_The_Quang;
import net.mcreator.waifuofgod.entity.DietTheQuangProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Draws the projectile as a plain model turned to the entity's angles, then hands over to the base
 * renderer.
 */
public class DietTheQuangProjectileRenderer extends EntityRenderer<DietTheQuangProjectileEntity> {
	/**
	 * One texture shared by every projectile. It resolves to namespace waifu_of_god.
	 */
	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/entities/diet_the_quang_projectile.png");
	private final ModelDiet_The_Quang model;

	public DietTheQuangProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The model is built once, when the renderer is constructed, so
		// ModelDiet_The_Quang.LAYER_LOCATION must already be known to the context.
		model = new ModelDiet_The_Quang(context.m_174023_(ModelDiet_The_Quang.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(DietTheQuangProjectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		// Paired with m_85849_ below. super.m_7392_ runs only after the pair closes, so it never
		// sees these rotations.
		poseStack.m_85836_();
		// The entityYaw parameter is unused, and both angles are read from the entity with
		// partialTicks. With every angle at 0, the model is still turned -90 here and 90 below.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(90 + Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_())));
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 0.0625f);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(DietTheQuangProjectileEntity entity) {
		// Every entity gets the same texture.
		return texture;
	}
}
