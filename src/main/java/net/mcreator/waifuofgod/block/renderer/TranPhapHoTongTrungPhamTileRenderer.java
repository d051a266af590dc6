/*
 * Renders the TranPhapHoTongTrungPham block entity with GeckoLib from
 * TranPhapHoTongTrungPhamBlockModel, with no glow or item pass.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.TranPhapHoTongTrungPhamTileEntity;
import net.mcreator.waifuofgod.block.model.TranPhapHoTongTrungPhamBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class TranPhapHoTongTrungPhamTileRenderer extends GeoBlockRenderer<TranPhapHoTongTrungPhamTileEntity> {
    public TranPhapHoTongTrungPhamTileRenderer() {
        super(new TranPhapHoTongTrungPhamBlockModel());
    }

    /**
     * Uses getTextureLocation(animatable) alone; the texture argument passed in is ignored.
     */
    @Override
    public RenderType getRenderType(TranPhapHoTongTrungPhamTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    /**
     * True for every block entity regardless of its state.
     */
    @Override
    public boolean m_5932_(TranPhapHoTongTrungPhamTileEntity blockEntity) {
        return true;
    }
    
    /**
     * Constant 512, matching the StarLantern and PhamDinh tile renderers rather than the 1024 of
     * the UltiLightGod ones.
     */
    public int m_142163_() {
        return 512;
    }
}
