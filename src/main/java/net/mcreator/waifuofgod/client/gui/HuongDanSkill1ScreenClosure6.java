package net.mcreator.waifuofgod.client.gui;

import net.mcreator.waifuofgod.procedures.AllowButton3Procedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

class HuongDanSkill1ScreenClosure6 extends Button {
    final HuongDanSkill1Screen screen;

    HuongDanSkill1ScreenClosure6(HuongDanSkill1Screen screen, final Button.Builder builder) {
        super(builder);
        this.screen = screen;
    }

    @Override
    public void m_88315_(final GuiGraphics guiGraphics, final int mouseX, final int mouseY, final float partialTicks) {
        // Drawing is skipped on any frame where AllowButton3Procedure is false for the screen's
        // entity. Only painting depends on it, not the button's active state.
        if (AllowButton3Procedure.execute(this.screen.entity)) {
            super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        }
    }
}
