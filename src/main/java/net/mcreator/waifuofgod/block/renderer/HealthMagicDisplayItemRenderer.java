/*
 * Renders the HealthMagic display item through GeckoLib with HealthMagicDisplayModel, overriding
 * only how the render type is picked.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.HealthMagicDisplayItem;
import net.mcreator.waifuofgod.block.model.HealthMagicDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HealthMagicDisplayItemRenderer extends GeoItemRenderer<HealthMagicDisplayItem> {
	public HealthMagicDisplayItemRenderer() {
		super(new HealthMagicDisplayModel());
	}

	@Override
	public RenderType getRenderType(HealthMagicDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses getTextureLocation for the item rather than the texture parameter, which goes
		// unused.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
