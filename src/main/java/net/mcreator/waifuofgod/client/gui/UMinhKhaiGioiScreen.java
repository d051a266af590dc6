/*
 * Client screen for a container menu: it copies the world, block position and player from the menu
 * and draws a side panel of text built from translation keys and from three procedures that read
 * the player or the world. The constructor runs first, and m_7856_ then adds two 16 by 16 image
 * buttons and records each in the guistate map that the menu owns. Pressing the lower button sends
 * a message with button id 0 and the stored coordinates to the server and runs the same handler on
 * the client. Its tooltip is drawn in m_88315_ when the mouse is over it.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.UMinhKhaiGioiButtonMessage;
import net.mcreator.waifuofgod.procedures.DifficultUMinhProcedure;
import net.mcreator.waifuofgod.procedures.RequireRealmUMinhProcedure;
import net.mcreator.waifuofgod.procedures.TimeUMinhProcedure;
import net.mcreator.waifuofgod.world.inventory.UMinhKhaiGioiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UMinhKhaiGioiScreen extends AbstractContainerScreen<UMinhKhaiGioiMenu> {
	/**
	 * Static map taken from the menu, shared by every instance of this screen; m_7856_ overwrites
	 * the same two keys each time it runs.
	 */
	private final static HashMap<String, Object> guistate = UMinhKhaiGioiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_right;
	ImageButton imagebutton_right1;

	public UMinhKhaiGioiScreen(UMinhKhaiGioiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are set to 0, and m_7286_ passes them as the width, height and texture size
		// of the first blit.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/u_minh_khai_gioi.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are exclusive, so with f_97735_ = 100 the tooltip shows for mouseX 293 to 306,
		// inside the button placed at offset 192 with width 16.
		if (mouseX > this.f_97735_ + 192 && mouseX < this.f_97735_ + 207 && mouseY > this.f_97736_ + 100 && mouseY < this.f_97736_ + 116)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.u_minh_khai_gioi.tooltip_return_guide"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Second texture is drawn at a fixed 107 by 160 size, offset left of and above f_97735_
		// and f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/u_minh_khai_gioi__.png"), this.f_97735_ - 208, this.f_97736_ - 96, 0, 0, 107, 160, 107, 160);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// On key code 256 this calls m_6915_ on the client player and consumes the event instead
		// of passing it to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.u_minh_khai_gioi.label_empty"), -93, -96, -1, false);
		// Rows step 16 pixels from -96 to -32, then -20 and -8; the procedure results are computed
		// again on every draw.
		guiGraphics.m_280056_(this.f_96547_, TimeUMinhProcedure.execute(entity), -93, -80, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.u_minh_khai_gioi.label_mo_ta"), -93, -32, -1, false);
		guiGraphics.m_280056_(this.f_96547_, DifficultUMinhProcedure.execute(world), -93, -64, -1, false);
		guiGraphics.m_280056_(this.f_96547_, RequireRealmUMinhProcedure.execute(world), -93, -48, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.u_minh_khai_gioi.label_influence_plotting_to_invade_an"), -93, -20, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.u_minh_khai_gioi.label_through_spatial_gates"), -93, -8, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16 by 32 texture holds the normal image at v 0 and the hovered one at v 16.
		this.imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new UMinhKhaiGioiButtonMessage(0, x, y, z));
			// The same id and coordinates are applied on the client immediately, without waiting
			// for the server.
			UMinhKhaiGioiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		// This button sits at y offset -116 and has an empty press action.
		this.imagebutton_right1 = new ImageButton(this.f_97735_ + 192, this.f_97736_ + -116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right1.png"), 16, 32, e -> {
		});
		guistate.put("button:imagebutton_right1", imagebutton_right1);
		this.m_142416_(imagebutton_right1);
	}
}
