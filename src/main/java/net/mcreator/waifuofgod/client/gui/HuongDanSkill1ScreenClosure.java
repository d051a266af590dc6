package net.mcreator.waifuofgod.client.gui;

import net.mcreator.waifuofgod.procedures.AllowButton1Procedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

class HuongDanSkill1ScreenClosure extends Button {
    final HuongDanSkill1Screen screen;

    HuongDanSkill1ScreenClosure(HuongDanSkill1Screen screen, final Button.Builder builder) {
        super(builder);
        this.screen = screen;
    }

    @Override
    public void m_88315_(final GuiGraphics guiGraphics, final int mouseX, final int mouseY, final float partialTicks) {
        // Drawing is skipped on any frame where AllowButton1Procedure is false for the screen's
        // entity. Nothing here changes the button's active or visible state, only whether it is
        // painted.
        if (AllowButton1Procedure.execute(this.screen.entity)) {
            super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        }
    }
}
