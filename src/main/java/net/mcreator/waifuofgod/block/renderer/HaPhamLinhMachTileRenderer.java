/*
 * Renders the HaPhamLinhMach block entity in a single GeckoLib pass over HaPhamLinhMachBlockModel,
 * with a render type built from that model's texture and no extra layers.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.HaPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.model.HaPhamLinhMachBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class HaPhamLinhMachTileRenderer extends GeoBlockRenderer<HaPhamLinhMachTileEntity> {
	public HaPhamLinhMachTileRenderer() {
		super(new HaPhamLinhMachBlockModel());
	}

	@Override
	public RenderType getRenderType(HaPhamLinhMachTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public boolean m_5932_(HaPhamLinhMachTileEntity animatable) {
		// Answers true for every entity passed, with no check of its state.
		return true;
	}

	public int m_142163_() {
		// Returns a fixed 112, the same value as the CaoPhamLinhMach tile renderer.
		return 112;
	}
}
