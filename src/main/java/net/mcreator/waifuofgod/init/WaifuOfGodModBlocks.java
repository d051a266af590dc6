/*
 * Declares the mod's blocks in one deferred register under the waifu_of_god namespace, pairing
 * each id with a supplier that constructs the block. The suppliers run when Forge fires the block
 * registry event, and the resulting RegistryObject fields are what WaifuOfGodModBlockEntities
 * calls get() on to find each type's valid block. The last five entries construct the base Block
 * class directly with default properties instead of a subclass, so those ids have no custom
 * behaviour.
 */
package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.block.BachLuyenDinhBlock;
import net.mcreator.waifuofgod.block.BeTrungBayBlock;
import net.mcreator.waifuofgod.block.CaoPhamLinhMachBlock;
import net.mcreator.waifuofgod.block.CuaMaPhapDong3x3Block;
import net.mcreator.waifuofgod.block.CuaMaPhapMo3x3Block;
import net.mcreator.waifuofgod.block.DaiDienDinhBlock;
import net.mcreator.waifuofgod.block.DarknessDirtBlock;
import net.mcreator.waifuofgod.block.DarknessGrassBlock;
import net.mcreator.waifuofgod.block.DarknessPortalBlock;
import net.mcreator.waifuofgod.block.DarknessTorchFloorBlock;
import net.mcreator.waifuofgod.block.DarknessTorchWallBlock;
import net.mcreator.waifuofgod.block.DemNgoiTuLuyenBlock;
import net.mcreator.waifuofgod.block.ExplosionBlockBlock;
import net.mcreator.waifuofgod.block.HaPhamLinhMachBlock;
import net.mcreator.waifuofgod.block.HealthMagicBlock;
import net.mcreator.waifuofgod.block.HuyenNguyenDinhBlock;
import net.mcreator.waifuofgod.block.HuyenPhamLinhMachBlock;
import net.mcreator.waifuofgod.block.KiemVucThanPhatBlock;
import net.mcreator.waifuofgod.block.LightBlock;
import net.mcreator.waifuofgod.block.LilithStatueBlock;
import net.mcreator.waifuofgod.block.LuminousStarCrystalBlock;
import net.mcreator.waifuofgod.block.MagicBlock1Block;
import net.mcreator.waifuofgod.block.MagicBlock2Block;
import net.mcreator.waifuofgod.block.PhamDinhBlock;
import net.mcreator.waifuofgod.block.PrimordialBlazingStarstoneBlock;
import net.mcreator.waifuofgod.block.PrimordialDragonfallMeteorStoneBlock;
import net.mcreator.waifuofgod.block.PrimordialResonantEchostoneBlock;
import net.mcreator.waifuofgod.block.PrimordialSoulboundObsidianBlock;
import net.mcreator.waifuofgod.block.PrimordialVoidstoneConjuringSphereBlock;
import net.mcreator.waifuofgod.block.StarLanternBlock;
import net.mcreator.waifuofgod.block.TestBlock;
import net.mcreator.waifuofgod.block.TestBuild1Block;
import net.mcreator.waifuofgod.block.ThanPhamLinhMachBlock;
import net.mcreator.waifuofgod.block.ThanhPhamLinhMachBlock;
import net.mcreator.waifuofgod.block.ThanhVanDinhBlock;
import net.mcreator.waifuofgod.block.ThuongLinhDinhBlock;
import net.mcreator.waifuofgod.block.ThuongPhamLinhMachBlock;
import net.mcreator.waifuofgod.block.TienPhamLinhMachBlock;
import net.mcreator.waifuofgod.block.TienThienDinhBlock;
import net.mcreator.waifuofgod.block.TranPhapHoTongTrungPhamBlock;
import net.mcreator.waifuofgod.block.TrungPhamLinhMachBlock;
import net.mcreator.waifuofgod.block.UltiLightGod1Block;
import net.mcreator.waifuofgod.block.UltiLightGod2Block;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WaifuOfGodModBlocks {
	/**
	 * Each id becomes the block's registry path, for example waifu_of_god:hoa_diem_thien. Forge
	 * rejects a duplicate name within this register.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "waifu_of_god");
	/**
	 * Each supplier builds a new instance; keeping the construction inside the lambda delays it
	 * until the registry event, when Forge expects registry entries to be created.
	 */
	public static final RegistryObject<Block> HOA_DIEM_THIEN = REGISTRY.register("hoa_diem_thien", () -> new MagicBlock1Block());
	public static final RegistryObject<Block> VAN_VAT_QUY_NGUYEN = REGISTRY.register("van_vat_quy_nguyen", () -> new MagicBlock2Block());
	/**
	 * van_the_thien_chan uses ExplosionBlockBlock, while the explosion_block id near the end is a
	 * separate plain block; the two ids are unrelated entries.
	 */
	public static final RegistryObject<Block> VAN_THE_THIEN_CHAN = REGISTRY.register("van_the_thien_chan", () -> new ExplosionBlockBlock());
	/**
	 * linh_kiem_pha_thien gets UltiLightGod2Block and ulti_demigod gets UltiLightGod1Block;
	 * ulti_light_god at the end is a third, plain block.
	 */
	public static final RegistryObject<Block> LINH_KIEM_PHA_THIEN = REGISTRY.register("linh_kiem_pha_thien", () -> new UltiLightGod2Block());
	public static final RegistryObject<Block> ULTI_DEMIGOD = REGISTRY.register("ulti_demigod", () -> new UltiLightGod1Block());
	public static final RegistryObject<Block> HEALTH_MAGIC = REGISTRY.register("health_magic", () -> new HealthMagicBlock());
	/**
	 * The statue id is served by LilithStatueBlock, and the block entity register pairs it with
	 * LilithStatueTileEntity under the same constant name.
	 */
	public static final RegistryObject<Block> TUONG_CUA_LOI_VU_TIEN_TU = REGISTRY.register("tuong_cua_loi_vu_tien_tu", () -> new LilithStatueBlock());
	public static final RegistryObject<Block> LOI_QUANG_THAN_VUC_TRAN = REGISTRY.register("loi_quang_than_vuc_tran", () -> new TestBuild1Block());
	public static final RegistryObject<Block> DEN_PHUC_SINH = REGISTRY.register("den_phuc_sinh", () -> new StarLanternBlock());
	/**
	 * u_minh_gioi_portal, darkness_grass and darkness_dirt have no entry in
	 * WaifuOfGodModBlockEntities.
	 */
	public static final RegistryObject<Block> U_MINH_GIOI_PORTAL = REGISTRY.register("u_minh_gioi_portal", () -> new DarknessPortalBlock());
	public static final RegistryObject<Block> DARKNESS_GRASS = REGISTRY.register("darkness_grass", () -> new DarknessGrassBlock());
	public static final RegistryObject<Block> DARKNESS_DIRT = REGISTRY.register("darkness_dirt", () -> new DarknessDirtBlock());
	/**
	 * The wall and floor torches are separate blocks, and each has its own block entity type keyed
	 * by the same id.
	 */
	public static final RegistryObject<Block> DARKNESS_TORCH_WALL = REGISTRY.register("darkness_torch_wall", () -> new DarknessTorchWallBlock());
	public static final RegistryObject<Block> DARKNESS_TORCH_FLOOR = REGISTRY.register("darkness_torch_floor", () -> new DarknessTorchFloorBlock());
	public static final RegistryObject<Block> CUA_MA_PHAP_DONG_3X_3 = REGISTRY.register("cua_ma_phap_dong_3x_3", () -> new CuaMaPhapDong3x3Block());
	public static final RegistryObject<Block> CUA_MA_PHAP_MO_3X_3 = REGISTRY.register("cua_ma_phap_mo_3x_3", () -> new CuaMaPhapMo3x3Block());
	public static final RegistryObject<Block> TRAN_PHAP_HO_TONG_TRUNG_PHAM = REGISTRY.register("tran_phap_ho_tong_trung_pham", () -> new TranPhapHoTongTrungPhamBlock());
	/**
	 * o_thiet_dinh is built from PhamDinhBlock; because the names differ, trace it by the constant
	 * and not by the class name.
	 */
	public static final RegistryObject<Block> O_THIET_DINH = REGISTRY.register("o_thiet_dinh", () -> new PhamDinhBlock());
	public static final RegistryObject<Block> DEM_NGOI_TU_LUYEN = REGISTRY.register("dem_ngoi_tu_luyen", () -> new DemNgoiTuLuyenBlock());
	public static final RegistryObject<Block> KIEM_VUC_THAN_PHAT = REGISTRY.register("kiem_vuc_than_phat", () -> new KiemVucThanPhatBlock());
	/**
	 * The id drops the Stone suffix that the class PrimordialDragonfallMeteorStoneBlock carries,
	 * and the block entity register refers to it through this constant.
	 */
	public static final RegistryObject<Block> PRIMORDIAL_DRAGONFALL_METEOR = REGISTRY.register("primordial_dragonfall_meteor", () -> new PrimordialDragonfallMeteorStoneBlock());
	public static final RegistryObject<Block> PRIMORDIAL_BLAZING_STARSTONE = REGISTRY.register("primordial_blazing_starstone", () -> new PrimordialBlazingStarstoneBlock());
	public static final RegistryObject<Block> PRIMORDIAL_SOULBOUND_OBSIDIAN = REGISTRY.register("primordial_soulbound_obsidian", () -> new PrimordialSoulboundObsidianBlock());
	public static final RegistryObject<Block> PRIMORDIAL_RESONANT_ECHOSTONE = REGISTRY.register("primordial_resonant_echostone", () -> new PrimordialResonantEchostoneBlock());
	public static final RegistryObject<Block> PRIMORDIAL_VOIDSTONE_CONJURING_SPHERE = REGISTRY.register("primordial_voidstone_conjuring_sphere", () -> new PrimordialVoidstoneConjuringSphereBlock());
	/**
	 * light uses LightBlock and has a block entity type created through the helper in
	 * WaifuOfGodModBlockEntities.
	 */
	public static final RegistryObject<Block> LIGHT = REGISTRY.register("light", () -> new LightBlock());
	/**
	 * display_item_stand is built from TestBlock.
	 */
	public static final RegistryObject<Block> DISPLAY_ITEM_STAND = REGISTRY.register("display_item_stand", () -> new TestBlock());
	public static final RegistryObject<Block> BACH_LUYEN_DINH = REGISTRY.register("bach_luyen_dinh", () -> new BachLuyenDinhBlock());
	public static final RegistryObject<Block> DAI_DIEN_DINH = REGISTRY.register("dai_dien_dinh", () -> new DaiDienDinhBlock());
	public static final RegistryObject<Block> BE_TRUNG_BAY = REGISTRY.register("be_trung_bay", () -> new BeTrungBayBlock());
	/**
	 * The eight linh_mach ids from here to than_pham_linh_mach each have their own block class and
	 * a matching block entity type under the same id.
	 */
	public static final RegistryObject<Block> HA_PHAM_LINH_MACH = REGISTRY.register("ha_pham_linh_mach", () -> new HaPhamLinhMachBlock());
	public static final RegistryObject<Block> TRUNG_PHAM_LINH_MACH = REGISTRY.register("trung_pham_linh_mach", () -> new TrungPhamLinhMachBlock());
	public static final RegistryObject<Block> CAO_PHAM_LINH_MACH = REGISTRY.register("cao_pham_linh_mach", () -> new CaoPhamLinhMachBlock());
	public static final RegistryObject<Block> THUONG_PHAM_LINH_MACH = REGISTRY.register("thuong_pham_linh_mach", () -> new ThuongPhamLinhMachBlock());
	public static final RegistryObject<Block> HUYEN_PHAM_LINH_MACH = REGISTRY.register("huyen_pham_linh_mach", () -> new HuyenPhamLinhMachBlock());
	public static final RegistryObject<Block> TIEN_PHAM_LINH_MACH = REGISTRY.register("tien_pham_linh_mach", () -> new TienPhamLinhMachBlock());
	public static final RegistryObject<Block> THANH_PHAM_LINH_MACH = REGISTRY.register("thanh_pham_linh_mach", () -> new ThanhPhamLinhMachBlock());
	public static final RegistryObject<Block> THAN_PHAM_LINH_MACH = REGISTRY.register("than_pham_linh_mach", () -> new ThanPhamLinhMachBlock());
	/**
	 * The four dinh ids that follow the linh_mach group each have a block entity type of the same
	 * name.
	 */
	public static final RegistryObject<Block> THUONG_LINH_DINH = REGISTRY.register("thuong_linh_dinh", () -> new ThuongLinhDinhBlock());
	public static final RegistryObject<Block> THANH_VAN_DINH = REGISTRY.register("thanh_van_dinh", () -> new ThanhVanDinhBlock());
	public static final RegistryObject<Block> TIEN_THIEN_DINH = REGISTRY.register("tien_thien_dinh", () -> new TienThienDinhBlock());
	public static final RegistryObject<Block> HUYEN_NGUYEN_DINH = REGISTRY.register("huyen_nguyen_dinh", () -> new HuyenNguyenDinhBlock());
	public static final RegistryObject<Block> LUMINOUS_STAR_CRYSTAL = REGISTRY.register("luminous_star_crystal", () -> new LuminousStarCrystalBlock());
	/**
	 * Blocks the procedures test for or place, with no block class of their own in this version: plain blocks under their ids.
	 */
	public static final RegistryObject<Block> KHONG_GIAN_LOAN_LUU_CHI_MON = REGISTRY.register("khong_gian_loan_luu_chi_mon", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * Like the entry above, this is a plain Block built from fresh default properties, and the
	 * block entity register has no entry for it.
	 */
	public static final RegistryObject<Block> EXPLOSION_BLOCK = REGISTRY.register("explosion_block", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * destruction_block is another plain Block with default properties.
	 */
	public static final RegistryObject<Block> DESTRUCTION_BLOCK = REGISTRY.register("destruction_block", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * dark_hole_block has no custom class; its behaviour is only that of the base Block.
	 */
	public static final RegistryObject<Block> DARK_HOLE_BLOCK = REGISTRY.register("dark_hole_block", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * ulti_light_god is distinct from ulti_demigod and linh_kiem_pha_thien, which have their own
	 * classes above.
	 */
	public static final RegistryObject<Block> ULTI_LIGHT_GOD = REGISTRY.register("ulti_light_god", () -> new Block(BlockBehaviour.Properties.m_284310_()));
}
