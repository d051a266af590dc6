/*
 * Runs one step of a multi-call attack whose phase is a counter kept under "thon_dia_hoa_attack"
 * in the entity's persistent data and incremented at the start of every call. After the increment,
 * values 1 to 6 move the entity 1.15 times the vector stored under "x_look_player1",
 * "y_look_player1" and "z_look_player1" and cost it health, and values 7 to 14 strike nearby mobs
 * and reset the counter. Values 15 to 31 run a charge of up to 30 such steps, and values of 32 or
 * more end in either an area blast or recoil on the user before resetting. A block ahead that
 * passes the m_60815_ test jumps the counter to 8 or 38, so the next call lands the matching
 * strike. Tremors go through RungChan5Procedure and RungChan6Procedure.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; all attack state lives in the entity's persistent data, so each call depends
 * only on what earlier calls stored there.
 */
public class ThonDiaHoaQuyenAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before the counter or anything else changes.
		if (entity == null) {
			return;
		}
		// rand is not random: it is the height offset for the falling-block sweep in the charge
		// loop.
		double dis = 0;
		double rand = 0;
		// Because the increment comes first, every threshold below is checked against the new
		// value, so a stored 6 becomes 7 and takes the strike branch, not the dash.
		entity.getPersistentData().m_128347_("thon_dia_hoa_attack", (entity.getPersistentData().m_128459_("thon_dia_hoa_attack") + 1));
		// Two particle bursts at mid height on every call; the count is (int)(2 * m_20206_), so
		// 1.8 gives 3, and each spread adds 0.25 to half of m_20205_ or m_20206_.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BROWN.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5),
					(entity.m_20189_()), (int) (2 * entity.m_20206_() * 1),
					(0.25 + (entity.m_20205_()) * 0.5), (0.25 + (entity.m_20206_()) * 0.5), (0.25 + (entity.m_20205_()) * 0.5), 0.02);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5),
					(entity.m_20189_()), (int) (2 * entity.m_20206_() * 1),
					(0.25 + (entity.m_20205_()) * 0.5), (0.25 + (entity.m_20206_()) * 0.5), (0.25 + (entity.m_20205_()) * 0.5), 0.02);
		// These three effects are reapplied on every call; the first two last 3 ticks at amplifier
		// 5, so they hold only while calls keep coming, and ANTI_REGEN lasts 30 ticks.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 5, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 3, 5, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 30, 1, false, false));
		// Counter below 15: dash forward, then hit nearby mobs once it passes 6
		if (entity.getPersistentData().m_128459_("thon_dia_hoa_attack") < 15) {
			// After the increment this range is 7 to 14; a counter set to 8 by the wall check
			// below arrives here as 9.
			if (entity.getPersistentData().m_128459_("thon_dia_hoa_attack") > 6) {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_());
					// Nothing excludes the user from this search, so a user that is itself a Mob
					// without "type" 1 is struck as well; results are sorted ascending by m_20238_
					// to the centre.
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(3.0), e -> true)
							.stream().sorted(Comparator
									.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							// Mobs tagged with "type" 1 are spared.
							if (entityiterator.getPersistentData().m_128459_("type") != 1) {
								// A counter of 8 or more gives the heavier hit, so only a counter
								// of exactly 7 reaches the lighter one.
								if (entity.getPersistentData().m_128459_("thon_dia_hoa_attack") >= 8) {
									// The explosion sound repeats once per mob struck, through
									// m_5594_ when not client side and m_7785_ otherwise, both at
									// volume 1 and pitch 1.
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1,
													false);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123812_, (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), 1, 0.1, 0.1, 0.1, 0);
									// Health is cut directly before the damage call: m_21223_
									// minus 5% of m_21233_, so a mob at 40 of 100 drops to 35, and
									// then 120 damage follows.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.05)));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 120);
									// The target's ANTI_REGEN lasts 300 ticks, ten times the 30
									// ticks the user gets on each call.
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 300, 1, false, false));
								} else {
									// Lighter hit: 3.5% of m_21233_, so a 100 maximum takes 3.5
									// off, followed by 60 damage.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.035)));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 60);
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 300, 1, false, false));
								}
							}
						}
					}
				}
				// The counter resets to 0 whether or not any mob was found, so the next call
				// starts the dash again at 1.
				entity.getPersistentData().m_128347_("thon_dia_hoa_attack", 0);
			} else {
				// Each dash step costs the user health; a "canh_gioi" of 13 or more lowers the
				// cost to 2.5% of m_21233_ plus 100 damage, instead of 7.5% plus 200.
				if (entity.getPersistentData().m_128459_("canh_gioi") >= 13) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.025)));
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.075)));
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
				}
				// A solid block ahead ends the dash early
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + entity.getPersistentData().m_128459_("x_look_player1") * 1.15,
						entity.m_20186_() + entity.getPersistentData().m_128459_("y_look_player1") * 1.15, entity.m_20189_() + entity.getPersistentData().m_128459_("z_look_player1") * 1.15)).m_60815_()) {
					// Setting 8 skips the remaining dash steps; the next call reads 9 and lands
					// the heavier area hit.
					entity.getPersistentData().m_128347_("thon_dia_hoa_attack", 8);
					// The tremor is centred on the blocked position ahead, not on the user.
					RungChan5Procedure.execute(world, 6,
							5,
							4,
							3,
							2,
							entity.m_20185_() + entity.getPersistentData().m_128459_("x_look_player1") * 1.15,
							entity.m_20186_() + entity.getPersistentData().m_128459_("y_look_player1") * 1.15,
							entity.m_20189_() + entity.getPersistentData().m_128459_("z_look_player1") * 1.15);
				} else {
					// Open path: trail particles, then a step forward.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), 2, 0.0, 0.0, 0.0, 0);
					{
						Entity _ent = entity;
						// The move is relative to the current position, so the six steps from
						// counter 1 to 6 carry the user 6.9 times the look vector.
						_ent.m_6021_(entity.m_20185_() + entity.getPersistentData().m_128459_("x_look_player1") * 1.15,
								entity.m_20186_() + entity.getPersistentData().m_128459_("y_look_player1") * 1.15,
								entity.m_20189_() + entity.getPersistentData().m_128459_("z_look_player1") * 1.15);
						// A ServerPlayer is also passed its new position and its m_146908_ and
						// m_146909_ values through f_8906_; other entities rely on m_6021_ alone.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(_ent.m_20185_(),
									_ent.m_20186_(),
									_ent.m_20189_(),
									_ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("thon_dia_hoa_attack") >= 32) {
			// 38 is set when the charge hit a wall: blast the surrounding mobs, otherwise the user takes the recoil
			if (entity.getPersistentData().m_128459_("thon_dia_hoa_attack") >= 38) {
				{
					// The blast centre sits a quarter of m_20206_ up, and the search uses 5.0
					// instead of 3.0, reaching mobs further out than the dash strike does.
					final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.25), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(5.0), e -> true)
							.stream().sorted(Comparator
									.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1) {
								// Besides "type" 1, mobs with "waifu" 1 are spared here.
								if (entityiterator.getPersistentData().m_128459_("waifu") != 1) {
									// Smoke and a volume-5 explosion sound repeat once for each
									// mob struck, at the user's feet rather than mid height.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_LARGE_6.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 30, 2, 2, 2, 0.02);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 1);
										} else {
											_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 5, 1, false);
										}
									}
									// Targets with "canh_gioi" 13 or more lose 25% of m_21233_
									// plus 200 damage; others lose 85% plus 500, so a full
									// 100-health mob drops to 15 before the 500 lands.
									if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
													- ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.25)));
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
									} else {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
													- ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.85)));
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 500);
									}
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 300, 1, false, false));
								}
							}
						}
					}
				}
			} else {
				{
					// Recoil when the charge ended with no wall (counter 32 to 37): the user loses
					// 20% of m_21233_ plus 200 damage at "canh_gioi" 13 or more, otherwise 50%
					// plus 400.
					if (entity.getPersistentData().m_128459_("canh_gioi") >= 13) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.2)));
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.5)));
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 400);
					}
					// This 300-tick ANTI_REGEN comes on top of the 30-tick one already applied at
					// the start of the same call.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 300, 1, false, false));
				}
			}
			// Both outcomes reset the counter to 0.
			entity.getPersistentData().m_128347_("thon_dia_hoa_attack", 0);
		} else {
			// Charge up to 30 steps along the stored look direction until a solid block is reached
			for (int index0 = 0; index0 < 30; index0++) {
				// Each step tests the block 1.15 look-steps ahead before moving, so the user stops
				// short of a block that passes m_60815_.
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + entity.getPersistentData().m_128459_("x_look_player1") * 1.15,
						entity.m_20186_() + entity.getPersistentData().m_128459_("y_look_player1") * 1.15, entity.m_20189_() + entity.getPersistentData().m_128459_("z_look_player1") * 1.15)).m_60815_()) {
					// 38 makes the next call read 39 and take the blast branch; with no wall the
					// counter keeps its incremented value, and a stored 31 to 36 leads to recoil
					// next.
					entity.getPersistentData().m_128347_("thon_dia_hoa_attack", 38);
					// RungChan6Procedure is centred on the blocked position, with 4 and -1.5.
					RungChan6Procedure.execute(world, 4, -1.5, entity.m_20185_() + entity.getPersistentData().m_128459_("x_look_player1") * 1.15,
							entity.m_20186_() + entity.getPersistentData().m_128459_("y_look_player1") * 1.15,
							entity.m_20189_() + entity.getPersistentData().m_128459_("z_look_player1") * 1.15);
					// The break skips this step's tremor, particles and move as well as any
					// remaining steps.
					break;
				}
				// Every open step shakes the area around the user's current position before moving
				// on.
				RungChan5Procedure.execute(world, 5, 3, 3, 2, 2.5, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Seven probes at heights -1.5 to 1.5 in 0.5 steps, each searched with 1.0, sweep
				// the user's column for FallingBlockEntity instances.
				for (rand = -1.5; rand <= 1.5; rand += 0.5) {
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + rand), entity.m_20189_());
						List<Entity> _entfound = world
								.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_(1.0), e -> true)
								.stream().sorted(Comparator
										.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof FallingBlockEntity) {
								// m_146870_ runs only when that entity's level is not client side.
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
					}
				}
				// Particles are issued as commands at permission level 4 from a source at the
				// user's mid height, so the ~ ~ ~ coordinates resolve there; force @a sends them
				// to all players in force mode.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3((entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(), "particle waifu_of_god:smoke_pro_j_rail_gun ~ ~ ~ 0 0 0 0.035 10 force @a");
				}
				// A second command adds two explosion particles at the same point.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3((entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(), "particle minecraft:explosion ~ ~ ~ 0 0 0 0 2 force @a");
				}
				{
					Entity _ent = entity;
					// Position advances 1.15 look-steps per iteration, so a full 30-step charge
					// covers 34.5 times the look vector within a single call.
					_ent.m_6021_(entity.m_20185_() + entity.getPersistentData().m_128459_("x_look_player1") * 1.15,
							entity.m_20186_() + entity.getPersistentData().m_128459_("y_look_player1") * 1.15,
							entity.m_20189_() + entity.getPersistentData().m_128459_("z_look_player1") * 1.15);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(_ent.m_20185_(),
								_ent.m_20186_(),
								_ent.m_20189_(),
								_ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}
