/*
 * Draws the PhaThienChanDia entity as a base pass with one fixed texture, plus nine render layers
 * that each redraw the same model with their own texture, but only when their procedure returns
 * true for the entity. The layers run in the order the constructor adds them, after the base
 * model. When several conditions hold at once, later textures are drawn over earlier ones. Before
 * any drawing, a scale procedure sets one uniform size on the pose stack, and the base pass and
 * every layer share it.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelPha_Thien_Chan_Dia;
import net.mcreator.waifuofgod.entity.PhaThienChanDiaEntity;
import net.mcreator.waifuofgod.procedures.HuyenAmTram2KichDieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTram5Procedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKich3DieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKich4Procedure;
import net.mcreator.waifuofgod.procedures.HuyenAmTramKichDieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.LuongXungKich1DieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.LuongXungKich2Procedure;
import net.mcreator.waifuofgod.procedures.LuongXungKich3Procedure;
import net.mcreator.waifuofgod.procedures.PhaThienChanDiaModelVisualScaleProcedure;
import net.mcreator.waifuofgod.procedures.Tex_Logic_6Procedure;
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

public class PhaThienChanDiaRenderer
		extends MobRenderer<PhaThienChanDiaEntity, ModelPha_Thien_Chan_Dia<PhaThienChanDiaEntity>> {
	public PhaThienChanDiaRenderer(EntityRendererProvider.Context context) {
		// The model is baked from ModelPha_Thien_Chan_Dia.LAYER_LOCATION through the context. The
		// trailing 0f is the shadow radius, so no shadow is drawn under the entity.
		super(context, new ModelPha_Thien_Chan_Dia(context.m_174023_(ModelPha_Thien_Chan_Dia.LAYER_LOCATION)),
				0f);
		// This is the first of three layers that draw through RenderType.m_110458_. The six layers
		// after them use RenderType.m_110488_ instead, so the two groups are drawn with different
		// render states.
		this.m_115326_(new RenderLayer<PhaThienChanDiaEntity, ModelPha_Thien_Chan_Dia<PhaThienChanDiaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/pha_thien_chan_dia_0_1.png");

			// Called each frame for each entity being drawn. It adds nothing unless
			// LuongXungKich1DieuKienHienThiProcedure returns true, so the texture appears and
			// disappears as that condition changes between frames.
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PhaThienChanDiaEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (LuongXungKich1DieuKienHienThiProcedure.execute(entity)) {
					// Gets the vertex sink for this layer's texture, so vertices written to it are
					// drawn with pha_thien_chan_dia_0_1.
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// A new model instance is baked from the same layer definition on every call
					// that passes the condition, instead of reusing the parent model. Pose changes
					// made here therefore stay off the model used by the base pass.
					EntityModel<PhaThienChanDiaEntity> entityModel = new ModelPha_Thien_Chan_Dia(
							Minecraft.m_91087_().m_167973_().m_171103_(ModelPha_Thien_Chan_Dia.LAYER_LOCATION));
					// Copies shared state from the parent model, such as attack time and riding
					// flags, onto the new instance. This must come before the two animation calls
					// so they see the same flags the base pass used.
					this.m_117386_().m_102624_(entityModel);
					// Preparation runs before pose setup, in the order the base renderer uses.
					// Limb swing and partial-tick interpolation then give the overlay the same
					// pose as the body beneath it.
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Draws with no damage overlay and a colour multiplier of 1 on every channel,
					// so the texture keeps its own colours. packedLight comes straight from the
					// caller, so this layer is lit the same way as the base model.
					entityModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		// Repeats the first layer's steps with texture pha_thien_chan_dia_0_2. Because it is added
		// second, it draws over the first layer when both are active.
		this.m_115326_(new RenderLayer<PhaThienChanDiaEntity, ModelPha_Thien_Chan_Dia<PhaThienChanDiaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/pha_thien_chan_dia_0_2.png");

			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PhaThienChanDiaEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Shown only while LuongXungKich2Procedure returns true. Its result alone decides
				// this layer, whatever the other conditions are.
				if (LuongXungKich2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel<PhaThienChanDiaEntity> entityModel = new ModelPha_Thien_Chan_Dia(
							Minecraft.m_91087_().m_167973_().m_171103_(ModelPha_Thien_Chan_Dia.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		// This is the last of the m_110458_ group, using texture pha_thien_chan_dia_0_3.
		this.m_115326_(new RenderLayer<PhaThienChanDiaEntity, ModelPha_Thien_Chan_Dia<PhaThienChanDiaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/pha_thien_chan_dia_0_3.png");

			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PhaThienChanDiaEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Shown only while LuongXungKich3Procedure returns true.
				if (LuongXungKich3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel<PhaThienChanDiaEntity> entityModel = new ModelPha_Thien_Chan_Dia(
							Minecraft.m_91087_().m_167973_().m_171103_(ModelPha_Thien_Chan_Dia.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		// From here on, each layer repeats the first layer's steps and differs only in render
		// type, texture and condition.
		this.m_115326_(new RenderLayer<PhaThienChanDiaEntity, ModelPha_Thien_Chan_Dia<PhaThienChanDiaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/pha_thien_chan_dia_1.png");

			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PhaThienChanDiaEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (HuyenAmTramKichDieuKienHienThiProcedure.execute(entity)) {
					// This is where the switch to RenderType.m_110488_ happens, and the remaining
					// five layers repeat it. Changing this call alters how all six of these
					// textures are drawn relative to the first three.
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel<PhaThienChanDiaEntity> entityModel = new ModelPha_Thien_Chan_Dia(
							Minecraft.m_91087_().m_167973_().m_171103_(ModelPha_Thien_Chan_Dia.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		// This layer draws texture pha_thien_chan_dia_2 and is added fifth, so it sits above the
		// four layers before it.
		this.m_115326_(new RenderLayer<PhaThienChanDiaEntity, ModelPha_Thien_Chan_Dia<PhaThienChanDiaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/pha_thien_chan_dia_2.png");

			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PhaThienChanDiaEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Shown only while HuyenAmTram2KichDieuKienHienThiProcedure returns true.
				if (HuyenAmTram2KichDieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel<PhaThienChanDiaEntity> entityModel = new ModelPha_Thien_Chan_Dia(
							Minecraft.m_91087_().m_167973_().m_171103_(ModelPha_Thien_Chan_Dia.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		// This layer draws texture pha_thien_chan_dia_3 and is added sixth.
		this.m_115326_(new RenderLayer<PhaThienChanDiaEntity, ModelPha_Thien_Chan_Dia<PhaThienChanDiaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/pha_thien_chan_dia_3.png");

			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PhaThienChanDiaEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Shown only while HuyenAmTramKich3DieuKienHienThiProcedure returns true.
				if (HuyenAmTramKich3DieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel<PhaThienChanDiaEntity> entityModel = new ModelPha_Thien_Chan_Dia(
							Minecraft.m_91087_().m_167973_().m_171103_(ModelPha_Thien_Chan_Dia.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		// This layer draws texture pha_thien_chan_dia_4 and is added seventh.
		this.m_115326_(new RenderLayer<PhaThienChanDiaEntity, ModelPha_Thien_Chan_Dia<PhaThienChanDiaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/pha_thien_chan_dia_4.png");

			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PhaThienChanDiaEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Shown only while HuyenAmTramKich4Procedure returns true.
				if (HuyenAmTramKich4Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel<PhaThienChanDiaEntity> entityModel = new ModelPha_Thien_Chan_Dia(
							Minecraft.m_91087_().m_167973_().m_171103_(ModelPha_Thien_Chan_Dia.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		// This layer draws texture pha_thien_chan_dia_5 and is added eighth.
		this.m_115326_(new RenderLayer<PhaThienChanDiaEntity, ModelPha_Thien_Chan_Dia<PhaThienChanDiaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/pha_thien_chan_dia_5.png");

			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PhaThienChanDiaEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Shown only while HuyenAmTram5Procedure returns true.
				if (HuyenAmTram5Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel<PhaThienChanDiaEntity> entityModel = new ModelPha_Thien_Chan_Dia(
							Minecraft.m_91087_().m_167973_().m_171103_(ModelPha_Thien_Chan_Dia.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		// This is the last layer added, so its texture is drawn over every other active layer.
		this.m_115326_(new RenderLayer<PhaThienChanDiaEntity, ModelPha_Thien_Chan_Dia<PhaThienChanDiaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/pha_thien_chan_dia_6.png");

			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PhaThienChanDiaEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Shown only while Tex_Logic_6Procedure returns true.
				if (Tex_Logic_6Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					EntityModel<PhaThienChanDiaEntity> entityModel = new ModelPha_Thien_Chan_Dia(
							Minecraft.m_91087_().m_167973_().m_171103_(ModelPha_Thien_Chan_Dia.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					entityModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
	}

	/**
	 * Runs before the model and its layers are drawn, inside the same pushed pose. The scale
	 * therefore applies to the base pass and all nine layers alike.
	 */
	@Override
	protected void m_7546_(PhaThienChanDiaEntity entity, PoseStack poseStack, float f) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The procedure's double result is narrowed to float and applied on all three axes, so
		// proportions are kept. A result of 2.0 doubles width, height and depth, 1.0 leaves the
		// model unchanged, and 0 collapses it to nothing.
		float visualScale = (float) PhaThienChanDiaModelVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(visualScale, visualScale, visualScale);
	}

	/**
	 * This texture for the base pass never depends on entity state. Any look that changes with
	 * state comes from the layers added in the constructor.
	 */
	@Override
	public ResourceLocation m_5478_(PhaThienChanDiaEntity entity) {
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}
}
