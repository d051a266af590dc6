/*
 * Renders ControllerEventsWorldEntity as a mob, using a SlimeModel baked from
 * ModelLayers.f_171241_ and the texture air-64x128.png, with 0 as the third constructor argument
 * and m_5933_ forced to false.
 */
package net.mcreator.waifuofgod.client.renderer;

import net.mcreator.waifuofgod.entity.ControllerEventsWorldEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ControllerEventsWorldRenderer extends MobRenderer<ControllerEventsWorldEntity, SlimeModel<ControllerEventsWorldEntity>> {
	public ControllerEventsWorldRenderer(EntityRendererProvider.Context context) {
		super(context, new SlimeModel(context.m_174023_(ModelLayers.f_171241_)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(ControllerEventsWorldEntity entity) {
		// A new ResourceLocation is built on every call rather than held in a field.
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}

	@Override
	protected boolean m_5933_(ControllerEventsWorldEntity entity) {
		return false;
	}
}
