/*
 * Tells the client which renderer draws each of this mod's block entities. Forge finds the class
 * through its subscriber annotation and calls registerRenderers when the RegisterRenderers event
 * fires. The method pairs 35 block entity types from WaifuOfGodModBlockEntities with one renderer
 * factory each. No state is kept here, and each line is an independent registration. The types are
 * read inside the handler, so they are looked up when the event fires, not when this class loads.
 */
package net.mcreator.waifuofgod.block.listener;

import net.mcreator.waifuofgod.block.renderer.BachLuyenDinhTileRenderer;
import net.mcreator.waifuofgod.block.renderer.BeTrungBayTileRenderer;
import net.mcreator.waifuofgod.block.renderer.CaoPhamLinhMachTileRenderer;
import net.mcreator.waifuofgod.block.renderer.CuaMaPhapDong3x3TileRenderer;
import net.mcreator.waifuofgod.block.renderer.CuaMaPhapMo3x3TileRenderer;
import net.mcreator.waifuofgod.block.renderer.DaiDienDinhTileRenderer;
import net.mcreator.waifuofgod.block.renderer.DemNgoiTuLuyenTileRenderer;
import net.mcreator.waifuofgod.block.renderer.ExplosionBlockTileRenderer;
import net.mcreator.waifuofgod.block.renderer.HaPhamLinhMachTileRenderer;
import net.mcreator.waifuofgod.block.renderer.HealthMagicTileRenderer;
import net.mcreator.waifuofgod.block.renderer.KiemVucThanPhatTileRenderer;
import net.mcreator.waifuofgod.block.renderer.LilithStatueTileRenderer;
import net.mcreator.waifuofgod.block.renderer.LuminousStarCrystalTileRenderer;
import net.mcreator.waifuofgod.block.renderer.MagicBlock1TileRenderer;
import net.mcreator.waifuofgod.block.renderer.MagicBlock2TileRenderer;
import net.mcreator.waifuofgod.block.renderer.PhamDinhTileRenderer;
import net.mcreator.waifuofgod.block.renderer.PrimordialBlazingStarstoneTileRenderer;
import net.mcreator.waifuofgod.block.renderer.PrimordialDragonfallMeteorTileRenderer;
import net.mcreator.waifuofgod.block.renderer.PrimordialResonantEchostoneTileRenderer;
import net.mcreator.waifuofgod.block.renderer.PrimordialSoulboundObsidianTileRenderer;
import net.mcreator.waifuofgod.block.renderer.PrimordialVoidstoneConjuringSphereTileRenderer;
import net.mcreator.waifuofgod.block.renderer.StarLanternTileRenderer;
import net.mcreator.waifuofgod.block.renderer.TestBuild1TileRenderer;
import net.mcreator.waifuofgod.block.renderer.TestTileRenderer;
import net.mcreator.waifuofgod.block.renderer.ThanPhamLinhMachTileRenderer;
import net.mcreator.waifuofgod.block.renderer.ThanhPhamLinhMachTileRenderer;
import net.mcreator.waifuofgod.block.renderer.ThanhVanDinhTileRenderer;
import net.mcreator.waifuofgod.block.renderer.ThuongLinhDinhTileRenderer;
import net.mcreator.waifuofgod.block.renderer.ThuongPhamLinhMachTileRenderer;
import net.mcreator.waifuofgod.block.renderer.TienPhamLinhMachTileRenderer;
import net.mcreator.waifuofgod.block.renderer.TienThienDinhTileRenderer;
import net.mcreator.waifuofgod.block.renderer.TranPhapHoTongTrungPhamTileRenderer;
import net.mcreator.waifuofgod.block.renderer.TrungPhamLinhMachTileRenderer;
import net.mcreator.waifuofgod.block.renderer.UltiLightGod1TileRenderer;
import net.mcreator.waifuofgod.block.renderer.UltiLightGod2TileRenderer;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlockEntities;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Bus.MOD puts the static handler on the mod event bus rather than the general game bus, because
 * that is where Forge posts RegisterRenderers. The modid ties the subscription to the waifu_of_god
 * mod container.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "waifu_of_god")
