/*
 * Renders an item with a GeckoLib model in a single pass, with m_110473_ building the render type
 * from the model's texture.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.TruyenTongTranDisplayItem;
import net.mcreator.waifuofgod.block.model.TruyenTongTranDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TruyenTongTranDisplayItemRenderer extends GeoItemRenderer<TruyenTongTranDisplayItem> {
    public TruyenTongTranDisplayItemRenderer() {
        super(new TruyenTongTranDisplayModel());
    }

    @Override
    public RenderType getRenderType(TruyenTongTranDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Draws with the texture from getTextureLocation on the animatable and leaves the texture
        // argument unused.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
