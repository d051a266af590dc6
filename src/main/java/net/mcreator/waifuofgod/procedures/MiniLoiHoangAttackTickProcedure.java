/*
 * Advances a targeting mob's combat state by one step, keeping it as doubles in the mob's
 * persistent data plus the attack type synced on LightGodEntity. While the mob has a target, it
 * picks attack type 1 or 2 from the target's strength, records start and target positions, counts
 * cooldowns down by 0.5, and flags close range. On low health it fires a one-time super ultimate
 * with a full heal and spawns a tribulation at the target. Whatever the target, it then counts
 * demigod_accept_attack down and, once that falls below 1, resets a finished type-2 cycle and
 * re-arms the tribulation.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.ThienQuangHuKhongPhaEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MiniLoiHoangAttackTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything up to the reset section runs only while the mob has a current target; an
		// entity that is not a Mob yields null here and skips it.
		if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
			// On every call while targeted, this mob's tick_live_source is zeroed and the target
			// is tagged with demigod_target 10.
			entity.getPersistentData().m_128347_("tick_live_source", 0);
			(entity instanceof Mob _ent ? _ent.m_5448_() : null)
					.getPersistentData().m_128347_("demigod_target", 10);
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Collects every entity in a 260-wide cube centred on the mob, sorted nearest
				// first. The loop acts only on the current target, so a target more than 130
				// blocks away on any axis gets no attack type this call.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(130), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compare(Vec3 _center) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center));
					}
				}.compare(_center)).toList();
				for (Entity entityiterator : _entfound) {
					// Classification happens only while the attack type is 0; once set to 1 or 2
					// it stays until the reset below returns it to 0. Entities other than
					// LightGodEntity always read 0 here and never store a type.
					if (((entity instanceof Mob _ent ? _ent.m_5448_() : null) == entityiterator)
							&& (((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0)) == 0)) {
						if ((entityiterator instanceof Player) && new Object() {
							// Reads survival mode from the server-side game mode, or on the client
							// from the connection's player list entry; any other case counts as
							// not survival. Such players are not Mobs either, so they leave the
							// type at 0.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
								} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
								}
								return false;
							}
						}.checkGamemode(entityiterator)) {
							// A missing capability falls back to a new PlayerVariables; players at
							// or under 30000 cultivate_level get type 1, stronger ones type 2.
							if (((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) <= 30000) {
								// Saves where the mob and the target stand when the attack starts,
								// restarts demigod_ticks and sets demigod_r_start to 50 before
								// switching to type 1. The two mob branches below store the same
								// values.
								entity.getPersistentData().m_128347_("x_demigod", entity.m_20185_());
								entity.getPersistentData().m_128347_("y_demigod", entity.m_20186_());
								entity.getPersistentData().m_128347_("z_demigod", entity.m_20189_());
								entity.getPersistentData().m_128347_("x_demigod_target", entityiterator.m_20185_());
								entity.getPersistentData().m_128347_("y_demigod_target", entityiterator.m_20186_());
								entity.getPersistentData().m_128347_("z_demigod_target", entityiterator.m_20189_());
								entity.getPersistentData().m_128347_("demigod_ticks", 0);
								entity.getPersistentData().m_128347_("demigod_r_start", 50);
								if (entity instanceof LightGodEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 1);
							} else {
								if (entity instanceof LightGodEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 2);
							}
						} else if (entityiterator instanceof Mob) {
							// A target mob gets type 1 if it has canh_gioi 0 and max health at
							// most 10000, or canh_gioi in (0, 10] at any health. For example, max
							// health 20000 with canh_gioi 0 gives type 2, canh_gioi 5 with 50000
							// gives type 1, and canh_gioi 12 gives type 2.
							if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 10000)
									&& (entityiterator.getPersistentData().m_128459_("canh_gioi") == 0)) {
								entity.getPersistentData().m_128347_("x_demigod", entity.m_20185_());
								entity.getPersistentData().m_128347_("y_demigod", entity.m_20186_());
								entity.getPersistentData().m_128347_("z_demigod", entity.m_20189_());
								entity.getPersistentData().m_128347_("x_demigod_target", entityiterator.m_20185_());
								entity.getPersistentData().m_128347_("y_demigod_target", entityiterator.m_20186_());
								entity.getPersistentData().m_128347_("z_demigod_target", entityiterator.m_20189_());
								entity.getPersistentData().m_128347_("demigod_ticks", 0);
								entity.getPersistentData().m_128347_("demigod_r_start", 50);
								if (entity instanceof LightGodEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 1);
							} else if ((entityiterator.getPersistentData().m_128459_("canh_gioi") > 0) && (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 10)) {
								entity.getPersistentData().m_128347_("x_demigod", entity.m_20185_());
								entity.getPersistentData().m_128347_("y_demigod", entity.m_20186_());
								entity.getPersistentData().m_128347_("z_demigod", entity.m_20189_());
								entity.getPersistentData().m_128347_("x_demigod_target", entityiterator.m_20185_());
								entity.getPersistentData().m_128347_("y_demigod_target", entityiterator.m_20186_());
								entity.getPersistentData().m_128347_("z_demigod_target", entityiterator.m_20189_());
								entity.getPersistentData().m_128347_("demigod_ticks", 0);
								entity.getPersistentData().m_128347_("demigod_r_start", 50);
								if (entity instanceof LightGodEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 1);
							} else {
								if (entity instanceof LightGodEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 2);
							}
						}
					}
				}
			}
			// Per-call countdowns of 0.5. demigod_accept_melee is lowered only while in (0, 3], so
			// larger values such as the 7 set below stay put here; the next three are lowered from
			// any positive value. A value of 3 reaches 0 after six calls.
			if ((entity.getPersistentData().m_128459_("demigod_accept_melee") > 0) && (entity.getPersistentData().m_128459_("demigod_accept_melee") <= 3)) {
				entity.getPersistentData().m_128347_("demigod_accept_melee", (entity.getPersistentData().m_128459_("demigod_accept_melee") - 0.5));
			}
			if (entity.getPersistentData().m_128459_("demigod_accept_ranger") > 0) {
				entity.getPersistentData().m_128347_("demigod_accept_ranger", (entity.getPersistentData().m_128459_("demigod_accept_ranger") - 0.5));
			}
			if (entity.getPersistentData().m_128459_("demigod_accept_tele_target") > 0) {
				entity.getPersistentData().m_128347_("demigod_accept_tele_target", (entity.getPersistentData().m_128459_("demigod_accept_tele_target") - 0.5));
			}
			if (entity.getPersistentData().m_128459_("demigod_follow") > 0) {
				entity.getPersistentData().m_128347_("demigod_follow", (entity.getPersistentData().m_128459_("demigod_follow") - 0.5));
			}
			{
				// Uses a 6-wide cube around the given coordinates. If the target is inside,
				// demigod_follow is set back to 3 after this call's countdown, so it reaches 0 six
				// calls after the target leaves.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compare(Vec3 _center) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center));
					}
				}.compare(_center)).toList();
				for (Entity entityiterator : _entfound) {
					if (((entity instanceof Mob _ent ? _ent.m_5448_() : null) == entityiterator)) {
						entity.getPersistentData().m_128347_("demigod_follow", 3);
					}
				}
			}
			// Below 15% health: trigger the super ultimate once and heal to full
			if ((entity.getPersistentData().m_128459_("demigod_accept_attack") > 1)
					&& ((((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1) <= (((entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1)) * 0.15))
							&& ((entity.getPersistentData().m_128459_("demi_melee") == 0)
									&& ((entity.getPersistentData().m_128459_("spec_attack_tick") == 0) && ((entity.getPersistentData().m_128459_("spec_tick") == 0)
											&& ((entity.getPersistentData().m_128459_("ulti_tick") == 0) && ((entity.getPersistentData().m_128459_("super_ulti_tick") == 0)
													&& (entity.getPersistentData().m_128459_("demigod_accept_super_ulti_attack") == 0))))))))) {
				// demigod_accept_super_ulti_attack at 1 blocks a second trigger until the type-2
				// reset below zeroes it. Example: with max health 1000, health 150 qualifies and
				// 151 does not. demigod_accept_attack must still exceed 1 here, before its
				// countdown further down.
				entity.getPersistentData().m_128347_("demigod_accept_super_ulti_attack", 1);
				entity.getPersistentData().m_128347_("demigod_melee_attack", 7);
				entity.getPersistentData().m_128347_("demigod_super_ulti_attack", 1);
				entity.getPersistentData().m_128347_("demigod_accept_melee", 7);
				// Healing to full here also makes the tribulation check below fail in the same
				// call, since health is no longer at or under 15%.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _ent ? _ent.m_21233_() : -1));
				{
					// Removes, on the server side only, each ThienQuangHuKhongPhaEntity within 10
					// blocks on each axis whose spec_ranger1 holds this mob's UUID string.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compare(Vec3 _center) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center));
						}
					}.compare(_center)).toList();
					for (Entity entityiterator : _entfound) {
						if (((entityiterator instanceof ThienQuangHuKhongPhaEntity) && (entityiterator.getPersistentData().m_128461_("spec_ranger1").equals(entity.m_20149_()))
								&& !entityiterator.m_9236_().m_5776_())) {
							entityiterator.m_146870_();
						}
					}
				}
			}
			// Below 15% health: summon a tribulation at the target once
			if (((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1) <= (((entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1)) * 0.15))
					&& (entity.getPersistentData().m_128459_("accept_delete") != 1)) {
				// accept_delete at 1 stops further spawns until the reset section clears it.
				entity.getPersistentData().m_128347_("accept_delete", 1);
				if (world instanceof ServerLevel _level) {
					// Spawns only on a ServerLevel, at the target's block position. The result is
					// checked for null before it gets a random yaw from 0 to 360 degrees.
					Entity entityToSpawn = WaifuOfGodModEntities.LOI_THANH_KIEP.get().m_262496_(_level,
							BlockPos.m_274561_((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
			}
		}
		// reset skill::if
		if (entity.getPersistentData().m_128459_("demigod_accept_attack") > 0 && (entity.getPersistentData().m_128459_("demigod_accept_attack") <= 3)) {
			// This countdown runs with or without a target. Starting from 3, the value drops to
			// 0.5 after five calls, which is the first call where the check below passes.
			entity.getPersistentData().m_128347_("demigod_accept_attack", (entity.getPersistentData().m_128459_("demigod_accept_attack") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("demigod_accept_attack") < 1) {
			// A cycle is reset only for type 2, and only when every skill tick counter is 0, so an
			// attack still in progress defers it; type 1 is not cleared here.
			if ((((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0)) == 2)
					&& ((entity.getPersistentData().m_128459_("demi_melee") == 0) && ((entity.getPersistentData().m_128459_("spec_attack_tick") == 0)
							&& ((entity.getPersistentData().m_128459_("spec_tick") == 0) && ((entity.getPersistentData().m_128459_("ulti_tick") == 0)
									&& ((entity.getPersistentData().m_128459_("super_ulti_tick") == 0))))))) {
				// Zeroing these flags and the attack type lets the next targeted call classify the
				// target afresh and lets the super ultimate trigger again.
				entity.getPersistentData().m_128347_("demigod_accept_super_ulti_attack", 0);
				entity.getPersistentData().m_128347_("demigod_accept_attack", 0);
				if (entity instanceof LightGodEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 0);
				entity.getPersistentData().m_128347_("demigod_can_spec", 0);
				entity.getPersistentData().m_128347_("demigod_can_spec_ranger", 0);
				entity.getPersistentData().m_128347_("demigod_can_spec_attack", 0);
				entity.getPersistentData().m_128347_("demigod_can_ulti", 0);
				entity.getPersistentData().m_128347_("demigod_ranger", 0);
				entity.getPersistentData().m_128347_("demigod_melee_attack_bat_kha_chien_bai", 0);
				entity.getPersistentData().m_128347_("re_super_ulti", 0);
				// Fifty particles, spread by 1 on each axis around one block above the given
				// position, sent from the server only.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1), z, 50, 1, 1, 1, 0.25);
				{
					// Same cleanup as during the super ultimate: this mob's own
					// ThienQuangHuKhongPhaEntity instances within 10 blocks on each axis are
					// removed.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compare(Vec3 _center) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center));
						}
					}.compare(_center)).toList();
					for (Entity entityiterator : _entfound) {
						if (((entityiterator instanceof ThienQuangHuKhongPhaEntity) && (entityiterator.getPersistentData().m_128461_("spec_ranger1").equals(entity.m_20149_()))
								&& !entityiterator.m_9236_().m_5776_())) {
							entityiterator.m_146870_();
						}
					}
				}
			}
			// Clearing accept_delete re-arms the tribulation spawn for the next low-health
			// episode, once health is back above 15%. This happens even when no reset took place.
			if ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1) > (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1) * 0.15)
				entity.getPersistentData().m_128347_("accept_delete", 0);
		}
	}
}
