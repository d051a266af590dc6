/*
 * Renders ProjectileMagic2Entity using the shared ModelProjectile_Magic_1 mesh, baked from that
 * model's layer location.
 */
package net.mcreator.waifuofgod.client.renderer;

import net.mcreator.waifuofgod.client.model.ModelProjectile_Magic_1;
import net.mcreator.waifuofgod.entity.ProjectileMagic2Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ProjectileMagic2Renderer extends MobRenderer<ProjectileMagic2Entity, ModelProjectile_Magic_1<ProjectileMagic2Entity>> {
	public ProjectileMagic2Renderer(EntityRendererProvider.Context context) {
		// The trailing 0f is the shadow radius, so no shadow is cast under the projectile.
		super(context, new ModelProjectile_Magic_1(context.m_174023_(ModelProjectile_Magic_1.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(ProjectileMagic2Entity entity) {
		// Returns the same texture for every entity regardless of its state; the other projectile
		// renderers point at this path too.
		return new ResourceLocation("waifu_of_god:textures/entities/air-64x128.png");
	}
}
