/*
 * Renders the KiemVucThanPhat block entity through GeckoLib with KiemVucThanPhatBlockModel,
 * overriding the render type and two block-entity renderer hooks.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.KiemVucThanPhatTileEntity;
import net.mcreator.waifuofgod.block.model.KiemVucThanPhatBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class KiemVucThanPhatTileRenderer extends GeoBlockRenderer<KiemVucThanPhatTileEntity> {
	public KiemVucThanPhatTileRenderer() {
		super(new KiemVucThanPhatBlockModel());
	}

	@Override
	public RenderType getRenderType(KiemVucThanPhatTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Derived from getTextureLocation for the block entity, ignoring the supplied texture.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

	@Override
	public boolean m_5932_(KiemVucThanPhatTileEntity animatable) {
		// Always true, with no check of the block entity.
		return true;
	}

	public int m_142163_() {
		// Fixed at 1024 for every instance, matching the ExplosionBlock and HealthMagic renderers.
		return 1024;
	}
}
