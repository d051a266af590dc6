/*
 * Draws the worn Curios accessories on the client. One handler registers model layer definitions
 * on the mod event bus. A second handler runs during client setup and binds each accessory item to
 * a renderer factory. The thirteen layer keys registered first use the same constant names as the
 * thirteen items bound afterwards, so every renderer bound here has a layer definition with a
 * matching name.
 */
package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.client.model.ModelDai_Thanh_Halo;
import net.mcreator.waifuofgod.client.model.ModelHalo_1;
import net.mcreator.waifuofgod.client.model.ModelHalo_2;
import net.mcreator.waifuofgod.client.model.ModelMagic_1;
import net.mcreator.waifuofgod.client.model.ModelThan_Halo;
import net.mcreator.waifuofgod.client.renderer.CuuDeLoiTranRenderer;
import net.mcreator.waifuofgod.client.renderer.DaiThanhCanhHaloRenderer;
import net.mcreator.waifuofgod.client.renderer.DeUyChiQuangRenderer;
import net.mcreator.waifuofgod.client.renderer.LoiDinhChiQuangRenderer;
import net.mcreator.waifuofgod.client.renderer.LongChanChiQuangRenderer;
import net.mcreator.waifuofgod.client.renderer.NhatQuangChiLuanRenderer;
import net.mcreator.waifuofgod.client.renderer.SongHoaHanCucChiLuanRenderer;
import net.mcreator.waifuofgod.client.renderer.ThanCanhHaloRenderer;
import net.mcreator.waifuofgod.client.renderer.ThanhCanhHaloRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienLoiLinhVuRenderer;
import net.mcreator.waifuofgod.client.renderer.ThoNguyenChiQuangRenderer;
import net.mcreator.waifuofgod.client.renderer.ThonThienDiaLuyenKimLuanRenderer;
import net.mcreator.waifuofgod.client.renderer.UMinhChiQuangRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/**
 * Dist.CLIENT keeps this subscriber off a dedicated server, where client-only classes such as
 * EntityRenderersEvent do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifuOfGodModCuriosRenderers {

    /**
     * Forge fires RegisterLayerDefinitions while it builds entity models, before renderers are
     * created. Each call maps a layer key to a mesh factory, and the factory is passed as a method
     * reference, so the mesh is built later by Forge rather than inside this method.
     */
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions evt) {
        // Nine separate keys share the ModelHalo_1 mesh, so any edit to that model changes all
        // nine accessories at once. To give one of them its own shape, register a different
        // factory for its key here instead of editing ModelHalo_1.
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.THIEN_LOI_LINH_VU, ModelHalo_1::createBodyLayer);
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.THON_THIEN_DIA_LUYEN_KIM_LUAN, ModelHalo_1::createBodyLayer);
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.U_MINH_CHI_QUANG, ModelHalo_1::createBodyLayer);
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.DE_UY_CHI_QUANG, ModelHalo_1::createBodyLayer);
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.LOI_DINH_CHI_QUANG, ModelHalo_1::createBodyLayer);
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.THO_NGUYEN_CHI_QUANG, ModelHalo_1::createBodyLayer);
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.SONG_HOA_HAN_CUC_CHI_LUAN, ModelHalo_1::createBodyLayer);
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.NHAT_QUANG_CHI_LUAN, ModelHalo_1::createBodyLayer);
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.LONG_CHAN_CHI_QUANG, ModelHalo_1::createBodyLayer);
        // The remaining four keys each use their own model class.
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.CUU_DE_LOI_TRAN, ModelMagic_1::createBodyLayer);
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.THANH_CANH_HALO, ModelHalo_2::createBodyLayer);
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.DAI_THANH_CANH_HALO, ModelDai_Thanh_Halo::createBodyLayer);
        evt.registerLayerDefinition(WaifuOfGodModLayerDefinitions.THAN_CANH_HALO, ModelThan_Halo::createBodyLayer);
    }

    /**
     * Client setup runs after the registries are filled, so the get() calls on the item registry
     * objects resolve here. Calling them any earlier would fail because the items would not yet be
     * registered.
     */
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent evt) {
        // Each renderer is passed as a constructor reference, a factory that Curios calls itself,
        // so no renderer instance is created in this method. An item left out of this list gets no
        // Curios renderer, even if its layer key is registered above.
        CuriosRendererRegistry.register(WaifuOfGodModItems.THIEN_LOI_LINH_VU.get(), ThienLoiLinhVuRenderer::new);
        CuriosRendererRegistry.register(WaifuOfGodModItems.THON_THIEN_DIA_LUYEN_KIM_LUAN.get(), ThonThienDiaLuyenKimLuanRenderer::new);
        CuriosRendererRegistry.register(WaifuOfGodModItems.U_MINH_CHI_QUANG.get(), UMinhChiQuangRenderer::new);
        CuriosRendererRegistry.register(WaifuOfGodModItems.DE_UY_CHI_QUANG.get(), DeUyChiQuangRenderer::new);
        CuriosRendererRegistry.register(WaifuOfGodModItems.LOI_DINH_CHI_QUANG.get(), LoiDinhChiQuangRenderer::new);
        CuriosRendererRegistry.register(WaifuOfGodModItems.THO_NGUYEN_CHI_QUANG.get(), ThoNguyenChiQuangRenderer::new);
        CuriosRendererRegistry.register(WaifuOfGodModItems.SONG_HOA_HAN_CUC_CHI_LUAN.get(), SongHoaHanCucChiLuanRenderer::new);
        CuriosRendererRegistry.register(WaifuOfGodModItems.NHAT_QUANG_CHI_LUAN.get(), NhatQuangChiLuanRenderer::new);
        CuriosRendererRegistry.register(WaifuOfGodModItems.LONG_CHAN_CHI_QUANG.get(), LongChanChiQuangRenderer::new);
        CuriosRendererRegistry.register(WaifuOfGodModItems.CUU_DE_LOI_TRAN.get(), CuuDeLoiTranRenderer::new);
        CuriosRendererRegistry.register(WaifuOfGodModItems.THANH_CANH_HALO.get(), ThanhCanhHaloRenderer::new);
        CuriosRendererRegistry.register(WaifuOfGodModItems.DAI_THANH_CANH_HALO.get(), DaiThanhCanhHaloRenderer::new);
        CuriosRendererRegistry.register(WaifuOfGodModItems.THAN_CANH_HALO.get(), ThanCanhHaloRenderer::new);
    }

}
