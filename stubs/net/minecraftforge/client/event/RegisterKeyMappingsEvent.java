// Stand-in for Forge 1.20.1 (net.minecraftforge.client.event.RegisterKeyMappingsEvent): only the members this mod calls.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

/** Collects the mod's key mappings. */
public class RegisterKeyMappingsEvent extends Event {
	private final List<KeyMapping> keyMappings = new ArrayList<>();

	public void register(KeyMapping key) {
		keyMappings.add(key);
	}

	public List<KeyMapping> getKeyMappings() {
		return keyMappings;
	}
}
