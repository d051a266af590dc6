/*
 * Declares the items of the waifu_of_god namespace as static fields, each a RegistryObject
 * returned by one shared DeferredRegister. Loading the class runs the field initializers in
 * textual order, and each one queues an id with a supplier. Nothing is constructed until Forge
 * fires item registration and calls the suppliers; after that, get() on a field returns the one
 * instance for that id. Four shapes recur: items built from their own classes, ForgeSpawnEggItems
 * bound to WaifuOfGodModEntities fields, armour pieces sharing one class per set, and items for
 * WaifuOfGodModBlocks blocks that take their ids from those blocks.
 */
package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.block.display.BachLuyenDinhDisplayItem;
import net.mcreator.waifuofgod.block.display.BeTrungBayDisplayItem;
import net.mcreator.waifuofgod.block.display.CaoPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.display.CuaMaPhapDong3x3DisplayItem;
import net.mcreator.waifuofgod.block.display.CuaMaPhapMo3x3DisplayItem;
import net.mcreator.waifuofgod.block.display.DaiDienDinhDisplayItem;
import net.mcreator.waifuofgod.block.display.DemNgoiTuLuyenDisplayItem;
import net.mcreator.waifuofgod.block.display.ExplosionBlockDisplayItem;
import net.mcreator.waifuofgod.block.display.HaPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.display.HealthMagicDisplayItem;
import net.mcreator.waifuofgod.block.display.HuyenNguyenDinhDisplayItem;
import net.mcreator.waifuofgod.block.display.HuyenPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.display.KiemVucThanPhatDisplayItem;
import net.mcreator.waifuofgod.block.display.LilithStatueDisplayItem;
import net.mcreator.waifuofgod.block.display.LuminousStarCrystalDisplayItem;
import net.mcreator.waifuofgod.block.display.MagicBlock1DisplayItem;
import net.mcreator.waifuofgod.block.display.MagicBlock2DisplayItem;
import net.mcreator.waifuofgod.block.display.PhamDinhDisplayItem;
import net.mcreator.waifuofgod.block.display.StarLanternDisplayItem;
import net.mcreator.waifuofgod.block.display.TestBuild1DisplayItem;
import net.mcreator.waifuofgod.block.display.TestDisplayItem;
import net.mcreator.waifuofgod.block.display.ThanPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.display.ThanhPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.display.ThanhVanDinhDisplayItem;
import net.mcreator.waifuofgod.block.display.ThuongLinhDinhDisplayItem;
import net.mcreator.waifuofgod.block.display.ThuongPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.display.TienPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.display.TienThienDinhDisplayItem;
import net.mcreator.waifuofgod.block.display.TranPhapHoTongTrungPhamDisplayItem;
import net.mcreator.waifuofgod.block.display.TrungPhamLinhMachDisplayItem;
import net.mcreator.waifuofgod.block.display.UltiLightGod1DisplayItem;
import net.mcreator.waifuofgod.block.display.UltiLightGod2DisplayItem;
import net.mcreator.waifuofgod.item.AmDuongSongDaoItem;
import net.mcreator.waifuofgod.item.ChainboobsItem;
import net.mcreator.waifuofgod.item.ChienKyCaoPhamItem;
import net.mcreator.waifuofgod.item.ChienKyHaPhamItem;
import net.mcreator.waifuofgod.item.ChienKyHuyenPhamItem;
import net.mcreator.waifuofgod.item.ChienKyThanPhamItem;
import net.mcreator.waifuofgod.item.ChienKyThanhPhamItem;
import net.mcreator.waifuofgod.item.ChienKyThuongPhamItem;
import net.mcreator.waifuofgod.item.ChienKyTienPhamItem;
import net.mcreator.waifuofgod.item.ChienKyTrungPhamItem;
import net.mcreator.waifuofgod.item.CuuDeLoiTranItem;
import net.mcreator.waifuofgod.item.CuuThienHonHapHoanItem;
import net.mcreator.waifuofgod.item.DaiThanhCanhHaloItem;
import net.mcreator.waifuofgod.item.DarkSwordItem;
import net.mcreator.waifuofgod.item.DarknessItem;
import net.mcreator.waifuofgod.item.DarknessTorchItem;
import net.mcreator.waifuofgod.item.DeThanKhienItem;
import net.mcreator.waifuofgod.item.DeThanKiemItem;
import net.mcreator.waifuofgod.item.DeUyChiQuangItem;
import net.mcreator.waifuofgod.item.DiamondboobsItem;
import net.mcreator.waifuofgod.item.EarofdarkelfItem;
import net.mcreator.waifuofgod.item.EarofelfItem;
import net.mcreator.waifuofgod.item.EarthStaffItem;
import net.mcreator.waifuofgod.item.ExnetheriteboobsItem;
import net.mcreator.waifuofgod.item.GodArmorFemaleItem;
import net.mcreator.waifuofgod.item.GodAxeItem;
import net.mcreator.waifuofgod.item.GodHammerItem;
import net.mcreator.waifuofgod.item.GodLanceItem;
import net.mcreator.waifuofgod.item.GodScytheItem;
import net.mcreator.waifuofgod.item.GodpickaxeItem;
import net.mcreator.waifuofgod.item.GodshovelItem;
import net.mcreator.waifuofgod.item.GoldboobsItem;
import net.mcreator.waifuofgod.item.HaPhamHapLinhNhanItem;
import net.mcreator.waifuofgod.item.HacViemHoanItem;
import net.mcreator.waifuofgod.item.HacYemGiapItem;
import net.mcreator.waifuofgod.item.HacYemGiapSetItem;
import net.mcreator.waifuofgod.item.HanLinhKiemItem;
import net.mcreator.waifuofgod.item.HanTinhThuongItem;
import net.mcreator.waifuofgod.item.HapKhiHoanItem;
import net.mcreator.waifuofgod.item.HapLinhHoanItem;
import net.mcreator.waifuofgod.item.HoaHanSongCucKiemItem;
import net.mcreator.waifuofgod.item.HoaLinhKiemItem;
import net.mcreator.waifuofgod.item.HonHapHoanItem;
import net.mcreator.waifuofgod.item.HonNguyenThanDeGiapTamXaItem;
import net.mcreator.waifuofgod.item.HopTheDeThanKhiItem;
import net.mcreator.waifuofgod.item.HuKhongThanGiapItem;
import net.mcreator.waifuofgod.item.HuKhongThanQuyenItem;
import net.mcreator.waifuofgod.item.HuyenPhamHoiNguyenDanItem;
import net.mcreator.waifuofgod.item.HuyenPhamHuCanhDanItem;
import net.mcreator.waifuofgod.item.HuyenPhamKimCangDanItem;
import net.mcreator.waifuofgod.item.HuyenPhamThienPheDanItem;
import net.mcreator.waifuofgod.item.HuyenPhamTuLinhDanItem;
import net.mcreator.waifuofgod.item.IronboobsItem;
import net.mcreator.waifuofgod.item.ItemEnergyItem;
import net.mcreator.waifuofgod.item.KhienPhep1Item;
import net.mcreator.waifuofgod.item.KhongSonAnItem;
import net.mcreator.waifuofgod.item.KhongVuGiapItem;
import net.mcreator.waifuofgod.item.KhongVuGiapSetItem;
import net.mcreator.waifuofgod.item.LightGodSpell2Item;
import net.mcreator.waifuofgod.item.LightGodSpellItem;
import net.mcreator.waifuofgod.item.LightLanceItem;
import net.mcreator.waifuofgod.item.LilithSwordItem;
import net.mcreator.waifuofgod.item.LinhHapHoanItem;
import net.mcreator.waifuofgod.item.LinhThachCaoPhamItem;
import net.mcreator.waifuofgod.item.LinhThachHaPhamItem;
import net.mcreator.waifuofgod.item.LinhThachHonNguyenItem;
import net.mcreator.waifuofgod.item.LinhThachHuyenPhamItem;
import net.mcreator.waifuofgod.item.LinhThachThanPhamItem;
import net.mcreator.waifuofgod.item.LinhThachThanhPhamItem;
import net.mcreator.waifuofgod.item.LinhThachThuongPhamItem;
import net.mcreator.waifuofgod.item.LinhThachTienPhamItem;
import net.mcreator.waifuofgod.item.LinhThachTrungPhamItem;
import net.mcreator.waifuofgod.item.LoiCauTanDietItem;
import net.mcreator.waifuofgod.item.LoiDinhChanKhienItem;
import net.mcreator.waifuofgod.item.LoiDinhChiQuangItem;
import net.mcreator.waifuofgod.item.LoiThanGiapItem;
import net.mcreator.waifuofgod.item.LoiXichTranHonItem;
import net.mcreator.waifuofgod.item.LongChanChiQuangItem;
import net.mcreator.waifuofgod.item.LuaCaoPhamItem;
import net.mcreator.waifuofgod.item.LuaHaPhamItem;
import net.mcreator.waifuofgod.item.LuaHuyenPhamItem;
import net.mcreator.waifuofgod.item.LuaThanhPhamItem;
import net.mcreator.waifuofgod.item.LuaThuongPhamItem;
import net.mcreator.waifuofgod.item.LuaTienPhamItem;
import net.mcreator.waifuofgod.item.LuaTrungPhamItem;
import net.mcreator.waifuofgod.item.LuanHoiThanGiapItem;
import net.mcreator.waifuofgod.item.LuanHoiThanKiemItem;
import net.mcreator.waifuofgod.item.MaPhongKiemItem;
import net.mcreator.waifuofgod.item.MaThienChienGiapItem;
import net.mcreator.waifuofgod.item.NetheriteboobsItem;
import net.mcreator.waifuofgod.item.NgocLanQuangTruongItem;
import net.mcreator.waifuofgod.item.NhanQuaKhoiItem;
import net.mcreator.waifuofgod.item.NhanQuaThanGiapItem;
import net.mcreator.waifuofgod.item.NhanTruVatHuyenPhamItem;
import net.mcreator.waifuofgod.item.NhanTruVatThanPhamItem;
import net.mcreator.waifuofgod.item.NhanTruVatThanhPhamItem;
import net.mcreator.waifuofgod.item.NhanTruVatTienPhamItem;
import net.mcreator.waifuofgod.item.NhatQuangChiLuanItem;
import net.mcreator.waifuofgod.item.PhaLietQuyenProjectileItem;
import net.mcreator.waifuofgod.item.PhanThienKhienItem;
import net.mcreator.waifuofgod.item.PhongLinhKiemItem;
import net.mcreator.waifuofgod.item.SonHaDoItem;
import net.mcreator.waifuofgod.item.SongHoaHanCucChiLuanItem;
import net.mcreator.waifuofgod.item.SongXungKichItem;
import net.mcreator.waifuofgod.item.SuperLightLaserItem;
import net.mcreator.waifuofgod.item.SuperRailGunItem;
import net.mcreator.waifuofgod.item.ThaiCoTranLinhChungItem;
import net.mcreator.waifuofgod.item.ThanCanhHaloItem;
import net.mcreator.waifuofgod.item.ThanDeArmorItem;
import net.mcreator.waifuofgod.item.ThanhCanhHaloItem;
import net.mcreator.waifuofgod.item.ThanhHonThonPheHoanItem;
import net.mcreator.waifuofgod.item.ThanhPhamHoiNguyenDanItem;
import net.mcreator.waifuofgod.item.ThanhPhamHuCanhDanItem;
import net.mcreator.waifuofgod.item.ThanhPhamKimCangDanItem;
import net.mcreator.waifuofgod.item.ThanhPhamThienPheDanItem;
import net.mcreator.waifuofgod.item.ThanhPhamTuLinhDanItem;
import net.mcreator.waifuofgod.item.ThienLinhQuangCucKiemItem;
import net.mcreator.waifuofgod.item.ThienLoiBaVuongQuyenItem;
import net.mcreator.waifuofgod.item.ThienLoiLinhVuItem;
import net.mcreator.waifuofgod.item.ThienLoiThanXuyenItem;
import net.mcreator.waifuofgod.item.ThienLongChanKhongConItem;
import net.mcreator.waifuofgod.item.ThienMaHapLinhHoanItem;
import net.mcreator.waifuofgod.item.ThienTruDiaToaiItem;
import net.mcreator.waifuofgod.item.ThoHoangKiemItem;
import net.mcreator.waifuofgod.item.ThoNguyenChiQuangItem;
import net.mcreator.waifuofgod.item.ThoNguyenThanGiapItem;
import net.mcreator.waifuofgod.item.ThonDiaHoaKimQuyenItem;
import net.mcreator.waifuofgod.item.ThonThienDiaLuyenKimLuanItem;
import net.mcreator.waifuofgod.item.ThuThamGiaTongMonItem;
import net.mcreator.waifuofgod.item.ThunderSwordItem;
import net.mcreator.waifuofgod.item.TienPhamHoiNguyenDanItem;
import net.mcreator.waifuofgod.item.TienPhamHuCanhDanItem;
import net.mcreator.waifuofgod.item.TienPhamKimCangDanItem;
import net.mcreator.waifuofgod.item.TienPhamThienPheDanItem;
import net.mcreator.waifuofgod.item.TienPhamTuLinhDanItem;
import net.mcreator.waifuofgod.item.TinhHaKiemItem;
import net.mcreator.waifuofgod.item.TrucBiKyItem;
import net.mcreator.waifuofgod.item.UMinhChiQuangItem;
import net.mcreator.waifuofgod.item.UMinhThanGiapItem;
import net.mcreator.waifuofgod.item.VanConLoanVuItem;
import net.mcreator.waifuofgod.item.VanKhiPhiDangItem;
import net.mcreator.waifuofgod.item.VanLinhHapCanhHoanItem;
import net.mcreator.waifuofgod.item.VoThuongThanKiemItem;
import net.mcreator.waifuofgod.item.XuyenVanVatHoanItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields and one private static helper, and nothing creates an instance. Reading
 * any field loads the class and queues every entry in one go. DeferredRegister rejects entries
 * added after the registration event has fired, so the class must be loaded before then.
 * Registering REGISTRY on the mod bus during mod construction does this.
 */
