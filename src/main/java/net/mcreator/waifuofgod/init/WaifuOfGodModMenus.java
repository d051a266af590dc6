/*
 * Declares each menu type the mod registers, as a deferred entry in one Forge registry under the
 * waifu_of_god namespace. A single DeferredRegister collects suppliers, and nothing is built until
 * that register is attached to the mod event bus and the menu-type registry event fires. At that
 * point each supplier creates a MenuType from its menu class constructor. Code that opens or
 * matches a menu reads the matching RegistryObject, which only resolves after registration has
 * happened. All fields are static final and set when the class loads.
 */
package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.world.inventory.AttackHuyenAmThanhNuMenu;
import net.mcreator.waifuofgod.world.inventory.AttackUMinhNuDeMenu;
import net.mcreator.waifuofgod.world.inventory.ByKyGUI1Menu;
import net.mcreator.waifuofgod.world.inventory.CaoPhamDinhMenu;
import net.mcreator.waifuofgod.world.inventory.ChallengeThanVucBauTroiMenu;
import net.mcreator.waifuofgod.world.inventory.ChallengeThanhVucLoiPhatMenu;
import net.mcreator.waifuofgod.world.inventory.ChienKyMenu;
import net.mcreator.waifuofgod.world.inventory.ChucVuWaifuMenu;
import net.mcreator.waifuofgod.world.inventory.CuongChienTheGUIMenu;
import net.mcreator.waifuofgod.world.inventory.DanHoaTheGUIMenu;
import net.mcreator.waifuofgod.world.inventory.DinhGUIMenu;
import net.mcreator.waifuofgod.world.inventory.DungNguyenTheGUIMenu;
import net.mcreator.waifuofgod.world.inventory.EnterKhongGianLoanLuuMenu;
import net.mcreator.waifuofgod.world.inventory.EnterThanhVucLoiPhatMenu;
import net.mcreator.waifuofgod.world.inventory.ExitThanhVucLoiPhatMenu;
import net.mcreator.waifuofgod.world.inventory.GUIAbilityMenu;
import net.mcreator.waifuofgod.world.inventory.GUIBeTrungBayMenu;
import net.mcreator.waifuofgod.world.inventory.GUIStartModMenu;
import net.mcreator.waifuofgod.world.inventory.GUISurBeTrungBayMenu;
import net.mcreator.waifuofgod.world.inventory.GUIThuThamGiaTongMonMenu;
import net.mcreator.waifuofgod.world.inventory.GUITradeBeTrungBayMenu;
import net.mcreator.waifuofgod.world.inventory.GUITruyenTongTranMenu;
import net.mcreator.waifuofgod.world.inventory.GUIVanGioiChiMonMenu;
import net.mcreator.waifuofgod.world.inventory.GuildEntity1Menu;
import net.mcreator.waifuofgod.world.inventory.HuongDanSkill1Menu;
import net.mcreator.waifuofgod.world.inventory.HuyenPhamNhanTruVatMenu;
import net.mcreator.waifuofgod.world.inventory.InforTongMonMenu;
import net.mcreator.waifuofgod.world.inventory.InformationModMenu;
import net.mcreator.waifuofgod.world.inventory.LoiDinhTheMenu;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioi2Menu;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioi3Menu;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioi4Menu;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioi5Menu;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioiMenu;
import net.mcreator.waifuofgod.world.inventory.MoTaChungMenu;
import net.mcreator.waifuofgod.world.inventory.MoTaVuKhi2Menu;
import net.mcreator.waifuofgod.world.inventory.MoTaVuKhiMenu;
import net.mcreator.waifuofgod.world.inventory.NguyetAnhKiemGuiMenu;
import net.mcreator.waifuofgod.world.inventory.NormalMagicMenu;
import net.mcreator.waifuofgod.world.inventory.PhamDinhGUIMenu;
import net.mcreator.waifuofgod.world.inventory.PheLinhTheGUIMenu;
import net.mcreator.waifuofgod.world.inventory.PlayerAbilityMenu;
import net.mcreator.waifuofgod.world.inventory.SetMessageCustomMenu;
import net.mcreator.waifuofgod.world.inventory.SettingModMenu;
import net.mcreator.waifuofgod.world.inventory.SettingPlayerModMenu;
import net.mcreator.waifuofgod.world.inventory.ShoutTabMenu;
import net.mcreator.waifuofgod.world.inventory.SkeletonGuiMenu;
import net.mcreator.waifuofgod.world.inventory.StartModMenu;
import net.mcreator.waifuofgod.world.inventory.SystemTongMonMenu;
import net.mcreator.waifuofgod.world.inventory.TaoTongMonMenu;
import net.mcreator.waifuofgod.world.inventory.ThanPhamNhanTruVatMenu;
import net.mcreator.waifuofgod.world.inventory.ThanThienVuKhieuEventMenu;
import net.mcreator.waifuofgod.world.inventory.ThanhPhamNhanTruVatMenu;
import net.mcreator.waifuofgod.world.inventory.ThongSoPlayerMenu;
import net.mcreator.waifuofgod.world.inventory.TienPhamNhanTruVatMenu;
import net.mcreator.waifuofgod.world.inventory.TrucBiKyGUIMenu;
import net.mcreator.waifuofgod.world.inventory.TrucBiKySetupMenu;
import net.mcreator.waifuofgod.world.inventory.TrungPhamDinhMenu;
import net.mcreator.waifuofgod.world.inventory.TruyenTongPlayerGUIMenu;
import net.mcreator.waifuofgod.world.inventory.UIpositionMenu;
import net.mcreator.waifuofgod.world.inventory.UMinhKhaiGioiMenu;
import net.mcreator.waifuofgod.world.inventory.UltimateMagicMenu;
import net.mcreator.waifuofgod.world.inventory.WaifuBoardModeMenu;
import net.mcreator.waifuofgod.world.inventory.WaifuHuyenAmThanhNuMenu;
import net.mcreator.waifuofgod.world.inventory.WaifuMenu;
import net.mcreator.waifuofgod.world.inventory.WaifuUMinhNuDeMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class only holds static fields. Loading it runs the register calls below in declaration
 * order, and the entries are handed to the game registry in that same order.
 */
