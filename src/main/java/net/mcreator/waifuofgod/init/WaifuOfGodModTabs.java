/*
 * Registers four creative-mode tabs under the "waifu_of_god" namespace through one
 * DeferredRegister, and fills each with a fixed list of the mod's items and blocks. Each tab is
 * built by a supplier passed to REGISTRY.register, so its builder chain, icon and entry list are
 * evaluated only when the register creates the entry, not when the class loads. Entries come from
 * WaifuOfGodModItems and WaifuOfGodModBlocks RegistryObjects whose get() is called inside lambdas,
 * so those registers must already hold the objects when a tab's icon or contents are asked for.
 * The four tabs share no state beyond REGISTRY.
 */
package net.mcreator.waifuofgod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static constants, and field order matters: Java runs static initializers top to
 * bottom, so REGISTRY must stay above the tab fields that call REGISTRY.register, or those calls
 * would hit a null field and the class would fail to load.
 */
public class WaifuOfGodModTabs {
	/**
	 * DeferredRegister queues the suppliers and creates the tabs only after REGISTRY itself is
	 * registered with a mod event bus; until then the RegistryObject fields below are empty and
	 * their get() fails. Each registered name gains the "waifu_of_god" namespace, so
	 * "weaponof_god" becomes waifu_of_god:weaponof_god.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "waifu_of_god");
	/**
	 * The icon is given as a supplier, so the helmet's get() is put off until the icon is actually
	 * needed. The icon item does not have to be in the entry list, and here it is not. The key
	 * string follows item_group.waifu_of_god.<registered name>, a pattern all four tabs share, so
	 * renaming a tab means changing both strings together.
	 */
	public static final RegistryObject<CreativeModeTab> WEAPONOF_GOD = REGISTRY.register("weaponof_god",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.waifu_of_god.weaponof_god")).m_257737_(() -> new ItemStack(WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_HELMET.get())).m_257501_((parameters, tabData) -> {
				// Entries are added by one m_246326_ call each, in source order, and the lambda
				// runs only when the library asks for the tab's contents. Every get() here
				// therefore needs its item registered by then. This tab lists 62 entries: armor
				// first, then weapons, then the LINH_THACH and LUA runs.
				tabData.m_246326_(WaifuOfGodModItems.THAN_DE_ARMOR_HELMET.get());
				tabData.m_246326_(WaifuOfGodModItems.THAN_DE_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(WaifuOfGodModItems.THAN_DE_ARMOR_LEGGINGS.get());
				tabData.m_246326_(WaifuOfGodModItems.THAN_DE_ARMOR_BOOTS.get());
				tabData.m_246326_(WaifuOfGodModItems.LOI_THAN_GIAP_HELMET.get());
				tabData.m_246326_(WaifuOfGodModItems.LOI_THAN_GIAP_CHESTPLATE.get());
				tabData.m_246326_(WaifuOfGodModItems.LOI_THAN_GIAP_LEGGINGS.get());
				tabData.m_246326_(WaifuOfGodModItems.LOI_THAN_GIAP_BOOTS.get());
				tabData.m_246326_(WaifuOfGodModItems.EXNETHERITE_BOOBS_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(WaifuOfGodModItems.NETHERITE_BOOBS_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(WaifuOfGodModItems.DIAMOND_BOOBS_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(WaifuOfGodModItems.GOLD_BOOBS_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(WaifuOfGodModItems.IRON_BOOBS_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(WaifuOfGodModItems.CHAIN_BOOBS_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(WaifuOfGodModItems.EAR_OF_ELF_HELMET.get());
				tabData.m_246326_(WaifuOfGodModItems.EAR_OF_DARK_ELF_HELMET.get());
				tabData.m_246326_(WaifuOfGodModItems.THAN_DE_KIEM.get());
				tabData.m_246326_(WaifuOfGodModItems.THAN_DE_QUYEN.get());
				tabData.m_246326_(WaifuOfGodModItems.U_MINH_THAN_KIEM.get());
				tabData.m_246326_(WaifuOfGodModItems.LOI_THAN_KIEM.get());
				tabData.m_246326_(WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get());
				tabData.m_246326_(WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get());
				tabData.m_246326_(WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get());
				tabData.m_246326_(WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get());
				tabData.m_246326_(WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get());
				tabData.m_246326_(WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get());
				tabData.m_246326_(WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get());
				tabData.m_246326_(WaifuOfGodModItems.HOA_LINH_KIEM.get());
				tabData.m_246326_(WaifuOfGodModItems.HAN_LINH_KIEM.get());
				tabData.m_246326_(WaifuOfGodModItems.THO_HOANG_KIEM.get());
				tabData.m_246326_(WaifuOfGodModItems.TIEN_HUYET_KIEM.get());
				tabData.m_246326_(WaifuOfGodModItems.TRONG_LUC_HAI.get());
				tabData.m_246326_(WaifuOfGodModItems.HAO_THIEN_BUA.get());
				tabData.m_246326_(WaifuOfGodModItems.PHI_LONG_THUONG.get());
				tabData.m_246326_(WaifuOfGodModItems.HAN_TINH_THUONG.get());
				tabData.m_246326_(WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get());
				tabData.m_246326_(WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get());
				tabData.m_246326_(WaifuOfGodModItems.LOI_DINH_PHAO.get());
				tabData.m_246326_(WaifuOfGodModItems.AM_DUONG_SONG_DAO.get());
				tabData.m_246326_(WaifuOfGodModItems.CAN_KHON_BAO_THUAN_TRAN.get());
				tabData.m_246326_(WaifuOfGodModItems.PHONG_LINH_KIEM.get());
				tabData.m_246326_(WaifuOfGodModItems.NGUYET_ANH_KIEM.get());
				tabData.m_246326_(WaifuOfGodModItems.THACH_TOAI_PHU.get());
				tabData.m_246326_(WaifuOfGodModItems.HOANG_THO_TAC.get());
				tabData.m_246326_(WaifuOfGodModItems.SON_XUYEN_PHIEN.get());
				// The nine LINH_THACH entries and the seven LUA entries below form two contiguous
				// runs that share suffixes such as _THANH_PHAM and _HA_PHAM. A new grade placed
				// inside its run keeps the two groups together in this list.
				tabData.m_246326_(WaifuOfGodModItems.LINH_THACH_HON_NGUYEN_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LINH_THACH_THAN_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LINH_THACH_THUONG_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LINH_THACH_CAO_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LINH_THACH_HA_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LUA_THANH_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LUA_TIEN_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LUA_HUYEN_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LUA_THUONG_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LUA_CAO_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LUA_TRUNG_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.LUA_HA_PHAM.get());
				tabData.m_246326_(WaifuOfGodModItems.U_MINH_GIOI.get());
			})

					.m_257652_());
	/**
	 * Follows the same layout as WEAPONOF_GOD but lists 17 spawn eggs. Its icon,
	 * WIFE_LIGHT_GOD_SPAWN_EGG, is again not among the entries, so removing that egg from the item
	 * register would still break this tab's icon even though no entry names it.
	 */
	public static final RegistryObject<CreativeModeTab> WAIFUOF_GOD = REGISTRY.register("waifuof_god",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.waifu_of_god.waifuof_god")).m_257737_(() -> new ItemStack(WaifuOfGodModItems.WIFE_LIGHT_GOD_SPAWN_EGG.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(WaifuOfGodModItems.GIRL_MODEL_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.THIEU_NU_BONG_TOI_KIM_DAN_TAM_XA_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.THIEU_NU_BONG_TOI_NGUYEN_ANH_TAM_GAN_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.THIEU_NU_BONG_TOI_HOA_THAN_TAM_GAN_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.HUYEN_AM_THANH_NU_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.LOI_THIEN_VE_CHAN_TIEN_TAM_XA_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.LOI_THIEN_VE_CHAN_TIEN_TAM_GAN_CONG_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.LOI_THIEN_VE_CHAN_TIEN_TAM_GAN_THU_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.THIEN_LOI_THANH_NU_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.NU_TRAN_LINH_CHIEN_VE_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.TO_THACH_THANH_NU_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.BACH_VAN_TONG_LUYEN_HU_ATTACKER_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.BACH_VAN_TONG_HOA_THAN_ATTACKER_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.BACH_VAN_TONG_KIM_DAN_ATTACKER_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.BACH_VAN_TONG_TRUC_CO_ATTACKER_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.BACH_VAN_TONG_NGUYEN_ANH_RANGER_SPAWN_EGG.get());
				tabData.m_246326_(WaifuOfGodModItems.BACH_VAN_TONG_NGUYEN_ANH_ATTACKER_SPAWN_EGG.get());
			})

					.m_257652_());
	/**
	 * Mixes blocks with one item. Its icon supplier wraps DEN_PHUC_SINH, a block RegistryObject,
	 * straight in an ItemStack with no m_5456_ call. That block also appears as an entry, unlike
	 * the icons of the other three tabs.
	 */
	public static final RegistryObject<CreativeModeTab> BLOCKS_OF_GOD = REGISTRY.register("blocks_of_god",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.waifu_of_god.blocks_of_god")).m_257737_(() -> new ItemStack(WaifuOfGodModBlocks.DEN_PHUC_SINH.get())).m_257501_((parameters, tabData) -> {
				// Each block entry passes through m_5456_ on the block before it reaches
				// m_246326_. A new block added to this list needs the same call, matching the 17
				// block lines here; the tab holds 18 entries in all.
				tabData.m_246326_(WaifuOfGodModBlocks.TUONG_CUA_LOI_VU_TIEN_TU.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.LOI_QUANG_THAN_VUC_TRAN.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.DEN_PHUC_SINH.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.DARKNESS_GRASS.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.DARKNESS_DIRT.get().m_5456_());
				// The one entry in this tab taken from WaifuOfGodModItems rather than
				// WaifuOfGodModBlocks, so it is handed over directly with no m_5456_ call.
				tabData.m_246326_(WaifuOfGodModItems.DARKNESS_TORCH.get());
				tabData.m_246326_(WaifuOfGodModBlocks.CUA_MA_PHAP_DONG_3X_3.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.TRAN_PHAP_HO_TONG_TRUNG_PHAM.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.DAI_DIEN_DINH.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.BACH_LUYEN_DINH.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.O_THIET_DINH.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.DEM_NGOI_TU_LUYEN.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.PRIMORDIAL_DRAGONFALL_METEOR.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.PRIMORDIAL_BLAZING_STARSTONE.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.PRIMORDIAL_SOULBOUND_OBSIDIAN.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.PRIMORDIAL_RESONANT_ECHOSTONE.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.PRIMORDIAL_VOIDSTONE_CONJURING_SPHERE.get().m_5456_());
				tabData.m_246326_(WaifuOfGodModBlocks.DISPLAY_ITEM_STAND.get().m_5456_());
			})

					.m_257652_());
	/**
	 * Same pattern again, with 20 entries, all drawn from WaifuOfGodModItems. Its icon,
	 * DAI_NHAT_HOA_QUANG_PHAP_TRAN, is not among the entries.
	 */
	public static final RegistryObject<CreativeModeTab> CURIOS_OF_GOD = REGISTRY.register("curios_of_god",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.waifu_of_god.curios_of_god")).m_257737_(() -> new ItemStack(WaifuOfGodModItems.DAI_NHAT_HOA_QUANG_PHAP_TRAN.get())).m_257501_((parameters, tabData) -> {
				// Listing an accessory here changes only which tab shows it. The item itself must
				// still be registered in WaifuOfGodModItems, or its get() fails when this list is
				// built.
				tabData.m_246326_(WaifuOfGodModItems.THANH_HON_THON_PHE_HOAN.get());
				tabData.m_246326_(WaifuOfGodModItems.VAN_LINH_HAP_CANH_HOAN.get());
				tabData.m_246326_(WaifuOfGodModItems.THIEN_MA_HAP_LINH_HOAN.get());
				tabData.m_246326_(WaifuOfGodModItems.HON_HAP_HOAN.get());
				tabData.m_246326_(WaifuOfGodModItems.XUYEN_VAN_VAT_HOAN.get());
				tabData.m_246326_(WaifuOfGodModItems.HAP_KHI_HOAN.get());
				tabData.m_246326_(WaifuOfGodModItems.HAP_LINH_HOAN.get());
				tabData.m_246326_(WaifuOfGodModItems.CUU_DE_LOI_TRAN.get());
				tabData.m_246326_(WaifuOfGodModItems.THANH_CANH_HALO.get());
				tabData.m_246326_(WaifuOfGodModItems.DAI_THANH_CANH_HALO.get());
				tabData.m_246326_(WaifuOfGodModItems.THAN_CANH_HALO.get());
				tabData.m_246326_(WaifuOfGodModItems.DE_UY_CHI_QUANG.get());
				tabData.m_246326_(WaifuOfGodModItems.U_MINH_CHI_QUANG.get());
				tabData.m_246326_(WaifuOfGodModItems.LOI_DINH_CHI_QUANG.get());
				tabData.m_246326_(WaifuOfGodModItems.THO_NGUYEN_CHI_QUANG.get());
				tabData.m_246326_(WaifuOfGodModItems.NHAT_QUANG_CHI_LUAN.get());
				tabData.m_246326_(WaifuOfGodModItems.SONG_HOA_HAN_CUC_CHI_LUAN.get());
				tabData.m_246326_(WaifuOfGodModItems.THIEN_LOI_LINH_VU.get());
				tabData.m_246326_(WaifuOfGodModItems.THON_THIEN_DIA_LUYEN_KIM_LUAN.get());
				tabData.m_246326_(WaifuOfGodModItems.LONG_CHAN_CHI_QUANG.get());
			})

					.m_257652_());
}
