// Stand-in for Forge's lifecycle event InterModEnqueueEvent, posted on the mod bus by the example host.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ParallelDispatchEvent {
}
