/*
 * Gives the TestBuild1 display item a GeckoLib renderer backed by TestBuild1DisplayModel, with a
 * render type taken from the model's texture.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.TestBuild1DisplayItem;
import net.mcreator.waifuofgod.block.model.TestBuild1DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TestBuild1DisplayItemRenderer extends GeoItemRenderer<TestBuild1DisplayItem> {
    public TestBuild1DisplayItemRenderer() {
        super(new TestBuild1DisplayModel());
    }

    /**
     * Ignores the texture argument; only getTextureLocation(animatable) decides the render type.
     */
    @Override
    public RenderType getRenderType(TestBuild1DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
