// Stand-in for Forge 1.20.1 (net.minecraftforge.event.entity.EntityAttributeModificationEvent): only the members this mod calls.
package net.minecraftforge.event.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

/**
 * Lets mods add attributes to existing living entity types. The host gives the types that have
 * attributes; what is added is kept per type, attribute to default value (null: the attribute's own
 * default).
 */
public class EntityAttributeModificationEvent extends Event {
	private final List<EntityType<? extends LivingEntity>> types;
	private final Map<EntityType<? extends LivingEntity>, Map<Attribute, Double>> added = new LinkedHashMap<>();

	public EntityAttributeModificationEvent(List<EntityType<? extends LivingEntity>> types) {
		this.types = Collections.unmodifiableList(new ArrayList<>(types));
	}

	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute, double value) {
		added.computeIfAbsent(entityType, t -> new LinkedHashMap<>()).put(attribute, value);
	}

	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		added.computeIfAbsent(entityType, t -> new LinkedHashMap<>()).put(attribute, null);
	}

	/**
	 * Only added attributes count here; Forge's also sees the type's default attributes.
	 */
	public boolean has(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		Map<Attribute, Double> map = added.get(entityType);
		return map != null && map.containsKey(attribute);
	}

	public List<EntityType<? extends LivingEntity>> getTypes() {
		return types;
	}

	public Map<EntityType<? extends LivingEntity>, Map<Attribute, Double>> getAdded() {
		return added;
	}
}
