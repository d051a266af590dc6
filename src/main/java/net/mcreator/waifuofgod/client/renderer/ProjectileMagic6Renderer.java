/*
 * Renders the entity with the slime model taken from a baked model layer and a fixed texture,
 * built anew on each lookup, while the overridden boolean check always returns false.
 */
package net.mcreator.waifuofgod.client.renderer;

import net.mcreator.waifuofgod.entity.ProjectileMagic6Entity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ProjectileMagic6Renderer extends MobRenderer<ProjectileMagic6Entity, SlimeModel<ProjectileMagic6Entity>> {
	public ProjectileMagic6Renderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0f means the parent draws no shadow beneath the entity.
		super(context, new SlimeModel(context.m_174023_(ModelLayers.f_171241_)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(ProjectileMagic6Entity entity) {
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}

	@Override
	protected boolean m_5933_(ProjectileMagic6Entity entity) {
		return false;
	}
}
