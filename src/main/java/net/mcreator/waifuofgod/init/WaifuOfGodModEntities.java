/*
 * Declares the mod's entity types in a Forge DeferredRegister under the namespace waifu_of_god and
 * wires them into mod startup. Each static field holds a RegistryObject whose EntityType is built
 * only when Forge fires the entity-type registry event, by way of the private register helper.
 * Later, the common-setup handler queues each listed entity class's static init on the main
 * thread. The attribute-creation handler pairs each living type's RegistryObject with a supplier
 * built from that class's createAttributes. Both handlers unwrap the fields with get, which is
 * only valid once the registry has been populated, so neither may run earlier than Forge posts its
 * event.
 */
package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.entity.AmAnhVoTanXoayEntity;
import net.mcreator.waifuofgod.entity.AmBaChanKinhEntity;
import net.mcreator.waifuofgod.entity.AmLuatTranEntity;
import net.mcreator.waifuofgod.entity.AuraEntitiesEntity;
import net.mcreator.waifuofgod.entity.BachVanTongLuyenHuAttackerEntity;
import net.mcreator.waifuofgod.entity.BallsMagicEntity;
import net.mcreator.waifuofgod.entity.BangHoaDietSatEntity;
import net.mcreator.waifuofgod.entity.BangXuyenVanTuongEntity;
import net.mcreator.waifuofgod.entity.BatDietHuyenAmThuongEntity;
import net.mcreator.waifuofgod.entity.CaoPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.ChanNgonDinhThoiTranEntity;
import net.mcreator.waifuofgod.entity.ControllerEventsWorldEntity;
import net.mcreator.waifuofgod.entity.CustomLightningBoltEntity;
import net.mcreator.waifuofgod.entity.DaoHuu2TamGanEntity;
import net.mcreator.waifuofgod.entity.DaoHuu3Entity;
import net.mcreator.waifuofgod.entity.DaoHuuHoaThanTamGanEntity;
import net.mcreator.waifuofgod.entity.DiaTamChanToaProjectileEntity;
import net.mcreator.waifuofgod.entity.DiemLinhTruyDietEntity;
import net.mcreator.waifuofgod.entity.DietTheQuangProjectileEntity;
import net.mcreator.waifuofgod.entity.DragonGirlEntity;
import net.mcreator.waifuofgod.entity.EarthGodEntity;
import net.mcreator.waifuofgod.entity.EnderGirl1Entity;
import net.mcreator.waifuofgod.entity.EnderGirl2Entity;
import net.mcreator.waifuofgod.entity.EnderGirl3Entity;
import net.mcreator.waifuofgod.entity.EnderGirlShootProjectileEntity;
import net.mcreator.waifuofgod.entity.Friend1Entity;
import net.mcreator.waifuofgod.entity.Friend2Entity;
import net.mcreator.waifuofgod.entity.GirlModelEntity;
import net.mcreator.waifuofgod.entity.GodMagicEntity;
import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.mcreator.waifuofgod.entity.HaPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.HacViemLienPhaoEntity;
import net.mcreator.waifuofgod.entity.HanPhongBaoVuEntity;
import net.mcreator.waifuofgod.entity.HanThienBaoLietEntity;
import net.mcreator.waifuofgod.entity.HoaVuLuuTinhEntity;
import net.mcreator.waifuofgod.entity.HonMinhDoatChuEntity;
import net.mcreator.waifuofgod.entity.HuAmSoCauEntity;
import net.mcreator.waifuofgod.entity.HuKhongDayAiEntity;
import net.mcreator.waifuofgod.entity.HuKhongLoanluuChiMonEntity;
import net.mcreator.waifuofgod.entity.HuKhongNgucEntity;
import net.mcreator.waifuofgod.entity.HuKhongNguyenThachEntity;
import net.mcreator.waifuofgod.entity.HuKhongQuyenEntity;
import net.mcreator.waifuofgod.entity.HuLinhMongCanhEntity;
import net.mcreator.waifuofgod.entity.HuVoThanhChuongEntity;
import net.mcreator.waifuofgod.entity.HuyenAmLuanEntity;
import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.entity.HuyenAmTramKichEntity;
import net.mcreator.waifuofgod.entity.HuyenPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.HuyenThienThanPhuEntity;
import net.mcreator.waifuofgod.entity.HuyenThuongXuyenPhaEntity;
import net.mcreator.waifuofgod.entity.IceChainEntity;
import net.mcreator.waifuofgod.entity.KhienPhepEntity;
import net.mcreator.waifuofgod.entity.KhongSonAnProjectileEntity;
import net.mcreator.waifuofgod.entity.KiemYVoTanEntity;
import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.mcreator.waifuofgod.entity.LapPhuongAmNgucEntity;
import net.mcreator.waifuofgod.entity.LazerOfLightGodEntity;
import net.mcreator.waifuofgod.entity.LietDiemPhanTramEntity;
import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.LightGodSpell2ProjectileEntity;
import net.mcreator.waifuofgod.entity.LightGodSpellProjectileEntity;
import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.LoiCauTanDietProjectileEntity;
import net.mcreator.waifuofgod.entity.LoiDinhDuoiAnhEntity;
import net.mcreator.waifuofgod.entity.LoiDinhHoThuanEntity;
import net.mcreator.waifuofgod.entity.LoiQuangDaiDienTranEntity;
import net.mcreator.waifuofgod.entity.LoiQuangPhanXetEntity;
import net.mcreator.waifuofgod.entity.LoiThanhKhaoEntity;
import net.mcreator.waifuofgod.entity.LoiThanhKiepEntity;
import net.mcreator.waifuofgod.entity.LoiThienVeChanTienTamGanEntity;
import net.mcreator.waifuofgod.entity.LoiThienVeChanTienTamGanThuEntity;
import net.mcreator.waifuofgod.entity.LoiVanTuThienThuEntity;
import net.mcreator.waifuofgod.entity.LoiXichTranHonProjectileEntity;
import net.mcreator.waifuofgod.entity.LongQuyenHuyThienEntity;
import net.mcreator.waifuofgod.entity.LuanHoiDietTranEntity;
import net.mcreator.waifuofgod.entity.LuanHoiTramEntity;
import net.mcreator.waifuofgod.entity.LucDaoHuyenAmTramEntity;
import net.mcreator.waifuofgod.entity.LuongXungKich1Entity;
import net.mcreator.waifuofgod.entity.MaNgucKiemEntity;
import net.mcreator.waifuofgod.entity.MagicByLightGodEntity;
import net.mcreator.waifuofgod.entity.ModelLaserEntity;
import net.mcreator.waifuofgod.entity.NgocLanTranEntity;
import net.mcreator.waifuofgod.entity.NguyetAnhKiemProjectileEntity;
import net.mcreator.waifuofgod.entity.NhanQuaRegionEntity;
import net.mcreator.waifuofgod.entity.NhatQuyenHuyThienEntity;
import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.mcreator.waifuofgod.entity.PhaLietQuyenEntity;
import net.mcreator.waifuofgod.entity.PhaThienChanDiaEntity;
import net.mcreator.waifuofgod.entity.PhanThienLapPhuongEntity;
import net.mcreator.waifuofgod.entity.PhatNhanTranTaEntity;
import net.mcreator.waifuofgod.entity.PhatTamVoLuongGioiEntity;
import net.mcreator.waifuofgod.entity.PhatThienThuEntity;
import net.mcreator.waifuofgod.entity.PhongLinhKiemProjectileEntity;
import net.mcreator.waifuofgod.entity.ProjectileMagic1Entity;
import net.mcreator.waifuofgod.entity.ProjectileMagic2Entity;
import net.mcreator.waifuofgod.entity.ProjectileMagic3Entity;
import net.mcreator.waifuofgod.entity.ProjectileMagic4Entity;
import net.mcreator.waifuofgod.entity.ProjectileMagic6Entity;
import net.mcreator.waifuofgod.entity.QuangMinhHoTheEntity;
import net.mcreator.waifuofgod.entity.RockAttackEntity;
import net.mcreator.waifuofgod.entity.RockCircleEntity;
import net.mcreator.waifuofgod.entity.RockNormalAttackEntity;
import net.mcreator.waifuofgod.entity.SonHaXaTacDoEntity;
import net.mcreator.waifuofgod.entity.SongThuThienLoiQuyenEntity;
import net.mcreator.waifuofgod.entity.SongXungKichEntity;
import net.mcreator.waifuofgod.entity.SourceLinhMachEntity;
import net.mcreator.waifuofgod.entity.SpecOfPhase1Entity;
import net.mcreator.waifuofgod.entity.SuperLaserEntity;
import net.mcreator.waifuofgod.entity.Sword1ProjectileEntity;
import net.mcreator.waifuofgod.entity.ThachTruHoPhapTranEntity;
import net.mcreator.waifuofgod.entity.ThachTruTrungThienEntity;
import net.mcreator.waifuofgod.entity.ThaiCoTranLinhChungProjectileEntity;
import net.mcreator.waifuofgod.entity.ThanPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.ThanQuangKhaoEntity;
import net.mcreator.waifuofgod.entity.ThanThienVuKhieuEntity;
import net.mcreator.waifuofgod.entity.ThanTuongHoaThanQuyenEntity;
import net.mcreator.waifuofgod.entity.ThanhPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.ThienDiaAnEntity;
import net.mcreator.waifuofgod.entity.ThienKiemTruDietEntity;
import net.mcreator.waifuofgod.entity.ThienLinhQuangAnhTramEntity;
import net.mcreator.waifuofgod.entity.ThienLoiDietTheEntity;
import net.mcreator.waifuofgod.entity.ThienLoiPhachLeEntity;
import net.mcreator.waifuofgod.entity.ThienLoiThanXuyenEntity;
import net.mcreator.waifuofgod.entity.ThienLoiThanXuyenProjectileEntity;
import net.mcreator.waifuofgod.entity.ThienPhatLoiNgucProjectileEntity;
import net.mcreator.waifuofgod.entity.ThienQuangHuKhongPhaEntity;
import net.mcreator.waifuofgod.entity.ThienQuangKiepEntity;
import net.mcreator.waifuofgod.entity.ThienQuangTinhTranEntity;
import net.mcreator.waifuofgod.entity.ThienSuGiangLamEntity;
import net.mcreator.waifuofgod.entity.ThienToaHonDietEntity;
import net.mcreator.waifuofgod.entity.ThienTruDiaToaiProjectileEntity;
import net.mcreator.waifuofgod.entity.ThienViemTanHonLienEntity;
import net.mcreator.waifuofgod.entity.ThienViemTanHonLienProjectileEntity;
import net.mcreator.waifuofgod.entity.ThoHoangKiemProjectileEntity;
import net.mcreator.waifuofgod.entity.ThuongPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.TienHuyetKiemProjectileEntity;
import net.mcreator.waifuofgod.entity.TienPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.TinhHaXuyenHuEntity;
import net.mcreator.waifuofgod.entity.TinhThanCongKichEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhQuyenEntity;
import net.mcreator.waifuofgod.entity.ToThienPhatThuEntity;
import net.mcreator.waifuofgod.entity.TrongHuThienLuanEntity;
import net.mcreator.waifuofgod.entity.TrungPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.TuDuongHonNguyenCauEntity;
import net.mcreator.waifuofgod.entity.TuDuongHonNguyenQuangEntity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith3Entity;
import net.mcreator.waifuofgod.entity.UltiDarkSpellsEntity;
import net.mcreator.waifuofgod.entity.UltiGodSpellEntity;
import net.mcreator.waifuofgod.entity.UltiGuardProjectionEntity;
import net.mcreator.waifuofgod.entity.ValkOfLightGodEntity;
import net.mcreator.waifuofgod.entity.ValkOfLightGodShootProjectileEntity;
import net.mcreator.waifuofgod.entity.VanConLoanVuProjectileEntity;
import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.mcreator.waifuofgod.entity.VanKiemQuyTongProjectileEntity;
import net.mcreator.waifuofgod.entity.VanLyHuyenAmCuongEntity;
import net.mcreator.waifuofgod.entity.VanQuangDietTheEntity;
import net.mcreator.waifuofgod.entity.VanVatQuyNguyenEntity;
import net.mcreator.waifuofgod.entity.VoCucPhapTuongLoanKichEntity;
import net.mcreator.waifuofgod.entity.VongXuyenChiMonEntity;
import net.mcreator.waifuofgod.entity.WifeLightGodEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifuOfGodModEntities {
	/**
	 * Must stay the first static field. Java runs static initializers in textual order, and every
	 * field below calls register, which dereferences REGISTRY. Declared any lower, it would still
	 * be null when the earlier fields initialize, and loading the class would fail with a
	 * NullPointerException. The second argument is the namespace, so the entry named
	 * thien_loi_thanh_nu gets the id waifu_of_god:thien_loi_thanh_nu. register only collects
	 * suppliers. They run once this DeferredRegister has been registered on the mod event bus and
	 * Forge fires the entity-type registry event.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "waifu_of_god");
	/**
	 * This chain is the template for most mob-like types. m_20704_ takes the constructor reference
	 * and a MobCategory. Forge's setters then turn on velocity syncing, set a client tracking
	 * range of 64 and an update interval of 3 ticks, about six or seven updates a second at 20
	 * ticks per second. The same LightGodEntity::new name resolves to two constructors: one
	 * fitting the factory m_20704_ takes, and one fitting the function of spawn message and level
	 * that setCustomClientFactory expects.
	 */
	public static final RegistryObject<EntityType<LightGodEntity>> THIEN_LOI_THANH_NU = register("thien_loi_thanh_nu",
			EntityType.Builder.<LightGodEntity>m_20704_(LightGodEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LightGodEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Only the tracking range differs from the entry above. 24 is the smallest range any MONSTER
	 * type here receives, so a player must be much nearer before the server starts sending this
	 * entity than for the 64-range LightGodEntity type. Its id is waifu_of_god:loi_vu_tien_tu. Its
	 * static init and attribute entry are second in their respective handlers.
	 */
	public static final RegistryObject<EntityType<LilithEntity>> LOI_VU_TIEN_TU = register("loi_vu_tien_tu",
			EntityType.Builder.<LilithEntity>m_20704_(LilithEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(24).setUpdateInterval(3)
					.setCustomClientFactory(LilithEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Differs from the humanoid template only in its numbers: tracking range 128 instead of 64,
	 * and m_20699_ arguments (0.1f, 4f) instead of (0.6f, 1.8f). Its attributes come from
	 * LazerOfLightGodEntity.createAttributes in registerAttributes. That put only compiles because
	 * the class is a LivingEntity subtype.
	 */
	public static final RegistryObject<EntityType<LazerOfLightGodEntity>> HOA_QUANG_DAN_CHI = register("hoa_quang_dan_chi",
			EntityType.Builder.<LazerOfLightGodEntity>m_20704_(LazerOfLightGodEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LazerOfLightGodEntity::new).m_20719_().m_20699_(0.1f, 4f));
	/**
	 * First of many entries that pass (0f, 0f) to m_20699_. Those entries still get the same
	 * velocity setting, client factory, m_20719_ call and attribute registration as the entries
	 * with non-zero pairs, so in this file the zero pair is the only thing that sets them apart.
	 */
	public static final RegistryObject<EntityType<GodMagicEntity>> HU_KHONG_DU_THE = register("hu_khong_du_the",
			EntityType.Builder.<GodMagicEntity>m_20704_(GodMagicEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(GodMagicEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * SpecOfPhase1Entity backs two registry entries: this one, and SPEC_OF_DEMIGOD near the end of
	 * the field list. They are separate EntityType objects, so each needs its own put in
	 * registerAttributes, and a lookup filtered by one type does not match entities created as the
	 * other. Only this entry sets a client factory. Its m_20699_ pair is (0.1f, 0.1f) against
	 * (0.5f, 0.5f) for the other.
	 */
	public static final RegistryObject<EntityType<SpecOfPhase1Entity>> THIEN_CUONG_DIA_SAT_QUANG = register("thien_cuong_dia_sat_quang",
			EntityType.Builder.<SpecOfPhase1Entity>m_20704_(SpecOfPhase1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(SpecOfPhase1Entity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * First of two types built from ValkOfLightGodEntity. VALK_OF_LIGHT_GOD repeats this chain
	 * with tracking range 128 instead of 64 and the same (0.6f, 1.8f) pair. EntityType passes
	 * itself to the factory when it creates an entity, so an instance carries whichever of the two
	 * RegistryObjects the spawning code used.
	 */
	public static final RegistryObject<EntityType<ValkOfLightGodEntity>> LOI_THIEN_VE_CHAN_TIEN_TAM_XA = register("loi_thien_ve_chan_tien_tam_xa",
			EntityType.Builder.<ValkOfLightGodEntity>m_20704_(ValkOfLightGodEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ValkOfLightGodEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The three UltiBaseLilith types all use range 128 and a first m_20699_ argument of 0.6f. Only
	 * the second argument changes: 0.9f, 0.9f and then 0.8f. Their registry names thach_lam_tho,
	 * dai_thach_lam_tho and bao_thach_lam_tho follow the field names, not the class names.
	 */
	public static final RegistryObject<EntityType<UltiBaseLilith1Entity>> THACH_LAM_THO = register("thach_lam_tho",
			EntityType.Builder.<UltiBaseLilith1Entity>m_20704_(UltiBaseLilith1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(UltiBaseLilith1Entity::new).m_20719_().m_20699_(0.6f, 0.9f));
	public static final RegistryObject<EntityType<UltiBaseLilith2Entity>> DAI_THACH_LAM_THO = register("dai_thach_lam_tho",
			EntityType.Builder.<UltiBaseLilith2Entity>m_20704_(UltiBaseLilith2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(UltiBaseLilith2Entity::new).m_20719_().m_20699_(0.6f, 0.9f));
	/**
	 * UltiBaseLilith3Entity differs from its two siblings only in the 0.8f second argument; init
	 * and registerAttributes list the three in the same order as here.
	 */
	public static final RegistryObject<EntityType<UltiBaseLilith3Entity>> BAO_THACH_LAM_THO = register("bao_thach_lam_tho",
			EntityType.Builder.<UltiBaseLilith3Entity>m_20704_(UltiBaseLilith3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(UltiBaseLilith3Entity::new).m_20719_().m_20699_(0.6f, 0.8f));
	/**
	 * CREATURE category with a tracking range of 10, the smallest range in the file, shared only
	 * with LONG_NU. Every other setting matches the humanoid template. The server therefore sends
	 * these two types only to players close by.
	 */
	public static final RegistryObject<EntityType<WifeLightGodEntity>> WIFE_LIGHT_GOD = register("wife_light_god",
			EntityType.Builder.<WifeLightGodEntity>m_20704_(WifeLightGodEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(10).setUpdateInterval(3)
					.setCustomClientFactory(WifeLightGodEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Identical to WIFE_LIGHT_GOD apart from class and name, including the range of 10 and the
	 * CREATURE category.
	 */
	public static final RegistryObject<EntityType<DragonGirlEntity>> LONG_NU = register("long_nu",
			EntityType.Builder.<DragonGirlEntity>m_20704_(DragonGirlEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(10).setUpdateInterval(3)
					.setCustomClientFactory(DragonGirlEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Uses the common MONSTER chain at range 128, the value most entries in this file use, with a
	 * (1f, 1f) pair. Entries whose range differs from 128 are the ones worth checking when
	 * settings are copied between entries.
	 */
	public static final RegistryObject<EntityType<BallsMagicEntity>> LUU_TINH_CHUONG = register("luu_tinh_chuong",
			EntityType.Builder.<BallsMagicEntity>m_20704_(BallsMagicEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(BallsMagicEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * The three Rock classes are declared consecutively and differ only in class, registry name
	 * and m_20699_ pair: (2f, 0.4f), (1.2f, 3f) and (1.5f, 0.5f). They keep the same relative
	 * order in init and in registerAttributes, which makes it easy to check that each new entry
	 * has its line in both places.
	 */
	public static final RegistryObject<EntityType<RockCircleEntity>> KHONG_GIOI_THACH_AP_THUAT = register("khong_gioi_thach_ap_thuat",
			EntityType.Builder.<RockCircleEntity>m_20704_(RockCircleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(RockCircleEntity::new).m_20719_().m_20699_(2f, 0.4f));
	public static final RegistryObject<EntityType<RockAttackEntity>> PHA_THIEN_TINH_THACH = register("pha_thien_tinh_thach",
			EntityType.Builder.<RockAttackEntity>m_20704_(RockAttackEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(RockAttackEntity::new).m_20719_().m_20699_(1.2f, 3f));
	public static final RegistryObject<EntityType<RockNormalAttackEntity>> THIEN_DIA_PHONG_AN = register("thien_dia_phong_an",
			EntityType.Builder.<RockNormalAttackEntity>m_20704_(RockNormalAttackEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(RockNormalAttackEntity::new).m_20719_().m_20699_(1.5f, 0.5f));
	/**
	 * GuardSumEntity and UltiGuardProjectionEntity sit next to each other here, in init and in
	 * registerAttributes. Apart from their m_20699_ pairs, (0.6f, 1.8f) and (1.3f, 0.4f), their
	 * builders are identical.
	 */
	public static final RegistryObject<EntityType<GuardSumEntity>> U_MINH_NU_DE = register("u_minh_nu_de",
			EntityType.Builder.<GuardSumEntity>m_20704_(GuardSumEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(GuardSumEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UltiGuardProjectionEntity>> HAC_AM_TRAN_NGUC_TRU = register("hac_am_tran_nguc_tru",
			EntityType.Builder.<UltiGuardProjectionEntity>m_20704_(UltiGuardProjectionEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(UltiGuardProjectionEntity::new).m_20719_().m_20699_(1.3f, 0.4f));
	/**
	 * The three EnderGirl types use the AMBIENT category and tracking range 32. AMBIENT is the
	 * vanilla category for ambient mobs, so any counting or capping of mobs by category puts these
	 * apart from the MONSTER and CREATURE entries.
	 */
	public static final RegistryObject<EntityType<EnderGirl1Entity>> THIEU_NU_BONG_TOI_NGUYEN_ANH_TAM_GAN = register("thieu_nu_bong_toi_nguyen_anh_tam_gan",
			EntityType.Builder.<EnderGirl1Entity>m_20704_(EnderGirl1Entity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3)
					.setCustomClientFactory(EnderGirl1Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EnderGirl2Entity>> THIEU_NU_BONG_TOI_KIM_DAN_TAM_XA = register("thieu_nu_bong_toi_kim_dan_tam_xa",
			EntityType.Builder.<EnderGirl2Entity>m_20704_(EnderGirl2Entity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3)
					.setCustomClientFactory(EnderGirl2Entity::new).m_20699_(0.6f, 1.8f));
	/**
	 * (0.6f, 2.2f) matches Friend1Entity's pair below, and its 2.2f differs from the 1.8f second
	 * value of the other two EnderGirl types.
	 */
	public static final RegistryObject<EntityType<EnderGirl3Entity>> THIEU_NU_BONG_TOI_HOA_THAN_TAM_GAN = register("thieu_nu_bong_toi_hoa_than_tam_gan",
			EntityType.Builder.<EnderGirl3Entity>m_20704_(EnderGirl3Entity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3)
					.setCustomClientFactory(EnderGirl3Entity::new).m_20719_().m_20699_(0.6f, 2.2f));
	/**
	 * Template for the projectile-style entries. It uses the MISC category, sets the client
	 * factory before the network setters, and has an update interval of 1, so updates go out every
	 * tick, 20 a second, rather than every third. The range is 64, there is no m_20719_ call, and
	 * the pair is (0.5f, 0.5f). None of the twelve MISC entries in this file appears in init or in
	 * registerAttributes.
	 */
	public static final RegistryObject<EntityType<LightGodSpellProjectileEntity>> THIEN_LOI_KICH_PROJECTILE = register("thien_loi_kich_projectile",
			EntityType.Builder.<LightGodSpellProjectileEntity>m_20704_(LightGodSpellProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(LightGodSpellProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Same MISC template, with LightGodSpell2ProjectileEntity. The registry name
	 * ngu_loi_phap_projectile shares nothing with the class name, so searching for the id means
	 * searching for the string, not the class.
	 */
	public static final RegistryObject<EntityType<LightGodSpell2ProjectileEntity>> NGU_LOI_PHAP_PROJECTILE = register("ngu_loi_phap_projectile",
			EntityType.Builder.<LightGodSpell2ProjectileEntity>m_20704_(LightGodSpell2ProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(LightGodSpell2ProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Same MISC template, with EnderGirlShootProjectileEntity under the name
	 * dan_bong_toi_projectile.
	 */
	public static final RegistryObject<EntityType<EnderGirlShootProjectileEntity>> DAN_BONG_TOI_PROJECTILE = register("dan_bong_toi_projectile",
			EntityType.Builder.<EnderGirlShootProjectileEntity>m_20704_(EnderGirlShootProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(EnderGirlShootProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The registry name here spells out the class name, unlike most neighbouring entries. Whatever
	 * the name, vanilla saves an entity under its registry id, so changing any registry name in
	 * this file stops previously saved entities of that type from loading as it.
	 */
	public static final RegistryObject<EntityType<ValkOfLightGodShootProjectileEntity>> VALK_OF_LIGHT_GOD_SHOOT_PROJECTILE = register("valk_of_light_god_shoot_projectile",
			EntityType.Builder.<ValkOfLightGodShootProjectileEntity>m_20704_(ValkOfLightGodShootProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(ValkOfLightGodShootProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * SuperLaserEntity is the first entry with tracking range 256, twice the usual 128, so the
	 * server starts sending it to players twice as far away. Its m_20699_ pair is (0.1f, 0.1f).
	 */
	public static final RegistryObject<EntityType<SuperLaserEntity>> DAI_NHAT_HOA_QUANG = register("dai_nhat_hoa_quang",
			EntityType.Builder.<SuperLaserEntity>m_20704_(SuperLaserEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(SuperLaserEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Range 256 and (10f, 0.5f). Only ThienQuangTinhTran's 20f is a larger first argument in this
	 * file.
	 */
	public static final RegistryObject<EntityType<UltiGodSpellEntity>> DIA_NGUC_HOA_QUANG = register("dia_nguc_hoa_quang",
			EntityType.Builder.<UltiGodSpellEntity>m_20704_(UltiGodSpellEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(UltiGodSpellEntity::new).m_20719_().m_20699_(10f, 0.5f));
	/**
	 * First of two types for UltiDarkSpellsEntity; ULTI_DARK_SPELLS repeats it with (1f, 1f)
	 * instead of (1f, 0.3f). Each type has its own put from UltiDarkSpellsEntity.createAttributes.
	 * UltiDarkSpellsEntity.init is called only once, because init works per class, not per type.
	 */
	public static final RegistryObject<EntityType<UltiDarkSpellsEntity>> HAC_AM_VO_TAN = register("hac_am_vo_tan",
			EntityType.Builder.<UltiDarkSpellsEntity>m_20704_(UltiDarkSpellsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(UltiDarkSpellsEntity::new).m_20719_().m_20699_(1f, 0.3f));
	/**
	 * Friend1Entity and Friend2Entity, registered as ..._nguyen_anh_attacker and
	 * ..._nguyen_anh_ranger, are CREATURE types with range 64. They differ only in the second
	 * m_20699_ value, 2.2f against 1.5f.
	 */
	public static final RegistryObject<EntityType<Friend1Entity>> BACH_VAN_TONG_NGUYEN_ANH_ATTACKER = register("bach_van_tong_nguyen_anh_attacker",
			EntityType.Builder.<Friend1Entity>m_20704_(Friend1Entity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Friend1Entity::new).m_20719_().m_20699_(0.6f, 2.2f));
	/**
	 * EarthGodEntity sits between the two CREATURE Friend entries but is MONSTER with range 256
	 * and (1f, 1f).
	 */
	public static final RegistryObject<EntityType<EarthGodEntity>> THO_NGUYEN_NU_DE = register("tho_nguyen_nu_de",
			EntityType.Builder.<EarthGodEntity>m_20704_(EarthGodEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(EarthGodEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<Friend2Entity>> BACH_VAN_TONG_NGUYEN_ANH_RANGER = register("bach_van_tong_nguyen_anh_ranger",
			EntityType.Builder.<Friend2Entity>m_20704_(Friend2Entity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Friend2Entity::new).m_20719_().m_20699_(0.6f, 1.5f));
	/**
	 * Follows the MISC template of THIEN_LOI_KICH_PROJECTILE exactly, with only class and name
	 * changed, so it also has no init call and no attribute entry.
	 */
	public static final RegistryObject<EntityType<Sword1ProjectileEntity>> PHI_KIEM_1_PROJECTILE = register("phi_kiem_1_projectile",
			EntityType.Builder.<Sword1ProjectileEntity>m_20704_(Sword1ProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(Sword1ProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Combines range 256 with a (0f, 0f) pair. It keeps the client factory and m_20719_ call of
	 * the mob template, and registerAttributes gives it an entry.
	 */
	public static final RegistryObject<EntityType<ThienQuangKiepEntity>> THIEN_QUANG_KIEP = register("thien_quang_kiep",
			EntityType.Builder.<ThienQuangKiepEntity>m_20704_(ThienQuangKiepEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(ThienQuangKiepEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * The registry name can_khon_bao_thuan does not derive from the class name KhienPhepEntity.
	 * Range 128 with a (0f, 0f) pair.
	 */
	public static final RegistryObject<EntityType<KhienPhepEntity>> CAN_KHON_BAO_THUAN = register("can_khon_bao_thuan",
			EntityType.Builder.<KhienPhepEntity>m_20704_(KhienPhepEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(KhienPhepEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * The three DaoHuu types are AMBIENT. The first two use range 16, the smallest apart from the
	 * two CREATURE entries at 10. DaoHuuHoaThanTamGanEntity raises it to 32, like the EnderGirl
	 * types. Their registry names follow a bach_van_tong_..._attacker pattern that the class names
	 * do not show.
	 */
	public static final RegistryObject<EntityType<DaoHuu3Entity>> BACH_VAN_TONG_TRUC_CO_ATTACKER = register("bach_van_tong_truc_co_attacker",
			EntityType.Builder.<DaoHuu3Entity>m_20704_(DaoHuu3Entity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(16).setUpdateInterval(3)
					.setCustomClientFactory(DaoHuu3Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DaoHuu2TamGanEntity>> BACH_VAN_TONG_KIM_DAN_ATTACKER = register("bach_van_tong_kim_dan_attacker",
			EntityType.Builder.<DaoHuu2TamGanEntity>m_20704_(DaoHuu2TamGanEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(16).setUpdateInterval(3)
					.setCustomClientFactory(DaoHuu2TamGanEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Only its tracking range of 32, against 16 for the two DaoHuu entries above, sets it apart
	 * from them.
	 */
	public static final RegistryObject<EntityType<DaoHuuHoaThanTamGanEntity>> BACH_VAN_TONG_HOA_THAN_ATTACKER = register("bach_van_tong_hoa_than_attacker",
			EntityType.Builder.<DaoHuuHoaThanTamGanEntity>m_20704_(DaoHuuHoaThanTamGanEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3)
					.setCustomClientFactory(DaoHuuHoaThanTamGanEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * LoiDinhDuoiAnh and ThienQuangHuKhongPha both pass (0.1f, 0.1f). They still keep the full mob
	 * chain, with client factory, m_20719_ and an attribute entry.
	 */
	public static final RegistryObject<EntityType<LoiDinhDuoiAnhEntity>> LOI_DINH_DUOI_ANH = register("loi_dinh_duoi_anh",
			EntityType.Builder.<LoiDinhDuoiAnhEntity>m_20704_(LoiDinhDuoiAnhEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LoiDinhDuoiAnhEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<ThienQuangHuKhongPhaEntity>> THIEN_QUANG_HU_KHONG_PHA = register("thien_quang_hu_khong_pha",
			EntityType.Builder.<ThienQuangHuKhongPhaEntity>m_20704_(ThienQuangHuKhongPhaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThienQuangHuKhongPhaEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * The _cong and _thu variants of LoiThienVeChanTienTamGan are separate classes with identical
	 * builder settings: MONSTER, range 64 and (0.6f, 1.8f). Only the class and registry name tell
	 * them apart. Here the line break falls before setUpdateInterval, but the chain is the usual
	 * one.
	 */
	public static final RegistryObject<EntityType<LoiThienVeChanTienTamGanEntity>> LOI_THIEN_VE_CHAN_TIEN_TAM_GAN_CONG = register("loi_thien_ve_chan_tien_tam_gan_cong",
			EntityType.Builder.<LoiThienVeChanTienTamGanEntity>m_20704_(LoiThienVeChanTienTamGanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(LoiThienVeChanTienTamGanEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Same settings as the _cong entry above, so changing the builder of one without the other
	 * makes the two types behave differently.
	 */
	public static final RegistryObject<EntityType<LoiThienVeChanTienTamGanThuEntity>> LOI_THIEN_VE_CHAN_TIEN_TAM_GAN_THU = register("loi_thien_ve_chan_tien_tam_gan_thu",
			EntityType.Builder.<LoiThienVeChanTienTamGanThuEntity>m_20704_(LoiThienVeChanTienTamGanThuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(LoiThienVeChanTienTamGanThuEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SongThuThienLoiQuyenEntity>> SONG_THU_THIEN_LOI_QUYEN = register("song_thu_thien_loi_quyen",
			EntityType.Builder.<SongThuThienLoiQuyenEntity>m_20704_(SongThuThienLoiQuyenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(SongThuThienLoiQuyenEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Range 128 with (1f, 0.5f); the neighbouring LoiDinhHoThuan returns to (0f, 0f).
	 */
	public static final RegistryObject<EntityType<LoiQuangPhanXetEntity>> LOI_QUANG_PHAN_XET = register("loi_quang_phan_xet",
			EntityType.Builder.<LoiQuangPhanXetEntity>m_20704_(LoiQuangPhanXetEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LoiQuangPhanXetEntity::new).m_20719_().m_20699_(1f, 0.5f));
	public static final RegistryObject<EntityType<LoiDinhHoThuanEntity>> LOI_DINH_HO_THUAN = register("loi_dinh_ho_thuan",
			EntityType.Builder.<LoiDinhHoThuanEntity>m_20704_(LoiDinhHoThuanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LoiDinhHoThuanEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * Although named Projectile, the five classes from LoiCauTanDiet to ThienPhatLoiNguc use the
	 * mob chain, not the MISC template. That means MONSTER, update interval 3, range 128, a (0f,
	 * 0f) pair, and both an init call and an attribute entry. The same holds for the
	 * KiemProjectile entries further down, so a Projectile suffix does not tell which template an
	 * entry uses.
	 */
	public static final RegistryObject<EntityType<LoiCauTanDietProjectileEntity>> LOI_CAU_TAN_DIET_PROJECTILE = register("loi_cau_tan_diet_projectile",
			EntityType.Builder.<LoiCauTanDietProjectileEntity>m_20704_(LoiCauTanDietProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(LoiCauTanDietProjectileEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<LoiXichTranHonProjectileEntity>> LOI_XICH_TRAN_HON_PROJECTILE = register("loi_xich_tran_hon_projectile",
			EntityType.Builder.<LoiXichTranHonProjectileEntity>m_20704_(LoiXichTranHonProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(LoiXichTranHonProjectileEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<VanConLoanVuProjectileEntity>> VAN_CON_LOAN_VU_PROJECTILE = register("van_con_loan_vu_projectile",
			EntityType.Builder.<VanConLoanVuProjectileEntity>m_20704_(VanConLoanVuProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(VanConLoanVuProjectileEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<ThienTruDiaToaiProjectileEntity>> THIEN_TRU_DIA_TOAI_PROJECTILE = register("thien_tru_dia_toai_projectile",
			EntityType.Builder.<ThienTruDiaToaiProjectileEntity>m_20704_(ThienTruDiaToaiProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(ThienTruDiaToaiProjectileEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<ThienPhatLoiNgucProjectileEntity>> THIEN_PHAT_LOI_NGUC_PROJECTILE = register("thien_phat_loi_nguc_projectile",
			EntityType.Builder.<ThienPhatLoiNgucProjectileEntity>m_20704_(ThienPhatLoiNgucProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(ThienPhatLoiNgucProjectileEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * Range 128 with (2f, 1f), a pair used nowhere else in the file.
	 */
	public static final RegistryObject<EntityType<TrongHuThienLuanEntity>> TRONG_HU_THIEN_LUAN = register("trong_hu_thien_luan",
			EntityType.Builder.<TrongHuThienLuanEntity>m_20704_(TrongHuThienLuanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(TrongHuThienLuanEntity::new).m_20719_().m_20699_(2f, 1f));
	/**
	 * CREATURE rather than MONSTER while keeping the (0f, 0f) pair and range 128. The category is
	 * a property of the type alone; every other builder setting matches the MONSTER zero-pair
	 * entries around it.
	 */
	public static final RegistryObject<EntityType<LuongXungKich1Entity>> LUONG_XUNG_KICH_1 = register("luong_xung_kich_1",
			EntityType.Builder.<LuongXungKich1Entity>m_20704_(LuongXungKich1Entity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LuongXungKich1Entity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<NgocLanTranEntity>> NGOC_LAN_TRAN = register("ngoc_lan_tran",
			EntityType.Builder.<NgocLanTranEntity>m_20704_(NgocLanTranEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(NgocLanTranEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * In this run of HuyenAm and Am names, HuyenAmThanhNu alone uses the humanoid (0.6f, 1.8f).
	 * The entries after it use (0f, 0f), (2f, 0.2f), (1f, 1f) and (0f, 0f) in turn.
	 */
	public static final RegistryObject<EntityType<HuyenAmThanhNuEntity>> HUYEN_AM_THANH_NU = register("huyen_am_thanh_nu",
			EntityType.Builder.<HuyenAmThanhNuEntity>m_20704_(HuyenAmThanhNuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuyenAmThanhNuEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HuyenAmLuanEntity>> HUYEN_AM_LUAN = register("huyen_am_luan",
			EntityType.Builder.<HuyenAmLuanEntity>m_20704_(HuyenAmLuanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuyenAmLuanEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * (2f, 0.2f) also appears for AmAnhVoTanXoay further down; no other entry uses it.
	 */
	public static final RegistryObject<EntityType<AmLuatTranEntity>> AM_LUAT_TRAN = register("am_luat_tran",
			EntityType.Builder.<AmLuatTranEntity>m_20704_(AmLuatTranEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(AmLuatTranEntity::new).m_20719_().m_20699_(2f, 0.2f));
	public static final RegistryObject<EntityType<LucDaoHuyenAmTramEntity>> LUC_DAO_HUYEN_AM_TRAM = register("luc_dao_huyen_am_tram",
			EntityType.Builder.<LucDaoHuyenAmTramEntity>m_20704_(LucDaoHuyenAmTramEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LucDaoHuyenAmTramEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Several zero-pair entries use CREATURE instead of MONSTER: LuongXungKich1, HuyenAmTramKich,
	 * ThienLoiPhachLe, SongXungKich, LongQuyenHuyThien, HoaVuLuuTinh, ThienToaHonDiet, HuAmSoCau
	 * and PhaThienChanDia. Their tracking ranges vary among 64, 128, 256 and 257.
	 */
	public static final RegistryObject<EntityType<HuyenAmTramKichEntity>> HUYEN_AM_TRAM_KICH = register("huyen_am_tram_kich",
			EntityType.Builder.<HuyenAmTramKichEntity>m_20704_(HuyenAmTramKichEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuyenAmTramKichEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<MaNgucKiemEntity>> MA_NGUC_KIEM = register("ma_nguc_kiem",
			EntityType.Builder.<MaNgucKiemEntity>m_20704_(MaNgucKiemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(MaNgucKiemEntity::new).m_20719_().m_20699_(0.9f, 0.3f));
	/**
	 * Range 64, half the 128 used by the zero-pair neighbours; otherwise the same CREATURE chain
	 * as HuyenAmTramKich.
	 */
	public static final RegistryObject<EntityType<ThienLoiPhachLeEntity>> THIEN_LOI_PHACH_LE = register("thien_loi_phach_le",
			EntityType.Builder.<ThienLoiPhachLeEntity>m_20704_(ThienLoiPhachLeEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ThienLoiPhachLeEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<LapPhuongAmNgucEntity>> LAP_PHUONG_AM_NGUC = register("lap_phuong_am_nguc",
			EntityType.Builder.<LapPhuongAmNgucEntity>m_20704_(LapPhuongAmNgucEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LapPhuongAmNgucEntity::new).m_20719_().m_20699_(1.2f, 1.2f));
	/**
	 * Tracking range 257, one more than the 256 used by other far-reaching entries. Forge receives
	 * the value exactly as written here.
	 */
	public static final RegistryObject<EntityType<SongXungKichEntity>> SONG_XUNG_KICH = register("song_xung_kich",
			EntityType.Builder.<SongXungKichEntity>m_20704_(SongXungKichEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(257).setUpdateInterval(3)
					.setCustomClientFactory(SongXungKichEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * The field and registry name thien_loi_chieu_diet do not match the class PhaLietQuyenEntity.
	 * init refers to it by class and registerAttributes by field name, so renaming one side means
	 * updating both spellings.
	 */
	public static final RegistryObject<EntityType<PhaLietQuyenEntity>> THIEN_LOI_CHIEU_DIET = register("thien_loi_chieu_diet",
			EntityType.Builder.<PhaLietQuyenEntity>m_20704_(PhaLietQuyenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(PhaLietQuyenEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * Mob-chain type with (0f, 0f). The similarly named ThienLoiThanXuyenProjectileEntity further
	 * down is a separate class registered with the MISC template and has no attribute entry.
	 */
	public static final RegistryObject<EntityType<ThienLoiThanXuyenEntity>> THIEN_LOI_THAN_XUYEN = register("thien_loi_than_xuyen",
			EntityType.Builder.<ThienLoiThanXuyenEntity>m_20704_(ThienLoiThanXuyenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThienLoiThanXuyenEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * Four KiemProjectile entries in a row use the mob chain at range 128. Their m_20699_ pairs
	 * are (0.1f, 0.1f), (0f, 0f), (0f, 0f) and (1.1f, 0.4f).
	 */
	public static final RegistryObject<EntityType<PhongLinhKiemProjectileEntity>> PHONG_LINH_KIEM_PROJECTILE = register("phong_linh_kiem_projectile",
			EntityType.Builder.<PhongLinhKiemProjectileEntity>m_20704_(PhongLinhKiemProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(PhongLinhKiemProjectileEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<TienHuyetKiemProjectileEntity>> TIEN_HUYET_KIEM_PROJECTILE = register("tien_huyet_kiem_projectile",
			EntityType.Builder.<TienHuyetKiemProjectileEntity>m_20704_(TienHuyetKiemProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(TienHuyetKiemProjectileEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<ThoHoangKiemProjectileEntity>> THO_HOANG_KIEM_PROJECTILE = register("tho_hoang_kiem_projectile",
			EntityType.Builder.<ThoHoangKiemProjectileEntity>m_20704_(ThoHoangKiemProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(ThoHoangKiemProjectileEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<NguyetAnhKiemProjectileEntity>> NGUYET_ANH_KIEM_PROJECTILE = register("nguyet_anh_kiem_projectile",
			EntityType.Builder.<NguyetAnhKiemProjectileEntity>m_20704_(NguyetAnhKiemProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(NguyetAnhKiemProjectileEntity::new).m_20719_().m_20699_(1.1f, 0.4f));
	/**
	 * Range 128 with (0.8f, 1.5f), a pair used nowhere else in the file.
	 */
	public static final RegistryObject<EntityType<VanKhiPhiDangEntity>> VAN_KHI_PHI_DANG = register("van_khi_phi_dang",
			EntityType.Builder.<VanKhiPhiDangEntity>m_20704_(VanKhiPhiDangEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(VanKhiPhiDangEntity::new).m_20719_().m_20699_(0.8f, 1.5f));
	public static final RegistryObject<EntityType<HuyenThuongXuyenPhaEntity>> HUYEN_THUONG_XUYEN_PHA = register("huyen_thuong_xuyen_pha",
			EntityType.Builder.<HuyenThuongXuyenPhaEntity>m_20704_(HuyenThuongXuyenPhaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuyenThuongXuyenPhaEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<BatDietHuyenAmThuongEntity>> BAT_DIET_HUYEN_AM_THUONG = register("bat_diet_huyen_am_thuong",
			EntityType.Builder.<BatDietHuyenAmThuongEntity>m_20704_(BatDietHuyenAmThuongEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(BatDietHuyenAmThuongEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * CREATURE, unlike the MONSTER KiemProjectile entries above it. Otherwise it uses the same
	 * 128-range mob chain, here with (0.1f, 0.1f).
	 */
	public static final RegistryObject<EntityType<VanKiemQuyTongProjectileEntity>> VAN_KIEM_QUY_TONG_PROJECTILE = register("van_kiem_quy_tong_projectile",
			EntityType.Builder.<VanKiemQuyTongProjectileEntity>m_20704_(VanKiemQuyTongProjectileEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(VanKiemQuyTongProjectileEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Repeats AmLuatTran's (2f, 0.2f) at range 128.
	 */
	public static final RegistryObject<EntityType<AmAnhVoTanXoayEntity>> AM_ANH_VO_TAN_XOAY = register("am_anh_vo_tan_xoay",
			EntityType.Builder.<AmAnhVoTanXoayEntity>m_20704_(AmAnhVoTanXoayEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(AmAnhVoTanXoayEntity::new).m_20719_().m_20699_(2f, 0.2f));
	/**
	 * LongQuyenHuyThien, HoaVuLuuTinh and ThienToaHonDiet are three consecutive CREATURE entries
	 * with identical settings, range 128 and (0f, 0f). HonMinhDoatChu after them returns to
	 * MONSTER.
	 */
	public static final RegistryObject<EntityType<LongQuyenHuyThienEntity>> LONG_QUYEN_HUY_THIEN = register("long_quyen_huy_thien",
			EntityType.Builder.<LongQuyenHuyThienEntity>m_20704_(LongQuyenHuyThienEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LongQuyenHuyThienEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<HoaVuLuuTinhEntity>> HOA_VU_LUU_TINH = register("hoa_vu_luu_tinh",
			EntityType.Builder.<HoaVuLuuTinhEntity>m_20704_(HoaVuLuuTinhEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HoaVuLuuTinhEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<ThienToaHonDietEntity>> THIEN_TOA_HON_DIET = register("thien_toa_hon_diet",
			EntityType.Builder.<ThienToaHonDietEntity>m_20704_(ThienToaHonDietEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThienToaHonDietEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<HonMinhDoatChuEntity>> HON_MINH_DOAT_CHU = register("hon_minh_doat_chu",
			EntityType.Builder.<HonMinhDoatChuEntity>m_20704_(HonMinhDoatChuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HonMinhDoatChuEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<AmBaChanKinhEntity>> AM_BA_CHAN_KINH = register("am_ba_chan_kinh",
			EntityType.Builder.<AmBaChanKinhEntity>m_20704_(AmBaChanKinhEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(AmBaChanKinhEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * (1.5f, 1.5f) is shared by VanLyHuyenAmCuong, VoCucPhapTuongLoanKich, both TuDuongHonNguyen
	 * types, HuVoThanhChuong and HanThienBaoLiet. Their ranges differ: 128, 128, 256, 200, 256 and
	 * 128.
	 */
	public static final RegistryObject<EntityType<VanLyHuyenAmCuongEntity>> VAN_LY_HUYEN_AM_CUONG = register("van_ly_huyen_am_cuong",
			EntityType.Builder.<VanLyHuyenAmCuongEntity>m_20704_(VanLyHuyenAmCuongEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(VanLyHuyenAmCuongEntity::new).m_20719_().m_20699_(1.5f, 1.5f));
	public static final RegistryObject<EntityType<HuyenThienThanPhuEntity>> HUYEN_THIEN_THAN_PHU = register("huyen_thien_than_phu",
			EntityType.Builder.<HuyenThienThanPhuEntity>m_20704_(HuyenThienThanPhuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuyenThienThanPhuEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<VoCucPhapTuongLoanKichEntity>> VO_CUC_PHAP_TUONG_LOAN_KICH = register("vo_cuc_phap_tuong_loan_kich",
			EntityType.Builder.<VoCucPhapTuongLoanKichEntity>m_20704_(VoCucPhapTuongLoanKichEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(VoCucPhapTuongLoanKichEntity::new).m_20719_().m_20699_(1.5f, 1.5f));
	public static final RegistryObject<EntityType<HuAmSoCauEntity>> HU_AM_SO_CAU = register("hu_am_so_cau",
			EntityType.Builder.<HuAmSoCauEntity>m_20704_(HuAmSoCauEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuAmSoCauEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * ProjectileMagic1 uses range 128 and (1f, 1f). ProjectileMagic2, 3 and 4 use range 64 with
	 * (0f, 0f), and ProjectileMagic6 is back at 128 with (1f, 1f).
	 */
	public static final RegistryObject<EntityType<ProjectileMagic1Entity>> PROJECTILE_MAGIC_1 = register("projectile_magic_1",
			EntityType.Builder.<ProjectileMagic1Entity>m_20704_(ProjectileMagic1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ProjectileMagic1Entity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<KiemYVoTanEntity>> KIEM_Y_VO_TAN = register("kiem_y_vo_tan",
			EntityType.Builder.<KiemYVoTanEntity>m_20704_(KiemYVoTanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(KiemYVoTanEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * TuDuongHonNguyenQuang and TuDuongHonNguyenCau differ only in tracking range, 256 against
	 * 200. Like most entries here, this line is broken before setUpdateInterval because the class
	 * name is long.
	 */
	public static final RegistryObject<EntityType<TuDuongHonNguyenQuangEntity>> TU_DUONG_HON_NGUYEN_QUANG = register("tu_duong_hon_nguyen_quang",
			EntityType.Builder.<TuDuongHonNguyenQuangEntity>m_20704_(TuDuongHonNguyenQuangEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256)
					.setUpdateInterval(3).setCustomClientFactory(TuDuongHonNguyenQuangEntity::new).m_20719_().m_20699_(1.5f, 1.5f));
	public static final RegistryObject<EntityType<TuDuongHonNguyenCauEntity>> TU_DUONG_HON_NGUYEN_CAU = register("tu_duong_hon_nguyen_cau",
			EntityType.Builder.<TuDuongHonNguyenCauEntity>m_20704_(TuDuongHonNguyenCauEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200)
					.setUpdateInterval(3).setCustomClientFactory(TuDuongHonNguyenCauEntity::new).m_20719_().m_20699_(1.5f, 1.5f));
	/**
	 * ProjectileMagic2, 3 and 4 are the only MONSTER entries combining range 64 with (0f, 0f); the
	 * other MONSTER types at 64 all use (0.6f, 1.8f).
	 */
	public static final RegistryObject<EntityType<ProjectileMagic2Entity>> PROJECTILE_MAGIC_2 = register("projectile_magic_2",
			EntityType.Builder.<ProjectileMagic2Entity>m_20704_(ProjectileMagic2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ProjectileMagic2Entity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * Another Projectile-named class on the mob chain, with (0.8f, 1.9f). It is initialized and
	 * given attributes like the mobs.
	 */
	public static final RegistryObject<EntityType<ThaiCoTranLinhChungProjectileEntity>> THAI_CO_TRAN_LINH_CHUNG_PROJECTILE = register("thai_co_tran_linh_chung_projectile",
			EntityType.Builder.<ThaiCoTranLinhChungProjectileEntity>m_20704_(ThaiCoTranLinhChungProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(ThaiCoTranLinhChungProjectileEntity::new).m_20719_().m_20699_(0.8f, 1.9f));
	public static final RegistryObject<EntityType<ProjectileMagic3Entity>> PROJECTILE_MAGIC_3 = register("projectile_magic_3",
			EntityType.Builder.<ProjectileMagic3Entity>m_20704_(ProjectileMagic3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ProjectileMagic3Entity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * CREATURE with range 256 and a zero pair. DiaTamChanToaProjectile after it is MONSTER, also
	 * at 256, with (1f, 0.4f).
	 */
	public static final RegistryObject<EntityType<PhaThienChanDiaEntity>> PHA_THIEN_CHAN_DIA = register("pha_thien_chan_dia",
			EntityType.Builder.<PhaThienChanDiaEntity>m_20704_(PhaThienChanDiaEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(PhaThienChanDiaEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<DiaTamChanToaProjectileEntity>> DIA_TAM_CHAN_TOA_PROJECTILE = register("dia_tam_chan_toa_projectile",
			EntityType.Builder.<DiaTamChanToaProjectileEntity>m_20704_(DiaTamChanToaProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256)
					.setUpdateInterval(3).setCustomClientFactory(DiaTamChanToaProjectileEntity::new).m_20719_().m_20699_(1f, 0.4f));
	/**
	 * The only AMBIENT type with range 128; the other AMBIENT entries use 16 or 32. Its (0.9f, 3f)
	 * pair is also used nowhere else.
	 */
	public static final RegistryObject<EntityType<NuTranLinhChienVeEntity>> NU_TRAN_LINH_CHIEN_VE = register("nu_tran_linh_chien_ve",
			EntityType.Builder.<NuTranLinhChienVeEntity>m_20704_(NuTranLinhChienVeEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(NuTranLinhChienVeEntity::new).m_20719_().m_20699_(0.9f, 3f));
	public static final RegistryObject<EntityType<HuVoThanhChuongEntity>> HU_VO_THANH_CHUONG = register("hu_vo_thanh_chuong",
			EntityType.Builder.<HuVoThanhChuongEntity>m_20704_(HuVoThanhChuongEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(HuVoThanhChuongEntity::new).m_20719_().m_20699_(1.5f, 1.5f));
	public static final RegistryObject<EntityType<ThienDiaAnEntity>> THIEN_DIA_AN = register("thien_dia_an",
			EntityType.Builder.<ThienDiaAnEntity>m_20704_(ThienDiaAnEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThienDiaAnEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * ThienDiaAn, ModelLaser and IceChain all pass (0.1f, 0.1f). IceChain alone raises the range
	 * to 256.
	 */
	public static final RegistryObject<EntityType<ModelLaserEntity>> MODEL_LASER = register("model_laser",
			EntityType.Builder.<ModelLaserEntity>m_20704_(ModelLaserEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ModelLaserEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<IceChainEntity>> ICE_CHAIN = register("ice_chain",
			EntityType.Builder.<IceChainEntity>m_20704_(IceChainEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(IceChainEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Holds the largest tracking range in the file, 360, and the largest first m_20699_ argument,
	 * 20f.
	 */
	public static final RegistryObject<EntityType<ThienQuangTinhTranEntity>> THIEN_QUANG_TINH_TRAN = register("thien_quang_tinh_tran",
			EntityType.Builder.<ThienQuangTinhTranEntity>m_20704_(ThienQuangTinhTranEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(360).setUpdateInterval(3)
					.setCustomClientFactory(ThienQuangTinhTranEntity::new).m_20719_().m_20699_(20f, 4f));
	public static final RegistryObject<EntityType<ThienLinhQuangAnhTramEntity>> THIEN_LINH_QUANG_ANH_TRAM = register("thien_linh_quang_anh_tram",
			EntityType.Builder.<ThienLinhQuangAnhTramEntity>m_20704_(ThienLinhQuangAnhTramEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThienLinhQuangAnhTramEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Range 256 with (1f, 1f). The entry after it, BangHoaDietSat, keeps (1f, 1f) but uses range
	 * 200, the same value as TuDuongHonNguyenCau.
	 */
	public static final RegistryObject<EntityType<ThienSuGiangLamEntity>> THIEN_SU_GIANG_LAM = register("thien_su_giang_lam",
			EntityType.Builder.<ThienSuGiangLamEntity>m_20704_(ThienSuGiangLamEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(ThienSuGiangLamEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<BangHoaDietSatEntity>> BANG_HOA_DIET_SAT = register("bang_hoa_diet_sat",
			EntityType.Builder.<BangHoaDietSatEntity>m_20704_(BangHoaDietSatEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3)
					.setCustomClientFactory(BangHoaDietSatEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<HanThienBaoLietEntity>> HAN_THIEN_BAO_LIET = register("han_thien_bao_liet",
			EntityType.Builder.<HanThienBaoLietEntity>m_20704_(HanThienBaoLietEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HanThienBaoLietEntity::new).m_20719_().m_20699_(1.5f, 1.5f));
	/**
	 * DiemLinhTruyDiet and VanQuangDietThe both use range 256. VanQuangDietThe's (0.2f, 0.2f) pair
	 * appears nowhere else.
	 */
	public static final RegistryObject<EntityType<DiemLinhTruyDietEntity>> DIEM_LINH_TRUY_DIET = register("diem_linh_truy_diet",
			EntityType.Builder.<DiemLinhTruyDietEntity>m_20704_(DiemLinhTruyDietEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(DiemLinhTruyDietEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<VanQuangDietTheEntity>> VAN_QUANG_DIET_THE = register("van_quang_diet_the",
			EntityType.Builder.<VanQuangDietTheEntity>m_20704_(VanQuangDietTheEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(VanQuangDietTheEntity::new).m_20719_().m_20699_(0.2f, 0.2f));
	/**
	 * Follows the MISC template with interval 1 and (0.5f, 0.5f), so it has no line in either
	 * handler below.
	 */
	public static final RegistryObject<EntityType<DietTheQuangProjectileEntity>> DIET_THE_QUANG_PROJECTILE = register("diet_the_quang_projectile",
			EntityType.Builder.<DietTheQuangProjectileEntity>m_20704_(DietTheQuangProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(DietTheQuangProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Range 300 with (0.5f, 0.5f), the same pair the MISC template uses. It is nonetheless a
	 * MONSTER mob-chain type with a client factory, m_20719_ and an attribute entry.
	 */
	public static final RegistryObject<EntityType<HuKhongDayAiEntity>> HU_KHONG_DAY_AI = register("hu_khong_day_ai",
			EntityType.Builder.<HuKhongDayAiEntity>m_20704_(HuKhongDayAiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(300).setUpdateInterval(3)
					.setCustomClientFactory(HuKhongDayAiEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Uses the humanoid (0.6f, 1.8f) pair at range 128 rather than the 64 of the first humanoid
	 * entries.
	 */
	public static final RegistryObject<EntityType<GirlModelEntity>> GIRL_MODEL = register("girl_model",
			EntityType.Builder.<GirlModelEntity>m_20704_(GirlModelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(GirlModelEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<LoiThanhKiepEntity>> LOI_THANH_KIEP = register("loi_thanh_kiep",
			EntityType.Builder.<LoiThanhKiepEntity>m_20704_(LoiThanhKiepEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(LoiThanhKiepEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<ThienLoiDietTheEntity>> THIEN_LOI_DIET_THE = register("thien_loi_diet_the",
			EntityType.Builder.<ThienLoiDietTheEntity>m_20704_(ThienLoiDietTheEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThienLoiDietTheEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * Together with the truc_co, kim_dan and hoa_than entries it makes the AMBIENT bach_van_tong
	 * attacker types, with range 32. The nguyen_anh attacker is the CREATURE Friend1 entry. This
	 * is the only attacker whose class name matches its registry name.
	 */
	public static final RegistryObject<EntityType<BachVanTongLuyenHuAttackerEntity>> BACH_VAN_TONG_LUYEN_HU_ATTACKER = register("bach_van_tong_luyen_hu_attacker",
			EntityType.Builder.<BachVanTongLuyenHuAttackerEntity>m_20704_(BachVanTongLuyenHuAttackerEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(32)
					.setUpdateInterval(3).setCustomClientFactory(BachVanTongLuyenHuAttackerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * (0.6f, 1.9f) at range 128. The companion ToThachThanhQuyen right after it uses (0f, 0f).
	 */
	public static final RegistryObject<EntityType<ToThachThanhNuEntity>> TO_THACH_THANH_NU = register("to_thach_thanh_nu",
			EntityType.Builder.<ToThachThanhNuEntity>m_20704_(ToThachThanhNuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ToThachThanhNuEntity::new).m_20719_().m_20699_(0.6f, 1.9f));
	public static final RegistryObject<EntityType<ToThachThanhQuyenEntity>> TO_THACH_THANH_QUYEN = register("to_thach_thanh_quyen",
			EntityType.Builder.<ToThachThanhQuyenEntity>m_20704_(ToThachThanhQuyenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ToThachThanhQuyenEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * ThanQuangKhao and LoiThanhKhao have identical settings, range 256 with (3f, 0.5f). Only
	 * class and name differ.
	 */
	public static final RegistryObject<EntityType<ThanQuangKhaoEntity>> THAN_QUANG_KHAO = register("than_quang_khao",
			EntityType.Builder.<ThanQuangKhaoEntity>m_20704_(ThanQuangKhaoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(ThanQuangKhaoEntity::new).m_20719_().m_20699_(3f, 0.5f));
	public static final RegistryObject<EntityType<LoiThanhKhaoEntity>> LOI_THANH_KHAO = register("loi_thanh_khao",
			EntityType.Builder.<LoiThanhKhaoEntity>m_20704_(LoiThanhKhaoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(LoiThanhKhaoEntity::new).m_20719_().m_20699_(3f, 0.5f));
	public static final RegistryObject<EntityType<ThachTruTrungThienEntity>> THACH_TRU_TRUNG_THIEN = register("thach_tru_trung_thien",
			EntityType.Builder.<ThachTruTrungThienEntity>m_20704_(ThachTruTrungThienEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThachTruTrungThienEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * Range 256 with (0.5f, 0.5f). HanPhongBaoVu and LoiQuangDaiDienTran after it return to 128
	 * with (0.1f, 0.1f).
	 */
	public static final RegistryObject<EntityType<VongXuyenChiMonEntity>> VONG_XUYEN_CHI_MON = register("vong_xuyen_chi_mon",
			EntityType.Builder.<VongXuyenChiMonEntity>m_20704_(VongXuyenChiMonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(VongXuyenChiMonEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HanPhongBaoVuEntity>> HAN_PHONG_BAO_VU = register("han_phong_bao_vu",
			EntityType.Builder.<HanPhongBaoVuEntity>m_20704_(HanPhongBaoVuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HanPhongBaoVuEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<LoiQuangDaiDienTranEntity>> LOI_QUANG_DAI_DIEN_TRAN = register("loi_quang_dai_dien_tran",
			EntityType.Builder.<LoiQuangDaiDienTranEntity>m_20704_(LoiQuangDaiDienTranEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LoiQuangDaiDienTranEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * (1f, 9f) has the second-largest second argument in the file, after ThachTruHoPhapTran's 40f.
	 */
	public static final RegistryObject<EntityType<PhatTamVoLuongGioiEntity>> PHAT_TAM_VO_LUONG_GIOI = register("phat_tam_vo_luong_gioi",
			EntityType.Builder.<PhatTamVoLuongGioiEntity>m_20704_(PhatTamVoLuongGioiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(PhatTamVoLuongGioiEntity::new).m_20719_().m_20699_(1f, 9f));
	public static final RegistryObject<EntityType<ToThienPhatThuEntity>> TO_THIEN_PHAT_THU = register("to_thien_phat_thu",
			EntityType.Builder.<ToThienPhatThuEntity>m_20704_(ToThienPhatThuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ToThienPhatThuEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ProjectileMagic4Entity>> PROJECTILE_MAGIC_4 = register("projectile_magic_4",
			EntityType.Builder.<ProjectileMagic4Entity>m_20704_(ProjectileMagic4Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ProjectileMagic4Entity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<PhatNhanTranTaEntity>> PHAT_NHAN_TRAN_TA = register("phat_nhan_tran_ta",
			EntityType.Builder.<PhatNhanTranTaEntity>m_20704_(PhatNhanTranTaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(PhatNhanTranTaEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * (2f, 40f) carries the largest second m_20699_ argument in the file; range and interval are
	 * the usual 128 and 3.
	 */
	public static final RegistryObject<EntityType<ThachTruHoPhapTranEntity>> THACH_TRU_HO_PHAP_TRAN = register("thach_tru_ho_phap_tran",
			EntityType.Builder.<ThachTruHoPhapTranEntity>m_20704_(ThachTruHoPhapTranEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThachTruHoPhapTranEntity::new).m_20719_().m_20699_(2f, 40f));
	/**
	 * Range 128 with a zero pair. PhatThienThu after it uses (0.1f, 0.1f).
	 */
	public static final RegistryObject<EntityType<AuraEntitiesEntity>> AURA_ENTITIES = register("aura_entities",
			EntityType.Builder.<AuraEntitiesEntity>m_20704_(AuraEntitiesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(AuraEntitiesEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<PhatThienThuEntity>> PHAT_THIEN_THU = register("phat_thien_thu",
			EntityType.Builder.<PhatThienThuEntity>m_20704_(PhatThienThuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(PhatThienThuEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Like LietDiemPhanTram and SourceLinhMach, this class has no Projectile suffix yet uses the
	 * MISC template. So it has neither an init call nor an attribute entry.
	 */
	public static final RegistryObject<EntityType<BangXuyenVanTuongEntity>> BANG_XUYEN_VAN_TUONG = register("bang_xuyen_van_tuong",
			EntityType.Builder.<BangXuyenVanTuongEntity>m_20704_(BangXuyenVanTuongEntity::new, MobCategory.MISC).setCustomClientFactory(BangXuyenVanTuongEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * From here most entries share one uniform chain: MONSTER, range 128, interval 3, client
	 * factory, m_20719_ and (1f, 1f). Only class and name change. The exceptions are the MISC
	 * entries mixed in and VALK_OF_LIGHT_GOD's (0.6f, 1.8f).
	 */
	public static final RegistryObject<EntityType<CaoPhamChienKyEntity>> CAO_PHAM_CHIEN_KY = register("cao_pham_chien_ky",
			EntityType.Builder.<CaoPhamChienKyEntity>m_20704_(CaoPhamChienKyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(CaoPhamChienKyEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<ChanNgonDinhThoiTranEntity>> CHAN_NGON_DINH_THOI_TRAN = register("chan_ngon_dinh_thoi_tran",
			EntityType.Builder.<ChanNgonDinhThoiTranEntity>m_20704_(ChanNgonDinhThoiTranEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ChanNgonDinhThoiTranEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<ControllerEventsWorldEntity>> CONTROLLER_EVENTS_WORLD = register("controller_events_world",
			EntityType.Builder.<ControllerEventsWorldEntity>m_20704_(ControllerEventsWorldEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ControllerEventsWorldEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<CustomLightningBoltEntity>> CUSTOM_LIGHTNING_BOLT = register("custom_lightning_bolt",
			EntityType.Builder.<CustomLightningBoltEntity>m_20704_(CustomLightningBoltEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(CustomLightningBoltEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<HacViemLienPhaoEntity>> HAC_VIEM_LIEN_PHAO = register("hac_viem_lien_phao",
			EntityType.Builder.<HacViemLienPhaoEntity>m_20704_(HacViemLienPhaoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HacViemLienPhaoEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<HaPhamChienKyEntity>> HA_PHAM_CHIEN_KY = register("ha_pham_chien_ky",
			EntityType.Builder.<HaPhamChienKyEntity>m_20704_(HaPhamChienKyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HaPhamChienKyEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<HuyenPhamChienKyEntity>> HUYEN_PHAM_CHIEN_KY = register("huyen_pham_chien_ky",
			EntityType.Builder.<HuyenPhamChienKyEntity>m_20704_(HuyenPhamChienKyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuyenPhamChienKyEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<HuKhongLoanluuChiMonEntity>> HU_KHONG_LOANLUU_CHI_MON = register("hu_khong_loanluu_chi_mon",
			EntityType.Builder.<HuKhongLoanluuChiMonEntity>m_20704_(HuKhongLoanluuChiMonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuKhongLoanluuChiMonEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<HuKhongNgucEntity>> HU_KHONG_NGUC = register("hu_khong_nguc",
			EntityType.Builder.<HuKhongNgucEntity>m_20704_(HuKhongNgucEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuKhongNgucEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<HuKhongNguyenThachEntity>> HU_KHONG_NGUYEN_THACH = register("hu_khong_nguyen_thach",
			EntityType.Builder.<HuKhongNguyenThachEntity>m_20704_(HuKhongNguyenThachEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuKhongNguyenThachEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<HuKhongQuyenEntity>> HU_KHONG_QUYEN = register("hu_khong_quyen",
			EntityType.Builder.<HuKhongQuyenEntity>m_20704_(HuKhongQuyenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuKhongQuyenEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<HuLinhMongCanhEntity>> HU_LINH_MONG_CANH = register("hu_linh_mong_canh",
			EntityType.Builder.<HuLinhMongCanhEntity>m_20704_(HuLinhMongCanhEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(HuLinhMongCanhEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * A Projectile-suffixed class on the uniform mob chain, not the MISC template. init calls it
	 * and registerAttributes gives it an entry, like the mobs around it.
	 */
	public static final RegistryObject<EntityType<KhongSonAnProjectileEntity>> KHONG_SON_AN_PROJECTILE = register("khong_son_an_projectile",
			EntityType.Builder.<KhongSonAnProjectileEntity>m_20704_(KhongSonAnProjectileEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(KhongSonAnProjectileEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<LacThienPhuongDiemEntity>> LAC_THIEN_PHUONG_DIEM = register("lac_thien_phuong_diem",
			EntityType.Builder.<LacThienPhuongDiemEntity>m_20704_(LacThienPhuongDiemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LacThienPhuongDiemEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * MISC template entry among the uniform MONSTER ones. It is skipped in both handlers below.
	 */
	public static final RegistryObject<EntityType<LietDiemPhanTramEntity>> LIET_DIEM_PHAN_TRAM = register("liet_diem_phan_tram",
			EntityType.Builder.<LietDiemPhanTramEntity>m_20704_(LietDiemPhanTramEntity::new, MobCategory.MISC).setCustomClientFactory(LietDiemPhanTramEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * LightGodSpellProjectileEntity is used here a second time, under light_god_spell_projectile,
	 * with exactly the settings of THIEN_LOI_KICH_PROJECTILE. The two EntityTypes are distinct.
	 * The client-factory constructor receives no type argument from this file, so which of the two
	 * a client-created instance reports is settled inside the class.
	 */
	public static final RegistryObject<EntityType<LightGodSpellProjectileEntity>> LIGHT_GOD_SPELL_PROJECTILE = register("light_god_spell_projectile",
			EntityType.Builder.<LightGodSpellProjectileEntity>m_20704_(LightGodSpellProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(LightGodSpellProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<LoiVanTuThienThuEntity>> LOI_VAN_TU_THIEN_THU = register("loi_van_tu_thien_thu",
			EntityType.Builder.<LoiVanTuThienThuEntity>m_20704_(LoiVanTuThienThuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LoiVanTuThienThuEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<LuanHoiDietTranEntity>> LUAN_HOI_DIET_TRAN = register("luan_hoi_diet_tran",
			EntityType.Builder.<LuanHoiDietTranEntity>m_20704_(LuanHoiDietTranEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LuanHoiDietTranEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<LuanHoiTramEntity>> LUAN_HOI_TRAM = register("luan_hoi_tram",
			EntityType.Builder.<LuanHoiTramEntity>m_20704_(LuanHoiTramEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(LuanHoiTramEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<NhanQuaRegionEntity>> NHAN_QUA_REGION = register("nhan_qua_region",
			EntityType.Builder.<NhanQuaRegionEntity>m_20704_(NhanQuaRegionEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(NhanQuaRegionEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<PhanThienLapPhuongEntity>> PHAN_THIEN_LAP_PHUONG = register("phan_thien_lap_phuong",
			EntityType.Builder.<PhanThienLapPhuongEntity>m_20704_(PhanThienLapPhuongEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(PhanThienLapPhuongEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<ProjectileMagic6Entity>> PROJECTILE_MAGIC_6 = register("projectile_magic_6",
			EntityType.Builder.<ProjectileMagic6Entity>m_20704_(ProjectileMagic6Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ProjectileMagic6Entity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<QuangMinhHoTheEntity>> QUANG_MINH_HO_THE = register("quang_minh_ho_the",
			EntityType.Builder.<QuangMinhHoTheEntity>m_20704_(QuangMinhHoTheEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(QuangMinhHoTheEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<SonHaXaTacDoEntity>> SON_HA_XA_TAC_DO = register("son_ha_xa_tac_do",
			EntityType.Builder.<SonHaXaTacDoEntity>m_20704_(SonHaXaTacDoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(SonHaXaTacDoEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * SourceLinhMach uses the MISC template (interval 1, range 64, no m_20719_) despite having no
	 * Projectile suffix.
	 */
	public static final RegistryObject<EntityType<SourceLinhMachEntity>> SOURCE_LINH_MACH = register("source_linh_mach",
			EntityType.Builder.<SourceLinhMachEntity>m_20704_(SourceLinhMachEntity::new, MobCategory.MISC).setCustomClientFactory(SourceLinhMachEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ThanhPhamChienKyEntity>> THANH_PHAM_CHIEN_KY = register("thanh_pham_chien_ky",
			EntityType.Builder.<ThanhPhamChienKyEntity>m_20704_(ThanhPhamChienKyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThanhPhamChienKyEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<ThanPhamChienKyEntity>> THAN_PHAM_CHIEN_KY = register("than_pham_chien_ky",
			EntityType.Builder.<ThanPhamChienKyEntity>m_20704_(ThanPhamChienKyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThanPhamChienKyEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<ThanThienVuKhieuEntity>> THAN_THIEN_VU_KHIEU = register("than_thien_vu_khieu",
			EntityType.Builder.<ThanThienVuKhieuEntity>m_20704_(ThanThienVuKhieuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThanThienVuKhieuEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<ThanTuongHoaThanQuyenEntity>> THAN_TUONG_HOA_THAN_QUYEN = register("than_tuong_hoa_than_quyen",
			EntityType.Builder.<ThanTuongHoaThanQuyenEntity>m_20704_(ThanTuongHoaThanQuyenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThanTuongHoaThanQuyenEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * MISC template for ThienLoiThanXuyenProjectileEntity. The mob-chain ThienLoiThanXuyenEntity
	 * declared earlier is a separate type with its own init call and attributes, while this one
	 * has neither.
	 */
	public static final RegistryObject<EntityType<ThienLoiThanXuyenProjectileEntity>> THIEN_LOI_THAN_XUYEN_PROJECTILE = register("thien_loi_than_xuyen_projectile",
			EntityType.Builder.<ThienLoiThanXuyenProjectileEntity>m_20704_(ThienLoiThanXuyenProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(ThienLoiThanXuyenProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Uniform mob chain. The ThienViemTanHonLienProjectile entry right after it is the MISC
	 * counterpart by name and is skipped by both handlers.
	 */
	public static final RegistryObject<EntityType<ThienViemTanHonLienEntity>> THIEN_VIEM_TAN_HON_LIEN = register("thien_viem_tan_hon_lien",
			EntityType.Builder.<ThienViemTanHonLienEntity>m_20704_(ThienViemTanHonLienEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThienViemTanHonLienEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * MISC template: velocity syncing, a range of 64 and interval 1, with (0.5f, 0.5f).
	 */
	public static final RegistryObject<EntityType<ThienViemTanHonLienProjectileEntity>> THIEN_VIEM_TAN_HON_LIEN_PROJECTILE = register("thien_viem_tan_hon_lien_projectile",
			EntityType.Builder.<ThienViemTanHonLienProjectileEntity>m_20704_(ThienViemTanHonLienProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(ThienViemTanHonLienProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ThuongPhamChienKyEntity>> THUONG_PHAM_CHIEN_KY = register("thuong_pham_chien_ky",
			EntityType.Builder.<ThuongPhamChienKyEntity>m_20704_(ThuongPhamChienKyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ThuongPhamChienKyEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<TienPhamChienKyEntity>> TIEN_PHAM_CHIEN_KY = register("tien_pham_chien_ky",
			EntityType.Builder.<TienPhamChienKyEntity>m_20704_(TienPhamChienKyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(TienPhamChienKyEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<TinhHaXuyenHuEntity>> TINH_HA_XUYEN_HU = register("tinh_ha_xuyen_hu",
			EntityType.Builder.<TinhHaXuyenHuEntity>m_20704_(TinhHaXuyenHuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(TinhHaXuyenHuEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<TrungPhamChienKyEntity>> TRUNG_PHAM_CHIEN_KY = register("trung_pham_chien_ky",
			EntityType.Builder.<TrungPhamChienKyEntity>m_20704_(TrungPhamChienKyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(TrungPhamChienKyEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Second type for UltiDarkSpellsEntity, with (1f, 1f) where HAC_AM_VO_TAN has (1f, 0.3f). Both
	 * get their own put from the same createAttributes.
	 */
	public static final RegistryObject<EntityType<UltiDarkSpellsEntity>> ULTI_DARK_SPELLS = register("ulti_dark_spells",
			EntityType.Builder.<UltiDarkSpellsEntity>m_20704_(UltiDarkSpellsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(UltiDarkSpellsEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Second type for ValkOfLightGodEntity. It matches LOI_THIEN_VE_CHAN_TIEN_TAM_XA except for
	 * range 128 instead of 64.
	 */
	public static final RegistryObject<EntityType<ValkOfLightGodEntity>> VALK_OF_LIGHT_GOD = register("valk_of_light_god",
			EntityType.Builder.<ValkOfLightGodEntity>m_20704_(ValkOfLightGodEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(ValkOfLightGodEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Last entry in the uniform (1f, 1f) run. Its init call is also the last line of the setup
	 * runnable.
	 */
	public static final RegistryObject<EntityType<VanVatQuyNguyenEntity>> VAN_VAT_QUY_NGUYEN = register("van_vat_quy_nguyen",
			EntityType.Builder.<VanVatQuyNguyenEntity>m_20704_(VanVatQuyNguyenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(VanVatQuyNguyenEntity::new).m_20719_().m_20699_(1f, 1f));

	/**
	 * The six summons of the Light God's second phase are the MagicByLightGodEntity its tick later clears;
	 * the demigod's specters are the SpecOfPhase1Entity BossTick removes after 160 ticks.
	 */
	public static final RegistryObject<EntityType<MagicByLightGodEntity>> LUC_PHUONG_THIEN_LOI = register("luc_phuong_thien_loi",
			EntityType.Builder.<MagicByLightGodEntity>m_20704_(MagicByLightGodEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * SPEC_OF_DEMIGOD, the three entries after it and LUC_PHUONG_THIEN_LOI above have no
	 * setCustomClientFactory call, so Forge is given no custom client constructor for them. Their
	 * remaining settings are the usual range 128, interval 3 and m_20719_. This is the second type
	 * built from SpecOfPhase1Entity, with (0.5f, 0.5f) instead of (0.1f, 0.1f).
	 */
	public static final RegistryObject<EntityType<SpecOfPhase1Entity>> SPEC_OF_DEMIGOD = register("spec_of_demigod",
			EntityType.Builder.<SpecOfPhase1Entity>m_20704_(SpecOfPhase1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * NhatQuyenHuyThien, TinhThanCongKich and ThienKiemTruDiet share (1f, 1f) and the factory-less
	 * chain. registerAttributes puts them between CHAN_NGON_DINH_THOI_TRAN and
	 * CONTROLLER_EVENTS_WORLD.
	 */
	public static final RegistryObject<EntityType<NhatQuyenHuyThienEntity>> NHAT_QUYEN_HUY_THIEN = register("nhat_quyen_huy_thien",
			EntityType.Builder.<NhatQuyenHuyThienEntity>m_20704_(NhatQuyenHuyThienEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<TinhThanCongKichEntity>> TINH_THAN_CONG_KICH = register("tinh_than_cong_kich",
			EntityType.Builder.<TinhThanCongKichEntity>m_20704_(TinhThanCongKichEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<ThienKiemTruDietEntity>> THIEN_KIEM_TRU_DIET = register("thien_kiem_tru_diet",
			EntityType.Builder.<ThienKiemTruDietEntity>m_20704_(ThienKiemTruDietEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.m_20719_().m_20699_(1f, 1f));

	/**
	 * Wraps REGISTRY.register so each field needs a single call. The name is both the registry
	 * path and the argument to the builder's closing m_20712_ call. The returned RegistryObject's
	 * id is waifu_of_god: plus the name; for example, register("long_nu", ...) yields
	 * waifu_of_god:long_nu. Names must be unique within REGISTRY, which rejects a repeated name,
	 * and must be valid lowercase resource-location paths.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is constructed when the field initializes but finished only inside this
		// lambda, when Forge invokes the supplier during registration. So every builder setting
		// must be applied in the field initializer before register is called, and get on the
		// result is unusable until then.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs once when Forge posts FMLCommonSetupEvent on the mod bus. It does no work itself beyond
	 * handing one runnable to enqueueWork. Common-setup listeners of different mods run in
	 * parallel, and enqueueWork defers the runnable to the main thread after that phase, so the
	 * per-class init calls run one after another.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The calls inside run in the listed order within one task. If one throws, the rest of the
		// lambda is skipped. The list follows field declaration order, so a new entity class with
		// a static init belongs at the matching place here.
		event.enqueueWork(() -> {
			// init is called per class, not per registry entry. SpecOfPhase1Entity,
			// ValkOfLightGodEntity and UltiDarkSpellsEntity each back two types but appear once in
			// this list, and classes registered with the MISC template do not appear at all.
			LightGodEntity.init();
			LilithEntity.init();
			LazerOfLightGodEntity.init();
			GodMagicEntity.init();
			// Single init call for SpecOfPhase1Entity, covering both THIEN_CUONG_DIA_SAT_QUANG and
			// SPEC_OF_DEMIGOD.
			SpecOfPhase1Entity.init();
			ValkOfLightGodEntity.init();
			UltiBaseLilith1Entity.init();
			UltiBaseLilith2Entity.init();
			UltiBaseLilith3Entity.init();
			WifeLightGodEntity.init();
			DragonGirlEntity.init();
			BallsMagicEntity.init();
			RockCircleEntity.init();
			RockAttackEntity.init();
			RockNormalAttackEntity.init();
			GuardSumEntity.init();
			UltiGuardProjectionEntity.init();
			EnderGirl1Entity.init();
			EnderGirl2Entity.init();
			EnderGirl3Entity.init();
			SuperLaserEntity.init();
			UltiGodSpellEntity.init();
			// Single init call for UltiDarkSpellsEntity, made at the position of its first type,
			// HAC_AM_VO_TAN; the later ULTI_DARK_SPELLS entry adds no second call.
			UltiDarkSpellsEntity.init();
			Friend1Entity.init();
			EarthGodEntity.init();
			Friend2Entity.init();
			ThienQuangKiepEntity.init();
			KhienPhepEntity.init();
			DaoHuu3Entity.init();
			DaoHuu2TamGanEntity.init();
			DaoHuuHoaThanTamGanEntity.init();
			LoiDinhDuoiAnhEntity.init();
			ThienQuangHuKhongPhaEntity.init();
			LoiThienVeChanTienTamGanEntity.init();
			LoiThienVeChanTienTamGanThuEntity.init();
			SongThuThienLoiQuyenEntity.init();
			LoiQuangPhanXetEntity.init();
			LoiDinhHoThuanEntity.init();
			// The five Projectile-named classes registered on the mob chain are initialized here
			// like the mobs, unlike the MISC-template classes.
			LoiCauTanDietProjectileEntity.init();
			LoiXichTranHonProjectileEntity.init();
			VanConLoanVuProjectileEntity.init();
			ThienTruDiaToaiProjectileEntity.init();
			ThienPhatLoiNgucProjectileEntity.init();
			TrongHuThienLuanEntity.init();
			LuongXungKich1Entity.init();
			NgocLanTranEntity.init();
			HuyenAmThanhNuEntity.init();
			HuyenAmLuanEntity.init();
			AmLuatTranEntity.init();
			LucDaoHuyenAmTramEntity.init();
			HuyenAmTramKichEntity.init();
			MaNgucKiemEntity.init();
			ThienLoiPhachLeEntity.init();
			LapPhuongAmNgucEntity.init();
			SongXungKichEntity.init();
			// PhaLietQuyenEntity is the class behind THIEN_LOI_CHIEU_DIET. This list is keyed by
			// class, so the call appears under the class name.
			PhaLietQuyenEntity.init();
			ThienLoiThanXuyenEntity.init();
			PhongLinhKiemProjectileEntity.init();
			TienHuyetKiemProjectileEntity.init();
			ThoHoangKiemProjectileEntity.init();
			NguyetAnhKiemProjectileEntity.init();
			VanKhiPhiDangEntity.init();
			HuyenThuongXuyenPhaEntity.init();
			BatDietHuyenAmThuongEntity.init();
			VanKiemQuyTongProjectileEntity.init();
			AmAnhVoTanXoayEntity.init();
			LongQuyenHuyThienEntity.init();
			HoaVuLuuTinhEntity.init();
			ThienToaHonDietEntity.init();
			HonMinhDoatChuEntity.init();
			AmBaChanKinhEntity.init();
			VanLyHuyenAmCuongEntity.init();
			HuyenThienThanPhuEntity.init();
			VoCucPhapTuongLoanKichEntity.init();
			HuAmSoCauEntity.init();
			// The ProjectileMagic classes are initialized at their declaration positions, not
			// together.
			ProjectileMagic1Entity.init();
			KiemYVoTanEntity.init();
			TuDuongHonNguyenQuangEntity.init();
			TuDuongHonNguyenCauEntity.init();
			ProjectileMagic2Entity.init();
			ThaiCoTranLinhChungProjectileEntity.init();
			ProjectileMagic3Entity.init();
			PhaThienChanDiaEntity.init();
			DiaTamChanToaProjectileEntity.init();
			NuTranLinhChienVeEntity.init();
			HuVoThanhChuongEntity.init();
			ThienDiaAnEntity.init();
			ModelLaserEntity.init();
			IceChainEntity.init();
			ThienQuangTinhTranEntity.init();
			ThienLinhQuangAnhTramEntity.init();
			ThienSuGiangLamEntity.init();
			BangHoaDietSatEntity.init();
			HanThienBaoLietEntity.init();
			DiemLinhTruyDietEntity.init();
			VanQuangDietTheEntity.init();
			HuKhongDayAiEntity.init();
			GirlModelEntity.init();
			LoiThanhKiepEntity.init();
			ThienLoiDietTheEntity.init();
			BachVanTongLuyenHuAttackerEntity.init();
			ToThachThanhNuEntity.init();
			ToThachThanhQuyenEntity.init();
			ThanQuangKhaoEntity.init();
			LoiThanhKhaoEntity.init();
			ThachTruTrungThienEntity.init();
			VongXuyenChiMonEntity.init();
			HanPhongBaoVuEntity.init();
			LoiQuangDaiDienTranEntity.init();
			PhatTamVoLuongGioiEntity.init();
			ToThienPhatThuEntity.init();
			ProjectileMagic4Entity.init();
			PhatNhanTranTaEntity.init();
			ThachTruHoPhapTranEntity.init();
			AuraEntitiesEntity.init();
			PhatThienThuEntity.init();
			// From here the list follows the uniform entries declared from CAO_PHAM_CHIEN_KY
			// onward. It skips the MISC ones and the two classes already called earlier,
			// UltiDarkSpellsEntity and ValkOfLightGodEntity.
			CaoPhamChienKyEntity.init();
			ChanNgonDinhThoiTranEntity.init();
			ControllerEventsWorldEntity.init();
			CustomLightningBoltEntity.init();
			HacViemLienPhaoEntity.init();
			HaPhamChienKyEntity.init();
			HuyenPhamChienKyEntity.init();
			HuKhongLoanluuChiMonEntity.init();
			HuKhongNgucEntity.init();
			HuKhongNguyenThachEntity.init();
			HuKhongQuyenEntity.init();
			HuLinhMongCanhEntity.init();
			KhongSonAnProjectileEntity.init();
			LacThienPhuongDiemEntity.init();
			LoiVanTuThienThuEntity.init();
			LuanHoiDietTranEntity.init();
			LuanHoiTramEntity.init();
			NhanQuaRegionEntity.init();
			PhanThienLapPhuongEntity.init();
			ProjectileMagic6Entity.init();
			QuangMinhHoTheEntity.init();
			SonHaXaTacDoEntity.init();
			ThanhPhamChienKyEntity.init();
			ThanPhamChienKyEntity.init();
			ThanThienVuKhieuEntity.init();
			ThanTuongHoaThanQuyenEntity.init();
			ThienViemTanHonLienEntity.init();
			ThuongPhamChienKyEntity.init();
			TienPhamChienKyEntity.init();
			TinhHaXuyenHuEntity.init();
			TrungPhamChienKyEntity.init();
			VanVatQuyNguyenEntity.init();
		});
	}

	/**
	 * Forge posts EntityAttributeCreationEvent on the mod bus after entity types are registered,
	 * so each get here returns a built EntityType. Each put maps one type to the supplier produced
	 * by calling m_22265_ on that class's createAttributes result. Entries are keyed by
	 * EntityType, so a class backing two types needs two puts, and the order of the puts makes no
	 * difference. put only accepts types of LivingEntity subclasses; no MISC entry appears.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// createAttributes is a static method on each entity class, and its result is finished
		// here with m_22265_. Each line calls it afresh, so classes used for two types build two
		// separate suppliers the same way.
		event.put(THIEN_LOI_THANH_NU.get(), LightGodEntity.createAttributes().m_22265_());
		event.put(LOI_VU_TIEN_TU.get(), LilithEntity.createAttributes().m_22265_());
		event.put(HOA_QUANG_DAN_CHI.get(), LazerOfLightGodEntity.createAttributes().m_22265_());
		event.put(HU_KHONG_DU_THE.get(), GodMagicEntity.createAttributes().m_22265_());
		// THIEN_CUONG_DIA_SAT_QUANG and SPEC_OF_DEMIGOD further down both use
		// SpecOfPhase1Entity.createAttributes. Without either line, that type would have no
		// attribute supplier registered.
		event.put(THIEN_CUONG_DIA_SAT_QUANG.get(), SpecOfPhase1Entity.createAttributes().m_22265_());
		// First of the two ValkOfLightGodEntity types; VALK_OF_LIGHT_GOD gets its own put near the
		// end of the method.
		event.put(LOI_THIEN_VE_CHAN_TIEN_TAM_XA.get(), ValkOfLightGodEntity.createAttributes().m_22265_());
		event.put(THACH_LAM_THO.get(), UltiBaseLilith1Entity.createAttributes().m_22265_());
		event.put(DAI_THACH_LAM_THO.get(), UltiBaseLilith2Entity.createAttributes().m_22265_());
		event.put(BAO_THACH_LAM_THO.get(), UltiBaseLilith3Entity.createAttributes().m_22265_());
		event.put(WIFE_LIGHT_GOD.get(), WifeLightGodEntity.createAttributes().m_22265_());
		event.put(LONG_NU.get(), DragonGirlEntity.createAttributes().m_22265_());
		event.put(LUU_TINH_CHUONG.get(), BallsMagicEntity.createAttributes().m_22265_());
		event.put(KHONG_GIOI_THACH_AP_THUAT.get(), RockCircleEntity.createAttributes().m_22265_());
		event.put(PHA_THIEN_TINH_THACH.get(), RockAttackEntity.createAttributes().m_22265_());
		event.put(THIEN_DIA_PHONG_AN.get(), RockNormalAttackEntity.createAttributes().m_22265_());
		event.put(U_MINH_NU_DE.get(), GuardSumEntity.createAttributes().m_22265_());
		event.put(HAC_AM_TRAN_NGUC_TRU.get(), UltiGuardProjectionEntity.createAttributes().m_22265_());
		event.put(THIEU_NU_BONG_TOI_NGUYEN_ANH_TAM_GAN.get(), EnderGirl1Entity.createAttributes().m_22265_());
		event.put(THIEU_NU_BONG_TOI_KIM_DAN_TAM_XA.get(), EnderGirl2Entity.createAttributes().m_22265_());
		event.put(THIEU_NU_BONG_TOI_HOA_THAN_TAM_GAN.get(), EnderGirl3Entity.createAttributes().m_22265_());
		event.put(DAI_NHAT_HOA_QUANG.get(), SuperLaserEntity.createAttributes().m_22265_());
		event.put(DIA_NGUC_HOA_QUANG.get(), UltiGodSpellEntity.createAttributes().m_22265_());
		// First of the two UltiDarkSpellsEntity types; ULTI_DARK_SPELLS gets its own put near the
		// end.
		event.put(HAC_AM_VO_TAN.get(), UltiDarkSpellsEntity.createAttributes().m_22265_());
		event.put(BACH_VAN_TONG_NGUYEN_ANH_ATTACKER.get(), Friend1Entity.createAttributes().m_22265_());
		event.put(THO_NGUYEN_NU_DE.get(), EarthGodEntity.createAttributes().m_22265_());
		event.put(BACH_VAN_TONG_NGUYEN_ANH_RANGER.get(), Friend2Entity.createAttributes().m_22265_());
		event.put(THIEN_QUANG_KIEP.get(), ThienQuangKiepEntity.createAttributes().m_22265_());
		event.put(CAN_KHON_BAO_THUAN.get(), KhienPhepEntity.createAttributes().m_22265_());
		event.put(BACH_VAN_TONG_TRUC_CO_ATTACKER.get(), DaoHuu3Entity.createAttributes().m_22265_());
		event.put(BACH_VAN_TONG_KIM_DAN_ATTACKER.get(), DaoHuu2TamGanEntity.createAttributes().m_22265_());
		event.put(BACH_VAN_TONG_HOA_THAN_ATTACKER.get(), DaoHuuHoaThanTamGanEntity.createAttributes().m_22265_());
		event.put(LOI_DINH_DUOI_ANH.get(), LoiDinhDuoiAnhEntity.createAttributes().m_22265_());
		event.put(THIEN_QUANG_HU_KHONG_PHA.get(), ThienQuangHuKhongPhaEntity.createAttributes().m_22265_());
		event.put(LOI_THIEN_VE_CHAN_TIEN_TAM_GAN_CONG.get(), LoiThienVeChanTienTamGanEntity.createAttributes().m_22265_());
		event.put(LOI_THIEN_VE_CHAN_TIEN_TAM_GAN_THU.get(), LoiThienVeChanTienTamGanThuEntity.createAttributes().m_22265_());
		event.put(SONG_THU_THIEN_LOI_QUYEN.get(), SongThuThienLoiQuyenEntity.createAttributes().m_22265_());
		event.put(LOI_QUANG_PHAN_XET.get(), LoiQuangPhanXetEntity.createAttributes().m_22265_());
		event.put(LOI_DINH_HO_THUAN.get(), LoiDinhHoThuanEntity.createAttributes().m_22265_());
		// The five Projectile-named mob-chain types get attributes here like the mobs around them.
		event.put(LOI_CAU_TAN_DIET_PROJECTILE.get(), LoiCauTanDietProjectileEntity.createAttributes().m_22265_());
		event.put(LOI_XICH_TRAN_HON_PROJECTILE.get(), LoiXichTranHonProjectileEntity.createAttributes().m_22265_());
		event.put(VAN_CON_LOAN_VU_PROJECTILE.get(), VanConLoanVuProjectileEntity.createAttributes().m_22265_());
		event.put(THIEN_TRU_DIA_TOAI_PROJECTILE.get(), ThienTruDiaToaiProjectileEntity.createAttributes().m_22265_());
		event.put(THIEN_PHAT_LOI_NGUC_PROJECTILE.get(), ThienPhatLoiNgucProjectileEntity.createAttributes().m_22265_());
		event.put(TRONG_HU_THIEN_LUAN.get(), TrongHuThienLuanEntity.createAttributes().m_22265_());
		event.put(LUONG_XUNG_KICH_1.get(), LuongXungKich1Entity.createAttributes().m_22265_());
		event.put(NGOC_LAN_TRAN.get(), NgocLanTranEntity.createAttributes().m_22265_());
		event.put(HUYEN_AM_THANH_NU.get(), HuyenAmThanhNuEntity.createAttributes().m_22265_());
		event.put(HUYEN_AM_LUAN.get(), HuyenAmLuanEntity.createAttributes().m_22265_());
		event.put(AM_LUAT_TRAN.get(), AmLuatTranEntity.createAttributes().m_22265_());
		event.put(LUC_DAO_HUYEN_AM_TRAM.get(), LucDaoHuyenAmTramEntity.createAttributes().m_22265_());
		event.put(HUYEN_AM_TRAM_KICH.get(), HuyenAmTramKichEntity.createAttributes().m_22265_());
		event.put(MA_NGUC_KIEM.get(), MaNgucKiemEntity.createAttributes().m_22265_());
		event.put(THIEN_LOI_PHACH_LE.get(), ThienLoiPhachLeEntity.createAttributes().m_22265_());
		event.put(LAP_PHUONG_AM_NGUC.get(), LapPhuongAmNgucEntity.createAttributes().m_22265_());
		event.put(SONG_XUNG_KICH.get(), SongXungKichEntity.createAttributes().m_22265_());
		// Keyed by the field THIEN_LOI_CHIEU_DIET and paired with PhaLietQuyenEntity, the class
		// its builder uses.
		event.put(THIEN_LOI_CHIEU_DIET.get(), PhaLietQuyenEntity.createAttributes().m_22265_());
		event.put(THIEN_LOI_THAN_XUYEN.get(), ThienLoiThanXuyenEntity.createAttributes().m_22265_());
		event.put(PHONG_LINH_KIEM_PROJECTILE.get(), PhongLinhKiemProjectileEntity.createAttributes().m_22265_());
		event.put(TIEN_HUYET_KIEM_PROJECTILE.get(), TienHuyetKiemProjectileEntity.createAttributes().m_22265_());
		event.put(THO_HOANG_KIEM_PROJECTILE.get(), ThoHoangKiemProjectileEntity.createAttributes().m_22265_());
		event.put(NGUYET_ANH_KIEM_PROJECTILE.get(), NguyetAnhKiemProjectileEntity.createAttributes().m_22265_());
		event.put(VAN_KHI_PHI_DANG.get(), VanKhiPhiDangEntity.createAttributes().m_22265_());
		event.put(HUYEN_THUONG_XUYEN_PHA.get(), HuyenThuongXuyenPhaEntity.createAttributes().m_22265_());
		event.put(BAT_DIET_HUYEN_AM_THUONG.get(), BatDietHuyenAmThuongEntity.createAttributes().m_22265_());
		event.put(VAN_KIEM_QUY_TONG_PROJECTILE.get(), VanKiemQuyTongProjectileEntity.createAttributes().m_22265_());
		event.put(AM_ANH_VO_TAN_XOAY.get(), AmAnhVoTanXoayEntity.createAttributes().m_22265_());
		event.put(LONG_QUYEN_HUY_THIEN.get(), LongQuyenHuyThienEntity.createAttributes().m_22265_());
		event.put(HOA_VU_LUU_TINH.get(), HoaVuLuuTinhEntity.createAttributes().m_22265_());
		event.put(THIEN_TOA_HON_DIET.get(), ThienToaHonDietEntity.createAttributes().m_22265_());
		event.put(HON_MINH_DOAT_CHU.get(), HonMinhDoatChuEntity.createAttributes().m_22265_());
		event.put(AM_BA_CHAN_KINH.get(), AmBaChanKinhEntity.createAttributes().m_22265_());
		event.put(VAN_LY_HUYEN_AM_CUONG.get(), VanLyHuyenAmCuongEntity.createAttributes().m_22265_());
		event.put(HUYEN_THIEN_THAN_PHU.get(), HuyenThienThanPhuEntity.createAttributes().m_22265_());
		event.put(VO_CUC_PHAP_TUONG_LOAN_KICH.get(), VoCucPhapTuongLoanKichEntity.createAttributes().m_22265_());
		event.put(HU_AM_SO_CAU.get(), HuAmSoCauEntity.createAttributes().m_22265_());
		event.put(PROJECTILE_MAGIC_1.get(), ProjectileMagic1Entity.createAttributes().m_22265_());
		event.put(KIEM_Y_VO_TAN.get(), KiemYVoTanEntity.createAttributes().m_22265_());
		event.put(TU_DUONG_HON_NGUYEN_QUANG.get(), TuDuongHonNguyenQuangEntity.createAttributes().m_22265_());
		event.put(TU_DUONG_HON_NGUYEN_CAU.get(), TuDuongHonNguyenCauEntity.createAttributes().m_22265_());
		event.put(PROJECTILE_MAGIC_2.get(), ProjectileMagic2Entity.createAttributes().m_22265_());
		event.put(THAI_CO_TRAN_LINH_CHUNG_PROJECTILE.get(), ThaiCoTranLinhChungProjectileEntity.createAttributes().m_22265_());
		event.put(PROJECTILE_MAGIC_3.get(), ProjectileMagic3Entity.createAttributes().m_22265_());
		event.put(PHA_THIEN_CHAN_DIA.get(), PhaThienChanDiaEntity.createAttributes().m_22265_());
		event.put(DIA_TAM_CHAN_TOA_PROJECTILE.get(), DiaTamChanToaProjectileEntity.createAttributes().m_22265_());
		event.put(NU_TRAN_LINH_CHIEN_VE.get(), NuTranLinhChienVeEntity.createAttributes().m_22265_());
		event.put(HU_VO_THANH_CHUONG.get(), HuVoThanhChuongEntity.createAttributes().m_22265_());
		event.put(THIEN_DIA_AN.get(), ThienDiaAnEntity.createAttributes().m_22265_());
		event.put(MODEL_LASER.get(), ModelLaserEntity.createAttributes().m_22265_());
		event.put(ICE_CHAIN.get(), IceChainEntity.createAttributes().m_22265_());
		event.put(THIEN_QUANG_TINH_TRAN.get(), ThienQuangTinhTranEntity.createAttributes().m_22265_());
		event.put(THIEN_LINH_QUANG_ANH_TRAM.get(), ThienLinhQuangAnhTramEntity.createAttributes().m_22265_());
		event.put(THIEN_SU_GIANG_LAM.get(), ThienSuGiangLamEntity.createAttributes().m_22265_());
		event.put(BANG_HOA_DIET_SAT.get(), BangHoaDietSatEntity.createAttributes().m_22265_());
		event.put(HAN_THIEN_BAO_LIET.get(), HanThienBaoLietEntity.createAttributes().m_22265_());
		event.put(DIEM_LINH_TRUY_DIET.get(), DiemLinhTruyDietEntity.createAttributes().m_22265_());
		event.put(VAN_QUANG_DIET_THE.get(), VanQuangDietTheEntity.createAttributes().m_22265_());
		event.put(HU_KHONG_DAY_AI.get(), HuKhongDayAiEntity.createAttributes().m_22265_());
		event.put(GIRL_MODEL.get(), GirlModelEntity.createAttributes().m_22265_());
		event.put(LOI_THANH_KIEP.get(), LoiThanhKiepEntity.createAttributes().m_22265_());
		event.put(THIEN_LOI_DIET_THE.get(), ThienLoiDietTheEntity.createAttributes().m_22265_());
		event.put(BACH_VAN_TONG_LUYEN_HU_ATTACKER.get(), BachVanTongLuyenHuAttackerEntity.createAttributes().m_22265_());
		event.put(TO_THACH_THANH_NU.get(), ToThachThanhNuEntity.createAttributes().m_22265_());
		event.put(TO_THACH_THANH_QUYEN.get(), ToThachThanhQuyenEntity.createAttributes().m_22265_());
		event.put(THAN_QUANG_KHAO.get(), ThanQuangKhaoEntity.createAttributes().m_22265_());
		event.put(LOI_THANH_KHAO.get(), LoiThanhKhaoEntity.createAttributes().m_22265_());
		event.put(THACH_TRU_TRUNG_THIEN.get(), ThachTruTrungThienEntity.createAttributes().m_22265_());
		event.put(VONG_XUYEN_CHI_MON.get(), VongXuyenChiMonEntity.createAttributes().m_22265_());
		event.put(HAN_PHONG_BAO_VU.get(), HanPhongBaoVuEntity.createAttributes().m_22265_());
		event.put(LOI_QUANG_DAI_DIEN_TRAN.get(), LoiQuangDaiDienTranEntity.createAttributes().m_22265_());
		event.put(PHAT_TAM_VO_LUONG_GIOI.get(), PhatTamVoLuongGioiEntity.createAttributes().m_22265_());
		event.put(TO_THIEN_PHAT_THU.get(), ToThienPhatThuEntity.createAttributes().m_22265_());
		event.put(PROJECTILE_MAGIC_4.get(), ProjectileMagic4Entity.createAttributes().m_22265_());
		event.put(PHAT_NHAN_TRAN_TA.get(), PhatNhanTranTaEntity.createAttributes().m_22265_());
		event.put(THACH_TRU_HO_PHAP_TRAN.get(), ThachTruHoPhapTranEntity.createAttributes().m_22265_());
		event.put(AURA_ENTITIES.get(), AuraEntitiesEntity.createAttributes().m_22265_());
		event.put(PHAT_THIEN_THU.get(), PhatThienThuEntity.createAttributes().m_22265_());
		event.put(CAO_PHAM_CHIEN_KY.get(), CaoPhamChienKyEntity.createAttributes().m_22265_());
		event.put(CHAN_NGON_DINH_THOI_TRAN.get(), ChanNgonDinhThoiTranEntity.createAttributes().m_22265_());
		// The entries declared last in the field list, LUC_PHUONG_THIEN_LOI through
		// THIEN_KIEM_TRU_DIET, are put here between CHAN_NGON_DINH_THOI_TRAN and
		// CONTROLLER_EVENTS_WORLD rather than at the end. Since the event is keyed by type, this
		// position has no effect.
		event.put(LUC_PHUONG_THIEN_LOI.get(), MagicByLightGodEntity.createAttributes().m_22265_());
		// Second put for SpecOfPhase1Entity, keyed by the factory-less SPEC_OF_DEMIGOD type.
		event.put(SPEC_OF_DEMIGOD.get(), SpecOfPhase1Entity.createAttributes().m_22265_());
		event.put(NHAT_QUYEN_HUY_THIEN.get(), NhatQuyenHuyThienEntity.createAttributes().m_22265_());
		event.put(TINH_THAN_CONG_KICH.get(), TinhThanCongKichEntity.createAttributes().m_22265_());
		event.put(THIEN_KIEM_TRU_DIET.get(), ThienKiemTruDietEntity.createAttributes().m_22265_());
		event.put(CONTROLLER_EVENTS_WORLD.get(), ControllerEventsWorldEntity.createAttributes().m_22265_());
		event.put(CUSTOM_LIGHTNING_BOLT.get(), CustomLightningBoltEntity.createAttributes().m_22265_());
		event.put(HAC_VIEM_LIEN_PHAO.get(), HacViemLienPhaoEntity.createAttributes().m_22265_());
		event.put(HA_PHAM_CHIEN_KY.get(), HaPhamChienKyEntity.createAttributes().m_22265_());
		event.put(HUYEN_PHAM_CHIEN_KY.get(), HuyenPhamChienKyEntity.createAttributes().m_22265_());
		event.put(HU_KHONG_LOANLUU_CHI_MON.get(), HuKhongLoanluuChiMonEntity.createAttributes().m_22265_());
		event.put(HU_KHONG_NGUC.get(), HuKhongNgucEntity.createAttributes().m_22265_());
		event.put(HU_KHONG_NGUYEN_THACH.get(), HuKhongNguyenThachEntity.createAttributes().m_22265_());
		event.put(HU_KHONG_QUYEN.get(), HuKhongQuyenEntity.createAttributes().m_22265_());
		event.put(HU_LINH_MONG_CANH.get(), HuLinhMongCanhEntity.createAttributes().m_22265_());
		event.put(KHONG_SON_AN_PROJECTILE.get(), KhongSonAnProjectileEntity.createAttributes().m_22265_());
		event.put(LAC_THIEN_PHUONG_DIEM.get(), LacThienPhuongDiemEntity.createAttributes().m_22265_());
		event.put(LOI_VAN_TU_THIEN_THU.get(), LoiVanTuThienThuEntity.createAttributes().m_22265_());
		event.put(LUAN_HOI_DIET_TRAN.get(), LuanHoiDietTranEntity.createAttributes().m_22265_());
		event.put(LUAN_HOI_TRAM.get(), LuanHoiTramEntity.createAttributes().m_22265_());
		event.put(NHAN_QUA_REGION.get(), NhanQuaRegionEntity.createAttributes().m_22265_());
		event.put(PHAN_THIEN_LAP_PHUONG.get(), PhanThienLapPhuongEntity.createAttributes().m_22265_());
		event.put(PROJECTILE_MAGIC_6.get(), ProjectileMagic6Entity.createAttributes().m_22265_());
		event.put(QUANG_MINH_HO_THE.get(), QuangMinhHoTheEntity.createAttributes().m_22265_());
		event.put(SON_HA_XA_TAC_DO.get(), SonHaXaTacDoEntity.createAttributes().m_22265_());
		event.put(THANH_PHAM_CHIEN_KY.get(), ThanhPhamChienKyEntity.createAttributes().m_22265_());
		event.put(THAN_PHAM_CHIEN_KY.get(), ThanPhamChienKyEntity.createAttributes().m_22265_());
		event.put(THAN_THIEN_VU_KHIEU.get(), ThanThienVuKhieuEntity.createAttributes().m_22265_());
		event.put(THAN_TUONG_HOA_THAN_QUYEN.get(), ThanTuongHoaThanQuyenEntity.createAttributes().m_22265_());
		event.put(THIEN_VIEM_TAN_HON_LIEN.get(), ThienViemTanHonLienEntity.createAttributes().m_22265_());
		event.put(THUONG_PHAM_CHIEN_KY.get(), ThuongPhamChienKyEntity.createAttributes().m_22265_());
		event.put(TIEN_PHAM_CHIEN_KY.get(), TienPhamChienKyEntity.createAttributes().m_22265_());
		event.put(TINH_HA_XUYEN_HU.get(), TinhHaXuyenHuEntity.createAttributes().m_22265_());
		event.put(TRUNG_PHAM_CHIEN_KY.get(), TrungPhamChienKyEntity.createAttributes().m_22265_());
		// Second put for UltiDarkSpellsEntity, keyed by ULTI_DARK_SPELLS.
		event.put(ULTI_DARK_SPELLS.get(), UltiDarkSpellsEntity.createAttributes().m_22265_());
		event.put(VALK_OF_LIGHT_GOD.get(), ValkOfLightGodEntity.createAttributes().m_22265_());
		// Last put. A new living type needs both its RegistryObject field above and a line here,
		// or no attribute supplier is registered for it.
		event.put(VAN_VAT_QUY_NGUYEN.get(), VanVatQuyNguyenEntity.createAttributes().m_22265_());
	}
}
