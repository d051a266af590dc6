/*
 * Renders the HuyenAmTramKichEntity with the ModelHuyen_Am_Tram model in the same way as the
 * HuAmSoCau renderer. It draws a base pass with one fixed texture plus three RenderLayer passes,
 * each showing a huyen_am_tram texture only while its display procedure returns true for the
 * entity. The three gates are the same first three procedures the HuAmSoCau renderer checks, so
 * both entity types are judged by the same tests. Each frame the whole model is scaled by
 * UltiBaseLilith2EntityVisualScaleProcedure before anything is drawn.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelHuyen_Am_Tram;
import net.mcreator.waifuofgod.entity.HuyenAmTramKichEntity;
import net.mcreator.waifuofgod.procedures.HuyenAmTram2KichDieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKich3DieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKichDieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.UltiBaseLilith2EntityVisualScaleProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class HuyenAmTramKichRenderer extends MobRenderer<HuyenAmTramKichEntity, ModelHuyen_Am_Tram<HuyenAmTramKichEntity>> {
	public HuyenAmTramKichRenderer(EntityRendererProvider.Context context) {
		// The third constructor argument, 0f, is the shadow radius, so the entity casts no shadow.
		super(context, new ModelHuyen_Am_Tram<HuyenAmTramKichEntity>(context.m_174023_(ModelHuyen_Am_Tram.LAYER_LOCATION)), 0f);
		this.m_115326_(new RenderLayer<HuyenAmTramKichEntity, ModelHuyen_Am_Tram<HuyenAmTramKichEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/huyen_am_tram_1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HuyenAmTramKichEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Each layer tests its own gate, so the layers can show together, singly or not at
				// all.
				if (HuyenAmTramKichDieuKienHienThiProcedure.execute(entity)) {
					// Drawn with the eyes render type, so the texture is not shaded by the light
					// around it.
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					// The layer model is baked anew from ModelHuyen_Am_Tram.LAYER_LOCATION on
					// every frame this layer shows.
					ModelHuyen_Am_Tram<HuyenAmTramKichEntity> layerModel = new ModelHuyen_Am_Tram<HuyenAmTramKichEntity>(Minecraft.m_91087_().m_167973_().m_171103_(ModelHuyen_Am_Tram.LAYER_LOCATION));
					// Copies the parent model's attack time, riding and young flags before posing.
					this.m_117386_().m_102624_(layerModel);
					// Posing the layer model with the parent's arguments keeps it aligned with the
					// base model; a freshly baked model would otherwise sit in its default pose.
					layerModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					layerModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					layerModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
		this.m_115326_(new RenderLayer<HuyenAmTramKichEntity, ModelHuyen_Am_Tram<HuyenAmTramKichEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/huyen_am_tram_2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HuyenAmTramKichEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Second texture, with the same steps as the first layer and gated by
				// HuyenAmTram2KichDieuKienHienThiProcedure.
				if (HuyenAmTram2KichDieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					ModelHuyen_Am_Tram<HuyenAmTramKichEntity> layerModel = new ModelHuyen_Am_Tram<HuyenAmTramKichEntity>(Minecraft.m_91087_().m_167973_().m_171103_(ModelHuyen_Am_Tram.LAYER_LOCATION));
					this.m_117386_().m_102624_(layerModel);
					layerModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					layerModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					layerModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
		this.m_115326_(new RenderLayer<HuyenAmTramKichEntity, ModelHuyen_Am_Tram<HuyenAmTramKichEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/huyen_am_tram_3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HuyenAmTramKichEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Third texture, gated by HuyenAmTramKich3DieuKienHienThiProcedure.
				if (HuyenAmTramKich3DieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					ModelHuyen_Am_Tram<HuyenAmTramKichEntity> layerModel = new ModelHuyen_Am_Tram<HuyenAmTramKichEntity>(Minecraft.m_91087_().m_167973_().m_171103_(ModelHuyen_Am_Tram.LAYER_LOCATION));
					this.m_117386_().m_102624_(layerModel);
					layerModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					layerModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					layerModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(HuyenAmTramKichEntity entity) {
		// Fixed texture for the base pass; a new ResourceLocation is built on each call.
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}

	@Override
	protected void m_7546_(HuyenAmTramKichEntity entity, PoseStack poseStack, float f) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The double result is narrowed to float and used as a uniform factor. For example, 0.5
		// draws the model at half size.
		float scale = (float) UltiBaseLilith2EntityVisualScaleProcedure.execute(entity);
		// Scaling here comes before the model and its layers are drawn, so the layers are scaled
		// by the same factor.
		poseStack.m_85841_(scale, scale, scale);
	}
}
