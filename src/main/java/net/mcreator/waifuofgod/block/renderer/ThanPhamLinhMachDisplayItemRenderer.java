/*
 * Draws the ThanPhamLinhMachDisplayItem through GeckoLib's item renderer, taking geometry from
 * ThanPhamLinhMachDisplayModel and building the main render type from the animatable's own texture
 * location.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.ThanPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.model.ThanPhamLinhMachDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ThanPhamLinhMachDisplayItemRenderer extends GeoItemRenderer<ThanPhamLinhMachDisplayItem> {
	public ThanPhamLinhMachDisplayItemRenderer() {
		super(new ThanPhamLinhMachDisplayModel());
	}

	@Override
	public RenderType getRenderType(ThanPhamLinhMachDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not read; the location comes from getTextureLocation(animatable)
		// and is handed to RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
