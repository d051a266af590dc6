/*
 * Renders the entity with the slime model baked from a model layer and a fixed texture. The
 * texture location is built anew on each call, and the overridden boolean check always returns
 * false.
 */
package net.mcreator.waifuofgod.client.renderer;

import net.mcreator.waifuofgod.entity.ProjectileMagic5Entity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ProjectileMagic5Renderer extends MobRenderer<ProjectileMagic5Entity, SlimeModel<ProjectileMagic5Entity>> {
	public ProjectileMagic5Renderer(EntityRendererProvider.Context context) {
		// The trailing 0f is the shadow radius passed to the parent, so no shadow is drawn.
		super(context, new SlimeModel(context.m_174023_(ModelLayers.f_171241_)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(ProjectileMagic5Entity entity) {
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}

	@Override
	protected boolean m_5933_(ProjectileMagic5Entity entity) {
		return false;
	}
}
