// Stand-in for Minecraft 1.20.1 (net.minecraft.core.Registry): only the members this mod calls.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	// key
	ResourceKey<? extends Registry<T>> m_123023_();

	// get(ResourceLocation)
	T m_7745_(ResourceLocation name);

	// get(ResourceKey)
	T m_6246_(ResourceKey<T> key);

	// containsKey
	boolean m_7804_(ResourceLocation name);

	// getKey
	ResourceLocation m_7981_(T value);

	// getResourceKey
	Optional<ResourceKey<T>> m_7854_(T value);

	// keySet
	Set<ResourceLocation> m_6566_();

	// getHolder(ResourceKey)
	Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key);

	// getHolderOrThrow
	default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		return m_203636_(key).orElseThrow(() -> new IllegalStateException("Missing key in " + m_123023_() + ": " + key));
	}

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return m_246971_(key);
	}

	default T get(ResourceLocation name) {
		return m_7745_(name);
	}

	// wrapAsHolder
	Holder<T> m_263177_(T value);

	// register(Registry, ResourceLocation, T)
	static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation name, T value) {
		((MappedRegistry<V>) registry).register(name, value);
		return value;
	}

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) {
		return m_122965_(registry, name, value);
	}
}
