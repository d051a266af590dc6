/*
 * Runs one tick of a scripted, stationary strike by a ThienSuGiangLamEntity, keyed entirely off
 * its synced DATA_tick counter, which each call raises by one. The entity is held at its stored
 * xt/yt/zt position and DATA_yaw facing. That facing is saved as a unit vector in persistent data
 * "x2"/"z2", and every later forward offset is scaled by it. From tick 111 to 289 a grid of cells
 * ahead damages or discards entities and, when enabled, clears blocks; before that, targets in the
 * same grid are held and slowed. The entity removes itself at tick 295, or a few ticks after its
 * "live" marker stops being set.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.ThienSuGiangLamEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; all state lives in the entity's synced data and persistent NBT, so
 * calls for different entities do not interfere.
 */
public class ThienSuGiangLamTrenCapNhatTickThucTheProcedure {
	/**
	 * Meant to be called once per tick per entity; a null entity does nothing. For an entity that
	 * is not a ThienSuGiangLamEntity every DATA_tick read yields 0, so it stays in the pre-strike
	 * phase on every call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		// Scratch values reset on each call. x3/y3/z3 hold the current cell centre, while the
		// locals x2/z2 hold block coordinates for clearing and are separate from the persistent
		// "x2"/"z2" keys.
		double dis = 0;
		double y2 = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double distance = 0;
		double z2 = 0;
		double yOffset = 0;
		double x2 = 0;
		double x3 = 0;
		double y3 = 0;
		double z3 = 0;
		// Marks this entity with "type" 1 and rank 14. The damage and hold loops below skip any
		// living entity whose "type" is 1, which keeps this entity and others marked the same way
		// out of its own strike.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		// Clears every active effect on itself each tick, so effects applied to it never last past
		// the tick.
		if (entity instanceof LivingEntity _livEnt6)
			_livEnt6.m_21219_();
		// "accept_magic" is a countdown kept alive by "live": while "live" is nonzero it is reset
		// to 3 and then lowered to 2.5. Once "live" reads 0, the value goes 2.0, then 1.5, then
		// 1.0, and at 1.0 the entity is discarded on the server, on the third tick without "live".
		// If both keys start at 0, the countdown never runs.
		if (entity.getPersistentData().m_128459_("live") != 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5 && !entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Keep the entity pinned at its stored position
		{
			Entity _ent = entity;
			// Teleporting every tick to xt/yt/zt cancels any movement or knockback, so all
			// positions computed below from the entity's coordinates stay fixed. A player would
			// also be moved through its network connection.
			_ent.m_6021_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"), entity.getPersistentData().m_128459_("zt"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"), entity.getPersistentData().m_128459_("zt"), _ent.m_146908_(),
						_ent.m_146909_());
		}
		{
			Entity _ent = entity;
			// Yaw comes from the synced DATA_yaw value and pitch is forced to 0. The body, head
			// and previous-tick rotations are all set to match, so the model faces the strike
			// direction without turning between frames.
			_ent.m_146922_((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_yaw) : 0));
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Horizontal facing direction, used to place the attack in front of the entity
		{
			// With pitch fixed at 0 the cosine term is 1, so the vector is (-sin yaw, cos yaw).
			// Yaw 0 gives (0, 1), toward +Z; yaw 90 gives (-1, 0), toward -X. Both components are
			// stored before any offset below reads them.
			entity.getPersistentData().m_128347_("x2", ((-1) * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(0))));
		}
		{
			entity.getPersistentData().m_128347_("z2", (Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(0))));
		}
		// The only place DATA_tick changes. Every phase below compares against the new value, so
		// the first call sees 1.
		if (entity instanceof ThienSuGiangLamEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ThienSuGiangLamEntity.DATA_tick, ((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) + 1));
		// Plays "start" on each of ticks 3, 4 and 5.
		if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) <= 5)) {
			if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) >= 3)) {
				if (entity instanceof ThienSuGiangLamEntity)
					((ThienSuGiangLamEntity) entity).setAnimation("start");
			}
		}
		// Ticks 82 to 84 switch to "attack" and play the angry sound 6 blocks above the entity.
		// The server call with a null player sends the sound to nearby players, while the client
		// branch plays it only locally.
		if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) <= 84)) {
			if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) >= 82)) {
				if (entity instanceof ThienSuGiangLamEntity)
					((ThienSuGiangLamEntity) entity).setAnimation("attack");
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 6, entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:angry")), SoundSource.MASTER, 6, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 6, entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:angry")), SoundSource.MASTER, 6, 1, false);
					}
				}
			}
		}
		// Tick 107 plays a combat sound 3 blocks ahead along the facing, at the stored yt height.
		if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) == 107)) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * 3, entity.getPersistentData().m_128459_("yt"), entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * 3),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 6, 1);
				} else {
					_level.m_7785_(entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * 3, entity.getPersistentData().m_128459_("yt"), entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * 3,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 6, 1, false);
				}
			}
		}
		// The strike window is ticks 111 through 289. Within it, the explosion wave sound plays 11
		// blocks ahead on every multiple of 20, starting at tick 120.
		if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) > 110)) {
			if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) < 290)) {
				if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) % 20 == 0)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * 11, entity.getPersistentData().m_128459_("yt"), entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * 11),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 5, 1);
						} else {
							_level.m_7785_(entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * 11, entity.getPersistentData().m_128459_("yt"), entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * 11,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 5, 1, false);
						}
					}
				}
				// Tick 111 opens the strike with an explosion sound. It then calls
				// RungChan4Procedure over a grid of 12 forward steps (distance -8 to 36 by 4) and
				// 17 heights (-25 to 23 by 3), 204 calls in total.
				if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) == 111)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * 11, entity.getPersistentData().m_128459_("yt"), entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * 11),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 10, 1);
						} else {
							_level.m_7785_(entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * 11, entity.getPersistentData().m_128459_("yt"), entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * 11,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 10, 1, false);
						}
					}
					for (distance = -8; distance < 40; distance += 4) {
						for (yOffset = -25; yOffset < 25; yOffset += 3) {
							RungChan4Procedure.execute(world, 8, 6, 4, 6, 4, 2, 4, entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * (11 + distance), entity.m_20186_() - 1 + yOffset,
									entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * (11 + distance));
						}
					}
				}
				// Sweep a column of damage along the facing direction
				for (dis = -8; dis < 40; dis += 2) {
					for (y2 = -25; y2 < 25; y2 += 1) {
						// Each cell centre lies 11 + dis blocks ahead, so dis from -8 to 38 covers
						// 3 to 49 blocks in 24 steps. y2 covers 50 heights, from 25 below to 24
						// above the entity. The loops run on every tick of the window, but the
						// work inside happens only on the ticks the next check lets through.
						x3 = entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * (11 + dis);
						y3 = entity.m_20186_() + y2;
						z3 = entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * (11 + dis);
						// Only ticks divisible by 5 do work, so hits, block clearing and particles
						// occur on ticks 115, 120 and so on up to 285.
						if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) % 5 == 0)) {
							Vec3 center = new Vec3(x3, y3, z3);
							// Each query box is the cell centre grown by 3 in every direction, a
							// 6-block cube. Cells one block apart in height overlap, so one entity
							// is usually found by many cells and hit many times in the same tick.
							// Results are sorted nearest first.
							for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(cnd -> cnd.m_20238_(center)))
									.toList()) {
								if (entityiterator instanceof LivingEntity) {
									// Players, entities marked "type" 1 and entities marked
									// "waifu" 1 are exempt from this block.
									if (entityiterator.getPersistentData().m_128459_("type") != 1) {
										if (entityiterator.getPersistentData().m_128459_("waifu") != 1) {
											if (!(entityiterator instanceof Player)) {
												// At rank 13 or higher, health is cut directly by
												// 0.425% of max health and then a 100-point hurt
												// follows. For max health 10000, that is 42.5 health
												// for each cell that finds the entity, before the
												// hurt.
												if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.00425));
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
												} else {
													// Lower ranks with max health 1000 or less are
													// discarded outright on the server. Others lose 2.5%
													// of max health directly (50 for max health 2000)
													// and then take three 100-point hurts. These credit
													// no attacker, the target itself and this entity, in
													// that order.
													if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 1000 && !entityiterator.m_9236_().m_5776_())
														entityiterator.m_146870_();
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025));
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entityiterator), 100);
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 100);
												}
											}
										}
									}
								}
								// Non-living entities other than falling blocks inside the box are
								// discarded on the server, whatever their marks.
								if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof FallingBlockEntity)) {
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								}
							}
							// With "thien_linh_destroy" set, a 3 by 3 horizontal patch around each
							// cell centre is set to air, with flag 3 to notify neighbours and
							// clients. Cells already air are skipped, as are two of the listed
							// block types. The first listed type is kept only at heights below the
							// entity's y.
							if ((entity.getPersistentData().m_128471_("thien_linh_destroy"))) {
								for (x1 = -1; x1 <= 1; x1 += 1) {
									for (z1 = -1; z1 <= 1; z1 += 1) {
										distance = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
										x2 = x3 + x1;
										z2 = z3 + z1;
										if ((((world.m_8055_(BlockPos.m_274561_(x2, y3, z2))).m_60734_() != Blocks.f_50752_) || !(y3 < (entity.m_20186_())))
												&& ((world.m_8055_(BlockPos.m_274561_(x2, y3, z2))).m_60734_() != Blocks.f_50626_) && ((world.m_8055_(BlockPos.m_274561_(x2, y3, z2))).m_60734_() != Blocks.f_50627_)
												&& ((world.m_8055_(BlockPos.m_274561_(x2, y3, z2))).m_60734_() != Blocks.f_50016_)) {
											world.m_7731_(BlockPos.m_274561_(x2, y3, z2), Blocks.f_50016_.m_49966_(), 3);
										}
									}
								}
							}
							// Two particles spawn at the entity's own y with up to 1 block of
							// random scatter in x and z, one moving up and one down at speed 1.75.
							// Because this sits inside the height loop, each forward step gets 50
							// such pairs per active tick.
							world.m_7106_(WaifuOfGodModParticleTypes.FIRE_2.get(),
									entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * (11 + dis) + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), entity.m_20186_(),
									entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * (11 + dis) + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0, 1.75, 0);
							world.m_7106_(WaifuOfGodModParticleTypes.FIRE_2.get(),
									entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * (11 + dis) + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), entity.m_20186_(),
									entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * (11 + dis) + Mth.m_216263_(RandomSource.m_216327_(), -1, 1), 0, -1.75, 0);
						}
					}
				}
			}
		}
		// Ticks 200 to 202 play "death".
		if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) > 199)) {
			if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) <= 202)) {
				if (entity instanceof ThienSuGiangLamEntity)
					((ThienSuGiangLamEntity) entity).setAnimation("death");
			}
		}
		// From tick 220 to 294 a boolean entity flag is switched on, and at 295 it is switched off
		// again. Everything in the else branch runs only before tick 220.
		if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) >= 220)) {
			if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) < 295)) {
				{
					Entity _ent = entity;
					_ent.m_20260_(true);
				}
			}
		} else {
			// Up to and including tick 111, the same 24 by 50 cell grid holds targets instead,
			// with the same exemptions as the strike. Each qualifying entity gets three 30-tick
			// effects at amplifier 11, with ambient and visible both false. It is also made stuck
			// with motion scaled by 0.25, 0.05 and 0.25, and marked with yellow fire particles
			// spread by its size.
			if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) <= 111)) {
				// Slow and hold targets in the attack path before the strike
				for (dis = -8; dis < 40; dis += 2) {
					for (y2 = -25; y2 < 25; y2 += 1) {
						x3 = entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * (11 + dis);
						y3 = entity.m_20186_() + y2;
						z3 = entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * (11 + dis);
						Vec3 center = new Vec3(x3, y3, z3);
						for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(cnd -> cnd.m_20238_(center)))
								.toList()) {
							if (entityiterator instanceof LivingEntity) {
								if (entityiterator.getPersistentData().m_128459_("type") != 1) {
									if (entityiterator.getPersistentData().m_128459_("waifu") != 1) {
										if (!(entityiterator instanceof Player)) {
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 11, (false), (false)));
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 30, 11, (false), (false)));
											entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 30, 11, (false), (false)));
											if (world instanceof ServerLevel _level)
												_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entityiterator.m_20185_(),
														(entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)), entityiterator.m_20189_(), 1, 0.25 + (entityiterator.m_20205_() * 0.25 + 0),
														0.25 + (entityiterator.m_20206_() * 0.25 + 0), 0.25 + (entityiterator.m_20205_() * 0.25 + 0), 0);
										}
									}
								}
							}
						}
					}
				}
			}
			// On every multiple of 30 before tick 220, including tick 0, the dark_spell_2 sound
			// plays at the entity's x and z, at the stored yt height.
			if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) % 30 == 0)) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.getPersistentData().m_128459_("yt"), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.getPersistentData().m_128459_("yt"), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
			}
			// Ticks 111 to 119 apply a 10-tick screen effect to players in a box reaching 35
			// blocks along each axis from the point 11 blocks ahead. It is reapplied on each of
			// those ticks, so the last one runs on about ten ticks past 119.
			if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) >= 111)
					&& ((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) < 120)) {
				Vec3 center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * 11, entity.getPersistentData().m_128459_("yt"), entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * 11);
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(35.0), e -> true).stream().sorted(Comparator.comparingDouble(cnd -> cnd.m_20238_(center)))
						.toList()) {
					if (entityiterator instanceof Player) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.SHOCK_SCREEN.get(), 10, 1, (false), (false)));
					}
				}
			}
			// Four particle commands run each tick before tick 220, from a server command source
			// at permission level 4 placed one block above the entity, with its feedback
			// suppressed. The force mode with @a shows them to all players.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						("particle waifu_of_god:thai_co_chung ~ ~ ~ 2 1 2 0.01 25 force @a"));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						("particle waifu_of_god:fire_yellow ~ ~ ~ 2 1 2 0.01 25 force @a"));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						("particle waifu_of_god:fire_2 ~ ~ ~ 1 0.5 1 0.02 25 force @a"));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						("particle waifu_of_god:smoke_large_2 ~ ~ ~ 1.5 0.5 1.5 0.02 15 force @a"));
		}
		// At tick 295 the flag is cleared, "laser" is set and the entity is discarded on the
		// server, ending the sequence. On the client only the flag and animation change.
		if (((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienSuGiangLamEntity.DATA_tick) : 0) >= 295)) {
			{
				Entity _ent = entity;
				_ent.m_20260_(false);
			}
			if (entity instanceof ThienSuGiangLamEntity)
				((ThienSuGiangLamEntity) entity).setAnimation("laser");
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
