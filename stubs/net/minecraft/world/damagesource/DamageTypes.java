// Stand-in for Minecraft 1.20.1 (net.minecraft.world.damagesource.DamageTypes): the vanilla damage type keys the mod names,
// each registered with its DamageType in the built-in damage type registry when this class loads.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> f_268631_ = register("in_fire", "inFire");
	ResourceKey<DamageType> f_268450_ = register("lightning_bolt", "lightningBolt");
	ResourceKey<DamageType> f_268468_ = register("on_fire", "onFire");
	ResourceKey<DamageType> f_268546_ = register("lava", "lava");
	ResourceKey<DamageType> f_268612_ = register("in_wall", "inWall");
	ResourceKey<DamageType> f_268722_ = register("drown", "drown");
	ResourceKey<DamageType> f_268585_ = register("starve", "starve");
	ResourceKey<DamageType> f_268671_ = register("fall", "fall");
	ResourceKey<DamageType> f_268565_ = register("fell_out_of_world", "outOfWorld");
	ResourceKey<DamageType> f_268433_ = register("generic", "generic");
	ResourceKey<DamageType> f_268515_ = register("magic", "magic");
	ResourceKey<DamageType> f_268440_ = register("wither", "wither");
	ResourceKey<DamageType> f_268482_ = register("dragon_breath", "dragonBreath");
	ResourceKey<DamageType> f_268493_ = register("dry_out", "dryout");
	ResourceKey<DamageType> f_268641_ = register("sweet_berry_bush", "sweetBerryBush");
	ResourceKey<DamageType> f_268714_ = register("freeze", "freeze");
	ResourceKey<DamageType> f_268659_ = register("stalagmite", "stalagmite");
	ResourceKey<DamageType> f_268526_ = register("falling_block", "fallingBlock");
	ResourceKey<DamageType> f_286979_ = register("generic_kill", "genericKill");
	ResourceKey<DamageType> f_268530_ = register("indirect_magic", "indirectMagic");
	ResourceKey<DamageType> f_268464_ = register("player_attack", "player");
	ResourceKey<DamageType> f_268566_ = register("mob_attack", "mob");
	ResourceKey<DamageType> f_268511_ = register("arrow", "arrow");
	ResourceKey<DamageType> f_268448_ = register("explosion", "explosion");
	ResourceKey<DamageType> GENERIC = f_268433_;
	ResourceKey<DamageType> MAGIC = f_268515_;
	ResourceKey<DamageType> INDIRECT_MAGIC = f_268530_;

	/**
	 * Minecraft's DamageTypes only creates keys; the types themselves come from data packs.
	 */
	private static ResourceKey<DamageType> register(String name, String msgId) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name));
		((MappedRegistry<DamageType>) RegistryAccess.BUILTIN.m_175515_(Registries.f_268580_)).register(key.m_135782_(), new DamageType(msgId));
		return key;
	}
}
