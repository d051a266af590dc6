/*
 * Shows a two-button confirmation screen for a menu bound to x, y, z. It draws a 213 by 29 texture
 * and two translated labels. Each button sends a ChallengeThanhVucLoiPhatButtonMessage to the
 * server with its index (0 yes, 1 no) and the stored coordinates. It then calls handleButtonAction
 * locally with the same arguments. The created buttons are also put into guistate, a static map
 * this screen shares with ChallengeThanhVucLoiPhatMenu.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.ChallengeThanhVucLoiPhatButtonMessage;
import net.mcreator.waifuofgod.world.inventory.ChallengeThanhVucLoiPhatMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ChallengeThanhVucLoiPhatScreen extends AbstractContainerScreen<ChallengeThanhVucLoiPhatMenu> {
	/**
	 * Shared across all instances through the menu class. Each m_7856_ call overwrites the same
	 * two "button:" keys with the newest Button objects.
	 */
	private final static HashMap<String, Object> guistate = ChallengeThanhVucLoiPhatMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_yes;
	Button button_no;

	public ChallengeThanhVucLoiPhatScreen(ChallengeThanhVucLoiPhatMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width 213 and height 29 are reused in m_7286_ as both the drawn size and the texture
		// size, so changing one pair changes the other.
		this.f_97726_ = 213;
		this.f_97727_ = 29;
	}

	@Override
	public boolean m_7043_() {
		// Always returns true.
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/challenge_thanh_vuc_loi_phat.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ draws first and m_280072_ draws after the superclass, so whatever m_280072_
		// draws sits on top.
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
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Only key code 256 is handled here. It calls m_6915_ on f_91074_ and consumes the key by
		// returning true. Other keys reach the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.challenge_thanh_vuc_loi_phat.label_do_you_want_to_take_on_the_chall"), 9, 10, -52429, false);
		// This line is at y -14, above the first label at y 10, with the same colour value.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.challenge_thanh_vuc_loi_phat.label_ss4sslwarning_ssfyou_should_only_f"), 4, -14, -52429, false);
	}

	@Override
	public void m_7856_() {
		// Button positions are computed from f_97735_ and f_97736_ after super.m_7856_ returns.
		// The yes button is 39 from the left and the no button 144 from the left. Both are 30
		// down, right below the 29-pixel-high texture.
		super.m_7856_();
		button_yes = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.challenge_thanh_vuc_loi_phat.button_yes"), e -> {
			// Index 0 means yes. The server message and the local handleButtonAction call carry
			// the same index and coordinates.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ChallengeThanhVucLoiPhatButtonMessage(0, x, y, z));
			ChallengeThanhVucLoiPhatButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 39, this.f_97736_ + 30, 30, 20).m_253136_();
		guistate.put("button:button_yes", button_yes);
		this.m_142416_(button_yes);
		button_no = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.challenge_thanh_vuc_loi_phat.button_no"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ChallengeThanhVucLoiPhatButtonMessage(1, x, y, z));
			ChallengeThanhVucLoiPhatButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 144, this.f_97736_ + 30, 30, 20).m_253136_();
		guistate.put("button:button_no", button_no);
		this.m_142416_(button_no);
	}
}
