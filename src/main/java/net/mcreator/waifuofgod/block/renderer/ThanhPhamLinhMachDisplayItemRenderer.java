/*
 * Draws the ThanhPhamLinhMachDisplayItem through GeckoLib's item renderer, taking geometry from
 * ThanhPhamLinhMachDisplayModel and building the main render type from the animatable's texture
 * location.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.ThanhPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.model.ThanhPhamLinhMachDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ThanhPhamLinhMachDisplayItemRenderer extends GeoItemRenderer<ThanhPhamLinhMachDisplayItem> {
	public ThanhPhamLinhMachDisplayItemRenderer() {
		super(new ThanhPhamLinhMachDisplayModel());
	}

	@Override
	public RenderType getRenderType(ThanhPhamLinhMachDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not read; the location comes from getTextureLocation(animatable)
		// and is handed to m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
