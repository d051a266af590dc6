/*
 * Runs on the client mod bus while renderers collect their layers, and adds a LinhQuangGiapPlayer
 * layer to each player skin renderer the event reports. Each layer is built from its renderer and
 * the event's entity model set.
 */
package net.mcreator.waifuofgod;

import net.mcreator.waifuofgod.client.renderer.layer.LinhQuangGiapPlayer;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "waifu_of_god",
        bus = Mod.EventBusSubscriber.Bus.MOD,
        value = {Dist.CLIENT})   // Chỉ chạy ở phía client
public class LinhQuangGiapRegistration {

    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        // The model set is read once and shared by every layer created in the loop.
        EntityModelSet modelSet = event.getEntityModels();

        // Duyệt qua các loại skin của player
        for (String skinType : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(skinType);

            if (renderer != null) {
                // A skin whose renderer lookup returns null gets no layer.
                renderer.m_115326_(new LinhQuangGiapPlayer((LivingEntityRenderer) renderer, modelSet));
            }
        }
    }
}
