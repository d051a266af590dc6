/*
 * Renders LuongXungKich1Entity with ModelLuong_Xung_Kich and adds three optional layers using the
 * textures luong_xung_kich_0, luong_xung_kich_1 and luong_xung_kich_3. Each layer checks its own
 * procedure against the entity. When that returns true, the layer builds a fresh model from the
 * baked layer, passes it to the parent model through m_102624_, applies the entity's animation
 * inputs and draws it. All three layers use the render type from m_110458_. The pose scale in
 * m_7546_ comes from a procedure, and m_5478_ returns a fixed base texture.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelLuong_Xung_Kich;
import net.mcreator.waifuofgod.entity.LuongXungKich1Entity;
import net.mcreator.waifuofgod.procedures.LuongXungKich1DieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.LuongXungKich2Procedure;
import net.mcreator.waifuofgod.procedures.LuongXungKich3Procedure;
import net.mcreator.waifuofgod.procedures.UltiBaseLilith2EntityVisualScaleProcedure;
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

public class LuongXungKich1Renderer extends MobRenderer<LuongXungKich1Entity, ModelLuong_Xung_Kich<LuongXungKich1Entity>> {
	public LuongXungKich1Renderer(EntityRendererProvider.Context context) {
		// The shadow radius of 0f means the entity casts no shadow.
		super(context, new ModelLuong_Xung_Kich(context.m_174023_(ModelLuong_Xung_Kich.LAYER_LOCATION)), 0f);
		// The first layer draws luong_xung_kich_0 when LuongXungKich1DieuKienHienThiProcedure
		// returns true. The check runs on every call, so the layer follows the entity's current
		// state.
		this.m_115326_(new RenderLayer<LuongXungKich1Entity, ModelLuong_Xung_Kich<LuongXungKich1Entity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/luong_xung_kich_0.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, LuongXungKich1Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vb = null;
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (LuongXungKich1DieuKienHienThiProcedure.execute(entity)) {
					// The render type comes from m_110458_ with this layer's texture, and the
					// other two layers make the same call.
					vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// A separate model instance on each call keeps this layer's animation calls
					// off the renderer's own model.
					EntityModel texturedModel = new ModelLuong_Xung_Kich(Minecraft.m_91087_().m_167973_().m_171103_(ModelLuong_Xung_Kich.LAYER_LOCATION));
					this.m_117386_().m_102624_(texturedModel);
					texturedModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					texturedModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Drawn with the incoming light, the default overlay and untinted colour
					// factors of 1.
					texturedModel.m_7695_(poseStack, vb, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
		// The second layer draws luong_xung_kich_1 when LuongXungKich2Procedure returns true.
		this.m_115326_(new RenderLayer<LuongXungKich1Entity, ModelLuong_Xung_Kich<LuongXungKich1Entity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/luong_xung_kich_1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, LuongXungKich1Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vb = null;
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (LuongXungKich2Procedure.execute(entity)) {
					vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel texturedModel = new ModelLuong_Xung_Kich(Minecraft.m_91087_().m_167973_().m_171103_(ModelLuong_Xung_Kich.LAYER_LOCATION));
					this.m_117386_().m_102624_(texturedModel);
					texturedModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					texturedModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					texturedModel.m_7695_(poseStack, vb, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
				}
			}
		});
		// The third layer draws luong_xung_kich_3 when LuongXungKich3Procedure returns true. It
		// was added last, so it draws after the other two when all are active.
		this.m_115326_(new RenderLayer<LuongXungKich1Entity, ModelLuong_Xung_Kich<LuongXungKich1Entity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/luong_xung_kich_3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, LuongXungKich1Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vb = null;
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (LuongXungKich3Procedure.execute(entity)) {
					vb = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel texturedModel = new ModelLuong_Xung_Kich(Minecraft.m_91087_().m_167973_().m_171103_(ModelLuong_Xung_Kich.LAYER_LOCATION));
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
	protected void m_7546_(LuongXungKich1Entity entity, PoseStack poseStack, float f) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The scale comes from UltiBaseLilith2EntityVisualScaleProcedure each frame. It is
		// narrowed from double to float and passed to m_85841_ for all three axes.
		float scale = (float) UltiBaseLilith2EntityVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(LuongXungKich1Entity entity) {
		// Every entity gets this same base texture; the state-specific textures come only from the
		// layers.
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}
}
