// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.attributes.AttributeModifier): only the members this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

public class AttributeModifier {
	public enum Operation {
		ADDITION(0), MULTIPLY_BASE(1), MULTIPLY_TOTAL(2);

		private final int value;

		Operation(int value) {
			this.value = value;
		}
	}

	private final double amount;
	private final Operation operation;
	private final String name;
	private final UUID id;

	/**
	 * The id is derived from the name, so equal names give equal ids. The real constructor draws a
	 * random id.
	 */
	public AttributeModifier(String name, double amount, Operation operation) {
		this(UUID.nameUUIDFromBytes(name.getBytes()), name, amount, operation);
	}

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID m_22209_() {
		return id;
	}

	public UUID getId() {
		return m_22209_();
	}

	public String m_22214_() {
		return name;
	}

	public String getName() {
		return m_22214_();
	}

	public Operation m_22217_() {
		return operation;
	}

	public double m_22218_() {
		return amount;
	}

	// save: the modifier as Forge writes it in an entity's attributes
	public CompoundTag m_22219_() {
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("Name", name);
		tag.m_128347_("Amount", amount);
		tag.m_128405_("Operation", operation.ordinal());
		tag.m_128362_("UUID", id);
		return tag;
	}

	// load: null when the tag holds no valid modifier
	public static AttributeModifier m_22212_(CompoundTag tag) {
		int op = tag.m_128451_("Operation");
		if (!tag.m_128403_("UUID") || op < 0 || op >= Operation.values().length)
			return null;
		return new AttributeModifier(tag.m_128342_("UUID"), tag.m_128461_("Name"), tag.m_128459_("Amount"), Operation.values()[op]);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof AttributeModifier m && id.equals(m.id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}";
	}
}
