/*
 * Renders SongXungKichEntity as a scaled model whose visible surfaces come from two optional
 * layers. The base texture path is the one the projectile renderers use, while each added layer
 * draws song_xung_kich.png only when its own procedure approves the entity, each with a different
 * render type. Before the model and layers draw, the scale hook stretches the pose stack by a
 * value from SongXungKichModelVisualScaleProcedure, so both layers share that size.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelSong_Xung_Kich;
import net.mcreator.waifuofgod.entity.SongXungKichEntity;
import net.mcreator.waifuofgod.procedures.HuyenAmTram2KichDieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKichDieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.SongXungKichModelVisualScaleProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SongXungKichRenderer extends MobRenderer<SongXungKichEntity, ModelSong_Xung_Kich<SongXungKichEntity>> {
	public SongXungKichRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSong_Xung_Kich(context.m_174023_(ModelSong_Xung_Kich.LAYER_LOCATION)), 0f);
		// First layer, gated by HuyenAmTramKichDieuKienHienThiProcedure; when that returns false
		// the layer draws nothing that frame.
		this.m_115326_(new RenderLayer<SongXungKichEntity, ModelSong_Xung_Kich<SongXungKichEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/song_xung_kich.png");
			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, SongXungKichEntity entity, float limbSwing, float limbSwingAmount,
								 float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				entity.m_9236_();
				entity.m_20185_();
				entity.m_20186_();
				entity.m_20189_();

				if (HuyenAmTramKichDieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer lightVertexBuffer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					// A fresh model is baked from the layer location on every frame the condition
					// holds, instead of reusing the renderer's own model.
					EntityModel<SongXungKichEntity> model = new ModelSong_Xung_Kich<SongXungKichEntity>(Minecraft.m_91087_().m_167973_().m_171103_(ModelSong_Xung_Kich.LAYER_LOCATION));
					// Copies the parent model's state into the fresh one so the layer's pose
					// matches the base model before animation runs.
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Draws at the entity's own packed light with a white, fully opaque tint, so
					// the texture colours appear unchanged.
					model.m_7695_(poseStack, lightVertexBuffer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		// Second layer: same texture and steps, but gated by
		// HuyenAmTram2KichDieuKienHienThiProcedure and drawn with a different render type, so
		// either condition, or both at once, can show the mesh.
		this.m_115326_(new RenderLayer<SongXungKichEntity, ModelSong_Xung_Kich<SongXungKichEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/song_xung_kich.png");
			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, SongXungKichEntity entity, float limbSwing, float limbSwingAmount,
								 float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				entity.m_9236_();
				entity.m_20185_();
				entity.m_20186_();
				entity.m_20189_();

				if (HuyenAmTram2KichDieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer lightVertexBuffer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel<SongXungKichEntity> model = new ModelSong_Xung_Kich<SongXungKichEntity>(Minecraft.m_91087_().m_167973_().m_171103_(ModelSong_Xung_Kich.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, lightVertexBuffer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
	}

	@Override
	protected void m_7546_(SongXungKichEntity entity, PoseStack poseStack, float partialTick) {
		entity.m_9236_();
		entity.m_20185_();
		entity.m_20186_();
		entity.m_20189_();

		// The procedure's double is narrowed to float and applied on all three axes: a result of 2
		// doubles the model's size, 1 leaves it unchanged and 0 collapses it.
		float scale = (float) SongXungKichModelVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(SongXungKichEntity entity) {
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}
}
