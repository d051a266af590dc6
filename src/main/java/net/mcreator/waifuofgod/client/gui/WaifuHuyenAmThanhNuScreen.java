/*
 * A client-side container screen for a companion entity. It lays out two text boxes, nine text
 * buttons and one image button as offsets from f_97735_ and f_97736_, draws a preview of the
 * entity that EntityModelProcedure returns, and shows hover tooltips over five regions. Each click
 * sends a WaifuHuyenAmThanhNuButtonMessage to the server with the button's index (0 to 9) and the
 * stored x, y, z, and runs handleButtonAction locally with the same values. Four buttons are gated
 * by a procedure that is checked both when drawing and when clicking. The widgets are published
 * into the menu's static guistate map each time m_7856_ builds them.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.WaifuHuyenAmThanhNuButtonMessage;
import net.mcreator.waifuofgod.procedures.EntityModelProcedure;
import net.mcreator.waifuofgod.procedures.OnButtonFixedProcedure;
import net.mcreator.waifuofgod.procedures.OnButtonFlyProcedure;
import net.mcreator.waifuofgod.procedures.OnButtonRestProcedure;
import net.mcreator.waifuofgod.procedures.OnButtonSprintProcedure;
import net.mcreator.waifuofgod.procedures.WaifuRememberedProcedure;
import net.mcreator.waifuofgod.world.inventory.WaifuHuyenAmThanhNuMenu;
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

public class WaifuHuyenAmThanhNuScreen extends AbstractContainerScreen<WaifuHuyenAmThanhNuMenu> {
	/**
	 * This is the menu's own static map, so entries put here can be read through
	 * WaifuHuyenAmThanhNuMenu.guistate. A rebuild replaces the entries under the same keys and
	 * does not clear the map.
	 */
	private final static HashMap<String, Object> guistate = WaifuHuyenAmThanhNuMenu.guistate;
	final Level world;
	/**
	 * These are block coordinates copied from the menu. Together with world and entity they are
	 * passed unchanged to every procedure and every button message.
	 */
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
	Button button_fly;
	Button button_support_attack;
	Button button_remember_waifu;
	ImageButton imagebutton_aim_tien_huyet_1;

	public WaifuHuyenAmThanhNuScreen(WaifuHuyenAmThanhNuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With f_97726_ and f_97727_ set to 0, every widget and tooltip position below is an
		// offset from f_97735_ and f_97736_ alone, which is why many of the offsets are negative.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order sets what lies on top: first the backdrop, then super with the buttons, then
		// the two edit boxes. The edit boxes were registered with m_7787_ and not m_142416_ like
		// the buttons, so they are drawn here by hand.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		NameWaifu.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Colors.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is drawn only if the procedure returns a LivingEntity. It sits at
		// (f_97735_-168, f_97736_+84) at scale 40, and its angles follow the mouse through
		// atan(offset/40.0). For example, with the mouse 40 px left of the model's x, the first
		// angle is atan(1), about 0.785 rad. The 40.0 makes the integer difference a double before
		// the division.
		if (EntityModelProcedure.execute(world, x, y, z, entity) instanceof LivingEntity entt)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 168, this.f_97736_ + 84, 40,
					0.0f + (float) Math.atan((this.f_97735_ - 168 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 35 - mouseY) / 40.0), entt);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The tooltip bounds are strict and mirror the NameWaifu box. With f_97735_ = 200, the
		// name tooltip shows for mouseX from 43 to 113 inclusive.
		if (mouseX > this.f_97735_ - 158 && mouseX < this.f_97735_ - 86 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 112 + 20)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.tooltip_name_needs_to_be_changed"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 178 && mouseX < this.f_97735_ - 178 + 18 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 112 + 20)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.tooltip_the_number_gives_the_color_of_th"), mouseX, mouseY);
		// The tooltip over the remember button appears only while WaifuRememberedProcedure returns
		// true. The button itself is drawn either way.
		if (WaifuRememberedProcedure.execute(world, x, y, z, entity))
			if (mouseX > this.f_97735_ + 127 && mouseX < this.f_97735_ + 127 + 80 && mouseY > this.f_97736_ + 68 && mouseY < this.f_97736_ + 68 + 20)
				guiGraphics.m_280557_(this.f_96547_,
						Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.tooltip_waifu_remembered"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 208 + 75 && mouseY > this.f_97736_ + 92 && mouseY < this.f_97736_ + 92 + 20)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.tooltip_respawn_but_without_reset_text_i"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 107 && mouseX < this.f_97735_ + 107 + 20 && mouseY > this.f_97736_ - 112 && mouseY < this.f_97736_ - 112 + 20)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.tooltip_custom_messege"), mouseX,
					mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// No background texture is drawn. This only resets the shader colour to opaque white and
		// leaves blending disabled.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled before any text box gets it: the player's m_6915_ runs and the
		// event is consumed, even while a box has focus.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box receives the key and its result is returned as is, so typed keys never
		// reach super. NameWaifu is checked before Colors.
		if (NameWaifu.m_93696_())
			return NameWaifu.m_7933_(key, b, c);
		if (Colors.m_93696_())
			return Colors.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Both edit boxes are forwarded this call every time the screen's own m_181908_ runs.
		NameWaifu.m_94120_();
		Colors.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int gx, int gy) {
		// super can rebuild the widgets through m_7856_, which makes new, empty edit boxes.
		// Reading the text before and writing it back after keeps what the user typed.
		String NameWaifuValue = NameWaifu.m_94155_();
		String ColorsValue = Colors.m_94155_();
		super.m_6574_(minecraft, gx, gy);
		NameWaifu.m_94144_(NameWaifuValue);
		Colors.m_94144_(ColorsValue);
	}

	/**
	 * This is an empty override, so nothing is drawn in this pass.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The box covers x offsets -157 to -87 and y offsets -111 to -93, which lies inside the
		// name tooltip region in the render method. Colors below sits likewise inside its own
		// tooltip region.
		NameWaifu = new EditBox(this.f_96547_, this.f_97735_ - 157, this.f_97736_ - 111, 70, 18,
				Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.NameWaifu"));
		NameWaifu.m_94199_(32767);
		guistate.put("text:NameWaifu", NameWaifu);
		this.m_7787_(NameWaifu);
		Colors = new EditBox(this.f_96547_, this.f_97735_ - 177, this.f_97736_ - 111, 16, 18,
				Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.Colors"));
		Colors.m_94199_(32767);
		guistate.put("text:Colors", Colors);
		this.m_7787_(Colors);
		// Each plain button follows the same pattern: it sends its index to the server and calls
		// handleButtonAction on the client with the same index. The index is what tells the two
		// sides which action is meant, so the numbers here must stay in step with the handler.
		button_set = Button
				.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.button_set"), e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuHuyenAmThanhNuButtonMessage(0, x, y, z));
					WaifuHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 112, 27, 20).m_253136_();
		guistate.put("button:button_set", button_set);
		this.m_142416_(button_set);
		button_respawn_waifu = Button
				.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.button_respawn_waifu"), e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuHuyenAmThanhNuButtonMessage(1, x, y, z));
					WaifuHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).m_252987_(this.f_97735_ - 208, this.f_97736_ + 92, 75, 20).m_253136_();
		guistate.put("button:button_respawn_waifu", button_respawn_waifu);
		this.m_142416_(button_respawn_waifu);
		button_interact = Button
				.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.button_interact"), e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuHuyenAmThanhNuButtonMessage(2, x, y, z));
					WaifuHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}).m_252987_(this.f_97735_ + 127, this.f_97736_ - 112, 81, 20).m_253136_();
		guistate.put("button:button_interact", button_interact);
		this.m_142416_(button_interact);
		// The gated buttons check OnButtonRestProcedure (and likewise Fixed, Sprint and Fly below)
		// twice. The overridden m_88315_ skips drawing when the check is false, but the button
		// stays registered and its area stays clickable. The check in the click lambda then stops
		// any message from being sent.
		button_sit = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.button_sit"), e -> {
			if (OnButtonRestProcedure.execute(world, x, y, z, entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuHuyenAmThanhNuButtonMessage(3, x, y, z));
				WaifuHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ - 92, 36, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (OnButtonRestProcedure.execute(world, x, y, z, entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_sit", button_sit);
		this.m_142416_(button_sit);
		button_stand = Button
				.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.button_stand"), e -> {
					if (OnButtonFixedProcedure.execute(world, x, y, z, entity)) {
						WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuHuyenAmThanhNuButtonMessage(4, x, y, z));
						WaifuHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 162, this.f_97736_ - 92, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (OnButtonFixedProcedure.execute(world, x, y, z, entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_stand", button_stand);
		this.m_142416_(button_stand);
		button_sprint = Button
				.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.button_sprint"), e -> {
					if (OnButtonSprintProcedure.execute(world, x, y, z, entity)) {
						WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuHuyenAmThanhNuButtonMessage(5, x, y, z));
						WaifuHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 162, this.f_97736_ - 72, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (OnButtonSprintProcedure.execute(world, x, y, z, entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_sprint", button_sprint);
		this.m_142416_(button_sprint);
		button_fly = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.button_fly"), e -> {
			if (OnButtonFlyProcedure.execute(world, x, y, z, entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuHuyenAmThanhNuButtonMessage(6, x, y, z));
				WaifuHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ - 72, 36, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (OnButtonFlyProcedure.execute(world, x, y, z, entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_fly", button_fly);
		this.m_142416_(button_fly);
		button_support_attack = Button
				.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.button_support_attack"), e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuHuyenAmThanhNuButtonMessage(7, x, y, z));
					WaifuHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}).m_252987_(this.f_97735_ + 127, this.f_97736_ + 92, 80, 20).m_253136_();
		guistate.put("button:button_support_attack", button_support_attack);
		this.m_142416_(button_support_attack);
		// Its area, +127/+68 at 80x20, is the same region used for the remembered tooltip in the
		// render method.
		button_remember_waifu = Button
				.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_huyen_am_thanh_nu.button_remember_waifu"), e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuHuyenAmThanhNuButtonMessage(8, x, y, z));
					WaifuHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 8, x, y, z);
				}).m_252987_(this.f_97735_ + 127, this.f_97736_ + 68, 80, 20).m_253136_();
		guistate.put("button:button_remember_waifu", button_remember_waifu);
		this.m_142416_(button_remember_waifu);
		// The 20x20 button reads from a 20x40 texture starting at (0,0) with a vertical step of
		// 20, so two 20x20 frames are stacked in the image. Its area matches the custom-message
		// tooltip region. It sends index 9.
		imagebutton_aim_tien_huyet_1 = new ImageButton(this.f_97735_ + 107, this.f_97736_ - 112, 20, 20, 0, 0, 20,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_aim_tien_huyet_1.png"), 20, 40, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuHuyenAmThanhNuButtonMessage(9, x, y, z));
					WaifuHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_aim_tien_huyet_1", imagebutton_aim_tien_huyet_1);
		this.m_142416_(imagebutton_aim_tien_huyet_1);
	}
}
