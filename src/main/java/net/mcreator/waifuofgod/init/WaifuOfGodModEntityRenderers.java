/*
 * Binds each custom entity type of the mod to a factory that builds its client renderer. A single
 * static handler receives Forge's renderer-registration event and makes one registerEntityRenderer
 * call per binding, reading each entity type from its deferred holder in WaifuOfGodModEntities.
 * Most bindings point at the constructor of a dedicated renderer class. Ten types reuse the
 * vanilla ThrownItemRenderer, one gets the vanilla NoopRenderer, and four get a GeckoLib
 * GeoEntityRenderer wrapped around a model instance. The class keeps no state: the game calls the
 * stored factories later, whenever it builds its set of entity renderers.
 */
package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.client.renderer.AmAnhVoTanXoayRenderer;
import net.mcreator.waifuofgod.client.renderer.AmBaChanKinhRenderer;
import net.mcreator.waifuofgod.client.renderer.AmLuatTranRenderer;
import net.mcreator.waifuofgod.client.renderer.AuraEntitiesRenderer;
import net.mcreator.waifuofgod.client.renderer.BachVanTongLuyenHuAttackerRenderer;
import net.mcreator.waifuofgod.client.renderer.BallsMagicRenderer;
import net.mcreator.waifuofgod.client.renderer.BangHoaDietSatRenderer;
import net.mcreator.waifuofgod.client.renderer.BatDietHuyenAmThuongRenderer;
import net.mcreator.waifuofgod.client.renderer.DaoHuu2TamGanRenderer;
import net.mcreator.waifuofgod.client.renderer.DaoHuu3Renderer;
import net.mcreator.waifuofgod.client.renderer.DaoHuuHoaThanTamGanRenderer;
import net.mcreator.waifuofgod.client.renderer.DiaTamChanToaProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.DiemLinhTruyDietRenderer;
import net.mcreator.waifuofgod.client.renderer.DietTheQuangProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.DragonGirlRenderer;
import net.mcreator.waifuofgod.client.renderer.EarthGodRenderer;
import net.mcreator.waifuofgod.client.renderer.EnderGirl1Renderer;
import net.mcreator.waifuofgod.client.renderer.EnderGirl2Renderer;
import net.mcreator.waifuofgod.client.renderer.EnderGirl3Renderer;
import net.mcreator.waifuofgod.client.renderer.Friend1Renderer;
import net.mcreator.waifuofgod.client.renderer.Friend2Renderer;
import net.mcreator.waifuofgod.client.renderer.GirlModelRenderer;
import net.mcreator.waifuofgod.client.renderer.GodMagicRenderer;
import net.mcreator.waifuofgod.client.renderer.GuardSumRenderer;
import net.mcreator.waifuofgod.client.renderer.HanPhongBaoVuRenderer;
import net.mcreator.waifuofgod.client.renderer.HanThienBaoLietRenderer;
import net.mcreator.waifuofgod.client.renderer.HoaVuLuuTinhRenderer;
import net.mcreator.waifuofgod.client.renderer.HonMinhDoatChuRenderer;
import net.mcreator.waifuofgod.client.renderer.HuAmSoCauRenderer;
import net.mcreator.waifuofgod.client.renderer.HuKhongDayAiRenderer;
import net.mcreator.waifuofgod.client.renderer.HuVoThanhChuongRenderer;
import net.mcreator.waifuofgod.client.renderer.HuyenAmLuanRenderer;
import net.mcreator.waifuofgod.client.renderer.HuyenAmThanhNuRenderer;
import net.mcreator.waifuofgod.client.renderer.HuyenAmTramKichRenderer;
import net.mcreator.waifuofgod.client.renderer.HuyenThienThanPhuRenderer;
import net.mcreator.waifuofgod.client.renderer.HuyenThuongXuyenPhaRenderer;
import net.mcreator.waifuofgod.client.renderer.IceChainRenderer;
import net.mcreator.waifuofgod.client.renderer.KhienPhepRenderer;
import net.mcreator.waifuofgod.client.renderer.KiemYVoTanRenderer;
import net.mcreator.waifuofgod.client.renderer.LapPhuongAmNgucRenderer;
import net.mcreator.waifuofgod.client.renderer.LazerOfLightGodRenderer;
import net.mcreator.waifuofgod.client.renderer.LightGodRenderer;
import net.mcreator.waifuofgod.client.renderer.LilithRenderer;
import net.mcreator.waifuofgod.client.renderer.LoiCauTanDietProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.LoiDinhDuoiAnhRenderer;
import net.mcreator.waifuofgod.client.renderer.LoiDinhHoThuanRenderer;
import net.mcreator.waifuofgod.client.renderer.LoiQuangDaiDienTranRenderer;
import net.mcreator.waifuofgod.client.renderer.LoiQuangPhanXetRenderer;
import net.mcreator.waifuofgod.client.renderer.LoiThanhKhaoRenderer;
import net.mcreator.waifuofgod.client.renderer.LoiThanhKiepRenderer;
import net.mcreator.waifuofgod.client.renderer.LoiThienVeChanTienTamGanRenderer;
import net.mcreator.waifuofgod.client.renderer.LoiThienVeChanTienTamGanThuRenderer;
import net.mcreator.waifuofgod.client.renderer.LoiXichTranHonProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.LongQuyenHuyThienRenderer;
import net.mcreator.waifuofgod.client.renderer.LucDaoHuyenAmTramRenderer;
import net.mcreator.waifuofgod.client.renderer.LuongXungKich1Renderer;
import net.mcreator.waifuofgod.client.renderer.MaNgucKiemRenderer;
import net.mcreator.waifuofgod.client.renderer.ModelLaserRenderer;
import net.mcreator.waifuofgod.client.renderer.NgocLanTranRenderer;
import net.mcreator.waifuofgod.client.renderer.NguyetAnhKiemProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.NhatQuyenHuyThienRenderer;
import net.mcreator.waifuofgod.client.renderer.NuTranLinhChienVeRenderer;
import net.mcreator.waifuofgod.client.renderer.PhaLietQuyenRenderer;
import net.mcreator.waifuofgod.client.renderer.PhaThienChanDiaRenderer;
import net.mcreator.waifuofgod.client.renderer.PhatNhanTranTaRenderer;
import net.mcreator.waifuofgod.client.renderer.PhatTamVoLuongGioiRenderer;
import net.mcreator.waifuofgod.client.renderer.PhatThienThuRenderer;
import net.mcreator.waifuofgod.client.renderer.PhongLinhKiemProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.ProjectileMagic1Renderer;
import net.mcreator.waifuofgod.client.renderer.ProjectileMagic2Renderer;
import net.mcreator.waifuofgod.client.renderer.ProjectileMagic3Renderer;
import net.mcreator.waifuofgod.client.renderer.ProjectileMagic4Renderer;
import net.mcreator.waifuofgod.client.renderer.RockAttackRenderer;
import net.mcreator.waifuofgod.client.renderer.RockCircleRenderer;
import net.mcreator.waifuofgod.client.renderer.RockNormalAttackRenderer;
import net.mcreator.waifuofgod.client.renderer.SongThuThienLoiQuyenRenderer;
import net.mcreator.waifuofgod.client.renderer.SongXungKichRenderer;
import net.mcreator.waifuofgod.client.renderer.SpecOfPhase1Renderer;
import net.mcreator.waifuofgod.client.renderer.SuperLaserRenderer;
import net.mcreator.waifuofgod.client.renderer.Sword1ProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.ThachTruHoPhapTranRenderer;
import net.mcreator.waifuofgod.client.renderer.ThachTruTrungThienRenderer;
import net.mcreator.waifuofgod.client.renderer.ThaiCoTranLinhChungProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.ThanQuangKhaoRenderer;
import net.mcreator.waifuofgod.client.renderer.ThanThienVuKhieuRenderer;
import net.mcreator.waifuofgod.client.renderer.ThanTuongHoaThanQuyenRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienDiaAnRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienKiemTruDietRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienLinhQuangAnhTramRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienLoiDietTheRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienLoiPhachLeRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienLoiThanXuyenRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienPhatLoiNgucProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienQuangHuKhongPhaRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienQuangKiepRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienQuangTinhTranRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienSuGiangLamRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienToaHonDietRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienViemTanHonLienRenderer;
import net.mcreator.waifuofgod.client.renderer.ThienTruDiaToaiProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.ThoHoangKiemProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.TienHuyetKiemProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.TinhThanCongKichRenderer;
import net.mcreator.waifuofgod.client.renderer.ToThachThanhNuRenderer;
import net.mcreator.waifuofgod.client.renderer.ToThachThanhQuyenRenderer;
import net.mcreator.waifuofgod.client.renderer.ToThienPhatThuRenderer;
import net.mcreator.waifuofgod.client.renderer.TrongHuThienLuanRenderer;
import net.mcreator.waifuofgod.client.renderer.TuDuongHonNguyenCauRenderer;
import net.mcreator.waifuofgod.client.renderer.TuDuongHonNguyenQuangRenderer;
import net.mcreator.waifuofgod.client.renderer.UltiBaseLilith1Renderer;
import net.mcreator.waifuofgod.client.renderer.UltiBaseLilith2Renderer;
import net.mcreator.waifuofgod.client.renderer.UltiBaseLilith3Renderer;
import net.mcreator.waifuofgod.client.renderer.UltiDarkSpellsRenderer;
import net.mcreator.waifuofgod.client.renderer.UltiGodSpellRenderer;
import net.mcreator.waifuofgod.client.renderer.UltiGuardProjectionRenderer;
import net.mcreator.waifuofgod.client.renderer.ValkOfLightGodRenderer;
import net.mcreator.waifuofgod.client.renderer.VanConLoanVuProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.VanKhiPhiDangRenderer;
import net.mcreator.waifuofgod.client.renderer.VanKiemQuyTongProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.VanLyHuyenAmCuongRenderer;
import net.mcreator.waifuofgod.client.renderer.VanQuangDietTheRenderer;
import net.mcreator.waifuofgod.client.renderer.VoCucPhapTuongLoanKichRenderer;
import net.mcreator.waifuofgod.client.renderer.VongXuyenChiMonRenderer;
import net.mcreator.waifuofgod.client.renderer.WifeLightGodRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.mcreator.waifuofgod.client.renderer.CaoPhamChienKyRenderer;
import net.mcreator.waifuofgod.client.renderer.HaPhamChienKyRenderer;
import net.mcreator.waifuofgod.client.renderer.HuyenPhamChienKyRenderer;
import net.mcreator.waifuofgod.client.renderer.ThuongPhamChienKyRenderer;
import net.mcreator.waifuofgod.client.renderer.TrungPhamChienKyRenderer;
import net.mcreator.waifuofgod.client.renderer.ThanhPhamChienKyRenderer;
import net.mcreator.waifuofgod.client.renderer.ThanPhamChienKyRenderer;
import net.mcreator.waifuofgod.client.renderer.TienPhamChienKyRenderer;
import net.mcreator.waifuofgod.client.renderer.ChanNgonDinhThoiTranRenderer;
import net.mcreator.waifuofgod.client.renderer.ControllerEventsWorldRenderer;
import net.mcreator.waifuofgod.client.renderer.CustomLightningBoltRenderer;
import net.mcreator.waifuofgod.client.renderer.HacViemLienPhaoRenderer;
import net.mcreator.waifuofgod.client.renderer.HuKhongNgucRenderer;
import net.mcreator.waifuofgod.client.renderer.HuKhongQuyenRenderer;
import net.mcreator.waifuofgod.client.renderer.HuLinhMongCanhRenderer;
import net.mcreator.waifuofgod.client.renderer.KhongSonAnProjectileRenderer;
import net.mcreator.waifuofgod.client.renderer.LacThienPhuongDiemRenderer;
import net.mcreator.waifuofgod.client.renderer.NhanQuaRegionRenderer;
import net.mcreator.waifuofgod.client.renderer.ProjectileMagic6Renderer;
import net.mcreator.waifuofgod.client.renderer.QuangMinhHoTheRenderer;
import net.mcreator.waifuofgod.client.renderer.TinhHaXuyenHuRenderer;
import net.mcreator.waifuofgod.client.renderer.VanVatQuyNguyenRenderer;
import net.mcreator.waifuofgod.client.renderer.LuanHoiTramRenderer;
import net.mcreator.waifuofgod.client.renderer.LuanHoiDietTranRenderer;
import net.mcreator.waifuofgod.client.renderer.HuKhongNguyenThachRenderer;
import net.mcreator.waifuofgod.entity.model.HuKhongLoanluuChiMonModel;
import net.mcreator.waifuofgod.entity.model.PhanThienLapPhuongModel;
import net.mcreator.waifuofgod.entity.model.LoiVanTuThienThuModel;
import net.mcreator.waifuofgod.entity.model.SonHaXaTacDoModel;
import net.minecraft.client.renderer.entity.NoopRenderer;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifuOfGodModEntityRenderers {
	/**
	 * The event bus finds this handler because it is static and the annotated class itself is the
	 * subscriber. An instance method would not be picked up this way, so the method must stay
	 * static.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call pairs an EntityType, fetched with get() from its deferred holder, with an
		// EntityRendererProvider. A constructor reference such as LightGodRenderer::new serves as
		// that provider because the provider receives an EntityRendererProvider.Context and
		// returns a renderer. No renderer is constructed here; the game invokes the provider
		// later, when it builds its renderer map. Calling get() at this point depends on the
		// entity types already being registered when this event fires.
		event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_LOI_THANH_NU.get(), LightGodRenderer::new);
		// The code does not match types to renderers by name: the constant and the renderer class
		// on the same line can be named quite differently. To find how a type is drawn, search for
		// its constant in this method rather than for a renderer with a similar name.
		event.registerEntityRenderer(WaifuOfGodModEntities.LOI_VU_TIEN_TU.get(), LilithRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.HOA_QUANG_DAN_CHI.get(), LazerOfLightGodRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.HU_KHONG_DU_THE.get(), GodMagicRenderer::new);
		// SpecOfPhase1Renderer is bound again to SPEC_OF_DEMIGOD near the end of the method, so a
		// change to this renderer class changes how both types look. Because of the generic
		// signature of registerEntityRenderer, this compiles only if each type's entity class fits
		// the renderer's entity type parameter.
		event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_CUONG_DIA_SAT_QUANG.get(), SpecOfPhase1Renderer::new);
		// ValkOfLightGodRenderer is also bound to VALK_OF_LIGHT_GOD further down. Both entity
		// types therefore share one renderer class, and edits to it affect both.
		event.registerEntityRenderer(WaifuOfGodModEntities.LOI_THIEN_VE_CHAN_TIEN_TAM_XA.get(), ValkOfLightGodRenderer::new);
		// The three lines starting here bind three separate renderer classes. Although the classes
		// are numbered in sequence, each is registered on its own and can be changed without
		// touching the other two.
		event.registerEntityRenderer(WaifuOfGodModEntities.THACH_LAM_THO.get(), UltiBaseLilith1Renderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.DAI_THACH_LAM_THO.get(), UltiBaseLilith2Renderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.BAO_THACH_LAM_THO.get(), UltiBaseLilith3Renderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.WIFE_LIGHT_GOD.get(), WifeLightGodRenderer::new);
	    event.registerEntityRenderer(WaifuOfGodModEntities.LONG_NU.get(), DragonGirlRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.LUU_TINH_CHUONG.get(), BallsMagicRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.KHONG_GIOI_THACH_AP_THUAT.get(), RockCircleRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.PHA_THIEN_TINH_THACH.get(), RockAttackRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_DIA_PHONG_AN.get(), RockNormalAttackRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.U_MINH_NU_DE.get(), GuardSumRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HAC_AM_TRAN_NGUC_TRU.get(), UltiGuardProjectionRenderer::new);
        // These three related-looking types each get their own renderer class. Only the order
        // written here pairs them; no rule in the code does.
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEU_NU_BONG_TOI_NGUYEN_ANH_TAM_GAN.get(), EnderGirl1Renderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.THIEU_NU_BONG_TOI_KIM_DAN_TAM_XA.get(), EnderGirl2Renderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.THIEU_NU_BONG_TOI_HOA_THAN_TAM_GAN.get(), EnderGirl3Renderer::new);
        // ThrownItemRenderer draws the entity as a flat item sprite turned toward the camera,
        // using the item the entity supplies. It needs no model or texture of its own. Its type
        // bound only accepts entity classes that supply such an item, so a type can be moved onto
        // this renderer only if its entity class does that.
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_LOI_KICH_PROJECTILE.get(), ThrownItemRenderer::new);
        // Reusing one renderer class for several types still gives each type its own renderer
        // object. The game calls the provider once for every type it is registered for, so no
        // renderer state is shared between these types through this class.
        event.registerEntityRenderer(WaifuOfGodModEntities.NGU_LOI_PHAP_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.DAN_BONG_TOI_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.VALK_OF_LIGHT_GOD_SHOOT_PROJECTILE.get(), ThrownItemRenderer::new);
		// From here the bindings return to dedicated renderer classes. Each one is built through a
		// constructor that takes the provider context.
		event.registerEntityRenderer(WaifuOfGodModEntities.DAI_NHAT_HOA_QUANG.get(), SuperLaserRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.DIA_NGUC_HOA_QUANG.get(), UltiGodSpellRenderer::new);
		// UltiDarkSpellsRenderer is registered a second time, for ULTI_DARK_SPELLS, near the end
		// of the method. Both types are drawn by the same class, and the same generic
		// compatibility rule applies to each of them.
		event.registerEntityRenderer(WaifuOfGodModEntities.HAC_AM_VO_TAN.get(), UltiDarkSpellsRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.BACH_VAN_TONG_NGUYEN_ANH_ATTACKER.get(), Friend1Renderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.THO_NGUYEN_NU_DE.get(), EarthGodRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.BACH_VAN_TONG_NGUYEN_ANH_RANGER.get(), Friend2Renderer::new);
		// Sword1ProjectileRenderer is a dedicated class even though the constant ends in
		// PROJECTILE. Only the provider passed on this line decides whether a type is drawn as an
		// item sprite or by its own renderer; the entity's name plays no part.
		event.registerEntityRenderer(WaifuOfGodModEntities.PHI_KIEM_1_PROJECTILE.get(), Sword1ProjectileRenderer::new);
	    event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_QUANG_KIEP.get(), ThienQuangKiepRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.CAN_KHON_BAO_THUAN.get(), KhienPhepRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.BACH_VAN_TONG_TRUC_CO_ATTACKER.get(), DaoHuu3Renderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.BACH_VAN_TONG_KIM_DAN_ATTACKER.get(), DaoHuu2TamGanRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.BACH_VAN_TONG_HOA_THAN_ATTACKER.get(), DaoHuuHoaThanTamGanRenderer::new);
	    // Placement within this block carries no meaning. The calls are independent, and each one
	    // only adds a single type-to-provider binding to the event.
	    event.registerEntityRenderer(WaifuOfGodModEntities.LOI_DINH_DUOI_ANH.get(), LoiDinhDuoiAnhRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_QUANG_HU_KHONG_PHA.get(), ThienQuangHuKhongPhaRenderer::new);
        // The constants on this line and the next differ only in their last word, and they are
        // bound to two separate renderer classes. The two types can therefore look different even
        // though their constants are closely related.
        event.registerEntityRenderer(WaifuOfGodModEntities.LOI_THIEN_VE_CHAN_TIEN_TAM_GAN_CONG.get(), LoiThienVeChanTienTamGanRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.LOI_THIEN_VE_CHAN_TIEN_TAM_GAN_THU.get(), LoiThienVeChanTienTamGanThuRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.SONG_THU_THIEN_LOI_QUYEN.get(), SongThuThienLoiQuyenRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.LOI_QUANG_PHAN_XET.get(), LoiQuangPhanXetRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.LOI_DINH_HO_THUAN.get(), LoiDinhHoThuanRenderer::new);
        // These five projectile types use their own renderer classes instead of
        // ThrownItemRenderer. Their look comes from those classes, not from an item the entity
        // supplies.
        event.registerEntityRenderer(WaifuOfGodModEntities.LOI_CAU_TAN_DIET_PROJECTILE.get(), LoiCauTanDietProjectileRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.LOI_XICH_TRAN_HON_PROJECTILE.get(), LoiXichTranHonProjectileRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.VAN_CON_LOAN_VU_PROJECTILE.get(), VanConLoanVuProjectileRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_TRU_DIA_TOAI_PROJECTILE.get(), ThienTruDiaToaiProjectileRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_PHAT_LOI_NGUC_PROJECTILE.get(), ThienPhatLoiNgucProjectileRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.TRONG_HU_THIEN_LUAN.get(), TrongHuThienLuanRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.LUONG_XUNG_KICH_1.get(), LuongXungKich1Renderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.NGOC_LAN_TRAN.get(), NgocLanTranRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HUYEN_AM_THANH_NU.get(), HuyenAmThanhNuRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HUYEN_AM_LUAN.get(), HuyenAmLuanRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.AM_LUAT_TRAN.get(), AmLuatTranRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.LUC_DAO_HUYEN_AM_TRAM.get(), LucDaoHuyenAmTramRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HUYEN_AM_TRAM_KICH.get(), HuyenAmTramKichRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.MA_NGUC_KIEM.get(), MaNgucKiemRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_LOI_PHACH_LE.get(), ThienLoiPhachLeRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.LAP_PHUONG_AM_NGUC.get(), LapPhuongAmNgucRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.SONG_XUNG_KICH.get(), SongXungKichRenderer::new);
        // THIEN_LOI_CHIEU_DIET is drawn by PhaLietQuyenRenderer. The two names share nothing, so a
        // search by constant name alone will not find this renderer.
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_LOI_CHIEU_DIET.get(), PhaLietQuyenRenderer::new);
        // THIEN_LOI_THAN_XUYEN has a dedicated renderer, while THIEN_LOI_THAN_XUYEN_PROJECTILE
        // further down is drawn by ThrownItemRenderer. The two types are bound separately, and
        // changing one binding leaves the other as it is.
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_LOI_THAN_XUYEN.get(), ThienLoiThanXuyenRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.PHONG_LINH_KIEM_PROJECTILE.get(), PhongLinhKiemProjectileRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.TIEN_HUYET_KIEM_PROJECTILE.get(), TienHuyetKiemProjectileRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THO_HOANG_KIEM_PROJECTILE.get(), ThoHoangKiemProjectileRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.NGUYET_ANH_KIEM_PROJECTILE.get(), NguyetAnhKiemProjectileRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.VAN_KHI_PHI_DANG.get(), VanKhiPhiDangRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HUYEN_THUONG_XUYEN_PHA.get(), HuyenThuongXuyenPhaRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.BAT_DIET_HUYEN_AM_THUONG.get(), BatDietHuyenAmThuongRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.VAN_KIEM_QUY_TONG_PROJECTILE.get(), VanKiemQuyTongProjectileRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.AM_ANH_VO_TAN_XOAY.get(), AmAnhVoTanXoayRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.LONG_QUYEN_HUY_THIEN.get(), LongQuyenHuyThienRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HOA_VU_LUU_TINH.get(), HoaVuLuuTinhRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_TOA_HON_DIET.get(), ThienToaHonDietRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HON_MINH_DOAT_CHU.get(), HonMinhDoatChuRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.AM_BA_CHAN_KINH.get(), AmBaChanKinhRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.VAN_LY_HUYEN_AM_CUONG.get(), VanLyHuyenAmCuongRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HUYEN_THIEN_THAN_PHU.get(), HuyenThienThanPhuRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.VO_CUC_PHAP_TUONG_LOAN_KICH.get(), VoCucPhapTuongLoanKichRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HU_AM_SO_CAU.get(), HuAmSoCauRenderer::new);
		// The numbered ProjectileMagic renderers in this method are each bound to the constant
		// with the same number. Each class is registered independently, and none relies on the
		// others.
		event.registerEntityRenderer(WaifuOfGodModEntities.PROJECTILE_MAGIC_1.get(), ProjectileMagic1Renderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.KIEM_Y_VO_TAN.get(), KiemYVoTanRenderer::new);
	    event.registerEntityRenderer(WaifuOfGodModEntities.TU_DUONG_HON_NGUYEN_QUANG.get(), TuDuongHonNguyenQuangRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.TU_DUONG_HON_NGUYEN_CAU.get(), TuDuongHonNguyenCauRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.PROJECTILE_MAGIC_2.get(), ProjectileMagic2Renderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.THAI_CO_TRAN_LINH_CHUNG_PROJECTILE.get(), ThaiCoTranLinhChungProjectileRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.PROJECTILE_MAGIC_3.get(), ProjectileMagic3Renderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.PHA_THIEN_CHAN_DIA.get(), PhaThienChanDiaRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.DIA_TAM_CHAN_TOA_PROJECTILE.get(), DiaTamChanToaProjectileRenderer::new);
	    event.registerEntityRenderer(WaifuOfGodModEntities.NU_TRAN_LINH_CHIEN_VE.get(), NuTranLinhChienVeRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HU_VO_THANH_CHUONG.get(), HuVoThanhChuongRenderer::new);
	    event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_DIA_AN.get(), ThienDiaAnRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.MODEL_LASER.get(), ModelLaserRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.ICE_CHAIN.get(), IceChainRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_QUANG_TINH_TRAN.get(), ThienQuangTinhTranRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_LINH_QUANG_ANH_TRAM.get(), ThienLinhQuangAnhTramRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_SU_GIANG_LAM.get(), ThienSuGiangLamRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.BANG_HOA_DIET_SAT.get(), BangHoaDietSatRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HAN_THIEN_BAO_LIET.get(), HanThienBaoLietRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.DIEM_LINH_TRUY_DIET.get(), DiemLinhTruyDietRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.VAN_QUANG_DIET_THE.get(), VanQuangDietTheRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.DIET_THE_QUANG_PROJECTILE.get(), DietTheQuangProjectileRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HU_KHONG_DAY_AI.get(), HuKhongDayAiRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.GIRL_MODEL.get(), GirlModelRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.LOI_THANH_KIEP.get(), LoiThanhKiepRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_LOI_DIET_THE.get(), ThienLoiDietTheRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.BACH_VAN_TONG_LUYEN_HU_ATTACKER.get(), BachVanTongLuyenHuAttackerRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.TO_THACH_THANH_NU.get(), ToThachThanhNuRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.TO_THACH_THANH_QUYEN.get(), ToThachThanhQuyenRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THAN_QUANG_KHAO.get(), ThanQuangKhaoRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.LOI_THANH_KHAO.get(), LoiThanhKhaoRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THACH_TRU_TRUNG_THIEN.get(), ThachTruTrungThienRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.VONG_XUYEN_CHI_MON.get(), VongXuyenChiMonRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.HAN_PHONG_BAO_VU.get(), HanPhongBaoVuRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.LOI_QUANG_DAI_DIEN_TRAN.get(), LoiQuangDaiDienTranRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.PHAT_TAM_VO_LUONG_GIOI.get(), PhatTamVoLuongGioiRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.TO_THIEN_PHAT_THU.get(), ToThienPhatThuRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.PROJECTILE_MAGIC_4.get(), ProjectileMagic4Renderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.PHAT_NHAN_TRAN_TA.get(), PhatNhanTranTaRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.THACH_TRU_HO_PHAP_TRAN.get(), ThachTruHoPhapTranRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.AURA_ENTITIES.get(), AuraEntitiesRenderer::new);
        event.registerEntityRenderer(WaifuOfGodModEntities.PHAT_THIEN_THU.get(), PhatThienThuRenderer::new);
		// Eight related constants follow, bound one-to-one to eight renderer classes. Beyond the
		// generic type check, nothing verifies that each constant is paired with the intended
		// renderer, so a swapped pair could compile and draw a type with the wrong look.
		event.registerEntityRenderer(WaifuOfGodModEntities.CAO_PHAM_CHIEN_KY.get(), CaoPhamChienKyRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.HA_PHAM_CHIEN_KY.get(), HaPhamChienKyRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.HUYEN_PHAM_CHIEN_KY.get(), HuyenPhamChienKyRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.THUONG_PHAM_CHIEN_KY.get(), ThuongPhamChienKyRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.TRUNG_PHAM_CHIEN_KY.get(), TrungPhamChienKyRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.THANH_PHAM_CHIEN_KY.get(), ThanhPhamChienKyRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.THAN_PHAM_CHIEN_KY.get(), ThanPhamChienKyRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.TIEN_PHAM_CHIEN_KY.get(), TienPhamChienKyRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.CHAN_NGON_DINH_THOI_TRAN.get(), ChanNgonDinhThoiTranRenderer::new);
		// CONTROLLER_EVENTS_WORLD gets a dedicated renderer class rather than NoopRenderer. What
		// it shows on screen, if anything, is decided entirely inside
		// ControllerEventsWorldRenderer.
		event.registerEntityRenderer(WaifuOfGodModEntities.CONTROLLER_EVENTS_WORLD.get(), ControllerEventsWorldRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.CUSTOM_LIGHTNING_BOLT.get(), CustomLightningBoltRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.HAC_VIEM_LIEN_PHAO.get(), HacViemLienPhaoRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.HU_KHONG_NGUC.get(), HuKhongNgucRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.HU_KHONG_QUYEN.get(), HuKhongQuyenRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.HU_LINH_MONG_CANH.get(), HuLinhMongCanhRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.KHONG_SON_AN_PROJECTILE.get(), KhongSonAnProjectileRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.LAC_THIEN_PHUONG_DIEM.get(), LacThienPhuongDiemRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.NHAN_QUA_REGION.get(), NhanQuaRegionRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.PROJECTILE_MAGIC_6.get(), ProjectileMagic6Renderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.QUANG_MINH_HO_THE.get(), QuangMinhHoTheRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.TINH_HA_XUYEN_HU.get(), TinhHaXuyenHuRenderer::new);
		// This is the second binding of UltiDarkSpellsRenderer; the first is for HAC_AM_VO_TAN.
		// Removing that class or changing its entity type parameter affects both lines at once.
		event.registerEntityRenderer(WaifuOfGodModEntities.ULTI_DARK_SPELLS.get(), UltiDarkSpellsRenderer::new);
		// This is the second binding of ValkOfLightGodRenderer; the other is for
		// LOI_THIEN_VE_CHAN_TIEN_TAM_XA.
		event.registerEntityRenderer(WaifuOfGodModEntities.VALK_OF_LIGHT_GOD.get(), ValkOfLightGodRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.VAN_VAT_QUY_NGUYEN.get(), VanVatQuyNguyenRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.LUAN_HOI_TRAM.get(), LuanHoiTramRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.LUAN_HOI_DIET_TRAN.get(), LuanHoiDietTranRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.HU_KHONG_NGUYEN_THACH.get(), HuKhongNguyenThachRenderer::new);
		// The six types from here through the THIEN_VIEM_TAN_HON_LIEN_PROJECTILE line all use
		// ThrownItemRenderer. Each shows whatever item its entity supplies, so changing their look
		// means changing that item rather than a renderer.
		event.registerEntityRenderer(WaifuOfGodModEntities.BANG_XUYEN_VAN_TUONG.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.LIET_DIEM_PHAN_TRAM.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.LIGHT_GOD_SPELL_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.SOURCE_LINH_MACH.get(), ThrownItemRenderer::new);
		// THIEN_LOI_THAN_XUYEN_PROJECTILE is drawn as an item sprite, unlike THIEN_LOI_THAN_XUYEN,
		// which has its own renderer class. These are two distinct entity types with distinct
		// bindings.
		event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_LOI_THAN_XUYEN_PROJECTILE.get(), ThrownItemRenderer::new);
		// The same split applies here: THIEN_VIEM_TAN_HON_LIEN_PROJECTILE uses ThrownItemRenderer,
		// while THIEN_VIEM_TAN_HON_LIEN below is bound to ThienViemTanHonLienRenderer.
		event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_VIEM_TAN_HON_LIEN_PROJECTILE.get(), ThrownItemRenderer::new);
		// Unlike the constructor references, this provider is a lambda that builds a plain
		// GeckoLib GeoEntityRenderer around a model, so these four types need no renderer
		// subclass. The model is created inside the lambda, so each time the game rebuilds its
		// renderers it gets a new model instance, and none is shared between types. The model
		// class supplies the geometry, texture and animation resources, and GeckoLib's renderer
		// requires the entity class to be a GeckoLib animatable.
		event.registerEntityRenderer(WaifuOfGodModEntities.HU_KHONG_LOANLUU_CHI_MON.get(), context -> new GeoEntityRenderer<>(context, new HuKhongLoanluuChiMonModel()));
		// This line follows the same pattern: a new PhanThienLapPhuongModel is created each time
		// the renderer is built and wrapped by the generic GeckoLib renderer.
		event.registerEntityRenderer(WaifuOfGodModEntities.PHAN_THIEN_LAP_PHUONG.get(), context -> new GeoEntityRenderer<>(context, new PhanThienLapPhuongModel()));
		event.registerEntityRenderer(WaifuOfGodModEntities.LOI_VAN_TU_THIEN_THU.get(), context -> new GeoEntityRenderer<>(context, new LoiVanTuThienThuModel()));
		event.registerEntityRenderer(WaifuOfGodModEntities.SON_HA_XA_TAC_DO.get(), context -> new GeoEntityRenderer<>(context, new SonHaXaTacDoModel()));
		// The bindings return to dedicated renderer classes here. Each is constructed from the
		// provider context, like most lines above.
		event.registerEntityRenderer(WaifuOfGodModEntities.THAN_THIEN_VU_KHIEU.get(), ThanThienVuKhieuRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.THAN_TUONG_HOA_THAN_QUYEN.get(), ThanTuongHoaThanQuyenRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_VIEM_TAN_HON_LIEN.get(), ThienViemTanHonLienRenderer::new);
		// NoopRenderer draws nothing, so LUC_PHUONG_THIEN_LOI stays invisible on the client while
		// still having a registered renderer. Deleting this line instead of keeping the no-op
		// binding would leave the type with no renderer when the client tries to draw it.
		event.registerEntityRenderer(WaifuOfGodModEntities.LUC_PHUONG_THIEN_LOI.get(), NoopRenderer::new);
		// SPEC_OF_DEMIGOD reuses SpecOfPhase1Renderer, the same class bound to
		// THIEN_CUONG_DIA_SAT_QUANG near the top. Both types change together whenever that class
		// changes.
		event.registerEntityRenderer(WaifuOfGodModEntities.SPEC_OF_DEMIGOD.get(), SpecOfPhase1Renderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.NHAT_QUYEN_HUY_THIEN.get(), NhatQuyenHuyThienRenderer::new);
		event.registerEntityRenderer(WaifuOfGodModEntities.TINH_THAN_CONG_KICH.get(), TinhThanCongKichRenderer::new);
		// This is the last binding. A new entity type added to WaifuOfGodModEntities needs its own
		// call somewhere in this method. The calls never read each other's results, so where the
		// new line goes does not matter.
		event.registerEntityRenderer(WaifuOfGodModEntities.THIEN_KIEM_TRU_DIET.get(), ThienKiemTruDietRenderer::new);
	}
}
