package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.waifuofgod.client.model.ModelThien_Loi_Phach_Le;
import net.mcreator.waifuofgod.entity.ThienLoiPhachLeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Vanilla mob renderer; the 0 passed to super turns off the ground shadow.
 */
public class ThienLoiPhachLeRenderer extends MobRenderer<ThienLoiPhachLeEntity, ModelThien_Loi_Phach_Le<ThienLoiPhachLeEntity>> {
	public ThienLoiPhachLeRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelThien_Loi_Phach_Le(context.m_174023_(ModelThien_Loi_Phach_Le.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(ThienLoiPhachLeEntity entity) {
		// Every entity of this type shares this one texture, whatever its state.
		return new ResourceLocation("waifu_of_god:textures/entities/thien_loi_phach_le.png");
	}
}
