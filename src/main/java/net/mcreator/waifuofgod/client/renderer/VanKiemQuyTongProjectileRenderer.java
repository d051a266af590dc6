/*
 * Draws the sword projectile with a model baked from its layer location and no shadow, then adds
 * up to five textured overlay passes on top. Each pass is a render layer added in the constructor.
 * At render time a layer asks its own condition procedure about the entity, and only when the
 * answer is true does it build a fresh model, copy the main model's properties onto it, animate it
 * for the frame and draw it with its own texture. Passes whose conditions hold draw in the order
 * they were added, one through five, so several textures can show at once.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelVan_Kiem_Quy_Tong;
import net.mcreator.waifuofgod.entity.VanKiemQuyTongProjectileEntity;
import net.mcreator.waifuofgod.procedures.HuyenAmTram2KichDieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTram5Procedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKich3DieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKich4Procedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKichDieuKienHienThiProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class VanKiemQuyTongProjectileRenderer
		extends MobRenderer<VanKiemQuyTongProjectileEntity, ModelVan_Kiem_Quy_Tong<VanKiemQuyTongProjectileEntity>> {
	/**
	 * The context bakes the main model from ModelVan_Kiem_Quy_Tong.LAYER_LOCATION, and the
	 * trailing 0f is the shadow radius, so the projectile casts no shadow.
	 */
	public VanKiemQuyTongProjectileRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelVan_Kiem_Quy_Tong<VanKiemQuyTongProjectileEntity>(
				context.m_174023_(ModelVan_Kiem_Quy_Tong.LAYER_LOCATION)), 0f);
		// First overlay, using the van_kiem_1 texture and gated by
		// HuyenAmTramKichDieuKienHienThiProcedure. The four later layers repeat this body exactly
		// and differ only in texture file and gating procedure, so a change to one pass usually
		// has to be made in all five.
		this.m_115326_(
				new RenderLayer<VanKiemQuyTongProjectileEntity, ModelVan_Kiem_Quy_Tong<VanKiemQuyTongProjectileEntity>>(
						this) {
					// Built once for each layer instance when the renderer is constructed, not
					// once per frame.
					final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
							"waifu_of_god:textures/entities/van_kiem_1.png");

					@Override
					public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
							VanKiemQuyTongProjectileEntity entity, float limbSwing, float limbSwingAmount,
							float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
						Level world = entity.m_9236_();
						double entityposx = entity.m_20185_();
						double entityposy = entity.m_20186_();
						double entityposz = entity.m_20189_();
						// The condition is checked again on every render call, so a pass appears
						// or disappears as soon as the procedure's answer changes.
						if (HuyenAmTramKichDieuKienHienThiProcedure.execute(entity)) {
							// Each pass gets its own vertex consumer from the buffer source, keyed
							// by a render type made from this layer's texture, so its geometry is
							// drawn with this texture rather than the base one.
							VertexConsumer customVertexConsumer = bufferSource
									.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
							// A new model is baked from the same layer location on every call. It
							// starts in its default pose, so the three steps below must run before
							// it is drawn.
							EntityModel<VanKiemQuyTongProjectileEntity> customModel = new ModelVan_Kiem_Quy_Tong<VanKiemQuyTongProjectileEntity>(
									Minecraft.m_91087_().m_167973_()
											.m_171103_(ModelVan_Kiem_Quy_Tong.LAYER_LOCATION));
							// Copies shared state from the renderer's main model onto the new
							// model. This runs before the animation calls so that those calls see
							// the same state the main model has.
							VanKiemQuyTongProjectileRenderer.this.m_117386_().m_102624_(customModel);
							// The prepare call and then the setup-animation call, in that order,
							// feed the new model the same frame inputs the main model gets, so the
							// overlay lines up with the base geometry.
							customModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
							customModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
							// The four 1 arguments are red, green, blue and alpha multipliers,
							// which leave the texture colours unchanged. The no-overlay constant
							// keeps the hurt tint off this pass.
							customModel.m_7695_(poseStack, customVertexConsumer, packedLight,
									OverlayTexture.f_118083_, 1, 1, 1, 1);
						}
					}
				});
		// Second overlay, using van_kiem_2 and gated by HuyenAmTram2KichDieuKienHienThiProcedure,
		// with the same steps as the first.
		this.m_115326_(
				new RenderLayer<VanKiemQuyTongProjectileEntity, ModelVan_Kiem_Quy_Tong<VanKiemQuyTongProjectileEntity>>(
						this) {
					final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
							"waifu_of_god:textures/entities/van_kiem_2.png");

					@Override
					public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
							VanKiemQuyTongProjectileEntity entity, float limbSwing, float limbSwingAmount,
							float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
						Level world = entity.m_9236_();
						double entityposx = entity.m_20185_();
						double entityposy = entity.m_20186_();
						double entityposz = entity.m_20189_();
						if (HuyenAmTram2KichDieuKienHienThiProcedure.execute(entity)) {
							VertexConsumer customVertexConsumer = bufferSource
									.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
							EntityModel<VanKiemQuyTongProjectileEntity> customModel = new ModelVan_Kiem_Quy_Tong<VanKiemQuyTongProjectileEntity>(
									Minecraft.m_91087_().m_167973_()
											.m_171103_(ModelVan_Kiem_Quy_Tong.LAYER_LOCATION));
							VanKiemQuyTongProjectileRenderer.this.m_117386_().m_102624_(customModel);
							customModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
							customModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
							customModel.m_7695_(poseStack, customVertexConsumer, packedLight,
									OverlayTexture.f_118083_, 1, 1, 1, 1);
						}
					}
				});
		// Third overlay, using van_kiem_3 and gated by HuyenAmTramKich3DieuKienHienThiProcedure.
		this.m_115326_(
				new RenderLayer<VanKiemQuyTongProjectileEntity, ModelVan_Kiem_Quy_Tong<VanKiemQuyTongProjectileEntity>>(
						this) {
					final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
							"waifu_of_god:textures/entities/van_kiem_3.png");

					@Override
					public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
							VanKiemQuyTongProjectileEntity entity, float limbSwing, float limbSwingAmount,
							float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
						Level world = entity.m_9236_();
						double entityposx = entity.m_20185_();
						double entityposy = entity.m_20186_();
						double entityposz = entity.m_20189_();
						if (HuyenAmTramKich3DieuKienHienThiProcedure.execute(entity)) {
							VertexConsumer customVertexConsumer = bufferSource
									.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
							EntityModel<VanKiemQuyTongProjectileEntity> customModel = new ModelVan_Kiem_Quy_Tong<VanKiemQuyTongProjectileEntity>(
									Minecraft.m_91087_().m_167973_()
											.m_171103_(ModelVan_Kiem_Quy_Tong.LAYER_LOCATION));
							VanKiemQuyTongProjectileRenderer.this.m_117386_().m_102624_(customModel);
							customModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
							customModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
							customModel.m_7695_(poseStack, customVertexConsumer, packedLight,
									OverlayTexture.f_118083_, 1, 1, 1, 1);
						}
					}
				});
		// Fourth overlay, using van_kiem_4 and gated by HuyenAmTramKich4Procedure.
		this.m_115326_(
				new RenderLayer<VanKiemQuyTongProjectileEntity, ModelVan_Kiem_Quy_Tong<VanKiemQuyTongProjectileEntity>>(
						this) {
					final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
							"waifu_of_god:textures/entities/van_kiem_4.png");

					@Override
					public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
							VanKiemQuyTongProjectileEntity entity, float limbSwing, float limbSwingAmount,
							float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
						Level world = entity.m_9236_();
						double entityposx = entity.m_20185_();
						double entityposy = entity.m_20186_();
						double entityposz = entity.m_20189_();
						if (HuyenAmTramKich4Procedure.execute(entity)) {
							VertexConsumer customVertexConsumer = bufferSource
									.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
							EntityModel<VanKiemQuyTongProjectileEntity> customModel = new ModelVan_Kiem_Quy_Tong<VanKiemQuyTongProjectileEntity>(
									Minecraft.m_91087_().m_167973_()
											.m_171103_(ModelVan_Kiem_Quy_Tong.LAYER_LOCATION));
							VanKiemQuyTongProjectileRenderer.this.m_117386_().m_102624_(customModel);
							customModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
							customModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
							customModel.m_7695_(poseStack, customVertexConsumer, packedLight,
									OverlayTexture.f_118083_, 1, 1, 1, 1);
						}
					}
				});
		// Fifth overlay, using van_kiem_5 and gated by HuyenAmTram5Procedure. It is added last, so
		// it draws after any earlier passes that also drew this frame.
		this.m_115326_(
				new RenderLayer<VanKiemQuyTongProjectileEntity, ModelVan_Kiem_Quy_Tong<VanKiemQuyTongProjectileEntity>>(
						this) {
					final ResourceLocation LAYER_TEXTURE = new ResourceLocation(
							"waifu_of_god:textures/entities/van_kiem_5.png");

					@Override
					public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
							VanKiemQuyTongProjectileEntity entity, float limbSwing, float limbSwingAmount,
							float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
						Level world = entity.m_9236_();
						double entityposx = entity.m_20185_();
						double entityposy = entity.m_20186_();
						double entityposz = entity.m_20189_();
						if (HuyenAmTram5Procedure.execute(entity)) {
							VertexConsumer customVertexConsumer = bufferSource
									.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
							EntityModel<VanKiemQuyTongProjectileEntity> customModel = new ModelVan_Kiem_Quy_Tong<VanKiemQuyTongProjectileEntity>(
									Minecraft.m_91087_().m_167973_()
											.m_171103_(ModelVan_Kiem_Quy_Tong.LAYER_LOCATION));
							VanKiemQuyTongProjectileRenderer.this.m_117386_().m_102624_(customModel);
							customModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
							customModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
							customModel.m_7695_(poseStack, customVertexConsumer, packedLight,
									OverlayTexture.f_118083_, 1, 1, 1, 1);
						}
					}
				});
	}

	/**
	 * The main model always uses this fixed texture whatever the entity's state, so any change in
	 * look comes from the five layers.
	 */
	@Override
	public ResourceLocation m_5478_(VanKiemQuyTongProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}
}
