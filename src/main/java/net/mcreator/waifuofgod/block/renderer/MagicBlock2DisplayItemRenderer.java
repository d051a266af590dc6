/*
 * Renders the MagicBlock2 display item via GeckoLib and MagicBlock2DisplayModel, overriding only
 * the render type selection.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.MagicBlock2DisplayItem;
import net.mcreator.waifuofgod.block.model.MagicBlock2DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MagicBlock2DisplayItemRenderer extends GeoItemRenderer<MagicBlock2DisplayItem> {
	public MagicBlock2DisplayItemRenderer() {
		super(new MagicBlock2DisplayModel());
	}

	@Override
	public RenderType getRenderType(MagicBlock2DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Looks up the texture through getTextureLocation for the item, so the texture argument is
		// never read.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
