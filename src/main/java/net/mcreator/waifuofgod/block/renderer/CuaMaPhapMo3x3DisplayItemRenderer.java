/*
 * Provides a single-pass GeckoLib item renderer. The model comes from CuaMaPhapMo3x3DisplayModel,
 * and getRenderType builds the type through m_110473_ from getTextureLocation, ignoring its
 * texture argument. Unlike the other display renderers in this package, it adds no glow layer.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.CuaMaPhapMo3x3DisplayItem;
import net.mcreator.waifuofgod.block.model.CuaMaPhapMo3x3DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CuaMaPhapMo3x3DisplayItemRenderer extends GeoItemRenderer<CuaMaPhapMo3x3DisplayItem> {
    public CuaMaPhapMo3x3DisplayItemRenderer() {
        super(new CuaMaPhapMo3x3DisplayModel());
    }

    @Override
    public RenderType getRenderType(CuaMaPhapMo3x3DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
