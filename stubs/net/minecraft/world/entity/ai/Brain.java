// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.Brain): only the members this mod calls. Keeps memories.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class Brain<E extends LivingEntity> {
	private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();

	public Brain() {
	}

	/**
	 * An unregistered type gives empty here; the real Brain throws.
	 */
	@SuppressWarnings("unchecked")
	public <U> Optional<U> m_21952_(MemoryModuleType<U> type) {
		return Optional.ofNullable((U) memories.get(type));
	}

	public boolean m_21874_(MemoryModuleType<?> type) {
		return memories.containsKey(type);
	}

	public <U> void m_21879_(MemoryModuleType<U> type, U value) {
		if (value == null)
			memories.remove(type);
		else
			memories.put(type, value);
	}

	public <U> void m_21936_(MemoryModuleType<U> type) {
		memories.remove(type);
	}
}
