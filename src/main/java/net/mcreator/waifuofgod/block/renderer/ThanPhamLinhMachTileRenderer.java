/*
 * Draws the ThanPhamLinhMachTileEntity block with GeckoLib's block renderer, using
 * ThanPhamLinhMachBlockModel for geometry and a render type built from the entity's texture
 * location, and answers two renderer queries with fixed values.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.ThanPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.model.ThanPhamLinhMachBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ThanPhamLinhMachTileRenderer extends GeoBlockRenderer<ThanPhamLinhMachTileEntity> {
	public ThanPhamLinhMachTileRenderer() {
		super(new ThanPhamLinhMachBlockModel());
	}

	@Override
	public RenderType getRenderType(ThanPhamLinhMachTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public boolean m_5932_(ThanPhamLinhMachTileEntity blockEntity) {
		// Returns true for every block entity, without reading it.
		return true;
	}

	public int m_142163_() {
		// Fixed 142, the same value ThanhPhamLinhMachTileRenderer returns; this method carries no
		// @Override.
		return 142;
	}
}
