/*
 * Renders the ThanKiep block entity with GeckoLib and a ThanKiepBlockModel created in the
 * constructor. getRenderType uses RenderType.m_110473_ with the texture from getTextureLocation.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.ThanKiepTileEntity;
import net.mcreator.waifuofgod.block.model.ThanKiepBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ThanKiepTileRenderer extends GeoBlockRenderer<ThanKiepTileEntity> {
	public ThanKiepTileRenderer() {
		super(new ThanKiepBlockModel());
	}

	@Override
	public RenderType getRenderType(ThanKiepTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

	/**
	 * Always true, whatever the block entity's state.
	 */
	@Override
	public boolean m_5932_(ThanKiepTileEntity blockEntity) {
		return true;
	}

	public int m_142163_() {
		return 256;
	}
}
