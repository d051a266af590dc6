// Stand-in for Forge (net.minecraftforge.registries.RegisterEvent): posted on the mod bus once for each registry.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
	private final IForgeRegistry<?> registry;

	public RegisterEvent(IForgeRegistry<?> registry) {
		this.registry = registry;
	}

	public ResourceLocation getRegistryName() {
		return registry.getRegistryName();
	}

	public IForgeRegistry<?> getForgeRegistry() {
		return registry;
	}
}
