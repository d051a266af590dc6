// Stand-in for Minecraft 1.20.1 (net.minecraft.core.MappedRegistry): a real two-way name/value registry.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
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
		// This stub has no frozen state, so late registration is accepted. Minecraft throws once a
		// registry is frozen.
		if (byName.containsKey(name))
			throw new IllegalStateException("Duplicate registration " + name + " in " + key.m_135782_());
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.m_135785_(key, name), value);
		byName.put(name, holder);
		byValue.put(value, holder);
		byId.add(value);
		return holder;
	}

	// Plain helper: puts registered values in a tag.
	public void bindTag(TagKey<T> tag, Iterable<T> values) {
		for (T v : values) {
			Holder.Reference<T> h = byValue.get(v);
			if (h == null)
				throw new IllegalArgumentException("Not registered in " + key.m_135782_() + ": " + v);
			h.bindTag(tag);
		}
	}

	// Plain helper: binds the tags of the data packs' tag files (by tag id), as the server's tag loader does: "values" names
	// values by id and other tags by "#id"; an entry {"id": ..., "required": false} may name what is not there. A tag that
	// names a missing required entry is not loaded (the server logs it).
	public void bindTags(Map<ResourceLocation, Object> files) {
		for (ResourceLocation id : files.keySet()) {
			List<T> members = new ArrayList<>();
			String missing = collectTag(id, files, members, new HashSet<>());
			if (missing == null)
				bindTag(TagKey.m_203882_(key, id), members);
			else
				System.err.println("[Server] Couldn't load tag " + id + " as it is missing following references: " + missing);
		}
	}

	private String collectTag(ResourceLocation id, Map<ResourceLocation, Object> files, List<T> into, Set<ResourceLocation> seen) {
		if (!seen.add(id))
			return null;
		if (!(files.get(id) instanceof Map<?, ?> json))
			return "#" + id;
		for (Object entry : json.get("values") instanceof List<?> values ? values : List.of()) {
			boolean required = !(entry instanceof Map<?, ?> e && Boolean.FALSE.equals(e.get("required")));
			String name = String.valueOf(entry instanceof Map<?, ?> e ? e.get("id") : entry);
			String missing;
			if (name.startsWith("#")) {
				missing = collectTag(new ResourceLocation(name.substring(1)), files, into, seen);
			} else {
				T value = m_7745_(new ResourceLocation(name));
				missing = value == null ? name : null;
				if (value != null)
					into.add(value);
			}
			if (missing != null && required)
				return missing;
		}
		return null;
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
