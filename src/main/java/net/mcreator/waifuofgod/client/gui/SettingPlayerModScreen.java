/*
 * Shows a centered screen that lists translated warning labels about turning off the mod's
 * features for this player. It offers a confirm button and a cancel button. Each button sends a
 * SettingPlayerModButtonMessage with id 0 or 1 to the server and runs the same handler locally.
 * The background pass only sets and clears the blend state, so the labels and buttons are drawn
 * straight over the dimmed world.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.SettingPlayerModButtonMessage;
import net.mcreator.waifuofgod.world.inventory.SettingPlayerModMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SettingPlayerModScreen extends AbstractContainerScreen<SettingPlayerModMenu> {
	/**
	 * Shared static map from SettingPlayerModMenu; each init overwrites the button entries under
	 * the same keys.
	 */
	private static final HashMap<String, Object> guistate = SettingPlayerModMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_disable_features_for_individual;
	Button button_cancel;
	public SettingPlayerModScreen(SettingPlayerModMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero size centers the base position on the window, so the label and button offsets are
		// relative to the center.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * Draws the dim backdrop, then the container and widgets, then any hovered item tooltip; this
	 * screen adds no drawing of its own.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// No texture is drawn between enabling and disabling blend, so this pass leaves nothing on
		// screen.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (GLFW 256) closes the container through the player and consumes the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the center; lines at x -192 are indented 12 pixels,
		// continuing the line above them.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_player_mod.label_effects_after_turning_it_off"), -204, -68, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_player_mod.label_modcontrolled_entities_with_c"), -204, -52, -154, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_player_mod.label_times_stronger_than_you"), -192, -40, -154, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_player_mod.label_no_world_events_will_occur_in"), -204, -24, -154, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_player_mod.label_you_will_not_be_able_to_receiv"), -204, -8, -154, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_player_mod.label_possessing_more_advanced_game_me"), -192, 4, -154, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_player_mod.label_against_players_with_much_higher"), -192, 16, -154, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_player_mod.label_you_can_reenable_the_feature_by"), -204, 40, -13369345, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.setting_player_mod.label_rightctrl_key"), -204, 52, -13369345, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Wide 224x20 button centered horizontally (center-112) near the top; it sends id 0 and
		// runs the same handler locally.
		button_disable_features_for_individual = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_player_mod.button_disable_features_for_individual"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingPlayerModButtonMessage(0, x, y, z));
				SettingPlayerModButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 112, this.f_97736_ - 92, 224, 20).m_253136_();
		guistate.put("button:button_disable_features_for_individual", button_disable_features_for_individual);
		this.m_142416_(button_disable_features_for_individual);
		// Small 44x20 button below the labels at center+76, sending id 1. Any closing behavior
		// comes from the message handler, not from this screen.
		button_cancel = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.setting_player_mod.button_cancel"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SettingPlayerModButtonMessage(1, x, y, z));
				SettingPlayerModButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 24, this.f_97736_ + 76, 44, 20).m_253136_();
		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
	}
}
