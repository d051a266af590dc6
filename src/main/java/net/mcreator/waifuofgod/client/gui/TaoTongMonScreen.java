/*
 * Client-side form for creating a sect. It has a wide name field with a placeholder, a small
 * colour-number field beside it, a create button, a conditional return arrow and fixed warning
 * labels. The text fields are registered for input only, so render, tick and key handling each
 * forward to them explicitly. Resize carries their text across the re-initialisation. Fields and
 * buttons are stored in the menu's static guistate map under "text:" and "button:" keys, and the
 * buttons send a TaoTongMonButtonMessage with index 0 or 1 plus the menu's coordinates, also
 * running the same handler locally.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.TaoTongMonButtonMessage;
import net.mcreator.waifuofgod.procedures.StartCreateTongMonProcedure;
import net.mcreator.waifuofgod.procedures.TrungtentongmonProcedure;
import net.mcreator.waifuofgod.world.inventory.TaoTongMonMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TaoTongMonScreen extends AbstractContainerScreen<TaoTongMonMenu> {
	/**
	 * This is the shared static map owned by TaoTongMonMenu. Each init overwrites its entries with
	 * the newly created widgets.
	 */
	private final static HashMap<String, Object> guistate = TaoTongMonMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox name_sect;
	EditBox number_color;
	Button button_create;
	ImageButton imagebutton_right;

	public TaoTongMonScreen(TaoTongMonMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero image size centres the origin on the screen, so the negative offsets below are
		// measured from the screen centre, and the background blit draws nothing.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/tao_tong_mon.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes are added as input-only children, so the base pass does not draw them.
		// They are drawn here, after the base pass and before the tooltips.
		name_sect.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		number_color.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// This is the hover box for the 18×18 colour field at -217,-47. Its strict bounds cover x
		// -217 to -199 and y -47 to -29 from the centre.
		if (mouseX > this.f_97735_ - 218 && mouseX < this.f_97735_ - 198 && mouseY > this.f_97736_ - 48 && mouseY < this.f_97736_ - 28)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.tao_tong_mon.tooltip_number_color"), mouseX, mouseY);
		// This is the hover box for the return arrow at +192,+100, accepting x 193 to 206 and y
		// 101 to 115.
		if (mouseX > this.f_97735_ + 192 && mouseX < this.f_97735_ + 207 && mouseY > this.f_97736_ + 100 && mouseY < this.f_97736_ + 116)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.tao_tong_mon.tooltip_return_system_the_sect"), mouseX, mouseY);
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
		// Key 256 is checked first, so it closes the screen even while a field has focus.
		// Otherwise a focused field gets the key and its result is returned directly, so typed
		// letters never reach the base screen's key handling, such as the inventory key that
		// closes container screens.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (name_sect.m_93696_())
			return name_sect.m_7933_(key, b, c);
		if (number_color.m_93696_())
			return number_color.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Both fields are ticked each container tick so their cursor state advances. Init must
		// already have run, because that is where the fields are created.
		super.m_181908_();
		name_sect.m_94120_();
		number_color.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Text is read before super.resize because the base resize re-runs init, which replaces
		// both EditBox objects with empty ones. The text is then written back into the new boxes.
		String name_sectValue = name_sect.m_94155_();
		String number_colorValue = number_color.m_94155_();
		super.m_6574_(minecraft, width, height);
		name_sect.m_94144_(name_sectValue);
		number_color.m_94144_(number_colorValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// This label is shown only while the procedure returns true for the player; the other four
		// labels are always drawn.
		if (TrungtentongmonProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.tao_tong_mon.label_sect_name_already_exists"), -63, -60, -52429, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.tao_tong_mon.label_canh_bao_1"), -213, 32, -52429, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.tao_tong_mon.label_canh_bao_2"), -213, 0, -52429, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.tao_tong_mon.label_chuot_phai_vao_cac_npc_ban_da_m"), -153, 12, -52429, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.tao_tong_mon.label_click_the_npcs_you_have_invited"), -148, 44, -52429, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The name field shows its placeholder hint only while it is empty
		this.name_sect = new EditBox(this.f_96547_, this.f_97735_ - 197, this.f_97736_ - 47, 408, 18, Component.m_237115_("gui.waifu_of_god.tao_tong_mon.name_sect")) {
			// The hint is re-evaluated after the base edit so it matches the resulting text:
			// typing the first character clears it, and deleting the last one restores it.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.tao_tong_mon.name_sect").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.tao_tong_mon.name_sect").getString());
				else
					m_94167_(null);
			}
		};
		// The hint is set once at creation because the overrides only run on edits; without it, a
		// freshly built empty box would show no hint until the first change.
		name_sect.m_94167_(Component.m_237115_("gui.waifu_of_god.tao_tong_mon.name_sect").getString());
		// Both fields accept up to 32767 characters, and no length or format check on the colour
		// number happens in this class.
		name_sect.m_94199_(32767);
		guistate.put("text:name_sect", name_sect);
		this.m_7787_(this.name_sect);
		this.number_color = new EditBox(this.f_96547_, this.f_97735_ - 217, this.f_97736_ - 47, 18, 18, Component.m_237115_("gui.waifu_of_god.tao_tong_mon.number_color"));
		number_color.m_94199_(32767);
		guistate.put("text:number_color", number_color);
		this.m_7787_(this.number_color);
		// For index 0, the server message and the local handleButtonAction call carry the same
		// index and coordinates. The fields' text is not part of the message.
		button_create = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.tao_tong_mon.button_create"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new TaoTongMonButtonMessage(0, x, y, z));
			TaoTongMonButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 23, this.f_97736_ - 24, 40, 20).m_253136_();
		guistate.put("button:button_create", button_create);
		this.m_142416_(button_create);
		// Only drawn and usable once the sect creation procedure allows it
		this.imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			// Skipping the draw does not stop the button receiving clicks, so the condition is
			// checked again here; a click while it is false does nothing.
			if (StartCreateTongMonProcedure.execute(entity)) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new TaoTongMonButtonMessage(1, x, y, z));
				TaoTongMonButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// TaoTongMonScreen.this.entity reaches the enclosing screen's player from inside
				// the anonymous button. The procedure is called every frame to decide whether to
				// draw.
				if (StartCreateTongMonProcedure.execute(TaoTongMonScreen.this.entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
	}
}
