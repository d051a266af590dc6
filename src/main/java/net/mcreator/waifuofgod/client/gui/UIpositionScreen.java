/*
 * Builds a client screen with four arrow buttons in a cross around a single anchor point. Width
 * and height are zero, so all offsets are relative to that point. Each button sends its index (0
 * left, 1 right, 2 down, 3 up) and the menu's x, y, z to the server, then calls the same handler
 * on the client. The buttons are also recorded in the menu's shared guistate map. There are no
 * tooltips or labels.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.UIpositionButtonMessage;
import net.mcreator.waifuofgod.world.inventory.UIpositionMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UIpositionScreen extends AbstractContainerScreen<UIpositionMenu> {
	/**
	 * This is the static map owned by UIpositionMenu, shared by all instances. Each init
	 * overwrites the four "button:" entries.
	 */
	private static final HashMap<String, Object> guistate = UIpositionMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_left_craft;
	ImageButton imagebutton_right_craft;
	ImageButton imagebutton_down_button;
	ImageButton imagebutton_up_button;

	public UIpositionScreen(UIpositionMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A zero size means the background blit below covers no area, and the buttons are
		// positioned purely from the anchor.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/u_iposition.png");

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
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container via the client player and returns true. Any other key
		// goes to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The four buttons form a cross: down and up share x -8 and stack 20 pixels apart (y 80
		// and 60). Left at -28 and right at +12 sit on the down button's row, 20 pixels either
		// side of it.
		this.imagebutton_left_craft = new ImageButton(this.f_97735_ - 28, this.f_97736_ + 80, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left_craft.png"), 16, 32, e -> {
					// The packet is sent first, then the same index is handled locally, so the
					// action runs on both server and client.
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UIpositionButtonMessage(0, x, y, z));
					UIpositionButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_left_craft", imagebutton_left_craft);
		this.m_142416_(imagebutton_left_craft);
		this.imagebutton_right_craft = new ImageButton(this.f_97735_ + 12, this.f_97736_ + 80, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right_craft.png"), 16, 32, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UIpositionButtonMessage(1, x, y, z));
					UIpositionButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_right_craft", imagebutton_right_craft);
		this.m_142416_(imagebutton_right_craft);
		this.imagebutton_down_button = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 80, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_down_button.png"), 16, 32, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UIpositionButtonMessage(2, x, y, z));
					UIpositionButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_down_button", imagebutton_down_button);
		this.m_142416_(imagebutton_down_button);
		this.imagebutton_up_button = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 60, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_up_button.png"), 16, 32, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UIpositionButtonMessage(3, x, y, z));
					UIpositionButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_up_button", imagebutton_up_button);
		this.m_142416_(imagebutton_up_button);
	}
}
