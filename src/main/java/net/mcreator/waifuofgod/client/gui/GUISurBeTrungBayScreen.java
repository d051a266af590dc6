/*
 * Draws a fixed-size container screen for the block at x, y, z with one claim button. On each
 * frame, AcceptRequireLevelProcedure decides whether the khung_3 overlay is drawn and whether the
 * claim button is drawn. It is checked again when the button is clicked, to decide whether the
 * click sends anything. AcceptRequireLevel2Procedure separately decides whether the two warning
 * labels appear. The button is also stored in the menu's static guistate map, which all instances
 * of this screen share.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.GUISurBeTrungBayButtonMessage;
import net.mcreator.waifuofgod.procedures.AcceptRequireLevel2Procedure;
import net.mcreator.waifuofgod.procedures.AcceptRequireLevelProcedure;
import net.mcreator.waifuofgod.procedures.RequireLevelItemProcedure;
import net.mcreator.waifuofgod.world.inventory.GUISurBeTrungBayMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUISurBeTrungBayScreen extends AbstractContainerScreen<GUISurBeTrungBayMenu> {
	/**
	 * This is the same map object as GUISurBeTrungBayMenu.guistate, so entries written here can be
	 * read through the menu class.
	 */
	private final static HashMap<String, Object> guistate = GUISurBeTrungBayMenu.guistate;
	final Level world;
	final int x, y, z;
	final Player entity;
	Button button_claim_item;

	public GUISurBeTrungBayScreen(GUISurBeTrungBayMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two fields as both the drawn size and the texture size. As a
		// result, the 172 by 135 texture is drawn once at 1:1.
		this.f_97726_ = 172;
		this.f_97727_ = 135;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/gui_sur_be_trung_bay.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before super so it lies underneath everything else. m_280072_ runs last,
		// so nothing drawn by super covers it.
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
		// This is checked on every background pass, so the overlay at offset 75, 9 appears or
		// disappears as the procedure's result changes while the screen is open.
		if (AcceptRequireLevelProcedure.execute(world, x, y, z, entity)) {
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/khung_3.png"), this.f_97735_ + 75, this.f_97736_ + 9, 0, 0, 20, 20, 20, 20);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's escape key code. Returning true stops super from also handling the same
		// press.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the background pass, label positions carry no f_97735_/f_97736_ offset.
		guiGraphics.m_280056_(this.f_96547_, RequireLevelItemProcedure.execute(world, x, y, z), 10, 35, -13421773, false);
		// The same condition gates this label and the next one, and it is evaluated separately for
		// each.
		if (AcceptRequireLevel2Procedure.execute(world, x, y, z, entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_sur_be_trung_bay.label_required_level_to_claim_the_item"), -96, -33, -52429, false);
		}
		if (AcceptRequireLevel2Procedure.execute(world, x, y, z, entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_sur_be_trung_bay.label_cultivation_level_will_be_deduct"), -5, -21, -52429, false);
		}
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_claim_item = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_sur_be_trung_bay.button_claim_item"), e -> {
			// The requirement is checked again at click time. If it fails, the click does nothing.
			// If it holds, action id 0 goes to the server and is also handled right away on this
			// client with the same arguments.
			if (AcceptRequireLevelProcedure.execute(world, x, y, z, entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUISurBeTrungBayButtonMessage(0, x, y, z));
				GUISurBeTrungBayButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 9, this.f_97736_ + 9, 62, 20)

				.build(builder -> new Button(builder) {
					// Only drawn while the level requirement is met
					@Override
					public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						if (AcceptRequireLevelProcedure.execute(world, x, y, z, entity))
							super.m_88315_(guiGraphics, gx, gy, ticks);
					}
				});
		// The key is fixed, so opening the screen again replaces the earlier button stored in the
		// shared map.
		guistate.put("button:button_claim_item", button_claim_item);
		this.m_142416_(button_claim_item);
	}
}
