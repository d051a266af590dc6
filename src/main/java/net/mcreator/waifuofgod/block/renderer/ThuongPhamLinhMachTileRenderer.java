/*
 * Renders a block entity with a GeckoLib model in one pass, changing only the render type, m_5932_
 * and m_142163_ from the base renderer.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.ThuongPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.model.ThuongPhamLinhMachBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ThuongPhamLinhMachTileRenderer extends GeoBlockRenderer<ThuongPhamLinhMachTileEntity> {
    public ThuongPhamLinhMachTileRenderer() {
        super(new ThuongPhamLinhMachBlockModel());
    }

    @Override
    public RenderType getRenderType(ThuongPhamLinhMachTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Takes the texture from getTextureLocation on the animatable and ignores the texture
        // argument.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(ThuongPhamLinhMachTileEntity animatable) {
        // Returns true for every entity, regardless of its state.
        return true;
    }




    public int m_142163_() {
        // A fixed value per class: 112 here, the same as TrungPhamLinhMachTileRenderer, while
        // other renderers beside it return 142 or 512.
        return 112; // Extended render distance
    }
}
