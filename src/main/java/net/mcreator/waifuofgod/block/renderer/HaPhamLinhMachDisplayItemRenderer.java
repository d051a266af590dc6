/*
 * Renders the HaPhamLinhMach display item with GeckoLib in a single pass.
 * HaPhamLinhMachDisplayModel supplies the geometry and texture, and the render type is built from
 * the texture that model resolves.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.HaPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.model.HaPhamLinhMachDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HaPhamLinhMachDisplayItemRenderer extends GeoItemRenderer<HaPhamLinhMachDisplayItem> {
	public HaPhamLinhMachDisplayItemRenderer() {
		super(new HaPhamLinhMachDisplayModel());
	}

	@Override
	public RenderType getRenderType(HaPhamLinhMachDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and builds the type from getTextureLocation, so it always
		// follows the model.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
