/*
 * Builds a client-side panel of ten image buttons: eight 64-by-64 tiles in a two-row, four-column
 * grid plus two small controls. On click, each button sends a NormalMagicButtonMessage carrying
 * its index (0 to 9) and the container's x, y, z to the server, then runs
 * NormalMagicButtonMessage.handleButtonAction locally with the same values. The world, position
 * and player come from the NormalMagicMenu at construction. Buttons are built in m_7856_ and also
 * stored in the guistate map shared with that menu. Each m_88315_ pass shows a translated tooltip
 * when the mouse lies inside a button's box, and m_280003_ draws three text lines that procedures
 * compute from the player on every call.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.NormalMagicButtonMessage;
import net.mcreator.waifuofgod.procedures.CountMoTaSkillNormalProcedure;
import net.mcreator.waifuofgod.procedures.EffectiveRadius2Procedure;
import net.mcreator.waifuofgod.procedures.MoTaSkillNormalProcedure;
import net.mcreator.waifuofgod.world.inventory.NormalMagicMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NormalMagicScreen extends AbstractContainerScreen<NormalMagicMenu> {
	/**
	 * Aliases the static map of NormalMagicMenu, so every screen instance and the menu read and
	 * write the same entries. m_7856_ stores each button in it under "button:" plus the field
	 * name.
	 */
	private final static HashMap<String, Object> guistate = NormalMagicMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied once from the container; every button message carries them
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_setting;
	ImageButton imagebutton_reset;
	ImageButton imagebutton_explosion_bullet;
	ImageButton imagebutton_dia_chan;
	ImageButton imagebutton_dia_chi_luc;
	ImageButton imagebutton_luu_tinh_chuong;
	ImageButton imagebutton_thien_loi_kich;
	ImageButton imagebutton_van_kiem_quy_tong;
	ImageButton imagebutton_van_khi_phi_dang;
	ImageButton imagebutton_van_bo_hu_hanh;

	public NormalMagicScreen(NormalMagicMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are 0 here. Buttons and tooltips are placed purely by offsets from f_97735_ and
		// f_97736_, most of them negative, rather than from these sizes.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Tooltips are drawn after super and m_280072_, so they land on top of whatever those
		// calls drew.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each box matches a grid button's rectangle with strict bounds. dia_chan sits at f_97735_
		// - 207 and is 64 wide, so only relative mouseX -206 to -144 triggers it; the pixel at
		// -207 does not. Columns are 70 apart (-207, -137, -67, +3) and rows 68 apart (-112, -44),
		// the same grid m_7856_ uses.
		if (mouseX > this.f_97735_ - 207 && mouseX < this.f_97735_ - 143 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 47)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.normal_magic.tooltip_summons_stone_pillars_from_the_g"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 207 && mouseX < this.f_97735_ - 143 && mouseY > this.f_97736_ - 44 && mouseY < this.f_97736_ + 21)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.normal_magic.tooltip_summons_a_stone_pillar_from_the"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 137 && mouseX < this.f_97735_ - 73 && mouseY > this.f_97736_ - 44 && mouseY < this.f_97736_ + 21)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.normal_magic.tooltip_fires_explosive_magic"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 137 && mouseX < this.f_97735_ - 73 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 47)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.normal_magic.tooltip_fires_lightning_magic"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 67 && mouseX < this.f_97735_ - 3 && mouseY > this.f_97736_ - 44 && mouseY < this.f_97736_ + 21)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.normal_magic.tooltip_summon_magic_orbs_that_shoot_at"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 67 && mouseX < this.f_97735_ - 3 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 47)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.normal_magic.tooltip_summon_swords_that_rush_towards"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 67 && mouseY > this.f_97736_ - 44 && mouseY < this.f_97736_ + 21)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.normal_magic.tooltip_allows_players_to_jump_in_the_ai"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 67 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 47)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.normal_magic.tooltip_creates_a_cloud_that_players_can"), mouseX, mouseY);
		// The setting box (193, 100) and reset box (168, 100) each span 18 pixels in open
		// intervals. Like the grid boxes, each is tested independently of the others.
		if (mouseX > this.f_97735_ + 193 && mouseX < this.f_97735_ + 211 && mouseY > this.f_97736_ + 100 && mouseY < this.f_97736_ + 118)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.normal_magic.tooltip_return_to_the_previous_panel"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 168 && mouseX < this.f_97735_ + 186 && mouseY > this.f_97736_ + 100 && mouseY < this.f_97736_ + 118)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.normal_magic.tooltip_reset_currently_used_spells"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Draws nothing. It only sets the shader colour to opaque white and switches blending on,
		// with the default blend function, and off again.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps the key from reaching the inherited handling.
			return true;
		}
		// Any other key falls through to the inherited handling.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each procedure is called with the player on every call, so the lines follow current
		// state. All three are drawn at x -207, at y 44, 60 and 28 in that order, so the last one
		// drawn appears topmost.
		guiGraphics.m_280056_(this.f_96547_, CountMoTaSkillNormalProcedure.execute(entity), -207, 44, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, MoTaSkillNormalProcedure.execute(entity), -207, 60, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, EffectiveRadius2Procedure.execute(entity), -207, 28, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Every button position below reads f_97735_ and f_97736_ after this call.
		super.m_7856_();
		// Arguments are position, 16x16 size, texture u 0 and v 0, then 16 as the vertical step to
		// the second frame of a 16x32 atlas holding two stacked frames.
		imagebutton_setting = new ImageButton(this.f_97735_ + 193, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_setting.png"), 16, 32, e -> {
			// The server is told first, then the same action id runs on the client, so both sides
			// handle button 0.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new NormalMagicButtonMessage(0, x, y, z));
			NormalMagicButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// put replaces any earlier entry under this key, so after the screen is reopened the
		// shared map holds only the newest button.
		guistate.put("button:imagebutton_setting", imagebutton_setting);
		this.m_142416_(imagebutton_setting);
		// Reset is id 1, 20x20, with a 20x40 atlas and a 20-pixel frame step.
		imagebutton_reset = new ImageButton(this.f_97735_ + 168, this.f_97736_ + 100, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_reset.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new NormalMagicButtonMessage(1, x, y, z));
			NormalMagicButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_reset", imagebutton_reset);
		this.m_142416_(imagebutton_reset);
		// Ids do not follow grid order. explosion_bullet is 2 at column 2, row 2; 3 dia_chan is
		// (1,1), 4 dia_chi_luc (1,2), 5 luu_tinh_chuong (3,2), 6 thien_loi_kich (2,1), 7
		// van_kiem_quy_tong (3,1), 8 van_khi_phi_dang (4,1) and 9 van_bo_hu_hanh (4,2).
		imagebutton_explosion_bullet = new ImageButton(this.f_97735_ - 137, this.f_97736_ - 44, 64, 64, 0, 0, 64, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_explosion_bullet.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new NormalMagicButtonMessage(2, x, y, z));
			NormalMagicButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_explosion_bullet", imagebutton_explosion_bullet);
		this.m_142416_(imagebutton_explosion_bullet);
		imagebutton_dia_chan = new ImageButton(this.f_97735_ - 207, this.f_97736_ - 112, 64, 64, 0, 0, 64, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_dia_chan.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new NormalMagicButtonMessage(3, x, y, z));
			NormalMagicButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_dia_chan", imagebutton_dia_chan);
		this.m_142416_(imagebutton_dia_chan);
		imagebutton_dia_chi_luc = new ImageButton(this.f_97735_ - 207, this.f_97736_ - 44, 64, 64, 0, 0, 64, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_dia_chi_luc.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new NormalMagicButtonMessage(4, x, y, z));
			NormalMagicButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_dia_chi_luc", imagebutton_dia_chi_luc);
		this.m_142416_(imagebutton_dia_chi_luc);
		imagebutton_luu_tinh_chuong = new ImageButton(this.f_97735_ - 67, this.f_97736_ - 44, 64, 64, 0, 0, 64, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_luu_tinh_chuong.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new NormalMagicButtonMessage(5, x, y, z));
			NormalMagicButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_luu_tinh_chuong", imagebutton_luu_tinh_chuong);
		this.m_142416_(imagebutton_luu_tinh_chuong);
		imagebutton_thien_loi_kich = new ImageButton(this.f_97735_ - 137, this.f_97736_ - 112, 64, 64, 0, 0, 64, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_thien_loi_kich.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new NormalMagicButtonMessage(6, x, y, z));
			NormalMagicButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_thien_loi_kich", imagebutton_thien_loi_kich);
		this.m_142416_(imagebutton_thien_loi_kich);
		imagebutton_van_kiem_quy_tong = new ImageButton(this.f_97735_ - 67, this.f_97736_ - 112, 64, 64, 0, 0, 64, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_van_kiem_quy_tong.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new NormalMagicButtonMessage(7, x, y, z));
			NormalMagicButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_van_kiem_quy_tong", imagebutton_van_kiem_quy_tong);
		this.m_142416_(imagebutton_van_kiem_quy_tong);
		imagebutton_van_khi_phi_dang = new ImageButton(this.f_97735_ + 3, this.f_97736_ - 112, 64, 64, 0, 0, 64, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_van_khi_phi_dang.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new NormalMagicButtonMessage(8, x, y, z));
			NormalMagicButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_van_khi_phi_dang", imagebutton_van_khi_phi_dang);
		this.m_142416_(imagebutton_van_khi_phi_dang);
		// Highest id, 9. Like the other seven tiles, it uses a 64x128 atlas with a 64-pixel step
		// to its second frame.
		imagebutton_van_bo_hu_hanh = new ImageButton(this.f_97735_ + 3, this.f_97736_ - 44, 64, 64, 0, 0, 64, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_van_bo_hu_hanh.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new NormalMagicButtonMessage(9, x, y, z));
			NormalMagicButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_van_bo_hu_hanh", imagebutton_van_bo_hu_hanh);
		this.m_142416_(imagebutton_van_bo_hu_hanh);
	}
}
