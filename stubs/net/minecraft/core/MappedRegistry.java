// Stand-in for Minecraft 1.20.1 (net.minecraft.core.MappedRegistry): a real two-way name/value registry.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byName = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final List<T> byId = new ArrayList<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	// Plain helper: adds a named value; a name registers once.
	public synchronized Holder.Reference<T> register(ResourceLocation name, T value) {
		if (byName.containsKey(name))
			throw new IllegalStateException("Duplicate registration " + name + " in " + key.m_135782_());
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.m_135785_(key, name), value);
		byName.put(name, holder);
		byValue.put(value, holder);
		byId.add(value);
		return holder;
	}

	// Plain helper: puts registered values in a tag (no tag files are read here).
	public void bindTag(TagKey<T> tag, Iterable<T> values) {
		for (T v : values) {
			Holder.Reference<T> h = byValue.get(v);
			if (h == null)
				throw new IllegalArgumentException("Not registered in " + key.m_135782_() + ": " + v);
			h.bindTag(tag);
		}
	}

	public ResourceKey<? extends Registry<T>> m_123023_() {
		return key;
	}

	public T m_7745_(ResourceLocation name) {
		Holder.Reference<T> h = name == null ? null : byName.get(name);
		return h == null ? null : h.m_203334_();
	}

	public T m_6246_(ResourceKey<T> key) {
		return key == null ? null : m_7745_(key.m_135782_());
	}

	public boolean m_7804_(ResourceLocation name) {
		return byName.containsKey(name);
	}

	public ResourceLocation m_7981_(T value) {
		Holder.Reference<T> h = byValue.get(value);
		return h == null ? null : h.key().m_135782_();
	}

	public Optional<ResourceKey<T>> m_7854_(T value) {
		Holder.Reference<T> h = byValue.get(value);
		return h == null ? Optional.empty() : Optional.of(h.key());
	}

	public Set<ResourceLocation> m_6566_() {
		return Collections.unmodifiableSet(byName.keySet());
	}

	public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key) {
		return Optional.ofNullable(byName.get(key.m_135782_()));
	}

	public Holder<T> m_263177_(T value) {
		Holder.Reference<T> h = byValue.get(value);
		return h != null ? h : Holder.m_205709_(value);
	}

	public int size() {
		return byId.size();
	}

	public Iterator<T> iterator() {
		return Collections.unmodifiableList(byId).iterator();
	}
}
