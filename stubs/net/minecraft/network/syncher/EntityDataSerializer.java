// Stand-in for Minecraft 1.20.1 (net.minecraft.network.syncher.EntityDataSerializer): only the members this mod calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	// createAccessor
	default EntityDataAccessor<T> m_135021_(int id) {
		return new EntityDataAccessor<>(id, this);
	}

	// copy
	T m_7020_(T value);

	static <T> EntityDataSerializer<T> simple() {
		return v -> v;
	}
}
