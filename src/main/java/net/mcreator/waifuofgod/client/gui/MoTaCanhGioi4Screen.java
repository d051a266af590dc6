/*
 * Builds a client screen that shows a panel of cultivation realm entries: five wide buttons, three
 * small image buttons, and per-realm markers, large pictures and tooltips that appear only while
 * procedure checks on the player return true. The constructor copies the world, position and
 * player from the menu, and every later step reads them. Drawing passes the player to the
 * procedures on each frame, so what is shown follows the player's current state. Each button sends
 * a MoTaCanhGioi4ButtonMessage with its index and the stored x, y, z to the server and also runs
 * the same action locally, and every button is stored in the guistate map shared with the menu.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.MoTaCanhGioi4ButtonMessage;
import net.mcreator.waifuofgod.procedures.DaiThuaImageProcedure;
import net.mcreator.waifuofgod.procedures.DaiThuaProcedure;
import net.mcreator.waifuofgod.procedures.DoKiepImageProcedure;
import net.mcreator.waifuofgod.procedures.DoKiepProcedure;
import net.mcreator.waifuofgod.procedures.HoaThanImageProcedure;
import net.mcreator.waifuofgod.procedures.HoaThanProcedure;
import net.mcreator.waifuofgod.procedures.HopTheImageProcedure;
import net.mcreator.waifuofgod.procedures.HopTheProcedure;
import net.mcreator.waifuofgod.procedures.LuyenHuProcedure;
import net.mcreator.waifuofgod.procedures.LuyenHuimageProcedure;
import net.mcreator.waifuofgod.procedures.MaxSIEProcedure;
import net.mcreator.waifuofgod.procedures.RequireLevelProcedure;
import net.mcreator.waifuofgod.procedures.TextCanhGioi2Procedure;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioi4Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MoTaCanhGioi4Screen extends AbstractContainerScreen<MoTaCanhGioi4Menu> {
	/**
	 * Holds the same map object as the menu's static guistate, so buttons put here can be read
	 * back through MoTaCanhGioi4Menu.guistate; each rebuild of the buttons overwrites the entries
	 * under the same keys.
	 */
	private static final HashMap<String, Object> guistate = MoTaCanhGioi4Menu.guistate;
	private final Level world;
	/**
	 * Block position copied once from the menu; it is never changed here and is sent unchanged in
	 * every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_void_refinement_luyen_hu;
	Button button_body_integration_hop_the;
	Button button_great_ascension_dai_thua;
	Button button_tribulation_crossing_do_kiep;
	Button button_soul_transformation_ss9hoa_than;
	ImageButton imagebutton_right;
	ImageButton imagebutton_setting;
	ImageButton imagebutton_left;

	public MoTaCanhGioi4Screen(MoTaCanhGioi4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two fields are also passed as both the draw size and the texture size of the
		// background image, so with zero here that draw is given no area.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/mo_ta_canh_gioi_4.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltips are drawn after the superclass call so they are layered over what it draws;
		// this hover square covers the right image button, with strict bounds giving x from
		// f_97735_+193 to +209.
		if (mouseX > this.f_97735_ + 192 && mouseX < this.f_97735_ + 210 && mouseY > this.f_97736_ - 116 && mouseY < this.f_97736_ - 98)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.tooltip_next_level_of_cultivation"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 192 && mouseX < this.f_97735_ + 210 && mouseY > this.f_97736_ + 100 && mouseY < this.f_97736_ + 118)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.tooltip_return_to_the_previous_panel"), mouseX, mouseY);
		// Each realm tooltip appears only while its procedure returns true, and its hover square
		// sits over the 16-pixel marker drawn at the same offset, e.g. x from f_97735_-207 to -191
		// and y from f_97736_-71 to -55 for this first row.
		if (LuyenHuProcedure.execute(entity)) {
			if (mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 190 && mouseY > this.f_97736_ - 72 && mouseY < this.f_97736_ - 54)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.tooltip_your_current_cultivation_realm5"), mouseX, mouseY);
		}
		if (HopTheProcedure.execute(entity)) {
			if (mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 190 && mouseY > this.f_97736_ - 48 && mouseY < this.f_97736_ - 30)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.tooltip_your_current_cultivation_realm6"), mouseX, mouseY);
		}
		if (DaiThuaProcedure.execute(entity)) {
			if (mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 190 && mouseY > this.f_97736_ - 24 && mouseY < this.f_97736_ - 6)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.tooltip_your_current_cultivation_realm7"), mouseX, mouseY);
		}
		if (DoKiepProcedure.execute(entity)) {
			if (mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 190 && mouseY > this.f_97736_ + 0 && mouseY < this.f_97736_ + 18)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.tooltip_your_current_cultivation_realm8"), mouseX, mouseY);
		}
		// This tooltip has no procedure check and covers the left image button, which is created
		// at the same offset.
		if (mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 190 && mouseY > this.f_97736_ - 116 && mouseY < this.f_97736_ - 98)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.tooltip_back_level_of_cultivation"), mouseX, mouseY);
		if (HoaThanProcedure.execute(entity)) {
			// This hover box is narrower and shorter than the other realm boxes, x up to
			// f_97735_-194 and y from -95 to -81, though the marker it belongs to is also 16 by
			// 16.
			if (mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 193 && mouseY > this.f_97736_ - 96 && mouseY < this.f_97736_ - 80)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.tooltip_your_current_cultivation_realm"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to full white and turns on blending so the textures' alpha is honoured;
		// blending is turned off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Markers are drawn 20 pixels left of the button rows, which start at f_97735_-188, and
		// share their y offsets of -96, -72, -48, -24 and 0.
		if (LuyenHuProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ - 208, this.f_97736_ - 72, 0, 0, 16, 16, 16, 16);
		if (HopTheProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ - 208, this.f_97736_ - 48, 0, 0, 16, 16, 16, 16);
		if (DaiThuaProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ - 208, this.f_97736_ - 24, 0, 0, 16, 16, 16, 16);
		if (DoKiepProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ - 208, this.f_97736_ + 0, 0, 0, 16, 16, 16, 16);
		// All five large 144-pixel images share one position, so if more than one check returns
		// true the later draw covers the earlier, with the HoaThan image drawn last and ending on
		// top.
		if (LuyenHuimageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/luyen_hu.png"), this.f_97735_ + 62, this.f_97736_ - 96, 0, 0, 144, 144, 144, 144);
		if (HopTheImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/hop_the.png"), this.f_97735_ + 62, this.f_97736_ - 96, 0, 0, 144, 144, 144, 144);
		if (DaiThuaImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/dai_thua.png"), this.f_97735_ + 62, this.f_97736_ - 96, 0, 0, 144, 144, 144, 144);
		if (DoKiepImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/do_kiep.png"), this.f_97735_ + 62, this.f_97736_ - 96, 0, 0, 144, 144, 144, 144);
		if (HoaThanProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ - 208, this.f_97736_ - 96, 0, 0, 16, 16, 16, 16);
		if (HoaThanImageProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/hoa_than.png"), this.f_97735_ + 62, this.f_97736_ - 96, 0, 0, 144, 144, 144, 144);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass handler never receives
		// it; any other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.label_preimmortal_stages"), -136, -112, -6710785, false);
		// Two procedure strings are drawn at y 24 and 40, and the wrapped description starts below
		// them at y 56.
		guiGraphics.m_280056_(f_96547_, MaxSIEProcedure.execute(entity), -208, 40, -1, false);
		guiGraphics.m_280056_(f_96547_, RequireLevelProcedure.execute(entity), -208, 24, -1, false);
		{
		    // The procedure text is wrapped at 90 characters and each line is placed 15 pixels
		    // below the previous one; null or empty text yields no lines and draws nothing.
		    String[] ex1Lines = wrapText(
		        TextCanhGioi2Procedure.execute(entity),
		        90
		    );
		    int ex1StartY = 56;
		    for (String line : ex1Lines) {
		        guiGraphics.m_280056_(f_96547_, line, -208, ex1StartY, -1, false);
		        ex1StartY += 15;
		    }
		}
	}

	// Splits text into lines of at most maxWidth characters, breaking at a space where possible
	private String[] wrapText(String text, int maxWidth) {
	    // Null and empty input return an empty array rather than a single blank line.
	    if (text == null || text.isEmpty()) {
	        return new String[0];
	    }
	    List<String> lines = new ArrayList<>();
	    int length = text.length();
	    // offset is moved inside the loop by the break position, not by the loop header.
	    for (int offset = 0; offset < length;) {
	        int nextOffset = Math.min(offset + maxWidth, length);
	        // When the character at the cut point is already a space, the cut stays there;
	        // otherwise it moves back to the last space after offset, e.g. "aaa bbb ccc" with
	        // width 5 cuts at index 3, then 7, giving "aaa", "bbb" and "ccc".
	        if (nextOffset < length && text.charAt(nextOffset) != ' ') {
	            int lastSpace = text.lastIndexOf(' ', nextOffset);
	            // When no space lies after offset, the line is cut hard at maxWidth characters.
	            if (lastSpace > offset) {
	                nextOffset = lastSpace;
	            }
	        }
	        // Trimming removes spaces left at either end of the chunk.
	        lines.add(text.substring(offset, nextOffset).trim());
	        // The added 1 skips the space the line was broken at, so the next line does not begin
	        // with it.
	        offset = nextOffset + 1;
	    }
	    // A final chunk that trims to nothing, such as one made only of spaces, is dropped.
	    if (!lines.isEmpty() && lines.get(lines.size() - 1).isEmpty()) {
	        lines.remove(lines.size() - 1);
	    }
	    return lines.toArray(new String[0]);
	}
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button rows are 245 by 20 and set 24 pixels apart from f_97736_-96 down to f_97736_+0;
		// their positions use f_97735_ and f_97736_ as they are when this method runs.
		button_void_refinement_luyen_hu = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.button_void_refinement_luyen_hu"), e -> {
			// The index is sent to the server and the same index is also handled locally; indexes
			// 0 to 4 are the realm buttons, 5 the right, 6 the setting and 7 the left image
			// button.
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi4ButtonMessage(0, x, y, z));
			MoTaCanhGioi4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 188, this.f_97736_ - 72, 245, 20).m_253136_();
		// Registering under a "button:" key lets code holding the shared map find this widget by
		// name.
		guistate.put("button:button_void_refinement_luyen_hu", button_void_refinement_luyen_hu);
		this.m_142416_(button_void_refinement_luyen_hu);
		button_body_integration_hop_the = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.button_body_integration_hop_the"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi4ButtonMessage(1, x, y, z));
			MoTaCanhGioi4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ - 188, this.f_97736_ - 48, 245, 20).m_253136_();
		guistate.put("button:button_body_integration_hop_the", button_body_integration_hop_the);
		this.m_142416_(button_body_integration_hop_the);
		button_great_ascension_dai_thua = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.button_great_ascension_dai_thua"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi4ButtonMessage(2, x, y, z));
			MoTaCanhGioi4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ - 188, this.f_97736_ - 24, 245, 20).m_253136_();
		guistate.put("button:button_great_ascension_dai_thua", button_great_ascension_dai_thua);
		this.m_142416_(button_great_ascension_dai_thua);
		button_tribulation_crossing_do_kiep = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.button_tribulation_crossing_do_kiep"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi4ButtonMessage(3, x, y, z));
			MoTaCanhGioi4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ - 188, this.f_97736_ + 0, 245, 20).m_253136_();
		guistate.put("button:button_tribulation_crossing_do_kiep", button_tribulation_crossing_do_kiep);
		this.m_142416_(button_tribulation_crossing_do_kiep);
		// Created last but placed in the top row at f_97736_-96, level with the HoaThan marker.
		button_soul_transformation_ss9hoa_than = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_4.button_soul_transformation_ss9hoa_than"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi4ButtonMessage(4, x, y, z));
			MoTaCanhGioi4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ - 188, this.f_97736_ - 96, 245, 20).m_253136_();
		guistate.put("button:button_soul_transformation_ss9hoa_than", button_soul_transformation_ss9hoa_than);
		this.m_142416_(button_soul_transformation_ss9hoa_than);
		// Image buttons are 16 by 16 and read from a 16-by-32 texture, whose second 16-pixel half
		// is used as the hovered image through the vertical offset of 16.
		imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ - 116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi4ButtonMessage(5, x, y, z));
			MoTaCanhGioi4ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
		imagebutton_setting = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_setting.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi4ButtonMessage(6, x, y, z));
			MoTaCanhGioi4ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_setting", imagebutton_setting);
		this.m_142416_(imagebutton_setting);
		imagebutton_left = new ImageButton(this.f_97735_ - 208, this.f_97736_ - 116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi4ButtonMessage(7, x, y, z));
			MoTaCanhGioi4ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_left", imagebutton_left);
		this.m_142416_(imagebutton_left);
	}
}
