/*
 * Renders the skeleton ruin display item through GeckoLib in a single pass, with no glow layer and
 * no item drawn on top. The only override is the render type.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.SkeletonRuinDisplayItem;
import net.mcreator.waifuofgod.block.model.SkeletonRuinDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SkeletonRuinDisplayItemRenderer extends GeoItemRenderer<SkeletonRuinDisplayItem> {
    public SkeletonRuinDisplayItemRenderer() {
        super(new SkeletonRuinDisplayModel());
    }

    @Override
    public RenderType getRenderType(
            SkeletonRuinDisplayItem animatable,
            ResourceLocation texture,
            MultiBufferSource bufferSource,
            float partialTick) {

        // The texture parameter is not read. The render type comes from
        // getTextureLocation(animatable) through m_110473_.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
