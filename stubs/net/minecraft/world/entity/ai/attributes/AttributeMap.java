// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.attributes.AttributeMap): only the members this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, a -> supplier.m_22250_(a));
	}

	public boolean m_22171_(Attribute attribute) {
		return attributes.get(attribute) != null || supplier.m_22258_(attribute);
	}

	public double m_22181_(Attribute attribute) {
		AttributeInstance instance = attributes.get(attribute);
		return instance != null ? instance.m_22135_() : supplier.m_22245_(attribute);
	}

	// addTransientAttributeModifiers: replaces any modifier of the same id
	public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = m_22146_(attribute);
			if (instance != null) {
				instance.m_22120_(modifier.m_22209_());
				instance.m_22125_(modifier);
			}
		});
	}

	// removeAttributeModifiers
	public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = attributes.get(attribute);
			if (instance != null)
				instance.m_22130_(modifier);
		});
	}

	// save: every attribute instance made so far (base value and permanent modifiers)
	public net.minecraft.nbt.ListTag m_22180_() {
		net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
		for (AttributeInstance instance : attributes.values()) {
			net.minecraft.nbt.CompoundTag tag = instance.m_22136_();
			if (tag.m_128441_("Name"))
				list.add(tag);
		}
		return list;
	}

	// load: the saved attributes that this map has (by registry name)
	public void m_22168_(net.minecraft.nbt.ListTag list) {
		for (int i = 0; i < list.size(); i++) {
			net.minecraft.nbt.CompoundTag tag = list.m_128728_(i);
			net.minecraft.resources.ResourceLocation id = net.minecraft.resources.ResourceLocation.m_135820_(tag.m_128461_("Name"));
			Attribute attribute = id == null ? null : net.minecraft.core.registries.BuiltInRegistries.f_256951_.m_7745_(id);
			// Unknown names are skipped silently here; the real map logs a warning for each.
			AttributeInstance instance = attribute == null ? null : m_22146_(attribute);
			if (instance != null)
				instance.m_22153_(tag);
		}
	}

	public double m_22185_(Attribute attribute) {
		AttributeInstance instance = attributes.get(attribute);
		return instance != null ? instance.m_22115_() : supplier.m_22245_(attribute);
	}
}
