// Stand-in for Forge's lifecycle event FMLCommonSetupEvent, posted on the mod bus by the example host.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
