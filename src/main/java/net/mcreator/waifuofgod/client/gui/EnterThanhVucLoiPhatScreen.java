/*
 * Shows a yes/no confirmation panel 228 by 29 pixels, with a prompt line inside it and a warning
 * line above it. Each button sends its index (0 for yes, 1 for no) with the menu's position to the
 * server in a packet, and also runs the same handler on the client at once. Both buttons are kept
 * in the menu's static guistate map under fixed keys.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.EnterThanhVucLoiPhatButtonMessage;
import net.mcreator.waifuofgod.world.inventory.EnterThanhVucLoiPhatMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EnterThanhVucLoiPhatScreen extends AbstractContainerScreen<EnterThanhVucLoiPhatMenu> {
	/**
	 * Shared with the menu class and every instance of this screen; each init replaces the two
	 * button entries.
	 */
	private final static HashMap<String, Object> guistate = EnterThanhVucLoiPhatMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_yes;
	Button button_no;

	public EnterThanhVucLoiPhatScreen(EnterThanhVucLoiPhatMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 29-pixel height leaves the buttons, placed at y+30, just below the panel, and their
		// x offsets 46 and 151 fall within the 228-pixel width.
		this.f_97726_ = 228;
		this.f_97727_ = 29;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/enter_thanh_vuc_loi_phat.png");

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
		// Texture size equals draw size, so the panel image is drawn once at 228x29 without
		// scaling.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key code; it is consumed here, and other keys pass to the base
		// handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The prompt sits inside the panel at (11, 10), while the warning below is drawn at (6,
		// -14), above the panel's top edge; the final false turns off the drop shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.enter_thanh_vuc_loi_phat.label_do_you_want_to_take_on_the_chall"), 11, 10, -10040065, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.enter_thanh_vuc_loi_phat.label_ss4sslwarning_ss6cultivate_level"), 6, -14, -52429, false);
	}

	@Override
	public void m_7856_() {
		// Super runs first so the origin fields are computed before the buttons are placed from
		// them.
		super.m_7856_();
		// Yes sends index 0, both in the packet and in the local call, with the menu's x, y and z.
		button_yes = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.enter_thanh_vuc_loi_phat.button_yes"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new EnterThanhVucLoiPhatButtonMessage(0, x, y, z));
			EnterThanhVucLoiPhatButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 30, 30, 20).m_253136_();
		guistate.put("button:button_yes", button_yes);
		this.m_142416_(button_yes);
		// No sends index 1 and sits 105 pixels to the right of yes; both buttons are 30x20.
		button_no = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.enter_thanh_vuc_loi_phat.button_no"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new EnterThanhVucLoiPhatButtonMessage(1, x, y, z));
			EnterThanhVucLoiPhatButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 151, this.f_97736_ + 30, 30, 20).m_253136_();
		guistate.put("button:button_no", button_no);
		this.m_142416_(button_no);
	}
}
