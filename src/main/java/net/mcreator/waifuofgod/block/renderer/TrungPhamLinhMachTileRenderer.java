/*
 * Renders a block entity with a GeckoLib model in one pass, overriding only the render type,
 * m_5932_ and m_142163_.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.TrungPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.model.TrungPhamLinhMachBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class TrungPhamLinhMachTileRenderer extends GeoBlockRenderer<TrungPhamLinhMachTileEntity> {
    public TrungPhamLinhMachTileRenderer() {
        super(new TrungPhamLinhMachBlockModel());
    }

    @Override
    public RenderType getRenderType(TrungPhamLinhMachTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Uses getTextureLocation on the animatable; the texture argument plays no part.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(TrungPhamLinhMachTileEntity animatable) {
        // Returns true for every entity, without any check.
        return true;
    }




    public int m_142163_() {
        // Fixed at 112 for this class, the same as ThuongPhamLinhMachTileRenderer.
        return 112; // Extended render distance
    }
}
