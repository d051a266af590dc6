/*
 * Draws a 273x194 textured panel with layered decorative images and a two-state indicator. The
 * indicator's second image is drawn over the first only when AcceptHaDinh2Procedure returns true
 * for the menu's x, y, z. Two 16x16 image buttons send index 0 or 1 with those coordinates to the
 * server and also run the handler locally. A hover tooltip covers the tutorial icon near the
 * bottom left.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.CaoPhamDinhButtonMessage;
import net.mcreator.waifuofgod.procedures.AcceptHaDinh2Procedure;
import net.mcreator.waifuofgod.world.inventory.CaoPhamDinhMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CaoPhamDinhScreen extends AbstractContainerScreen<CaoPhamDinhMenu> {
	private final static HashMap<String, Object> guistate = CaoPhamDinhMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_left_craft;
	ImageButton imagebutton_right_craft;

	public CaoPhamDinhScreen(CaoPhamDinhMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This size feeds the inherited centring, so a 400x300 screen puts the panel's corner at
		// ((400-273)/2, (300-194)/2) = (63, 53) with integer division.
		this.f_97726_ = 273;
		this.f_97727_ = 194;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/cao_pham_dinh.png");
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tests the tutorial icon drawn at (+47, +165), size 16; the strict comparisons cover x
		// offsets 48 to 61.
		if (mouseX > f_97735_ + 47 && mouseX < f_97735_ + 62 && mouseY > f_97736_ + 165 && mouseY < f_97736_ + 180)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.cao_pham_dinh.tooltip_tutorial"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The panel texture is stretched to exactly f_97726_ x f_97727_, so resizing the panel
		// requires no other change here.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Later draws land on top of earlier ones, so magic_6 appears over magic_5.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic_5.png"), this.f_97735_ + 102, this.f_97736_ - 11, 0, 0, 128, 128, 128, 128);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic_6.png"), this.f_97735_ + 135, this.f_97736_ + 21, 0, 0, 64, 64, 64, 64);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ha_dinh_2.png"), this.f_97735_ + 223, this.f_97736_ + 45, 0, 0, 18, 18, 18, 18);

		// Drawn at the same 18x18 spot as ha_dinh_2 just above, so when the procedure is true this
		// image replaces the other visually.
		if (AcceptHaDinh2Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ha_dinh_1.png"), this.f_97735_ + 223, this.f_97736_ + 45, 0, 0, 18, 18, 18, 18);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/choose_tutorial.png"), this.f_97735_ + 42, this.f_97736_ + 9, 0, 0, 26, 26, 26, 26);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/tutorial1.png"), this.f_97735_ + 47, this.f_97736_ + 165, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (GLFW 256) closes the container through the player; all other keys go to the
		// superclass.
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
		// The texture is 16x32 and the hover offset is 16, so the top half is the normal look and
		// the bottom half is shown on hover.
		imagebutton_left_craft = new ImageButton(this.f_97735_ + 13, this.f_97736_ + 165, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left_craft.png"), 16, 32, e -> {
			// Index 0 marks the left button and 1 the right; the message handler tells them apart
			// only by this number.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new CaoPhamDinhButtonMessage(0, x, y, z));
			CaoPhamDinhButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_left_craft", imagebutton_left_craft);
		// Also registered as renderable, so the superclass pass draws it and routes clicks to it.
		this.m_142416_(imagebutton_left_craft);
		imagebutton_right_craft = new ImageButton(this.f_97735_ + 81, this.f_97736_ + 165, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right_craft.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new CaoPhamDinhButtonMessage(1, x, y, z));
			CaoPhamDinhButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_right_craft", imagebutton_right_craft);
		this.m_142416_(imagebutton_right_craft);
	}
}
