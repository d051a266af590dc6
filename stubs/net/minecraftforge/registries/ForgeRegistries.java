// Stand-in for Forge (net.minecraftforge.registries.ForgeRegistries): Forge's names for the game's registries.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	private static final Map<ResourceLocation, IForgeRegistry<?>> BY_NAME = new LinkedHashMap<>();
	public static final IForgeRegistry<Block> BLOCKS = add(BuiltInRegistries.f_256975_);
	public static final IForgeRegistry<Item> ITEMS = add(BuiltInRegistries.f_257033_);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = add(BuiltInRegistries.f_256974_);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = add(BuiltInRegistries.f_256894_);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = add(BuiltInRegistries.f_256780_);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = add(BuiltInRegistries.f_257049_);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = add(BuiltInRegistries.f_257034_);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = add(BuiltInRegistries.f_256818_);
	public static final IForgeRegistry<Attribute> ATTRIBUTES = add(BuiltInRegistries.f_256951_);

	private static <T> IForgeRegistry<T> add(Registry<T> registry) {
		ResourceLocation key = registry.m_123023_().m_135782_();
		IForgeRegistry<T> forge = new ForgeRegistry<>(registry);
		BY_NAME.put(key, forge);
		return forge;
	}

	/** The registry of that name; one that Forge does not name (creative tabs) is the game's own, taken on first use. */
	@SuppressWarnings("unchecked")
	static <T> IForgeRegistry<T> byName(ResourceLocation key) {
		return (IForgeRegistry<T>) BY_NAME.computeIfAbsent(key, k -> new ForgeRegistry<T>(RegistryAccess.BUILTIN.<T>m_175515_(ResourceKey.<T>m_135788_(k))));
	}

	/** Every registry, in the order the example host posts their RegisterEvents. */
	public static Iterable<IForgeRegistry<?>> all() {
		return BY_NAME.values();
	}
}
