/*
 * Renders the Lilith display item through GeckoLib with a MagicLilithBlockDisplayModel built once
 * in the constructor. getRenderType returns RenderType.m_110473_ for the model's texture, taking
 * the location from getTextureLocation rather than from the texture argument it is passed.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.MagicLilithBlockDisplayItem;
import net.mcreator.waifuofgod.block.model.MagicLilithBlockDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MagicLilithBlockDisplayItemRenderer extends GeoItemRenderer<MagicLilithBlockDisplayItem> {
	public MagicLilithBlockDisplayItemRenderer() {
		super(new MagicLilithBlockDisplayModel());
	}

	@Override
	public RenderType getRenderType(MagicLilithBlockDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
