/*
 * Builds a settings panel on top of SettingModMenu with two text boxes, twelve buttons, two
 * labels, hover tooltips and an event status icon. m_7856_ creates every widget and records each
 * one in the guistate map shared with SettingModMenu. Each button sends SettingModButtonMessage
 * with its own index and the container's x, y, z to the server, then runs handleButtonAction with
 * the same values on the client. AllowCoomandProcedure decides on every frame and every click
 * whether the set and run buttons are shown and act, and EventPauseProcedure and
 * EventResumeProcedure choose which event icon is drawn.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.SettingModButtonMessage;
import net.mcreator.waifuofgod.procedures.AllowCoomandProcedure;
import net.mcreator.waifuofgod.procedures.EventPauseProcedure;
import net.mcreator.waifuofgod.procedures.EventResumeProcedure;
import net.mcreator.waifuofgod.world.inventory.SettingModMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SettingModScreen extends AbstractContainerScreen<SettingModMenu> {
	/**
	 * Static map taken from SettingModMenu, so widgets stored here by one screen instance can be
	 * read through that map elsewhere; m_7856_ overwrites the same keys each time it runs.
	 */
	private final static HashMap<String, Object> guistate = SettingModMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container and sent unchanged with every button message.
	 */
	private final int x, y, z;
	final Player entity;
	EditBox GodCommand;
	EditBox SetLevel;
	Button button_gui_health;
	Button button_delete_all_magic;
	Button button_teleport_all_waifu;
	Button button_guide_to_power_levels;
	Button button_ssbsingle_target_magic;
	Button button_shouting_magic;
	Button button_ss6ultimate_magic;
	Button button_ss6ssl;
	Button button_set;
	Button button_set_ui_position;
	Button button_event;
	Button button_run;

	public SettingModScreen(SettingModMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are set to 0; every widget, tooltip and icon below is placed as an offset
		// from f_97735_ and f_97736_, and many offsets are negative, so those widgets sit left of
		// or above that origin.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Always answers true to the base class, whatever the panel's state.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * Draws in layers: m_280273_ first, then super, then the two text boxes, then m_280072_, and
	 * last the hand-made tooltips, which therefore appear above everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes are drawn here by hand, after super, so they sit above what super drew.
		GodCommand.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		SetLevel.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip rectangle copies its button's bounds with strict comparisons, e.g.
		// button_gui_health at (+112, +48) sized 96x20 gives 112 < x < 208 and 48 < y < 68, so
		// edge pixels show no tooltip. Moving or resizing a button in m_7856_ means editing its
		// rectangle here too.
		if (mouseX > this.f_97735_ + 112 && mouseX < this.f_97735_ + 208 && mouseY > this.f_97736_ + 48 && mouseY < this.f_97736_ + 68)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_mod.tooltip_button_to_change_the_health_bar"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 112 && mouseX < this.f_97735_ + 208 && mouseY > this.f_97736_ + 96 && mouseY < this.f_97736_ + 116)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_mod.tooltip_press_the_button_if_a_spell_does"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 112 && mouseX < this.f_97735_ + 208 && mouseY > this.f_97736_ + 72 && mouseY < this.f_97736_ + 92)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_mod.tooltip_teleport_all_waifu_remembered_in"), mouseX, mouseY);
		// The left column uses negative offsets: the button at -208 with width 96 ends at -112.
		if (mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 112 && mouseY > this.f_97736_ + 48 && mouseY < this.f_97736_ + 68)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_mod.tooltip_magic_is_largely_based_on_where"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 112 && mouseY > this.f_97736_ + 72 && mouseY < this.f_97736_ + 92)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_mod.tooltip_magic_mainly_creates_streams_of"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 112 && mouseY > this.f_97736_ + 96 && mouseY < this.f_97736_ + 116)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_mod.tooltip_the_magic_primarily_creates_mass"), mouseX, mouseY);
		// Matches button_ss6ssl: -38 plus width 105 gives 67.
		if (mouseX > this.f_97735_ - 38 && mouseX < this.f_97735_ + 67 && mouseY > this.f_97736_ + 24 && mouseY < this.f_97736_ + 44)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_mod.tooltip_recharge_spiritual_item_energy_u"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 112 && mouseX < this.f_97735_ + 208 && mouseY > this.f_97736_ + 24 && mouseY < this.f_97736_ + 44)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_mod.tooltip_adjust_the_display_coordinates_o"), mouseX, mouseY);
		// Covers button_event, 137 plus width 70 giving 207; its text key is tooltip_empty.
		if (mouseX > this.f_97735_ + 137 && mouseX < this.f_97735_ + 207 && mouseY > this.f_97736_ + 0 && mouseY < this.f_97736_ + 20)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_mod.tooltip_empty"), mouseX, mouseY);
	}

	/**
	 * Both textures use the same 16x16 spot at (+117, +0); if both procedures return true, the
	 * resume icon is drawn over the pause icon, and if neither does, nothing appears there.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Colour is reset and blending turned on before the icons, and blending is turned off
		// again afterwards so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		if (EventPauseProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_pause.png"), this.f_97735_ + 117, this.f_97736_ + 0, 0, 0, 16, 16, 16, 16);
		if (EventResumeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + 117, this.f_97736_ + 0, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is Escape in GLFW; it calls m_6915_ on the client player and returns true so no
	 * other handling runs.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused text box gets the key before super, so typing goes into the box instead of the
		// base handling; GodCommand is checked before SetLevel.
		if (GodCommand.m_93696_())
			return GodCommand.m_7933_(key, b, c);
		if (SetLevel.m_93696_())
			return SetLevel.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	/**
	 * Besides the base update, both text boxes get their own m_94120_ call each time this runs.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		GodCommand.m_94120_();
		SetLevel.m_94120_();
	}

	/**
	 * The box texts are read before super and written back after it, so what the user typed
	 * survives even if super replaces the boxes with fresh ones through m_7856_.
	 */
	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		String GodCommandValue = GodCommand.m_94155_();
		String SetLevelValue = SetLevel.m_94155_();
		super.m_6574_(minecraft, width, height);
		GodCommand.m_94144_(GodCommandValue);
		SetLevel.m_94144_(SetLevelValue);
	}

	/**
	 * These coordinates are fixed numbers, not offsets from f_97735_ and f_97736_ like the
	 * widgets; the color arguments are passed as they stand.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_mod.label_waifu_of_gods"), -40, -112, -380623, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_mod.label_proc_nang_luong_linh_thach_hien"), -200, -112, -12829636, false);
	}

	/**
	 * Builds every widget from scratch on each call, placing each one relative to the current
	 * f_97735_ and f_97736_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The overrides keep a hint in step with the content: after either edit path, an empty box
		// shows its translated label as the hint and a non-empty box clears it with null.
		GodCommand = new EditBox(this.f_96547_, this.f_97735_ + -72, this.f_97736_ + 97, 168, 18, Component.m_237115_("gui.waifu_of_god.setting_mod.GodCommand")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.setting_mod.GodCommand").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.setting_mod.GodCommand").getString());
				else
					m_94167_(null);
			}
		};
		// The box starts empty, so the hint is set once here; the overrides handle it only after
		// later edits.
		GodCommand.m_94167_(Component.m_237115_("gui.waifu_of_god.setting_mod.GodCommand").getString());
		GodCommand.m_94199_(32767);
		// Registered under a "text:" key and added with m_7787_, which is why m_88315_ draws it
		// separately.
		guistate.put("text:GodCommand", GodCommand);
		this.m_7787_(GodCommand);
		// Same hint logic as GodCommand, placed 24 pixels higher at +73.
		SetLevel = new EditBox(this.f_96547_, this.f_97735_ + -72, this.f_97736_ + 73, 168, 18, Component.m_237115_("gui.waifu_of_god.setting_mod.SetLevel")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.setting_mod.SetLevel").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.setting_mod.SetLevel").getString());
				else
					m_94167_(null);
			}
		};
		SetLevel.m_94167_(Component.m_237115_("gui.waifu_of_god.setting_mod.SetLevel").getString());
		SetLevel.m_94199_(32767);
		guistate.put("text:SetLevel", SetLevel);
		this.m_7787_(SetLevel);
		// Every button follows this pattern: the index (0 here, up to 11 for button_run) is all
		// that tells the handler which button was pressed, and the handler runs on both sides with
		// the same entity and coordinates. Changing an index changes which action the button
		// triggers.
		button_gui_health = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_mod.button_gui_health"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingModButtonMessage(0, x, y, z));
			SettingModButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 112, this.f_97736_ + 48, 96, 20).m_253136_();
		guistate.put("button:button_gui_health", button_gui_health);
		this.m_142416_(button_gui_health);
		button_delete_all_magic = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_mod.button_delete_all_magic"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingModButtonMessage(1, x, y, z));
			SettingModButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 112, this.f_97736_ + 96, 96, 20).m_253136_();
		guistate.put("button:button_delete_all_magic", button_delete_all_magic);
		this.m_142416_(button_delete_all_magic);
		button_teleport_all_waifu = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_mod.button_teleport_all_waifu"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingModButtonMessage(2, x, y, z));
			SettingModButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 112, this.f_97736_ + 72, 96, 20).m_253136_();
		guistate.put("button:button_teleport_all_waifu", button_teleport_all_waifu);
		this.m_142416_(button_teleport_all_waifu);
		button_guide_to_power_levels = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_mod.button_guide_to_power_levels"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingModButtonMessage(3, x, y, z));
			SettingModButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + -58, this.f_97736_ + 48, 125, 20).m_253136_();
		guistate.put("button:button_guide_to_power_levels", button_guide_to_power_levels);
		this.m_142416_(button_guide_to_power_levels);
		button_ssbsingle_target_magic = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_mod.button_ssbsingle_target_magic"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingModButtonMessage(4, x, y, z));
			SettingModButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + -208, this.f_97736_ + 48, 96, 20).m_253136_();
		guistate.put("button:button_ssbsingle_target_magic", button_ssbsingle_target_magic);
		this.m_142416_(button_ssbsingle_target_magic);
		button_shouting_magic = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_mod.button_shouting_magic"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingModButtonMessage(5, x, y, z));
			SettingModButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + -208, this.f_97736_ + 72, 96, 20).m_253136_();
		guistate.put("button:button_shouting_magic", button_shouting_magic);
		this.m_142416_(button_shouting_magic);
		button_ss6ultimate_magic = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_mod.button_ss6ultimate_magic"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingModButtonMessage(6, x, y, z));
			SettingModButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + -208, this.f_97736_ + 96, 96, 20).m_253136_();
		guistate.put("button:button_ss6ultimate_magic", button_ss6ultimate_magic);
		this.m_142416_(button_ss6ultimate_magic);
		button_ss6ssl = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_mod.button_ss6ssl"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingModButtonMessage(7, x, y, z));
			SettingModButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + -38, this.f_97736_ + 24, 105, 20).m_253136_();
		guistate.put("button:button_ss6ssl", button_ss6ssl);
		this.m_142416_(button_ss6ssl);
		// Index 8 is sent only when AllowCoomandProcedure returns true at click time; otherwise
		// the click does nothing.
		button_set = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_mod.button_set"), e -> {
			if (AllowCoomandProcedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingModButtonMessage(8, x, y, z));
				SettingModButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -98, this.f_97736_ + 96, 25, 20).build(e -> new Button(e) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AllowCoomandProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		});
		guistate.put("button:button_set", button_set);
		this.m_142416_(button_set);
		button_set_ui_position = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_mod.button_set_ui_position"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingModButtonMessage(9, x, y, z));
			SettingModButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 112, this.f_97736_ + 24, 96, 20).m_253136_();
		guistate.put("button:button_set_ui_position", button_set_ui_position);
		this.m_142416_(button_set_ui_position);
		// Sits at (+137, +0), just right of the 16x16 event icon drawn at +117.
		button_event = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_mod.button_event"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingModButtonMessage(10, x, y, z));
			SettingModButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).m_252987_(this.f_97735_ + 137, this.f_97736_ + 0, 70, 20).m_253136_();
		guistate.put("button:button_event", button_event);
		this.m_142416_(button_event);
		// Same gating as button_set, using index 11; it is placed at +72, beside SetLevel, while
		// button_set is placed at +96, beside GodCommand.
		button_run = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_mod.button_run"), e -> {
			if (AllowCoomandProcedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingModButtonMessage(11, x, y, z));
				SettingModButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -98, this.f_97736_ + 72, 25, 20).build(e -> new Button(e) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AllowCoomandProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		});
		guistate.put("button:button_run", button_run);
		this.m_142416_(button_run);
	}
}
