/*
 * Renders the CaoPhamLinhMach block entity in a single GeckoLib pass over
 * CaoPhamLinhMachBlockModel, with a render type built from that model's texture and no extra glow
 * or item layers.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.CaoPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.model.CaoPhamLinhMachBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class CaoPhamLinhMachTileRenderer extends GeoBlockRenderer<CaoPhamLinhMachTileEntity> {
    public CaoPhamLinhMachTileRenderer() {
        super(new CaoPhamLinhMachBlockModel());
    }

    @Override
    public RenderType getRenderType(CaoPhamLinhMachTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(CaoPhamLinhMachTileEntity animatable) {
        // Answers true for every entity passed, with no check of its state.
        return true;
    }

    public int m_142163_() {
        // Returns a fixed 112, the same value as the HaPhamLinhMach tile renderer.
        return 112;
    }
}
