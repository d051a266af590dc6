/*
 * Renders an item with a GeckoLib model in one pass, with the render type made by m_110473_ from
 * the texture the model resolves.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.TienPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.model.TienPhamLinhMachDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TienPhamLinhMachDisplayItemRenderer extends GeoItemRenderer<TienPhamLinhMachDisplayItem> {
    public TienPhamLinhMachDisplayItemRenderer() {
        super(new TienPhamLinhMachDisplayModel());
    }

    @Override
    public RenderType getRenderType(TienPhamLinhMachDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Ignores the texture argument and uses getTextureLocation on the animatable instead.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
