/*
 * Draws ProjectileMagic1Entity as a base pass with a fixed texture, plus one render layer that
 * redraws the same model with projectile_magic_1.png. The layer is drawn only when
 * ProjectileMagic1DieuKienHienThi1Procedure returns true for the entity, so that texture appears
 * only while the condition holds.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.client.model.ModelProjectile_Magic_1;
import net.mcreator.waifuofgod.entity.ProjectileMagic1Entity;
import net.mcreator.waifuofgod.procedures.ProjectileMagic1DieuKienHienThi1Procedure;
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

public class ProjectileMagic1Renderer
		extends MobRenderer<ProjectileMagic1Entity, ModelProjectile_Magic_1<ProjectileMagic1Entity>> {
	public ProjectileMagic1Renderer(EntityRendererProvider.Context context) {
		// The 0f shadow radius means no shadow is drawn under the projectile.
		super(context, new ModelProjectile_Magic_1(context.m_174023_(ModelProjectile_Magic_1.LAYER_LOCATION)),
				0f);
		this.m_115326_(new RenderLayer<ProjectileMagic1Entity, ModelProjectile_Magic_1<ProjectileMagic1Entity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("waifu_of_god:textures/entities/projectile_magic_1.png");

			// Checked every frame. When the condition is false, nothing is added and only the base
			// pass remains.
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ProjectileMagic1Entity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (ProjectileMagic1DieuKienHienThi1Procedure.execute(entity)) {
					// Uses RenderType.m_110458_ with this layer's texture, the same render type as
					// the first three layers of the PhaThienChanDia renderer.
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// Bakes a fresh model from the same layer definition on each call. It then
					// copies the parent model's shared state onto it before preparing and posing
					// it, so the overlay takes the same pose as the base model.
					EntityModel<ProjectileMagic1Entity> entityModel = new ModelProjectile_Magic_1(Minecraft.m_91087_().m_167973_().m_171103_(ModelProjectile_Magic_1.LAYER_LOCATION));
					this.m_117386_().m_102624_(entityModel);
					entityModel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					entityModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Draws with no damage overlay and colour multipliers of 1, so the texture
					// keeps its own colours under the caller's light value.
					entityModel.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(ProjectileMagic1Entity entity) {
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}
}
