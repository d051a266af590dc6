/*
 * Gives the StarLantern display item a GeckoLib renderer backed by StarLanternDisplayModel, with a
 * render type taken from the model's texture.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.StarLanternDisplayItem;
import net.mcreator.waifuofgod.block.model.StarLanternDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class StarLanternDisplayItemRenderer extends GeoItemRenderer<StarLanternDisplayItem> {
    public StarLanternDisplayItemRenderer() {
        super(new StarLanternDisplayModel());
    }

    /**
     * Ignores the texture argument; the render type comes from getTextureLocation(animatable)
     * only.
     */
    @Override
    public RenderType getRenderType(StarLanternDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
