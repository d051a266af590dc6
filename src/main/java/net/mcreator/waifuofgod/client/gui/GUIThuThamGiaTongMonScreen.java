/*
 * Shows a 380 by 99 panel with a framed model of the entity returned by
 * PlayerThuThamGiaTongMonProcedure, three text lines from procedures that read the world and the
 * viewing player, a title label, and an approve button. The model and the text are computed again
 * on every frame, so they follow any change in what those procedures read. A click on the approve
 * button sends action id 0 with the block position to the server and runs the same handler
 * locally. The button is also recorded in the menu's shared guistate map.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.GUIThuThamGiaTongMonButtonMessage;
import net.mcreator.waifuofgod.procedures.CanhGioiPlayerThamGiaProcedure;
import net.mcreator.waifuofgod.procedures.NameTongMonPlayerThamGiaProcedure;
import net.mcreator.waifuofgod.procedures.PlayerThuThamGiaTongMonProcedure;
import net.mcreator.waifuofgod.procedures.TenCanhGioiPlayerThamGiaProcedure;
import net.mcreator.waifuofgod.world.inventory.GUIThuThamGiaTongMonMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIThuThamGiaTongMonScreen extends AbstractContainerScreen<GUIThuThamGiaTongMonMenu> {
	private final static HashMap<String, Object> guistate = GUIThuThamGiaTongMonMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_approve_sect_membership;

	public GUIThuThamGiaTongMonScreen(GUIThuThamGiaTongMonMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 380;
		this.f_97727_ = 99;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/gui_thu_tham_gia_tong_mon.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure returns a LivingEntity; a null or non-living
		// result skips it. The anchor x is f_97735_ + 37, near the middle of the 51-wide frame
		// that starts at offset 12. The yaw input is atan((anchorX - mouseX) / 40.0). A cursor 40
		// pixels left of the anchor gives atan(1) ≈ 0.785, and a cursor at the anchor gives 0.
		// Pitch uses offset 32 rather than the foot offset 81.
		if (PlayerThuThamGiaTongMonProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 37, this.f_97736_ + 81, 25, 0 + (float) Math.atan(((this.f_97735_ + 37) - mouseX) / 40.0), (float) Math.atan(((this.f_97736_ + 32) - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The frame behind the model is 51 by 72 at offset 12, 13. Its bottom edge sits at 85,
		// just below the model's anchor at 81.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/gui_player.png"), this.f_97735_ + 12, this.f_97736_ + 13, 0, 0, 51, 72, 51, 72);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's escape key code. Returning true keeps super from handling the same press.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The three procedure strings share column 72 and sit 20 pixels apart. NameTongMon is at y
		// 13, TenCanhGioi at 33 and CanhGioi at 53, whatever order the calls run in.
		guiGraphics.m_280056_(this.f_96547_, CanhGioiPlayerThamGiaProcedure.execute(world, entity), 72, 53, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, TenCanhGioiPlayerThamGiaProcedure.execute(world, entity), 72, 33, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, NameTongMonPlayerThamGiaProcedure.execute(world, entity), 72, 13, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.gui_thu_tham_gia_tong_mon.label_sslthu_tham_gia_tong_mon"), 137, -15, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_approve_sect_membership = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.gui_thu_tham_gia_tong_mon.button_approve_sect_membership"), e -> {
			// Unlike the claim screen's button, nothing is checked here before the message is sent
			// and the local handler runs.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new GUIThuThamGiaTongMonButtonMessage(0, x, y, z));
			GUIThuThamGiaTongMonButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 117, this.f_97736_ + 73, 145, 20).m_253136_();
		// This fixed key is overwritten each time a screen of this type runs m_7856_.
		guistate.put("button:button_approve_sect_membership", button_approve_sect_membership);
		this.m_142416_(button_approve_sect_membership);
	}
}
