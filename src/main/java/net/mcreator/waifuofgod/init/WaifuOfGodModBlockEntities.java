/*
 * Declares the block entity types of the waifu_of_god namespace in one deferred register. Each
 * type is tied to a block from WaifuOfGodModBlocks and to a constructor for its tile class. Every
 * entry is a supplier that runs only when Forge fires this register's event, so each block is
 * looked up through its RegistryObject at that point, after blocks are registered, and not when
 * this class loads. Most entries build their type inline and keep the concrete tile class in the
 * field's generic type; three go through the private register helper and come back as wildcard
 * types.
 */
package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.block.entity.BachLuyenDinhTileEntity;
import net.mcreator.waifuofgod.block.entity.BeTrungBayTileEntity;
import net.mcreator.waifuofgod.block.entity.CaoPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.entity.CuaMaPhapDong3x3TileEntity;
import net.mcreator.waifuofgod.block.entity.CuaMaPhapMo3x3TileEntity;
import net.mcreator.waifuofgod.block.entity.DaiDienDinhTileEntity;
import net.mcreator.waifuofgod.block.entity.DarknessTorchFloorBlockEntity;
import net.mcreator.waifuofgod.block.entity.DarknessTorchWallBlockEntity;
import net.mcreator.waifuofgod.block.entity.DemNgoiTuLuyenTileEntity;
import net.mcreator.waifuofgod.block.entity.ExplosionBlockTileEntity;
import net.mcreator.waifuofgod.block.entity.HaPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.entity.HealthMagicTileEntity;
import net.mcreator.waifuofgod.block.entity.HuyenNguyenDinhTileEntity;
import net.mcreator.waifuofgod.block.entity.HuyenPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.entity.KiemVucThanPhatTileEntity;
import net.mcreator.waifuofgod.block.entity.LightBlockEntity;
import net.mcreator.waifuofgod.block.entity.LilithStatueTileEntity;
import net.mcreator.waifuofgod.block.entity.LuminousStarCrystalTileEntity;
import net.mcreator.waifuofgod.block.entity.MagicBlock1TileEntity;
import net.mcreator.waifuofgod.block.entity.MagicBlock2TileEntity;
import net.mcreator.waifuofgod.block.entity.PhamDinhTileEntity;
import net.mcreator.waifuofgod.block.entity.PrimordialBlazingStarstoneTileEntity;
import net.mcreator.waifuofgod.block.entity.PrimordialDragonfallMeteorTileEntity;
import net.mcreator.waifuofgod.block.entity.PrimordialResonantEchostoneTileEntity;
import net.mcreator.waifuofgod.block.entity.PrimordialSoulboundObsidianTileEntity;
import net.mcreator.waifuofgod.block.entity.PrimordialVoidstoneConjuringSphereTileEntity;
import net.mcreator.waifuofgod.block.entity.StarLanternTileEntity;
import net.mcreator.waifuofgod.block.entity.TestBuild1TileEntity;
import net.mcreator.waifuofgod.block.entity.TestTileEntity;
import net.mcreator.waifuofgod.block.entity.ThanPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.entity.ThanhPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.entity.ThanhVanDinhTileEntity;
import net.mcreator.waifuofgod.block.entity.ThuongLinhDinhTileEntity;
import net.mcreator.waifuofgod.block.entity.ThuongPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.entity.TienPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.entity.TienThienDinhTileEntity;
import net.mcreator.waifuofgod.block.entity.TranPhapHoTongTrungPhamTileEntity;
import net.mcreator.waifuofgod.block.entity.TrungPhamLinhMachTileEntity;
import net.mcreator.waifuofgod.block.entity.UltiLightGod1TileEntity;
import net.mcreator.waifuofgod.block.entity.UltiLightGod2TileEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WaifuOfGodModBlockEntities {
	/**
	 * No type below exists in the game's registry until this register is attached to an event bus
	 * and the registry event fires, and calling get() on any entry before then throws. Forge
	 * rejects a duplicate name within one register, so every id string here must be unique.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "waifu_of_god");
	/**
	 * The id and the block constant passed in share one name, which keeps each type lined up with
	 * its block by id; the tile class name need not match, as hoa_diem_thien uses
	 * MagicBlock1TileEntity. The builder pairs the constructor with the single valid block, and
	 * the build call gets null where a data-fixer type could go.
	 */
	public static final RegistryObject<BlockEntityType<MagicBlock1TileEntity>> HOA_DIEM_THIEN = REGISTRY.register("hoa_diem_thien",
			() -> BlockEntityType.Builder.m_155273_(MagicBlock1TileEntity::new, WaifuOfGodModBlocks.HOA_DIEM_THIEN.get()).m_58966_(null));
	/**
	 * The factory is called with a position and a state each time the game creates this block
	 * entity; here it makes a MagicBlock2TileEntity for van_vat_quy_nguyen.
	 */
	public static final RegistryObject<BlockEntityType<MagicBlock2TileEntity>> VAN_VAT_QUY_NGUYEN = REGISTRY.register("van_vat_quy_nguyen",
			() -> BlockEntityType.Builder.m_155273_(MagicBlock2TileEntity::new, WaifuOfGodModBlocks.VAN_VAT_QUY_NGUYEN.get()).m_58966_(null));
	/**
	 * The valid-block set built here holds only the block from VAN_THE_THIEN_CHAN. A second block
	 * using ExplosionBlockTileEntity would need to be passed to this builder as well.
	 */
	public static final RegistryObject<BlockEntityType<ExplosionBlockTileEntity>> VAN_THE_THIEN_CHAN = REGISTRY.register("van_the_thien_chan",
			() -> BlockEntityType.Builder.m_155273_(ExplosionBlockTileEntity::new, WaifuOfGodModBlocks.VAN_THE_THIEN_CHAN.get()).m_58966_(null));
	/**
	 * linh_kiem_pha_thien is paired with UltiLightGod2TileEntity, and ulti_demigod below with
	 * UltiLightGod1TileEntity, so the numbers run opposite to declaration order.
	 */
	public static final RegistryObject<BlockEntityType<UltiLightGod2TileEntity>> LINH_KIEM_PHA_THIEN = REGISTRY.register("linh_kiem_pha_thien",
			() -> BlockEntityType.Builder.m_155273_(UltiLightGod2TileEntity::new, WaifuOfGodModBlocks.LINH_KIEM_PHA_THIEN.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<UltiLightGod1TileEntity>> ULTI_DEMIGOD = REGISTRY.register("ulti_demigod",
			() -> BlockEntityType.Builder.m_155273_(UltiLightGod1TileEntity::new, WaifuOfGodModBlocks.ULTI_DEMIGOD.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<HealthMagicTileEntity>> HEALTH_MAGIC = REGISTRY.register("health_magic",
			() -> BlockEntityType.Builder.m_155273_(HealthMagicTileEntity::new, WaifuOfGodModBlocks.HEALTH_MAGIC.get()).m_58966_(null));
	/**
	 * The statue id uses LilithStatueTileEntity; the constant name here must stay equal to the
	 * block constant, because the block is looked up through it.
	 */
	public static final RegistryObject<BlockEntityType<LilithStatueTileEntity>> TUONG_CUA_LOI_VU_TIEN_TU = REGISTRY.register("tuong_cua_loi_vu_tien_tu",
			() -> BlockEntityType.Builder.m_155273_(LilithStatueTileEntity::new, WaifuOfGodModBlocks.TUONG_CUA_LOI_VU_TIEN_TU.get()).m_58966_(null));
	/**
	 * loi_quang_than_vuc_tran is served by TestBuild1TileEntity, which matches the TestBuild1Block
	 * registered under the same id.
	 */
	public static final RegistryObject<BlockEntityType<TestBuild1TileEntity>> LOI_QUANG_THAN_VUC_TRAN = REGISTRY.register("loi_quang_than_vuc_tran",
			() -> BlockEntityType.Builder.m_155273_(TestBuild1TileEntity::new, WaifuOfGodModBlocks.LOI_QUANG_THAN_VUC_TRAN.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<StarLanternTileEntity>> DEN_PHUC_SINH = REGISTRY.register("den_phuc_sinh",
			() -> BlockEntityType.Builder.m_155273_(StarLanternTileEntity::new, WaifuOfGodModBlocks.DEN_PHUC_SINH.get()).m_58966_(null));
	/**
	 * This entry goes through the helper, so the field loses its concrete tile type. Code that
	 * needs a BlockEntityType<DarknessTorchWallBlockEntity> has to cast the value it gets from
	 * this field.
	 */
	public static final RegistryObject<BlockEntityType<?>> DARKNESS_TORCH_WALL = register("darkness_torch_wall", WaifuOfGodModBlocks.DARKNESS_TORCH_WALL,
			DarknessTorchWallBlockEntity::new);
	/**
	 * The floor and wall torches get separate types, each valid only for its own block.
	 */
	public static final RegistryObject<BlockEntityType<?>> DARKNESS_TORCH_FLOOR = register("darkness_torch_floor", WaifuOfGodModBlocks.DARKNESS_TORCH_FLOOR,
			DarknessTorchFloorBlockEntity::new);
	/**
	 * The closed and open 3x3 entries are distinct types bound to distinct blocks.
	 */
	public static final RegistryObject<BlockEntityType<CuaMaPhapDong3x3TileEntity>> CUA_MA_PHAP_DONG_3X_3 = REGISTRY.register("cua_ma_phap_dong_3x_3",
			() -> BlockEntityType.Builder.m_155273_(CuaMaPhapDong3x3TileEntity::new, WaifuOfGodModBlocks.CUA_MA_PHAP_DONG_3X_3.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CuaMaPhapMo3x3TileEntity>> CUA_MA_PHAP_MO_3X_3 = REGISTRY.register("cua_ma_phap_mo_3x_3",
			() -> BlockEntityType.Builder.m_155273_(CuaMaPhapMo3x3TileEntity::new, WaifuOfGodModBlocks.CUA_MA_PHAP_MO_3X_3.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<TranPhapHoTongTrungPhamTileEntity>> TRAN_PHAP_HO_TONG_TRUNG_PHAM = REGISTRY.register("tran_phap_ho_tong_trung_pham",
			() -> BlockEntityType.Builder.m_155273_(TranPhapHoTongTrungPhamTileEntity::new, WaifuOfGodModBlocks.TRAN_PHAP_HO_TONG_TRUNG_PHAM.get()).m_58966_(null));
	/**
	 * o_thiet_dinh uses PhamDinhTileEntity. The id and the constant follow the block register, not
	 * the tile class name.
	 */
	public static final RegistryObject<BlockEntityType<PhamDinhTileEntity>> O_THIET_DINH = REGISTRY.register("o_thiet_dinh",
			() -> BlockEntityType.Builder.m_155273_(PhamDinhTileEntity::new, WaifuOfGodModBlocks.O_THIET_DINH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<DemNgoiTuLuyenTileEntity>> DEM_NGOI_TU_LUYEN = REGISTRY.register("dem_ngoi_tu_luyen",
			() -> BlockEntityType.Builder.m_155273_(DemNgoiTuLuyenTileEntity::new, WaifuOfGodModBlocks.DEM_NGOI_TU_LUYEN.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<KiemVucThanPhatTileEntity>> KIEM_VUC_THAN_PHAT = REGISTRY.register("kiem_vuc_than_phat",
			() -> BlockEntityType.Builder.m_155273_(KiemVucThanPhatTileEntity::new, WaifuOfGodModBlocks.KIEM_VUC_THAN_PHAT.get()).m_58966_(null));
	/**
	 * This is the one-line helper form; it matches the inline entries except for the wildcard
	 * field type.
	 */
	public static final RegistryObject<BlockEntityType<?>> LIGHT = register("light", WaifuOfGodModBlocks.LIGHT, LightBlockEntity::new);
	/**
	 * display_item_stand is served by TestTileEntity, which matches the TestBlock registered under
	 * the same id.
	 */
	public static final RegistryObject<BlockEntityType<TestTileEntity>> DISPLAY_ITEM_STAND = REGISTRY.register("display_item_stand",
			() -> BlockEntityType.Builder.m_155273_(TestTileEntity::new, WaifuOfGodModBlocks.DISPLAY_ITEM_STAND.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<BachLuyenDinhTileEntity>> BACH_LUYEN_DINH = REGISTRY.register("bach_luyen_dinh",
			() -> BlockEntityType.Builder.m_155273_(BachLuyenDinhTileEntity::new, WaifuOfGodModBlocks.BACH_LUYEN_DINH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<DaiDienDinhTileEntity>> DAI_DIEN_DINH = REGISTRY.register("dai_dien_dinh",
			() -> BlockEntityType.Builder.m_155273_(DaiDienDinhTileEntity::new, WaifuOfGodModBlocks.DAI_DIEN_DINH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<BeTrungBayTileEntity>> BE_TRUNG_BAY = REGISTRY.register("be_trung_bay",
			() -> BlockEntityType.Builder.m_155273_(BeTrungBayTileEntity::new, WaifuOfGodModBlocks.BE_TRUNG_BAY.get()).m_58966_(null));
	/**
	 * PRIMORDIAL_DRAGONFALL_METEOR refers to the block constant of the same name, whose block
	 * class is PrimordialDragonfallMeteorStoneBlock, so the tile and block class names differ by
	 * that suffix.
	 */
	public static final RegistryObject<BlockEntityType<PrimordialDragonfallMeteorTileEntity>> PRIMORDIAL_DRAGONFALL_METEOR = REGISTRY.register("primordial_dragonfall_meteor",
			() -> BlockEntityType.Builder.m_155273_(PrimordialDragonfallMeteorTileEntity::new, WaifuOfGodModBlocks.PRIMORDIAL_DRAGONFALL_METEOR.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<PrimordialBlazingStarstoneTileEntity>> PRIMORDIAL_BLAZING_STARSTONE = REGISTRY.register("primordial_blazing_starstone",
			() -> BlockEntityType.Builder.m_155273_(PrimordialBlazingStarstoneTileEntity::new, WaifuOfGodModBlocks.PRIMORDIAL_BLAZING_STARSTONE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<PrimordialSoulboundObsidianTileEntity>> PRIMORDIAL_SOULBOUND_OBSIDIAN = REGISTRY.register("primordial_soulbound_obsidian",
			() -> BlockEntityType.Builder.m_155273_(PrimordialSoulboundObsidianTileEntity::new, WaifuOfGodModBlocks.PRIMORDIAL_SOULBOUND_OBSIDIAN.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<PrimordialResonantEchostoneTileEntity>> PRIMORDIAL_RESONANT_ECHOSTONE = REGISTRY.register("primordial_resonant_echostone",
			() -> BlockEntityType.Builder.m_155273_(PrimordialResonantEchostoneTileEntity::new, WaifuOfGodModBlocks.PRIMORDIAL_RESONANT_ECHOSTONE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<PrimordialVoidstoneConjuringSphereTileEntity>> PRIMORDIAL_VOIDSTONE_CONJURING_SPHERE = REGISTRY.register("primordial_voidstone_conjuring_sphere",
			() -> BlockEntityType.Builder.m_155273_(PrimordialVoidstoneConjuringSphereTileEntity::new, WaifuOfGodModBlocks.PRIMORDIAL_VOIDSTONE_CONJURING_SPHERE.get()).m_58966_(null));
	/**
	 * The four dinh entries thuong_linh, thanh_van, tien_thien and huyen_nguyen repeat the inline
	 * pattern. An entry copied from one of them must change both the id and the block constant, or
	 * the new type ends up valid for the wrong block.
	 */
	public static final RegistryObject<BlockEntityType<ThuongLinhDinhTileEntity>> THUONG_LINH_DINH = REGISTRY.register("thuong_linh_dinh",
			() -> BlockEntityType.Builder.m_155273_(ThuongLinhDinhTileEntity::new, WaifuOfGodModBlocks.THUONG_LINH_DINH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<ThanhVanDinhTileEntity>> THANH_VAN_DINH = REGISTRY.register("thanh_van_dinh",
			() -> BlockEntityType.Builder.m_155273_(ThanhVanDinhTileEntity::new, WaifuOfGodModBlocks.THANH_VAN_DINH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<TienThienDinhTileEntity>> TIEN_THIEN_DINH = REGISTRY.register("tien_thien_dinh",
			() -> BlockEntityType.Builder.m_155273_(TienThienDinhTileEntity::new, WaifuOfGodModBlocks.TIEN_THIEN_DINH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<HuyenNguyenDinhTileEntity>> HUYEN_NGUYEN_DINH = REGISTRY.register("huyen_nguyen_dinh",
			() -> BlockEntityType.Builder.m_155273_(HuyenNguyenDinhTileEntity::new, WaifuOfGodModBlocks.HUYEN_NGUYEN_DINH.get()).m_58966_(null));
	/**
	 * The eight linh_mach entries from here to than_pham_linh_mach each pair one tile class with
	 * the block of the same stem, under the same id.
	 */
	public static final RegistryObject<BlockEntityType<HaPhamLinhMachTileEntity>> HA_PHAM_LINH_MACH = REGISTRY.register("ha_pham_linh_mach",
			() -> BlockEntityType.Builder.m_155273_(HaPhamLinhMachTileEntity::new, WaifuOfGodModBlocks.HA_PHAM_LINH_MACH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<TrungPhamLinhMachTileEntity>> TRUNG_PHAM_LINH_MACH = REGISTRY.register("trung_pham_linh_mach",
			() -> BlockEntityType.Builder.m_155273_(TrungPhamLinhMachTileEntity::new, WaifuOfGodModBlocks.TRUNG_PHAM_LINH_MACH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CaoPhamLinhMachTileEntity>> CAO_PHAM_LINH_MACH = REGISTRY.register("cao_pham_linh_mach",
			() -> BlockEntityType.Builder.m_155273_(CaoPhamLinhMachTileEntity::new, WaifuOfGodModBlocks.CAO_PHAM_LINH_MACH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<ThuongPhamLinhMachTileEntity>> THUONG_PHAM_LINH_MACH = REGISTRY.register("thuong_pham_linh_mach",
			() -> BlockEntityType.Builder.m_155273_(ThuongPhamLinhMachTileEntity::new, WaifuOfGodModBlocks.THUONG_PHAM_LINH_MACH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<HuyenPhamLinhMachTileEntity>> HUYEN_PHAM_LINH_MACH = REGISTRY.register("huyen_pham_linh_mach",
			() -> BlockEntityType.Builder.m_155273_(HuyenPhamLinhMachTileEntity::new, WaifuOfGodModBlocks.HUYEN_PHAM_LINH_MACH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<TienPhamLinhMachTileEntity>> TIEN_PHAM_LINH_MACH = REGISTRY.register("tien_pham_linh_mach",
			() -> BlockEntityType.Builder.m_155273_(TienPhamLinhMachTileEntity::new, WaifuOfGodModBlocks.TIEN_PHAM_LINH_MACH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<ThanhPhamLinhMachTileEntity>> THANH_PHAM_LINH_MACH = REGISTRY.register("thanh_pham_linh_mach",
			() -> BlockEntityType.Builder.m_155273_(ThanhPhamLinhMachTileEntity::new, WaifuOfGodModBlocks.THANH_PHAM_LINH_MACH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<ThanPhamLinhMachTileEntity>> THAN_PHAM_LINH_MACH = REGISTRY.register("than_pham_linh_mach",
			() -> BlockEntityType.Builder.m_155273_(ThanPhamLinhMachTileEntity::new, WaifuOfGodModBlocks.THAN_PHAM_LINH_MACH.get()).m_58966_(null));
	/**
	 * luminous_star_crystal pairs LuminousStarCrystalTileEntity with the block built from
	 * LuminousStarCrystalBlock.
	 */
	public static final RegistryObject<BlockEntityType<LuminousStarCrystalTileEntity>> LUMINOUS_STAR_CRYSTAL = REGISTRY.register("luminous_star_crystal",
			() -> BlockEntityType.Builder.m_155273_(LuminousStarCrystalTileEntity::new, WaifuOfGodModBlocks.LUMINOUS_STAR_CRYSTAL.get()).m_58966_(null));

	/**
	 * Builds a type from a raw supplier and a block RegistryObject. Because the supplier is
	 * BlockEntitySupplier<?>, the result can only be typed BlockEntityType<?> and not a concrete
	 * class.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() sits inside the lambda so it runs at registration time; calling it while
		// this class initialises would throw, because blocks are not yet registered then.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
