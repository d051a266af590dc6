package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.waifuofgod.client.model.ModelThiuean_Luf4i_Phue1ch_Lu1ec7;
import net.mcreator.waifuofgod.entity.ThienLoiPhachLeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ThienLoiPhachLeRenderer extends MobRenderer<ThienLoiPhachLeEntity, ModelThiuean_Luf4i_Phue1ch_Lu1ec7<ThienLoiPhachLeEntity>> {
	public ThienLoiPhachLeRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelThiuean_Luf4i_Phue1ch_Lu1ec7(context.m_174023_(ModelThiuean_Luf4i_Phue1ch_Lu1ec7.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(ThienLoiPhachLeEntity entity) {
		return new ResourceLocation("waifu_of_god:textures/entities/thien_loi_phach_le.png");
	}
}
