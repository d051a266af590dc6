/*
 * Renders ProjectileMagic4Entity through the ModelProjectile_Magic_1 mesh shared with the other
 * magic projectile renderers.
 */
package net.mcreator.waifuofgod.client.renderer;

import net.mcreator.waifuofgod.client.model.ModelProjectile_Magic_1;
import net.mcreator.waifuofgod.entity.ProjectileMagic4Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ProjectileMagic4Renderer extends MobRenderer<ProjectileMagic4Entity, ModelProjectile_Magic_1<ProjectileMagic4Entity>> {
	public ProjectileMagic4Renderer(EntityRendererProvider.Context context) {
		// The model is baked from its registered layer location; passing 0f as the shadow radius
		// disables the shadow.
		super(context, new ModelProjectile_Magic_1(context.m_174023_(ModelProjectile_Magic_1.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(ProjectileMagic4Entity entity) {
		// Ignores the entity and always returns the path shared with the other projectile
		// renderers.
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}
}
