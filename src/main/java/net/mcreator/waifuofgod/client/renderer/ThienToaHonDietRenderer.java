package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.waifuofgod.client.model.ModelThiuean_Tu1ecfa_Hu1ed3n_Diu1ec7t;
import net.mcreator.waifuofgod.entity.ThienToaHonDietEntity;
import net.mcreator.waifuofgod.procedures.ThienToaHonDietModelVisualScaleProcedure;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ThienToaHonDietRenderer extends MobRenderer<ThienToaHonDietEntity, ModelThiuean_Tu1ecfa_Hu1ed3n_Diu1ec7t<ThienToaHonDietEntity>> {
	public ThienToaHonDietRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelThiuean_Tu1ecfa_Hu1ed3n_Diu1ec7t(context.m_174023_(ModelThiuean_Tu1ecfa_Hu1ed3n_Diu1ec7t.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(ThienToaHonDietEntity entity, PoseStack poseStack, float f) {
		float scale = (float) ThienToaHonDietModelVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(ThienToaHonDietEntity entity) {
		return new ResourceLocation("waifu_of_god:textures/entities/thien_toa_hon_diet.png");
	}
}
