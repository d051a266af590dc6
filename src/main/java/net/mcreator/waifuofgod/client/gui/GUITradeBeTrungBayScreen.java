/*
 * Draws a 172 by 181 trade panel for the block at x, y, z with a deposit button and a buy button.
 * The two buttons differ only in the action id they send: 0 for deposit and 1 for buy. Each click
 * sends a GUITradeBeTrungBayButtonMessage with that id and the position to the server. It also
 * calls handleButtonAction locally with the same values. Two text lines are computed again on
 * every frame, one from SellPriceProcedure and one from YourPopertyProcedure.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.GUITradeBeTrungBayButtonMessage;
import net.mcreator.waifuofgod.procedures.SellPriceProcedure;
import net.mcreator.waifuofgod.procedures.YourPopertyProcedure;
import net.mcreator.waifuofgod.world.inventory.GUITradeBeTrungBayMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUITradeBeTrungBayScreen extends AbstractContainerScreen<GUITradeBeTrungBayMenu> {
	/**
	 * Both buttons are stored in the menu's static map under separate keys, so neither entry
	 * overwrites the other.
	 */
	private final static HashMap<String, Object> guistate = GUITradeBeTrungBayMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_deposit;
	Button button_buy;

	public GUITradeBeTrungBayScreen(GUITradeBeTrungBayMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 172;
		this.f_97727_ = 181;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/gui_trade_be_trung_bay.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A fixed 16 by 16 icon at offset 50, 76 is drawn on every background pass with no
		// condition.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/right_craft.png"), this.f_97735_ + 50, this.f_97736_ + 76, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's escape key code. Returning true prevents super from also handling it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The price line at y 30 reads the world at the block position. The property line at y 46
		// receives only the player, so it cannot vary with the position.
		guiGraphics.m_280056_(this.f_96547_, SellPriceProcedure.execute(world, x, y, z), 10, 30, -13421773, false);
		guiGraphics.m_280056_(this.f_96547_, YourPopertyProcedure.execute(entity), 10, 46, -13421773, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_trade_be_trung_bay.label_deposit_to_balance"), 6, 62, -16777114, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Deposit sits at offset 94, 74, on the same row as the 16-pixel icon at 50, 76.
		button_deposit = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_trade_be_trung_bay.button_deposit"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITradeBeTrungBayButtonMessage(0, x, y, z));
			GUITradeBeTrungBayButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 94, this.f_97736_ + 74, 48, 20).m_253136_();
		guistate.put("button:button_deposit", button_deposit);
		this.m_142416_(button_deposit);
		// Buy is built after deposit but placed above it, at offset 88, 6. Its id 1 is the only
		// value in the message that separates it from deposit.
		button_buy = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_trade_be_trung_bay.button_buy"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUITradeBeTrungBayButtonMessage(1, x, y, z));
			GUITradeBeTrungBayButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 88, this.f_97736_ + 6, 24, 20).m_253136_();
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
	}
}
