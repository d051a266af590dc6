/*
 * Renders the Lilith block entity through GeckoLib using a MagicLilithBlockBlockModel built once
 * in the constructor. The render type is RenderType.m_110473_ for the texture returned by
 * getTextureLocation; the texture parameter is not used.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.MagicLilithBlockTileEntity;
import net.mcreator.waifuofgod.block.model.MagicLilithBlockBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class MagicLilithBlockTileRenderer extends GeoBlockRenderer<MagicLilithBlockTileEntity> {
	public MagicLilithBlockTileRenderer() {
		super(new MagicLilithBlockBlockModel());
	}

	@Override
	public RenderType getRenderType(MagicLilithBlockTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

	/**
	 * Returns true unconditionally, so the result never depends on the block entity's data.
	 */
	@Override
	public boolean m_5932_(MagicLilithBlockTileEntity blockEntity) {
		return true;
	}

	public int m_142163_() {
		return 256;
	}
}
