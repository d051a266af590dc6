/*
 * Renders the LilithStatue block entity via GeckoLib and LilithStatueBlockModel, overriding the
 * render type and two renderer hooks.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.LilithStatueTileEntity;
import net.mcreator.waifuofgod.block.model.LilithStatueBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class LilithStatueTileRenderer extends GeoBlockRenderer<LilithStatueTileEntity> {
	public LilithStatueTileRenderer() {
		super(new LilithStatueBlockModel());
	}

	@Override
	public RenderType getRenderType(LilithStatueTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Built from getTextureLocation, and the texture argument is not read.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

	@Override
	public boolean m_5932_(LilithStatueTileEntity animatable) {
		// True for every instance, regardless of block entity state.
		return true;
	}

	public int m_142163_() {
		// A fixed 512, half the 1024 used by the ExplosionBlock, HealthMagic, KiemVucThanPhat and
		// MagicBlock tile renderers.
		return 512;
	}
}
