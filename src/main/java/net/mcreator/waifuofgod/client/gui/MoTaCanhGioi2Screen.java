/*
 * Draws a centred panel that describes three cultivation stages and shows the player's current
 * stage. Per-player procedures decide which stage row gets a marker and tooltip, which stage
 * picture is shown, and what the requirement, cap and description text say. Six buttons each send
 * their index to the server and also run the same handler on the client at once. Every button is
 * also stored under a "button:" key in the static guistate map that this screen shares with its
 * menu.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.MoTaCanhGioi2ButtonMessage;
import net.mcreator.waifuofgod.procedures.ChanTienImageProcedure;
import net.mcreator.waifuofgod.procedures.ChanTienProcedure;
import net.mcreator.waifuofgod.procedures.MaxSIEProcedure;
import net.mcreator.waifuofgod.procedures.RequireLevelProcedure;
import net.mcreator.waifuofgod.procedures.TextCanhGioi3Procedure;
import net.mcreator.waifuofgod.procedures.ThaiAtKimTienImageProcedure;
import net.mcreator.waifuofgod.procedures.ThaiAtKimTienProcedure;
import net.mcreator.waifuofgod.procedures.ThienTienImageProcedure;
import net.mcreator.waifuofgod.procedures.ThienTienProcedure;
import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioi2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MoTaCanhGioi2Screen extends AbstractContainerScreen<MoTaCanhGioi2Menu> {
   /**
    * The same map object as the menu's, so entries put here in init can be read by code that holds
    * the menu's map.
    */
   private final static HashMap<String, Object> guistate = MoTaCanhGioi2Menu.guistate;
   private final Level world;
   private final int x, y, z;
   private final Player entity;
   Button button_true_immortal_chan_tien;
   Button button_heavenly_immortal_thien_tien;
   Button button_immortal_lord_tien_ton;
   ImageButton imagebutton_right;
   ImageButton imagebutton_left;
   ImageButton imagebutton_setting;

   public MoTaCanhGioi2Screen(MoTaCanhGioi2Menu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      // With zero width and height the base class centres the panel origin (f_97735_, f_97736_) in
      // the window, so every offset below, from -208 to +210, is measured from the centre.
      this.f_97726_ = 0;
      this.f_97727_ = 0;
   }

   @Override
   public boolean m_7043_() {
      return true;
   }

   private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/mo_ta_canh_gioi_2.png");

   /**
    * Draws the background, then the widgets, then the hover text, so tooltips end up on top of the
    * buttons.
    */
   @Override
   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      this.m_280273_(guiGraphics);
      super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
      this.m_280072_(guiGraphics, mouseX, mouseY);
      // The bounds are strict, so the hover zone runs from +193 to +209 on both axes around the
      // 16-pixel arrow placed at +192. The same pattern applies to every check below.
      if (mouseX > this.f_97735_ + 192 && mouseX < this.f_97735_ + 210 && mouseY > this.f_97736_ - 116 && mouseY < this.f_97736_ - 98)
         guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_2.tooltip_next_level_of_cultivation"), mouseX, mouseY);
      if (mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 190 && mouseY > this.f_97736_ - 116 && mouseY < this.f_97736_ - 98)
         guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_2.tooltip_back_level_of_cultivation"), mouseX, mouseY);
      if (mouseX > this.f_97735_ + 192 && mouseX < this.f_97735_ + 210 && mouseY > this.f_97736_ + 100 && mouseY < this.f_97736_ + 118)
         guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_2.tooltip_return_to_the_previous_panel"), mouseX, mouseY);
      // The realm tooltip appears only on the row whose stage procedure is true. It uses the same
      // y offsets (-96, -72, -48) as the markers drawn in the background.
      if (ChanTienProcedure.execute(entity) && mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 190 && mouseY > this.f_97736_ - 96 && mouseY < this.f_97736_ - 78)
         guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_2.tooltip_your_current_cultivation_realm"), mouseX, mouseY);
      if (ThienTienProcedure.execute(entity) && mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 190 && mouseY > this.f_97736_ - 72 && mouseY < this.f_97736_ - 54)
         guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_2.tooltip_your_current_cultivation_realm1"), mouseX, mouseY);
      if (ThaiAtKimTienProcedure.execute(entity) && mouseX > this.f_97735_ - 208 && mouseX < this.f_97735_ - 190 && mouseY > this.f_97736_ - 48 && mouseY < this.f_97736_ - 30)
         guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_2.tooltip_your_current_cultivation_realm2"), mouseX, mouseY);
   }

   @Override
   protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
      RenderSystem.setShaderColor(1, 1, 1, 1);
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      // Draws the panel texture at its full size, scaled 1:1 from the same width and height. With
      // both set to zero in the constructor, this covers no area.
      guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
      // Each true stage check puts a 16-pixel marker at x -208, just left of its button, which
      // starts at -188.
      if (ChanTienProcedure.execute(entity))
         guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ - 208, this.f_97736_ - 96, 0, 0, 16, 16, 16, 16);
      if (ThienTienProcedure.execute(entity))
         guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ - 208, this.f_97736_ - 72, 0, 0, 16, 16, 16, 16);
      if (ThaiAtKimTienProcedure.execute(entity))
         guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/3.png"), this.f_97735_ - 208, this.f_97736_ - 48, 0, 0, 16, 16, 16, 16);
      // All three pictures share one 144x144 spot. If more than one image procedure is true, the
      // later draw covers the earlier one.
      if (ChanTienImageProcedure.execute(entity))
         guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/chan_tien.png"), this.f_97735_ + 62, this.f_97736_ - 96, 0, 0, 144, 144, 144, 144);
      if (ThienTienImageProcedure.execute(entity))
         guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thien_tien.png"), this.f_97735_ + 62, this.f_97736_ - 96, 0, 0, 144, 144, 144, 144);
      if (ThaiAtKimTienImageProcedure.execute(entity))
         guiGraphics.m_280163_(new ResourceLocation("waifu_of_god:textures/screens/thai_at_kim_tien.png"), this.f_97735_ + 62, this.f_97736_ - 96, 0, 0, 144, 144, 144, 144);
      // Blending was turned on above for the textures' transparency and is turned off here so
      // later drawing is not blended.
      RenderSystem.disableBlend();
   }

   @Override
   public boolean m_7933_(int key, int b, int c) {
      // Key code 256 is Escape in GLFW. It closes the player's open container and consumes the
      // key; any other key goes to the default handling.
      if (key == 256) {
         this.f_96541_.f_91074_.m_6915_();
         return true;
      }
      return super.m_7933_(key, b, c);
   }

   @Override
   protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
      // Label coordinates are relative to the panel origin, so negative x places text left of the
      // window centre.
      guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_2.label_immortal_stages"), -118, -112, -16724737, false);
      // The cap line at y 40 and the requirement line at y 24 come before the wrapped description,
      // which starts at y 56 so it sits below both.
      guiGraphics.m_280056_(this.f_96547_, MaxSIEProcedure.execute(entity), -208, 40, -1, false);
      guiGraphics.m_280056_(this.f_96547_, RequireLevelProcedure.execute(entity), -208, 24, -1, false);
      String ex1Text = TextCanhGioi3Procedure.execute(entity);
      // The limit counts characters, not pixels, so the visible line width depends on the font.
      int maxCharsPerLine = 90;
      String[] ex1Lines = wrapText(ex1Text, maxCharsPerLine);
      int startY = 56;
      int lineHeight = 15;
      // Each wrapped line is drawn 15 pixels below the previous one. An empty or null description
      // draws nothing because wrapText returns an empty array.
      for (String line : ex1Lines) {
         guiGraphics.m_280056_(this.f_96547_, line, -208, startY, -1, false);
         startY += lineHeight;
      }
   }

   /**
    * Splits text into chunks of at most maxWidth characters, breaking at the last space before the
    * limit when the limit falls mid-word. Example with "aaaa bbbb" and 6: the break at 6 lands on
    * 'b', the last space is at 4, so the result is "aaaa", then the scan resumes at 5 and yields
    * "bbbb".
    */
   private String[] wrapText(String text, int maxWidth) {
      if (text == null || text.isEmpty()) {
         return new String[0];
      }
      List<String> lines = new ArrayList<>();
      int textLength = text.length();
      int currentPosition = 0;
      while (currentPosition < textLength) {
         int breakPoint = Math.min(currentPosition + maxWidth, textLength);
         // A limit that lands on a space, or the end of the text, is used as is. Otherwise the
         // search moves back to a space.
         if (breakPoint < textLength && text.charAt(breakPoint) != ' ') {
            int lastSpace = text.lastIndexOf(' ', breakPoint);
            // A space at or before the line start is not used, so a word longer than maxWidth is
            // cut at the limit instead of producing an empty line.
            if (lastSpace > currentPosition) {
               breakPoint = lastSpace;
            }
         }
         String line = text.substring(currentPosition, breakPoint).trim();
         lines.add(line);
         // Moves one past the break so the space at the break point is not carried into the next
         // line.
         currentPosition = breakPoint + 1;
      }
      // Drops a final line that became empty after trimming, for example when the text ends in
      // spaces.
      if (!lines.isEmpty() && lines.get(lines.size() - 1).isEmpty()) {
         lines.remove(lines.size() - 1);
      }
      return lines.toArray(new String[0]);
   }

   @Override
   public void m_7856_() {
      super.m_7856_();
      button_true_immortal_chan_tien = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_2.button_true_immortal_chan_tien"), e -> {
         // Sends the index to the server and also runs the handler locally right away. Indexes 0
         // to 5 follow the order the buttons are created: three stage buttons, then right, left
         // and setting.
         WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi2ButtonMessage(0, x, y, z));
         MoTaCanhGioi2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
      }).m_252987_(this.f_97735_ - 188, this.f_97736_ - 96, 245, 20).m_253136_();
      guistate.put("button:button_true_immortal_chan_tien", button_true_immortal_chan_tien);
      this.m_142416_(button_true_immortal_chan_tien);
      button_heavenly_immortal_thien_tien = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_2.button_heavenly_immortal_thien_tien"), e -> {
         WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi2ButtonMessage(1, x, y, z));
         MoTaCanhGioi2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
      }).m_252987_(this.f_97735_ - 188, this.f_97736_ - 72, 245, 20).m_253136_();
      guistate.put("button:button_heavenly_immortal_thien_tien", button_heavenly_immortal_thien_tien);
      this.m_142416_(button_heavenly_immortal_thien_tien);
      button_immortal_lord_tien_ton = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.mo_ta_canh_gioi_2.button_immortal_lord_tien_ton"), e -> {
         WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi2ButtonMessage(2, x, y, z));
         MoTaCanhGioi2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
      }).m_252987_(this.f_97735_ - 188, this.f_97736_ - 48, 245, 20).m_253136_();
      guistate.put("button:button_immortal_lord_tien_ton", button_immortal_lord_tien_ton);
      this.m_142416_(button_immortal_lord_tien_ton);
      // A 16x16 button cut from a 16x32 texture. The 16 after the texture origin moves the source
      // down 16 pixels for the hovered state, so the lower half is the hover image.
      imagebutton_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ - 116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
         WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi2ButtonMessage(3, x, y, z));
         MoTaCanhGioi2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
      });
      guistate.put("button:imagebutton_right", imagebutton_right);
      this.m_142416_(imagebutton_right);
      imagebutton_left = new ImageButton(this.f_97735_ - 208, this.f_97736_ - 116, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_left.png"), 16, 32, e -> {
         WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi2ButtonMessage(4, x, y, z));
         MoTaCanhGioi2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
      });
      guistate.put("button:imagebutton_left", imagebutton_left);
      this.m_142416_(imagebutton_left);
      // Sits at the lower right, matching the return-to-previous-panel tooltip zone at +192, +100.
      imagebutton_setting = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_setting.png"), 16, 32, e -> {
         WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MoTaCanhGioi2ButtonMessage(5, x, y, z));
         MoTaCanhGioi2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
      });
      guistate.put("button:imagebutton_setting", imagebutton_setting);
      this.m_142416_(imagebutton_setting);
   }
}
