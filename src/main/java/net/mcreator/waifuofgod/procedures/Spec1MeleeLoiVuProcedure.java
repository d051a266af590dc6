/*
 * Runs one tick of Lilith's first special melee attack, timed by a "tick_normal" counter in the
 * attacker's persistent data. On counts 1 to 3 it sets the attack animation. At count 16 it
 * strikes at (x, y, z) with sounds, particles, area damage and spawned entities. At count 30 it
 * clears the attack flags and resets the counter. The steps line up only if the procedure is
 * called once per tick.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Spec1MeleeLoiVuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double spawn = 0;
		double counter2 = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double counter = 0;
		double radius = 0;
		// "fixed_tick" is rewritten to 3 on every call, not just at the start.
		entity.getPersistentData().m_128347_("fixed_tick", 3);
		entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
		// The animation is applied again on each of the first three calls.
		if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
			if (entity instanceof LilithEntity _datEntSetS)
				_datEntSetS.setAnimation("spec_1_melee");
		}
		// The counter only grows by whole steps, so this block runs on exactly one call per cycle.
		if (entity.getPersistentData().m_128459_("tick_normal") == 16) {
			// On the server the sound is broadcast to nearby players; on the client it is played
			// locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat"))), SoundSource.NEUTRAL, 0.6f, 1);
				} else {
					_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat"))), SoundSource.NEUTRAL, 0.6f, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))), SoundSource.NEUTRAL, 2, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.5, 0.5, 0.5, 0.01);
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Hits each living entity within 4 blocks along each axis of (x, y, z), except
					// those tagged "type" 1 or "boss" 1.
					if ((entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1))
							&& !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 40);
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// Spawns one entity of a vanilla type at the strike point with a random yaw.
				Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360f);
				}
			}
			// Two rings are built. The first has radius 3 with angles every π/6, about 12 points.
			// After that pass, radius becomes 5 and the step π/3, about 6 points.
			radius = 3;
			counter2 = 6;
			for (int index0 = 0; index0 < 2; index0++) {
				for (counter = 0; counter <= Math.PI * 2; counter += Math.PI / counter2) {
					x2 = radius * Math.cos(counter);
					z2 = radius * Math.sin(counter);
					// Scans height offsets from -3 to +3 in eighths of a block. It looks for a
					// block with a positive m_45573_ value whose block above has none and is free
					// of UltiBaseLilith1Entity and UltiBaseLilith2Entity within 1.5-sized boxes.
					// BlockPos rounds down, so eight consecutive offsets land on the same block.
					for (y2 = (-3); y2 <= 3; y2 += 0.125) {
						if ((world.m_45573_(BlockPos.m_274561_(x + x2, y + y2, z + z2))) > 0
								&& !((world.m_45573_(BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2))) > 0)
										&& (world.m_6443_(UltiBaseLilith1Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty())
										&& (world.m_6443_(UltiBaseLilith2Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty())) {
							// Gives a random integer 0, 1 or 2. Values 0 and 1, two chances in
							// three, spawn THACH_LAM_THO; the value 2 spawns DAI_THACH_LAM_THO.
							spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
							if (spawn <= 1) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360f);
									}
								}
							} else {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360f);
									}
								}
							}
							{
								Vec3 _center = new Vec3(x + x2, y + y2 + 1, z + z2);
								// Copies the caster's "name_tong_mon" string onto any
								// UltiBaseLilith1Entity or UltiBaseLilith2Entity within 0.75 of
								// the spawn point, as its display name and under two
								// persistent-data keys.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if ((entityiterator instanceof UltiBaseLilith1Entity
											|| entityiterator instanceof UltiBaseLilith2Entity)) {
										entityiterator.m_6593_(Component.m_237113_(entity.getPersistentData().m_128461_("name_tong_mon")));
										entityiterator.getPersistentData().m_128359_("name_tong_mon", entity.getPersistentData().m_128461_("name_tong_mon"));
										entityiterator.getPersistentData().m_128359_("set_name_tong_mon", entity.getPersistentData().m_128461_("name_tong_mon"));
									}
								}
							}
						}
					}
				}
				// These settings take effect only for the second pass of the outer loop.
				counter2 = 3;
				radius = radius + 2;
			}
		}
		// At count 30 the counter returns to 0, so the animation and strike repeat if the
		// procedure keeps being called. "can_ulti" grows by one for each finished cycle.
		if (entity.getPersistentData().m_128459_("tick_normal") == 30) {
			entity.getPersistentData().m_128347_("can_spec", 0);
			entity.getPersistentData().m_128347_("can_ulti", (entity.getPersistentData().m_128459_("can_ulti") + 1));
			entity.getPersistentData().m_128347_("type_attack", 0);
			if (entity instanceof LilithEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
			entity.getPersistentData().m_128347_("tick_normal", 0);
		}
	}
}
