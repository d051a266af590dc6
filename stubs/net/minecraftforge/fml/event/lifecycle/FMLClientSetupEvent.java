// Stand-in for Forge's lifecycle event FMLClientSetupEvent, posted on the mod bus by the example host.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
