package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.world.inventory.AttackHuyenAmThanhNuMenu;
import net.mcreator.waifuofgod.world.inventory.AttackUMinhNuDeMenu;
import net.mcreator.waifuofgod.world.inventory.CaoPhamDinhMenu;
import net.mcreator.waifuofgod.world.inventory.GuildEntity1Menu;
import net.mcreator.waifuofgod.world.inventory.HuongDanSkill1Menu;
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
import net.mcreator.waifuofgod.world.inventory.SetMessageCustomMenu;
import net.mcreator.waifuofgod.world.inventory.SettingModMenu;
import net.mcreator.waifuofgod.world.inventory.ShoutTabMenu;
import net.mcreator.waifuofgod.world.inventory.TrungPhamDinhMenu;
import net.mcreator.waifuofgod.world.inventory.UIpositionMenu;
import net.mcreator.waifuofgod.world.inventory.UMinhKhaiGioiMenu;
import net.mcreator.waifuofgod.world.inventory.UltimateMagicMenu;
import net.mcreator.waifuofgod.world.inventory.WaifuHuyenAmThanhNuMenu;
import net.mcreator.waifuofgod.world.inventory.WaifuMenu;
import net.mcreator.waifuofgod.world.inventory.WaifuUMinhNuDeMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WaifuOfGodModMenus {
	/**
	 * Deferred register for menu types under the mod id. Entries are created only when Forge fires
	 * registration, and this only happens if REGISTRY is attached to the mod event bus. Until
	 * then, calling get() on any RegistryObject below fails.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "waifu_of_god");
	/**
	 * IForgeMenuType.create wraps a constructor that takes the extra buffer the server sends when
	 * it opens the menu. This lets the client menu read extra data such as a position. Each menu
	 * class therefore needs a constructor matching that factory shape.
	 */
	public static final RegistryObject<MenuType<SettingModMenu>> SETTING_MOD = REGISTRY.register("setting_mod", () -> IForgeMenuType.create(SettingModMenu::new));
	public static final RegistryObject<MenuType<UltimateMagicMenu>> ULTIMATE_MAGIC = REGISTRY.register("ultimate_magic", () -> IForgeMenuType.create(UltimateMagicMenu::new));
	public static final RegistryObject<MenuType<NormalMagicMenu>> NORMAL_MAGIC = REGISTRY.register("normal_magic", () -> IForgeMenuType.create(NormalMagicMenu::new));
	public static final RegistryObject<MenuType<WaifuMenu>> WAIFU = REGISTRY.register("waifu", () -> IForgeMenuType.create(WaifuMenu::new));
	/**
	 * The registry path strings must be unique within the namespace, because a duplicate name
	 * makes registration fail at startup. Renaming a path changes the saved and synced id, so
	 * client and server must agree on it.
	 */
	public static final RegistryObject<MenuType<MoTaCanhGioiMenu>> MO_TA_CANH_GIOI = REGISTRY.register("mo_ta_canh_gioi", () -> IForgeMenuType.create(MoTaCanhGioiMenu::new));
	public static final RegistryObject<MenuType<MoTaCanhGioi2Menu>> MO_TA_CANH_GIOI_2 = REGISTRY.register("mo_ta_canh_gioi_2", () -> IForgeMenuType.create(MoTaCanhGioi2Menu::new));
	public static final RegistryObject<MenuType<MoTaCanhGioi3Menu>> MO_TA_CANH_GIOI_3 = REGISTRY.register("mo_ta_canh_gioi_3", () -> IForgeMenuType.create(MoTaCanhGioi3Menu::new));
	public static final RegistryObject<MenuType<MoTaChungMenu>> MO_TA_CHUNG = REGISTRY.register("mo_ta_chung", () -> IForgeMenuType.create(MoTaChungMenu::new));
	public static final RegistryObject<MenuType<MoTaVuKhiMenu>> MO_TA_VU_KHI = REGISTRY.register("mo_ta_vu_khi", () -> IForgeMenuType.create(MoTaVuKhiMenu::new));
	public static final RegistryObject<MenuType<MoTaVuKhi2Menu>> MO_TA_VU_KHI_2 = REGISTRY.register("mo_ta_vu_khi_2", () -> IForgeMenuType.create(MoTaVuKhi2Menu::new));
	public static final RegistryObject<MenuType<PhamDinhGUIMenu>> PHAM_DINH_GUI = REGISTRY.register("pham_dinh_gui", () -> IForgeMenuType.create(PhamDinhGUIMenu::new));
	public static final RegistryObject<MenuType<WaifuHuyenAmThanhNuMenu>> WAIFU_HUYEN_AM_THANH_NU = REGISTRY.register("waifu_huyen_am_thanh_nu", () -> IForgeMenuType.create(WaifuHuyenAmThanhNuMenu::new));
	public static final RegistryObject<MenuType<ShoutTabMenu>> SHOUT_TAB = REGISTRY.register("shout_tab", () -> IForgeMenuType.create(ShoutTabMenu::new));
	public static final RegistryObject<MenuType<AttackHuyenAmThanhNuMenu>> ATTACK_HUYEN_AM_THANH_NU = REGISTRY.register("attack_huyen_am_thanh_nu", () -> IForgeMenuType.create(AttackHuyenAmThanhNuMenu::new));
	public static final RegistryObject<MenuType<AttackUMinhNuDeMenu>> ATTACK_U_MINH_NU_DE = REGISTRY.register("attack_u_minh_nu_de", () -> IForgeMenuType.create(AttackUMinhNuDeMenu::new));
	public static final RegistryObject<MenuType<WaifuUMinhNuDeMenu>> WAIFU_U_MINH_NU_DE = REGISTRY.register("waifu_u_minh_nu_de", () -> IForgeMenuType.create(WaifuUMinhNuDeMenu::new));
	public static final RegistryObject<MenuType<MoTaCanhGioi4Menu>> MO_TA_CANH_GIOI_4 = REGISTRY.register("mo_ta_canh_gioi_4", () -> IForgeMenuType.create(MoTaCanhGioi4Menu::new));
	public static final RegistryObject<MenuType<MoTaCanhGioi5Menu>> MO_TA_CANH_GIOI_5 = REGISTRY.register("mo_ta_canh_gioi_5", () -> IForgeMenuType.create(MoTaCanhGioi5Menu::new));
	public static final RegistryObject<MenuType<HuongDanSkill1Menu>> HUONG_DAN_SKILL_1 = REGISTRY.register("huong_dan_skill_1", () -> IForgeMenuType.create(HuongDanSkill1Menu::new));
	public static final RegistryObject<MenuType<GuildEntity1Menu>> GUILD_ENTITY_1 = REGISTRY.register("guild_entity_1", () -> IForgeMenuType.create(GuildEntity1Menu::new));
	public static final RegistryObject<MenuType<TrungPhamDinhMenu>> TRUNG_PHAM_DINH = REGISTRY.register("trung_pham_dinh", () -> IForgeMenuType.create(TrungPhamDinhMenu::new));
	/**
	 * The path "u_iposition" is spelled as it stands and is the registered id. The field name
	 * follows it, so a rename would need to change both the field and the id.
	 */
	public static final RegistryObject<MenuType<UIpositionMenu>> U_IPOSITION = REGISTRY.register("u_iposition", () -> IForgeMenuType.create(UIpositionMenu::new));
	public static final RegistryObject<MenuType<SetMessageCustomMenu>> SET_MESSAGE_CUSTOM = REGISTRY.register("set_message_custom", () -> IForgeMenuType.create(SetMessageCustomMenu::new));
	public static final RegistryObject<MenuType<CaoPhamDinhMenu>> CAO_PHAM_DINH = REGISTRY.register("cao_pham_dinh", () -> IForgeMenuType.create(CaoPhamDinhMenu::new));
	public static final RegistryObject<MenuType<NguyetAnhKiemGuiMenu>> NGUYET_ANH_KIEM_GUI = REGISTRY.register("nguyet_anh_kiem_gui", () -> IForgeMenuType.create(NguyetAnhKiemGuiMenu::new));
	public static final RegistryObject<MenuType<UMinhKhaiGioiMenu>> U_MINH_KHAI_GIOI = REGISTRY.register("u_minh_khai_gioi", () -> IForgeMenuType.create(UMinhKhaiGioiMenu::new));
}
