/*
 * Builds the client-side screen for the TrucBiKyGUI menu, showing practice state that the
 * procedure classes compute from the player. The background pass draws a base texture and then up
 * to 32 overlay images, each shown only when its own KungFu procedure returns true for the player.
 * The label pass draws counters, timers and instruction text, gated by StartPrac1Procedure,
 * UnstartPractice1Procedure and ChoceTuTheProcedure. Setup adds three buttons: each sends a
 * TrucBiKyGUIButtonMessage with its id (0, 1 or 2) and the stored x, y, z to the server, runs the
 * same handler locally, and is stored in the shared guistate map.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.TrucBiKyGUIButtonMessage;
import net.mcreator.waifuofgod.procedures.ChoceTuTheProcedure;
import net.mcreator.waifuofgod.procedures.CountBiKyProcedure;
import net.mcreator.waifuofgod.procedures.KungFu112Procedure;
import net.mcreator.waifuofgod.procedures.KungFu113Procedure;
import net.mcreator.waifuofgod.procedures.KungFu114Procedure;
import net.mcreator.waifuofgod.procedures.KungFu115Procedure;
import net.mcreator.waifuofgod.procedures.KungFu116Procedure;
import net.mcreator.waifuofgod.procedures.KungFu117Procedure;
import net.mcreator.waifuofgod.procedures.KungFu118Procedure;
import net.mcreator.waifuofgod.procedures.KungFu11Procedure;
import net.mcreator.waifuofgod.procedures.KungFu121Procedure;
import net.mcreator.waifuofgod.procedures.KungFu122Procedure;
import net.mcreator.waifuofgod.procedures.KungFu123Procedure;
import net.mcreator.waifuofgod.procedures.KungFu124Procedure;
import net.mcreator.waifuofgod.procedures.KungFu125Procedure;
import net.mcreator.waifuofgod.procedures.KungFu126Procedure;
import net.mcreator.waifuofgod.procedures.KungFu127Procedure;
import net.mcreator.waifuofgod.procedures.KungFu128Procedure;
import net.mcreator.waifuofgod.procedures.KungFu131Procedure;
import net.mcreator.waifuofgod.procedures.KungFu132Procedure;
import net.mcreator.waifuofgod.procedures.KungFu133Procedure;
import net.mcreator.waifuofgod.procedures.KungFu134Procedure;
import net.mcreator.waifuofgod.procedures.KungFu135Procedure;
import net.mcreator.waifuofgod.procedures.KungFu136Procedure;
import net.mcreator.waifuofgod.procedures.KungFu137Procedure;
import net.mcreator.waifuofgod.procedures.KungFu138Procedure;
import net.mcreator.waifuofgod.procedures.KungFu141Procedure;
import net.mcreator.waifuofgod.procedures.KungFu142Procedure;
import net.mcreator.waifuofgod.procedures.KungFu143Procedure;
import net.mcreator.waifuofgod.procedures.KungFu144Procedure;
import net.mcreator.waifuofgod.procedures.KungFu145Procedure;
import net.mcreator.waifuofgod.procedures.KungFu146Procedure;
import net.mcreator.waifuofgod.procedures.KungFu147Procedure;
import net.mcreator.waifuofgod.procedures.KungFu148Procedure;
import net.mcreator.waifuofgod.procedures.PhaseTuTheProcedure;
import net.mcreator.waifuofgod.procedures.StartPrac1Procedure;
import net.mcreator.waifuofgod.procedures.TextCountStart1Procedure;
import net.mcreator.waifuofgod.procedures.TimeChoceTuTheProcedure;
import net.mcreator.waifuofgod.procedures.TimeMauTuTheProcedure;
import net.mcreator.waifuofgod.procedures.TimeMoiLuaChonProcedure;
import net.mcreator.waifuofgod.procedures.UnstartPractice1Procedure;
import net.mcreator.waifuofgod.world.inventory.TrucBiKyGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TrucBiKyGUIScreen extends AbstractContainerScreen<TrucBiKyGUIMenu> {
	/**
	 * Static map taken from TrucBiKyGUIMenu, so it is shared with the menu and every open instance
	 * of this screen; setup overwrites the three button entries each time it runs.
	 */
	private final static HashMap<String, Object> guistate = TrucBiKyGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they are sent unchanged inside every button message,
	 * so the handler can locate the block the screen belongs to.
	 */
	private final int x, y, z;
	final Player entity;
	/**
	 * Kept as a field so the anonymous subclass and guistate refer to the same instance that setup
	 * registers.
	 */
	Button button_start_practicing;
	ImageButton imagebutton_air_72x72;
	ImageButton imagebutton_air_72x721;

	/**
	 * Copies world, coordinates and player from the container, so the container must have these
	 * filled in before the screen is built.
	 */
	public TrucBiKyGUIScreen(TrucBiKyGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both fields are set to zero; the base texture draw passes these same two fields as its
		// drawn size and texture size.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Base image for the background pass; the overlay images are instead built from their paths on
	 * every frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/truc_bi_ky_gui.png");

	/**
	 * Calls m_280273_ first, then the superclass pass, then m_280072_; the order sets what is
	 * painted over what.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to opaque white and turns on default blending, so a tint left by
		// earlier drawing does not carry over and transparent pixels in the overlays blend.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn before any overlay, so overlays appear on top of it.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each of the eight images below is drawn at up to four positions whose x offsets step by
		// 88 (here -164, -76, 12, 100), each spot gated by its own procedure call on the player.
		// Several can pass in one frame; later draws paint over earlier ones.
		if (KungFu11Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_1.png"), this.f_97735_ + -164, this.f_97736_ + -68, 0, 0, 63, 82, 63, 82);
		if (KungFu121Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_1.png"), this.f_97735_ + -76, this.f_97736_ + -68, 0, 0, 63, 82, 63, 82);
		if (KungFu131Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_1.png"), this.f_97735_ + 12, this.f_97736_ + -68, 0, 0, 63, 82, 63, 82);
		if (KungFu141Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_1.png"), this.f_97735_ + 100, this.f_97736_ + -68, 0, 0, 63, 82, 63, 82);
		// This image is 80x120, taller than the others, so it starts higher (-88 instead of -68)
		// and further left (-168) than the 63x82 image above it.
		if (KungFu112Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_2.png"), this.f_97735_ + -168, this.f_97736_ + -88, 0, 0, 80, 120, 80, 120);
		if (KungFu122Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_2.png"), this.f_97735_ + -80, this.f_97736_ + -88, 0, 0, 80, 120, 80, 120);
		if (KungFu132Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_2.png"), this.f_97735_ + 8, this.f_97736_ + -88, 0, 0, 80, 120, 80, 120);
		if (KungFu142Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_2.png"), this.f_97735_ + 96, this.f_97736_ + -88, 0, 0, 80, 120, 80, 120);
		if (KungFu113Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_3.png"), this.f_97735_ + -160, this.f_97736_ + -68, 0, 0, 54, 82, 54, 82);
		if (KungFu123Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_3.png"), this.f_97735_ + -72, this.f_97736_ + -68, 0, 0, 54, 82, 54, 82);
		if (KungFu133Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_3.png"), this.f_97735_ + 16, this.f_97736_ + -68, 0, 0, 54, 82, 54, 82);
		if (KungFu143Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_3.png"), this.f_97735_ + 104, this.f_97736_ + -68, 0, 0, 54, 82, 54, 82);
		// Narrower images start further right: this 46-wide one sits at -156, while the 80-wide
		// image sits at -168.
		if (KungFu114Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_4.png"), this.f_97735_ + -156, this.f_97736_ + -68, 0, 0, 46, 82, 46, 82);
		if (KungFu124Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_4.png"), this.f_97735_ + -68, this.f_97736_ + -68, 0, 0, 46, 82, 46, 82);
		if (KungFu134Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_4.png"), this.f_97735_ + 20, this.f_97736_ + -68, 0, 0, 46, 82, 46, 82);
		if (KungFu144Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_4.png"), this.f_97735_ + 108, this.f_97736_ + -68, 0, 0, 46, 82, 46, 82);
		if (KungFu115Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_5.png"), this.f_97735_ + -172, this.f_97736_ + -64, 0, 0, 76, 82, 76, 82);
		if (KungFu125Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_5.png"), this.f_97735_ + -84, this.f_97736_ + -64, 0, 0, 76, 82, 76, 82);
		if (KungFu135Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_5.png"), this.f_97735_ + 4, this.f_97736_ + -64, 0, 0, 76, 82, 76, 82);
		if (KungFu145Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_5.png"), this.f_97735_ + 92, this.f_97736_ + -64, 0, 0, 76, 82, 76, 82);
		if (KungFu116Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_6.png"), this.f_97735_ + -172, this.f_97736_ + -68, 0, 0, 78, 82, 78, 82);
		if (KungFu126Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_6.png"), this.f_97735_ + -84, this.f_97736_ + -68, 0, 0, 78, 82, 78, 82);
		if (KungFu136Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_6.png"), this.f_97735_ + 4, this.f_97736_ + -68, 0, 0, 78, 82, 78, 82);
		if (KungFu146Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_6.png"), this.f_97735_ + 92, this.f_97736_ + -68, 0, 0, 78, 82, 78, 82);
		if (KungFu117Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_7.png"), this.f_97735_ + -168, this.f_97736_ + -68, 0, 0, 66, 82, 66, 82);
		if (KungFu127Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_7.png"), this.f_97735_ + -80, this.f_97736_ + -68, 0, 0, 66, 82, 66, 82);
		if (KungFu137Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_7.png"), this.f_97735_ + 8, this.f_97736_ + -68, 0, 0, 66, 82, 66, 82);
		if (KungFu147Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_7.png"), this.f_97735_ + 96, this.f_97736_ + -68, 0, 0, 66, 82, 66, 82);
		if (KungFu118Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_8.png"), this.f_97735_ + -160, this.f_97736_ + -68, 0, 0, 53, 82, 53, 82);
		if (KungFu128Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_8.png"), this.f_97735_ + -72, this.f_97736_ + -68, 0, 0, 53, 82, 53, 82);
		if (KungFu138Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_8.png"), this.f_97735_ + 16, this.f_97736_ + -68, 0, 0, 53, 82, 53, 82);
		if (KungFu148Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/kungfu_1_8.png"), this.f_97735_ + 104, this.f_97736_ + -68, 0, 0, 53, 82, 53, 82);
		// Blending is turned off again after the overlays so it does not stay on for later
		// drawing.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is handled here and returns true, so the superclass never receives it; every
	 * other key goes to the superclass.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The start counter is shown only while StartPrac1Procedure is true, while most other
		// labels depend on UnstartPractice1Procedure, which is called anew for each one on every
		// frame.
		if (StartPrac1Procedure.execute(entity))
			guiGraphics.m_280056_(f_96547_, TextCountStart1Procedure.execute(entity), -192, -88, -13210, false);
		// Text returned by the procedures is drawn as given; the fixed labels further down are
		// passed as translation keys.
		if (UnstartPractice1Procedure.execute(entity))
			guiGraphics.m_280056_(f_96547_, CountBiKyProcedure.execute(entity), -52, 40, -39322, false);
		if (UnstartPractice1Procedure.execute(entity))
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.waifu_of_god.truc_bi_ky_gui.label_choosing_the_wrong_posture_wil"), -208, -40, -1, false);
		if (UnstartPractice1Procedure.execute(entity))
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.waifu_of_god.truc_bi_ky_gui.label_choosing_all_the_correct_postu"), -208, -12, -1, false);
		if (UnstartPractice1Procedure.execute(entity))
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.waifu_of_god.truc_bi_ky_gui.label_uses_reaches_zero_the_item_will"), -196, -28, -1, false);
		if (UnstartPractice1Procedure.execute(entity))
			guiGraphics.m_280056_(f_96547_, TimeMauTuTheProcedure.execute(entity), -76, 56, -13210, false);
		if (UnstartPractice1Procedure.execute(entity))
			guiGraphics.m_280056_(f_96547_, TimeMoiLuaChonProcedure.execute(entity), -112, 72, -6684775, false);
		// ChoceTuTheProcedure gates both this timer and the phase text at the end, so both appear
		// or disappear together.
		if (ChoceTuTheProcedure.execute(entity))
			guiGraphics.m_280056_(f_96547_, TimeChoceTuTheProcedure.execute(entity), -168, -96, -52429, false);
		if (UnstartPractice1Procedure.execute(entity))
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.waifu_of_god.truc_bi_ky_gui.label_exiting_the_gui_after_pressing"), -208, -68, -1, false);
		if (UnstartPractice1Procedure.execute(entity))
			guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.waifu_of_god.truc_bi_ky_gui.label_the_number_of_item_uses"), -196, -56, -1, false);
		// Drawn last, so it paints over any label above that overlaps it.
		if (ChoceTuTheProcedure.execute(entity))
			guiGraphics.m_280056_(f_96547_, PhaseTuTheProcedure.execute(entity), -20, 20, -10040065, false);
	}

	/**
	 * Calls the superclass setup first and then builds the three buttons at offsets from f_97735_
	 * and f_97736_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The click action checks UnstartPractice1Procedure again, so clicking while it is false
		// does nothing, even though the button stays registered.
		this.button_start_practicing = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.truc_bi_ky_gui.button_start_practicing"), e -> {
			if (UnstartPractice1Procedure.execute(entity)) {
				// The message goes to the server and the same handler runs right away on the
				// client with id 0, so both sides act on the click.
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new TrucBiKyGUIButtonMessage(0, x, y, z));
				TrucBiKyGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -48, this.f_97736_ + 16, 96, 20).build(builder -> new Button(builder) {
			// Skips drawing entirely while UnstartPractice1Procedure is false, so the button stays
			// hidden in the same state where its click does nothing.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (!UnstartPractice1Procedure.execute(entity))
					return;
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		// The key follows the "button:" plus field name pattern used for all three entries.
		guistate.put("button:button_start_practicing", button_start_practicing);
		this.m_142416_(button_start_practicing);
		// 72x72 button whose texture is 72x144; a vertical step of 72 means the lower half of the
		// image is used for the hovered state. Unlike the start button, its click has no condition
		// and always sends id 1.
		imagebutton_air_72x72 = new ImageButton(this.f_97735_ + -92, this.f_97736_ + -64, 72, 72, 0, 0, 72, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_air_72x72.png"), 72, 144, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new TrucBiKyGUIButtonMessage(1, x, y, z));
			TrucBiKyGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_air_72x72", imagebutton_air_72x72);
		this.m_142416_(imagebutton_air_72x72);
		// Same layout as the previous image button with its own texture, placed at x offset 16
		// instead of -92, so the two do not overlap; it always sends id 2.
		imagebutton_air_72x721 = new ImageButton(this.f_97735_ + 16, this.f_97736_ + -64, 72, 72, 0, 0, 72, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_air_72x721.png"), 72, 144, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new TrucBiKyGUIButtonMessage(2, x, y, z));
			TrucBiKyGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_air_72x721", imagebutton_air_72x721);
		this.m_142416_(imagebutton_air_72x721);
	}
}
