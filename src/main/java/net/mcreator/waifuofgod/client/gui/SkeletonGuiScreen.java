/*
 * A client screen with eight numeric readouts and sixteen buttons in eight pairs, one pair beside
 * each readout, where each click runs an indexed action. Each frame the procedure classes
 * recompute the readouts from the menu's world and x, y, z, so the readouts follow changes while
 * the screen stays open. A click sends a SkeletonGuiButtonMessage to the server carrying the
 * button's index, 0 to 15, and the same coordinates. The same click also runs handleButtonAction
 * on the client with those values. Each button is also stored in the static guistate map under
 * "button:" plus its field name.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.SkeletonGuiButtonMessage;
import net.mcreator.waifuofgod.procedures.ScaleNumProcedure;
import net.mcreator.waifuofgod.procedures.StateNumProcedure;
import net.mcreator.waifuofgod.procedures.XPosProcedure;
import net.mcreator.waifuofgod.procedures.XRotProcedure;
import net.mcreator.waifuofgod.procedures.YPosProcedure;
import net.mcreator.waifuofgod.procedures.YRotProcedure;
import net.mcreator.waifuofgod.procedures.ZRotProcedure;
import net.mcreator.waifuofgod.procedures.ZposProcedure;
import net.mcreator.waifuofgod.world.inventory.SkeletonGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SkeletonGuiScreen extends AbstractContainerScreen<SkeletonGuiMenu> {
	/**
	 * Refers to the map that SkeletonGuiMenu.guistate held when this class loaded, and every
	 * screen instance shares it. Each init puts new Button objects under the same sixteen keys,
	 * replacing the entries from any earlier init.
	 */
	private final static HashMap<String, Object> guistate = SkeletonGuiMenu.guistate;
	private final Level world;
	/**
	 * The block coordinates taken from the menu. They are passed unchanged to every readout
	 * procedure, every button message and every local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Each button_emptyN sends index N. The numbering does not run top to bottom: init places
	 * index 2 and 3 on the top-left row, and index 0 and 1 below them.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	Button button_empty6;
	Button button_empty7;
	Button button_empty8;
	Button button_empty9;
	Button button_empty10;
	Button button_empty11;
	Button button_empty12;
	Button button_empty13;
	Button button_empty14;
	Button button_empty15;

	/**
	 * Copies the menu's world, coordinates and player once into final fields, so the screen stays
	 * bound to the menu it was built from.
	 */
	public SkeletonGuiScreen(SkeletonGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both size fields are set to 0. The main texture drawn from them in m_7286_ therefore
		// covers no area, and the layout depends only on the fixed offsets used in init and
		// m_280003_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/skeleton_gui.png");

	/**
	 * The call before super draws beneath the superclass's drawing, and the call after super draws
	 * over it, so the order of these three lines sets the layering.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Resets the shader colour to opaque white so that no tint left by earlier drawing reaches
	 * these textures. Blending is switched on only for these two draws and switched off again so
	 * later drawing is not affected.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region and the texture size both use f_97726_ by f_97727_, the two fields the
		// constructor set to 0.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// An 18 by 18 frame image drawn whole, 8 to the left of and 91 above the origin. Its
		// ResourceLocation is built again on every frame.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/frame.png"), this.f_97735_ - 8, this.f_97736_ - 91, 0, 0, 18, 18, 18, 18);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The left column has its labels at x −158 and its values at −198; the right column has its
	 * labels at 107 and its values at 172. The rows sit at y −88, −44, 0 and 48. Each row falls
	 * inside the 20-pixel-high band of one button pair from init, e.g. the X row at −88 lies
	 * within the buttons that span −96 to −76.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.skeleton_gui.label_x"), -158, -88, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.skeleton_gui.label_y"), -158, -44, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.skeleton_gui.label_z"), -158, 0, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.skeleton_gui.label_scale"), -158, 48, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.skeleton_gui.label_x_position"), 107, -88, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.skeleton_gui.label_y_position"), 107, -44, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.skeleton_gui.label_z_position"), 107, 0, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.skeleton_gui.label_state"), 132, 48, -3355444, false);
		// The procedures are called again on every label pass, with the world and coordinates the
		// menu supplied, so no readout value is kept between frames.
		guiGraphics.m_280056_(this.f_96547_, XRotProcedure.execute(world, x, y, z), -198, -88, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, YRotProcedure.execute(world, x, y, z), -198, -44, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, ZRotProcedure.execute(world, x, y, z), -198, 0, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, ScaleNumProcedure.execute(world, x, y, z), -198, 48, -3355444, false);
		// The right-hand values are drawn from the bottom row up: state at 48, then Z, Y and X
		// position at 0, −44 and −88, each beside its label at x 107.
		guiGraphics.m_280056_(this.f_96547_, StateNumProcedure.execute(world, x, y, z), 172, 48, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, ZposProcedure.execute(world, x, y, z), 172, 0, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, YPosProcedure.execute(world, x, y, z), 172, -44, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, XPosProcedure.execute(world, x, y, z), 172, -88, -3355444, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Every handler does the same two steps with its own index. The message carries the index
		// and coordinates to the server, and handleButtonAction runs the same index immediately on
		// the client for this screen's player. Index 0 and 1 sit at y −52, on the Y rotation row,
		// at x −208 and −173.
		button_empty = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(0, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 52, 10, 20).m_253136_();
		// A later init of any SkeletonGuiScreen replaces this entry, because the map is static.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty1"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(1, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 173, this.f_97736_ - 52, 10, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Index 2 and 3 form the top-left pair at y −96, the row of the X rotation readout at −88.
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty2"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(2, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 96, 10, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty3"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(3, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 173, this.f_97736_ - 96, 10, 20).m_253136_();
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		// Index 4 and 5 sit at y −8, on the Z rotation row, whose readout is at y 0.
		button_empty4 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty4"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(4, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 8, 10, 20).m_253136_();
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		button_empty5 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty5"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(5, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 173, this.f_97736_ - 8, 10, 20).m_253136_();
		guistate.put("button:button_empty5", button_empty5);
		this.m_142416_(button_empty5);
		// The right-hand pairs use x 162 and 197. The readout at x 172 starts where the
		// 10-pixel-wide first button ends. Index 6 and 7 are on the Y position row.
		button_empty6 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty6"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(6, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 162, this.f_97736_ - 52, 10, 20).m_253136_();
		guistate.put("button:button_empty6", button_empty6);
		this.m_142416_(button_empty6);
		button_empty7 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty7"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(7, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 197, this.f_97736_ - 52, 10, 20).m_253136_();
		guistate.put("button:button_empty7", button_empty7);
		this.m_142416_(button_empty7);
		// Index 8 and 9 are the top-right pair at y −96, on the X position row.
		button_empty8 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty8"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(8, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 162, this.f_97736_ - 96, 10, 20).m_253136_();
		guistate.put("button:button_empty8", button_empty8);
		this.m_142416_(button_empty8);
		button_empty9 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty9"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(9, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 197, this.f_97736_ - 96, 10, 20).m_253136_();
		guistate.put("button:button_empty9", button_empty9);
		this.m_142416_(button_empty9);
		// Index 10 and 11 sit at y 40, the bottom-left row, beside the scale readout at 48.
		button_empty10 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty10"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(10, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ + 40, 10, 20).m_253136_();
		guistate.put("button:button_empty10", button_empty10);
		this.m_142416_(button_empty10);
		button_empty11 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty11"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(11, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		}).m_252987_(this.f_97735_ - 173, this.f_97736_ + 40, 10, 20).m_253136_();
		guistate.put("button:button_empty11", button_empty11);
		this.m_142416_(button_empty11);
		// Index 12 and 13 sit at y −8, on the Z position row.
		button_empty12 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty12"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(12, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 12, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 162, this.f_97736_ - 8, 10, 20).m_253136_();
		guistate.put("button:button_empty12", button_empty12);
		this.m_142416_(button_empty12);
		button_empty13 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty13"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(13, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 13, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 197, this.f_97736_ - 8, 10, 20).m_253136_();
		guistate.put("button:button_empty13", button_empty13);
		this.m_142416_(button_empty13);
		// Index 14 and 15 are the bottom-right pair, beside the state readout at y 48.
		button_empty14 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty14"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(14, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 14, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 162, this.f_97736_ + 40, 10, 20).m_253136_();
		guistate.put("button:button_empty14", button_empty14);
		this.m_142416_(button_empty14);
		button_empty15 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.skeleton_gui.button_empty15"), e -> {
			if (true) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SkeletonGuiButtonMessage(15, x, y, z));
				SkeletonGuiButtonMessage.handleButtonAction(entity, 15, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 197, this.f_97736_ + 40, 10, 20).m_253136_();
		guistate.put("button:button_empty15", button_empty15);
		this.m_142416_(button_empty15);
	}
}
