// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.attributes.DefaultAttributes) with Forge's additions: the
// attribute supplier of each living entity type. Forge's EntityAttributeCreationEvent / ModificationEvent fill it through put().
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new ConcurrentHashMap<>();

	static {
		// Only the player type is filled in at start; the real map lists every vanilla living
		// type.
		SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
	}

	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		return SUPPLIERS.get(type);
	}

	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}

	// The types that have a supplier (what EntityAttributeModificationEvent is given).
	public static List<EntityType<? extends LivingEntity>> types() {
		return new ArrayList<>(SUPPLIERS.keySet());
	}

	// Adds attributes to a type's supplier; a null value stands for the attribute's default.
	public static void add(EntityType<? extends LivingEntity> type, Map<Attribute, Double> added) {
		AttributeSupplier old = SUPPLIERS.get(type);
		AttributeSupplier.Builder builder = old == null ? new AttributeSupplier.Builder() : new AttributeSupplier.Builder(old);
		added.forEach((attribute, value) -> {
			if (value == null)
				builder.m_22266_(attribute);
			else
				builder.m_22268_(attribute, value);
		});
		SUPPLIERS.put(type, builder.m_22265_());
	}
}
