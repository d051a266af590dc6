// Stand-in for Forge's event bus: dispatches each posted event to the @SubscribeEvent methods and listeners
// registered for its type (or a supertype), highest priority first; a cancelled event skips the rest.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Class<?> generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> action) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method method : cls.getDeclaredMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			if (sub == null || method.getParameterCount() != 1 || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			method.setAccessible(true);
			Object instance = isClass ? null : target;
			addListener(method.getParameterTypes()[0], genericOf(method.getGenericParameterTypes()[0]), sub.priority(), sub.receiveCanceled(), event -> {
				try {
					method.invoke(instance, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException("Listener " + cls.getName() + "." + method.getName() + " failed", e.getCause() != null ? e.getCause() : e);
				}
			});
		}
	}

	private static Class<?> genericOf(Type type) {
		if (type instanceof ParameterizedType p && p.getActualTypeArguments()[0] instanceof Class<?> c)
			return c;
		if (type instanceof ParameterizedType p && p.getActualTypeArguments()[0] instanceof ParameterizedType pp)
			return (Class<?>) pp.getRawType();
		return null;
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
		addListener(eventType, null, priority, receiveCanceled, e -> consumer.accept(eventType.cast(e)));
	}

	private synchronized void addListener(Class<?> type, Class<?> generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> action) {
		listeners.add(new Listener(type, generic, priority, receiveCanceled, action));
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@Override
	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (this) {
			snapshot = new ArrayList<>(listeners);
		}
		for (Listener listener : snapshot) {
			if (!listener.type.isInstance(event))
				continue;
			if (listener.generic != null && event instanceof GenericEvent<?> g && g.getGenericType() != listener.generic)
				continue;
			if (event.isCanceled() && !listener.receiveCanceled)
				continue;
			listener.action.accept(event);
		}
		return event.isCanceled();
	}
}
