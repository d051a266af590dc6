/*
 * Runs two timed melee attacks for a mob, one step per call, using counters kept in the entity's
 * persistent data. The value of tran_linh_melee_attack picks the sequence: 1 or 2 runs a 55-step
 * strike, and 3 or 4 runs a 78-step lifting barrage. tran_linh_tick counts the calls made inside
 * the sequence. On set tick values the code plays sounds, spawns particles, and moves and damages
 * Mob entities in a cube around x, y, z. When the count reaches its end, both counters go back to
 * 0, so the attack stops until tran_linh_melee_attack is set again.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AttackMeleeNuTranLinhProcedure {
	/**
	 * Each call advances the active sequence by one tick. x, y, z set the centre of the hit area.
	 * The entity's own position is used for the explosion sound, the RungChan5Procedure call, the
	 * jump and the raycast.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double x1 = 0;
		// A missing key reads as 0, so an entity with no attack set skips both sequences and
		// nothing changes.
		if (entity.getPersistentData().m_128459_("tran_linh_melee_attack") == 1 || entity.getPersistentData().m_128459_("tran_linh_melee_attack") == 2) {
			// The effect lasts only 3 ticks and is applied again on every call, so it stays on
			// only while the sequence keeps running.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 11, false, false));
			// The counter is raised before any check, so the first call of a sequence sees tick 1.
			entity.getPersistentData().m_128347_("tran_linh_tick", (entity.getPersistentData().m_128459_("tran_linh_tick") + 1));
			// Ticks 1 to 3 only start the attack2 animation. All other steps sit in the else
			// branch, so they begin at tick 4.
			if (entity.getPersistentData().m_128459_("tran_linh_tick") <= 3) {
				if (entity instanceof NuTranLinhChienVeEntity animatable)
					animatable.setAnimation("attack2");
			} else {
				if (entity.getPersistentData().m_128459_("tran_linh_tick") == 14) {
					// On the server the sound is sent to nearby players (null means no player is
					// excluded). On the client it is played locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1, false);
						}
					}
					// Called with the entity's own coordinates, not the x, y, z passed in.
					RungChan5Procedure.execute(world, 5, 3, 3, 2, 2, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					{
						Vec3 _center = new Vec3(x, y, z);
						// A zero-size box at the centre, grown by 3 on each side, forms a 6x6x6
						// cube. Matches are sorted nearest first, which sets the order they are
						// handled in.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only Mob entities are hit. Mobs whose persistent type or waifu value
							// is 1 are spared.
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								// Adds 0.5 to the vertical velocity and keeps the horizontal
								// speed.
								entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), (entityiterator.m_20184_().m_7098_() + 0.5), entityiterator.m_20184_().m_7094_()));
								if (entityiterator instanceof LivingEntity _entity)
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 3, false, false));
							}
						}
					}
				}
				// Tick 31 is the single damaging hit of this sequence.
				if (entity.getPersistentData().m_128459_("tran_linh_tick") == 31) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.5), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_darkness")), SoundSource.NEUTRAL, 2, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.5), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_darkness")), SoundSource.NEUTRAL, 2, 1, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123813_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.5), entityiterator.m_20189_(), 2, 0, 0, 0, 0);
								// Removes a share of max health equal to dmg_hp. Example: health
								// 20, max health 40, dmg_hp 0.1 gives 20 - 4 = 16. A missing
								// dmg_hp reads as 0 and removes nothing.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * entity.getPersistentData().m_128459_("dmg_hp"))));
								// The first hit deals the stored dmg value with no attacker. The
								// second deals a fixed 10 with this entity as attacker.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) entity.getPersistentData().m_128459_("dmg"));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 10);
								// Pushes the target along this entity's look vector scaled by
								// 1.25. Example: facing straight along +x adds 1.25 to x velocity.
								entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1.25), (entityiterator.m_20184_().m_7098_()
										+ entity.m_20154_().f_82480_ * 1.25), (entityiterator.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1.25)));
							}
						}
					}
				}
			}
			// Ending at 55 or more clears the counters and no_dmg, so the next call finds mode 0
			// and does nothing.
			if (entity.getPersistentData().m_128459_("tran_linh_tick") >= 55) {
				entity.getPersistentData().m_128347_("tran_linh_tick", 0);
				entity.getPersistentData().m_128347_("tran_linh_melee_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				// When the entity's DATA_layer flag is true, each finished attack adds one to
				// tran_linh_can_spec_attack.
				if ((entity instanceof NuTranLinhChienVeEntity _datEntL57 && _datEntL57.m_20088_().m_135370_(NuTranLinhChienVeEntity.DATA_layer)) == true) {
					entity.getPersistentData().m_128347_("tran_linh_can_spec_attack", (entity.getPersistentData().m_128459_("tran_linh_can_spec_attack") + 1));
				}
				if (entity instanceof NuTranLinhChienVeEntity animatable)
					animatable.setAnimation("empty");
			}
		}
		// This is a separate if from the first sequence. Since the first sequence resets the mode
		// to 0, one call never runs both.
		if (entity.getPersistentData().m_128459_("tran_linh_melee_attack") == 3 || entity.getPersistentData().m_128459_("tran_linh_melee_attack") == 4) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 11, false, false));
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 0, false, false));
			entity.getPersistentData().m_128347_("tran_linh_tick", (entity.getPersistentData().m_128459_("tran_linh_tick") + 1));
			entity.getPersistentData().m_128347_("time_attack_fixed", 3);
			if (entity.getPersistentData().m_128459_("tran_linh_tick") <= 3) {
				if (entity instanceof NuTranLinhChienVeEntity animatable)
					animatable.setAnimation("attack3");
				// The facing is stored on ticks 1 to 3, so the yaw read at tick 3 is the one kept.
				// Pitch is flattened to 0.
				entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
				entity.getPersistentData().m_128347_("pitch", 0);
			} else {
				{
					// From tick 4 on, rotation is locked to the stored yaw and pitch. The
					// previous-tick and body/head values are set too, so the model does not
					// interpolate toward a new facing.
					Entity _ent = entity;
					_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw"));
					_ent.m_146926_((float) entity.getPersistentData().m_128459_("pitch"));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// At tick 14 nearby mobs get the same 0.5 upward push as in the first sequence,
				// without the effect.
				if (entity.getPersistentData().m_128459_("tran_linh_tick") == 14) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), (entityiterator.m_20184_().m_7098_() + 0.5), entityiterator.m_20184_().m_7094_()));
							}
						}
					}
				}
				// The barrage covers ticks 26 to 48 inclusive, which is 23 calls.
				if (entity.getPersistentData().m_128459_("tran_linh_tick") >= 26 && entity.getPersistentData().m_128459_("tran_linh_tick") <= 48) {
					if (entity.getPersistentData().m_128459_("tran_linh_tick") == 26) {
						// Only on the first barrage tick, the entity itself gets +1 vertical
						// velocity.
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (entity.m_20184_().m_7098_() + 1), entity.m_20184_().m_7094_()));
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								{
									Entity _ent = entityiterator;
									// Each mob is moved to the block hit by a ray cast 1 block
									// from this entity's eye along its view, using block outlines
									// and ignoring fluids. x and z are the block's integer
									// coordinates, and y is this entity's y plus 1. This pulls
									// every target to the same spot in front of the entity.
									_ent.m_6021_((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()),
											(entity.m_20186_() + 1),
											(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(
												(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()),
												(entity.m_20186_() + 1),
												(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
												_ent.m_146908_(), _ent.m_146909_());
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_darkness")), SoundSource.NEUTRAL, 0.75f, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_darkness")), SoundSource.NEUTRAL, 0.75f, 1, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 4, 0.5, 0.5,
											0.5, 0.01);
								// Each barrage tick removes 1.5% of max health. Over 23 ticks that
								// totals 34.5%, so a mob with max health 100 loses 34.5, on top of
								// the dmg and 10-point hits on each tick.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.015)));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) entity.getPersistentData().m_128459_("dmg"));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 10);
							}
						}
					}
				}
			}
			// The second sequence ends at 78 with the same reset as the first.
			if (entity.getPersistentData().m_128459_("tran_linh_tick") >= 78) {
				entity.getPersistentData().m_128347_("tran_linh_tick", 0);
				entity.getPersistentData().m_128347_("tran_linh_melee_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				if ((entity instanceof NuTranLinhChienVeEntity _datEntL120 && _datEntL120.m_20088_().m_135370_(NuTranLinhChienVeEntity.DATA_layer)) == true) {
					entity.getPersistentData().m_128347_("tran_linh_can_spec_attack", (entity.getPersistentData().m_128459_("tran_linh_can_spec_attack") + 1));
				}
				if (entity instanceof NuTranLinhChienVeEntity animatable)
					animatable.setAnimation("empty");
			}
		}
	}
}
