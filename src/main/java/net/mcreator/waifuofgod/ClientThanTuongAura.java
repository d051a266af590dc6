/*
 * Runs on the client mod bus while renderers collect their layers, and attaches a new
 * ThanTuongAura layer to each player skin renderer the event reports. Skin names whose renderer
 * lookup returns null get no layer.
 */
package net.mcreator.waifuofgod;

import net.mcreator.waifuofgod.client.renderer.layer.ThanTuongAura;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
    modid = "waifu_of_god",
    bus = Mod.EventBusSubscriber.Bus.MOD,
    value = Dist.CLIENT                     // Chỉ chạy ở phía client
)
public class ClientThanTuongAura {
    @SubscribeEvent
    public static void addPlayerLayers(EntityRenderersEvent.AddLayers event) {
        for (String skinType : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(skinType);
            if (renderer != null) {
                // Each skin renderer gets its own layer instance, built from that renderer.
                renderer.m_115326_(new ThanTuongAura((LivingEntityRenderer) renderer));
            }
        }
    }
}
