/*
 * Builds a screen with two text boxes, four buttons and a cursor-following entity model, but no
 * drawn panel. Its size is zero, so every widget sits at a fixed offset from the screen origin,
 * and some offsets are negative. Each button click sends its index (0 to 3) and the menu's x, y, z
 * to the server, then runs the same handler locally. Widgets are stored under "text:" and
 * "button:" keys in the menu's static guistate map. Tooltips come from hard-coded hover rectangles
 * that mirror widget bounds.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.AttackHuyenAmThanhNuButtonMessage;
import net.mcreator.waifuofgod.procedures.EntityModelProcedure;
import net.mcreator.waifuofgod.procedures.WaifuRememberedProcedure;
import net.mcreator.waifuofgod.world.inventory.AttackHuyenAmThanhNuMenu;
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

public class AttackHuyenAmThanhNuScreen extends AbstractContainerScreen<AttackHuyenAmThanhNuMenu> {
	/**
	 * The same static map object as the menu's, so each new screen instance overwrites the entries
	 * an earlier one put under the same keys.
	 */
	private final static HashMap<String, Object> guistate = AttackHuyenAmThanhNuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Created in m_7856_, not the constructor, so the render, key, tick and resize methods below
	 * rely on init having run first.
	 */
	EditBox NameWaifu;
	EditBox Colors;
	Button button_set;
	Button button_respawn_waifu;
	Button button_support_attack;
	Button button_remember_waifu;

	public AttackHuyenAmThanhNuScreen(AttackHuyenAmThanhNuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero size, the inherited centring puts f_97735_/f_97736_ at the screen centre: a
		// 400-wide screen gives f_97735_ = 200, so NameWaifu's left edge lands at 200 - 157 = 43.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes were added with m_7787_ rather than as renderable widgets, so the
		// superclass pass skips them and they must be drawn here.
		NameWaifu.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Colors.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn only when the procedure returns a LivingEntity. Each angle is atan(offset / 40),
		// so a cursor 40 px left of the anchor at f_97735_ - 168 turns the model by atan(1) ≈
		// 0.785 rad.
		if (EntityModelProcedure.execute(world, x, y, z, entity) instanceof LivingEntity livingentity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 168, this.f_97736_ + 84, 40, 0 + (float) Math.atan((this.f_97735_ - 168 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 35 - mouseY) / 40.0), livingentity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// This rectangle spans NameWaifu's bounds (x -157 to -87, y -111 to -93), one pixel wider
		// on each side because the comparisons are strict.
		if (mouseX > f_97735_ - 158 && mouseX < f_97735_ - 86 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 92)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.attack_huyen_am_thanh_nu.tooltip_name_needs_to_be_changed"), mouseX, mouseY);
		// Covers the 16-wide Colors box at x -177.
		if (mouseX > f_97735_ - 178 && mouseX < f_97735_ - 160 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 92)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.attack_huyen_am_thanh_nu.tooltip_the_number_gives_the_color_of_th"), mouseX, mouseY);
		// The procedure is called every frame before the bounds test, and its result gates this
		// tooltip over the remember button (80x20 at +127, +68).
		if (WaifuRememberedProcedure.execute(world, x, y, z, entity) && mouseX > f_97735_ + 127 && mouseX < f_97735_ + 207 && mouseY > f_97736_ + 68 && mouseY < f_97736_ + 88)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.attack_huyen_am_thanh_nu.tooltip_waifu_remembered"), mouseX, mouseY);
		// Covers the respawn button, which is 75x20 at x -208, y +92.
		if (mouseX > f_97735_ - 208 && mouseX < f_97735_ - 133 && mouseY > f_97736_ + 92 && mouseY < f_97736_ + 112)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.attack_huyen_am_thanh_nu.tooltip_respawn_but_without_reset_text_i"), mouseX, mouseY);
	}
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// No texture is drawn. The shader colour is reset to opaque white, and blending is left
		// disabled.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code. It closes the container through the player instead of
		// falling through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box's result is returned even when false, so the superclass's key handling
		// (such as closing on the inventory key) never runs while the user types.
		if (NameWaifu.m_93696_())
			return NameWaifu.m_7933_(key, b, c);
		if (Colors.m_93696_())
			return Colors.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}
	@Override
	public void m_181908_() {
		super.m_181908_();
		NameWaifu.m_94120_();
		Colors.m_94120_();
	}
	/**
	 * m_6574_ re-runs init, which replaces both boxes with empty ones. Reading the text before the
	 * super call and writing it back afterwards keeps the typed values through a resize.
	 */
	public void m_6574_(Minecraft minecraft, int width, int height) {
		String NameWaifuValue = NameWaifu.m_94155_();
		String ColorsValue = Colors.m_94155_();
		super.m_6574_(minecraft, width, height);
		NameWaifu.m_94144_(NameWaifuValue);
		Colors.m_94144_(ColorsValue);
	}
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}
	@Override
	public void m_7856_() {
		super.m_7856_();
		NameWaifu = new EditBox(this.f_96547_, this.f_97735_ - 157, this.f_97736_ - 111, 70, 18, Component.m_237115_("gui.waifu_of_god.attack_huyen_am_thanh_nu.NameWaifu"));
		// Raises the length cap so long names or colour strings are not cut off.
		NameWaifu.m_94199_(32767);
		guistate.put("text:NameWaifu", NameWaifu);
		this.m_7787_(this.NameWaifu);
		Colors = new EditBox(this.f_96547_, this.f_97735_ - 177, this.f_97736_ - 111, 16, 18, Component.m_237115_("gui.waifu_of_god.attack_huyen_am_thanh_nu.Colors"));
		Colors.m_94199_(32767);
		guistate.put("text:Colors", Colors);
		this.m_7787_(this.Colors);
		// The index sent (0 set, 1 respawn, 2 support, 3 remember) is how the message handler
		// tells the buttons apart, both on the server and in the local call.
		button_set = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.attack_huyen_am_thanh_nu.button_set"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new AttackHuyenAmThanhNuButtonMessage(0, x, y, z));
			AttackHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 112, 27, 20).m_253136_();
		guistate.put("button:button_set", button_set);
		// Registered as renderable, so the superclass pass draws and clicks it, unlike the edit
		// boxes.
		this.m_142416_(button_set);
		button_respawn_waifu = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.attack_huyen_am_thanh_nu.button_respawn_waifu"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new AttackHuyenAmThanhNuButtonMessage(1, x, y, z));
			AttackHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ + 92, 75, 20).m_253136_();
		guistate.put("button:button_respawn_waifu", button_respawn_waifu);
		this.m_142416_(button_respawn_waifu);
		button_support_attack = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.attack_huyen_am_thanh_nu.button_support_attack"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new AttackHuyenAmThanhNuButtonMessage(2, x, y, z));
			AttackHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ + 92, 80, 20).m_253136_();
		guistate.put("button:button_support_attack", button_support_attack);
		this.m_142416_(button_support_attack);
		button_remember_waifu = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.attack_huyen_am_thanh_nu.button_remember_waifu"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new AttackHuyenAmThanhNuButtonMessage(3, x, y, z));
			AttackHuyenAmThanhNuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ + 68, 80, 20).m_253136_();
		guistate.put("button:button_remember_waifu", button_remember_waifu);
		this.m_142416_(button_remember_waifu);
	}
}
