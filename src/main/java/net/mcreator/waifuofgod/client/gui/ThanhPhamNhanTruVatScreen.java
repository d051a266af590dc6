/*
 * Draws the 310×192 container screen for ThanhPhamNhanTruVatMenu: the background image, a 7-by-2
 * grid of 20×20 frame images, and one translated label. The constructor copies the world, position
 * and player from the menu and sets the size that the background draw reads back. Key code 256 is
 * routed to m_6915_ on the client's f_91074_, and every other key goes to the parent. The layout
 * follows the same scheme as ThanPhamNhanTruVatScreen, with fewer columns and rows.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.world.inventory.ThanhPhamNhanTruVatMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ThanhPhamNhanTruVatScreen extends AbstractContainerScreen<ThanhPhamNhanTruVatMenu> {
	/**
	 * Points at the menu's static map, so every instance of this screen and of the menu shares
	 * these entries.
	 */
	private final static HashMap<String, Object> guistate = ThanhPhamNhanTruVatMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public ThanhPhamNhanTruVatScreen(ThanhPhamNhanTruVatMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background call passes 310 and 192 as both the drawn size and the texture size, so
		// both change together.
		this.f_97726_ = 310;
		this.f_97727_ = 192;
	}
	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/thanh_pham_nhan_tru_vat.png");
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Later calls draw over earlier ones, so m_280072_ ends up on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white is reset first so a leftover tint does not colour the images drawn below.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn first so that the frames appear on top.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Seven columns run from x 91 to 199 in steps of 18. Each frame is 20 wide, so neighbours
		// overlap by 2 pixels and the grid ends at 199 + 20 = 219. This first row is at y 54.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 91, this.f_97736_ + 54, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 109, this.f_97736_ + 54, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 127, this.f_97736_ + 54, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 145, this.f_97736_ + 54, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 163, this.f_97736_ + 54, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 181, this.f_97736_ + 54, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 199, this.f_97736_ + 54, 0, 0, 20, 20, 20, 20);

		// The upper row at y 36 spans 36–56 and is drawn after the row spanning 54–74, so it
		// covers their shared 2-pixel strip.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 91, this.f_97736_ + 36, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 109, this.f_97736_ + 36, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 127, this.f_97736_ + 36, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 145, this.f_97736_ + 36, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 163, this.f_97736_ + 36, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 181, this.f_97736_ + 36, 0, 0, 20, 20, 20, 20);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 199, this.f_97736_ + 36, 0, 0, 20, 20, 20, 20);

		// Switched off before returning so the global blend state is not left enabled for whatever
		// draws next.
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
		// Drawn at the raw position (77, 13), not offset by f_97735_/f_97736_. It starts 14 pixels
		// left of the frame grid's first column at 91.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.thanh_pham_nhan_tru_vat.label_sametype_item_autopickup"), 77, 13, -3368704, false);
	}

	@Override
	public void m_7856_() {
		// Adds nothing beyond the parent's setup.
		super.m_7856_();
	}
}
