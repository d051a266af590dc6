package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.waifuofgod.client.model.ModelThien_Toa_Hon_Diet;
import net.mcreator.waifuofgod.entity.ThienToaHonDietEntity;
import net.mcreator.waifuofgod.procedures.ThienToaHonDietModelVisualScaleProcedure;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Vanilla mob renderer with no shadow, whose model size follows the visual scale procedure.
 */
public class ThienToaHonDietRenderer extends MobRenderer<ThienToaHonDietEntity, ModelThien_Toa_Hon_Diet<ThienToaHonDietEntity>> {
	public ThienToaHonDietRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelThien_Toa_Hon_Diet(context.m_174023_(ModelThien_Toa_Hon_Diet.LAYER_LOCATION)), 0f);
	}

	/**
	 * This runs each frame before the model is drawn. Scaling all three axes by the same factor
	 * keeps proportions, so a scale of 2 doubles every dimension.
	 */
	@Override
	protected void m_7546_(ThienToaHonDietEntity entity, PoseStack poseStack, float f) {
		float scale = (float) ThienToaHonDietModelVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(ThienToaHonDietEntity entity) {
		// Every entity of this type shares this one texture.
		return new ResourceLocation("waifu_of_god:textures/entities/thien_toa_hon_diet.png");
	}
}
