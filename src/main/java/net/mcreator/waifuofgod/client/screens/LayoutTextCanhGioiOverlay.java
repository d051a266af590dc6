/*
 * Each frame, before the GUI renders, this draws six stacked lines of player information near the
 * top-left corner. Each string comes from its own procedure called with the local player. All six
 * lines share the x_gui and y_gui offsets from the player's capability, so changing those moves
 * the whole block together. Before the offset, lines sit 5 pixels from the left and 5, 20, 35, 50,
 * 62 and 74 pixels from the top. The first four rows step by 15 pixels and the last three by 12,
 * so keep these gaps in mind when adding a row.
 */
package net.mcreator.waifuofgod.client.screens;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.procedures.ChucViPlayerProcedure;
import net.mcreator.waifuofgod.procedures.LevelLayoutProcedure;
import net.mcreator.waifuofgod.procedures.NameTongMonProcedure;
import net.mcreator.waifuofgod.procedures.SIEEnergyProcedure;
import net.mcreator.waifuofgod.procedures.TamMaPlayerProcedure;
import net.mcreator.waifuofgod.procedures.TextInforGearProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class LayoutTextCanhGioiOverlay {

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        Player entity = mc.f_91074_;
        // Without a client player there is nothing to read, so the overlay is skipped for that
        // frame.
        if (entity == null) return;

        Level world = entity.m_9236_();
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();

        // Lấy offset từ Capability
        WaifuOfGodModVariables.PlayerVariables variables = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables());
        float offsetX = (float) variables.x_gui;
        float offsetY = (float) variables.y_gui;

        // Vẽ các thông tin, áp dụng offset cho tọa độ X và Y
        // Dòng 1: Tên tông môn
        event.getGuiGraphics().m_280488_(mc.f_91062_, NameTongMonProcedure.execute(entity), (int) (5 + offsetX), (int) (5 + offsetY), 0xFFFFFF);

        // Dòng 2: Chức vị
        event.getGuiGraphics().m_280430_(mc.f_91062_, ChucViPlayerProcedure.execute(entity), (int) (5 + offsetX), (int) (20 + offsetY), 0xFFFFFF);

        // Dòng 3: Layout
        event.getGuiGraphics().m_280488_(mc.f_91062_, LevelLayoutProcedure.execute(entity), (int) (5 + offsetX), (int) (35 + offsetY), 0xFFFFFF);

        // Dòng 4: Thông tin trang bị
        event.getGuiGraphics().m_280488_(mc.f_91062_, TextInforGearProcedure.execute(entity), (int) (5 + offsetX), (int) (50 + offsetY), 0xFFFFFF);

        // Dòng 5: Tâm Ma Player
        event.getGuiGraphics().m_280488_(mc.f_91062_, TamMaPlayerProcedure.execute(entity), (int) (5 + offsetX), (int) (62 + offsetY), 0xFFFFFF);

        // Dòng 6: SIE
        event.getGuiGraphics().m_280488_(mc.f_91062_, SIEEnergyProcedure.execute(entity), (int) (5 + offsetX), (int) (74 + offsetY), 0xFFFFFF);
    }
}
