/*
 * Gives the UltiLightGod1 display item a GeckoLib renderer backed by UltiLightGod1DisplayModel,
 * with a render type taken from the model's texture.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.UltiLightGod1DisplayItem;
import net.mcreator.waifuofgod.block.model.UltiLightGod1DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class UltiLightGod1DisplayItemRenderer extends GeoItemRenderer<UltiLightGod1DisplayItem> {
    public UltiLightGod1DisplayItemRenderer() {
        super(new UltiLightGod1DisplayModel());
    }

    /**
     * Ignores the texture argument; only getTextureLocation(animatable) decides the render type.
     */
    @Override
    public RenderType getRenderType(UltiLightGod1DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
