package net.mcreator.waifuofgod.client.gui;

import net.mcreator.waifuofgod.procedures.AllowButton456Procedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

class HuongDanSkill1ScreenClosure5 extends Button {
    final HuongDanSkill1Screen screen;

    HuongDanSkill1ScreenClosure5(HuongDanSkill1Screen screen, final Button.Builder builder) {
        super(builder);
        this.screen = screen;
    }

    @Override
    public void m_88315_(final GuiGraphics guiGraphics, final int mouseX, final int mouseY, final float partialTicks) {
        // Shares AllowButton456Procedure with Closure3 and Closure4, so these three buttons are
        // always painted together or hidden together on every frame.
        if (AllowButton456Procedure.execute(this.screen.entity)) {
            super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        }
    }
}
