/*
 * Renders a block entity with a GeckoLib model in one pass, changing only the render type, m_5932_
 * and m_142163_.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.TruyenTongTranTileEntity;
import net.mcreator.waifuofgod.block.model.TruyenTongTranBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class TruyenTongTranTileRenderer extends GeoBlockRenderer<TruyenTongTranTileEntity> {
    public TruyenTongTranTileRenderer() {
        super(new TruyenTongTranBlockModel());
    }

    @Override
    public RenderType getRenderType(TruyenTongTranTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture comes from getTextureLocation on the animatable; the texture argument is
        // unused.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(TruyenTongTranTileEntity animatable) {
        // Returns true for every entity, whatever its state.
        return true;
    }




    public int m_142163_() {
        // Fixed at 512 for this class, the largest value among these tile renderers.
        return 512; // Extended render distance
    }
}
