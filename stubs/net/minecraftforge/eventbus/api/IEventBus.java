// Stand-in for Forge's event bus (net.minecraftforge.eventbus.api.IEventBus).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer);

	boolean post(Event event);
}
