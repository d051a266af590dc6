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

	public double getAmount() {
		return m_22218_();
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
