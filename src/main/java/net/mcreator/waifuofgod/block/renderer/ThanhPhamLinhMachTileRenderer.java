/*
 * Draws the ThanhPhamLinhMachTileEntity block with GeckoLib's block renderer, using
 * ThanhPhamLinhMachBlockModel and a render type built from the entity's texture location, and
 * answers two renderer queries with constants.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.ThanhPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.model.ThanhPhamLinhMachBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ThanhPhamLinhMachTileRenderer extends GeoBlockRenderer<ThanhPhamLinhMachTileEntity> {
	public ThanhPhamLinhMachTileRenderer() {
		super(new ThanhPhamLinhMachBlockModel());
	}

	@Override
	public RenderType getRenderType(ThanhPhamLinhMachTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public boolean m_5932_(ThanhPhamLinhMachTileEntity blockEntity) {
		// Returns true for every block entity, without looking at it.
		return true;
	}

	public int m_142163_() {
		// Fixed 142, matching ThanPhamLinhMachTileRenderer; this method carries no @Override.
		return 142;
	}
}
