// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.entity.EntityTypeTest): only the members this mod calls.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
	static <B, T extends B> EntityTypeTest<B, T> m_156916_(Class<T> cls) {
		return new EntityTypeTest<B, T>() {
			public T m_141992_(B entity) {
				return cls.isInstance(entity) ? cls.cast(entity) : null;
			}

			public Class<? extends B> m_142225_() {
				return cls;
			}
		};
	}

	T m_141992_(B entity);

	Class<? extends B> m_142225_();
}
