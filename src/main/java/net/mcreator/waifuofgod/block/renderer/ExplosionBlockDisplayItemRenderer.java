/*
 * Renders the ExplosionBlock display item with GeckoLib through ExplosionBlockDisplayModel and
 * overrides only the choice of render type.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.ExplosionBlockDisplayItem;
import net.mcreator.waifuofgod.block.model.ExplosionBlockDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ExplosionBlockDisplayItemRenderer extends GeoItemRenderer<ExplosionBlockDisplayItem> {
	public ExplosionBlockDisplayItemRenderer() {
		super(new ExplosionBlockDisplayModel());
	}

	@Override
	public RenderType getRenderType(ExplosionBlockDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from getTextureLocation for the item and leaves the texture
		// parameter unused.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
