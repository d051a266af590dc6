// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.attributes.AttributeInstance): only the members this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final Set<UUID> permanent = new HashSet<>();
	private double baseValue;

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.m_22082_();
	}

	public Attribute m_22099_() {
		return attribute;
	}

	public Attribute getAttribute() {
		return m_22099_();
	}

	public double m_22115_() {
		return baseValue;
	}

	public void m_22100_(double value) {
		this.baseValue = value;
	}

	public void setBaseValue(double value) {
		m_22100_(value);
	}

	public void m_22125_(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void m_22118_(AttributeModifier modifier) {
		m_22125_(modifier);
		permanent.add(modifier.m_22209_());
	}

	public void m_22130_(AttributeModifier modifier) {
		m_22120_(modifier.m_22209_());
	}

	public void m_22120_(UUID id) {
		if (modifiers.remove(id) != null)
			permanent.remove(id);
	}

	// save: the base value and the permanent modifiers
	public net.minecraft.nbt.CompoundTag m_22136_() {
		net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
		net.minecraft.resources.ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.f_256951_.m_7981_(attribute);
		// An attribute with no registry name gets no Name, so AttributeMap leaves it out of the
		// save. The real save throws on the missing key.
		if (id != null)
			tag.m_128359_("Name", id.toString());
		tag.m_128347_("Base", baseValue);
		net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
		for (UUID id2 : permanent) {
			AttributeModifier m = modifiers.get(id2);
			if (m != null)
				list.add(m.m_22219_());
		}
		if (!list.isEmpty())
			tag.m_128365_("Modifiers", list);
		return tag;
	}

	// load: the base value, and the saved modifiers put back as permanent ones
	public void m_22153_(net.minecraft.nbt.CompoundTag tag) {
		this.baseValue = tag.m_128459_("Base");
		net.minecraft.nbt.ListTag list = tag.m_128437_("Modifiers", 10);
		for (int i = 0; i < list.size(); i++) {
			AttributeModifier m = AttributeModifier.m_22212_(list.m_128728_(i));
			if (m != null) {
				modifiers.put(m.m_22209_(), m);
				permanent.add(m.m_22209_());
			}
		}
	}

	public double m_22135_() {
		double base = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
				base += m.m_22218_();
		double value = base;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				value += base * m.m_22218_();
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				value *= 1.0 + m.m_22218_();
		return attribute.m_6740_(value);
	}
}
