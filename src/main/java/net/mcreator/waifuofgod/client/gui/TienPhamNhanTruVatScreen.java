/*
 * Draws a fixed 174×233 textured panel for TienPhamNhanTruVatMenu, overlays a row of six 20×20
 * frame images and one translated heading label, and adds no widgets of its own. The constructor
 * copies world, x/y/z and player from the menu. Drawing happens in a set order: the pre-draw call,
 * the inherited pass, the background with its frames, the label, then the call that takes the
 * mouse position. Escape is handled the same way as on the other screen.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.world.inventory.TienPhamNhanTruVatMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TienPhamNhanTruVatScreen extends AbstractContainerScreen<TienPhamNhanTruVatMenu> {
	/**
	 * Kept only as a link to the menu's static map; nothing in this screen writes to it.
	 */
	private final static HashMap<String, Object> guistate = TienPhamNhanTruVatMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public TienPhamNhanTruVatScreen(TienPhamNhanTruVatMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes match the region given to the background blit, which also passes them as the
		// texture size so the image is drawn 1:1 rather than cropped or scaled.
		this.f_97726_ = 174;
		this.f_97727_ = 233;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/tien_pham_nhan_tru_vat.png");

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
		// Frames sit at x offsets 32 to 122 in steps of 18, so neighbours overlap by 2 pixels; all
		// share y offset 25 and are drawn after the panel so they lie on top of it.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 68, this.f_97736_ + 25, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 104, this.f_97736_ + 25, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 86, this.f_97736_ + 25, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 122, this.f_97736_ + 25, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 50, this.f_97736_ + 25, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 32, this.f_97736_ + 25, 0, 0, 20, 20, 20, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 (GLFW escape) is caught before the inherited handler so the player call
		// runs and true reports it as handled.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates (8, 9) are passed as they are, with no offset added here, unlike the
		// frames drawn in the background pass.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.tien_pham_nhan_tru_vat.label_sametype_item_autopickup"), 8, 9, -3368704, false);
	}

	/**
	 * Only the inherited setup runs; any slots come from the menu and this screen adds no buttons.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
