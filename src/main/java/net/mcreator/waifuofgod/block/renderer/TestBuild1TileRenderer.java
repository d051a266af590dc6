/*
 * Renders the TestBuild1 block entity with GeckoLib from TestBuild1BlockModel, with no extra
 * passes.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.entity.TestBuild1TileEntity;
import net.mcreator.waifuofgod.block.model.TestBuild1BlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class TestBuild1TileRenderer extends GeoBlockRenderer<TestBuild1TileEntity> {
    public TestBuild1TileRenderer() {
        super(new TestBuild1BlockModel());
    }

    /**
     * Uses getTextureLocation(animatable) alone; the texture argument is ignored.
     */
    @Override
    public RenderType getRenderType(TestBuild1TileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    /**
     * True for every block entity regardless of state.
     */
    @Override
    public boolean m_5932_(TestBuild1TileEntity blockEntity) {
        return true;
    }
    
    /**
     * Constant 1024, twice the 512 used by the StarLantern and PhamDinh tile renderers.
     */
    public int m_142163_() {
        return 1024;
    }
}
