/*
 * Gives the UltiLightGod2 display item a GeckoLib renderer backed by UltiLightGod2DisplayModel,
 * with a render type taken from the model's texture.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.UltiLightGod2DisplayItem;
import net.mcreator.waifuofgod.block.model.UltiLightGod2DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class UltiLightGod2DisplayItemRenderer extends GeoItemRenderer<UltiLightGod2DisplayItem> {
    public UltiLightGod2DisplayItemRenderer() {
        super(new UltiLightGod2DisplayModel());
    }

    /**
     * Ignores the texture argument; only getTextureLocation(animatable) decides the render type.
     */
    @Override
    public RenderType getRenderType(UltiLightGod2DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
