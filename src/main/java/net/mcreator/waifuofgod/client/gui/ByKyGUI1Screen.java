/*
 * Draws a six-slot skill panel for the menu's player and relays clicks on it to the server. The
 * constructor copies the menu's world, position and player. The background pass draws each slot's
 * icon, then any overlay whose procedure returns true for that player. The main render pass adds a
 * tooltip from a name procedure while the mouse is over a slot. Initialisation places seven image
 * buttons, six of them on the slot coordinates, and each click both sends a ByKyGUI1ButtonMessage
 * with its id and the menu position and runs the same button action locally.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.ByKyGUI1ButtonMessage;
import net.mcreator.waifuofgod.procedures.AnhBoTriGioiOffProcedure;
import net.mcreator.waifuofgod.procedures.AnhBoTriGioiOn1Procedure;
import net.mcreator.waifuofgod.procedures.AnhBoTriGioiOn2Procedure;
import net.mcreator.waifuofgod.procedures.AnhBoTriGioiOn3Procedure;
import net.mcreator.waifuofgod.procedures.AnhBoTriGioiOn4Procedure;
import net.mcreator.waifuofgod.procedures.LinhQuangGiapOffProcedure;
import net.mcreator.waifuofgod.procedures.LinhQuangGiapOn1Procedure;
import net.mcreator.waifuofgod.procedures.LinhQuangGiapOn2Procedure;
import net.mcreator.waifuofgod.procedures.LinhQuangGiapOn3Procedure;
import net.mcreator.waifuofgod.procedures.LinhQuangGiapOn4Procedure;
import net.mcreator.waifuofgod.procedures.LoiQuangDonOffProcedure;
import net.mcreator.waifuofgod.procedures.LoiQuangDonOn1Procedure;
import net.mcreator.waifuofgod.procedures.LoiQuangDonOn2Procedure;
import net.mcreator.waifuofgod.procedures.LoiQuangDonOn4Procedure;
import net.mcreator.waifuofgod.procedures.NhatQuyenHuyThienOffProcedure;
import net.mcreator.waifuofgod.procedures.NhatQuyenHuyThienOn1Procedure;
import net.mcreator.waifuofgod.procedures.NhatQuyenHuyThienOn2Procedure;
import net.mcreator.waifuofgod.procedures.NhatQuyenHuyThienOn3Procedure;
import net.mcreator.waifuofgod.procedures.NhatQuyenHuyThienOn4Procedure;
import net.mcreator.waifuofgod.procedures.ThienKiemTruDietOffProcedure;
import net.mcreator.waifuofgod.procedures.ThienKiemTruDietOn1Procedure;
import net.mcreator.waifuofgod.procedures.ThienKiemTruDietOn2Procedure;
import net.mcreator.waifuofgod.procedures.ThienKiemTruDietOn3Procedure;
import net.mcreator.waifuofgod.procedures.ThienKiemTruDietOn4Procedure;
import net.mcreator.waifuofgod.procedures.TinhThanCongKichOffProcedure;
import net.mcreator.waifuofgod.procedures.TinhThanCongKichOn1Procedure;
import net.mcreator.waifuofgod.procedures.TinhThanCongKichOn2Procedure;
import net.mcreator.waifuofgod.procedures.TinhThanCongKichOn3Procedure;
import net.mcreator.waifuofgod.procedures.TinhThanCongKichOn4Procedure;
import net.mcreator.waifuofgod.world.inventory.ByKyGUI1Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ByKyGUI1Screen extends AbstractContainerScreen<ByKyGUI1Menu> {
	/**
	 * Same map object as the menu's static guistate, so buttons stored here in init are reachable
	 * through ByKyGUI1Menu.guistate; because it is static, each key holds only the most recently
	 * created button.
	 */
	private final static HashMap<String, Object> guistate = ByKyGUI1Menu.guistate;
	private final Level world;
	/**
	 * Menu position, passed unchanged in every button message and to the local button handler.
	 */
	private final int x, y, z;
	/**
	 * Player whose state every icon overlay, tooltip and label procedure reads.
	 */
	private final Player entity;
	/**
	 * Navigation button with id 0; the six air buttons below take ids 1 to 6 in slot order from
	 * left to right.
	 */
	ImageButton imagebutton_right;
	ImageButton imagebutton_air_32;
	ImageButton imagebutton_air_321;
	ImageButton imagebutton_air_322;
	ImageButton imagebutton_air_323;
	ImageButton imagebutton_air_324;
	ImageButton imagebutton_air_325;

	/**
	 * Copies everything it needs from the menu, since init later reads x, y, z and entity when it
	 * builds the button messages.
	 */
	public ByKyGUI1Screen(ByKyGUI1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Background width and height are both zero, so the base screen's centring puts the origin
		// f_97735_, f_97736_ at the screen centre, which is why the slot offsets below can be
		// negative; for a 480 by 260 window the origin is (240,130) and slot 1 starts at (44,34).
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Overrides the base screen's flag with a constant true for every instance.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * Full background texture; with the zero width and height set above, its blit covers no
	 * pixels.
	 */
	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/by_ky_gui_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: own background first, then the base render (background pass, slots and
		// the init buttons drawn over the icons), then the base tooltip, and the slot tooltips
		// last so they stay on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// Hover box for slot 1; the strict comparisons exclude the border, so with origin
		// (240,130) the tooltip shows only for mouseX 45 to 75 and mouseY 35 to 65. The six boxes
		// sit 48 pixels apart and never overlap, so at most one tooltip is drawn per frame.
		if (mouseX > this.f_97735_ - 196 && mouseX < this.f_97735_ - 164 && mouseY > this.f_97736_ - 96
				&& mouseY < this.f_97736_ - 64)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(net.mcreator.waifuofgod.procedures.NameAnhBoTriGioiProcedure.execute(entity)), mouseX, mouseY);
		// Slot 2, 48 pixels right of slot 1; the name text is recomputed from the player on every
		// frame the mouse is inside.
		if (mouseX > this.f_97735_ - 148 && mouseX < this.f_97735_ - 116 && mouseY > this.f_97736_ - 96
				&& mouseY < this.f_97736_ - 64)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(net.mcreator.waifuofgod.procedures.NameTinhThanCongKichProcedure.execute(entity)), mouseX, mouseY);
		// Slot 3, same 32 pixel box shifted another 48 pixels right.
		if (mouseX > this.f_97735_ - 100 && mouseX < this.f_97735_ - 68 && mouseY > this.f_97736_ - 96
				&& mouseY < this.f_97736_ - 64)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(net.mcreator.waifuofgod.procedures.NameNhatQuyenHuyThienProcedure.execute(entity)), mouseX, mouseY);
		// Slot 4 ends 20 pixels left of the origin.
		if (mouseX > this.f_97735_ - 52 && mouseX < this.f_97735_ - 20 && mouseY > this.f_97736_ - 96
				&& mouseY < this.f_97736_ - 64)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(net.mcreator.waifuofgod.procedures.NameLoiQuangDonProcedure.execute(entity)), mouseX, mouseY);
		// Slot 5 straddles the origin, running from 4 pixels left of it to 28 pixels right.
		if (mouseX > this.f_97735_ - 4 && mouseX < this.f_97735_ + 28 && mouseY > this.f_97736_ - 96
				&& mouseY < this.f_97736_ - 64)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(net.mcreator.waifuofgod.procedures.NameThienKiemTruDietProcedure.execute(entity)), mouseX, mouseY);
		// Slot 6 is the only box lying wholly right of the origin.
		if (mouseX > this.f_97735_ + 44 && mouseX < this.f_97735_ + 76 && mouseY > this.f_97736_ - 96
				&& mouseY < this.f_97736_ - 64)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(net.mcreator.waifuofgod.procedures.NameLinhQuangGiapProcedure.execute(entity)), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending so icons and
		// overlays composite over earlier draws; blending is switched off again at the end of this
		// method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Slot 1 base icon; every blit here copies a 32 by 32 region from a texture declared as 32
		// by 32, so each image is drawn whole at 1:1 scale.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/skill_anh_bo_tri_gioi.png"), this.f_97735_ - 196,
				this.f_97736_ - 96, 0, 0, 32, 32, 32, 32);
		// Overlays are separate ifs, not else-ifs: when several procedures return true, all of
		// them are drawn in source order and the last one ends up on top.
		if (AnhBoTriGioiOffProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/cd_skill_64.png"), this.f_97735_ - 196,
					this.f_97736_ - 96, 0, 0, 32, 32, 32, 32);
		if (AnhBoTriGioiOn1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_huyen_cap.png"), this.f_97735_ - 196, this.f_97736_ - 96, 0, 0,
					32, 32, 32, 32);
		if (AnhBoTriGioiOn2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_tien_cap.png"), this.f_97735_ - 196, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (AnhBoTriGioiOn3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_thanh_cap.png"), this.f_97735_ - 196, this.f_97736_ - 96, 0, 0,
					32, 32, 32, 32);
		if (AnhBoTriGioiOn4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_than_cap.png"), this.f_97735_ - 196, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		// Slot 2 at x −148 repeats the pattern: base icon, then the Off overlay and the four
		// ranked overlays.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/skill_tinh_than_cong_kich.png"), this.f_97735_ - 148,
				this.f_97736_ - 96, 0, 0, 32, 32, 32, 32);
		if (TinhThanCongKichOffProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/cd_skill_64.png"), this.f_97735_ - 148,
					this.f_97736_ - 96, 0, 0, 32, 32, 32, 32);
		if (TinhThanCongKichOn1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_thuong_cap.png"), this.f_97735_ - 148, this.f_97736_ - 96, 0, 0,
					32, 32, 32, 32);
		if (TinhThanCongKichOn2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_huyen_cap.png"), this.f_97735_ - 148, this.f_97736_ - 96, 0, 0,
					32, 32, 32, 32);
		if (TinhThanCongKichOn3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_tien_cap.png"), this.f_97735_ - 148, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (TinhThanCongKichOn4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_thanh_cap.png"), this.f_97735_ - 148, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		// Slot 3 at x −100, same layering as the slots before it.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/skill_nhat_quyen_huy_thien.png"), this.f_97735_ - 100, this.f_97736_ - 96,
				0, 0, 32, 32, 32, 32);
		if (NhatQuyenHuyThienOffProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/cd_skill_64.png"), this.f_97735_ - 100, this.f_97736_ - 96, 0, 0,
					32, 32, 32, 32);
		if (NhatQuyenHuyThienOn1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_trung_cap.png"), this.f_97735_ - 100, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (NhatQuyenHuyThienOn2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_thuong_cap.png"), this.f_97735_ - 100, this.f_97736_ - 96, 0, 0,
					32, 32, 32, 32);
		if (NhatQuyenHuyThienOn3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_tien_cap.png"), this.f_97735_ - 100, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (NhatQuyenHuyThienOn4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_thanh_cap.png"), this.f_97735_ - 100, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		// Slot 4 at x −52: base icon, the Off overlay, then three ranked overlays from the On1,
		// On2 and On4 procedures.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/skill_loi_quang_don.png"), this.f_97735_ - 52, this.f_97736_ - 96, 0, 0,
				32, 32, 32, 32);
		if (LoiQuangDonOffProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/cd_skill_64.png"), this.f_97735_ - 52, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (LoiQuangDonOn1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_huyen_cap.png"), this.f_97735_ - 52, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (LoiQuangDonOn2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_tien_cap.png"), this.f_97735_ - 52, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (LoiQuangDonOn4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_thanh_cap.png"), this.f_97735_ - 52, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		// Slot 5 at x −4, base icon followed by the Off overlay and four ranked overlays.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/skill_thien_kiem_tru_diet.png"), this.f_97735_ - 4,
				this.f_97736_ - 96, 0, 0, 32, 32, 32, 32);
		if (ThienKiemTruDietOffProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/cd_skill_64.png"), this.f_97735_ - 4, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (ThienKiemTruDietOn1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_cao_cap.png"), this.f_97735_ - 4, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (ThienKiemTruDietOn2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_huyen_cap.png"), this.f_97735_ - 4, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (ThienKiemTruDietOn3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_tien_cap.png"), this.f_97735_ - 4, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (ThienKiemTruDietOn4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_thanh_cap.png"), this.f_97735_ - 4, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		// Slot 6 at x +44, the rightmost column, layered the same way.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/skill_linh_quang_giap.png"), this.f_97735_ + 44, this.f_97736_ - 96, 0, 0,
				32, 32, 32, 32);
		if (LinhQuangGiapOffProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/cd_skill_64.png"), this.f_97735_ + 44, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (LinhQuangGiapOn1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_thuong_cap.png"), this.f_97735_ + 44, this.f_97736_ - 96, 0, 0,
					32, 32, 32, 32);
		if (LinhQuangGiapOn2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_tien_cap.png"), this.f_97735_ + 44, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (LinhQuangGiapOn3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_thanh_cap.png"), this.f_97735_ + 44, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		if (LinhQuangGiapOn4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/32_than_cap.png"), this.f_97735_ + 44, this.f_97736_ - 96, 0, 0, 32,
					32, 32, 32);
		// Restores the blend state enabled at the top so later rendering is not blended by
		// default.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; it is handled by calling m_6915_ on the client's player
		// and consumed by returning true, so the base handler never sees it, while every other key
		// goes to the base handler unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The base label pass translates drawing to the origin, so x −204 sits 8 pixels left of slot
	 * 1's column and the lines fall below the slot row. The calls are not in screen order: by y
	 * the lines read energy (28), press (44), description (60) and second description (72).
	 */
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, net.mcreator.waifuofgod.procedures.EnergyBiKyProcedure.execute(entity), -204, 28, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, net.mcreator.waifuofgod.procedures.DescripBiKyProcedure.execute(entity), -204, 60, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, net.mcreator.waifuofgod.procedures.PressBiKyProcedure.execute(entity), -204, 44, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, net.mcreator.waifuofgod.procedures.DescripBiKy2Procedure.execute(entity), -204, 72, -3355444, false);
	}

	@Override
	public void m_7856_() {
		// The base init runs first because it sets the origin every button position below is
		// computed from; init runs again when the window is resized, rebuilding the buttons at the
		// new origin and overwriting their guistate entries.
		super.m_7856_();
		// 16 by 16 button at (+192, +100); with a hover offset of 16 on a 16 by 32 texture, the
		// upper half is the normal image and the lower half the hovered one.
		this.imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
					// The click goes to the server and is also handled at once on the client with
					// the same id and position, so the action runs on both sides.
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ByKyGUI1ButtonMessage(0, x, y, z));
					ByKyGUI1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored in the shared map under "button:" plus the field name, then added as a widget so
		// it is drawn and receives clicks.
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		// Slot 1 button covers exactly the slot 1 icon and hover box; with a 32 by 64 texture and
		// a hover offset of 32, the hovered image is the lower half.
		this.imagebutton_air_32 = new ImageButton(this.f_97735_ - 196, this.f_97736_ - 96, 32, 32, 0, 0, 32,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_air_32.png"), 32, 64, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ByKyGUI1ButtonMessage(1, x, y, z));
					ByKyGUI1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_air_32", imagebutton_air_32);
		this.m_142416_(imagebutton_air_32);
		// Id 2 over slot 2; each later button adds 48 to x and 1 to the id, keeping buttons
		// aligned with the icon and tooltip columns.
		this.imagebutton_air_321 = new ImageButton(this.f_97735_ - 148, this.f_97736_ - 96, 32, 32, 0, 0, 32,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_air_321.png"), 32, 64, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ByKyGUI1ButtonMessage(2, x, y, z));
					ByKyGUI1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_air_321", imagebutton_air_321);
		this.m_142416_(imagebutton_air_321);
		this.imagebutton_air_322 = new ImageButton(this.f_97735_ - 100, this.f_97736_ - 96, 32, 32, 0, 0, 32,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_air_322.png"), 32, 64, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ByKyGUI1ButtonMessage(3, x, y, z));
					ByKyGUI1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_air_322", imagebutton_air_322);
		this.m_142416_(imagebutton_air_322);
		// Id 4 over slot 4 at x −52.
		this.imagebutton_air_323 = new ImageButton(this.f_97735_ - 52, this.f_97736_ - 96, 32, 32, 0, 0, 32,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_air_323.png"), 32, 64, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ByKyGUI1ButtonMessage(4, x, y, z));
					ByKyGUI1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_air_323", imagebutton_air_323);
		this.m_142416_(imagebutton_air_323);
		// Id 5 over slot 5, straddling the origin like its icon.
		this.imagebutton_air_324 = new ImageButton(this.f_97735_ - 4, this.f_97736_ - 96, 32, 32, 0, 0, 32,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_air_324.png"), 32, 64, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ByKyGUI1ButtonMessage(5, x, y, z));
					ByKyGUI1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_air_324", imagebutton_air_324);
		this.m_142416_(imagebutton_air_324);
		// Id 6 over slot 6 at x +44, the rightmost skill column.
		this.imagebutton_air_325 = new ImageButton(this.f_97735_ + 44, this.f_97736_ - 96, 32, 32, 0, 0, 32,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_air_325.png"), 32, 64, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ByKyGUI1ButtonMessage(6, x, y, z));
					ByKyGUI1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_air_325", imagebutton_air_325);
		this.m_142416_(imagebutton_air_325);
	}
}
