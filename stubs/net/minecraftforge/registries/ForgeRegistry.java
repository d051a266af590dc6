// Stand-in for Forge (net.minecraftforge.registries.ForgeRegistry): the same entries as the game's registry of that name.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Registry<V> registry;

	public ForgeRegistry(Registry<V> registry) {
		this.registry = registry;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return registry.m_123023_().m_135782_();
	}

	@Override
	public void register(ResourceLocation key, V value) {
		((MappedRegistry<V>) registry).register(key, value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return registry.m_7804_(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return registry.m_7745_(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return registry.m_7981_(value);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return registry.m_6566_();
	}

	@Override
	public Collection<V> getValues() {
		// A fresh list the caller may change; Forge returns an unmodifiable view.
		Collection<V> values = new ArrayList<>();
		registry.forEach(values::add);
		return values;
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}
}
