/*
 * Renders the CaoPhamLinhMach display item with GeckoLib in a single pass.
 * CaoPhamLinhMachDisplayModel supplies the geometry and texture, and the render type is built from
 * the texture that model resolves.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.CaoPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.model.CaoPhamLinhMachDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CaoPhamLinhMachDisplayItemRenderer extends GeoItemRenderer<CaoPhamLinhMachDisplayItem> {
    public CaoPhamLinhMachDisplayItemRenderer() {
        super(new CaoPhamLinhMachDisplayModel());
    }

    @Override
    public RenderType getRenderType(CaoPhamLinhMachDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Uses getTextureLocation instead of the texture argument, so the type always tracks the
        // model's texture.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
