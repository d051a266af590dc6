/*
 * Asks the Curios mod, through Forge inter-mod messaging, to create two accessory slot types named
 * halo and magic. Each type holds one item and shows an icon supplied by Curios.
 */
package net.mcreator.waifuofgod.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;

import top.theillusivec4.curios.api.SlotTypeMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifuOfGodModCustomCuriosSlots {

    @SubscribeEvent
    public static void enqueueIMC(InterModEnqueueEvent event) {
        // The builder runs inside a supplier, so each message is only built when Curios reads it
        // while processing its inter-mod messages.
        InterModComms.sendTo("curios", "register_type",
                () -> new SlotTypeMessage.Builder("halo").icon(new ResourceLocation("curios:slot/frame-4")).size(1).build());

        InterModComms.sendTo("curios", "register_type",
                () -> new SlotTypeMessage.Builder("magic").icon(new ResourceLocation("curios:slot/alchemymod_21")).size(1).build());
    }

}
