/*
 * Draws the entity as a vanilla humanoid mob model with an armor layer, no shadow, and one fixed
 * texture for every instance.
 */
package net.mcreator.waifuofgod.client.renderer;

import net.mcreator.waifuofgod.entity.HuLinhMongCanhEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class HuLinhMongCanhRenderer extends HumanoidMobRenderer<HuLinhMongCanhEntity, HumanoidModel<HuLinhMongCanhEntity>> {
	public HuLinhMongCanhRenderer(EntityRendererProvider.Context context) {
		// The third argument, 0f, is the shadow radius, so no shadow is drawn.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0f);
		// The armor layer gets two more humanoid models baked from separate model layers, plus the
		// context's m_266367_ result.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(HuLinhMongCanhEntity entity) {
		// Builds a fresh ResourceLocation on each call; the path is the same for every entity.
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}

	@Override
	protected boolean m_5933_(HuLinhMongCanhEntity entity) {
		// Returns false regardless of the entity.
		return false;
	}
}
