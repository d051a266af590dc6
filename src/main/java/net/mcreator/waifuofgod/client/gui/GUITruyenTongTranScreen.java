/*
 * Client-side container screen for one block position. Each frame it draws a fixed-size
 * background, status icons and text, and it asks procedure classes for their current values every
 * time. It also builds a set of buttons and one checkbox. Every button click sends a
 * GUITruyenTongTranButtonMessage to the server through WaifuOfGodMod.PACKET_HANDLER, holding a
 * numeric id and the block position. It then runs handleButtonAction locally with the same
 * arguments. The world, position and player all come from the menu passed to the constructor, and
 * each widget is also stored in the menu's static guistate map.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.GUITruyenTongTranButtonMessage;
import net.mcreator.waifuofgod.procedures.OnTTNegativeProcedure;
import net.mcreator.waifuofgod.procedures.TrungTongPosProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongCDRProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongDisProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongItemRequireProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongMaxDisProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongOnProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongRemainingProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongSectProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongType1OnProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongType2OnProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongType3OnProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongXProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongYProcedure;
import net.mcreator.waifuofgod.procedures.TruyenTongZProcedure;
import net.mcreator.waifuofgod.world.inventory.GUITruyenTongTranMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUITruyenTongTranScreen extends AbstractContainerScreen<GUITruyenTongTranMenu> {
	/**
	 * This holds the same map object as GUITruyenTongTranMenu.guistate, not a copy. Because it is
	 * static, every open screen of this type writes into that one map, and each m_7856_ run
	 * replaces the entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = GUITruyenTongTranMenu.guistate;
	final Level world;
	/**
	 * The block position is taken from the menu and passed unchanged to every procedure call and
	 * every button message in this class.
	 */
	final int x, y, z;
	private final Player entity;
	/**
	 * All widget fields stay null until m_7856_ assigns them, so nothing may read them before the
	 * widgets are built.
	 */
	Checkbox sect;
	Button button_type_1;
	Button button_type_2;
	Button button_type_3;
	Button button_set;
	Button button_0;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_5;
	Button button_6;
	Button button_7;
	Button button_8;
	Button button_9;
	Button button_enter;
	Button button_delete;
	Button button_empty;
	Button button_reset_all;


	/**
	 * The constructor only copies the world, position and player out of the menu and fixes the
	 * panel size. The widgets themselves are created later in m_7856_.
	 */
	public GUITruyenTongTranScreen(GUITruyenTongTranMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 193 is also the rectangle m_7286_ draws the background into. It is passed there
		// as both the drawn size and the texture size, so the whole image maps onto exactly this
		// area.
		this.f_97726_ = 176;
		this.f_97727_ = 193;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/gui_truyen_tong_tran.png");

	/**
	 * The order of steps is: the m_280273_ call, then the superclass pass, then m_280072_, and
	 * last the three hover tooltips. Placing the tooltips at the end means they are drawn after
	 * everything else in this method.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover box matches button_type_1, which starts at offset 9, -22 and is 40 by 20. Both
		// comparisons are strict, so the tooltip region is x 10 to 47 and y -21 to -5 relative to
		// f_97735_ and f_97736_, one pixel inside the button's edges.
		if (mouseX > f_97735_ + 9 && mouseX < f_97735_ + 48 && mouseY > f_97736_ - 22 && mouseY < f_97736_ - 4)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.tooltip_continuously_teleports_sect_memb"), mouseX, mouseY);
		// Same test for button_type_2 at offset 69, with an identical 40 by 20 footprint shifted
		// right by 60.
		if (mouseX > f_97735_ + 69 && mouseX < f_97735_ + 108 && mouseY > f_97736_ - 22 && mouseY < f_97736_ - 4)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.tooltip_teleports_groups_of_sect_members"), mouseX, mouseY);
		// Same test for button_type_3 at offset 126, 57 to the right of the second button.
		if (mouseX > f_97735_ + 126 && mouseX < f_97735_ + 165 && mouseY > f_97736_ - 22 && mouseY < f_97736_ - 4)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.tooltip_teleports_a_group_of_sect_member"), mouseX, mouseY);
	}

	/**
	 * Draws the background layers in a fixed order: panel texture, then the 64 by 64 magic11
	 * image, then up to three status icons. Each icon is chosen by its own procedure, evaluated
	 * fresh every frame.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to full white and opaque and turns on standard blending, so the
		// textures' alpha is respected. The matching disableBlend at the end of the method
		// restores the state for later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// This is drawn after the panel, so it overlaps the panel at offset -1, 10.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic11.png"), this.f_97735_ + -1, this.f_97736_ + 10, 0, 0, 64, 64, 64, 64);

		// Each icon sits centred above its type button. For type 1: button left 9 plus (40 - 16) /
		// 2 = 21, and y -40 puts the 16-pixel icon at -40 to -24, two pixels above the button's
		// top at -22. The offsets 81 and 138 follow the same rule for buttons at 69 and 126.
		if (TruyenTongType1OnProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + 21, this.f_97736_ + -40, 0, 0, 16, 16, 16, 16);

		if (TruyenTongType2OnProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + 81, this.f_97736_ + -40, 0, 0, 16, 16, 16, 16);

		if (TruyenTongType3OnProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + 138, this.f_97736_ + -40, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client's player and returns true, so the superclass
		// never sees that key. All other keys fall through unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Draws two kinds of text. Procedure results show live values and are re-read every frame,
	 * while translation-key components show fixed labels. The last label is conditional.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, TruyenTongSectProcedure.execute(world, x, y, z), 12, 5, -39169, false);
		guiGraphics.m_280056_(this.f_96547_, TruyenTongRemainingProcedure.execute(world, x, y, z), 63, 38, -10066330, false);
		// The coordinate readouts share a left column: the heading is at x -117, y 101, and the X,
		// Y and Z values are at x -111 on rows 116, 131 and 146, 15 pixels apart.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_target_location"), -117, 101, -13261, false);
		guiGraphics.m_280056_(this.f_96547_, TruyenTongCDRProcedure.execute(world, x, y, z), 63, 53, -10066330, false);
		// The five step headings share x 180, and their continuation lines are indented to x 186
		// or 189 below each heading.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_step_1"), 180, 8, -52429, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_step_2"), 180, 26, -52429, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_step_3"), 180, 80, -52429, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_step_4"), 180, 113, -52429, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_step_5"), 180, 155, -52429, false);
		guiGraphics.m_280056_(this.f_96547_, TrungTongPosProcedure.execute(world, x, y, z), -117, -10, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, TruyenTongXProcedure.execute(world, x, y, z), -111, 116, -26215, false);
		guiGraphics.m_280056_(this.f_96547_, TruyenTongYProcedure.execute(world, x, y, z), -111, 131, -26215, false);
		guiGraphics.m_280056_(this.f_96547_, TruyenTongZProcedure.execute(world, x, y, z), -111, 146, -26215, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_into_the_magic_circle_slot"), 186, 38, -52429, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_to_determine_the_arrays_size"), 186, 50, -52429, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_destination_coordinates"), 189, 92, -52429, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_determine_the_arrays_size"), 186, 62, -52429, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_energy_items_until"), 189, 125, -52429, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_remaining_uses_0"), 189, 137, -52429, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_settings_to_complete_the_setup"), 189, 167, -52429, false);
		guiGraphics.m_280056_(this.f_96547_, TruyenTongItemRequireProcedure.execute(world, x, y, z), 63, 23, -10066330, false);
		// The distance and maximum-distance values close the left column at y 164 and 179,
		// continuing its 15-pixel spacing.
		guiGraphics.m_280056_(this.f_96547_, TruyenTongDisProcedure.execute(world, x, y, z), -117, 164, -26317, false);
		guiGraphics.m_280056_(this.f_96547_, TruyenTongMaxDisProcedure.execute(world, x, y, z), -117, 179, -65536, false);
		// This label appears only while TruyenTongOnProcedure returns true for this position, and
		// it disappears again on the next frame once it returns false.
		if (TruyenTongOnProcedure.execute(world, x, y, z))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.label_array_is_on"), 6, 197, -13369345, false);
	}

	/**
	 * Calls the superclass first, then builds each widget. Every widget is stored in guistate
	 * under a "button:" or "checkbox:" key and registered with m_142416_. Positions are offsets
	 * from f_97735_ and f_97736_, so negative x values place widgets to the left of that origin.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The three type buttons use ids 0, 1 and 2, and they sit 20 above the origin in a row at
		// offsets 9, 69 and 126. The ids are the only thing that tells the buttons apart in the
		// message.
		button_type_1 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_type_1"), e -> {
			// Every handler in this method follows the same order: it sends the packet to the
			// server first, then applies the same id to the local entity through
			// handleButtonAction.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(0, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 9, this.f_97736_ + -22, 40, 20).m_253136_();
		guistate.put("button:button_type_1", button_type_1);
		this.m_142416_(button_type_1);
		button_type_2 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_type_2"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(1, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 69, this.f_97736_ + -22, 40, 20).m_253136_();
		guistate.put("button:button_type_2", button_type_2);
		this.m_142416_(button_type_2);
		button_type_3 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_type_3"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(2, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 126, this.f_97736_ + -22, 40, 20).m_253136_();
		guistate.put("button:button_type_3", button_type_3);
		this.m_142416_(button_type_3);
		// button_set has id 3 and is 39 pixels wide, sitting inside the panel at offset 123, 77.
		button_set = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_set"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(3, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 123, this.f_97736_ + 77, 39, 20).m_253136_();
		guistate.put("button:button_set", button_set);
		this.m_142416_(button_set);
		// The digit buttons use id = digit + 4, so button_0 sends 4 and button_7 sends 11. Digits
		// 0 to 4 form the top row at y offset 5, stepping 15 from x -90 to -30, and each button is
		// 15 wide.
		button_0 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_0"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(4, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + -90, this.f_97736_ + 5, 15, 20).m_253136_();
		guistate.put("button:button_0", button_0);
		this.m_142416_(button_0);
		button_1 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_1"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(5, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + -75, this.f_97736_ + 5, 15, 20).m_253136_();
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		button_2 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_2"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(6, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + -60, this.f_97736_ + 5, 15, 20).m_253136_();
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_3 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_3"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(7, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + -45, this.f_97736_ + 5, 15, 20).m_253136_();
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_4 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_4"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(8, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + -30, this.f_97736_ + 5, 15, 20).m_253136_();
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		button_5 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_5"), e -> {
			// Digits 5 to 9 form a second row at y offset 26. It starts at x -99, nine pixels left
			// of the top row, and keeps the 15-pixel step through -39.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(9, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + -99, this.f_97736_ + 26, 15, 20).m_253136_();
		guistate.put("button:button_5", button_5);
		this.m_142416_(button_5);
		button_6 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_6"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(10, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).m_252987_(this.f_97735_ + -84, this.f_97736_ + 26, 15, 20).m_253136_();
		guistate.put("button:button_6", button_6);
		this.m_142416_(button_6);
		button_7 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_7"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(11, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).m_252987_(this.f_97735_ + -69, this.f_97736_ + 26, 15, 20).m_253136_();
		guistate.put("button:button_7", button_7);
		this.m_142416_(button_7);
		button_8 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_8"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(12, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).m_252987_(this.f_97735_ + -54, this.f_97736_ + 26, 15, 20).m_253136_();
		guistate.put("button:button_8", button_8);
		this.m_142416_(button_8);
		button_9 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_9"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(13, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).m_252987_(this.f_97735_ + -39, this.f_97736_ + 26, 15, 20).m_253136_();
		guistate.put("button:button_9", button_9);
		this.m_142416_(button_9);
		// button_enter has id 14 and button_delete, below it, has id 15. Both sit on the y 50 row,
		// with delete at the far left x -117.
		button_enter = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_enter"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(14, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 50, 39, 20).m_253136_();
		guistate.put("button:button_enter", button_enter);
		this.m_142416_(button_enter);
		button_delete = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_delete"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(15, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).m_252987_(this.f_97735_ + -117, this.f_97736_ + 50, 42, 20).m_253136_();
		guistate.put("button:button_delete", button_delete);
		this.m_142416_(button_delete);
		// Id 16 is sent only when OnTTNegativeProcedure returns true at click time. Otherwise the
		// click does nothing, and neither a packet nor a local action happens.
		button_empty = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_empty"), e -> {
			if (OnTTNegativeProcedure.execute(world, x, y, z)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(16, x, y, z));
				GUITruyenTongTranButtonMessage.handleButtonAction(entity, 16, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -117, this.f_97736_ + 11, 15, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// only drawn while the procedure allows it
				if (OnTTNegativeProcedure.execute(world, x, y, z))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// button_reset_all has id 17, the highest id here. At 63 wide it is the widest button.
		button_reset_all = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.button_reset_all"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITruyenTongTranButtonMessage(17, x, y, z));
			GUITruyenTongTranButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).m_252987_(this.f_97735_ + -96, this.f_97736_ + 74, 63, 20).m_253136_();
		guistate.put("button:button_reset_all", button_reset_all);
		this.m_142416_(button_reset_all);
		// The checkbox is created unchecked every time m_7856_ runs, so re-initialising the screen
		// resets it. It has no click handler here and is only published in guistate under
		// "checkbox:sect".
		sect = new Checkbox(this.f_97735_ + 12, this.f_97736_ + 77, 20, 20, Component.m_237115_("gui.waifu_of_god.gui_truyen_tong_tran.sect"), false);
		guistate.put("checkbox:sect", sect);
		this.m_142416_(sect);
	}
}
