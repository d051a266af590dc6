// Stand-in for Forge's lifecycle event FMLConstructModEvent, posted on the mod bus by the example host.
package net.minecraftforge.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}
