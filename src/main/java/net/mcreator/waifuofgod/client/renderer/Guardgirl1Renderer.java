/*
 * Draws the guard entity as a soldier model whose base texture is one fixed image for every
 * entity, then stacks five render layers on top of it. Each layer asks its own display-condition
 * procedure about the entity and, only when that procedure returns true, draws a freshly built
 * soldier model with the layer's own texture. Before drawing, each layer copies state from the
 * renderer's model and feeds the copy the same animation inputs. Layers run in the order they are
 * added, so when several conditions are true their textures are drawn one over another, guard_1
 * first and warrior_2 last.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.Modelsoldier;
import net.mcreator.waifuofgod.entity.Guardgirl1Entity;
import net.mcreator.waifuofgod.procedures.Guardgirl1DieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.Guardgirl2DieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.Guardgirl3DieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.Guardgirl4DieuKienHienThiProcedure;
import net.mcreator.waifuofgod.procedures.Guardgirl5DieuKienHienThiProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * The model type is Modelsoldier so that each layer can reach the parent model and copy its state
 * onto its own model instance.
 */
public class Guardgirl1Renderer extends MobRenderer<Guardgirl1Entity, Modelsoldier<Guardgirl1Entity>> {
	public Guardgirl1Renderer(EntityRendererProvider.Context context) {
		// The base model is baked from Modelsoldier.LAYER_LOCATION through the context, and 0.5f
		// is the shadow radius that MobRenderer takes.
		super(context, new Modelsoldier(context.m_174023_(Modelsoldier.LAYER_LOCATION)), 0.5f);
		// First overlay uses the guard_1 texture and is gated by the Guardgirl1 condition; the
		// four layers after it repeat this body and differ only in texture and in which procedure
		// they ask.
		this.m_115326_(new RenderLayer<Guardgirl1Entity, Modelsoldier<Guardgirl1Entity>>(this) {
			// Each layer instance builds its ResourceLocation once, when the renderer is
			// constructed, rather than on every frame.
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/guard_1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Guardgirl1Entity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// When the procedure returns false the whole draw is skipped, so nothing from this
				// layer appears in that frame.
				if (Guardgirl1DieuKienHienThiProcedure.execute(entity)) {
					// The vertex consumer is taken from the shared buffer source with a render
					// type built from this layer's texture, so these vertices go into that
					// texture's batch.
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
					// A new model is baked from the client's entity models on every frame in which
					// this layer draws, instead of reusing one instance.
					EntityModel capeModel = new Modelsoldier(Minecraft.m_91087_().m_167973_().m_171103_(Modelsoldier.LAYER_LOCATION));
					// Copying from the parent model before posing keeps this copy in step with the
					// state the base model already holds; without it the overlay could be posed
					// differently from the body beneath it.
					this.m_117386_().m_102624_(capeModel);
					// The same limb and tick inputs the renderer received are passed on, so the
					// overlay's limbs and head line up with the base model.
					capeModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					capeModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Drawn with the frame's packed light, an overlay value from
					// LivingEntityRenderer for this entity with 0 as its second argument, and red,
					// green, blue and alpha all set to 1 so the texture is neither tinted nor
					// faded.
					capeModel.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		// Second overlay: guard_2 texture, gated by the Guardgirl2 condition.
		this.m_115326_(new RenderLayer<Guardgirl1Entity, Modelsoldier<Guardgirl1Entity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/guard_2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Guardgirl1Entity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (Guardgirl2DieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
					EntityModel capeModel = new Modelsoldier(Minecraft.m_91087_().m_167973_().m_171103_(Modelsoldier.LAYER_LOCATION));
					this.m_117386_().m_102624_(capeModel);
					capeModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					capeModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					capeModel.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		// Third overlay: guard_3 texture, gated by the Guardgirl3 condition.
		this.m_115326_(new RenderLayer<Guardgirl1Entity, Modelsoldier<Guardgirl1Entity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/guard_3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Guardgirl1Entity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (Guardgirl3DieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
					EntityModel capeModel = new Modelsoldier(Minecraft.m_91087_().m_167973_().m_171103_(Modelsoldier.LAYER_LOCATION));
					this.m_117386_().m_102624_(capeModel);
					capeModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					capeModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					capeModel.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		// Fourth overlay: warrior_1 texture, gated by the Guardgirl4 condition; if Guardgirl1 and
		// Guardgirl4 both return true, guard_1 is drawn first and warrior_1 over it.
		this.m_115326_(new RenderLayer<Guardgirl1Entity, Modelsoldier<Guardgirl1Entity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/warrior_1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Guardgirl1Entity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (Guardgirl4DieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
					EntityModel capeModel = new Modelsoldier(Minecraft.m_91087_().m_167973_().m_171103_(Modelsoldier.LAYER_LOCATION));
					this.m_117386_().m_102624_(capeModel);
					capeModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					capeModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					capeModel.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		// Last overlay: warrior_2 texture, gated by the Guardgirl5 condition, drawn after every
		// other layer.
		this.m_115326_(new RenderLayer<Guardgirl1Entity, Modelsoldier<Guardgirl1Entity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/warrior_2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Guardgirl1Entity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (Guardgirl5DieuKienHienThiProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
					EntityModel capeModel = new Modelsoldier(Minecraft.m_91087_().m_167973_().m_171103_(Modelsoldier.LAYER_LOCATION));
					this.m_117386_().m_102624_(capeModel);
					capeModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					capeModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					capeModel.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
	}

	/**
	 * Returns the same texture file for every entity whatever its state; anything that varies
	 * between guards comes from the five layers.
	 */
	@Override
	public ResourceLocation m_5478_(Guardgirl1Entity entity) {
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}
}
