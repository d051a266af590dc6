/*
 * Renders LongQuyenHuyThienEntity with ModelLong_Quyen_Huy_Thien and stacks five optional layers
 * on it, one for each texture from shout_1_1 to shout_1_5. Each layer asks its own procedure about
 * the entity. Only when that procedure returns true does the layer build a fresh model, hand it to
 * the parent model through m_102624_, feed it the entity's animation inputs and draw it with its
 * texture. Several layers can draw in the same frame when more than one procedure returns true.
 * m_7546_ scales the pose by a value from a procedure, and m_5478_ returns one fixed base texture.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelLong_Quyen_Huy_Thien;
import net.mcreator.waifuofgod.entity.LongQuyenHuyThienEntity;
import net.mcreator.waifuofgod.procedures.HuyenAmTram2KichDieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTram5Procedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKich3DieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKich4Procedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKichDieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.LongQuyenHuyThienModelVisualScaleProcedure;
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

public class LongQuyenHuyThienRenderer extends MobRenderer<LongQuyenHuyThienEntity, ModelLong_Quyen_Huy_Thien<LongQuyenHuyThienEntity>> {
	public LongQuyenHuyThienRenderer(EntityRendererProvider.Context context) {
		// The 0f passed to MobRenderer is the shadow radius, so the entity casts no shadow. The
		// model is built from the layer baked under LAYER_LOCATION, obtained through the context.
		super(context, new ModelLong_Quyen_Huy_Thien(context.m_174023_(ModelLong_Quyen_Huy_Thien.LAYER_LOCATION)), 0f);
		// Layers are added in order from first to fifth. The first draws shout_1_1 when
		// HuyenAmTramKichDieuKienHienThiProcedure returns true for the entity.
		this.m_115326_(new RenderLayer<LongQuyenHuyThienEntity, ModelLong_Quyen_Huy_Thien<LongQuyenHuyThienEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_1_1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, LongQuyenHuyThienEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vb = null;
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// The procedure runs on every call, so the layer tracks the entity's state frame
				// by frame. When it returns false, no buffer is requested and nothing is drawn.
				if (HuyenAmTramKichDieuKienHienThiProcedure.execute(entity)) {
					vb = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					// A new model is built from the baked layer on every call that passes the
					// check. The animation calls below act on this instance, not on the renderer's
					// own model.
					EntityModel texturedModel = new ModelLong_Quyen_Huy_Thien(Minecraft.m_91087_().m_167973_().m_171103_(ModelLong_Quyen_Huy_Thien.LAYER_LOCATION));
					this.m_117386_().m_102624_(texturedModel);
					// m_6839_ receives partialTicks, while m_6973_ receives ageInTicks and the
					// head yaw and pitch, all passed through unchanged from this layer's
					// arguments.
					texturedModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					texturedModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Drawn with the incoming light and the default overlay from
					// OverlayTexture.f_118083_. The colour factors of 1 leave the texture
					// untinted.
					texturedModel.m_7695_(poseStack, vb, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
		// The second layer draws shout_1_2 when HuyenAmTram2KichDieuKienHienThiProcedure returns
		// true. Its steps match the first layer.
		this.m_115326_(new RenderLayer<LongQuyenHuyThienEntity, ModelLong_Quyen_Huy_Thien<LongQuyenHuyThienEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_1_2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, LongQuyenHuyThienEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vb = null;
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (HuyenAmTram2KichDieuKienHienThiProcedure.execute(entity)) {
					// It uses the same m_110488_ render type as the first layer; only the texture
					// differs.
					vb = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel texturedModel = new ModelLong_Quyen_Huy_Thien(Minecraft.m_91087_().m_167973_().m_171103_(ModelLong_Quyen_Huy_Thien.LAYER_LOCATION));
					this.m_117386_().m_102624_(texturedModel);
					texturedModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					texturedModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					texturedModel.m_7695_(poseStack, vb, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
		// The third layer draws shout_1_3 when HuyenAmTramKich3DieuKienHienThiProcedure returns
		// true.
		this.m_115326_(new RenderLayer<LongQuyenHuyThienEntity, ModelLong_Quyen_Huy_Thien<LongQuyenHuyThienEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_1_3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, LongQuyenHuyThienEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vb = null;
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (HuyenAmTramKich3DieuKienHienThiProcedure.execute(entity)) {
					vb = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel texturedModel = new ModelLong_Quyen_Huy_Thien(Minecraft.m_91087_().m_167973_().m_171103_(ModelLong_Quyen_Huy_Thien.LAYER_LOCATION));
					this.m_117386_().m_102624_(texturedModel);
					texturedModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					texturedModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					texturedModel.m_7695_(poseStack, vb, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
		// The fourth layer draws shout_1_4 when HuyenAmTramKich4Procedure returns true.
		this.m_115326_(new RenderLayer<LongQuyenHuyThienEntity, ModelLong_Quyen_Huy_Thien<LongQuyenHuyThienEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_1_4.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, LongQuyenHuyThienEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vb = null;
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (HuyenAmTramKich4Procedure.execute(entity)) {
					vb = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel texturedModel = new ModelLong_Quyen_Huy_Thien(Minecraft.m_91087_().m_167973_().m_171103_(ModelLong_Quyen_Huy_Thien.LAYER_LOCATION));
					this.m_117386_().m_102624_(texturedModel);
					texturedModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					texturedModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					texturedModel.m_7695_(poseStack, vb, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
		// The fifth layer draws shout_1_5 when HuyenAmTram5Procedure returns true. It was added
		// last, so it draws after the others when several are active.
		this.m_115326_(new RenderLayer<LongQuyenHuyThienEntity, ModelLong_Quyen_Huy_Thien<LongQuyenHuyThienEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_1_5.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, LongQuyenHuyThienEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vb = null;
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (HuyenAmTram5Procedure.execute(entity)) {
					vb = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel texturedModel = new ModelLong_Quyen_Huy_Thien(Minecraft.m_91087_().m_167973_().m_171103_(ModelLong_Quyen_Huy_Thien.LAYER_LOCATION));
					this.m_117386_().m_102624_(texturedModel);
					texturedModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					texturedModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					texturedModel.m_7695_(poseStack, vb, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void m_7546_(LongQuyenHuyThienEntity entity, PoseStack poseStack, float f) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The procedure's double result is recomputed every frame and narrowed to float. The same
		// value goes to m_85841_ for all three axes, so a result of 1.5 passes 1.5f for x, y and
		// z.
		float scale = (float) LongQuyenHuyThienModelVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(LongQuyenHuyThienEntity entity) {
		// Every entity gets this same base texture whatever its state. The state-dependent
		// textures come only from the five layers.
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}
}
