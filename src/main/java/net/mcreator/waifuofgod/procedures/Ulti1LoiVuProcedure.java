/*
 * Runs one tick of a scripted special attack for the calling entity, and is meant to be called
 * once per tick. A tick counter in the entity's persistent data ("lilith_time_ulti") is raised by
 * one on each call, and each block below fires only on its own tick or range of ticks. Over those
 * ticks the caster's current target is slowed, lifted above the caster, dragged along in front of
 * it and then struck. At the end, rings of summoned entities are placed around the given point and
 * the counter is reset. The counter, the "lilith_*" keys and the shock data value are the only
 * state carried between calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; all progress lives in the entity's persistent data, so several
 * casters can each run the sequence at once.
 */
public class Ulti1LoiVuProcedure {
	/**
	 * The x, y, z point is used for particles, sounds and the spawn rings, while target searches
	 * center on the entity's own position. The entity must be a Mob with a target for most steps,
	 * because each step picks its victim by checking that a found entity is that target.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double spawn2 = 0;
		double radius1 = 0;
		double spawn1 = 0;
		double counter2 = 0;
		double i = 0;
		double counter = 0;
		double counter4 = 0;
		double spawn = 0;
		double phi2 = 0;
		double z1 = 0;
		double z2 = 0;
		double x1 = 0;
		double x2 = 0;
		double radius = 0;
		double radius3 = 0;
		double y2 = 0;
		// Raises the counter before any check, so the first call sees 1 and the stage thresholds
		// below are compared against the new value.
		entity.getPersistentData().m_128347_("lilith_time_ulti", (entity.getPersistentData().m_128459_("lilith_time_ulti") + 1));
		// Runs on the first two calls only. The spec and animation steps therefore repeat once.
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") <= 2) {
			// Only when "lilith_spec" is 2, the melee text counter is set to 24 before calling
			// Text1LoiVuProcedure, which may read it.
			if (entity.getPersistentData().m_128459_("lilith_spec") == 2) {
				entity.getPersistentData().m_128347_("lilith_melee_text_1", 24);
				Text1LoiVuProcedure.execute(world, x, y, z, entity);
			}
			{
				// Each area search builds a cube of half-width 3.5 around the caster and sorts the
				// hits by distance. Only the entity equal to the mob's target is acted on, so the
				// sorting doesn't change the outcome.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
						if (entity instanceof LilithEntity) {
							((LilithEntity) entity).setAnimation("frontulti");
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							// The effect lasts 60 ticks at amplifier 5 with the ambient and
							// visible flags off, and is added only on the server side.
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
						}
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") == 14) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, (y + 1.5), z, 4, 0, 0, 0, 0);
		}
		// Ticks 15 to 33 run inclusive, so the target is moved again on every one of these 19
		// ticks. A target up to 15 blocks away is pinned 6 blocks above the caster.
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") >= 15 && entity.getPersistentData().m_128459_("lilith_time_ulti") <= 33) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() + 6), entity.m_20189_());
							// A server player also gets the move sent through its connection,
							// keeping its own yaw and pitch, so the client follows the teleport.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 6), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
		// On tick 16 only, the target, searched up to 20 blocks away, gets an explosion sound and
		// a trail.
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") == 16) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// particle line from the caster to the target
						for (; i <= 1; i += 0.01) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get()), (entity.m_20185_() + i * (entityiterator.m_20185_() - entity.m_20185_())),
										(entity.m_20186_() + i * (entityiterator.m_20186_() + 1.5 - entity.m_20186_())), (entity.m_20189_() + i * (entityiterator.m_20189_() - entity.m_20189_())), 4, 0.2, 0.2, 0.2, 0);
						}
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") == 28) {
			if (entity instanceof LilithEntity) {
				((LilithEntity) entity).setAnimation("ulti1");
			}
		}
		// Ticks 38 and 54 add and then remove 3 blocks per tick of upward speed, so the caster
		// jumps and is pulled back down.
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") == 38) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 2, 0, 0, 0, 0);
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()), (entity.m_20184_().m_7098_() + 3), (entity.m_20184_().m_7094_())));
		}
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") == 54) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 2, 0, 0, 0, 0);
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()), (entity.m_20184_().m_7098_() - 3), (entity.m_20184_().m_7094_())));
		}
		// Ticks 33 to 53 overlap tick 33 of the lift stage, so on that tick the target is first
		// lifted and then pulled in front. The target must be within 4 blocks.
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") >= 33 && entity.getPersistentData().m_128459_("lilith_time_ulti") <= 53
				&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) == entityiterator) {
						{
							Entity _ent = entityiterator;
							// The ray runs from the caster's eyes 0.25 blocks along its look
							// direction. The hit block's integer x and z, with the caster's y plus
							// 0.1, become the target's position, so the target lands on block
							// corners, not on exact coordinates.
							_ent.m_6021_((entity
									.m_9236_()
									.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(0.25)), ClipContext.Block.OUTLINE,
											ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123341_()), entity.m_20186_() + 0.1,
									(entity
											.m_9236_()
											.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(0.25)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123343_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity
										.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(0.25)), ClipContext.Block.OUTLINE,
												ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123341_()), entity.m_20186_() + 0.1,
										(entity
												.m_9236_()
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(0.25)), ClipContext.Block.OUTLINE,
														ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123343_()),
										_ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
		// Ticks 54 to 72 repeat the pull with a smaller 2.5 block search and y minus 0.1, which
		// follows the caster's descent.
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") >= 54 && entity.getPersistentData().m_128459_("lilith_time_ulti") <= 72
				&& (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) != null) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null) == entityiterator) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_((entity
									.m_9236_()
									.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(0.25)), ClipContext.Block.OUTLINE,
											ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123341_()), entity.m_20186_() - 0.1,
									(entity
											.m_9236_()
											.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(0.25)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123343_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity
										.m_9236_()
										.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(0.25)), ClipContext.Block.OUTLINE,
												ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123341_()), entity.m_20186_() - 0.1,
										(entity
												.m_9236_()
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(0.25)), ClipContext.Block.OUTLINE,
														ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123343_()),
										_ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
		// Tick 72 is the impact. It runs before the ring block below, which also fires on 72.
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") == 72) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123812_, x, y, z, 6, 0.5, 0.5, 0.5, 0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.AMBIENT, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.AMBIENT, 1, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Every living entity within 6 blocks whose "type" and "boss" keys aren't 1 is
					// hit, and nothing here leaves out the caster itself. Health is first set down
					// by a quarter of max health, then 200 damage is dealt. Example: at 40 of 40
					// health the entity drops to 30 before the hit.
					if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.25)));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 200);
					}
				}
			}
			// The target, if it is also within 3.5 blocks, is hit a second time by half its max
			// health plus 350 damage. For a 40 max-health target that first hit left at 30, health
			// becomes 10 before the damage.
			if ((entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null) != null) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null) == entityiterator) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										- ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.5)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 350);
						}
					}
				}
			}
		}
		// The three ticks pick a growing ring: radius 3 every π/6, radius 5 every π/4, radius 7
		// every π/3. Later rings are wider but sparser.
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") == 72 || entity.getPersistentData().m_128459_("lilith_time_ulti") == 77 || entity.getPersistentData().m_128459_("lilith_time_ulti") == 82) {
			if (entity.getPersistentData().m_128459_("lilith_time_ulti") == 72) {
				radius1 = 3;
				i = (Math.PI / 6);
			} else if (entity.getPersistentData().m_128459_("lilith_time_ulti") == 77) {
				radius1 = 5;
				i = (Math.PI / 4);
			} else if (entity.getPersistentData().m_128459_("lilith_time_ulti") == 82) {
				radius1 = 7;
				i = (Math.PI / 3);
			}
			// counter2 is 0 on entry, since only one of the three ticks matches per call, and is
			// compared with ≤ 2π. The start angle can therefore be tried again when the steps add
			// up to a full turn.
			for (; counter2 <= (Math.PI * 2); counter2 += i) {
				x2 = radius1 * Math.cos(counter2);
				z2 = radius1 * Math.sin(counter2);
				// Each ring column is scanned from −radius to +radius in eighth-block steps (49
				// heights for radius 3). A spawn can happen at several heights of one column when
				// the ground is uneven.
				for (y2 = (-1 * radius1); y2 <= radius1; y2 += 0.125) {
					// A spot qualifies when its block passes the state check, the block above
					// matches Blocks.f_50016_, and no UltiBaseLilith1 or UltiBaseLilith2 lies in a
					// 1.5 block box around the spawn point.
					if ((world.m_8055_(BlockPos.m_274561_(x + x2, y + y2, z + z2))).m_60815_()
							&& (world.m_8055_(BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2))).m_60734_() == Blocks.f_50016_
							&& world.m_6443_(UltiBaseLilith1Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()
							&& world.m_6443_(UltiBaseLilith2Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()) {
						// The random value is 0 or 1 and chooses between the two summoned types
						// with even odds. Each summon faces a random yaw.
						spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
						if (spawn == 0) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						} else if (spawn == 1) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						}
						{
							Vec3 _center = new Vec3(x + x2, y + y2 + 1, z + z2);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Mobs within 2.5 of the spawn point that carry a positive
								// "ulti_lilith" and an "attack_player" of 0 get it set to 4. Mobs
								// whose value is already nonzero are left as they are.
								if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("ulti_lilith") > 0 && entityiterator.getPersistentData().m_128459_("attack_player") == 0) {
									entityiterator.getPersistentData().m_128347_("attack_player", 4);
								}
							}
						}
					}
				}
			}
		}
		// The reset comes after the tick-82 ring, so the last ring still spawns before the counter
		// returns to 0. The melee key is cleared and "lilith_ulti_attack" is set to 6.
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") >= 82) {
			entity.getPersistentData().m_128347_("lilith_time_ulti", 0);
			entity.getPersistentData().m_128347_("lilith_melee_attack", 0);
			entity.getPersistentData().m_128347_("lilith_ulti_attack", 6);
			// This draws 360 particles, one per degree, on a unit circle at a quarter block up.
			// Each one's speed is −0.65 times its offset, so the smoke moves inward toward the
			// caster.
			for (phi2 = 0; phi2 < (Math.PI * 2); phi2 += (Math.PI / 180)) {
				x1 = 1 * Math.cos(phi2);
				z1 = 1 * Math.sin(phi2);
				world.m_7106_((WaifuOfGodModParticleTypes.SMOKE_LARGE_3.get()), (entity.m_20185_() + x1), (entity.m_20186_() + 0.25), (entity.m_20189_() + z1), 0.65 * (entity.m_20185_() - (entity.m_20185_() + x1)), 0,
						0.65 * (entity.m_20189_() - (entity.m_20189_() + z1)));
			}
		}
		// Shock is 1 only on ticks 78 and 79 and is cleared on every other call. Because the reset
		// above runs first, tick 82 reads as 0 here.
		if (entity.getPersistentData().m_128459_("lilith_time_ulti") > 77 && entity.getPersistentData().m_128459_("lilith_time_ulti") <= 79) {
			if (entity instanceof LilithEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LilithEntity.DATA_shock, 1);
		} else {
			if (entity instanceof LilithEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LilithEntity.DATA_shock, 0);
		}
	}
}
