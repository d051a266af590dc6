/*
 * Client-side panel for a player's sect. It draws a background, a model of whatever entity
 * PlayerChucVuProcedure returns, four text rows recomputed every frame by the ChucVu, CapDo,
 * PhamCap and CapToConLai procedures, and three image buttons. Because the image size is zero,
 * every position is an offset from the screen centre. Each button sends a
 * SystemTongMonButtonMessage with its index (0 to 2) and the menu's coordinates to the server, and
 * also runs the same handler locally. The buttons are also stored in the menu's static guistate
 * map under "button:" keys.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.SystemTongMonButtonMessage;
import net.mcreator.waifuofgod.procedures.CapDoTongMonProcedure;
import net.mcreator.waifuofgod.procedures.CapToConLaiProcedure;
import net.mcreator.waifuofgod.procedures.ChucVuTongMonProcedure;
import net.mcreator.waifuofgod.procedures.PhamCapTongMonProcedure;
import net.mcreator.waifuofgod.procedures.PlayerChucVuProcedure;
import net.mcreator.waifuofgod.world.inventory.SystemTongMonMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SystemTongMonScreen extends AbstractContainerScreen<SystemTongMonMenu> {
	/**
	 * This is the same static map object as the menu's, so entries put here by init are visible
	 * through SystemTongMonMenu.guistate. They are overwritten each time the screen is
	 * re-initialised.
	 */
	private final static HashMap<String, Object> guistate = SystemTongMonMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_right;
	ImageButton imagebutton_thu_gia_nhap_1;
	ImageButton imagebutton_info_icon;

	public SystemTongMonScreen(SystemTongMonMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero width and height make the base layout put the panel origin at the screen centre.
		// The background blit then covers no area, and every widget and tooltip offset below,
		// negative ones included, is measured from that centre.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Returning true marks this as a pause screen, so a single-player world is paused while it is
	 * open.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/system_tong_mon.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order is background first, then the base pass (widgets and labels), then the entity
		// model and tooltips, so tooltips end up on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure's result is drawn only when it is a LivingEntity; any other value skips
		// the model. The look angles are the atan of the mouse offset divided by 40. For example,
		// with the mouse 40 px left of the model's x (centre - 166), the yaw is atan(1) ≈ 0.785
		// rad.
		if (PlayerChucVuProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 166, this.f_97736_ + 44, 35, 0f + (float) Math.atan((this.f_97735_ - 166 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 5 - mouseY) / 40.0),
					livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// This is the hover box for imagebutton_right, which spans +192..+207 by +100..+115. The
		// strict comparisons accept x 193 to 206 and y 101 to 115.
		if (mouseX > this.f_97735_ + 192 && mouseX < this.f_97735_ + 207 && mouseY > this.f_97736_ + 100 && mouseY < this.f_97736_ + 116)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.system_tong_mon.tooltip_return_to_the_previous_panel"), mouseX, mouseY);
		// The same kind of test is used for the 20×20 imagebutton_thu_gia_nhap_1 at -185,-116. Its
		// exclusive bounds give x -184 to -166 and y -115 to -97 from the centre.
		if (mouseX > this.f_97735_ - 185 && mouseX < this.f_97735_ - 165 && mouseY > this.f_97736_ - 116 && mouseY < this.f_97736_ - 96)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.system_tong_mon.tooltip_receive_the_sect_entry_token"), mouseX, mouseY);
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
		// Key code 256 closes the container through the local player and is reported as handled;
		// every other key goes to the base handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel origin, and each procedure runs every frame.
		// The calls are not in vertical order: on screen the rows read ChucVu at 56, PhamCap at
		// 72, CapDo at 88 and CapToConLai at 104, 16 px apart.
		guiGraphics.m_280056_(this.f_96547_, ChucVuTongMonProcedure.execute(entity), -208, 56, -12829636, false);

		guiGraphics.m_280056_(this.f_96547_, CapDoTongMonProcedure.execute(world, entity), -208, 88, -12829636, false);

		guiGraphics.m_280056_(this.f_96547_, PhamCapTongMonProcedure.execute(world, entity), -208, 72, -12829636, false);

		guiGraphics.m_280056_(this.f_96547_, CapToConLaiProcedure.execute(world, entity), -208, 104, -12829636, false);

	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 identifies this button to the message handler. The packet runs the action on the
		// server, while the direct handleButtonAction call runs it on the client, both with the
		// menu's coordinates.
		this.imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SystemTongMonButtonMessage(0, x, y, z));
			SystemTongMonButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_right", this.imagebutton_right);
		this.m_142416_(this.imagebutton_right);
		// This is index 1. The texture is 40 px tall and the hovered-image offset is 20, so the
		// lower half is shown while the mouse is over the button.
		this.imagebutton_thu_gia_nhap_1 = new ImageButton(this.f_97735_ - 185, this.f_97736_ - 116, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_thu_gia_nhap_1.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SystemTongMonButtonMessage(1, x, y, z));
			SystemTongMonButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_thu_gia_nhap_1", this.imagebutton_thu_gia_nhap_1);
		this.m_142416_(this.imagebutton_thu_gia_nhap_1);
		// This is index 2, placed 23 px left of button 1 in the same row. It is the only one of
		// the three with no hover tooltip in the render method.
		this.imagebutton_info_icon = new ImageButton(this.f_97735_ - 208, this.f_97736_ - 116, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_info_icon.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SystemTongMonButtonMessage(2, x, y, z));
			SystemTongMonButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_info_icon", this.imagebutton_info_icon);
		this.m_142416_(this.imagebutton_info_icon);
	}
}
