/*
 * Binds each of the mod's container menu types to the client screen class that draws it, so that
 * when the server opens one of these menus the client knows which screen to build. The single
 * handler runs during Forge's client setup. It reads each menu type from its registry holder in
 * WaifuOfGodModMenus and hands MenuScreens a constructor reference for the matching screen. The
 * work is deferred through enqueueWork, so all pairings are made on the main thread once setup
 * work is drained, before the game reaches play. The class keeps no state of its own; the table
 * inside MenuScreens is the only shared result.
 */
package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.client.gui.AttackHuyenAmThanhNuScreen;
import net.mcreator.waifuofgod.client.gui.AttackUMinhNuDeScreen;
import net.mcreator.waifuofgod.client.gui.ByKyGUI1Screen;
import net.mcreator.waifuofgod.client.gui.CaoPhamDinhScreen;
import net.mcreator.waifuofgod.client.gui.ChallengeThanVucBauTroiScreen;
import net.mcreator.waifuofgod.client.gui.ChallengeThanhVucLoiPhatScreen;
import net.mcreator.waifuofgod.client.gui.ChienKyScreen;
import net.mcreator.waifuofgod.client.gui.ChucVuWaifuScreen;
import net.mcreator.waifuofgod.client.gui.CuongChienTheGUIScreen;
import net.mcreator.waifuofgod.client.gui.DanHoaTheGUIScreen;
import net.mcreator.waifuofgod.client.gui.DinhGUIScreen;
import net.mcreator.waifuofgod.client.gui.DungNguyenTheGUIScreen;
import net.mcreator.waifuofgod.client.gui.EnterKhongGianLoanLuuScreen;
import net.mcreator.waifuofgod.client.gui.EnterThanhVucLoiPhatScreen;
import net.mcreator.waifuofgod.client.gui.ExitThanhVucLoiPhatScreen;
import net.mcreator.waifuofgod.client.gui.GUIAbilityScreen;
import net.mcreator.waifuofgod.client.gui.GUIBeTrungBayScreen;
import net.mcreator.waifuofgod.client.gui.GUIStartModScreen;
import net.mcreator.waifuofgod.client.gui.GUISurBeTrungBayScreen;
import net.mcreator.waifuofgod.client.gui.GUIThuThamGiaTongMonScreen;
import net.mcreator.waifuofgod.client.gui.GUITradeBeTrungBayScreen;
import net.mcreator.waifuofgod.client.gui.GUITruyenTongTranScreen;
import net.mcreator.waifuofgod.client.gui.GUIVanGioiChiMonScreen;
import net.mcreator.waifuofgod.client.gui.GuildEntity1Screen;
import net.mcreator.waifuofgod.client.gui.HuongDanSkill1Screen;
import net.mcreator.waifuofgod.client.gui.HuyenPhamNhanTruVatScreen;
import net.mcreator.waifuofgod.client.gui.InforTongMonScreen;
import net.mcreator.waifuofgod.client.gui.InformationModScreen;
import net.mcreator.waifuofgod.client.gui.LoiDinhTheScreen;
import net.mcreator.waifuofgod.client.gui.MoTaCanhGioi2Screen;
import net.mcreator.waifuofgod.client.gui.MoTaCanhGioi3Screen;
import net.mcreator.waifuofgod.client.gui.MoTaCanhGioi4Screen;
import net.mcreator.waifuofgod.client.gui.MoTaCanhGioi5Screen;
import net.mcreator.waifuofgod.client.gui.MoTaCanhGioiScreen;
import net.mcreator.waifuofgod.client.gui.MoTaChungScreen;
import net.mcreator.waifuofgod.client.gui.MoTaVuKhi2Screen;
import net.mcreator.waifuofgod.client.gui.MoTaVuKhiScreen;
import net.mcreator.waifuofgod.client.gui.NguyetAnhKiemGuiScreen;
import net.mcreator.waifuofgod.client.gui.NormalMagicScreen;
import net.mcreator.waifuofgod.client.gui.PhamDinhGUIScreen;
import net.mcreator.waifuofgod.client.gui.PheLinhTheGUIScreen;
import net.mcreator.waifuofgod.client.gui.PlayerAbilityScreen;
import net.mcreator.waifuofgod.client.gui.SetMessageCustomScreen;
import net.mcreator.waifuofgod.client.gui.SettingModScreen;
import net.mcreator.waifuofgod.client.gui.SettingPlayerModScreen;
import net.mcreator.waifuofgod.client.gui.ShoutTabScreen;
import net.mcreator.waifuofgod.client.gui.SkeletonGuiScreen;
import net.mcreator.waifuofgod.client.gui.StartModScreen;
import net.mcreator.waifuofgod.client.gui.SystemTongMonScreen;
import net.mcreator.waifuofgod.client.gui.TaoTongMonScreen;
import net.mcreator.waifuofgod.client.gui.ThanPhamNhanTruVatScreen;
import net.mcreator.waifuofgod.client.gui.ThanThienVuKhieuEventScreen;
import net.mcreator.waifuofgod.client.gui.ThanhPhamNhanTruVatScreen;
import net.mcreator.waifuofgod.client.gui.ThongSoPlayerScreen;
import net.mcreator.waifuofgod.client.gui.TienPhamNhanTruVatScreen;
import net.mcreator.waifuofgod.client.gui.TrucBiKyGUIScreen;
import net.mcreator.waifuofgod.client.gui.TrucBiKySetupScreen;
import net.mcreator.waifuofgod.client.gui.TrungPhamDinhScreen;
import net.mcreator.waifuofgod.client.gui.TruyenTongPlayerGUIScreen;
import net.mcreator.waifuofgod.client.gui.UIpositionScreen;
import net.mcreator.waifuofgod.client.gui.UMinhKhaiGioiScreen;
import net.mcreator.waifuofgod.client.gui.UltimateMagicScreen;
import net.mcreator.waifuofgod.client.gui.WaifuBoardModeScreen;
import net.mcreator.waifuofgod.client.gui.WaifuHuyenAmThanhNuScreen;
import net.mcreator.waifuofgod.client.gui.WaifuScreen;
import net.mcreator.waifuofgod.client.gui.WaifuUMinhNuDeScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The annotation makes Forge subscribe this class's static handlers to the mod event bus, where
 * lifecycle events such as client setup are posted. The CLIENT value keeps it from loading on a
 * dedicated server, where MenuScreens and the screen classes are not available.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifuOfGodModScreens {
	/**
	 * Called by Forge with the client setup event. It must stay static because the subscriber
	 * annotation registers the class, not an instance.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events can be handled off the main thread, in parallel with other mods, while
		// MenuScreens writes into a plain map. enqueueWork runs the lambda later on the main
		// thread so those writes do not race. Each get() below reads a registry holder, which
		// throws if its menu type was never registered. Registries are filled by client setup, so
		// the holders are ready here.
		event.enqueueWork(() -> {
			// Each line pairs one menu type with a factory. When the client is told to open a menu
			// of that type, MenuScreens calls the factory with the menu, the player inventory and
			// the title to build the screen. So each constructor referenced here must take exactly
			// those three arguments, with the menu class bound to that type, or the reference will
			// not compile.
			MenuScreens.m_96206_(WaifuOfGodModMenus.SETTING_MOD.get(), SettingModScreen::new);
			// The table is keyed by menu type, so the order of these lines has no effect. A menu
			// type listed twice makes registration throw an IllegalStateException, so each holder
			// may appear only once.
			MenuScreens.m_96206_(WaifuOfGodModMenus.ULTIMATE_MAGIC.get(), UltimateMagicScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.NORMAL_MAGIC.get(), NormalMagicScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.WAIFU.get(), WaifuScreen::new);
			// MO_TA_CANH_GIOI and its numbered variants are separate menu types with separate
			// screen classes. Each needs its own line even though the names run in a series, and
			// the series is split, with 4 and 5 further down.
			MenuScreens.m_96206_(WaifuOfGodModMenus.MO_TA_CANH_GIOI.get(), MoTaCanhGioiScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.MO_TA_CANH_GIOI_2.get(), MoTaCanhGioi2Screen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.MO_TA_CANH_GIOI_3.get(), MoTaCanhGioi3Screen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.MO_TA_CHUNG.get(), MoTaChungScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.MO_TA_VU_KHI.get(), MoTaVuKhiScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.MO_TA_VU_KHI_2.get(), MoTaVuKhi2Screen::new);
			// PHAM_DINH_GUI, TRUNG_PHAM_DINH, CAO_PHAM_DINH and DINH_GUI are four distinct menu
			// types spread through the list. Changing one screen class does not affect the others.
			MenuScreens.m_96206_(WaifuOfGodModMenus.PHAM_DINH_GUI.get(), PhamDinhGUIScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.WAIFU_HUYEN_AM_THANH_NU.get(), WaifuHuyenAmThanhNuScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.SHOUT_TAB.get(), ShoutTabScreen::new);
			// The ATTACK_ and WAIFU_ entries for the same name stem are distinct menu types with
			// distinct screens. Swapping the factories would open the wrong screen for each menu.
			MenuScreens.m_96206_(WaifuOfGodModMenus.ATTACK_HUYEN_AM_THANH_NU.get(), AttackHuyenAmThanhNuScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.ATTACK_U_MINH_NU_DE.get(), AttackUMinhNuDeScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.WAIFU_U_MINH_NU_DE.get(), WaifuUMinhNuDeScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.MO_TA_CANH_GIOI_4.get(), MoTaCanhGioi4Screen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.MO_TA_CANH_GIOI_5.get(), MoTaCanhGioi5Screen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.HUONG_DAN_SKILL_1.get(), HuongDanSkill1Screen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.GUILD_ENTITY_1.get(), GuildEntity1Screen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.TRUNG_PHAM_DINH.get(), TrungPhamDinhScreen::new);
			// The holder name is used as it stands. It must match the field in WaifuOfGodModMenus
			// exactly, or this line will not compile.
			MenuScreens.m_96206_(WaifuOfGodModMenus.U_IPOSITION.get(), UIpositionScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.SET_MESSAGE_CUSTOM.get(), SetMessageCustomScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.CAO_PHAM_DINH.get(), CaoPhamDinhScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.NGUYET_ANH_KIEM_GUI.get(), NguyetAnhKiemGuiScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.U_MINH_KHAI_GIOI.get(), UMinhKhaiGioiScreen::new);
			// From here the entries run mostly in alphabetical order of screen class. A new entry
			// can go anywhere in the lambda, since order has no effect.
			MenuScreens.m_96206_(WaifuOfGodModMenus.BY_KY_GUI_1.get(), ByKyGUI1Screen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.CHALLENGE_THAN_VUC_BAU_TROI.get(), ChallengeThanVucBauTroiScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.CHALLENGE_THANH_VUC_LOI_PHAT.get(), ChallengeThanhVucLoiPhatScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.CHIEN_KY.get(), ChienKyScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.CHUC_VU_WAIFU.get(), ChucVuWaifuScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.CUONG_CHIEN_THE_GUI.get(), CuongChienTheGUIScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.DAN_HOA_THE_GUI.get(), DanHoaTheGUIScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.DINH_GUI.get(), DinhGUIScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.DUNG_NGUYEN_THE_GUI.get(), DungNguyenTheGUIScreen::new);
			// ENTER_ and EXIT_ variants are separate menu types with their own screen classes, so
			// opening one never shows the other's screen.
			MenuScreens.m_96206_(WaifuOfGodModMenus.ENTER_KHONG_GIAN_LOAN_LUU.get(), EnterKhongGianLoanLuuScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.ENTER_THANH_VUC_LOI_PHAT.get(), EnterThanhVucLoiPhatScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.EXIT_THANH_VUC_LOI_PHAT.get(), ExitThanhVucLoiPhatScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.GUI_ABILITY.get(), GUIAbilityScreen::new);
			// GUI_BE_TRUNG_BAY, GUI_SUR_BE_TRUNG_BAY and GUI_TRADE_BE_TRUNG_BAY are three menu
			// types with three screens. Sharing a name stem does not make them share a screen.
			MenuScreens.m_96206_(WaifuOfGodModMenus.GUI_BE_TRUNG_BAY.get(), GUIBeTrungBayScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.GUI_START_MOD.get(), GUIStartModScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.GUI_SUR_BE_TRUNG_BAY.get(), GUISurBeTrungBayScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.GUI_THU_THAM_GIA_TONG_MON.get(), GUIThuThamGiaTongMonScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.GUI_TRADE_BE_TRUNG_BAY.get(), GUITradeBeTrungBayScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.GUI_TRUYEN_TONG_TRAN.get(), GUITruyenTongTranScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.GUI_VAN_GIOI_CHI_MON.get(), GUIVanGioiChiMonScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.INFOR_TONG_MON.get(), InforTongMonScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.INFORMATION_MOD.get(), InformationModScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.LOI_DINH_THE.get(), LoiDinhTheScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.PHE_LINH_THE_GUI.get(), PheLinhTheGUIScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.PLAYER_ABILITY.get(), PlayerAbilityScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.SETTING_PLAYER_MOD.get(), SettingPlayerModScreen::new);
			// Like every line here, this changes only which screen the client builds. The menu's
			// slots and server-side behaviour come from the menu type itself.
			MenuScreens.m_96206_(WaifuOfGodModMenus.SKELETON_GUI.get(), SkeletonGuiScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.START_MOD.get(), StartModScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.SYSTEM_TONG_MON.get(), SystemTongMonScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.TAO_TONG_MON.get(), TaoTongMonScreen::new);
			// The four _PHAM_NHAN_TRU_VAT entries are separate menu types, listed out of
			// alphabetical order at 142. Only the pairing on each line matters, not its place in
			// the list.
			MenuScreens.m_96206_(WaifuOfGodModMenus.THAN_PHAM_NHAN_TRU_VAT.get(), ThanPhamNhanTruVatScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.THAN_THIEN_VU_KHIEU_EVENT.get(), ThanThienVuKhieuEventScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.THANH_PHAM_NHAN_TRU_VAT.get(), ThanhPhamNhanTruVatScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.THONG_SO_PLAYER.get(), ThongSoPlayerScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.TIEN_PHAM_NHAN_TRU_VAT.get(), TienPhamNhanTruVatScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.HUYEN_PHAM_NHAN_TRU_VAT.get(), HuyenPhamNhanTruVatScreen::new);
			// TRUC_BI_KY_GUI and TRUC_BI_KY_SETUP bind to different screen classes, so each menu
			// opens its own screen.
			MenuScreens.m_96206_(WaifuOfGodModMenus.TRUC_BI_KY_GUI.get(), TrucBiKyGUIScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.TRUC_BI_KY_SETUP.get(), TrucBiKySetupScreen::new);
			MenuScreens.m_96206_(WaifuOfGodModMenus.TRUYEN_TONG_PLAYER_GUI.get(), TruyenTongPlayerGUIScreen::new);
			// Last pairing in the lambda. A menu type added to WaifuOfGodModMenus without a
			// matching line here has no factory on the client, so opening it will not show a
			// screen.
			MenuScreens.m_96206_(WaifuOfGodModMenus.WAIFU_BOARD_MODE.get(), WaifuBoardModeScreen::new);
		});
	}
}
