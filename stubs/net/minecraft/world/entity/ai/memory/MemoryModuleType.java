// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.memory.MemoryModuleType): only the members this mod calls.
package net.minecraft.world.entity.ai.memory;

import net.minecraft.world.entity.LivingEntity;

public class MemoryModuleType<U> {
	public static final MemoryModuleType<LivingEntity> f_26370_ = new MemoryModuleType<>("hurt_by_entity");
	public static final MemoryModuleType<LivingEntity> f_26371_ = new MemoryModuleType<>("nearest_attackable");
	public static final MemoryModuleType<LivingEntity> f_26372_ = new MemoryModuleType<>("attack_target");

	private final String name;

	public MemoryModuleType(String name) {
		this.name = name;
	}

	/**
	 * Bare name; Minecraft adds the registry namespace.
	 */
	@Override
	public String toString() {
		return name;
	}
}
