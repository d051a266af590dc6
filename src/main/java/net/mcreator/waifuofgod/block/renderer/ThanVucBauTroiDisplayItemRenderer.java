/*
 * Draws the ThanVucBauTroiDisplayItem through GeckoLib's item renderer, taking geometry from
 * ThanVucBauTroiDisplayModel and building the main render type from the animatable's texture
 * location.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.ThanVucBauTroiDisplayItem;
import net.mcreator.waifuofgod.block.model.ThanVucBauTroiDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ThanVucBauTroiDisplayItemRenderer extends GeoItemRenderer<ThanVucBauTroiDisplayItem> {
	public ThanVucBauTroiDisplayItemRenderer() {
		super(new ThanVucBauTroiDisplayModel());
	}

	@Override
	public RenderType getRenderType(ThanVucBauTroiDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture, bufferSource and partialTick arguments are not read; only
		// getTextureLocation(animatable) feeds m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
