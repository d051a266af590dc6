/*
 * Renders the HuAmSoCauEntity with the ModelHu_Am_So_Cau model. The base model is drawn with one
 * fixed texture, and then four more passes of the same model are drawn, each with its own shout_5
 * texture. Each pass is a RenderLayer added in the constructor, and each checks its own display
 * procedure against the entity every frame, so any mix of the four textures, or none, can appear
 * at once. Before drawing, m_7546_ scales the pose stack by the value from HuAmSoCauSizeProcedure,
 * and the layers draw with that same scaled pose stack.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelHu_Am_So_Cau;
import net.mcreator.waifuofgod.entity.HuAmSoCauEntity;
import net.mcreator.waifuofgod.procedures.HuAmSoCauSizeProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTram2KichDieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKich3DieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKich4Procedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKichDieuKienHienThiProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class HuAmSoCauRenderer extends MobRenderer<HuAmSoCauEntity, ModelHu_Am_So_Cau<HuAmSoCauEntity>> {
	public HuAmSoCauRenderer(EntityRendererProvider.Context context) {
		// The model is baked from ModelHu_Am_So_Cau.LAYER_LOCATION through the renderer context,
		// and the trailing 0f is the shadow radius, so no shadow is cast.
		super(context, new ModelHu_Am_So_Cau<HuAmSoCauEntity>(context.m_174023_(ModelHu_Am_So_Cau.LAYER_LOCATION)), 0f);
		// Layers run in the order they are added, after the base model has been drawn.
		this.m_115326_(new RenderLayer<HuAmSoCauEntity, ModelHu_Am_So_Cau<HuAmSoCauEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_5_1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HuAmSoCauEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// This is the gate for the layer: when the procedure returns false, nothing is
				// written for this texture this frame.
				if (HuyenAmTramKichDieuKienHienThiProcedure.execute(entity)) {
					// The m_110488_ (eyes) render type draws the texture without shading from
					// surrounding light, which makes the overlay look like it glows.
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					// A fresh model is baked from the same layer definition on every call, so it
					// starts from the default pose each frame.
					ModelHu_Am_So_Cau<HuAmSoCauEntity> layerModel = new ModelHu_Am_So_Cau<HuAmSoCauEntity>(Minecraft.m_91087_().m_167973_().m_171103_(ModelHu_Am_So_Cau.LAYER_LOCATION));
					// Copies the parent model's attack time, riding and young flags onto the layer
					// model before it is posed.
					this.m_117386_().m_102624_(layerModel);
					// prepareMobModel and then setupAnim pose the layer model with the same
					// arguments the parent got, so it lines up with the base model; without them
					// the freshly baked parts would stay in their default pose.
					layerModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					layerModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// A colour of 1 on every channel leaves the texture untinted, and
					// OverlayTexture.f_118083_ adds no hurt or flash overlay.
					layerModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
		this.m_115326_(new RenderLayer<HuAmSoCauEntity, ModelHu_Am_So_Cau<HuAmSoCauEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_5_2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HuAmSoCauEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Same drawing steps as the first layer, with only the texture and the
				// HuyenAmTram2KichDieuKienHienThiProcedure gate changed.
				if (HuyenAmTram2KichDieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					ModelHu_Am_So_Cau<HuAmSoCauEntity> layerModel = new ModelHu_Am_So_Cau<HuAmSoCauEntity>(Minecraft.m_91087_().m_167973_().m_171103_(ModelHu_Am_So_Cau.LAYER_LOCATION));
					this.m_117386_().m_102624_(layerModel);
					layerModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					layerModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					layerModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
		this.m_115326_(new RenderLayer<HuAmSoCauEntity, ModelHu_Am_So_Cau<HuAmSoCauEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_5_3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HuAmSoCauEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// The third layer is gated by HuyenAmTramKich3DieuKienHienThiProcedure.
				if (HuyenAmTramKich3DieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					ModelHu_Am_So_Cau<HuAmSoCauEntity> layerModel = new ModelHu_Am_So_Cau<HuAmSoCauEntity>(Minecraft.m_91087_().m_167973_().m_171103_(ModelHu_Am_So_Cau.LAYER_LOCATION));
					this.m_117386_().m_102624_(layerModel);
					layerModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					layerModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					layerModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
		this.m_115326_(new RenderLayer<HuAmSoCauEntity, ModelHu_Am_So_Cau<HuAmSoCauEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/shout_5_4.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HuAmSoCauEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// The fourth layer uses HuyenAmTramKich4Procedure as its gate, a procedure the
				// HuyenAmTramKich renderer does not check.
				if (HuyenAmTramKich4Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					ModelHu_Am_So_Cau<HuAmSoCauEntity> layerModel = new ModelHu_Am_So_Cau<HuAmSoCauEntity>(Minecraft.m_91087_().m_167973_().m_171103_(ModelHu_Am_So_Cau.LAYER_LOCATION));
					this.m_117386_().m_102624_(layerModel);
					layerModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					layerModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					layerModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(HuAmSoCauEntity entity) {
		// Texture for the base model pass; the shout textures come only from the layers.
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}

	@Override
	protected void m_7546_(HuAmSoCauEntity entity, PoseStack poseStack, float f) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The procedure's double is narrowed to float. For example, a result of 2.5 draws the
		// model at 2.5 times its size on each axis, and a result of 0 shrinks it to nothing.
		float scale = (float) HuAmSoCauSizeProcedure.execute(entity);
		// The same factor on all three axes keeps the model's proportions, and this runs before
		// the model and its layers are drawn.
		poseStack.m_85841_(scale, scale, scale);
	}
}