public class WaifuOfGodModItems {
	/**
	 * The string argument is the namespace for every id registered here, so the entry registered
	 * as "god_axe" becomes waifu_of_god:god_axe. REGISTRY must stay the first field. The block()
	 * helper reads it from later field initializers, and a method call can see a static field
	 * before its initializer has run. If the declaration were moved below any block() use, that
	 * call would get null and class loading would fail with a NullPointerException. Entries reach
	 * the game only after REGISTRY.register(IEventBus) has been called with the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "waifu_of_god");
	/**
	 * These six chestplates each come from a nested Chestplate class of their item class, and no
	 * other piece of those sets is registered in this file. Each lambda builds a new instance, and
	 * Forge calls it once during registration. The object it returns is the one every later get()
	 * on this field hands back, so it is the only item that can match this id.
	 */
	public static final RegistryObject<Item> NETHERITE_BOOBS_ARMOR_CHESTPLATE = REGISTRY.register("netherite_boobs_armor_chestplate", () -> new NetheriteboobsItem.Chestplate());
	public static final RegistryObject<Item> EXNETHERITE_BOOBS_ARMOR_CHESTPLATE = REGISTRY.register("exnetherite_boobs_armor_chestplate", () -> new ExnetheriteboobsItem.Chestplate());
	public static final RegistryObject<Item> DIAMOND_BOOBS_ARMOR_CHESTPLATE = REGISTRY.register("diamond_boobs_armor_chestplate", () -> new DiamondboobsItem.Chestplate());
	public static final RegistryObject<Item> GOLD_BOOBS_ARMOR_CHESTPLATE = REGISTRY.register("gold_boobs_armor_chestplate", () -> new GoldboobsItem.Chestplate());
	public static final RegistryObject<Item> IRON_BOOBS_ARMOR_CHESTPLATE = REGISTRY.register("iron_boobs_armor_chestplate", () -> new IronboobsItem.Chestplate());
	public static final RegistryObject<Item> CHAIN_BOOBS_ARMOR_CHESTPLATE = REGISTRY.register("chain_boobs_armor_chestplate", () -> new ChainboobsItem.Chestplate());
	/**
	 * ForgeSpawnEggItem takes the entity's RegistryObject as a supplier rather than a resolved
	 * EntityType. This lets the egg be constructed while the entity registry may still be pending,
	 * because the entity is read through the supplier and not at class load. The two ints are the
	 * egg's background and highlight colours, passed to the constructor as written. The plain new
	 * Item.Properties() adds no other traits.
	 */
	public static final RegistryObject<Item> THIEN_LOI_THANH_NU_SPAWN_EGG = REGISTRY.register("thien_loi_thanh_nu_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.THIEN_LOI_THANH_NU, -1, -10027009, new Item.Properties()));
	/**
	 * Built from a nested Helmet class of each item class. As with the chestplates above, this is
	 * the only piece of either set registered here.
	 */
	public static final RegistryObject<Item> EAR_OF_ELF_HELMET = REGISTRY.register("ear_of_elf_helmet", () -> new EarofelfItem.Helmet());
	public static final RegistryObject<Item> EAR_OF_DARK_ELF_HELMET = REGISTRY.register("ear_of_dark_elf_helmet", () -> new EarofdarkelfItem.Helmet());
	/**
	 * The id is not derived from the class name: GodpickaxeItem is registered here as
	 * hoang_tho_tac and again below as god_pickaxe. Saved worlds, recipes, loot tables, tags,
	 * models and translations all refer to an item by its namespaced id. Changing the string
	 * therefore detaches everything keyed to the old id, while renaming the Java field or class
	 * changes none of that data.
	 */
	public static final RegistryObject<Item> HOANG_THO_TAC = REGISTRY.register("hoang_tho_tac", () -> new GodpickaxeItem());
	public static final RegistryObject<Item> SON_XUYEN_PHIEN = REGISTRY.register("son_xuyen_phien", () -> new GodshovelItem());
	public static final RegistryObject<Item> THACH_TOAI_PHU = REGISTRY.register("thach_toai_phu", () -> new GodAxeItem());
	public static final RegistryObject<Item> LOI_VU_TIEN_TU_SPAWN_EGG = REGISTRY.register("loi_vu_tien_tu_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.LOI_VU_TIEN_TU, -3355444, -154, new Item.Properties()));
	/**
	 * GodLanceItem, GodHammerItem and GodScytheItem are each registered once, under ids that share
	 * no words with their class names. To trace a weapon's behaviour from its id, find the line
	 * that registers the id and follow the class it constructs.
	 */
	public static final RegistryObject<Item> PHI_LONG_THUONG = REGISTRY.register("phi_long_thuong", () -> new GodLanceItem());
	public static final RegistryObject<Item> HAO_THIEN_BUA = REGISTRY.register("hao_thien_bua", () -> new GodHammerItem());
	public static final RegistryObject<Item> TRONG_LUC_HAI = REGISTRY.register("trong_luc_hai", () -> new GodScytheItem());
	/**
	 * Block-backed items take their id from the block's own id. A RegistryObject's getId() is
	 * fixed as soon as the block is queued, so it can be called here during class initialization,
	 * and m_135815_() yields the String that register takes. The block's get() stays inside the
	 * lambda because it only succeeds once blocks are registered. Forge registers blocks before
	 * items, so the block exists when this supplier runs. Calling get() outside the lambda would
	 * throw while this class loads.
	 */
	public static final RegistryObject<Item> HOA_DIEM_THIEN = REGISTRY.register(WaifuOfGodModBlocks.HOA_DIEM_THIEN.getId().m_135815_(),
			() -> new MagicBlock1DisplayItem(WaifuOfGodModBlocks.HOA_DIEM_THIEN.get(), new Item.Properties()));
	/**
	 * The item id equals the block id, so a block and its item share an id. Each display item
	 * class is specific to one block and receives that block instance with default Properties.
	 */
	public static final RegistryObject<Item> VAN_VAT_QUY_NGUYEN = REGISTRY.register(WaifuOfGodModBlocks.VAN_VAT_QUY_NGUYEN.getId().m_135815_(),
			() -> new MagicBlock2DisplayItem(WaifuOfGodModBlocks.VAN_VAT_QUY_NGUYEN.get(), new Item.Properties()));
	public static final RegistryObject<Item> VAN_THE_THIEN_CHAN = REGISTRY.register(WaifuOfGodModBlocks.VAN_THE_THIEN_CHAN.getId().m_135815_(),
			() -> new ExplosionBlockDisplayItem(WaifuOfGodModBlocks.VAN_THE_THIEN_CHAN.get(), new Item.Properties()));
	/**
	 * The field, block and class names diverge here: LINH_KIEM_PHA_THIEN pairs with
	 * UltiLightGod2DisplayItem, and ULTI_DEMIGOD below pairs with UltiLightGod1DisplayItem. Only
	 * the block field read in the id expression and in the lambda ties them together. When copying
	 * one of these lines, change both WaifuOfGodModBlocks references together. Otherwise the item
	 * is named after one block but holds and places another, and that mismatch compiles and runs
	 * without complaint.
	 */
	public static final RegistryObject<Item> LINH_KIEM_PHA_THIEN = REGISTRY.register(WaifuOfGodModBlocks.LINH_KIEM_PHA_THIEN.getId().m_135815_(),
			() -> new UltiLightGod2DisplayItem(WaifuOfGodModBlocks.LINH_KIEM_PHA_THIEN.get(), new Item.Properties()));
	public static final RegistryObject<Item> ULTI_DEMIGOD = REGISTRY.register(WaifuOfGodModBlocks.ULTI_DEMIGOD.getId().m_135815_(),
			() -> new UltiLightGod1DisplayItem(WaifuOfGodModBlocks.ULTI_DEMIGOD.get(), new Item.Properties()));
	/**
	 * Each egg's entity field must exist in WaifuOfGodModEntities for this to compile, but the egg
	 * only keeps the supplier. A reordered or renamed entity registration shows up when the
	 * supplier is read, not while this class loads.
	 */
	public static final RegistryObject<Item> LOI_THIEN_VE_CHAN_TIEN_TAM_XA_SPAWN_EGG = REGISTRY.register("loi_thien_ve_chan_tien_tam_xa_spawn_egg", () -> new ForgeSpawnEggItem(
			WaifuOfGodModEntities.LOI_THIEN_VE_CHAN_TIEN_TAM_XA, -16737844, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> WIFE_LIGHT_GOD_SPAWN_EGG = REGISTRY.register("wife_light_god_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.WIFE_LIGHT_GOD, -10491415, -9040, new Item.Properties()));
	public static final RegistryObject<Item> LONG_NU_SPAWN_EGG = REGISTRY.register("long_nu_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.LONG_NU, -16777216, -2662151, new Item.Properties()));
	/**
	 * DarkSwordItem is registered under two ids: here as u_minh_than_kiem, and below as
	 * dark_sword. They are two separate Item objects, so stack.is(U_MINH_THAN_KIEM.get()) does not
	 * match a dark_sword stack. Each id can carry its own recipes and tags even though both share
	 * the class behaviour.
	 */
	public static final RegistryObject<Item> U_MINH_THAN_KIEM = REGISTRY.register("u_minh_than_kiem", () -> new DarkSwordItem());
	public static final RegistryObject<Item> LOI_THAN_KIEM = REGISTRY.register("loi_than_kiem", () -> new ThunderSwordItem());
	public static final RegistryObject<Item> HEALTH_MAGIC = REGISTRY.register(WaifuOfGodModBlocks.HEALTH_MAGIC.getId().m_135815_(),
			() -> new HealthMagicDisplayItem(WaifuOfGodModBlocks.HEALTH_MAGIC.get(), new Item.Properties()));
	public static final RegistryObject<Item> HUYEN_THIEN_KHAI_GIAP_TRUONG = REGISTRY.register("huyen_thien_khai_giap_truong", () -> new EarthStaffItem());
	/**
	 * The block field and the item class have unrelated names (TUONG_CUA_LOI_VU_TIEN_TU and
	 * LilithStatueDisplayItem). The item's id is whatever the block was registered as, not
	 * something built from either Java name.
	 */
	public static final RegistryObject<Item> TUONG_CUA_LOI_VU_TIEN_TU = REGISTRY.register(WaifuOfGodModBlocks.TUONG_CUA_LOI_VU_TIEN_TU.getId().m_135815_(),
			() -> new LilithStatueDisplayItem(WaifuOfGodModBlocks.TUONG_CUA_LOI_VU_TIEN_TU.get(), new Item.Properties()));
	/**
	 * TestBuild1DisplayItem serves LOI_QUANG_THAN_VUC_TRAN. The class name gives no hint of its
	 * block, so the registration line is the only place that records the pairing.
	 */
	public static final RegistryObject<Item> LOI_QUANG_THAN_VUC_TRAN = REGISTRY.register(WaifuOfGodModBlocks.LOI_QUANG_THAN_VUC_TRAN.getId().m_135815_(),
			() -> new TestBuild1DisplayItem(WaifuOfGodModBlocks.LOI_QUANG_THAN_VUC_TRAN.get(), new Item.Properties()));
	public static final RegistryObject<Item> DEN_PHUC_SINH = REGISTRY.register(WaifuOfGodModBlocks.DEN_PHUC_SINH.getId().m_135815_(),
			() -> new StarLanternDisplayItem(WaifuOfGodModBlocks.DEN_PHUC_SINH.get(), new Item.Properties()));
	public static final RegistryObject<Item> THIEU_NU_BONG_TOI_NGUYEN_ANH_TAM_GAN_SPAWN_EGG = REGISTRY.register("thieu_nu_bong_toi_nguyen_anh_tam_gan_spawn_egg", () -> new ForgeSpawnEggItem(
			WaifuOfGodModEntities.THIEU_NU_BONG_TOI_NGUYEN_ANH_TAM_GAN, -6942301, -3389717, new Item.Properties()));
	public static final RegistryObject<Item> THIEU_NU_BONG_TOI_KIM_DAN_TAM_XA_SPAWN_EGG = REGISTRY.register("thieu_nu_bong_toi_kim_dan_tam_xa_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.THIEU_NU_BONG_TOI_KIM_DAN_TAM_XA, -1551395, -5627447, new Item.Properties()));
	public static final RegistryObject<Item> THIEU_NU_BONG_TOI_HOA_THAN_TAM_GAN_SPAWN_EGG = REGISTRY.register("thieu_nu_bong_toi_hoa_than_tam_gan_spawn_egg", () -> new ForgeSpawnEggItem(
			WaifuOfGodModEntities.THIEU_NU_BONG_TOI_HOA_THAN_TAM_GAN, -2402840, -12053931, new Item.Properties()));
	/**
	 * DarknessItem is registered as u_minh_gioi from its own class rather than through block().
	 * Its id is therefore a literal here and does not follow any block's id.
	 */
	public static final RegistryObject<Item> U_MINH_GIOI = REGISTRY.register("u_minh_gioi", () -> new DarknessItem());
	/**
	 * block() wraps the block in a plain BlockItem with default Properties under the block's id,
	 * so these entries need no item class. The argument must be typed RegistryObject<Block>, the
	 * helper's parameter type. Generics in Java do not convert, so a block field typed with a
	 * Block subclass would not compile when passed here.
	 */
	public static final RegistryObject<Item> DARKNESS_GRASS = block(WaifuOfGodModBlocks.DARKNESS_GRASS);
	public static final RegistryObject<Item> DARKNESS_DIRT = block(WaifuOfGodModBlocks.DARKNESS_DIRT);
	public static final RegistryObject<Item> THIEN_LOI_KICH = REGISTRY.register("thien_loi_kich", () -> new LightGodSpellItem());
	public static final RegistryObject<Item> NGU_LOI_PHAP = REGISTRY.register("ngu_loi_phap", () -> new LightGodSpell2Item());
	public static final RegistryObject<Item> LOI_DINH_PHAO = REGISTRY.register("loi_dinh_phao", () -> new SuperRailGunItem());
	/**
	 * The wall and floor torch blocks each get their own plain BlockItem under their own ids. The
	 * darkness_torch entry below is a third, separate item built from DarknessTorchItem. A recipe
	 * or check aimed at one of the three does not cover the others.
	 */
	public static final RegistryObject<Item> DARKNESS_TORCH_WALL = block(WaifuOfGodModBlocks.DARKNESS_TORCH_WALL);
	public static final RegistryObject<Item> DARKNESS_TORCH_FLOOR = block(WaifuOfGodModBlocks.DARKNESS_TORCH_FLOOR);
	public static final RegistryObject<Item> DARKNESS_TORCH = REGISTRY.register("darkness_torch", () -> new DarknessTorchItem());
	public static final RegistryObject<Item> DAI_NHAT_HOA_QUANG_PHAP_TRAN = REGISTRY.register("dai_nhat_hoa_quang_phap_tran", () -> new SuperLightLaserItem());
	public static final RegistryObject<Item> NGUYET_ANH_KIEM = REGISTRY.register("nguyet_anh_kiem", () -> new LilithSwordItem());
	/**
	 * For every egg, the id string and the entity field in the lambda are written independently.
	 * When copying an egg line, change both, or an egg named for one entity will spawn another. A
	 * repeated id makes DeferredRegister.register throw, but a mismatched entity field compiles
	 * and runs silently.
	 */
	public static final RegistryObject<Item> BACH_VAN_TONG_NGUYEN_ANH_ATTACKER_SPAWN_EGG = REGISTRY.register("bach_van_tong_nguyen_anh_attacker_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.BACH_VAN_TONG_NGUYEN_ANH_ATTACKER, -3355444, -6750055, new Item.Properties()));
	public static final RegistryObject<Item> BACH_VAN_TONG_NGUYEN_ANH_RANGER_SPAWN_EGG = REGISTRY.register("bach_van_tong_nguyen_anh_ranger_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.BACH_VAN_TONG_NGUYEN_ANH_RANGER, -3355444, -16776961, new Item.Properties()));
	/**
	 * LightLanceItem is registered twice, here as loi_than_thuong and below as light_lance. This
	 * gives two independent items that share the class behaviour but not the same id, recipes or
	 * tags.
	 */
	public static final RegistryObject<Item> LOI_THAN_THUONG = REGISTRY.register("loi_than_thuong", () -> new LightLanceItem());
	/**
	 * DeThanKiemItem here and DeThanKhienItem on the next entry are registered again below as
	 * de_than_kiem and de_than_khien. The id than_de_quyen belongs to a DeThanKhienItem, not to a
	 * class with a matching name. Code that compares items must pick the field whose id it
	 * actually means.
	 */
	public static final RegistryObject<Item> THAN_DE_KIEM = REGISTRY.register("than_de_kiem", () -> new DeThanKiemItem());
	public static final RegistryObject<Item> THAN_DE_QUYEN = REGISTRY.register("than_de_quyen", () -> new DeThanKhienItem());
	public static final RegistryObject<Item> HON_DON_PHAO = REGISTRY.register("hon_don_phao", () -> new HopTheDeThanKhiItem());
	/**
	 * Armour fields are typed with their concrete class rather than Item, which register's generic
	 * signature allows. Callers can then use the class's own methods on get() without a cast. The
	 * four pieces share one class and differ only by ArmorItem.Type, which chooses the slot the
	 * piece is worn in. m_41486_() is applied to the Properties of every entry here built with an
	 * ArmorItem.Type, and to no other entry.
	 */
	public static final RegistryObject<GodArmorFemaleItem> HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_HELMET = REGISTRY.register("hon_nguyen_than_de_giap_tam_gan_helmet",
			() -> new GodArmorFemaleItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<GodArmorFemaleItem> HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_CHESTPLATE = REGISTRY.register("hon_nguyen_than_de_giap_tam_gan_chestplate",
			() -> new GodArmorFemaleItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<GodArmorFemaleItem> HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_LEGGINGS = REGISTRY.register("hon_nguyen_than_de_giap_tam_gan_leggings",
			() -> new GodArmorFemaleItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final RegistryObject<GodArmorFemaleItem> HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_BOOTS = REGISTRY.register("hon_nguyen_than_de_giap_tam_gan_boots",
			() -> new GodArmorFemaleItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	/**
	 * MaPhongKiemItem is registered as tien_huyet_kiem. The id and class share no words, so search
	 * by the id string, not the class name, when tracing data files back to this entry.
	 */
	public static final RegistryObject<Item> TIEN_HUYET_KIEM = REGISTRY.register("tien_huyet_kiem", () -> new MaPhongKiemItem());
	public static final RegistryObject<Item> CAN_KHON_BAO_THUAN_TRAN = REGISTRY.register("can_khon_bao_thuan_tran", () -> new KhienPhep1Item());
	public static final RegistryObject<Item> BACH_VAN_TONG_TRUC_CO_ATTACKER_SPAWN_EGG = REGISTRY.register("bach_van_tong_truc_co_attacker_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.BACH_VAN_TONG_TRUC_CO_ATTACKER, -6710887, -10040065, new Item.Properties()));
	public static final RegistryObject<Item> BACH_VAN_TONG_KIM_DAN_ATTACKER_SPAWN_EGG = REGISTRY.register("bach_van_tong_kim_dan_attacker_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.BACH_VAN_TONG_KIM_DAN_ATTACKER, -6710887, -154, new Item.Properties()));
	/**
	 * The closed and open 3x3 door blocks each get an item under their own block's id. Both can
	 * therefore sit in inventories as separate, non-stacking items.
	 */
	public static final RegistryObject<Item> CUA_MA_PHAP_DONG_3X_3 = REGISTRY.register(WaifuOfGodModBlocks.CUA_MA_PHAP_DONG_3X_3.getId().m_135815_(),
			() -> new CuaMaPhapDong3x3DisplayItem(WaifuOfGodModBlocks.CUA_MA_PHAP_DONG_3X_3.get(), new Item.Properties()));
	public static final RegistryObject<Item> CUA_MA_PHAP_MO_3X_3 = REGISTRY.register(WaifuOfGodModBlocks.CUA_MA_PHAP_MO_3X_3.getId().m_135815_(),
			() -> new CuaMaPhapMo3x3DisplayItem(WaifuOfGodModBlocks.CUA_MA_PHAP_MO_3X_3.get(), new Item.Properties()));
	public static final RegistryObject<Item> TRAN_PHAP_HO_TONG_TRUNG_PHAM = REGISTRY.register(WaifuOfGodModBlocks.TRAN_PHAP_HO_TONG_TRUNG_PHAM.getId().m_135815_(),
			() -> new TranPhapHoTongTrungPhamDisplayItem(WaifuOfGodModBlocks.TRAN_PHAP_HO_TONG_TRUNG_PHAM.get(), new Item.Properties()));
	public static final RegistryObject<Item> BACH_VAN_TONG_HOA_THAN_ATTACKER_SPAWN_EGG = REGISTRY.register("bach_van_tong_hoa_than_attacker_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.BACH_VAN_TONG_HOA_THAN_ATTACKER, -6710887, -6723841, new Item.Properties()));
	/**
	 * The linh thach tiers are registered in three places. Ha, trung, cao, thuong and huyen pham
	 * are here, hon nguyen pham is further down, and tien, thanh and than pham come later still,
	 * nine fields in all. Nothing in this file links or orders the tiers; to the registry each is
	 * an unrelated item. A new tier needs its own field and its own class.
	 */
	public static final RegistryObject<Item> LINH_THACH_HA_PHAM = REGISTRY.register("linh_thach_ha_pham", () -> new LinhThachHaPhamItem());
	public static final RegistryObject<Item> LINH_THACH_TRUNG_PHAM = REGISTRY.register("linh_thach_trung_pham", () -> new LinhThachTrungPhamItem());
	public static final RegistryObject<Item> LINH_THACH_CAO_PHAM = REGISTRY.register("linh_thach_cao_pham", () -> new LinhThachCaoPhamItem());
	public static final RegistryObject<Item> LINH_THACH_THUONG_PHAM = REGISTRY.register("linh_thach_thuong_pham", () -> new LinhThachThuongPhamItem());
	public static final RegistryObject<Item> LINH_THACH_HUYEN_PHAM = REGISTRY.register("linh_thach_huyen_pham", () -> new LinhThachHuyenPhamItem());
	public static final RegistryObject<Item> PHONG_LINH_KIEM = REGISTRY.register("phong_linh_kiem", () -> new PhongLinhKiemItem());
	public static final RegistryObject<Item> THO_HOANG_KIEM = REGISTRY.register("tho_hoang_kiem", () -> new ThoHoangKiemItem());
	public static final RegistryObject<Item> THIEN_LOI_BA_VUONG_QUYEN = REGISTRY.register("thien_loi_ba_vuong_quyen", () -> new ThienLoiBaVuongQuyenItem());
	/**
	 * Each hoan here is its own class and id. hap_linh_hoan, linh_hap_hoan and
	 * cuu_thien_hon_hap_hoan, registered further down, are also distinct items despite their
	 * similar names.
	 */
	public static final RegistryObject<Item> HAP_KHI_HOAN = REGISTRY.register("hap_khi_hoan", () -> new HapKhiHoanItem());
	public static final RegistryObject<Item> HON_HAP_HOAN = REGISTRY.register("hon_hap_hoan", () -> new HonHapHoanItem());
	public static final RegistryObject<Item> THIEN_MA_HAP_LINH_HOAN = REGISTRY.register("thien_ma_hap_linh_hoan", () -> new ThienMaHapLinhHoanItem());
	public static final RegistryObject<Item> VAN_LINH_HAP_CANH_HOAN = REGISTRY.register("van_linh_hap_canh_hoan", () -> new VanLinhHapCanhHoanItem());
	public static final RegistryObject<Item> AM_DUONG_SONG_DAO = REGISTRY.register("am_duong_song_dao", () -> new AmDuongSongDaoItem());
	public static final RegistryObject<Item> THIEN_LONG_CHAN_KHONG_CON = REGISTRY.register("thien_long_chan_khong_con", () -> new ThienLongChanKhongConItem());
	public static final RegistryObject<Item> LOI_THIEN_VE_CHAN_TIEN_TAM_GAN_CONG_SPAWN_EGG = REGISTRY.register("loi_thien_ve_chan_tien_tam_gan_cong_spawn_egg", () -> new ForgeSpawnEggItem(
			WaifuOfGodModEntities.LOI_THIEN_VE_CHAN_TIEN_TAM_GAN_CONG, -16724737, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> LOI_THIEN_VE_CHAN_TIEN_TAM_GAN_THU_SPAWN_EGG = REGISTRY.register("loi_thien_ve_chan_tien_tam_gan_thu_spawn_egg", () -> new ForgeSpawnEggItem(
			WaifuOfGodModEntities.LOI_THIEN_VE_CHAN_TIEN_TAM_GAN_THU, -13395457, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> NGOC_LAN_QUANG_TRUONG = REGISTRY.register("ngoc_lan_quang_truong", () -> new NgocLanQuangTruongItem());
	public static final RegistryObject<Item> LOI_DINH_CHAN_KHIEN = REGISTRY.register("loi_dinh_chan_khien", () -> new LoiDinhChanKhienItem());
	/**
	 * Only one piece of this armour class is registered, built with ArmorItem.Type.CHESTPLATE. The
	 * field is typed with the concrete class, like the four-piece sets.
	 */
	public static final RegistryObject<HonNguyenThanDeGiapTamXaItem> HON_NGUYEN_THAN_DE_GIAP_TAM_XA_CHESTPLATE = REGISTRY.register("hon_nguyen_than_de_giap_tam_xa_chestplate",
			() -> new HonNguyenThanDeGiapTamXaItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	/**
	 * O_THIET_DINH pairs with PhamDinhDisplayItem. Its id follows the block, so renaming the class
	 * leaves saved items and data untouched.
	 */
	public static final RegistryObject<Item> O_THIET_DINH = REGISTRY.register(WaifuOfGodModBlocks.O_THIET_DINH.getId().m_135815_(),
			() -> new PhamDinhDisplayItem(WaifuOfGodModBlocks.O_THIET_DINH.get(), new Item.Properties()));
	public static final RegistryObject<Item> DEM_NGOI_TU_LUYEN = REGISTRY.register(WaifuOfGodModBlocks.DEM_NGOI_TU_LUYEN.getId().m_135815_(),
			() -> new DemNgoiTuLuyenDisplayItem(WaifuOfGodModBlocks.DEM_NGOI_TU_LUYEN.get(), new Item.Properties()));
	public static final RegistryObject<Item> LINH_THACH_HON_NGUYEN_PHAM = REGISTRY.register("linh_thach_hon_nguyen_pham", () -> new LinhThachHonNguyenItem());
	public static final RegistryObject<Item> HAN_TINH_THUONG = REGISTRY.register("han_tinh_thuong", () -> new HanTinhThuongItem());
	public static final RegistryObject<Item> HUYEN_AM_THANH_NU_SPAWN_EGG = REGISTRY.register("huyen_am_thanh_nu_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.HUYEN_AM_THANH_NU, -6750004, -13434778, new Item.Properties()));
	public static final RegistryObject<Item> KIEM_VUC_THAN_PHAT = REGISTRY.register(WaifuOfGodModBlocks.KIEM_VUC_THAN_PHAT.getId().m_135815_(),
			() -> new KiemVucThanPhatDisplayItem(WaifuOfGodModBlocks.KIEM_VUC_THAN_PHAT.get(), new Item.Properties()));
	/**
	 * The five primordial blocks and LIGHT below take plain BlockItems through block(), so their
	 * items have no class of their own. Any item-side behaviour would need a dedicated class
	 * registered in place of the helper call.
	 */
	public static final RegistryObject<Item> PRIMORDIAL_DRAGONFALL_METEOR = block(WaifuOfGodModBlocks.PRIMORDIAL_DRAGONFALL_METEOR);
	public static final RegistryObject<Item> PRIMORDIAL_BLAZING_STARSTONE = block(WaifuOfGodModBlocks.PRIMORDIAL_BLAZING_STARSTONE);
	public static final RegistryObject<Item> PRIMORDIAL_SOULBOUND_OBSIDIAN = block(WaifuOfGodModBlocks.PRIMORDIAL_SOULBOUND_OBSIDIAN);
	public static final RegistryObject<Item> PRIMORDIAL_RESONANT_ECHOSTONE = block(WaifuOfGodModBlocks.PRIMORDIAL_RESONANT_ECHOSTONE);
	public static final RegistryObject<Item> PRIMORDIAL_VOIDSTONE_CONJURING_SPHERE = block(WaifuOfGodModBlocks.PRIMORDIAL_VOIDSTONE_CONJURING_SPHERE);
	public static final RegistryObject<Item> LIGHT = block(WaifuOfGodModBlocks.LIGHT);
	public static final RegistryObject<Item> THAI_CO_TRAN_LINH_CHUNG = REGISTRY.register("thai_co_tran_linh_chung", () -> new ThaiCoTranLinhChungItem());
	public static final RegistryObject<Item> THANH_HON_THON_PHE_HOAN = REGISTRY.register("thanh_hon_thon_phe_hoan", () -> new ThanhHonThonPheHoanItem());
	public static final RegistryObject<Item> HAP_LINH_HOAN = REGISTRY.register("hap_linh_hoan", () -> new HapLinhHoanItem());
	public static final RegistryObject<Item> XUYEN_VAN_VAT_HOAN = REGISTRY.register("xuyen_van_vat_hoan", () -> new XuyenVanVatHoanItem());
	public static final RegistryObject<Item> THON_DIA_HOA_KIM_QUYEN = REGISTRY.register("thon_dia_hoa_kim_quyen", () -> new ThonDiaHoaKimQuyenItem());
	public static final RegistryObject<Item> NU_TRAN_LINH_CHIEN_VE_SPAWN_EGG = REGISTRY.register("nu_tran_linh_chien_ve_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.NU_TRAN_LINH_CHIEN_VE, -13490650, -13369600, new Item.Properties()));
	/**
	 * ThanDeArmorItem is a separate set from the GodArmorFemaleItem pieces above and from the
	 * than_de_giap_chestplate entry further down, which is built as a plain Item. The three share
	 * words in their names but are unrelated to the registry.
	 */
	public static final RegistryObject<ThanDeArmorItem> THAN_DE_ARMOR_HELMET = REGISTRY.register("than_de_armor_helmet", () -> new ThanDeArmorItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<ThanDeArmorItem> THAN_DE_ARMOR_CHESTPLATE = REGISTRY.register("than_de_armor_chestplate",
			() -> new ThanDeArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<ThanDeArmorItem> THAN_DE_ARMOR_LEGGINGS = REGISTRY.register("than_de_armor_leggings", () -> new ThanDeArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final RegistryObject<ThanDeArmorItem> THAN_DE_ARMOR_BOOTS = REGISTRY.register("than_de_armor_boots", () -> new ThanDeArmorItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	/**
	 * DISPLAY_ITEM_STAND uses TestDisplayItem. This line alone fixes the pairing; the class name
	 * does not identify which block it serves.
	 */
	public static final RegistryObject<Item> DISPLAY_ITEM_STAND = REGISTRY.register(WaifuOfGodModBlocks.DISPLAY_ITEM_STAND.getId().m_135815_(),
			() -> new TestDisplayItem(WaifuOfGodModBlocks.DISPLAY_ITEM_STAND.get(), new Item.Properties()));
	public static final RegistryObject<Item> BACH_LUYEN_DINH = REGISTRY.register(WaifuOfGodModBlocks.BACH_LUYEN_DINH.getId().m_135815_(),
			() -> new BachLuyenDinhDisplayItem(WaifuOfGodModBlocks.BACH_LUYEN_DINH.get(), new Item.Properties()));
	public static final RegistryObject<Item> THIEN_LINH_QUANG_CUC_KIEM = REGISTRY.register("thien_linh_quang_cuc_kiem", () -> new ThienLinhQuangCucKiemItem());
	/**
	 * Seven lua tiers, ha through thanh pham, each with its own class. Unlike the linh thach
	 * series they are registered together, but the registry still treats each as an unrelated
	 * item.
	 */
	public static final RegistryObject<Item> LUA_HA_PHAM = REGISTRY.register("lua_ha_pham", () -> new LuaHaPhamItem());
	public static final RegistryObject<Item> LUA_TRUNG_PHAM = REGISTRY.register("lua_trung_pham", () -> new LuaTrungPhamItem());
	public static final RegistryObject<Item> LUA_CAO_PHAM = REGISTRY.register("lua_cao_pham", () -> new LuaCaoPhamItem());
	public static final RegistryObject<Item> LUA_THUONG_PHAM = REGISTRY.register("lua_thuong_pham", () -> new LuaThuongPhamItem());
	public static final RegistryObject<Item> LUA_HUYEN_PHAM = REGISTRY.register("lua_huyen_pham", () -> new LuaHuyenPhamItem());
	public static final RegistryObject<Item> LUA_TIEN_PHAM = REGISTRY.register("lua_tien_pham", () -> new LuaTienPhamItem());
	public static final RegistryObject<Item> LUA_THANH_PHAM = REGISTRY.register("lua_thanh_pham", () -> new LuaThanhPhamItem());
	public static final RegistryObject<Item> HOA_LINH_KIEM = REGISTRY.register("hoa_linh_kiem", () -> new HoaLinhKiemItem());
	public static final RegistryObject<Item> HAN_LINH_KIEM = REGISTRY.register("han_linh_kiem", () -> new HanLinhKiemItem());
	public static final RegistryObject<Item> HOA_HAN_SONG_CUC_KIEM = REGISTRY.register("hoa_han_song_cuc_kiem", () -> new HoaHanSongCucKiemItem());
	public static final RegistryObject<Item> LINH_THACH_TIEN_PHAM = REGISTRY.register("linh_thach_tien_pham", () -> new LinhThachTienPhamItem());
	public static final RegistryObject<Item> LINH_THACH_THANH_PHAM = REGISTRY.register("linh_thach_thanh_pham", () -> new LinhThachThanhPhamItem());
	public static final RegistryObject<Item> LINH_THACH_THAN_PHAM = REGISTRY.register("linh_thach_than_pham", () -> new LinhThachThanPhamItem());
	public static final RegistryObject<Item> THIEN_LOI_LINH_VU = REGISTRY.register("thien_loi_linh_vu", () -> new ThienLoiLinhVuItem());
	public static final RegistryObject<Item> THON_THIEN_DIA_LUYEN_KIM_LUAN = REGISTRY.register("thon_thien_dia_luyen_kim_luan", () -> new ThonThienDiaLuyenKimLuanItem());
	public static final RegistryObject<Item> U_MINH_CHI_QUANG = REGISTRY.register("u_minh_chi_quang", () -> new UMinhChiQuangItem());
	public static final RegistryObject<Item> DE_UY_CHI_QUANG = REGISTRY.register("de_uy_chi_quang", () -> new DeUyChiQuangItem());
	public static final RegistryObject<Item> LOI_DINH_CHI_QUANG = REGISTRY.register("loi_dinh_chi_quang", () -> new LoiDinhChiQuangItem());
	public static final RegistryObject<Item> THO_NGUYEN_CHI_QUANG = REGISTRY.register("tho_nguyen_chi_quang", () -> new ThoNguyenChiQuangItem());
	public static final RegistryObject<Item> SONG_HOA_HAN_CUC_CHI_LUAN = REGISTRY.register("song_hoa_han_cuc_chi_luan", () -> new SongHoaHanCucChiLuanItem());
	public static final RegistryObject<Item> NHAT_QUANG_CHI_LUAN = REGISTRY.register("nhat_quang_chi_luan", () -> new NhatQuangChiLuanItem());
	public static final RegistryObject<Item> LONG_CHAN_CHI_QUANG = REGISTRY.register("long_chan_chi_quang", () -> new LongChanChiQuangItem());
	public static final RegistryObject<Item> GIRL_MODEL_SPAWN_EGG = REGISTRY.register("girl_model_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.GIRL_MODEL, -140863, -7521892, new Item.Properties()));
	public static final RegistryObject<Item> CUU_DE_LOI_TRAN = REGISTRY.register("cuu_de_loi_tran", () -> new CuuDeLoiTranItem());
	public static final RegistryObject<Item> BACH_VAN_TONG_LUYEN_HU_ATTACKER_SPAWN_EGG = REGISTRY.register("bach_van_tong_luyen_hu_attacker_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.BACH_VAN_TONG_LUYEN_HU_ATTACKER, -3355444, -10040065, new Item.Properties()));
	/**
	 * The dinh blocks each get their own display item class, like BACH_LUYEN_DINH and O_THIET_DINH
	 * above. The item ids come from the blocks, not from these field names.
	 */
	public static final RegistryObject<Item> DAI_DIEN_DINH = REGISTRY.register(WaifuOfGodModBlocks.DAI_DIEN_DINH.getId().m_135815_(),
			() -> new DaiDienDinhDisplayItem(WaifuOfGodModBlocks.DAI_DIEN_DINH.get(), new Item.Properties()));
	public static final RegistryObject<Item> THUONG_LINH_DINH = REGISTRY.register(WaifuOfGodModBlocks.THUONG_LINH_DINH.getId().m_135815_(),
			() -> new ThuongLinhDinhDisplayItem(WaifuOfGodModBlocks.THUONG_LINH_DINH.get(), new Item.Properties()));
	public static final RegistryObject<Item> THANH_VAN_DINH = REGISTRY.register(WaifuOfGodModBlocks.THANH_VAN_DINH.getId().m_135815_(),
			() -> new ThanhVanDinhDisplayItem(WaifuOfGodModBlocks.THANH_VAN_DINH.get(), new Item.Properties()));
	public static final RegistryObject<Item> TIEN_THIEN_DINH = REGISTRY.register(WaifuOfGodModBlocks.TIEN_THIEN_DINH.getId().m_135815_(),
			() -> new TienThienDinhDisplayItem(WaifuOfGodModBlocks.TIEN_THIEN_DINH.get(), new Item.Properties()));
	public static final RegistryObject<Item> HUYEN_NGUYEN_DINH = REGISTRY.register(WaifuOfGodModBlocks.HUYEN_NGUYEN_DINH.getId().m_135815_(),
			() -> new HuyenNguyenDinhDisplayItem(WaifuOfGodModBlocks.HUYEN_NGUYEN_DINH.get(), new Item.Properties()));
	/**
	 * Eight linh mach display items follow, ha through than pham, with one class per block. The
	 * tiers are eight separate ids. Code that wants to treat them as a series has to name each
	 * field, because nothing here groups them.
	 */
	public static final RegistryObject<Item> HA_PHAM_LINH_MACH = REGISTRY.register(WaifuOfGodModBlocks.HA_PHAM_LINH_MACH.getId().m_135815_(),
			() -> new HaPhamLinhMachDisplayItem(WaifuOfGodModBlocks.HA_PHAM_LINH_MACH.get(), new Item.Properties()));
	public static final RegistryObject<Item> TRUNG_PHAM_LINH_MACH = REGISTRY.register(WaifuOfGodModBlocks.TRUNG_PHAM_LINH_MACH.getId().m_135815_(),
			() -> new TrungPhamLinhMachDisplayItem(WaifuOfGodModBlocks.TRUNG_PHAM_LINH_MACH.get(), new Item.Properties()));
	public static final RegistryObject<Item> CAO_PHAM_LINH_MACH = REGISTRY.register(WaifuOfGodModBlocks.CAO_PHAM_LINH_MACH.getId().m_135815_(),
			() -> new CaoPhamLinhMachDisplayItem(WaifuOfGodModBlocks.CAO_PHAM_LINH_MACH.get(), new Item.Properties()));
	public static final RegistryObject<Item> THUONG_PHAM_LINH_MACH = REGISTRY.register(WaifuOfGodModBlocks.THUONG_PHAM_LINH_MACH.getId().m_135815_(),
			() -> new ThuongPhamLinhMachDisplayItem(WaifuOfGodModBlocks.THUONG_PHAM_LINH_MACH.get(), new Item.Properties()));
	public static final RegistryObject<Item> HUYEN_PHAM_LINH_MACH = REGISTRY.register(WaifuOfGodModBlocks.HUYEN_PHAM_LINH_MACH.getId().m_135815_(),
			() -> new HuyenPhamLinhMachDisplayItem(WaifuOfGodModBlocks.HUYEN_PHAM_LINH_MACH.get(), new Item.Properties()));
	public static final RegistryObject<Item> TIEN_PHAM_LINH_MACH = REGISTRY.register(WaifuOfGodModBlocks.TIEN_PHAM_LINH_MACH.getId().m_135815_(),
			() -> new TienPhamLinhMachDisplayItem(WaifuOfGodModBlocks.TIEN_PHAM_LINH_MACH.get(), new Item.Properties()));
	public static final RegistryObject<Item> THANH_PHAM_LINH_MACH = REGISTRY.register(WaifuOfGodModBlocks.THANH_PHAM_LINH_MACH.getId().m_135815_(),
			() -> new ThanhPhamLinhMachDisplayItem(WaifuOfGodModBlocks.THANH_PHAM_LINH_MACH.get(), new Item.Properties()));
	public static final RegistryObject<Item> THAN_PHAM_LINH_MACH = REGISTRY.register(WaifuOfGodModBlocks.THAN_PHAM_LINH_MACH.getId().m_135815_(),
			() -> new ThanPhamLinhMachDisplayItem(WaifuOfGodModBlocks.THAN_PHAM_LINH_MACH.get(), new Item.Properties()));
	public static final RegistryObject<Item> LUMINOUS_STAR_CRYSTAL = REGISTRY.register(WaifuOfGodModBlocks.LUMINOUS_STAR_CRYSTAL.getId().m_135815_(),
			() -> new LuminousStarCrystalDisplayItem(WaifuOfGodModBlocks.LUMINOUS_STAR_CRYSTAL.get(), new Item.Properties()));
	public static final RegistryObject<Item> BE_TRUNG_BAY = REGISTRY.register(WaifuOfGodModBlocks.BE_TRUNG_BAY.getId().m_135815_(),
			() -> new BeTrungBayDisplayItem(WaifuOfGodModBlocks.BE_TRUNG_BAY.get(), new Item.Properties()));
	public static final RegistryObject<Item> TO_THACH_THANH_NU_SPAWN_EGG = REGISTRY.register("to_thach_thanh_nu_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.TO_THACH_THANH_NU, -11389383, -9963699, new Item.Properties()));
	/**
	 * The four pieces are four separate Item objects of one class. A full-set check has to compare
	 * each worn slot against its own field, because get() on one piece never equals another.
	 */
	public static final RegistryObject<LoiThanGiapItem> LOI_THAN_GIAP_HELMET = REGISTRY.register("loi_than_giap_helmet", () -> new LoiThanGiapItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<LoiThanGiapItem> LOI_THAN_GIAP_CHESTPLATE = REGISTRY.register("loi_than_giap_chestplate",
			() -> new LoiThanGiapItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<LoiThanGiapItem> LOI_THAN_GIAP_LEGGINGS = REGISTRY.register("loi_than_giap_leggings",
			() -> new LoiThanGiapItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final RegistryObject<LoiThanGiapItem> LOI_THAN_GIAP_BOOTS = REGISTRY.register("loi_than_giap_boots", () -> new LoiThanGiapItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	/**
	 * Three halo items, each with its own class and id. Their fields are typed as plain Item, so
	 * any class-specific method needs a cast after get().
	 */
	public static final RegistryObject<Item> THANH_CANH_HALO = REGISTRY.register("thanh_canh_halo", () -> new ThanhCanhHaloItem());
	public static final RegistryObject<Item> DAI_THANH_CANH_HALO = REGISTRY.register("dai_thanh_canh_halo", () -> new DaiThanhCanhHaloItem());
	public static final RegistryObject<Item> THAN_CANH_HALO = REGISTRY.register("than_canh_halo", () -> new ThanCanhHaloItem());
	public static final RegistryObject<Item> ITEM_ENERGY = REGISTRY.register("item_energy", () -> new ItemEnergyItem());
	/**
	 * Entries read by procedures and screens. Where no class of the entry's name exists in this
	 * version (CANNON_RAIL_GUN, the *_BINH_GIAP chestplates, the *_SET bundles, PHE_DAN...), the
	 * entry is a plain item, so comparisons against it and stacks made from it still work.
	 */
	public static final RegistryObject<Item> CANNON_RAIL_GUN = REGISTRY.register("cannon_rail_gun", () -> new Item(new Item.Properties()));
	/**
	 * From CANNON_RAIL_GUN to the end, entries run in ASCII order of field name, except that each
	 * armour set keeps helmet, chestplate, leggings, boots order. For example, HAC_YEM_GIAP_*
	 * sorts before HA_PHAM_* because 'C' precedes '_'. The position of an entry only sets the
	 * order in which it is added to the registry.
	 */
	public static final RegistryObject<Item> CHIEN_KY_CAO_PHAM = REGISTRY.register("chien_ky_cao_pham", () -> new ChienKyCaoPhamItem());
	public static final RegistryObject<Item> CHIEN_KY_HA_PHAM = REGISTRY.register("chien_ky_ha_pham", () -> new ChienKyHaPhamItem());
	public static final RegistryObject<Item> CHIEN_KY_HUYEN_PHAM = REGISTRY.register("chien_ky_huyen_pham", () -> new ChienKyHuyenPhamItem());
	public static final RegistryObject<Item> CHIEN_KY_THANH_PHAM = REGISTRY.register("chien_ky_thanh_pham", () -> new ChienKyThanhPhamItem());
	public static final RegistryObject<Item> CHIEN_KY_THAN_PHAM = REGISTRY.register("chien_ky_than_pham", () -> new ChienKyThanPhamItem());
	public static final RegistryObject<Item> CHIEN_KY_THUONG_PHAM = REGISTRY.register("chien_ky_thuong_pham", () -> new ChienKyThuongPhamItem());
	public static final RegistryObject<Item> CHIEN_KY_TIEN_PHAM = REGISTRY.register("chien_ky_tien_pham", () -> new ChienKyTienPhamItem());
	public static final RegistryObject<Item> CHIEN_KY_TRUNG_PHAM = REGISTRY.register("chien_ky_trung_pham", () -> new ChienKyTrungPhamItem());
	public static final RegistryObject<Item> CUU_THIEN_HON_HAP_HOAN = REGISTRY.register("cuu_thien_hon_hap_hoan", () -> new CuuThienHonHapHoanItem());
	/**
	 * Second DarkSwordItem registration; the first is u_minh_than_kiem above. The two fields
	 * return different objects, so code that accepts either sword must check both.
	 */
	public static final RegistryObject<Item> DARK_SWORD = REGISTRY.register("dark_sword", () -> new DarkSwordItem());
	public static final RegistryObject<Item> DE_THAN_KHIEN = REGISTRY.register("de_than_khien", () -> new DeThanKhienItem());
	public static final RegistryObject<Item> DE_THAN_KIEM = REGISTRY.register("de_than_kiem", () -> new DeThanKiemItem());
	/**
	 * These are second registrations of the tool classes first registered as thach_toai_phu,
	 * hoang_tho_tac and son_xuyen_phien. The ids differ, so recipes, tags and loot entries must
	 * name whichever copy they target.
	 */
	public static final RegistryObject<Item> GOD_AXE = REGISTRY.register("god_axe", () -> new GodAxeItem());
	public static final RegistryObject<Item> GOD_PICKAXE = REGISTRY.register("god_pickaxe", () -> new GodpickaxeItem());
	public static final RegistryObject<Item> GOD_SHOVEL = REGISTRY.register("god_shovel", () -> new GodshovelItem());
	/**
	 * The four binh giap chestplates (hac, huyen, loi, than) are all built as plain Item with no
	 * ArmorItem.Type. Vanilla armour handling therefore equips them in no armour slot, even though
	 * their ids end in _chestplate.
	 */
	public static final RegistryObject<Item> HAC_BINH_GIAP_CHESTPLATE = REGISTRY.register("hac_binh_giap_chestplate", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> HAC_VIEM_HOAN = REGISTRY.register("hac_viem_hoan", () -> new HacViemHoanItem());
	/**
	 * Four HacYemGiapItem pieces, followed by hac_yem_giap_set, which is a separate
	 * HacYemGiapSetItem rather than a piece of this class. The KhongVuGiap set below has the same
	 * layout. Its set entry is typed RegistryObject<Item>, while the pieces keep their concrete
	 * type.
	 */
	public static final RegistryObject<HacYemGiapItem> HAC_YEM_GIAP_HELMET = REGISTRY.register("hac_yem_giap_helmet", () -> new HacYemGiapItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<HacYemGiapItem> HAC_YEM_GIAP_CHESTPLATE = REGISTRY.register("hac_yem_giap_chestplate", () -> new HacYemGiapItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<HacYemGiapItem> HAC_YEM_GIAP_LEGGINGS = REGISTRY.register("hac_yem_giap_leggings", () -> new HacYemGiapItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final RegistryObject<HacYemGiapItem> HAC_YEM_GIAP_BOOTS = REGISTRY.register("hac_yem_giap_boots", () -> new HacYemGiapItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> HAC_YEM_GIAP_SET = REGISTRY.register("hac_yem_giap_set", () -> new HacYemGiapSetItem());
	public static final RegistryObject<Item> HA_PHAM_HAP_LINH_NHAN = REGISTRY.register("ha_pham_hap_linh_nhan", () -> new HaPhamHapLinhNhanItem());
	/**
	 * hon_don_chi_ton_phao is a plain Item and has no link to hon_don_phao above, which is a
	 * HopTheDeThanKhiItem.
	 */
	public static final RegistryObject<Item> HON_DON_CHI_TON_PHAO = REGISTRY.register("hon_don_chi_ton_phao", () -> new Item(new Item.Properties()));
	/**
	 * Second HopTheDeThanKhiItem, under the id that matches its class name. hon_don_phao above is
	 * the first. The two are independent items with separate ids.
	 */
	public static final RegistryObject<Item> HOP_THE_DE_THAN_KHI = REGISTRY.register("hop_the_de_than_khi", () -> new HopTheDeThanKhiItem());
	public static final RegistryObject<Item> HUYEN_BINH_GIAP_CHESTPLATE = REGISTRY.register("huyen_binh_giap_chestplate", () -> new Item(new Item.Properties()));
	/**
	 * The five dan types (hoi nguyen, hu canh, kim cang, thien phe, tu linh) come in huyen, thanh
	 * and tien pham tiers, fifteen classes in all, each under its own id. The tiers are registered
	 * in three separate runs. Looking up a dan by type and tier means naming the specific field.
	 */
	public static final RegistryObject<Item> HUYEN_PHAM_HOI_NGUYEN_DAN = REGISTRY.register("huyen_pham_hoi_nguyen_dan", () -> new HuyenPhamHoiNguyenDanItem());
	public static final RegistryObject<Item> HUYEN_PHAM_HU_CANH_DAN = REGISTRY.register("huyen_pham_hu_canh_dan", () -> new HuyenPhamHuCanhDanItem());
	public static final RegistryObject<Item> HUYEN_PHAM_KIM_CANG_DAN = REGISTRY.register("huyen_pham_kim_cang_dan", () -> new HuyenPhamKimCangDanItem());
	public static final RegistryObject<Item> HUYEN_PHAM_THIEN_PHE_DAN = REGISTRY.register("huyen_pham_thien_phe_dan", () -> new HuyenPhamThienPheDanItem());
	public static final RegistryObject<Item> HUYEN_PHAM_TU_LINH_DAN = REGISTRY.register("huyen_pham_tu_linh_dan", () -> new HuyenPhamTuLinhDanItem());
	/**
	 * HuKhongThanGiapItem pieces. The hu_khong_than_quyen entry after them is built without an
	 * ArmorItem.Type and is not a piece of this set.
	 */
	public static final RegistryObject<HuKhongThanGiapItem> HU_KHONG_THAN_GIAP_HELMET = REGISTRY.register("hu_khong_than_giap_helmet", () -> new HuKhongThanGiapItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<HuKhongThanGiapItem> HU_KHONG_THAN_GIAP_CHESTPLATE = REGISTRY.register("hu_khong_than_giap_chestplate", () -> new HuKhongThanGiapItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<HuKhongThanGiapItem> HU_KHONG_THAN_GIAP_LEGGINGS = REGISTRY.register("hu_khong_than_giap_leggings", () -> new HuKhongThanGiapItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final RegistryObject<HuKhongThanGiapItem> HU_KHONG_THAN_GIAP_BOOTS = REGISTRY.register("hu_khong_than_giap_boots", () -> new HuKhongThanGiapItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> HU_KHONG_THAN_QUYEN = REGISTRY.register("hu_khong_than_quyen", () -> new HuKhongThanQuyenItem());
	public static final RegistryObject<Item> KHONG_SON_AN = REGISTRY.register("khong_son_an", () -> new KhongSonAnItem());
	public static final RegistryObject<KhongVuGiapItem> KHONG_VU_GIAP_HELMET = REGISTRY.register("khong_vu_giap_helmet", () -> new KhongVuGiapItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<KhongVuGiapItem> KHONG_VU_GIAP_CHESTPLATE = REGISTRY.register("khong_vu_giap_chestplate", () -> new KhongVuGiapItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<KhongVuGiapItem> KHONG_VU_GIAP_LEGGINGS = REGISTRY.register("khong_vu_giap_leggings", () -> new KhongVuGiapItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final RegistryObject<KhongVuGiapItem> KHONG_VU_GIAP_BOOTS = REGISTRY.register("khong_vu_giap_boots", () -> new KhongVuGiapItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> KHONG_VU_GIAP_SET = REGISTRY.register("khong_vu_giap_set", () -> new KhongVuGiapSetItem());
	/**
	 * Both colour arguments are the same value, so the egg's background and highlight render in
	 * one colour. The egg is still tied to LAC_THIEN_PHUONG_DIEM through the supplier.
	 */
	public static final RegistryObject<Item> LAC_THIEN_PHUONG_DIEM_SPAWN_EGG = REGISTRY.register("lac_thien_phuong_diem_spawn_egg",
			() -> new ForgeSpawnEggItem(WaifuOfGodModEntities.LAC_THIEN_PHUONG_DIEM, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> LIGHT_LANCE = REGISTRY.register("light_lance", () -> new LightLanceItem());
	/**
	 * light_sword is a plain Item with only base Item behaviour. It has no connection to
	 * light_lance above apart from the shared word.
	 */
	public static final RegistryObject<Item> LIGHT_SWORD = REGISTRY.register("light_sword", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> LINH_HAP_HOAN = REGISTRY.register("linh_hap_hoan", () -> new LinhHapHoanItem());
	public static final RegistryObject<Item> LOI_BINH_GIAP_CHESTPLATE = REGISTRY.register("loi_binh_giap_chestplate", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> LOI_CAU_TAN_DIET = REGISTRY.register("loi_cau_tan_diet", () -> new LoiCauTanDietItem());
	public static final RegistryObject<Item> LOI_XICH_TRAN_HON = REGISTRY.register("loi_xich_tran_hon", () -> new LoiXichTranHonItem());
	public static final RegistryObject<Item> LONG_VU_PHUONG_HOANG = REGISTRY.register("long_vu_phuong_hoang", () -> new Item(new Item.Properties()));
	public static final RegistryObject<LuanHoiThanGiapItem> LUAN_HOI_THAN_GIAP_HELMET = REGISTRY.register("luan_hoi_than_giap_helmet", () -> new LuanHoiThanGiapItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<LuanHoiThanGiapItem> LUAN_HOI_THAN_GIAP_CHESTPLATE = REGISTRY.register("luan_hoi_than_giap_chestplate", () -> new LuanHoiThanGiapItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<LuanHoiThanGiapItem> LUAN_HOI_THAN_GIAP_LEGGINGS = REGISTRY.register("luan_hoi_than_giap_leggings", () -> new LuanHoiThanGiapItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final RegistryObject<LuanHoiThanGiapItem> LUAN_HOI_THAN_GIAP_BOOTS = REGISTRY.register("luan_hoi_than_giap_boots", () -> new LuanHoiThanGiapItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> LUAN_HOI_THAN_KIEM = REGISTRY.register("luan_hoi_than_kiem", () -> new LuanHoiThanKiemItem());
	public static final RegistryObject<Item> MA_THIEN_CHIEN_GIAP = REGISTRY.register("ma_thien_chien_giap", () -> new MaThienChienGiapItem());
	public static final RegistryObject<Item> NHAN_QUA_KHOI = REGISTRY.register("nhan_qua_khoi", () -> new NhanQuaKhoiItem());
	public static final RegistryObject<NhanQuaThanGiapItem> NHAN_QUA_THAN_GIAP_HELMET = REGISTRY.register("nhan_qua_than_giap_helmet", () -> new NhanQuaThanGiapItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<NhanQuaThanGiapItem> NHAN_QUA_THAN_GIAP_CHESTPLATE = REGISTRY.register("nhan_qua_than_giap_chestplate", () -> new NhanQuaThanGiapItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<NhanQuaThanGiapItem> NHAN_QUA_THAN_GIAP_LEGGINGS = REGISTRY.register("nhan_qua_than_giap_leggings", () -> new NhanQuaThanGiapItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final RegistryObject<NhanQuaThanGiapItem> NHAN_QUA_THAN_GIAP_BOOTS = REGISTRY.register("nhan_qua_than_giap_boots", () -> new NhanQuaThanGiapItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	/**
	 * The nhan tru vat tiers are split: ha pham is a plain Item, while huyen, than, thanh and tien
	 * pham each have their own class. Only those four carry class-specific behaviour.
	 */
	public static final RegistryObject<Item> NHAN_TRU_VAT_HA_PHAM = REGISTRY.register("nhan_tru_vat_ha_pham", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> NHAN_TRU_VAT_HUYEN_PHAM = REGISTRY.register("nhan_tru_vat_huyen_pham", () -> new NhanTruVatHuyenPhamItem());
	public static final RegistryObject<Item> NHAN_TRU_VAT_THAN_PHAM = REGISTRY.register("nhan_tru_vat_than_pham", () -> new NhanTruVatThanPhamItem());
	public static final RegistryObject<Item> NHAN_TRU_VAT_THANH_PHAM = REGISTRY.register("nhan_tru_vat_thanh_pham", () -> new NhanTruVatThanhPhamItem());
	public static final RegistryObject<Item> NHAN_TRU_VAT_TIEN_PHAM = REGISTRY.register("nhan_tru_vat_tien_pham", () -> new NhanTruVatTienPhamItem());
	public static final RegistryObject<Item> PHAN_THIEN_KHIEN = REGISTRY.register("phan_thien_khien", () -> new PhanThienKhienItem());
	public static final RegistryObject<Item> PHA_LIET_QUYEN_PROJECTILE = REGISTRY.register("pha_liet_quyen_projectile", () -> new PhaLietQuyenProjectileItem());
	public static final RegistryObject<Item> PHE_DAN = REGISTRY.register("phe_dan", () -> new Item(new Item.Properties()));
	/**
	 * The ThoNguyenThanGiap armour: its material is named sinh_menh_than_giap and its tick
	 * procedure checks these four fields.
	 */
	public static final RegistryObject<ThoNguyenThanGiapItem> SINH_MENH_THAN_GIAP_HELMET = REGISTRY.register("sinh_menh_than_giap_helmet", () -> new ThoNguyenThanGiapItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<ThoNguyenThanGiapItem> SINH_MENH_THAN_GIAP_CHESTPLATE = REGISTRY.register("sinh_menh_than_giap_chestplate", () -> new ThoNguyenThanGiapItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<ThoNguyenThanGiapItem> SINH_MENH_THAN_GIAP_LEGGINGS = REGISTRY.register("sinh_menh_than_giap_leggings", () -> new ThoNguyenThanGiapItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final RegistryObject<ThoNguyenThanGiapItem> SINH_MENH_THAN_GIAP_BOOTS = REGISTRY.register("sinh_menh_than_giap_boots", () -> new ThoNguyenThanGiapItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	/**
	 * sinh_menh_than_truong is a plain Item and is not part of the armour set above, which uses
	 * ThoNguyenThanGiapItem.
	 */
	public static final RegistryObject<Item> SINH_MENH_THAN_TRUONG = REGISTRY.register("sinh_menh_than_truong", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SONG_XUNG_KICH = REGISTRY.register("song_xung_kich", () -> new SongXungKichItem());
	public static final RegistryObject<Item> SON_HA_DO = REGISTRY.register("son_ha_do", () -> new SonHaDoItem());
	public static final RegistryObject<Item> THANH_PHAM_HOI_NGUYEN_DAN = REGISTRY.register("thanh_pham_hoi_nguyen_dan", () -> new ThanhPhamHoiNguyenDanItem());
	public static final RegistryObject<Item> THANH_PHAM_HU_CANH_DAN = REGISTRY.register("thanh_pham_hu_canh_dan", () -> new ThanhPhamHuCanhDanItem());
	public static final RegistryObject<Item> THANH_PHAM_KIM_CANG_DAN = REGISTRY.register("thanh_pham_kim_cang_dan", () -> new ThanhPhamKimCangDanItem());
	public static final RegistryObject<Item> THANH_PHAM_THIEN_PHE_DAN = REGISTRY.register("thanh_pham_thien_phe_dan", () -> new ThanhPhamThienPheDanItem());
	public static final RegistryObject<Item> THANH_PHAM_TU_LINH_DAN = REGISTRY.register("thanh_pham_tu_linh_dan", () -> new ThanhPhamTuLinhDanItem());
	public static final RegistryObject<Item> THAN_BINH_GIAP_CHESTPLATE = REGISTRY.register("than_binh_giap_chestplate", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> THAN_DE_GIAP_CHESTPLATE = REGISTRY.register("than_de_giap_chestplate", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> THIEN_LOI_THAN_XUYEN = REGISTRY.register("thien_loi_than_xuyen", () -> new ThienLoiThanXuyenItem());
	public static final RegistryObject<Item> THIEN_TRU_DIA_TOAI = REGISTRY.register("thien_tru_dia_toai", () -> new ThienTruDiaToaiItem());
	public static final RegistryObject<Item> THUAN_DI_LIEN_HOAN = REGISTRY.register("thuan_di_lien_hoan", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> THU_THAM_GIA_TONG_MON = REGISTRY.register("thu_tham_gia_tong_mon", () -> new ThuThamGiaTongMonItem());
	public static final RegistryObject<Item> TIEN_PHAM_HOI_NGUYEN_DAN = REGISTRY.register("tien_pham_hoi_nguyen_dan", () -> new TienPhamHoiNguyenDanItem());
	public static final RegistryObject<Item> TIEN_PHAM_HU_CANH_DAN = REGISTRY.register("tien_pham_hu_canh_dan", () -> new TienPhamHuCanhDanItem());
	public static final RegistryObject<Item> TIEN_PHAM_KIM_CANG_DAN = REGISTRY.register("tien_pham_kim_cang_dan", () -> new TienPhamKimCangDanItem());
	public static final RegistryObject<Item> TIEN_PHAM_THIEN_PHE_DAN = REGISTRY.register("tien_pham_thien_phe_dan", () -> new TienPhamThienPheDanItem());
	public static final RegistryObject<Item> TIEN_PHAM_TU_LINH_DAN = REGISTRY.register("tien_pham_tu_linh_dan", () -> new TienPhamTuLinhDanItem());
	public static final RegistryObject<Item> TINH_HA_KIEM = REGISTRY.register("tinh_ha_kiem", () -> new TinhHaKiemItem());
	public static final RegistryObject<Item> TRUC_BI_KY = REGISTRY.register("truc_bi_ky", () -> new TrucBiKyItem());
	/**
	 * Despite its id, this entry is a plain Item, not a ForgeSpawnEggItem. It names no entity
	 * type, so using it gives only base Item behaviour and spawns nothing.
	 */
	public static final RegistryObject<Item> U_MINH_THANH_NU_SPAWN_EGG = REGISTRY.register("u_minh_thanh_nu_spawn_egg", () -> new Item(new Item.Properties()));
	/**
	 * UMinhThanGiapItem pieces, typed with the concrete class like the other four-piece sets. They
	 * sort after the U_MINH_THANH_NU egg only because 'H' precedes '_' in the field names.
	 */
	public static final RegistryObject<UMinhThanGiapItem> U_MINH_THAN_GIAP_HELMET = REGISTRY.register("u_minh_than_giap_helmet", () -> new UMinhThanGiapItem(ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<UMinhThanGiapItem> U_MINH_THAN_GIAP_CHESTPLATE = REGISTRY.register("u_minh_than_giap_chestplate", () -> new UMinhThanGiapItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<UMinhThanGiapItem> U_MINH_THAN_GIAP_LEGGINGS = REGISTRY.register("u_minh_than_giap_leggings", () -> new UMinhThanGiapItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final RegistryObject<UMinhThanGiapItem> U_MINH_THAN_GIAP_BOOTS = REGISTRY.register("u_minh_than_giap_boots", () -> new UMinhThanGiapItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> VAN_CON_LOAN_VU = REGISTRY.register("van_con_loan_vu", () -> new VanConLoanVuItem());
	public static final RegistryObject<Item> VAN_KHI_PHI_DANG = REGISTRY.register("van_khi_phi_dang", () -> new VanKhiPhiDangItem());
	public static final RegistryObject<Item> VAY_BANG_BICH_HAP = REGISTRY.register("vay_bang_bich_hap", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> VO_THUONG_THAN_KIEM = REGISTRY.register("vo_thuong_than_kiem", () -> new VoThuongThanKiemItem());
	/**
	 * vo_thuong_than_quyen is a plain Item, while vo_thuong_than_kiem just above has its own
	 * class. The shared prefix does not make them related items.
	 */
	public static final RegistryObject<Item> VO_THUONG_THAN_QUYEN = REGISTRY.register("vo_thuong_than_quyen", () -> new Item(new Item.Properties()));

	/**
	 * Called only from this class's field initializers, so it runs during class initialization and
	 * relies on REGISTRY already being set. The lambda captures the block's RegistryObject and
	 * defers get() until item registration, when blocks already exist. The id comes from the
	 * block's id through m_135815_(), so each block can pass through here at most once. A second
	 * call, or a literal registration with the same id, makes DeferredRegister throw.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// Returns the item's own RegistryObject, typed as Item. The field that stores it exposes
		// only Item methods on the BlockItem, but the block can still be read from it after a cast
		// to BlockItem.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
