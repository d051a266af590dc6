/*
 * Client screen for the Dinh menu. It draws a 273 by 194 panel, layers overlays chosen by
 * procedures given the world and menu position, and shows two buttons, a level string and warning
 * text. The constructor copies world, position and player from the menu. Rendering runs the
 * background layer, the superclass pass, then one conditional tooltip. Overlay procedures are
 * queried in a fixed order each frame, so later images cover earlier ones. Both buttons send their
 * id to the server, run the same handler locally, and are stored in the map shared with
 * DinhGUIMenu.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.DinhGUIButtonMessage;
import net.mcreator.waifuofgod.procedures.AcceptHaDinh2Procedure;
import net.mcreator.waifuofgod.procedures.ChanceDanDuocProcedure;
import net.mcreator.waifuofgod.procedures.GUICaoDinhProcedure;
import net.mcreator.waifuofgod.procedures.GUIHaDinhProcedure;
import net.mcreator.waifuofgod.procedures.GUIHuyenDinhProcedure;
import net.mcreator.waifuofgod.procedures.GUIThanhDinhProcedure;
import net.mcreator.waifuofgod.procedures.GUIThuongDinhProcedure;
import net.mcreator.waifuofgod.procedures.GUITienDinhProcedure;
import net.mcreator.waifuofgod.procedures.GUITrungDinhProcedure;
import net.mcreator.waifuofgod.procedures.LevelThucHaiProcedure;
import net.mcreator.waifuofgod.world.inventory.DinhGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DinhGUIScreen extends AbstractContainerScreen<DinhGUIMenu> {
	/**
	 * The map is the static one owned by DinhGUIMenu, shared with every instance; init replaces
	 * the button entries by key.
	 */
	private final static HashMap<String, Object> guistate = DinhGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_left_craft;
	ImageButton imagebutton_right_craft;

	public DinhGUIScreen(DinhGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used as the drawn width and height of dinh_gui.png. Labels placed at x 275 and y 197
		// land just past these edges.
		this.f_97726_ = 273;
		this.f_97727_ = 194;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/dinh_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover box is tested only when ChanceDanDuocProcedure returns true for this world and
		// position. The box covers mouseX from f_97735_+246 to +261 and mouseY from +46 to +60.
		if (ChanceDanDuocProcedure.execute(world, x, y, z)) {
			if (mouseX > f_97735_ + 245 && mouseX < f_97735_ + 262 && mouseY > f_97736_ + 45 && mouseY < f_97736_ + 61)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.dinh_gui.tooltip_there_is_a_percentage_of_defecti"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// All 128-pixel overlays share offset 102,-11, so when several procedures are true the one
		// drawn last shows where it is opaque. The -11 offset places their top edge above the
		// panel.
		if (GUIHaDinhProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic_3.png"), this.f_97735_ + 102, this.f_97736_ + -11, 0, 0, 128, 128, 128, 128);

		// ha_dinh_2 is drawn every frame. ha_dinh_1 goes over it at the same 18-pixel spot when
		// AcceptHaDinh2Procedure is true, so the icon switches between the two.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ha_dinh_2.png"), this.f_97735_ + 223, this.f_97736_ + 45, 0, 0, 18, 18, 18, 18);

		if (AcceptHaDinh2Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ha_dinh_1.png"), this.f_97735_ + 223, this.f_97736_ + 45, 0, 0, 18, 18, 18, 18);

		// Drawn unconditionally every frame.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/choose_tutorial.png"), this.f_97735_ + 42, this.f_97736_ + 9, 0, 0, 26, 26, 26, 26);

		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ha_dinh_2.png"), this.f_97735_ + 46, this.f_97736_ + 125, 0, 0, 18, 18, 18, 18);

		if (GUITrungDinhProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic_4.png"), this.f_97735_ + 102, this.f_97736_ + -11, 0, 0, 128, 128, 128, 128);

		if (GUICaoDinhProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic_6.png"), this.f_97735_ + 102, this.f_97736_ + -11, 0, 0, 128, 128, 128, 128);

		if (GUIThuongDinhProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic_5.png"), this.f_97735_ + 102, this.f_97736_ + -11, 0, 0, 128, 128, 128, 128);

		if (GUIHuyenDinhProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic_7.png"), this.f_97735_ + 102, this.f_97736_ + -11, 0, 0, 128, 128, 128, 128);

		// When true, this draws two images: the 128-pixel magic_8 and a 64-pixel magic_9 centred
		// inside it (102 + 32 = 134, -11 + 32 = 21).
		if (GUITienDinhProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic_8.png"), this.f_97735_ + 102, this.f_97736_ + -11, 0, 0, 128, 128, 128, 128);

		if (GUITienDinhProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic_9.png"), this.f_97735_ + 134, this.f_97736_ + 21, 0, 0, 64, 64, 64, 64);

		// Same centred pairing, but the 64-pixel magic_10 is drawn first and the 128-pixel
		// magic_11 after, so magic_11 covers it where opaque.
		if (GUIThanhDinhProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic_10.png"), this.f_97735_ + 134, this.f_97736_ + 21, 0, 0, 64, 64, 64, 64);

		if (GUIThanhDinhProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic_11.png"), this.f_97735_ + 102, this.f_97736_ + -11, 0, 0, 128, 128, 128, 128);

		// GUITrungDinhProcedure is checked again here. When true, magic_4 is redrawn after every
		// other large overlay and ends on top of them.
		if (GUITrungDinhProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/magic_4.png"), this.f_97735_ + 102, this.f_97736_ + -11, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled by calling m_6915_ on the client player and is consumed with
		// true. Other keys go to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// LevelThucHaiProcedure builds this text from the world and player on every frame; it is
		// drawn just right of the 273-pixel panel.
		guiGraphics.m_280056_(this.f_96547_, LevelThucHaiProcedure.execute(world, entity), 275, 5, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dinh_gui.label_empty1"), 275, 21, -3355444, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.dinh_gui.label_ss4sslwarning_ss7remove_all_items"), -82, 197, -3355444, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Left button at 5,13 uses id 0 and the right button at 89,13 uses id 1. Both use a 16x32
		// atlas with the hovered state 16 pixels below the normal one.
		imagebutton_left_craft = new ImageButton(this.f_97735_ + 5, this.f_97736_ + 13, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left_craft.png"), 16, 32, e -> {
			// Each click is sent to the server with the id and menu position, and is also handled
			// at once on the client's player.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DinhGUIButtonMessage(0, x, y, z));
			DinhGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_left_craft", imagebutton_left_craft);
		this.m_142416_(imagebutton_left_craft);
		imagebutton_right_craft = new ImageButton(this.f_97735_ + 89, this.f_97736_ + 13, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right_craft.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DinhGUIButtonMessage(1, x, y, z));
			DinhGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_right_craft", imagebutton_right_craft);
		this.m_142416_(imagebutton_right_craft);
	}
}
