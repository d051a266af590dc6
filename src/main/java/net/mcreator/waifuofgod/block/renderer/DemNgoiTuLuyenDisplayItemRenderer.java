/*
 * Renders the DemNgoiTuLuyen display item through GeckoLib with DemNgoiTuLuyenDisplayModel,
 * changing only how the render type is chosen.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.DemNgoiTuLuyenDisplayItem;
import net.mcreator.waifuofgod.block.model.DemNgoiTuLuyenDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DemNgoiTuLuyenDisplayItemRenderer extends GeoItemRenderer<DemNgoiTuLuyenDisplayItem> {
	public DemNgoiTuLuyenDisplayItemRenderer() {
		super(new DemNgoiTuLuyenDisplayModel());
	}

	@Override
	public RenderType getRenderType(DemNgoiTuLuyenDisplayItem animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		// Takes the texture from getTextureLocation for the item, so the texture argument handed
		// in is never used.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
