// Stand-in for Forge (net.minecraftforge.event.entity.EntityJoinLevelEvent): posted when an entity is added to a level;
// cancelling it keeps the entity out.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityJoinLevelEvent extends EntityEvent {
	private final Level level;
	private final boolean loadedFromDisk;

	public EntityJoinLevelEvent(Entity entity, Level level) {
		this(entity, level, false);
	}

	public EntityJoinLevelEvent(Entity entity, Level level, boolean loadedFromDisk) {
		super(entity);
		this.level = level;
		this.loadedFromDisk = loadedFromDisk;
	}
}
