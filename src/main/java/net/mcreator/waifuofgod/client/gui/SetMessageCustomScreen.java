/*
 * A client-side screen with six one-line text fields, each paired with its own button, plus a
 * reset image button and an arrow image button. It reads the block position and player from its
 * SetMessageCustomMenu. Every widget is built in m_7856_ at an offset from f_97735_/f_97736_ and
 * stored in the menu's static guistate map under "text:…" or "button:…" keys, where other code can
 * read it. Each button press sends a SetMessageCustomButtonMessage carrying an index from 0 to 7
 * and the x, y, z position to the server. The same action is also run locally through
 * handleButtonAction.
 */
package net.mcreator.waifuofgod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.SetMessageCustomButtonMessage;
import net.mcreator.waifuofgod.world.inventory.SetMessageCustomMenu;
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

public class SetMessageCustomScreen extends AbstractContainerScreen<SetMessageCustomMenu> {
	/**
	 * This is the same map object the menu holds, not a copy, so entries written here stay visible
	 * through SetMessageCustomMenu.guistate after this screen is gone; each m_7856_ call
	 * overwrites them with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = SetMessageCustomMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; every button packet and local handler call receives
	 * them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * The text boxes are registered with m_7787_ rather than m_142416_ like the buttons, and
	 * m_88315_ draws them by hand.
	 */
	EditBox text1;
	EditBox text2;
	EditBox text3;
	EditBox text4;
	EditBox text5;
	EditBox text6;
	Button button_set;
	Button button_set1;
	Button button_set2;
	Button button_set3;
	Button button_set4;
	Button button_set5;
	ImageButton imagebutton_reset;
	ImageButton imagebutton_right;

