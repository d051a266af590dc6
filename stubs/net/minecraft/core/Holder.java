// Stand-in for Minecraft 1.20.1 (net.minecraft.core.Holder): only the members this mod calls.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	// value
	T m_203334_();

	default T value() {
		return m_203334_();
	}

	// unwrapKey
	Optional<ResourceKey<T>> m_203543_();

	// is(ResourceKey)
	default boolean m_203565_(ResourceKey<T> key) {
		return m_203543_().map(k -> k == key).orElse(false);
	}

	// is(TagKey)
	default boolean m_203656_(TagKey<T> tag) {
		return false;
	}

	// direct
	static <T> Holder<T> m_205709_(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T m_203334_) implements Holder<T> {
		public Optional<ResourceKey<T>> m_203543_() {
			return Optional.empty();
		}
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		private final java.util.Set<TagKey<T>> tags = new java.util.HashSet<>();

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		// Plain helper: the registry puts a value in a tag.
		public void bindTag(TagKey<T> tag) {
			tags.add(tag);
		}

		@Override
		public boolean m_203656_(TagKey<T> tag) {
			return tags.contains(tag);
		}

		public ResourceKey<T> key() {
			return key;
		}

		public T m_203334_() {
			return value;
		}

		public Optional<ResourceKey<T>> m_203543_() {
			return Optional.of(key);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
