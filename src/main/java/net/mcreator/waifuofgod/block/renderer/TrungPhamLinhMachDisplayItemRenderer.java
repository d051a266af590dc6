/*
 * Renders an item with a GeckoLib model in one pass, using a render type from m_110473_ on the
 * texture the model resolves.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.TrungPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.model.TrungPhamLinhMachDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TrungPhamLinhMachDisplayItemRenderer extends GeoItemRenderer<TrungPhamLinhMachDisplayItem> {
    public TrungPhamLinhMachDisplayItemRenderer() {
        super(new TrungPhamLinhMachDisplayModel());
    }

    @Override
    public RenderType getRenderType(TrungPhamLinhMachDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored in favour of getTextureLocation on the animatable.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
