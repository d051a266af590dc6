/*
 * Renders the BeTrungBay display item through GeckoLib's item renderer. BeTrungBayDisplayModel
 * supplies the geometry and texture, and each draw uses one render type built from the texture
 * that model resolves.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.BeTrungBayDisplayItem;
import net.mcreator.waifuofgod.block.model.BeTrungBayDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BeTrungBayDisplayItemRenderer extends GeoItemRenderer<BeTrungBayDisplayItem> {
    public BeTrungBayDisplayItemRenderer() {
        super(new BeTrungBayDisplayModel());
    }

    @Override
    public RenderType getRenderType(BeTrungBayDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored, so the render type always follows getTextureLocation
        // for the animatable being drawn.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
