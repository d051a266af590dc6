// Stand-in for Minecraft 1.20.1 (net.minecraft.core.RegistryAccess): registries by key, built-in and dynamic.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	// The one set of registries this stand-in runs with: the built-in ones plus the data-driven ones
	// (dimension, structure, damage type), which start empty and are filled by whoever loads them.
	Simple BUILTIN = Simple.createDefault();

	// registry
	<E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key);

	// registryOrThrow
	default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return this.<E>m_6632_(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
	}

	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return m_175515_(key);
	}

	class Simple implements RegistryAccess {
		private final Map<ResourceKey<?>, Registry<?>> registries = new ConcurrentHashMap<>();

		public void add(Registry<?> registry) {
			registries.put(registry.m_123023_(), registry);
		}

		@SuppressWarnings("unchecked")
		public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
			return Optional.ofNullable((Registry<E>) registries.get(key));
		}

		static Simple createDefault() {
			Simple s = new Simple();
			s.add(BuiltInRegistries.f_256780_);
			s.add(BuiltInRegistries.f_256975_);
			s.add(BuiltInRegistries.f_257033_);
			s.add(BuiltInRegistries.f_256974_);
			s.add(BuiltInRegistries.f_257034_);
			s.add(BuiltInRegistries.f_256894_);
			s.add(BuiltInRegistries.f_257049_);
			s.add(BuiltInRegistries.f_256951_);
			s.add(BuiltInRegistries.f_256818_);
			s.add(BuiltInRegistries.f_279662_);
			// Minecraft keeps no registry under the dimension key, so its lookup fails there; here
			// it finds this empty one.
			s.add(new MappedRegistry<>(Registries.f_256858_));
			s.add(new MappedRegistry<>(Registries.f_256944_));
			s.add(new MappedRegistry<>(Registries.f_268580_));
			return s;
		}
	}
}
