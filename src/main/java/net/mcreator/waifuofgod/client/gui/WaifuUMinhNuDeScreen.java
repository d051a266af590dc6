/*
 * Client screen for a menu opened at a block position: it shows two text fields, seven action
 * buttons and a live model of an entity picked by EntityModelProcedure, with no background
 * texture. Each button click sends a WaifuUMinhNuDeButtonMessage carrying its index (0 to 6) and
 * the position to the server and also runs the same action locally. The fields and buttons are
 * stored in the menu's static guistate map, so other code can read the current text. Three buttons
 * are shown and act only while their procedure returns true.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.WaifuUMinhNuDeButtonMessage;
import net.mcreator.waifuofgod.procedures.EntityModelProcedure;
import net.mcreator.waifuofgod.procedures.OnButtonFixedProcedure;
import net.mcreator.waifuofgod.procedures.OnButtonRestProcedure;
import net.mcreator.waifuofgod.procedures.OnButtonSprintProcedure;
import net.mcreator.waifuofgod.world.inventory.WaifuUMinhNuDeMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WaifuUMinhNuDeScreen extends AbstractContainerScreen<WaifuUMinhNuDeMenu> {
	/**
	 * Shared static map owned by the menu class; each init overwrites its entries with the newest
	 * widgets.
	 */
	private final static HashMap<String, Object> guistate = WaifuUMinhNuDeMenu.guistate;
	final Level world;
	final int x, y, z;
	final Player entity;
	EditBox NameWaifu;
	EditBox Colors;
	Button button_set;
	Button button_respawn_waifu;
	Button button_interact;
	Button button_sit;
	Button button_stand;
	Button button_sprint;
	Button button_support_attack;

	public WaifuUMinhNuDeScreen(WaifuUMinhNuDeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A zero image size puts the left and top origin at the screen centre, so every offset
		// below is measured from the centre: on a 400x240 screen the origin is (200,120) and
		// NameWaifu sits at (43,9).
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The two edit boxes are added as plain widgets rather than renderable ones, so they must
		// be drawn here by hand.
		NameWaifu.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Colors.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure returns a living entity; a null or non-living
		// result skips it.
		if (EntityModelProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + -168, this.f_97736_ + 84, 40, 0 + (float) Math.atan((this.f_97735_ + -168 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 35 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover area is one pixel wider on each side than NameWaifu (x -157..-87, y
		// -111..-93), because the bounds are exclusive.
		if (mouseX > this.f_97735_ - 158 && mouseX < this.f_97735_ - 86 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 92)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.waifu_u_minh_nu_de.tooltip_name_needs_to_be_changed"), mouseX, mouseY);
		// Same exclusive-bounds hover test around the 16 px wide Colors box.
		if (mouseX > this.f_97735_ - 178 && mouseX < this.f_97735_ - 160 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 92)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.waifu_u_minh_nu_de.tooltip_the_number_gives_the_color_of_th"), mouseX, mouseY);
	}

	/**
	 * Left empty so the default title and inventory labels are not drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * No texture is drawn; the shader colour is reset to opaque white and blending ends disabled.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW code for Escape, which closes the container through the player so that
		// the server side is also told.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused field receives every other key, so typing a letter bound to the inventory key
		// does not close the screen.
		if (NameWaifu.m_93696_())
			return NameWaifu.m_7933_(key, b, c);
		if (Colors.m_93696_())
			return Colors.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Ticking the fields keeps their cursor blinking.
		super.m_181908_();
		NameWaifu.m_94120_();
		Colors.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before super.m_6574_ runs init again and replaces both boxes; without
		// this the typed text would be lost on resize.
		String NameWaifuValue = NameWaifu.m_94155_();
		String ColorsValue = Colors.m_94155_();
		super.m_6574_(minecraft, width, height);
		NameWaifu.m_94144_(NameWaifuValue);
		Colors.m_94144_(ColorsValue);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		NameWaifu = new EditBox(this.f_96547_, this.f_97735_ + -157, this.f_97736_ + -111, 70, 18, Component.m_237115_("gui.waifu_of_god.waifu_u_minh_nu_de.NameWaifu"));
		// Raises the character limit of the field to 32767.
		NameWaifu.m_94199_(32767);
		guistate.put("text:NameWaifu", NameWaifu);
		this.m_7787_(NameWaifu);
		Colors = new EditBox(this.f_96547_, this.f_97735_ + -177, this.f_97736_ + -111, 16, 18, Component.m_237115_("gui.waifu_of_god.waifu_u_minh_nu_de.Colors"));
		Colors.m_94199_(32767);
		guistate.put("text:Colors", Colors);
		this.m_7787_(Colors);
		// Each button's click handler sends its index to the server and then calls
		// handleButtonAction with the same index on the client; the indices follow the order in
		// which the buttons are created.
		button_set = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_u_minh_nu_de.button_set"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuUMinhNuDeButtonMessage(0, x, y, z));
			WaifuUMinhNuDeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + -208, this.f_97736_ + -112, 27, 20).m_253136_();
		guistate.put("button:button_set", button_set);
		this.m_142416_(button_set);
		button_respawn_waifu = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_u_minh_nu_de.button_respawn_waifu"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuUMinhNuDeButtonMessage(1, x, y, z));
			WaifuUMinhNuDeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + -208, this.f_97736_ + -92, 81, 20).m_253136_();
		guistate.put("button:button_respawn_waifu", button_respawn_waifu);
		this.m_142416_(button_respawn_waifu);
		button_interact = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_u_minh_nu_de.button_interact"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuUMinhNuDeButtonMessage(2, x, y, z));
			WaifuUMinhNuDeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ + -112, 81, 20).m_253136_();
		guistate.put("button:button_interact", button_interact);
		this.m_142416_(button_interact);
		button_sit = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_u_minh_nu_de.button_sit"), e -> {
			// The procedure is checked again on click because the hidden button is still
			// registered and can still be clicked while it is not drawn.
			if (OnButtonRestProcedure.execute(world, x, y, z, entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuUMinhNuDeButtonMessage(3, x, y, z));
				WaifuUMinhNuDeButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ + -92, 36, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (OnButtonRestProcedure.execute(world, x, y, z, entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_sit", button_sit);
		this.m_142416_(button_sit);
		button_stand = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_u_minh_nu_de.button_stand"), e -> {
			// Stand uses OnButtonFixedProcedure for both the click gate and the visibility gate,
			// index 4.
			if (OnButtonFixedProcedure.execute(world, x, y, z, entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuUMinhNuDeButtonMessage(4, x, y, z));
				WaifuUMinhNuDeButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 162, this.f_97736_ + -92, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (OnButtonFixedProcedure.execute(world, x, y, z, entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_stand", button_stand);
		this.m_142416_(button_stand);
		button_sprint = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_u_minh_nu_de.button_sprint"), e -> {
			// Sprint is gated the same way by OnButtonSprintProcedure, index 5.
			if (OnButtonSprintProcedure.execute(world, x, y, z, entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuUMinhNuDeButtonMessage(5, x, y, z));
				WaifuUMinhNuDeButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 162, this.f_97736_ + -72, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (OnButtonSprintProcedure.execute(world, x, y, z, entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_sprint", button_sprint);
		this.m_142416_(button_sprint);
		// Support attack has no gate; it is placed below the model at topPos+92 with index 6.
		button_support_attack = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_u_minh_nu_de.button_support_attack"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuUMinhNuDeButtonMessage(6, x, y, z));
			WaifuUMinhNuDeButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ + 92, 80, 20).m_253136_();
		guistate.put("button:button_support_attack", button_support_attack);
		this.m_142416_(button_support_attack);
	}
}
