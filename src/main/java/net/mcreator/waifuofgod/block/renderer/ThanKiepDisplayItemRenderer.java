/*
 * Renders the ThanKiep display item with GeckoLib using a ThanKiepDisplayModel created in the
 * constructor. The render type comes from RenderType.m_110473_ applied to getTextureLocation,
 * ignoring the texture argument.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.ThanKiepDisplayItem;
import net.mcreator.waifuofgod.block.model.ThanKiepDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ThanKiepDisplayItemRenderer extends GeoItemRenderer<ThanKiepDisplayItem> {
	public ThanKiepDisplayItemRenderer() {
		super(new ThanKiepDisplayModel());
	}

	@Override
	public RenderType getRenderType(ThanKiepDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
