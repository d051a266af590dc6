/*
 * Each frame, before the GUI renders, this draws one line of text near the crosshair, but only
 * while Ability8LogicTrueProcedure returns true for the local player. The text comes from
 * CheckLevelProcedure. It is centred horizontally on a point just right of and below the middle of
 * the window, then shifted by the player's stored x_gui_2 and y_gui_2 offsets.
 */
package net.mcreator.waifuofgod.client.screens;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.procedures.Ability8LogicTrueProcedure;
import net.mcreator.waifuofgod.procedures.CheckLevelProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class CheckCultivateLevelOverlay {

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        Player entity = mc.f_91074_;
        // There is no client player on menus or before a world is joined, so nothing is drawn
        // then.
        if (entity == null) return;

        // If the capability is absent, a fresh PlayerVariables supplies its default offsets so
        // drawing can still go ahead.
        WaifuOfGodModVariables.PlayerVariables vars = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables());
        float x_gui_2 = (float) vars.x_gui_2;
        float y_gui_2 = (float) vars.y_gui_2;

        if (Ability8LogicTrueProcedure.execute(entity)) {
            // The string is fetched and measured only when the check passes, so hidden frames skip
            // that work.
            String text = CheckLevelProcedure.execute(entity);
            int textWidth = mc.f_91062_.m_92895_(text); // Đo độ dài chuỗi
            int baseX = (event.getWindow().m_85445_() / 2) + 1; // X gốc (giữa màn hình)
            int baseY = (event.getWindow().m_85446_() / 2) + 8; // Y gốc (dưới crosshair)

            // Subtracting half the text width centres the string on baseX plus the offset.
            // Example: window width 640 gives baseX 321, and with offset 10 and text width 40 the
            // text starts at 321 + 10 - 20 = 311.
            int drawX = (int) (baseX + x_gui_2 - (textWidth / 2.0f)); // Căn giữa theo X
            int drawY = (int) (baseY + y_gui_2); // Áp dụng offset Y
            event.getGuiGraphics().m_280056_(mc.f_91062_, text, drawX, drawY, 0xFF00CC00, false);
        }
    }
}
