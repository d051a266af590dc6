/*
 * Shows a screen with two text boxes, three buttons and an entity model that follows the cursor,
 * with no background panel. Widgets are placed at fixed offsets from the zero-size screen's
 * origin. Each button sends its index (0 to 2) and the menu's x, y, z to the server and repeats
 * the action locally. Widgets are also stored in the menu's static guistate map. The two hover
 * tooltips cover the text boxes.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.AttackUMinhNuDeButtonMessage;
import net.mcreator.waifuofgod.procedures.EntityModelProcedure;
import net.mcreator.waifuofgod.world.inventory.AttackUMinhNuDeMenu;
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

public class AttackUMinhNuDeScreen extends AbstractContainerScreen<AttackUMinhNuDeMenu> {
	/**
	 * Shared with the menu class, so entries from a previous instance under the same keys are
	 * replaced at each init.
	 */
	private final static HashMap<String, Object> guistate = AttackUMinhNuDeMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox NameWaifu;
	EditBox Colors;
	Button button_set;
	Button button_respawn_waifu;
	Button button_support_attack;

	public AttackUMinhNuDeScreen(AttackUMinhNuDeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A zero size makes the inherited centring place f_97735_/f_97736_ at the screen centre: a
		// 300x200 screen gives 150 and 100, so the set button's left edge is at 150 - 208 = -58,
		// off screen.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes are only added as input widgets, so they get no draw from the superclass and
		// are drawn explicitly.
		NameWaifu.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Colors.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Skipped when the procedure gives anything other than a LivingEntity. The yaw and pitch
		// are atan of the cursor's offset from (f_97735_ - 168, f_97736_ + 35) divided by 40.
		if (EntityModelProcedure.execute(world, x, y, z, entity) instanceof LivingEntity livingentity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 168, this.f_97736_ + 84, 40, 0 + (float) Math.atan((this.f_97735_ - 168 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 35 - mouseY) / 40.0), livingentity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Matches NameWaifu's 70x18 box at (-157, -111), widened by one pixel for the strict
		// comparisons.
		if (mouseX > f_97735_ - 158 && mouseX < f_97735_ - 86 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 92)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.attack_u_minh_nu_de.tooltip_name_needs_to_be_changed"), mouseX, mouseY);
		if (mouseX > f_97735_ - 178 && mouseX < f_97735_ - 160 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 92)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.attack_u_minh_nu_de.tooltip_the_number_gives_the_color_of_th"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Draws nothing but resets the shader colour, and leaves blending disabled.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// GLFW code 256 (Escape) closes the container through the player and consumes the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Keys go to the focused box and the superclass is skipped, so typing cannot trigger its
		// shortcuts.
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
	 * Resize rebuilds the widgets, so the text is captured before the super call and restored
	 * afterwards. Reversing this order would read the new, empty boxes.
	 */
	public void m_6574_(Minecraft minecraft, int width, int height) {
		String NameWaifuValue = NameWaifu.m_94155_();
		String ColorsValue = Colors.m_94155_();
		super.m_6574_(minecraft, width, height);
		NameWaifu.m_94144_(NameWaifuValue);
		Colors.m_94144_(ColorsValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		NameWaifu = new EditBox(this.f_96547_, this.f_97735_ - 157, this.f_97736_ - 111, 70, 18, Component.m_237115_("gui.waifu_of_god.attack_u_minh_nu_de.NameWaifu"));
		// Lifts the input length limit to 32767 characters.
		NameWaifu.m_94199_(32767);
		guistate.put("text:NameWaifu", NameWaifu);
		this.m_7787_(this.NameWaifu);
		Colors = new EditBox(this.f_96547_, this.f_97735_ - 177, this.f_97736_ - 111, 16, 18, Component.m_237115_("gui.waifu_of_god.attack_u_minh_nu_de.Colors"));
		Colors.m_94199_(32767);
		guistate.put("text:Colors", Colors);
		this.m_7787_(this.Colors);
		button_set = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.attack_u_minh_nu_de.button_set"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new AttackUMinhNuDeButtonMessage(0, x, y, z));
			AttackUMinhNuDeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 112, 27, 20).m_253136_();
		guistate.put("button:button_set", button_set);
		this.m_142416_(button_set);
		// The respawn button starts at y -92, exactly where the 20-tall set button at y -112 ends,
		// so the two stack with no gap.
		button_respawn_waifu = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.attack_u_minh_nu_de.button_respawn_waifu"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new AttackUMinhNuDeButtonMessage(1, x, y, z));
			AttackUMinhNuDeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 208, this.f_97736_ - 92, 81, 20).m_253136_();
		guistate.put("button:button_respawn_waifu", button_respawn_waifu);
		this.m_142416_(button_respawn_waifu);
		// Index 2 reaches the same message handler, which distinguishes the three buttons only by
		// this number.
		button_support_attack = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.attack_u_minh_nu_de.button_support_attack"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new AttackUMinhNuDeButtonMessage(2, x, y, z));
			AttackUMinhNuDeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ + 92, 80, 20).m_253136_();
		guistate.put("button:button_support_attack", button_support_attack);
		this.m_142416_(button_support_attack);
	}
}
