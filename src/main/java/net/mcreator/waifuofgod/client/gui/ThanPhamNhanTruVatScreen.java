/*
 * Draws the 382×192 container screen for ThanPhamNhanTruVatMenu: a full background image, a grid
 * of 27 small frame images over it, and one translated label. The constructor copies the world,
 * position and player from the menu, and sets the two size fields that the background draw reads
 * back. m_7286_ lays down the background and then the frames, and m_280003_ adds the label. Key
 * code 256 is intercepted to call m_6915_ on the client's f_91074_, and every other key goes to
 * the parent. Nothing in this class adds a widget of its own.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.world.inventory.ThanPhamNhanTruVatMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ThanPhamNhanTruVatScreen extends AbstractContainerScreen<ThanPhamNhanTruVatMenu> {
	/**
	 * Points at the menu's static map, so every instance of this screen and of the menu sees the
	 * same entries; nothing in this class writes to it.
	 */
	private final static HashMap<String, Object> guistate = ThanPhamNhanTruVatMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public ThanPhamNhanTruVatScreen(ThanPhamNhanTruVatMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two values as both the drawn size and the texture size of the
		// background call, so changing them changes both at once.
		this.f_97726_ = 382;
		this.f_97727_ = 192;
	}
	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/than_pham_nhan_tru_vat.png");
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Later calls draw over earlier ones, so m_280273_ ends up beneath the parent's output and
		// m_280072_ ends up on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white before drawing, so a tint left by earlier
		// drawing does not colour the background or the frames.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background is drawn before the frames so that the frames appear on top of it.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The frames form nine columns at x offsets 109 to 253 in steps of 18, and three rows at y
		// 37, 55 and 73. Each frame is 20 wide, so neighbours overlap by 2 pixels, and the last
		// column ends at 253 + 20 = 273.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 109, this.f_97736_ + 73, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 127, this.f_97736_ + 73, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 145, this.f_97736_ + 73, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 163, this.f_97736_ + 73, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 181, this.f_97736_ + 73, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 199, this.f_97736_ + 73, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 217, this.f_97736_ + 73, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 235, this.f_97736_ + 73, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 253, this.f_97736_ + 73, 0, 0, 20, 20, 20, 20);

		// The top row is drawn second, after the bottom row at y 73.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 109, this.f_97736_ + 37, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 127, this.f_97736_ + 37, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 145, this.f_97736_ + 37, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 163, this.f_97736_ + 37, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 181, this.f_97736_ + 37, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 199, this.f_97736_ + 37, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 217, this.f_97736_ + 37, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 235, this.f_97736_ + 37, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 253, this.f_97736_ + 37, 0, 0, 20, 20, 20, 20);

		// The middle row is drawn last. Its frames therefore cover the 2-pixel strips it shares
		// with the top row (37 to 57) and with the bottom row (73 to 93).
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 109, this.f_97736_ + 55, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 127, this.f_97736_ + 55, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 145, this.f_97736_ + 55, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 163, this.f_97736_ + 55, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 181, this.f_97736_ + 55, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 199, this.f_97736_ + 55, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 217, this.f_97736_ + 55, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 235, this.f_97736_ + 55, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 253, this.f_97736_ + 55, 0, 0, 20, 20, 20, 20);

		// Blend state is global to RenderSystem, so it is switched off before returning rather
		// than left enabled for whatever draws next.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and never reaches the parent's handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the background and frames, these coordinates are not added to f_97735_/f_97736_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.than_pham_nhan_tru_vat.label_sametype_item_autopickup"), 112, 15, -3368704, false);
	}

	@Override
	public void m_7856_() {
		// Adds nothing beyond the parent's setup.
		super.m_7856_();
	}
}
