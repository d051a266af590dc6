/*
 * Renders a block entity with a GeckoLib model in a single pass, overriding only the render type,
 * m_5932_ and m_142163_.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.TienPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.model.TienPhamLinhMachBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class TienPhamLinhMachTileRenderer extends GeoBlockRenderer<TienPhamLinhMachTileEntity> {
    public TienPhamLinhMachTileRenderer() {
        super(new TienPhamLinhMachBlockModel());
    }

    @Override
    public RenderType getRenderType(TienPhamLinhMachTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument goes unused; the texture comes from getTextureLocation on the
        // animatable.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(TienPhamLinhMachTileEntity animatable) {
        // Returns true for every entity, whatever its state.
        return true;
    }





    public int m_142163_() {
        // Fixed at 142 for this class, between the 112 and 512 that sibling tile renderers return.
        return 142; // Extended render distance
    }
}
