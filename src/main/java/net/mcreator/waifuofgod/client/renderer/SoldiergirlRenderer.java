/*
 * Draws the soldier entity with a Modelsoldier body, a 0.5 shadow radius and a fixed base texture,
 * then adds two overlay layers. Each layer checks its own procedure against the entity. When the
 * check returns true, the layer bakes a fresh Modelsoldier, copies state from the renderer's main
 * model, poses it with the same animation inputs and draws it with its own texture. The two checks
 * are independent, so in any frame either, both or neither overlay can appear, and they draw in
 * the order they were added: soldier_2 before soldier_1.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.Modelsoldier;
import net.mcreator.waifuofgod.entity.SoldiergirlEntity;
import net.mcreator.waifuofgod.procedures.Soldiergirl2DieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.Soldiergirl4DieuKienHienThiProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class SoldiergirlRenderer extends MobRenderer<SoldiergirlEntity, Modelsoldier<SoldiergirlEntity>> {
	public SoldiergirlRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelsoldier<SoldiergirlEntity>(context.m_174023_(Modelsoldier.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new RenderLayer<SoldiergirlEntity, Modelsoldier<SoldiergirlEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/soldier_2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, SoldiergirlEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				entity.m_9236_();
				entity.m_20185_();
				entity.m_20186_();
				entity.m_20189_();
				if (Soldiergirl2DieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// A new model is baked from the same layer location on every call, so no pose
					// from an earlier frame carries over.
					EntityModel model = new Modelsoldier<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelsoldier.LAYER_LOCATION));
					Modelsoldier parentModel = (Modelsoldier) this.m_117386_();
					// Copies the main model's shared state into this model before posing, so the
					// overlay animates in step with the body underneath.
					parentModel.m_102624_(model);
					// prepareMobModel runs before setupAnim, in the same order the main model
					// gets; it receives partialTicks, while setupAnim receives ageInTicks.
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// The overlay coordinates come from the entity with a white-flash value of 0,
					// so the body's damage tint still applies, and a color of 1,1,1,1 leaves the
					// texture colors unchanged.
					model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0),
							1, 1, 1, 1);
				}
			}
		});
		this.m_115326_(new RenderLayer<SoldiergirlEntity, Modelsoldier<SoldiergirlEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/soldier_1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, SoldiergirlEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				entity.m_9236_();
				entity.m_20185_();
				entity.m_20186_();
				entity.m_20189_();
				if (Soldiergirl4DieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModel model = new Modelsoldier<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelsoldier.LAYER_LOCATION));
					Modelsoldier parentModel = (Modelsoldier) this.m_117386_();
					parentModel.m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0),
							1, 1, 1, 1);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(SoldiergirlEntity entity) {
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}
}
