// Stand-in for Forge 1.20.1 (net.minecraftforge.common.ForgeMod): only the members this mod calls.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Forge's own registered content that this mod reads. Its attribute register must be put on the mod
 * bus (registerOn) before the registry events are posted, as Forge does for itself.
 */
public class ForgeMod {
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "forge");
	public static final RegistryObject<Attribute> BLOCK_REACH = ATTRIBUTES.register("block_reach", () -> new RangedAttribute("forge.block_reach", 4.5D, 0.0D, 1024.0D).m_22084_(true));

	public static void registerOn(IEventBus modBus) {
		ATTRIBUTES.register(modBus);
		// as Forge does, every player gets the reach attribute
		modBus.addListener(EventPriority.NORMAL, false, EntityAttributeModificationEvent.class, event -> event.add(EntityType.f_20532_, BLOCK_REACH.get()));
	}
}
