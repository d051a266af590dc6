// Stand-in for Forge 1.20.1 (net.minecraftforge.client.event.RegisterKeyMappingsEvent): only the members this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

/** The mod registers its key mappings here; each mapping is already listed by KeyMapping.all() when made. */
public class RegisterKeyMappingsEvent extends Event {
	/**
	 * Does nothing here; Forge adds the key to the options' key list.
	 */
	public void register(KeyMapping key) {
	}
}
