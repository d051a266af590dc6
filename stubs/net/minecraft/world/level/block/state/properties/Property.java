// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.state.properties.Property): only the members this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
	private final Class<T> clazz;
	private final String name;

	protected Property(String name, Class<T> clazz) {
		this.clazz = clazz;
		this.name = name;
	}

	public String m_61708_() {
		return name;
	}

	public String getName() {
		return name;
	}

	public Class<T> m_61709_() {
		return clazz;
	}

	public abstract Collection<T> m_6908_();

	public Collection<T> getPossibleValues() {
		return m_6908_();
	}

	public abstract String m_6940_(T value);

	public Optional<T> m_6215_(String value) {
		for (T v : m_6908_())
			if (m_6940_(v).equals(value))
				return Optional.of(v);
		return Optional.empty();
	}

	@Override
	public String toString() {
		return "Property{name=" + name + ", clazz=" + clazz + ", values=" + m_6908_() + "}";
	}
}