public class WaifuOfGodModMenus {
	/**
	 * Each id below becomes waifu_of_god:<path>, for example waifu_of_god:setting_mod. REGISTRY
	 * must be registered on the mod event bus before the registry events fire; otherwise none of
	 * these menu types exist, and calling get() on any field throws.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "waifu_of_god");
	/**
	 * IForgeMenuType.create wraps a factory that takes a window id, the player inventory and a
	 * FriendlyByteBuf of extra data. SettingModMenu therefore needs a constructor with exactly
	 * those parameters, and changing that signature breaks compilation here. The buffer carries
	 * extra data that the server writes when it opens the screen.
	 */
	public static final RegistryObject<MenuType<SettingModMenu>> SETTING_MOD = REGISTRY.register("setting_mod", () -> IForgeMenuType.create(SettingModMenu::new));
	/**
	 * The supplier lambda runs once, at registration time, not when this field is initialised.
	 * Until then the field is only a handle, which resolves to the built MenuType afterwards.
	 */
	public static final RegistryObject<MenuType<UltimateMagicMenu>> ULTIMATE_MAGIC = REGISTRY.register("ultimate_magic", () -> IForgeMenuType.create(UltimateMagicMenu::new));
	public static final RegistryObject<MenuType<NormalMagicMenu>> NORMAL_MAGIC = REGISTRY.register("normal_magic", () -> IForgeMenuType.create(NormalMagicMenu::new));
	/**
	 * DeferredRegister rejects a second register call with the same path, so reusing waifu or any
	 * other path already in this class throws as soon as the class loads.
	 */
	public static final RegistryObject<MenuType<WaifuMenu>> WAIFU = REGISTRY.register("waifu", () -> IForgeMenuType.create(WaifuMenu::new));
	/**
	 * MO_TA_CANH_GIOI through MO_TA_CANH_GIOI_5 form one numbered series of ids, but _4 and _5 are
	 * declared further down. A declaration's position never affects its id, only the order of
	 * registration.
	 */
	public static final RegistryObject<MenuType<MoTaCanhGioiMenu>> MO_TA_CANH_GIOI = REGISTRY.register("mo_ta_canh_gioi", () -> IForgeMenuType.create(MoTaCanhGioiMenu::new));
	public static final RegistryObject<MenuType<MoTaCanhGioi2Menu>> MO_TA_CANH_GIOI_2 = REGISTRY.register("mo_ta_canh_gioi_2", () -> IForgeMenuType.create(MoTaCanhGioi2Menu::new));
	public static final RegistryObject<MenuType<MoTaCanhGioi3Menu>> MO_TA_CANH_GIOI_3 = REGISTRY.register("mo_ta_canh_gioi_3", () -> IForgeMenuType.create(MoTaCanhGioi3Menu::new));
	public static final RegistryObject<MenuType<MoTaChungMenu>> MO_TA_CHUNG = REGISTRY.register("mo_ta_chung", () -> IForgeMenuType.create(MoTaChungMenu::new));
	/**
	 * mo_ta_vu_khi and mo_ta_vu_khi_2 are separate types with separate menu classes, and nothing
	 * in this class links the two.
	 */
	public static final RegistryObject<MenuType<MoTaVuKhiMenu>> MO_TA_VU_KHI = REGISTRY.register("mo_ta_vu_khi", () -> IForgeMenuType.create(MoTaVuKhiMenu::new));
	public static final RegistryObject<MenuType<MoTaVuKhi2Menu>> MO_TA_VU_KHI_2 = REGISTRY.register("mo_ta_vu_khi_2", () -> IForgeMenuType.create(MoTaVuKhi2Menu::new));
	/**
	 * pham_dinh_gui, trung_pham_dinh and cao_pham_dinh share the pham_dinh part but are declared
	 * apart with different naming. Each path must stay as written, because client and server match
	 * menu types by registry name.
	 */
	public static final RegistryObject<MenuType<PhamDinhGUIMenu>> PHAM_DINH_GUI = REGISTRY.register("pham_dinh_gui", () -> IForgeMenuType.create(PhamDinhGUIMenu::new));
	public static final RegistryObject<MenuType<WaifuHuyenAmThanhNuMenu>> WAIFU_HUYEN_AM_THANH_NU = REGISTRY.register("waifu_huyen_am_thanh_nu", () -> IForgeMenuType.create(WaifuHuyenAmThanhNuMenu::new));
	public static final RegistryObject<MenuType<ShoutTabMenu>> SHOUT_TAB = REGISTRY.register("shout_tab", () -> IForgeMenuType.create(ShoutTabMenu::new));
	/**
	 * The attack_ and waifu_ entries for the same suffix (huyen_am_thanh_nu, u_minh_nu_de) are
	 * distinct types, each bound to its own menu class. Opening one never yields an instance of
	 * the other.
	 */
	public static final RegistryObject<MenuType<AttackHuyenAmThanhNuMenu>> ATTACK_HUYEN_AM_THANH_NU = REGISTRY.register("attack_huyen_am_thanh_nu", () -> IForgeMenuType.create(AttackHuyenAmThanhNuMenu::new));
	public static final RegistryObject<MenuType<AttackUMinhNuDeMenu>> ATTACK_U_MINH_NU_DE = REGISTRY.register("attack_u_minh_nu_de", () -> IForgeMenuType.create(AttackUMinhNuDeMenu::new));
	public static final RegistryObject<MenuType<WaifuUMinhNuDeMenu>> WAIFU_U_MINH_NU_DE = REGISTRY.register("waifu_u_minh_nu_de", () -> IForgeMenuType.create(WaifuUMinhNuDeMenu::new));
	public static final RegistryObject<MenuType<MoTaCanhGioi4Menu>> MO_TA_CANH_GIOI_4 = REGISTRY.register("mo_ta_canh_gioi_4", () -> IForgeMenuType.create(MoTaCanhGioi4Menu::new));
	public static final RegistryObject<MenuType<MoTaCanhGioi5Menu>> MO_TA_CANH_GIOI_5 = REGISTRY.register("mo_ta_canh_gioi_5", () -> IForgeMenuType.create(MoTaCanhGioi5Menu::new));
	public static final RegistryObject<MenuType<HuongDanSkill1Menu>> HUONG_DAN_SKILL_1 = REGISTRY.register("huong_dan_skill_1", () -> IForgeMenuType.create(HuongDanSkill1Menu::new));
	public static final RegistryObject<MenuType<GuildEntity1Menu>> GUILD_ENTITY_1 = REGISTRY.register("guild_entity_1", () -> IForgeMenuType.create(GuildEntity1Menu::new));
	public static final RegistryObject<MenuType<TrungPhamDinhMenu>> TRUNG_PHAM_DINH = REGISTRY.register("trung_pham_dinh", () -> IForgeMenuType.create(TrungPhamDinhMenu::new));
	/**
	 * The path u_iposition is all lowercase, as ResourceLocation requires, while the class
	 * UIpositionMenu has capitals. Only the path string forms the registered id, so renaming the
	 * class leaves the id unchanged.
	 */
	public static final RegistryObject<MenuType<UIpositionMenu>> U_IPOSITION = REGISTRY.register("u_iposition", () -> IForgeMenuType.create(UIpositionMenu::new));
	public static final RegistryObject<MenuType<SetMessageCustomMenu>> SET_MESSAGE_CUSTOM = REGISTRY.register("set_message_custom", () -> IForgeMenuType.create(SetMessageCustomMenu::new));
	public static final RegistryObject<MenuType<CaoPhamDinhMenu>> CAO_PHAM_DINH = REGISTRY.register("cao_pham_dinh", () -> IForgeMenuType.create(CaoPhamDinhMenu::new));
	public static final RegistryObject<MenuType<NguyetAnhKiemGuiMenu>> NGUYET_ANH_KIEM_GUI = REGISTRY.register("nguyet_anh_kiem_gui", () -> IForgeMenuType.create(NguyetAnhKiemGuiMenu::new));
	public static final RegistryObject<MenuType<UMinhKhaiGioiMenu>> U_MINH_KHAI_GIOI = REGISTRY.register("u_minh_khai_gioi", () -> IForgeMenuType.create(UMinhKhaiGioiMenu::new));
	/**
	 * A path with characters outside lowercase letters, digits and _ - . / would make the
	 * ResourceLocation invalid. by_ky_gui_1 and the other paths here stay within that set.
	 */
	public static final RegistryObject<MenuType<ByKyGUI1Menu>> BY_KY_GUI_1 = REGISTRY.register("by_ky_gui_1", () -> IForgeMenuType.create(ByKyGUI1Menu::new));
	/**
	 * The two challenge_ ids differ only in than_vuc versus thanh_vuc. They are different types,
	 * so any lookup by string must match the exact spelling.
	 */
	public static final RegistryObject<MenuType<ChallengeThanVucBauTroiMenu>> CHALLENGE_THAN_VUC_BAU_TROI = REGISTRY.register("challenge_than_vuc_bau_troi", () -> IForgeMenuType.create(ChallengeThanVucBauTroiMenu::new));
	public static final RegistryObject<MenuType<ChallengeThanhVucLoiPhatMenu>> CHALLENGE_THANH_VUC_LOI_PHAT = REGISTRY.register("challenge_thanh_vuc_loi_phat", () -> IForgeMenuType.create(ChallengeThanhVucLoiPhatMenu::new));
	public static final RegistryObject<MenuType<ChienKyMenu>> CHIEN_KY = REGISTRY.register("chien_ky", () -> IForgeMenuType.create(ChienKyMenu::new));
	public static final RegistryObject<MenuType<ChucVuWaifuMenu>> CHUC_VU_WAIFU = REGISTRY.register("chuc_vu_waifu", () -> IForgeMenuType.create(ChucVuWaifuMenu::new));
	public static final RegistryObject<MenuType<CuongChienTheGUIMenu>> CUONG_CHIEN_THE_GUI = REGISTRY.register("cuong_chien_the_gui", () -> IForgeMenuType.create(CuongChienTheGUIMenu::new));
	public static final RegistryObject<MenuType<DanHoaTheGUIMenu>> DAN_HOA_THE_GUI = REGISTRY.register("dan_hoa_the_gui", () -> IForgeMenuType.create(DanHoaTheGUIMenu::new));
	public static final RegistryObject<MenuType<DinhGUIMenu>> DINH_GUI = REGISTRY.register("dinh_gui", () -> IForgeMenuType.create(DinhGUIMenu::new));
	public static final RegistryObject<MenuType<DungNguyenTheGUIMenu>> DUNG_NGUYEN_THE_GUI = REGISTRY.register("dung_nguyen_the_gui", () -> IForgeMenuType.create(DungNguyenTheGUIMenu::new));
	/**
	 * The enter_ and exit_ entries for thanh_vuc_loi_phat are registered as two independent types,
	 * and the registry imposes no pairing between them.
	 */
	public static final RegistryObject<MenuType<EnterKhongGianLoanLuuMenu>> ENTER_KHONG_GIAN_LOAN_LUU = REGISTRY.register("enter_khong_gian_loan_luu", () -> IForgeMenuType.create(EnterKhongGianLoanLuuMenu::new));
	public static final RegistryObject<MenuType<EnterThanhVucLoiPhatMenu>> ENTER_THANH_VUC_LOI_PHAT = REGISTRY.register("enter_thanh_vuc_loi_phat", () -> IForgeMenuType.create(EnterThanhVucLoiPhatMenu::new));
	public static final RegistryObject<MenuType<ExitThanhVucLoiPhatMenu>> EXIT_THANH_VUC_LOI_PHAT = REGISTRY.register("exit_thanh_vuc_loi_phat", () -> IForgeMenuType.create(ExitThanhVucLoiPhatMenu::new));
	/**
	 * gui_ability here and player_ability further down are separate types with separate classes,
	 * despite the similar names.
	 */
	public static final RegistryObject<MenuType<GUIAbilityMenu>> GUI_ABILITY = REGISTRY.register("gui_ability", () -> IForgeMenuType.create(GUIAbilityMenu::new));
	/**
	 * gui_be_trung_bay, gui_sur_be_trung_bay and gui_trade_be_trung_bay are declared close
	 * together, but each resolves to its own MenuType object. A check against a player's open menu
	 * type must therefore name the specific field.
	 */
	public static final RegistryObject<MenuType<GUIBeTrungBayMenu>> GUI_BE_TRUNG_BAY = REGISTRY.register("gui_be_trung_bay", () -> IForgeMenuType.create(GUIBeTrungBayMenu::new));
	public static final RegistryObject<MenuType<GUIStartModMenu>> GUI_START_MOD = REGISTRY.register("gui_start_mod", () -> IForgeMenuType.create(GUIStartModMenu::new));
	public static final RegistryObject<MenuType<GUISurBeTrungBayMenu>> GUI_SUR_BE_TRUNG_BAY = REGISTRY.register("gui_sur_be_trung_bay", () -> IForgeMenuType.create(GUISurBeTrungBayMenu::new));
	public static final RegistryObject<MenuType<GUIThuThamGiaTongMonMenu>> GUI_THU_THAM_GIA_TONG_MON = REGISTRY.register("gui_thu_tham_gia_tong_mon", () -> IForgeMenuType.create(GUIThuThamGiaTongMonMenu::new));
	public static final RegistryObject<MenuType<GUITradeBeTrungBayMenu>> GUI_TRADE_BE_TRUNG_BAY = REGISTRY.register("gui_trade_be_trung_bay", () -> IForgeMenuType.create(GUITradeBeTrungBayMenu::new));
	public static final RegistryObject<MenuType<GUITruyenTongTranMenu>> GUI_TRUYEN_TONG_TRAN = REGISTRY.register("gui_truyen_tong_tran", () -> IForgeMenuType.create(GUITruyenTongTranMenu::new));
	public static final RegistryObject<MenuType<GUIVanGioiChiMonMenu>> GUI_VAN_GIOI_CHI_MON = REGISTRY.register("gui_van_gioi_chi_mon", () -> IForgeMenuType.create(GUIVanGioiChiMonMenu::new));
	/**
	 * infor_tong_mon, system_tong_mon, tao_tong_mon and gui_thu_tham_gia_tong_mon share the
	 * tong_mon suffix. Each needs its own client screen registered against its MenuType, because a
	 * menu type without a screen factory cannot be displayed.
	 */
	public static final RegistryObject<MenuType<InforTongMonMenu>> INFOR_TONG_MON = REGISTRY.register("infor_tong_mon", () -> IForgeMenuType.create(InforTongMonMenu::new));
	public static final RegistryObject<MenuType<InformationModMenu>> INFORMATION_MOD = REGISTRY.register("information_mod", () -> IForgeMenuType.create(InformationModMenu::new));
	public static final RegistryObject<MenuType<LoiDinhTheMenu>> LOI_DINH_THE = REGISTRY.register("loi_dinh_the", () -> IForgeMenuType.create(LoiDinhTheMenu::new));
	public static final RegistryObject<MenuType<PheLinhTheGUIMenu>> PHE_LINH_THE_GUI = REGISTRY.register("phe_linh_the_gui", () -> IForgeMenuType.create(PheLinhTheGUIMenu::new));
	public static final RegistryObject<MenuType<PlayerAbilityMenu>> PLAYER_ABILITY = REGISTRY.register("player_ability", () -> IForgeMenuType.create(PlayerAbilityMenu::new));
	public static final RegistryObject<MenuType<SettingPlayerModMenu>> SETTING_PLAYER_MOD = REGISTRY.register("setting_player_mod", () -> IForgeMenuType.create(SettingPlayerModMenu::new));
	public static final RegistryObject<MenuType<SkeletonGuiMenu>> SKELETON_GUI = REGISTRY.register("skeleton_gui", () -> IForgeMenuType.create(SkeletonGuiMenu::new));
	public static final RegistryObject<MenuType<StartModMenu>> START_MOD = REGISTRY.register("start_mod", () -> IForgeMenuType.create(StartModMenu::new));
	public static final RegistryObject<MenuType<SystemTongMonMenu>> SYSTEM_TONG_MON = REGISTRY.register("system_tong_mon", () -> IForgeMenuType.create(SystemTongMonMenu::new));
	public static final RegistryObject<MenuType<TaoTongMonMenu>> TAO_TONG_MON = REGISTRY.register("tao_tong_mon", () -> IForgeMenuType.create(TaoTongMonMenu::new));
	/**
	 * than_, thanh_, tien_ and huyen_pham_nhan_tru_vat all use the same factory pattern. The huyen
	 * entry is declared last, at the end of the class, not next to the others.
	 */
	public static final RegistryObject<MenuType<ThanPhamNhanTruVatMenu>> THAN_PHAM_NHAN_TRU_VAT = REGISTRY.register("than_pham_nhan_tru_vat", () -> IForgeMenuType.create(ThanPhamNhanTruVatMenu::new));
	public static final RegistryObject<MenuType<ThanThienVuKhieuEventMenu>> THAN_THIEN_VU_KHIEU_EVENT = REGISTRY.register("than_thien_vu_khieu_event", () -> IForgeMenuType.create(ThanThienVuKhieuEventMenu::new));
	public static final RegistryObject<MenuType<ThanhPhamNhanTruVatMenu>> THANH_PHAM_NHAN_TRU_VAT = REGISTRY.register("thanh_pham_nhan_tru_vat", () -> IForgeMenuType.create(ThanhPhamNhanTruVatMenu::new));
	public static final RegistryObject<MenuType<ThongSoPlayerMenu>> THONG_SO_PLAYER = REGISTRY.register("thong_so_player", () -> IForgeMenuType.create(ThongSoPlayerMenu::new));
	public static final RegistryObject<MenuType<TienPhamNhanTruVatMenu>> TIEN_PHAM_NHAN_TRU_VAT = REGISTRY.register("tien_pham_nhan_tru_vat", () -> IForgeMenuType.create(TienPhamNhanTruVatMenu::new));
	/**
	 * truc_bi_ky_gui and truc_bi_ky_setup are two types over two menu classes. Which one opens
	 * depends on the field the caller picks, not on anything here.
	 */
	public static final RegistryObject<MenuType<TrucBiKyGUIMenu>> TRUC_BI_KY_GUI = REGISTRY.register("truc_bi_ky_gui", () -> IForgeMenuType.create(TrucBiKyGUIMenu::new));
	public static final RegistryObject<MenuType<TrucBiKySetupMenu>> TRUC_BI_KY_SETUP = REGISTRY.register("truc_bi_ky_setup", () -> IForgeMenuType.create(TrucBiKySetupMenu::new));
	public static final RegistryObject<MenuType<TruyenTongPlayerGUIMenu>> TRUYEN_TONG_PLAYER_GUI = REGISTRY.register("truyen_tong_player_gui", () -> IForgeMenuType.create(TruyenTongPlayerGUIMenu::new));
	public static final RegistryObject<MenuType<WaifuBoardModeMenu>> WAIFU_BOARD_MODE = REGISTRY.register("waifu_board_mode", () -> IForgeMenuType.create(WaifuBoardModeMenu::new));
	/**
	 * As the last register call, this is the final entry handed to the registry. A new type added
	 * below it needs a unique lowercase path and a constructor reference that matches the
	 * three-argument factory.
	 */
	public static final RegistryObject<MenuType<HuyenPhamNhanTruVatMenu>> HUYEN_PHAM_NHAN_TRU_VAT = REGISTRY.register("huyen_pham_nhan_tru_vat", () -> IForgeMenuType.create(HuyenPhamNhanTruVatMenu::new));
}