	public SetMessageCustomScreen(SetMessageCustomMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are zero, so m_7286_ blits the texture at 0 by 0 pixels. The whole layout
		// hangs off the f_97735_/f_97736_ anchor, using the negative and positive offsets set in
		// m_7856_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifu_of_god:textures/screens/set_message_custom.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes are drawn after super so they appear over whatever the superclass paints, and
		// before m_280072_ and the tooltip so those stay on top.
		text1.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		text2.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		text3.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		text4.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		text5.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		text6.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds match imagebutton_reset at (+187, -112, 20x20). Because the comparisons are
		// strict, only mouseX from anchor+188 to +206 shows the tooltip; the border pixels do not.
		if (mouseX > f_97735_ + 187 && mouseX < f_97735_ + 207 && mouseY > f_97736_ - 112 && mouseY < f_97736_ - 92)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.waifu_of_god.set_message_custom.tooltip_re_text"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns blending on only for this blit, then turns it
		// off so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and passed to the local player's m_6915_, so it never
		// reaches an edit box or the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// The first focused box, checked from text1 to text6, gets the key and its result is
		// returned directly. While a box has focus, keys it does not handle also skip the
		// superclass.
		if (text1.m_93696_())
			return text1.m_7933_(key, b, c);
		if (text2.m_93696_())
			return text2.m_7933_(key, b, c);
		if (text3.m_93696_())
			return text3.m_7933_(key, b, c);
		if (text4.m_93696_())
			return text4.m_7933_(key, b, c);
		if (text5.m_93696_())
			return text5.m_7933_(key, b, c);
		if (text6.m_93696_())
			return text6.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each box's m_94120_ runs once per call, in field order.
		text1.m_94120_();
		text2.m_94120_();
		text3.m_94120_();
		text4.m_94120_();
		text5.m_94120_();
		text6.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The contents are read before super, because super re-runs m_7856_, which builds
		// brand-new EditBox objects. Writing the saved strings back afterwards keeps typed text
		// across a resize; reversing the order would lose it.
		String text1Value = text1.m_94155_();
		String text2Value = text2.m_94155_();
		String text3Value = text3.m_94155_();
		String text4Value = text4.m_94155_();
		String text5Value = text5.m_94155_();
		String text6Value = text6.m_94155_();
		super.m_6574_(minecraft, width, height);
		text1.m_94144_(text1Value);
		text2.m_94144_(text2Value);
		text3.m_94144_(text3Value);
		text4.m_94144_(text4Value);
		text5.m_94144_(text5Value);
		text6.m_94144_(text6Value);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The boxes are 303 wide at anchor-182, so they span to anchor+121. Rows are 24 pixels
		// apart: -111, -87, -63, -39, -15, +9.
		text1 = new EditBox(this.f_96547_, f_97735_ - 182, f_97736_ - 111, 303, 18, Component.m_237115_("gui.waifu_of_god.set_message_custom.text1")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text1").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text1").getString());
				else
					m_94167_(null);
			}
		};
		// The box starts out empty, so the hint is set directly; the overrides above only run once
		// the text changes.
		text1.m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text1").getString());
		// This raises the default length limit so long messages are not cut off.
		text1.m_94199_(32767);
		guistate.put("text:text1", text1);
		this.m_7787_(this.text1);
		text2 = new EditBox(this.f_96547_, f_97735_ - 182, f_97736_ - 87, 303, 18, Component.m_237115_("gui.waifu_of_god.set_message_custom.text2")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text2").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text2").getString());
				else
					m_94167_(null);
			}
		};
		text2.m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text2").getString());
		text2.m_94199_(32767);
		guistate.put("text:text2", text2);
		this.m_7787_(this.text2);
		text3 = new EditBox(this.f_96547_, f_97735_ - 182, f_97736_ - 63, 303, 18, Component.m_237115_("gui.waifu_of_god.set_message_custom.text3")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text3").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text3").getString());
				else
					m_94167_(null);
			}
		};
		text3.m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text3").getString());
		text3.m_94199_(32767);
		guistate.put("text:text3", text3);
		this.m_7787_(this.text3);
		text4 = new EditBox(this.f_96547_, f_97735_ - 182, f_97736_ - 39, 303, 18, Component.m_237115_("gui.waifu_of_god.set_message_custom.text4")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text4").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text4").getString());
				else
					m_94167_(null);
			}
		};
		text4.m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text4").getString());
		text4.m_94199_(32767);
		guistate.put("text:text4", text4);
		this.m_7787_(this.text4);
		text5 = new EditBox(this.f_96547_, f_97735_ - 182, f_97736_ - 15, 303, 18, Component.m_237115_("gui.waifu_of_god.set_message_custom.text5")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text5").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text5").getString());
				else
					m_94167_(null);
			}
		};
		text5.m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text5").getString());
		text5.m_94199_(32767);
		guistate.put("text:text5", text5);
		this.m_7787_(this.text5);
		text6 = new EditBox(this.f_96547_, f_97735_ - 182, f_97736_ + 9, 303, 18, Component.m_237115_("gui.waifu_of_god.set_message_custom.text6")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text6").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text6").getString());
				else
					m_94167_(null);
			}
		};
		text6.m_94167_(Component.m_237115_("gui.waifu_of_god.set_message_custom.text6").getString());
		text6.m_94199_(32767);
		guistate.put("text:text6", text6);
		this.m_7787_(this.text6);
		// Index 0 belongs to the first row; button_set1 to button_set5 send 1 to 5. The packet
		// goes to the server and the same handler also runs at once on the client with the
		// client-side player.
		button_set = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.set_message_custom.button_set"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SetMessageCustomButtonMessage(0, x, y, z));
			SetMessageCustomButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(f_97735_ - 208, f_97736_ - 112, 25, 20).m_253136_();
		guistate.put("button:button_set", button_set);
		this.m_142416_(button_set);
		button_set1 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.set_message_custom.button_set1"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SetMessageCustomButtonMessage(1, x, y, z));
			SetMessageCustomButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(f_97735_ - 208, f_97736_ - 88, 25, 20).m_253136_();
		guistate.put("button:button_set1", button_set1);
		this.m_142416_(button_set1);
		button_set2 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.set_message_custom.button_set2"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SetMessageCustomButtonMessage(2, x, y, z));
			SetMessageCustomButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(f_97735_ - 208, f_97736_ - 64, 25, 20).m_253136_();
		guistate.put("button:button_set2", button_set2);
		this.m_142416_(button_set2);
		button_set3 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.set_message_custom.button_set3"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SetMessageCustomButtonMessage(3, x, y, z));
			SetMessageCustomButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(f_97735_ - 208, f_97736_ - 40, 25, 20).m_253136_();
		guistate.put("button:button_set3", button_set3);
		this.m_142416_(button_set3);
		button_set4 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.set_message_custom.button_set4"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SetMessageCustomButtonMessage(4, x, y, z));
			SetMessageCustomButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(f_97735_ - 208, f_97736_ - 16, 25, 20).m_253136_();
		guistate.put("button:button_set4", button_set4);
		this.m_142416_(button_set4);
		button_set5 = Button.m_253074_(Component.m_237115_("gui.waifu_of_god.set_message_custom.button_set5"), e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SetMessageCustomButtonMessage(5, x, y, z));
			SetMessageCustomButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(f_97735_ - 208, f_97736_ + 8, 25, 20).m_253136_();
		guistate.put("button:button_set5", button_set5);
		this.m_142416_(button_set5);
		// Arguments: position, 20x20 size, texture origin (0,0), a 20-pixel vertical step to the
		// hover frame, and a 20x40 atlas holding two stacked frames. It sends index 6.
		imagebutton_reset = new ImageButton(f_97735_ + 187, f_97736_ - 112, 20, 20, 0, 0, 20, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_reset.png"), 20, 40, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SetMessageCustomButtonMessage(6, x, y, z));
			SetMessageCustomButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_reset", imagebutton_reset);
		this.m_142416_(imagebutton_reset);
		// This button has the same layout at 16 pixels, using a 16x32 atlas, sits at anchor+192,
		// +100 near the bottom right, and sends index 7.
		imagebutton_right = new ImageButton(f_97735_ + 192, f_97736_ + 100, 16, 16, 0, 0, 16, new ResourceLocation("waifu_of_god:textures/screens/atlas/imagebutton_right.png"), 16, 32, e -> {
			WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SetMessageCustomButtonMessage(7, x, y, z));
			SetMessageCustomButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_right", imagebutton_right);
		this.m_142416_(imagebutton_right);
	}
}
