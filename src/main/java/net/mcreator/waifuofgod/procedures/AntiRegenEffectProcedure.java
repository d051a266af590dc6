/*
 * Runs a staged cycle driven by the "antiregen" counter in the entity's persistent data, and does
 * nothing while that counter is below 1. Each active call passes five effects to m_21195_, adds
 * one to the counter and then picks a stage by its value: 2–300, 401–1300, 1401–2310, or 2500 and
 * up. Near the start of each stage it stores the entity's m_21223_ reading in "heath_anti". After
 * that it pins the reading so it can fall but never climb back above its lowest point. Every stage
 * returns the counter to 0 at its end, and an "earth" value of 1 cancels the cycle.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class AntiRegenEffectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// x, y and z serve only as the loop offsets of the shield-block search in the second
		// stage.
		double x = 0;
		double y = 0;
		double z = 0;
		// Something must set the counter to at least 1 to start a cycle, and that starting value
		// picks the stage: 1 runs the first stage, 400 the second.
		if (entity.getPersistentData().m_128459_("antiregen") >= 1) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19605_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19606_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19601_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19616_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19617_);
			// The effect is reapplied on every call with an 11-tick duration, so it lapses soon
			// after the calls stop; it is only added when m_5776_ is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 11, 3, false, false));
			// The increment comes before every stage test, so a cycle started at 1 sees 2 on its
			// first pass.
			entity.getPersistentData().m_128347_("antiregen", (entity.getPersistentData().m_128459_("antiregen") + 1));
			// This test is always true after the increment; the real limit of the first stage is
			// the 300 test below.
			if (entity.getPersistentData().m_128459_("antiregen") >= 1) {
				if ((entity.getPersistentData().m_128459_("antiregen")) <= 300) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1, 0.25 + entity.m_20205_() * 0.5,
								0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.01);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1, 0.25 + entity.m_20205_() * 0.5,
								0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.01);
					// Fires at 40, 80, …, 280, seven times per first-stage cycle. Each time it
					// spawns one THIEN_QUANG_KIEP with m_146922_ set from a random value times
					// 360, plus a 50-particle burst.
					if ((entity.getPersistentData().m_128459_("antiregen")) % 40 == 0) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = WaifuOfGodModEntities.THIEN_QUANG_KIEP.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 50, 0.25 + entity.m_20205_() * 0.5, 0.25 + entity.m_20206_() * 0.5,
									0.25 + entity.m_20205_() * 0.5, 0.025);
					}
					// When the cycle starts at 1, this matches only the first pass (value 2). It
					// spawns one extra entity and stores the current m_21223_ reading as the floor
					// in heath_anti; a non-living entity stores -1.
					if (entity.getPersistentData().m_128459_("antiregen") <= 2) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = WaifuOfGodModEntities.THIEN_QUANG_KIEP.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						entity.getPersistentData().m_128347_("heath_anti", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
					}
					// From 3 to 299 the stored value follows the lowest reading seen, so the
					// reading can only go down. Example: stored 20, reading falls to 14, stored
					// becomes 14; if the reading then climbs to 16, m_21153_ sets it back to 14.
					if ((entity.getPersistentData().m_128459_("antiregen")) >= 3 && (entity.getPersistentData().m_128459_("antiregen")) <= 299) {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) < entity.getPersistentData().m_128459_("heath_anti"))
							entity.getPersistentData().m_128347_("heath_anti", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
						// After the update above, the stored value never exceeds the reading of a
						// living entity, so this branch runs on every such pass and writes the
						// stored value back.
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) >= entity.getPersistentData().m_128459_("heath_anti")) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) (entity.getPersistentData().m_128459_("heath_anti")));
						}
					}
					// Ending here sets the counter to 0, so a cycle started in this stage never
					// reaches the later stages; those need their own starting value.
					if (entity.getPersistentData().m_128459_("antiregen") >= 300) {
						entity.getPersistentData().m_128347_("antiregen", 0);
					}
				}
			}
			// Second stage, 401–1300 after the increment. A counter started between 300 and 398
			// just counts up, doing nothing, until it reaches 401.
			if (entity.getPersistentData().m_128459_("antiregen") >= 400) {
				if ((entity.getPersistentData().m_128459_("antiregen")) <= 1300) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1, 0.25 + entity.m_20205_() * 0.5,
								0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.01);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1, 0.25 + entity.m_20205_() * 0.5,
								0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.01);
					// The first two passes (401 and 402 when started at 400) take the floor
					// snapshot and clear block_shield, so a new shield block is searched for.
					if (entity.getPersistentData().m_128459_("antiregen") <= 402) {
						entity.getPersistentData().m_128347_("heath_anti", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
						entity.getPersistentData().m_128347_("block_shield", 0);
					}
					if ((entity.getPersistentData().m_128459_("antiregen")) >= 403 && (entity.getPersistentData().m_128459_("antiregen")) <= 1299) {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) < entity.getPersistentData().m_128459_("heath_anti"))
							entity.getPersistentData().m_128347_("heath_anti", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) >= entity.getPersistentData().m_128459_("heath_anti")) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) (entity.getPersistentData().m_128459_("heath_anti")));
						}
						// The search repeats each pass until a block passes m_60815_. block_shield
						// then stays 1 for the rest of the stage, so the stored coordinates are
						// not recomputed.
						if (entity.getPersistentData().m_128459_("block_shield") < 1) {
							{
								// The offsets span about ±0.75 of the entity's width and height,
								// rounded. Example: width 0.6 gives round(-0.45)=0 to
								// round(0.45)=0, and height 1.8 gives -1 to 1, so three positions
								// around mid-height are tested.
								double _setval = Math.round(-1 * (entity.m_20205_()) * 0.75);
								x = _setval;
							}
							while (x <= Math.round(1 * (entity.m_20205_()) * 0.75)) {
								{
									double _setval = Math.round(-1 * (entity.m_20206_()) * 0.75);
									y = _setval;
								}
								while (y <= Math.round(1 * (entity.m_20206_()) * 0.75)) {
									{
										double _setval = Math.round(-1 * (entity.m_20205_()) * 0.75);
										z = _setval;
									}
									while (z <= Math.round(1 * (entity.m_20205_()) * 0.75)) {
										// Every match overwrites the stored coordinates, so the
										// last match in x-then-y-then-z order wins, not the
										// nearest one.
										if (world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + x), (entity.m_20186_() + entity.m_20206_() * 0.5 + y), (entity.m_20189_() + z))).m_60815_()) {
											entity.getPersistentData().m_128347_("x_shield", (entity.m_20185_() + x));
											entity.getPersistentData().m_128347_("y_shield", (entity.m_20186_() + entity.m_20206_() * 0.5 + y));
											entity.getPersistentData().m_128347_("z_shield", (entity.m_20189_() + z));
											entity.getPersistentData().m_128347_("block_shield", 1);
										}
										{
											double _setval = z + 1;
											z = _setval;
										}
									}
									{
										double _setval = y + 1;
										y = _setval;
									}
								}
								{
									double _setval = x + 1;
									x = _setval;
								}
							}
						}
						// Once a block is stored, each pass moves the entity back to those
						// coordinates. A ServerPlayer also gets them through f_8906_.m_9774_,
						// keeping its current m_146908_/m_146909_ values.
						if (entity.getPersistentData().m_128459_("block_shield") >= 1) {
							{
								Entity _ent = entity;
								_ent.m_6021_((entity.getPersistentData().m_128459_("x_shield")), (entity.getPersistentData().m_128459_("y_shield")), (entity.getPersistentData().m_128459_("z_shield")));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_shield")), (entity.getPersistentData().m_128459_("y_shield")),
											(entity.getPersistentData().m_128459_("z_shield")), _ent.m_146908_(), _ent.m_146909_());
							}
							entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 11, 1, false, false));
						}
					}
					// Because the counter resets here, 1301–1399 can only be reached from a
					// starting value in that gap.
					if (entity.getPersistentData().m_128459_("antiregen") >= 1300) {
						entity.getPersistentData().m_128347_("antiregen", 0);
					}
				}
			}
			// Third stage, 1401–2310: it calls m_7601_ on every pass and uses narrower particle
			// spreads (0.35 of the size instead of 0.5).
			if (entity.getPersistentData().m_128459_("antiregen") >= 1400) {
				if ((entity.getPersistentData().m_128459_("antiregen")) <= 2310) {
					entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1, 0.25 + entity.m_20205_() * 0.35,
								0.25 + entity.m_20206_() * 0.35, 0.25 + entity.m_20205_() * 0.35, 0.01);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1, 0.25 + entity.m_20205_() * 0.35,
								0.25 + entity.m_20206_() * 0.35, 0.25 + entity.m_20205_() * 0.35, 0.01);
					// When the cycle starts at 1400, the snapshot is taken on the first two
					// passes.
					if (entity.getPersistentData().m_128459_("antiregen") <= 1402) {
						entity.getPersistentData().m_128347_("heath_anti", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
					}
					// Same floor rule as before, written as if/else: a lower reading lowers the
					// floor, and any other reading is set back to it.
					if ((entity.getPersistentData().m_128459_("antiregen")) >= 1403 && (entity.getPersistentData().m_128459_("antiregen")) <= 2299) {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) < entity.getPersistentData().m_128459_("heath_anti")) {
							entity.getPersistentData().m_128347_("heath_anti", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) (entity.getPersistentData().m_128459_("heath_anti")));
						}
					}
					// The reset fires at 2300, so values 2301–2310 still run this stage once and
					// then drop to 0 in the same call.
					if (entity.getPersistentData().m_128459_("antiregen") >= 2300) {
						entity.getPersistentData().m_128347_("antiregen", 0);
					}
				}
			}
			// The fourth stage has no upper counter window for the snapshot. Instead the
			// accept_anti_regen flag makes sure it is taken once, whatever the starting value.
			if (entity.getPersistentData().m_128459_("antiregen") >= 2500) {
				if ((entity.getPersistentData().m_128459_("accept_anti_regen")) == 0) {
					entity.getPersistentData().m_128347_("heath_anti", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
					entity.getPersistentData().m_128347_("accept_anti_regen", 1);
				}
				if (entity.getPersistentData().m_128459_("accept_anti_regen") == 1) {
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) < entity.getPersistentData().m_128459_("heath_anti")) {
						entity.getPersistentData().m_128347_("heath_anti", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) (entity.getPersistentData().m_128459_("heath_anti")));
					}
				}
				// Clearing both keys lets the next cycle in this stage take a new snapshot.
				if (entity.getPersistentData().m_128459_("antiregen") >= 3100) {
					entity.getPersistentData().m_128347_("antiregen", 0);
					entity.getPersistentData().m_128347_("accept_anti_regen", 0);
				}
			}
			// This check comes last, so this call's stage work still happens before the cycle is
			// cancelled.
			if ((entity.getPersistentData().m_128459_("earth")) == 1) {
				entity.getPersistentData().m_128347_("antiregen", 0);
				entity.getPersistentData().m_128347_("accept_anti_regen", 0);
			}
		}
	}
}
