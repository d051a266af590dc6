/*
 * Runs on the client mod bus while entity renderers collect their layers. It gives each player
 * skin renderer that the event reports its own AuraEffectLayer, and skips skin names whose
 * renderer lookup returns null.
 */
package net.mcreator.waifuofgod;

import net.mcreator.waifuofgod.client.renderer.layer.AuraEffectLayer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "waifu_of_god", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventBusEvents {

    @SubscribeEvent
    public static void addPlayerLayers(EntityRenderersEvent.AddLayers event) {
        for (String skinType : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(skinType);
            if (renderer != null) {
                // Each layer is built from the same renderer it is attached to, so each skin gets
                // a separate instance.
                renderer.m_115326_(new AuraEffectLayer((LivingEntityRenderer) renderer));
            }
        }
    }
}
