/*
 * Renders the StarLantern block entity with GeckoLib from StarLanternBlockModel, with no glow or
 * item pass.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.StarLanternTileEntity;
import net.mcreator.waifuofgod.block.model.StarLanternBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class StarLanternTileRenderer extends GeoBlockRenderer<StarLanternTileEntity> {
    public StarLanternTileRenderer() {
        super(new StarLanternBlockModel());
    }

    /**
     * Uses getTextureLocation(animatable) alone; the texture argument is ignored.
     */
    @Override
    public RenderType getRenderType(StarLanternTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    /**
     * True for every block entity regardless of state.
     */
    @Override
    public boolean m_5932_(StarLanternTileEntity blockEntity) {
        return true;
    }
    
    /**
     * Constant 512, matching PhamDinhTileRenderer and TranPhapHoTongTrungPhamTileRenderer.
     */
    public int m_142163_() {
        return 512;
    }
}
