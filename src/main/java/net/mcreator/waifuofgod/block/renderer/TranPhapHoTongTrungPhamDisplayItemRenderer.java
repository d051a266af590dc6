/*
 * Gives the TranPhapHoTongTrungPham display item a GeckoLib renderer backed by
 * TranPhapHoTongTrungPhamDisplayModel, with a render type taken from the model's texture.
 */
package net.mcreator.waifuofgod.block.renderer;

import net.mcreator.waifuofgod.block.display.TranPhapHoTongTrungPhamDisplayItem;
import net.mcreator.waifuofgod.block.model.TranPhapHoTongTrungPhamDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TranPhapHoTongTrungPhamDisplayItemRenderer extends GeoItemRenderer<TranPhapHoTongTrungPhamDisplayItem> {
    public TranPhapHoTongTrungPhamDisplayItemRenderer() {
        super(new TranPhapHoTongTrungPhamDisplayModel());
    }

    /**
     * Ignores the texture argument; only getTextureLocation(animatable) decides the render type.
     */
    @Override
    public RenderType getRenderType(TranPhapHoTongTrungPhamDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
