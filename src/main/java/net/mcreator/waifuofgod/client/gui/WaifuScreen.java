/*
 * Client-side container screen for a waifu menu: it draws two text fields, a preview of the living
 * entity that a procedure returns (turned toward the mouse), hover tooltips and eight buttons.
 * Each button click sends an indexed WaifuButtonMessage (0 to 7) to the server and also runs
 * WaifuButtonMessage.handleButtonAction locally with the same index and coordinates. Three buttons
 * are drawn and acted on only while their procedure returns true, and the remember tooltip is
 * gated the same way. Every widget is created in init and also stored in the static guistate map
 * shared with WaifuMenu.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.WaifuButtonMessage;
import net.mcreator.waifuofgod.procedures.EntityModelProcedure;
import net.mcreator.waifuofgod.procedures.OnButtonFixedProcedure;
import net.mcreator.waifuofgod.procedures.OnButtonRestProcedure;
import net.mcreator.waifuofgod.procedures.OnButtonSprintProcedure;
import net.mcreator.waifuofgod.procedures.WaifuRememberedProcedure;
import net.mcreator.waifuofgod.world.inventory.WaifuMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WaifuScreen extends AbstractContainerScreen<WaifuMenu> {
	/**
	 * This is the same map object as WaifuMenu.guistate, so entries outlive this screen and are
	 * overwritten each time init runs.
	 */
	private final static HashMap<String, Object> guistate = WaifuMenu.guistate;
	final Level world;
	/**
	 * These block coordinates come from the menu and are passed unchanged to every procedure call
	 * and button message.
	 */
	final int x, y, z;
	final Player entity;
	/**
	 * The edit boxes are null until init runs, and render, keyPressed, tick and resize all use
	 * them directly.
	 */
	EditBox NameWaifu;
	EditBox Colors;
	Button button_staying;
	Button button_act;
	Button button_sitting_mode;
	Button button_follow_player;
	Button button_mode_texture;
	Button button_set_name;
	Button button_remember_waifu;
	ImageButton imagebutton_aim_tien_huyet_1;

	public WaifuScreen(WaifuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero-size panel the base init puts the origin at the screen centre, so every
		// offset below is measured from the centre.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The edit boxes were added with addWidget, which handles input but not drawing, so they
		// are drawn by hand after the base render.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		NameWaifu.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Colors.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only if the procedure returns a LivingEntity, anchored 168 px left
		// of centre and 84 px below at scale 35. Its yaw is atan(dx/40): a mouse 40 px left of the
		// anchor gives atan(1), about 0.785 rad.
		if (EntityModelProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 168, this.f_97736_ + 84, 35, 0.0F + (float) Math.atan((this.f_97735_ - 168 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 35 - mouseY) / 40.0), _ent);
		m_280072_(guiGraphics, mouseX, mouseY);
		// This hover box covers the name field (x from -157 to -87, y from -111 to -93). Because
		// the bounds are strict, the edge pixels at -158 and -86 do not count.
		if (mouseX > this.f_97735_ - 158 && mouseX < this.f_97735_ - 86 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 92)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.waifu.tooltip_name_needs_to_be_changed"), mouseX, mouseY);
		// This hover box covers the 16 px colour field at x -177.
		if (mouseX > this.f_97735_ - 178 && mouseX < this.f_97735_ - 160 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 92)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.waifu.tooltip_the_number_gives_the_color_of_th"), mouseX, mouseY);
		// The remember tooltip shows only while the procedure returns true, over the remember
		// button's 80x20 area at (+127, +92).
		if (WaifuRememberedProcedure.execute(world, x, y, z, entity)) {
			if (mouseX > this.f_97735_ + 127 && mouseX < this.f_97735_ + 207 && mouseY > this.f_97736_ + 92 && mouseY < this.f_97736_ + 112)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.waifu.tooltip_waifu_remembered"), mouseX, mouseY);
		}
		// This hover box matches the 20x20 image button at (+107, -112).
		if (mouseX > this.f_97735_ + 107 && mouseX < this.f_97735_ + 127 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 92)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.waifu.tooltip_custom_message_interact"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to white, and blending is switched on and off with nothing
		// drawn in between, so no background texture appears.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	/**
	 * The body is left empty so that no title or inventory labels are drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// The screen closes through the local player's container close, not only by removing
			// the screen.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused edit box takes the key, and its result is returned, so typing keys such as the
		// inventory key does not reach the base handler and close the screen.
		if (NameWaifu.m_93696_())
			return NameWaifu.m_7933_(key, b, c);
		if (Colors.m_93696_())
			return Colors.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// This advances each edit box's cursor blink.
		super.m_181908_();
		NameWaifu.m_94120_();
		Colors.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Resizing runs init again, which creates new edit boxes, so the typed text is saved first
		// and written back after.
		String NameWaifuValue = NameWaifu.m_94155_();
		String ColorsValue = Colors.m_94155_();
		super.m_6574_(minecraft, width, height);
		NameWaifu.m_94144_(NameWaifuValue);
		Colors.m_94144_(ColorsValue);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		NameWaifu = new EditBox(this.f_96547_, this.f_97735_ - 157, this.f_97736_ - 111, 70, 18, Component.m_237115_("gui.waifu_of_god.waifu.NameWaifu"));
		// This raises the length limit above EditBox's default of 32 characters.
		NameWaifu.m_94199_(32767);
		guistate.put("text:NameWaifu", NameWaifu);
		this.m_7787_(NameWaifu);
		Colors = new EditBox(this.f_96547_, this.f_97735_ - 177, this.f_97736_ - 111, 16, 18, Component.m_237115_("gui.waifu_of_god.waifu.Colors"));
		Colors.m_94199_(32767);
		guistate.put("text:Colors", Colors);
		this.m_7787_(Colors);
		// Index 0 is sent and handled only while OnButtonRestProcedure returns true. The local
		// handleButtonAction call runs the same action on the client player.
		button_staying = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu.button_staying"), e -> {
			if (OnButtonRestProcedure.execute(world, x, y, z, entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuButtonMessage(0, x, y, z));
				WaifuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ - 92, 36, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (OnButtonRestProcedure.execute(world, x, y, z, entity)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_staying", button_staying);
		this.m_142416_(button_staying);
		// Index 1 has no condition, so every click sends it.
		button_act = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu.button_act"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuButtonMessage(1, x, y, z));
			WaifuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ - 112, 81, 20).m_253136_();
		guistate.put("button:button_act", button_act);
		this.m_142416_(button_act);
		// Index 2 uses OnButtonFixedProcedure to gate both drawing and clicks.
		button_sitting_mode = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu.button_sitting_mode"), e -> {
			if (OnButtonFixedProcedure.execute(world, x, y, z, entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuButtonMessage(2, x, y, z));
				WaifuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 162, this.f_97736_ - 92, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (OnButtonFixedProcedure.execute(world, x, y, z, entity)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_sitting_mode", button_sitting_mode);
		this.m_142416_(button_sitting_mode);
		// Index 3 uses OnButtonSprintProcedure to gate both drawing and clicks.
		button_follow_player = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu.button_follow_player"), e -> {
			if (OnButtonSprintProcedure.execute(world, x, y, z, entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuButtonMessage(3, x, y, z));
				WaifuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 162, this.f_97736_ - 72, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (OnButtonSprintProcedure.execute(world, x, y, z, entity)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		});
		guistate.put("button:button_follow_player", button_follow_player);
		this.m_142416_(button_follow_player);
		// Index 4 has no condition.
		button_mode_texture = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu.button_mode_texture"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuButtonMessage(4, x, y, z));
			WaifuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 92, 85, 20).m_253136_();
		guistate.put("button:button_mode_texture", button_mode_texture);
		this.m_142416_(button_mode_texture);
		// Index 5 has no condition and sits just left of the colour field.
		button_set_name = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu.button_set_name"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuButtonMessage(5, x, y, z));
			WaifuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 112, 27, 20).m_253136_();
		guistate.put("button:button_set_name", button_set_name);
		this.m_142416_(button_set_name);
		// Index 6 has no condition. Its area matches the remember tooltip's hover box.
		button_remember_waifu = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu.button_remember_waifu"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuButtonMessage(6, x, y, z));
			WaifuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ + 92, 80, 20).m_253136_();
		guistate.put("button:button_remember_waifu", button_remember_waifu);
		this.m_142416_(button_remember_waifu);
		// The button is 20x20, and the texture is read from (0,0) on a 20x40 atlas. A hover y
		// offset of 20 makes the lower half the hovered image.
		imagebutton_aim_tien_huyet_1 = new ImageButton(this.f_97735_ + 107, this.f_97736_ - 112, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_aim_tien_huyet_1.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuButtonMessage(7, x, y, z));
			WaifuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		// It is stored in guistate under the "button:" prefix like the text buttons, so lookups
		// use the same key scheme.
		guistate.put("button:imagebutton_aim_tien_huyet_1", imagebutton_aim_tien_huyet_1);
		this.m_142416_(imagebutton_aim_tien_huyet_1);
	}
}
