/*
 * Shows a 426 by 239 textured screen whose text is nine fixed translated labels drawn in
 * m_280003_, plus one 16-pixel image button near the lower-right corner. Clicking the button sends
 * InforTongMonButtonMessage with id 0 and the x, y, z copied from the menu to the server. It also
 * calls handleButtonAction directly with the screen's player. The button is added as a widget and
 * stored in the menu's static guistate map.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.InforTongMonButtonMessage;
import net.mcreator.waifuofgod.world.inventory.InforTongMonMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class InforTongMonScreen extends AbstractContainerScreen<InforTongMonMenu> {
	private final static HashMap<String, Object> guistate = InforTongMonMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_right;

	public InforTongMonScreen(InforTongMonMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 426;
		this.f_97727_ = 239;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/infor_tong_mon.png");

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
		// Region size and texture size are both 426 by 239, so the image is drawn unscaled with
		// its top-left at f_97735_, f_97736_.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 is handled before the superclass: m_6915_ runs on f_96541_.f_91074_, and
		// returning true keeps that key from reaching super.m_7933_.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels sit on a 16-pixel vertical grid from y 7 to y 135 and are placed without adding
		// f_97735_ or f_97736_, unlike the button built in m_7856_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.infor_tong_mon.label_empty"), 5, 7, -10066330, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.infor_tong_mon.label_your_position_in_the_sect_you_ap"), 5, 23, -10066330, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.infor_tong_mon.label_when_you_create_a_new_sect_yo"), 5, 39, -10066330, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.infor_tong_mon.label_participating_in_the_sect_syst"), 5, 55, -10066330, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.infor_tong_mon.label_for_members"), 15, 71, -10066330, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.infor_tong_mon.label_completing_sect_missions_will"), 5, 87, -10066330, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.infor_tong_mon.label_difficulty"), 15, 103, -10066330, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.infor_tong_mon.label_the_sect_leader_has_the_author"), 5, 119, -10066330, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.infor_tong_mon.label_members"), 15, 135, -10066330, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// At offset 405, 219, the 16-pixel button ends at 421, 235, leaving 5 pixels to the right
		// and 4 below inside the 426 by 239 image.
		imagebutton_right = new ImageButton(this.f_97735_ + 405, this.f_97736_ + 219, 16, 16, 0, 0, 16,
				new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
					WaifuOfGodMod.PACKET_HANDLER.sendToServer(new InforTongMonButtonMessage(0, x, y, z));
					InforTongMonButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored in the menu's static map, which every instance shares, so a later m_7856_ call
		// replaces this entry.
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
	}
}
