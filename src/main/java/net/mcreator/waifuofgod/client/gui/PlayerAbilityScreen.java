/*
 * Builds a client screen for the player's abilities: it places buttons, draws checkbox states and
 * ability icons, shows value labels and hover tooltips, and forwards clicks. Every button handler
 * sends a PlayerAbilityButtonMessage with a numeric id from 0 to 27 and the menu's x, y, z to the
 * server, then runs PlayerAbilityButtonMessage.handleButtonAction locally with the same arguments.
 * The drawing methods pass the stored player to procedure classes, which return the booleans that
 * pick checkbox overlays and the values shown as labels; these are called again each time a
 * drawing method runs. Widget, icon and hover positions are fixed offsets from f_97735_ and
 * f_97736_, so positions in m_7856_, m_7286_ and m_88315_ must be moved together. Each button is
 * also stored in the static guistate map that is shared with PlayerAbilityMenu.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.PlayerAbilityButtonMessage;
import net.mcreator.waifuofgod.procedures.Ability1logicTrueProcedure;
import net.mcreator.waifuofgod.procedures.Ability2LogicTrueProcedure;
import net.mcreator.waifuofgod.procedures.Ability3LogicTrueProcedure;
import net.mcreator.waifuofgod.procedures.Ability4LogicTrueProcedure;
import net.mcreator.waifuofgod.procedures.Ability5LogicTrueProcedure;
import net.mcreator.waifuofgod.procedures.Ability6LogicTrueProcedure;
import net.mcreator.waifuofgod.procedures.Ability7LogicTrueProcedure;
import net.mcreator.waifuofgod.procedures.Ability8LogicTrueProcedure;
import net.mcreator.waifuofgod.procedures.Ability9TrueProcedure;
import net.mcreator.waifuofgod.procedures.Level1AbilityProcedure;
import net.mcreator.waifuofgod.procedures.Level3AbilityProcedure;
import net.mcreator.waifuofgod.procedures.Level4AbilityProcedure;
import net.mcreator.waifuofgod.procedures.Level5AbilityProcedure;
import net.mcreator.waifuofgod.procedures.Level6AbilityProcedure;
import net.mcreator.waifuofgod.procedures.LevelAbility1Procedure;
import net.mcreator.waifuofgod.procedures.LevelAbility2Procedure;
import net.mcreator.waifuofgod.procedures.LevelAbility3Procedure;
import net.mcreator.waifuofgod.procedures.LevelAbility4Procedure;
import net.mcreator.waifuofgod.procedures.LevelAbility5Procedure;
import net.mcreator.waifuofgod.procedures.LevelAbility6Procedure;
import net.mcreator.waifuofgod.procedures.LevelAbility7Procedure;
import net.mcreator.waifuofgod.procedures.LevelAbility8Procedure;
import net.mcreator.waifuofgod.procedures.LevelAbility9Procedure;
import net.mcreator.waifuofgod.world.inventory.PlayerAbilityMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerAbilityScreen extends AbstractContainerScreen<PlayerAbilityMenu> {
	/**
	 * This is the same map object as PlayerAbilityMenu.guistate, not a copy. Entries put here are
	 * visible through the menu class, and they outlive this screen instance because the field is
	 * static.
	 */
	private final static HashMap<String, Object> guistate = PlayerAbilityMenu.guistate;
	/**
	 * Copied from the menu in the constructor and never reassigned.
	 */
	private final Level world;
	/**
	 * Block coordinates taken from the menu. Every PlayerAbilityButtonMessage and every local
	 * handleButtonAction call forwards them unchanged.
	 */
	private final int x, y, z;
	/**
	 * The player handed to every procedure in the drawing methods and to every local
	 * handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * Plain text buttons with ids 0 to 17. Each is created and reassigned in m_7856_, so a later
	 * call replaces the references held here.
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
	Button button_empty16;
	Button button_empty17;
	/**
	 * Texture buttons with ids 18 to 27. Apart from imagebutton_right, each sits exactly on a
	 * checkbox slot that m_7286_ draws.
	 */
	ImageButton imagebutton_right;
	ImageButton imagebutton_checkbox_1;
	ImageButton imagebutton_checkbox_11;
	ImageButton imagebutton_checkbox_12;
	ImageButton imagebutton_checkbox_13;
	ImageButton imagebutton_checkbox_14;
	ImageButton imagebutton_checkbox_15;
	ImageButton imagebutton_checkbox_16;
	ImageButton imagebutton_10_on;
	ImageButton imagebutton_checkbox_17;

	/**
	 * Pulls world, coordinates and player from the container so the button handlers and procedures
	 * can use them without going back to the menu.
	 */
	public PlayerAbilityScreen(PlayerAbilityMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both size fields are set to 0 here, and m_7286_ passes these same two fields as the size
		// arguments for the player_ability background texture.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * Background texture, used only by the first draw in m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/player_ability.png");

	/**
	 * Calls m_280273_, then the superclass version, then m_280072_, and only then runs the tooltip
	 * hit-tests, so tooltip text is issued after everything else in the frame. There are 18
	 * rectangular hover regions in four disjoint vertical bands: top icons from -116 to -84, top
	 * small controls from -80 to -64, lower icons from -48 to -16, and lower small controls from
	 * -12 upward. Within each band the x ranges do not overlap, so at most one test passes per
	 * frame.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// All bounds are strict. For example, with f_97735_ = 300 the test passes only for mouseX
		// 117 through 147, because 116 and 148 are excluded. This 32 wide region matches the 32 by
		// 32 ability_5 icon that m_7286_ draws at the same offset, -184, -116.
		if (mouseX > f_97735_ - 184 && mouseX < f_97735_ - 152 && mouseY > f_97736_ - 116 && mouseY < f_97736_ - 84)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_remove_everything_that_is_not_a"), mouseX, mouseY);
		// The small controls in each column use a 16 wide region set 4 pixels left of the icon's
		// left edge: -188 to -172 here, against the icon starting at -184.
		if (mouseX > f_97735_ - 188 && mouseX < f_97735_ - 172 && mouseY > f_97736_ - 80 && mouseY < f_97736_ - 64)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_side_length_of_the_area"), mouseX, mouseY);
		if (mouseX > f_97735_ - 96 && mouseX < f_97735_ - 64 && mouseY > f_97736_ - 116 && mouseY < f_97736_ - 84)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_punch_living_entities_with_bare"), mouseX, mouseY);
		if (mouseX > f_97735_ - 100 && mouseX < f_97735_ - 84 && mouseY > f_97736_ - 80 && mouseY < f_97736_ - 64)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_reach_distance_to_entities"), mouseX, mouseY);
		// The third column spans -8 to 24, which straddles f_97735_ itself. Both signs of offset
		// are needed here.
		if (mouseX > f_97735_ - 8 && mouseX < f_97735_ + 24 && mouseY > f_97736_ - 116 && mouseY < f_97736_ - 84)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_teleport_the_player_in_the_looki"), mouseX, mouseY);
		if (mouseX > f_97735_ - 12 && mouseX < f_97735_ + 4 && mouseY > f_97736_ - 80 && mouseY < f_97736_ - 64)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_teleport_step"), mouseX, mouseY);
		if (mouseX > f_97735_ + 84 && mouseX < f_97735_ + 116 && mouseY > f_97736_ - 116 && mouseY < f_97736_ - 84)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_allow_the_player_to_dash_quickly"), mouseX, mouseY);
		if (mouseX > f_97735_ + 80 && mouseX < f_97735_ + 96 && mouseY > f_97736_ - 80 && mouseY < f_97736_ - 64)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_dash_power"), mouseX, mouseY);
		// The fifth column exists only in the top rows. The lower rows have no tooltip at +176 or
		// +172, matching the absence of an icon there in m_7286_.
		if (mouseX > f_97735_ + 176 && mouseX < f_97735_ + 208 && mouseY > f_97736_ - 116 && mouseY < f_97736_ - 84)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_allow_the_player_to_walk_in_the"), mouseX, mouseY);
		if (mouseX > f_97735_ + 172 && mouseX < f_97735_ + 188 && mouseY > f_97736_ - 80 && mouseY < f_97736_ - 64)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_jump_height"), mouseX, mouseY);
		// The lower icon row repeats the top row's x ranges, shifted down to -48 to -16. It covers
		// only the first four columns.
		if (mouseX > f_97735_ - 184 && mouseX < f_97735_ - 152 && mouseY > f_97736_ - 48 && mouseY < f_97736_ - 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_the_ability_allows_you_to_remove"), mouseX, mouseY);
		if (mouseX > f_97735_ - 188 && mouseX < f_97735_ - 172 && mouseY > f_97736_ - 12 && mouseY < f_97736_ + 8)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_number_of_ticks_per_cycle"), mouseX, mouseY);
		if (mouseX > f_97735_ - 96 && mouseX < f_97735_ - 64 && mouseY > f_97736_ - 48 && mouseY < f_97736_ - 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_the_ability_allows_you_to_suppre"), mouseX, mouseY);
		// This region ends at +4 vertically, while the other three lower small-control regions end
		// at +8. As a result it is 16 pixels tall instead of 20.
		if (mouseX > f_97735_ - 100 && mouseX < f_97735_ - 84 && mouseY > f_97736_ - 12 && mouseY < f_97736_ + 4)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_side_length_of_the_area1"), mouseX, mouseY);
		if (mouseX > f_97735_ - 8 && mouseX < f_97735_ + 24 && mouseY > f_97736_ - 48 && mouseY < f_97736_ - 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_ability_that_allows_the_player_t"), mouseX, mouseY);
		if (mouseX > f_97735_ - 12 && mouseX < f_97735_ + 4 && mouseY > f_97736_ - 12 && mouseY < f_97736_ + 8)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_entity_detection_range"), mouseX, mouseY);
		if (mouseX > f_97735_ + 84 && mouseX < f_97735_ + 116 && mouseY > f_97736_ - 48 && mouseY < f_97736_ - 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_this_feature_allows_you_to_incre"), mouseX, mouseY);
		if (mouseX > f_97735_ + 80 && mouseX < f_97735_ + 96 && mouseY > f_97736_ - 12 && mouseY < f_97736_ + 8)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.player_ability.tooltip_impact_distance"), mouseX, mouseY);
	}

	/**
	 * Draws back to front: the background first, then for each checkbox slot an unchecked
	 * checkbox_0 image with a checkbox_3 overlay on top when the paired procedure returns true,
	 * then the ability icons. The procedures run with the stored player every time this method
	 * runs, so the checkbox state follows the player's current data without extra bookkeeping.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to opaque white and turns on default blending, so the partly
		// transparent checkbox and icon images are not tinted by earlier drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Every checkbox slot gets its checkbox_0 base before any overlay is considered. If a draw
		// is moved after its overlay, the base will cover the checked image.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_0.png"), this.f_97735_ - 120, this.f_97736_ - 108, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_0.png"), this.f_97735_ - 32, this.f_97736_ - 108, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_0.png"), this.f_97735_ + 60, this.f_97736_ - 108, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_0.png"), this.f_97735_ + 152, this.f_97736_ - 108, 0, 0, 20, 20, 20, 20);
		// Slot pairs: Ability2 at (-120, -108), Ability3 at (-32, -108), Ability4 at (60, -108)
		// and Ability5 at (152, -108). The same offsets are used by the texture buttons with ids
		// 20 through 23 in m_7856_.
		if (Ability2LogicTrueProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_3.png"), this.f_97735_ - 120, this.f_97736_ - 108, 0, 0, 20, 20, 20, 20);
		if (Ability3LogicTrueProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_3.png"), this.f_97735_ - 32, this.f_97736_ - 108, 0, 0, 20, 20, 20, 20);
		if (Ability4LogicTrueProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_3.png"), this.f_97735_ + 60, this.f_97736_ - 108, 0, 0, 20, 20, 20, 20);
		if (Ability5LogicTrueProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_3.png"), this.f_97735_ + 152, this.f_97736_ - 108, 0, 0, 20, 20, 20, 20);
		// Lower row slots draw base and overlay as adjacent pairs. Ability6 at (-208, -40) pairs
		// with button id 24, Ability7 at (-120, -40) with id 25, Ability8 at (-32, -40) with id
		// 26, and Ability9 at (60, -40) with id 27.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_0.png"), this.f_97735_ - 208, this.f_97736_ - 40, 0, 0, 20, 20, 20, 20);
		if (Ability6LogicTrueProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_3.png"), this.f_97735_ - 208, this.f_97736_ - 40, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_0.png"), this.f_97735_ - 120, this.f_97736_ - 40, 0, 0, 20, 20, 20, 20);
		if (Ability7LogicTrueProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_3.png"), this.f_97735_ - 120, this.f_97736_ - 40, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_0.png"), this.f_97735_ - 32, this.f_97736_ - 40, 0, 0, 20, 20, 20, 20);
		if (Ability8LogicTrueProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_3.png"), this.f_97735_ - 32, this.f_97736_ - 40, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_0.png"), this.f_97735_ + 60, this.f_97736_ - 40, 0, 0, 20, 20, 20, 20);
		if (Ability9TrueProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_3.png"), this.f_97735_ + 60, this.f_97736_ - 40, 0, 0, 20, 20, 20, 20);
		// The Ability1 slot at (-208, -108), paired with button id 19, is drawn last among the
		// checkboxes. It does not overlap any other slot, so its position in the order has no
		// visual effect.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_0.png"), this.f_97735_ - 208, this.f_97736_ - 108, 0, 0, 20, 20, 20, 20);
		if (Ability1logicTrueProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/checkbox_3.png"), this.f_97735_ - 208, this.f_97736_ - 108, 0, 0, 20, 20, 20, 20);
		// Ability icons are 32 pixels square at y offset -116 for the top row and -48 for the
		// lower row. Their x offsets match the icon tooltip regions in m_88315_.
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ability_5.png"), this.f_97735_ - 184, this.f_97736_ - 116, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ability_4.png"), this.f_97735_ - 96, this.f_97736_ - 116, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ability_3.png"), this.f_97735_ - 8, this.f_97736_ - 116, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ability_2.png"), this.f_97735_ + 84, this.f_97736_ - 116, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ability_6.png"), this.f_97735_ + 176, this.f_97736_ - 116, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ability_7.png"), this.f_97735_ - 184, this.f_97736_ - 48, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ability_8.png"), this.f_97735_ - 96, this.f_97736_ - 48, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ability_9.png"), this.f_97735_ - 8, this.f_97736_ - 48, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/ability_10.png"), this.f_97735_ + 84, this.f_97736_ - 48, 0, 0, 32, 32, 32, 32);
		// Turns blending back off after the last icon, so this screen's blend state does not carry
		// into later drawing.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here: it calls m_6915_ on f_96541_.f_91074_ and returns true, so
	 * the superclass never receives that key. Any other key is passed to the superclass unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Draws 18 value labels, each produced by a procedure given the stored player, with the same
	 * colour value -3355444 and false as the last argument. Unlike the other methods, these
	 * coordinates are passed bare, without f_97735_ or f_97736_ added. A procedure can feed more
	 * than one position: Level1AbilityProcedure supplies four labels and Level6AbilityProcedure
	 * two, so a change to either one alters every position it feeds.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, Level1AbilityProcedure.execute(entity), -152, -92, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, Level1AbilityProcedure.execute(entity), -64, -92, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, Level3AbilityProcedure.execute(entity), 24, -92, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, Level4AbilityProcedure.execute(entity), 116, -92, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, Level5AbilityProcedure.execute(entity), 208, -92, -3355444, false);
		// The LevelAbility1 through LevelAbility5 labels sit at y -72 with x -188, -100, -12, 80
		// and 172. These match the left edges of the top small-control tooltip regions in
		// m_88315_.
		guiGraphics.m_280056_(this.f_96547_, LevelAbility1Procedure.execute(entity), -188, -72, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, LevelAbility2Procedure.execute(entity), -100, -72, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, LevelAbility3Procedure.execute(entity), -12, -72, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, LevelAbility4Procedure.execute(entity), 80, -72, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, LevelAbility5Procedure.execute(entity), 172, -72, -3355444, false);
		// The lower row continues the pattern at y -4. The two label rows at y -24 use the Level
		// procedures instead, at the same x offsets as the top row's -92 labels.
		guiGraphics.m_280056_(this.f_96547_, LevelAbility6Procedure.execute(entity), -188, -4, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, LevelAbility7Procedure.execute(entity), -100, -4, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, Level1AbilityProcedure.execute(entity), -64, -24, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, Level6AbilityProcedure.execute(entity), -152, -24, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, LevelAbility8Procedure.execute(entity), -12, -4, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, LevelAbility9Procedure.execute(entity), 80, -4, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, Level6AbilityProcedure.execute(entity), 24, -24, -3355444, false);
		guiGraphics.m_280056_(this.f_96547_, Level1AbilityProcedure.execute(entity), 116, -24, -3355444, false);
	}

	/**
	 * Runs the superclass setup first, then creates the 28 buttons with ids 0 to 27 in order. The
	 * id passed in both the network message and the local call is the only value that differs
	 * between handlers, so it alone selects the action. Renumbering a button changes which action
	 * it triggers.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Text buttons are 12 by 20 and come in pairs 36 pixels apart, such as -204 and -168, with
		// one pair per column. Ids go left to right, so the even id is the left button of each
		// pair and the odd id the right one.
		button_empty = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty"), e -> {
			// The message goes to the server first, and then the same id and coordinates are
			// handled on this side as well. A click therefore acts on both the server and the
			// local player.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(0, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 204, this.f_97736_ - 80, 12, 20).m_253136_();
		// Keys take the form "button:" plus the field name. Because guistate is a shared static
		// HashMap, reopening the screen replaces the old entry under the same key.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty1"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(1, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 168, this.f_97736_ - 80, 12, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty2"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(2, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ - 116, this.f_97736_ - 80, 12, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty3"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(3, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ - 80, this.f_97736_ - 80, 12, 20).m_253136_();
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty4"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(4, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ - 28, this.f_97736_ - 80, 12, 20).m_253136_();
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		button_empty5 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty5"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(5, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ - 80, 12, 20).m_253136_();
		guistate.put("button:button_empty5", button_empty5);
		this.m_142416_(button_empty5);
		button_empty6 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty6"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(6, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 64, this.f_97736_ - 80, 12, 20).m_253136_();
		guistate.put("button:button_empty6", button_empty6);
		this.m_142416_(button_empty6);
		button_empty7 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty7"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(7, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ - 80, 12, 20).m_253136_();
		guistate.put("button:button_empty7", button_empty7);
		this.m_142416_(button_empty7);
		button_empty8 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty8"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(8, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 156, this.f_97736_ - 80, 12, 20).m_253136_();
		guistate.put("button:button_empty8", button_empty8);
		this.m_142416_(button_empty8);
		button_empty9 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty9"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(9, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 192, this.f_97736_ - 80, 12, 20).m_253136_();
		guistate.put("button:button_empty9", button_empty9);
		this.m_142416_(button_empty9);
		// The lower text row at y -12 reuses the first four column pairs of the top row and holds
		// ids 10 to 17. The fifth pair, at 156 and 192, exists only in the top row.
		button_empty10 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty10"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(10, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).m_252987_(this.f_97735_ - 204, this.f_97736_ - 12, 12, 20).m_253136_();
		guistate.put("button:button_empty10", button_empty10);
		this.m_142416_(button_empty10);
		button_empty11 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty11"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(11, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).m_252987_(this.f_97735_ - 168, this.f_97736_ - 12, 12, 20).m_253136_();
		guistate.put("button:button_empty11", button_empty11);
		this.m_142416_(button_empty11);
		button_empty12 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty12"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(12, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).m_252987_(this.f_97735_ - 116, this.f_97736_ - 12, 12, 20).m_253136_();
		guistate.put("button:button_empty12", button_empty12);
		this.m_142416_(button_empty12);
		button_empty13 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty13"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(13, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).m_252987_(this.f_97735_ - 80, this.f_97736_ - 12, 12, 20).m_253136_();
		guistate.put("button:button_empty13", button_empty13);
		this.m_142416_(button_empty13);
		button_empty14 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty14"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(14, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).m_252987_(this.f_97735_ - 28, this.f_97736_ - 12, 12, 20).m_253136_();
		guistate.put("button:button_empty14", button_empty14);
		this.m_142416_(button_empty14);
		button_empty15 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty15"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(15, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ - 12, 12, 20).m_253136_();
		guistate.put("button:button_empty15", button_empty15);
		this.m_142416_(button_empty15);
		button_empty16 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty16"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(16, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).m_252987_(this.f_97735_ + 64, this.f_97736_ - 12, 12, 20).m_253136_();
		guistate.put("button:button_empty16", button_empty16);
		this.m_142416_(button_empty16);
		button_empty17 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.player_ability.button_empty17"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(17, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 17, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ - 12, 12, 20).m_253136_();
		guistate.put("button:button_empty17", button_empty17);
		this.m_142416_(button_empty17);
		// Id 18 is the only widget below the ability rows, at +192, +100. Its atlas is 16 by 32
		// with a vertical step of 16, so the image holds two 16 by 16 frames stacked vertically.
		imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(18, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 18, x, y, z);
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		// Checkbox buttons are 20 by 20 with a 20 by 40 atlas and a step of 20, giving two stacked
		// frames. Each one is placed exactly over a slot that m_7286_ draws; this one, id 19,
		// covers the Ability1 slot at -208, -108.
		imagebutton_checkbox_1 = new ImageButton(this.f_97735_ - 208, this.f_97736_ - 108, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_checkbox_1.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(19, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 19, x, y, z);
		});
		guistate.put("button:imagebutton_checkbox_1", imagebutton_checkbox_1);
		this.m_142416_(imagebutton_checkbox_1);
		// Ids 20 to 23 cover the Ability2 to Ability5 slots in the top row, in that order.
		imagebutton_checkbox_11 = new ImageButton(this.f_97735_ - 120, this.f_97736_ - 108, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_checkbox_11.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(20, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 20, x, y, z);
		});
		guistate.put("button:imagebutton_checkbox_11", imagebutton_checkbox_11);
		this.m_142416_(imagebutton_checkbox_11);
		imagebutton_checkbox_12 = new ImageButton(this.f_97735_ - 32, this.f_97736_ - 108, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_checkbox_12.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(21, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 21, x, y, z);
		});
		guistate.put("button:imagebutton_checkbox_12", imagebutton_checkbox_12);
		this.m_142416_(imagebutton_checkbox_12);
		imagebutton_checkbox_13 = new ImageButton(this.f_97735_ + 60, this.f_97736_ - 108, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_checkbox_13.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(22, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 22, x, y, z);
		});
		guistate.put("button:imagebutton_checkbox_13", imagebutton_checkbox_13);
		this.m_142416_(imagebutton_checkbox_13);
		imagebutton_checkbox_14 = new ImageButton(this.f_97735_ + 152, this.f_97736_ - 108, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_checkbox_14.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(23, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 23, x, y, z);
		});
		guistate.put("button:imagebutton_checkbox_14", imagebutton_checkbox_14);
		this.m_142416_(imagebutton_checkbox_14);
		// Ids 24 and 25 cover the Ability6 and Ability7 slots in the lower row.
		imagebutton_checkbox_15 = new ImageButton(this.f_97735_ - 208, this.f_97736_ - 40, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_checkbox_15.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(24, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 24, x, y, z);
		});
		guistate.put("button:imagebutton_checkbox_15", imagebutton_checkbox_15);
		this.m_142416_(imagebutton_checkbox_15);
		imagebutton_checkbox_16 = new ImageButton(this.f_97735_ - 120, this.f_97736_ - 40, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_checkbox_16.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(25, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 25, x, y, z);
		});
		guistate.put("button:imagebutton_checkbox_16", imagebutton_checkbox_16);
		this.m_142416_(imagebutton_checkbox_16);
		// Despite its different name, this button follows the same pattern as the checkbox
		// buttons. It covers the Ability8 slot at -32, -40 with id 26.
		imagebutton_10_on = new ImageButton(this.f_97735_ - 32, this.f_97736_ - 40, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_10_on.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(26, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 26, x, y, z);
		});
		guistate.put("button:imagebutton_10_on", imagebutton_10_on);
		this.m_142416_(imagebutton_10_on);
		// The last button, id 27, covers the Ability9 slot at 60, -40.
		imagebutton_checkbox_17 = new ImageButton(this.f_97735_ + 60, this.f_97736_ - 40, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_checkbox_17.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new PlayerAbilityButtonMessage(27, x, y, z));
			PlayerAbilityButtonMessage.handleButtonAction(entity, 27, x, y, z);
		});
		guistate.put("button:imagebutton_checkbox_17", imagebutton_checkbox_17);
		this.m_142416_(imagebutton_checkbox_17);
	}
}
