/*
 * Renders the MagicBlock1 display item through GeckoLib with MagicBlock1DisplayModel, changing
 * only how its render type is picked.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.MagicBlock1DisplayItem;
import net.mcreator.waifuofgod.block.model.MagicBlock1DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MagicBlock1DisplayItemRenderer extends GeoItemRenderer<MagicBlock1DisplayItem> {
	public MagicBlock1DisplayItemRenderer() {
		super(new MagicBlock1DisplayModel());
	}

	@Override
	public RenderType getRenderType(MagicBlock1DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses getTextureLocation for the item in place of the texture parameter, which is
		// ignored.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
