/*
 * Drives a 397 by 180 control panel for a menu bound to x, y, z. It has three full-width mode
 * buttons stacked 24 pixels apart, plus a bottom button. Each button sends a ChienKyButtonMessage
 * with its index 0 to 3 and the coordinates to the server, then runs handleButtonAction locally
 * with the same values. On every frame, ModeChienKy1 to 3 Procedure decide which rows get a marker
 * icon. HpFlag, TickLiveFlag, EnergyFlag and CostFlag Procedure supply four text lines. Hovering a
 * mode button shows its tooltip.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.ChienKyButtonMessage;
import net.mcreator.waifuofgod.procedures.CostFlagProcedure;
import net.mcreator.waifuofgod.procedures.EnergyFlagProcedure;
import net.mcreator.waifuofgod.procedures.HpFlagProcedure;
import net.mcreator.waifuofgod.procedures.ModeChienKy1Procedure;
import net.mcreator.waifuofgod.procedures.ModeChienKy2Procedure;
import net.mcreator.waifuofgod.procedures.ModeChienKy3Procedure;
import net.mcreator.waifuofgod.procedures.TickLiveFlagProcedure;
import net.mcreator.waifuofgod.world.inventory.ChienKyMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ChienKyScreen extends AbstractContainerScreen<ChienKyMenu> {
	/**
	 * Static map shared with ChienKyMenu. Each m_7856_ call stores all four buttons under
	 * "button:" plus the field name, replacing earlier entries.
	 */
	private final static HashMap<String, Object> guistate = ChienKyMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_energy_charging_mode;
	Button button_formation_activation_mode;
	Button button_combined_mode_activate_formatio;
	Button button_retrieve_the_flag;

	public ChienKyScreen(ChienKyMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 397 by 180 is used both as the drawn size and as the texture size of chien_ky.png in
		// m_7286_.
		this.f_97726_ = 397;
		this.f_97727_ = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/chien_ky.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draws m_280273_ first, then the superclass, then m_280072_. The tooltips below are drawn
		// last, so they appear over everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover test uses the same rectangle as one mode button: x from 6 to 366, and y rows
		// 6–26, 30–50 and 54–74. The comparisons are strict, so edges are excluded. For example,
		// with f_97735_ at 100, mouseX 106 shows nothing, while 107 shows this tooltip. The
		// retrieve button has no tooltip.
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 366 && mouseY > f_97736_ + 6 && mouseY < f_97736_ + 26)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.chien_ky.tooltip_place_the_flag_in_an_energyrich"), mouseX, mouseY);
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 366 && mouseY > f_97736_ + 30 && mouseY < f_97736_ + 50)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.chien_ky.tooltip_the_formation_activates_once_eve"), mouseX, mouseY);
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 366 && mouseY > f_97736_ + 54 && mouseY < f_97736_ + 74)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.chien_ky.tooltip_energy_will_be_consumed_twice_as"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The three mode checks are independent, so zero, one or several markers can show at once.
		// Each 16 by 16 icon sits at x 371, just right of the button ends at 366, on that button's
		// row.
		if (ModeChienKy1Procedure.execute(world, x, y, z, entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + 371, this.f_97736_ + 6, 0, 0, 16, 16, 16, 16);
		if (ModeChienKy2Procedure.execute(world, x, y, z, entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + 371, this.f_97736_ + 30, 0, 0, 16, 16, 16, 16);
		if (ModeChienKy3Procedure.execute(world, x, y, z, entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/event_resume.png"), this.f_97735_ + 371, this.f_97736_ + 54, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_91074_ and returns true without calling super. Any other
		// key is passed to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each procedure is called again on every label pass, so the text follows the current
		// state. Lines are spaced 16 apart, from y 82 to 130, below the third button row that ends
		// at 74.
		guiGraphics.m_280056_(this.f_96547_, HpFlagProcedure.execute(world, x, y, z, entity), 11, 82, -10066330, false);
		guiGraphics.m_280056_(this.f_96547_, TickLiveFlagProcedure.execute(world, x, y, z, entity), 11, 98, -10066330, false);
		guiGraphics.m_280056_(this.f_96547_, EnergyFlagProcedure.execute(world, x, y, z, entity), 11, 114, -10066330, false);
		guiGraphics.m_280056_(this.f_96547_, CostFlagProcedure.execute(world, x, y, z, entity), 11, 130, -10066330, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ runs before any button position is read from f_97735_ and f_97736_.
		super.m_7856_();
		// The three mode buttons share x offset 6 and width 360. Their y offsets are 6, 30 and 54,
		// each 24 apart, which leaves a 4-pixel gap between the 20-tall buttons.
		button_energy_charging_mode = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.chien_ky.button_energy_charging_mode"), e -> {
			// The index sent here (0 to 3, in creation order) is what identifies the pressed
			// button to handleButtonAction. The server-bound message and the local call carry the
			// same index and coordinates.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ChienKyButtonMessage(0, x, y, z));
			ChienKyButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 6, 360, 20).m_253136_();
		guistate.put("button:button_energy_charging_mode", button_energy_charging_mode);
		this.m_142416_(button_energy_charging_mode);
		button_formation_activation_mode = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.chien_ky.button_formation_activation_mode"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ChienKyButtonMessage(1, x, y, z));
			ChienKyButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 30, 360, 20).m_253136_();
		guistate.put("button:button_formation_activation_mode", button_formation_activation_mode);
		this.m_142416_(button_formation_activation_mode);
		button_combined_mode_activate_formatio = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.chien_ky.button_combined_mode_activate_formatio"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ChienKyButtonMessage(2, x, y, z));
			ChienKyButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 54, 360, 20).m_253136_();
		guistate.put("button:button_combined_mode_activate_formatio", button_combined_mode_activate_formatio);
		this.m_142416_(button_combined_mode_activate_formatio);
		// Index 3 sits apart from the mode rows, at offset 146, 154 with width 113. Its bottom
		// edge at 174 stays inside the 180-tall panel.
		button_retrieve_the_flag = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.chien_ky.button_retrieve_the_flag"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ChienKyButtonMessage(3, x, y, z));
			ChienKyButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 146, this.f_97736_ + 154, 113, 20).m_253136_();
		guistate.put("button:button_retrieve_the_flag", button_retrieve_the_flag);
		this.m_142416_(button_retrieve_the_flag);
	}
}
