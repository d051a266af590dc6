/*
 * Gives the Test display item a GeckoLib renderer backed by TestDisplayModel, with a render type
 * taken from the model's texture.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.TestDisplayItem;
import net.mcreator.waifuofgod.block.model.TestDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TestDisplayItemRenderer extends GeoItemRenderer<TestDisplayItem> {
    public TestDisplayItemRenderer() {
        super(new TestDisplayModel());
    }

    /**
     * Ignores the texture argument; getTextureLocation(animatable) alone decides the render type.
     */
    @Override
    public RenderType getRenderType(TestDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
