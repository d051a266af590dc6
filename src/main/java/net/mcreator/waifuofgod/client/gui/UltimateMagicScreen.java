/*
 * Builds a client-side panel of fifteen clickable widgets: ten 64×64 skill icons in a five-column,
 * two-row grid, four 16×20 buttons in a column to the right, and a 16×16 arrow icon. It also draws
 * hover tooltips and five text lines computed from the player. The constructor copies the world,
 * block position and player from the container. The init method creates every widget at offsets
 * from f_97735_/f_97736_ and stores each one in the shared guistate map. Each click sends an
 * UltimateMagicButtonMessage with that widget's index to the server, then runs the same action
 * locally through handleButtonAction.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.UltimateMagicButtonMessage;
import net.mcreator.waifuofgod.procedures.CountMoTaSkillToiThuongProcedure;
import net.mcreator.waifuofgod.procedures.EffectiveRadius1Procedure;
import net.mcreator.waifuofgod.procedures.MoTaSkillToiThuongProcedure;
import net.mcreator.waifuofgod.procedures.RadiusVanTheThienTranProcedure;
import net.mcreator.waifuofgod.procedures.SwordsKiemPhatThanVucProcedure;
import net.mcreator.waifuofgod.world.inventory.UltimateMagicMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UltimateMagicScreen extends AbstractContainerScreen<UltimateMagicMenu> {
	/**
	 * This is the same static map instance held by UltimateMagicMenu, so entries put here can be
	 * read through the menu. Keys depend only on the field name, so each new init replaces the
	 * previous widget stored under that key.
	 */
	private final static HashMap<String, Object> guistate = UltimateMagicMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the container and passed unchanged into every button message
	 * and every local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_ssa;
	Button button_sse;
	Button button_sse1;
	ImageButton imagebutton_right;
	ImageButton imagebutton_dai_nhat_hoa_quang;
	ImageButton imagebutton_hoa_diem_thien;
	ImageButton imagebutton_linh_kiem_pha_thien;
	ImageButton imagebutton_loi_van_thien_bao;
	ImageButton imagebutton_van_vat_quy_nguyen;
	ImageButton imagebutton_vo_tan_tran_thach_pha;
	ImageButton imagebutton_thanh_quang_phuc_sinh;
	ImageButton imagebutton_van_the_thien_tran;
	ImageButton imagebutton_kiem_vuc_than_phat;
	ImageButton imagebutton_tu_duong_hon_nguyen_cau;

	public UltimateMagicScreen(UltimateMagicMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are set to zero. Every widget, tooltip rectangle and label is then placed by offset
		// from f_97735_/f_97736_, and negative offsets put content to the left of and above that
		// point.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Called before super so that what it draws sits beneath the widgets. The custom tooltip
		// checks below run after everything else, so their text is drawn on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each rectangle repeats the bounds of one widget built in init, with strict comparisons.
		// For example, vo_tan_tran_thach_pha is placed at x = f_97735_ - 68 with width 64, so the
		// test accepts mouseX from -67 to -5 relative to f_97735_. No two rectangles overlap, so
		// at most one tooltip shows per frame.
		if (mouseX > f_97735_ - 68 && mouseX < f_97735_ - 4 && mouseY > f_97736_ - 44 && mouseY < f_97736_ + 21)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_summon_pillars_from_the_void_wor"), mouseX, mouseY);
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 66 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 47)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_summon_black_hole_to_absorb_enti"), mouseX, mouseY);
		if (mouseX > f_97735_ + 72 && mouseX < f_97735_ + 136 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 47)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_summons_an_explosion_that_destro"), mouseX, mouseY);
		if (mouseX > f_97735_ - 208 && mouseX < f_97735_ - 144 && mouseY > f_97736_ - 44 && mouseY < f_97736_ + 21)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_summon_the_sword_from_gods_worl"), mouseX, mouseY);
		if (mouseX > f_97735_ - 208 && mouseX < f_97735_ - 144 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 52)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_summon_magic_formations_that_sto"), mouseX, mouseY);
		if (mouseX > f_97735_ - 68 && mouseX < f_97735_ - 4 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 47)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_summon_magic_formations_to_prote"), mouseX, mouseY);
		if (mouseX > f_97735_ - 138 && mouseX < f_97735_ - 74 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 47)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_summon_magic_formations_to_burn"), mouseX, mouseY);
		if (mouseX > f_97735_ - 138 && mouseX < f_97735_ - 74 && mouseY > f_97736_ - 44 && mouseY < f_97736_ + 21)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_summons_a_magic_circle_that_con"), mouseX, mouseY);
		// Tooltip for the 16×16 arrow icon placed at +192, +100 in init.
		if (mouseX > f_97735_ + 192 && mouseX < f_97735_ + 210 && mouseY > f_97736_ + 100 && mouseY < f_97736_ + 118)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_return_to_the_previous_panel"), mouseX, mouseY);
		// This and the next three checks cover the column of 16×20 buttons at x + 142. The rows at
		// -112 and -68 are the radius pair, and the rows at -44 and 0 are the sword pair.
		if (mouseX > f_97735_ + 142 && mouseX < f_97735_ + 158 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 92)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_increase_explosion_radius"), mouseX, mouseY);
		if (mouseX > f_97735_ + 142 && mouseX < f_97735_ + 158 && mouseY > f_97736_ - 68 && mouseY < f_97736_ - 48)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_decrease_explosion_radius"), mouseX, mouseY);
		// Grid cell at +72, -44, which holds kiem_vuc_than_phat.
		if (mouseX > f_97735_ + 72 && mouseX < f_97735_ + 136 && mouseY > f_97736_ - 44 && mouseY < f_97736_ + 21)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_ssekiem_vuc_than_phat"), mouseX, mouseY);
		if (mouseX > f_97735_ + 142 && mouseX < f_97735_ + 158 && mouseY > f_97736_ - 44 && mouseY < f_97736_ - 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_increase_swords"), mouseX, mouseY);
		if (mouseX > f_97735_ + 142 && mouseX < f_97735_ + 158 && mouseY > f_97736_ + 0 && mouseY < f_97736_ + 20)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_decrease_swords"), mouseX, mouseY);
		// Grid cell at +2, -44, which holds tu_duong_hon_nguyen_cau. It is the last of the ten
		// grid tooltips.
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 66 && mouseY > f_97736_ - 44 && mouseY < f_97736_ + 21)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.ultimate_magic.tooltip_ssdtu_duong_hon_nguyen_cau"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to full-intensity white and toggles blending on and back off.
		// Nothing is drawn here, so the panel has no background image behind its widgets.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true stops the key from reaching super. Every other key goes on to
			// super.m_7933_ unchanged.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// All five strings are recomputed from the player on every frame, so they follow changes
		// without reopening the screen. These coordinates are in the same frame as the widget
		// offsets: the text at -208 lines up with the left grid column.
		guiGraphics.m_280056_(f_96547_, MoTaSkillToiThuongProcedure.execute(entity), -208, 60, -12829636, false);
		// Drawn at y 44, between the effective-radius line at 28 and the description at 60.
		guiGraphics.m_280056_(f_96547_, CountMoTaSkillToiThuongProcedure.execute(entity), -208, 44, -12829636, false);
		// y -84 falls in the gap between button_empty (ending at -92) and button_ssa (starting at
		// -68), so the radius value sits between its two buttons. It uses the color -1, unlike the
		// other four lines.
		guiGraphics.m_280056_(f_96547_, RadiusVanTheThienTranProcedure.execute(entity), 142, -84, -1, false);
		// y -16 falls in the gap between button_sse (ending at -24) and button_sse1 (starting at
		// 0), which places the sword count between its two buttons.
		guiGraphics.m_280056_(f_96547_, SwordsKiemPhatThanVucProcedure.execute(entity), 142, -16, -12829636, false);
		guiGraphics.m_280056_(f_96547_, EffectiveRadius1Procedure.execute(entity), -208, 28, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super runs first, so f_97735_/f_97736_ already hold their values when the offsets below
		// are computed.
		super.m_7856_();
		// Each button is 16 wide and 20 tall, and each callback captures the final x, y, z and
		// entity fields.
		button_empty = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.ultimate_magic.button_empty"), e -> {
			// The message is sent and the same action then runs on this side straight away,
			// without waiting for any reply. The index is the only value that differs across the
			// fifteen callbacks, so it alone tells the receiver which widget was pressed.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(0, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 142, this.f_97736_ - 112, 16, 20).m_253136_();
		// Stored after the widget is built, under "button:" followed by the field name.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Index 1 is the lower radius button, paired with button_empty above it.
		button_ssa = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.ultimate_magic.button_ssa"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(1, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 142, this.f_97736_ - 68, 16, 20).m_253136_();
		guistate.put("button:button_ssa", button_ssa);
		this.m_142416_(button_ssa);
		// Indices 2 and 3 are the sword pair at y -44 and y 0.
		button_sse = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.ultimate_magic.button_sse"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(2, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 142, this.f_97736_ - 44, 16, 20).m_253136_();
		guistate.put("button:button_sse", button_sse);
		this.m_142416_(button_sse);
		button_sse1 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.ultimate_magic.button_sse1"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(3, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 142, this.f_97736_ + 0, 16, 20).m_253136_();
		guistate.put("button:button_sse1", button_sse1);
		this.m_142416_(button_sse1);
		// The texture is 16×32 with a vertical offset of 16, so it holds two stacked 16×16 frames.
		// Index 4 belongs to this arrow icon.
		imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(4, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		// The grid columns sit at -208, -138, -68, +2 and +72, a 70-pixel pitch that leaves a
		// 6-pixel gap between 64-pixel icons. The rows sit at -112 and -44, which leaves a 4-pixel
		// gap.
		imagebutton_dai_nhat_hoa_quang = new ImageButton(this.f_97735_ - 208, this.f_97736_ - 112, 64, 64, 0, 0, 64,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_dai_nhat_hoa_quang.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(5, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_dai_nhat_hoa_quang", imagebutton_dai_nhat_hoa_quang);
		this.m_142416_(imagebutton_dai_nhat_hoa_quang);
		imagebutton_hoa_diem_thien = new ImageButton(this.f_97735_ - 138, this.f_97736_ - 112, 64, 64, 0, 0, 64,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_hoa_diem_thien.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(6, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_hoa_diem_thien", imagebutton_hoa_diem_thien);
		this.m_142416_(imagebutton_hoa_diem_thien);
		// Indices 5 to 14 go to the grid icons in the order they are created here, not in their
		// order on the grid.
		imagebutton_linh_kiem_pha_thien = new ImageButton(this.f_97735_ - 208, this.f_97736_ - 44, 64, 64, 0, 0, 64,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_linh_kiem_pha_thien.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(7, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_linh_kiem_pha_thien", imagebutton_linh_kiem_pha_thien);
		this.m_142416_(imagebutton_linh_kiem_pha_thien);
		imagebutton_loi_van_thien_bao = new ImageButton(this.f_97735_ - 138, this.f_97736_ - 44, 64, 64, 0, 0, 64,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_loi_van_thien_bao.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(8, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_loi_van_thien_bao", imagebutton_loi_van_thien_bao);
		this.m_142416_(imagebutton_loi_van_thien_bao);
		// Top row, fourth column.
		imagebutton_van_vat_quy_nguyen = new ImageButton(this.f_97735_ + 2, this.f_97736_ - 112, 64, 64, 0, 0, 64,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_van_vat_quy_nguyen.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(9, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_van_vat_quy_nguyen", imagebutton_van_vat_quy_nguyen);
		this.m_142416_(imagebutton_van_vat_quy_nguyen);
		imagebutton_vo_tan_tran_thach_pha = new ImageButton(this.f_97735_ - 68, this.f_97736_ - 44, 64, 64, 0, 0, 64,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_vo_tan_tran_thach_pha.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(10, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_vo_tan_tran_thach_pha", imagebutton_vo_tan_tran_thach_pha);
		this.m_142416_(imagebutton_vo_tan_tran_thach_pha);
		imagebutton_thanh_quang_phuc_sinh = new ImageButton(this.f_97735_ - 68, this.f_97736_ - 112, 64, 64, 0, 0, 64,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_thanh_quang_phuc_sinh.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(11, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_thanh_quang_phuc_sinh", imagebutton_thanh_quang_phuc_sinh);
		this.m_142416_(imagebutton_thanh_quang_phuc_sinh);
		// Top row, fifth column. Its tooltip rectangle is checked at +72, -112 in the render
		// method.
		imagebutton_van_the_thien_tran = new ImageButton(this.f_97735_ + 72, this.f_97736_ - 112, 64, 64, 0, 0, 64,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_van_the_thien_tran.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(12, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_van_the_thien_tran", imagebutton_van_the_thien_tran);
		this.m_142416_(imagebutton_van_the_thien_tran);
		imagebutton_kiem_vuc_than_phat = new ImageButton(this.f_97735_ + 72, this.f_97736_ - 44, 64, 64, 0, 0, 64,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_kiem_vuc_than_phat.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(13, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_kiem_vuc_than_phat", imagebutton_kiem_vuc_than_phat);
		this.m_142416_(imagebutton_kiem_vuc_than_phat);
		// Index 14 is the last one, so each of the indices 0 to 14 is used by exactly one widget.
		imagebutton_tu_duong_hon_nguyen_cau = new ImageButton(this.f_97735_ + 2, this.f_97736_ - 44, 64, 64, 0, 0, 64,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_tu_duong_hon_nguyen_cau.png"), 64, 128, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UltimateMagicButtonMessage(14, x, y, z));
			UltimateMagicButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_tu_duong_hon_nguyen_cau", imagebutton_tu_duong_hon_nguyen_cau);
		this.m_142416_(imagebutton_tu_duong_hon_nguyen_cau);
	}
}
