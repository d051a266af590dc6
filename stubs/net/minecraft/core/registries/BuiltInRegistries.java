// Stand-in for Minecraft 1.20.1 (net.minecraft.core.registries.BuiltInRegistries): real registries, filled at class load by vanilla constants and by the mod's registers.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
	/**
	 * An unknown id gives null here. Minecraft's entity type, block and item registries give pig,
	 * air and air.
	 */
	public static final MappedRegistry<EntityType<?>> f_256780_ = new MappedRegistry<>(Registries.f_256939_);
	public static final MappedRegistry<Block> f_256975_ = new MappedRegistry<>(Registries.f_256747_);
	public static final MappedRegistry<Item> f_257033_ = new MappedRegistry<>(Registries.f_256913_);
	public static final MappedRegistry<MobEffect> f_256974_ = new MappedRegistry<>(Registries.f_256929_);
	public static final MappedRegistry<ParticleType<?>> f_257034_ = new MappedRegistry<>(Registries.f_256890_);
	public static final MappedRegistry<SoundEvent> f_256894_ = new MappedRegistry<>(Registries.f_256840_);
	public static final MappedRegistry<BlockEntityType<?>> f_257049_ = new MappedRegistry<>(Registries.f_256922_);
	public static final MappedRegistry<MenuType<?>> f_256818_ = new MappedRegistry<>(Registries.f_256798_);
	public static final MappedRegistry<Attribute> f_256951_ = new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("minecraft", "attribute")));
	public static final MappedRegistry<CreativeModeTab> f_279662_ = new MappedRegistry<>(Registries.f_279569_);
}
