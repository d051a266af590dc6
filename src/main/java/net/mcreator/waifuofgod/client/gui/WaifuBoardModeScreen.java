/*
 * Client screen for the waifu board menu: it draws two text boxes, seven buttons, hover tooltips
 * and a living entity obtained from EntityModelProcedure at the menu's block position. Widgets are
 * built in m_7856_, which also stores each one in the static guistate map shared with
 * WaifuBoardModeMenu under keys such as text:NameWaifu and button:button_set, so other code can
 * read their current values. Each button sends a WaifuBoardModeButtonMessage carrying its index
 * and the x, y, z position to the server and calls handleButtonAction locally with the same
 * arguments.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.WaifuBoardModeButtonMessage;
import net.mcreator.waifuofgod.procedures.EntityModelProcedure;
import net.mcreator.waifuofgod.world.inventory.WaifuBoardModeMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WaifuBoardModeScreen extends AbstractContainerScreen<WaifuBoardModeMenu> {
	/**
	 * Static and shared with WaifuBoardModeMenu, so each rebuild of the widgets overwrites the
	 * entries with the widgets of the most recently initialised screen.
	 */
	private final static HashMap<String, Object> guistate = WaifuBoardModeMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it goes into every button message and into
	 * EntityModelProcedure.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These widget fields stay null until m_7856_ runs; the render, key, tick and resize methods
	 * dereference them, so they depend on that call coming first.
	 */
	EditBox NameWaifu;
	EditBox Colors;
	Button button_waifu_mode;
	Button button_fixed_mode;
	Button button_follow_mode;
	Button button_action_mode;
	Button button_fixed_mode_2;
	Button button_end_of_mission;
	Button button_set;

	public WaifuBoardModeScreen(WaifuBoardModeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both set to 0; every widget position below is an offset from f_97735_ and f_97736_, and
		// many offsets are negative.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Draw order is m_280273_, the superclass, both text boxes, the entity, m_280072_, and last
	 * the two tooltips, so the tooltips are drawn over everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		NameWaifu.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Colors.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is drawn only when EntityModelProcedure returns a LivingEntity; null or any
		// other result skips it. Its angles are atan of the mouse offset divided by 40, so a mouse
		// 40 pixels left of f_97735_-144 gives atan(1), about 0.785 radians.
		if (EntityModelProcedure.execute(world, x, y, z) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 144, this.f_97736_ + 61, 30, 0.0F + (float) Math.atan((this.f_97735_ - 144 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 12 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict bounds: with f_97735_ at 300, mouseX must be 111 to 226, and mouseY must lie
		// strictly between f_97736_-103 and f_97736_-85.
		if (mouseX > this.f_97735_ - 190 && mouseX < this.f_97735_ - 73 && mouseY > this.f_97736_ - 103 && mouseY < this.f_97736_ - 103 + 18)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.waifu_board_mode.tooltip_name_needs_to_be_changed"), mouseX, mouseY);
		// Same strict test for the Colors area: x strictly between f_97735_-154 and f_97735_-73, y
		// strictly between f_97736_-76 and f_97736_-58.
		if (mouseX > this.f_97735_ - 154 && mouseX < this.f_97735_ - 154 + 81 && mouseY > this.f_97736_ - 76 && mouseY < this.f_97736_ - 76 + 18)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.waifu_board_mode.tooltip_the_number_gives_the_color_of_th"), mouseX, mouseY);
	}

	/**
	 * Only resets the shader color and switches blending on and back off; no background texture is
	 * drawn here.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	/**
	 * Code 256 is checked before the text boxes so it reaches m_6915_ even while a box has focus;
	 * otherwise a focused box receives the key and its result is returned without consulting the
	 * superclass.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (NameWaifu.m_93696_())
			return NameWaifu.m_7933_(key, b, c);
		if (Colors.m_93696_())
			return Colors.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		NameWaifu.m_94120_();
		Colors.m_94120_();
	}

	/**
	 * Both values are read before the superclass call and written back after it, so if that call
	 * recreates the boxes through m_7856_ the typed text carries over instead of being lost.
	 */
	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		String NameWaifuValue = NameWaifu.m_94155_();
		String ColorsValue = Colors.m_94155_();
		super.m_6574_(minecraft, width, height);
		NameWaifu.m_94144_(NameWaifuValue);
		Colors.m_94144_(ColorsValue);
	}

	/**
	 * Overridden with an empty body so the inherited version of this method does not run.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The anonymous subclass rechecks emptiness after both m_94164_ and m_94192_, passing the
		// translated label to m_94167_ while the value is empty and null once it holds text.
		NameWaifu = new EditBox(this.f_96547_, f_97735_ - 189, f_97736_ - 102, 118, 18, Component.m_237115_("gui.waifu_of_god.waifu_board_mode.NameWaifu")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.NameWaifu").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.NameWaifu").getString());
				else
					m_94167_(null);
			}
		};
		// Set once up front because neither override has run yet for the new, empty box.
		NameWaifu.m_94167_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.NameWaifu").getString());
		NameWaifu.m_94199_(32767);
		// Registered in the shared map so code holding guistate can look up this box by key and
		// read its text.
		guistate.put("text:NameWaifu", NameWaifu);
		this.m_7787_(NameWaifu);
		Colors = new EditBox(this.f_96547_, f_97735_ - 153, f_97736_ - 75, 79, 18, Component.m_237115_("gui.waifu_of_god.waifu_board_mode.Colors")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.Colors").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.Colors").getString());
				else
					m_94167_(null);
			}
		};
		Colors.m_94167_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.Colors").getString());
		Colors.m_94199_(32767);
		guistate.put("text:Colors", Colors);
		this.m_7787_(Colors);
		// The index is the only thing that distinguishes the buttons in the message: 0 waifu mode,
		// 1 fixed, 2 follow, 3 action, 4 fixed 2, 5 end of mission, 6 set. Reordering the indices
		// changes which action each button triggers.
		button_waifu_mode = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.button_waifu_mode"), e -> {
			// The message goes to the server and handleButtonAction also runs on the client with
			// the same arguments, so the action is applied on both sides.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuBoardModeButtonMessage(0, x, y, z));
			WaifuBoardModeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 125, this.f_97736_ + 41, 72, 20).m_253136_();
		guistate.put("button:button_waifu_mode", button_waifu_mode);
		this.m_142416_(button_waifu_mode);
		button_fixed_mode = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.button_fixed_mode"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuBoardModeButtonMessage(1, x, y, z));
			WaifuBoardModeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 116, this.f_97736_ - 82, 81, 20).m_253136_();
		guistate.put("button:button_fixed_mode", button_fixed_mode);
		this.m_142416_(button_fixed_mode);
		button_follow_mode = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.button_follow_mode"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuBoardModeButtonMessage(2, x, y, z));
			WaifuBoardModeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 125, this.f_97736_ - 37, 72, 20).m_253136_();
		guistate.put("button:button_follow_mode", button_follow_mode);
		this.m_142416_(button_follow_mode);
		button_action_mode = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.button_action_mode"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuBoardModeButtonMessage(3, x, y, z));
			WaifuBoardModeButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 116, this.f_97736_ - 102, 81, 20).m_253136_();
		guistate.put("button:button_action_mode", button_action_mode);
		this.m_142416_(button_action_mode);
		button_fixed_mode_2 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.button_fixed_mode_2"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuBoardModeButtonMessage(4, x, y, z));
			WaifuBoardModeButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 116, this.f_97736_ - 62, 81, 20).m_253136_();
		guistate.put("button:button_fixed_mode_2", button_fixed_mode_2);
		this.m_142416_(button_fixed_mode_2);
		button_end_of_mission = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.button_end_of_mission"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuBoardModeButtonMessage(5, x, y, z));
			WaifuBoardModeButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 107, this.f_97736_ + 68, 90, 20).m_253136_();
		guistate.put("button:button_end_of_mission", button_end_of_mission);
		this.m_142416_(button_end_of_mission);
		// Placed at f_97735_-190, f_97736_-76 and 27 wide, to the left of the Colors box, which
		// starts at f_97735_-153.
		button_set = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.waifu_board_mode.button_set"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new WaifuBoardModeButtonMessage(6, x, y, z));
			WaifuBoardModeButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ - 190, this.f_97736_ - 76, 27, 20).m_253136_();
		guistate.put("button:button_set", button_set);
		this.m_142416_(button_set);
	}
}
