/*
 * Renders the UltiLightGod1 block entity with GeckoLib from UltiLightGod1BlockModel, with no extra
 * passes.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.UltiLightGod1TileEntity;
import net.mcreator.waifuofgod.block.model.UltiLightGod1BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class UltiLightGod1TileRenderer extends GeoBlockRenderer<UltiLightGod1TileEntity> {
    public UltiLightGod1TileRenderer() {
        super(new UltiLightGod1BlockModel());
    }

    /**
     * Uses getTextureLocation(animatable) alone; the texture argument is ignored.
     */
    @Override
    public RenderType getRenderType(UltiLightGod1TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    /**
     * True for every block entity regardless of state.
     */
    @Override
    public boolean m_5932_(UltiLightGod1TileEntity blockEntity) {
        return true;
    }
    
    /**
     * Constant 1024, as in UltiLightGod2TileRenderer and TestBuild1TileRenderer.
     */
    public int m_142163_() {
        return 1024;
    }
}