public class ClientListener {
    /**
     * OnlyIn(Dist.CLIENT) strips this method from the class on a dedicated server, where the
     * client-only event type in its signature does not exist.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each call reads the block entity type with get() and passes a factory that ignores its
        // renderer context and builds a new renderer with a no-argument constructor. The game
        // stores the factory and calls it later, not here. Keys and renderer names do not match
        // one-to-one: HOA_DIEM_THIEN is drawn by MagicBlock1TileRenderer.
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.HOA_DIEM_THIEN.get(), context -> new MagicBlock1TileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.VAN_VAT_QUY_NGUYEN.get(), context -> new MagicBlock2TileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.VAN_THE_THIEN_CHAN.get(), context -> new ExplosionBlockTileRenderer());
        // LINH_KIEM_PHA_THIEN and ULTI_DEMIGOD on the next line map to UltiLightGod2 and
        // UltiLightGod1, in that order, not 1 then 2.
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.LINH_KIEM_PHA_THIEN.get(), context -> new UltiLightGod2TileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.ULTI_DEMIGOD.get(), context -> new UltiLightGod1TileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.HEALTH_MAGIC.get(), context -> new HealthMagicTileRenderer());
        // TUONG_CUA_LOI_VU_TIEN_TU is drawn by LilithStatueTileRenderer, and
        // LOI_QUANG_THAN_VUC_TRAN below by TestBuild1TileRenderer, so find a renderer by the class
        // named here rather than by the key.
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.TUONG_CUA_LOI_VU_TIEN_TU.get(), context -> new LilithStatueTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.LOI_QUANG_THAN_VUC_TRAN.get(), context -> new TestBuild1TileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.DEN_PHUC_SINH.get(), context -> new StarLanternTileRenderer());
        // The closed and open 3x3 types get separate renderers, while the models named after them
        // share the cua_ma_phap_3x3.png texture.
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.CUA_MA_PHAP_DONG_3X_3.get(), context -> new CuaMaPhapDong3x3TileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.CUA_MA_PHAP_MO_3X_3.get(), context -> new CuaMaPhapMo3x3TileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.TRAN_PHAP_HO_TONG_TRUNG_PHAM.get(), context -> new TranPhapHoTongTrungPhamTileRenderer());
        // O_THIET_DINH is drawn by PhamDinhTileRenderer, and DISPLAY_ITEM_STAND further down by
        // TestTileRenderer.
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.O_THIET_DINH.get(), context -> new PhamDinhTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.DEM_NGOI_TU_LUYEN.get(), context -> new DemNgoiTuLuyenTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.KIEM_VUC_THAN_PHAT.get(), context -> new KiemVucThanPhatTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.DISPLAY_ITEM_STAND.get(), context -> new TestTileRenderer());
        // BACH_LUYEN_DINH has its own renderer, yet BachLuyenDinhBlockModel points at the
        // trung_pham_dinh asset files.
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.BACH_LUYEN_DINH.get(), context -> new BachLuyenDinhTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.DAI_DIEN_DINH.get(), context -> new DaiDienDinhTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.BE_TRUNG_BAY.get(), context -> new BeTrungBayTileRenderer());
        // Each of the five PRIMORDIAL types maps to the renderer with the matching name.
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.PRIMORDIAL_DRAGONFALL_METEOR.get(), context -> new PrimordialDragonfallMeteorTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.PRIMORDIAL_BLAZING_STARSTONE.get(), context -> new PrimordialBlazingStarstoneTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.PRIMORDIAL_SOULBOUND_OBSIDIAN.get(), context -> new PrimordialSoulboundObsidianTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.PRIMORDIAL_RESONANT_ECHOSTONE.get(), context -> new PrimordialResonantEchostoneTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.PRIMORDIAL_VOIDSTONE_CONJURING_SPHERE.get(), context -> new PrimordialVoidstoneConjuringSphereTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.THUONG_LINH_DINH.get(), context -> new ThuongLinhDinhTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.THANH_VAN_DINH.get(), context -> new ThanhVanDinhTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.TIEN_THIEN_DINH.get(), context -> new TienThienDinhTileRenderer());
        // Each of the seven LINH_MACH tiers, HA through THAN, maps to the renderer with the same
        // prefix.
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.HA_PHAM_LINH_MACH.get(), context -> new HaPhamLinhMachTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.TRUNG_PHAM_LINH_MACH.get(), context -> new TrungPhamLinhMachTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.CAO_PHAM_LINH_MACH.get(), context -> new CaoPhamLinhMachTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.THUONG_PHAM_LINH_MACH.get(), context -> new ThuongPhamLinhMachTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.TIEN_PHAM_LINH_MACH.get(), context -> new TienPhamLinhMachTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.THANH_PHAM_LINH_MACH.get(), context -> new ThanhPhamLinhMachTileRenderer());
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.THAN_PHAM_LINH_MACH.get(), context -> new ThanPhamLinhMachTileRenderer());
        // Each of the 35 types appears once here, and each imported renderer is used once. Adding
        // a block entity renderer therefore takes one import and one line like these.
        event.registerBlockEntityRenderer(WaifuOfGodModBlockEntities.LUMINOUS_STAR_CRYSTAL.get(), context -> new LuminousStarCrystalTileRenderer());
    }
}
