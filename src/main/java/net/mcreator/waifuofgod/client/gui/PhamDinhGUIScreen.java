/*
 * Shows a 273 by 194 panel for the container's x, y, z. m_7286_ paints the base texture and fixed
 * decorations, swapping one 18-pixel icon when AcceptHaDinh2Procedure returns true for that
 * position. m_88315_ adds a tutorial tooltip over the icon between the two buttons. The two
 * 16-pixel buttons built in m_7856_ each send a PhamDinhGUIButtonMessage with id 0 or 1 and the
 * coordinates to the server, then run handleButtonAction on the client. They are also stored in
 * the guistate map shared with PhamDinhGUIMenu.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.PhamDinhGUIButtonMessage;
import net.mcreator.waifuofgod.procedures.AcceptHaDinh2Procedure;
import net.mcreator.waifuofgod.world.inventory.PhamDinhGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PhamDinhGUIScreen extends AbstractContainerScreen<PhamDinhGUIMenu> {
	private final static HashMap<String, Object> guistate = PhamDinhGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_left_craft;
	ImageButton imagebutton_right_craft;

	public PhamDinhGUIScreen(PhamDinhGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ also uses these values as the base texture's drawn and source width and height,
		// so they must match that image.
		this.f_97726_ = 273;
		this.f_97727_ = 194;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/pham_dinh_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict bounds over the 16-pixel tutorial1 icon at (47, 165): only relative x 48 to 61
		// and y 166 to 179 show the tooltip.
		if (mouseX > this.f_97735_ + 47 && mouseX < this.f_97735_ + 62 && mouseY > this.f_97736_ + 165 && mouseY < this.f_97736_ + 180)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.pham_dinh_gui.tooltip_tutorial"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn first, so every decoration after it appears on top. Region and texture size are
		// both f_97726_ by f_97727_, so the whole image maps 1:1.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The y offset of -11 puts this 128-pixel image partly above the panel's top edge.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/alchemymod_14.png"), this.f_97735_ + 102, this.f_97736_ + -11, 0, 0, 128, 128, 128, 128);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/alchemymod_21.png"), this.f_97735_ + 135, this.f_97736_ + 21, 0, 0, 64, 64, 64, 64);
		// ha_dinh_2 is always drawn. When the procedure returns true, ha_dinh_1 is painted over it
		// at the same 18x18 spot, hiding it.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ha_dinh_2.png"), this.f_97735_ + 223, this.f_97736_ + 45, 0, 0, 18, 18, 18, 18);
		if (AcceptHaDinh2Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ha_dinh_1.png"), this.f_97735_ + 223, this.f_97736_ + 45, 0, 0, 18, 18, 18, 18);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/choose_tutorial.png"), this.f_97735_ + 42, this.f_97736_ + 9, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/tutorial1.png"), this.f_97735_ + 47, this.f_97736_ + 165, 0, 0, 16, 16, 16, 16);
		// Blending stays on for every image above and is switched off only after the last one.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Draws no labels.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Left craft (id 0) at x 13 and right craft (id 1) at x 81 flank the tutorial icon at 47,
		// all on row 165. Each uses a 16x32 atlas with a 16-pixel step to its second frame.
		imagebutton_left_craft = new ImageButton(this.f_97735_ + 13, this.f_97736_ + 165, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left_craft.png"), 16, 32, e -> {
			// The server is told first, then the same id is handled on the client.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PhamDinhGUIButtonMessage(0, x, y, z));
			PhamDinhGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each m_7856_ call replaces this key's entry in the shared map.
		guistate.put("button:imagebutton_left_craft", imagebutton_left_craft);
		this.m_142416_(imagebutton_left_craft);
		imagebutton_right_craft = new ImageButton(this.f_97735_ + 81, this.f_97736_ + 165, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right_craft.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PhamDinhGUIButtonMessage(1, x, y, z));
			PhamDinhGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_right_craft", imagebutton_right_craft);
		this.m_142416_(imagebutton_right_craft);
	}
}
