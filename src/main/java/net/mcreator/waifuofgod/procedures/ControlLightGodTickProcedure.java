/*
 * Runs one tick of a boss entity's combat behaviour, driven by the synced attack type on
 * LightGodEntity and a set of doubles kept in the entity's persistent data. Four box searches
 * around a point one block above the entity look for its current mob target. The small ones (2.5
 * or 5, 10 and 15 blocks) set melee, ranged and flying flags, and while the attack type is below
 * 12 they also clear nearby non-living entities. The 120-block pass aims and moves the entity at
 * the target, picks the next attack type, grants a one-time reward and steers summoned entities
 * whose stored source UUID equals this entity's. Persistent data carries all state between ticks
 * and between the boss and its summons.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.AuraEntitiesEntity;
import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.LoiDinhDuoiAnhEntity;
import net.mcreator.waifuofgod.entity.LoiQuangDaiDienTranEntity;
import net.mcreator.waifuofgod.entity.SongThuThienLoiQuyenEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for the tick routine; everything it remembers lives in entity persistent data
 * and synced data, so repeated calls continue where the last tick left off.
 */
public class ControlLightGodTickProcedure {
	/**
	 * Returns at once on a null entity; the x, y, z arguments are used only for one particle burst
	 * and are passed on to the text procedure, while every search is centred on the entity's own
	 * position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// dx, dy and dz hold entity-minus-target offsets for the boss, and are later reused for
		// summon-minus-target offsets when aiming a summon.
		double x_target = 0;
		double dz = 0;
		double dy = 0;
		double dx = 0;
		double y_target = 0;
		double z_target = 0;
		double centerY = 0;
		double horiz = 0;
		double dist = 0;
		// Attack types 0 to 11 take the first branch with a 2.5-block melee check and projectile
		// clearing; type 12 and above uses a wider 5-block melee check and clears nothing.
		if ((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) < 12) {
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
				// Results are sorted by squared distance to the centre; an entity only matches
				// when it is the very object the mob is targeting, so a non-Mob boss, with a null
				// target, never matches.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
						// These flags are rewritten to the same values every tick the target stays
						// within 2.5 blocks.
						entity.getPersistentData().m_128347_("accept_melee", 3);
						entity.getPersistentData().m_128347_("accept_fly_melee", 1);
						entity.getPersistentData().m_128347_("accept_ranger", 3);
						entity.m_20260_(false);
					}
				}
			}
			// Remove nearby non-living entities such as projectiles
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips living entities, dropped items, falling blocks, lightning and anything
					// whose display name is exactly "Rung_Chan"; everything else within 10 blocks
					// is removed.
					if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof FallingBlockEntity) && !(entityiterator instanceof LightningBolt)
							&& !entityiterator.m_5446_().getString().equals("Rung_Chan")) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 3, 0.25, 0.25, 0.25, 0.02);
						// Removal happens only where the entity's level is not client side, while
						// the particle burst needs a ServerLevel.
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		} else {
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
				// Same melee flags as the other branch, but the reach grows to 5 blocks during
				// attack type 12 and above.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
						entity.getPersistentData().m_128347_("accept_melee", 3);
						entity.getPersistentData().m_128347_("accept_fly_melee", 1);
						entity.getPersistentData().m_128347_("accept_ranger", 3);
						entity.m_20260_(false);
					}
				}
			}
		}
		{
			Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
			// accept_fly is set to 3 whenever the target is within 15 blocks, which later makes
			// the boss fly at the target instead of walking.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
					entity.getPersistentData().m_128347_("accept_fly", 3);
				}
			}
		}
		{
			Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
			// Main pass; the target and any summons owned by this entity within 120 blocks are
			// handled here in distance order.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(120), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
					// Briefly hold weak mob targets in place
					if (((entityiterator instanceof Mob) && entity.getPersistentData().m_128459_("tick_block") <= 400) && entityiterator.getPersistentData().m_128459_("canh_gioi") <= 10) {
						// tick_block grows by one per tick: ticks 1 to 120 pin the target, 121 to
						// 139 release it, and at 140 it jumps to 500 so the outer condition fails
						// from then on.
						entity.getPersistentData().m_128347_("tick_block", entity.getPersistentData().m_128459_("tick_block") + 1);
						if (entity.getPersistentData().m_128459_("tick_block") <= 120) {
							// The pinned position is captured only once, guarded by
							// no_update_fixed, so the target keeps that spot for the whole window.
							if (entityiterator.getPersistentData().m_128459_("no_update_fixed") == 0) {
								entityiterator.getPersistentData().m_128347_("x_no_tick_update", entityiterator.m_20185_());
								// The stored height is the boss's Y rather than the target's.
								entityiterator.getPersistentData().m_128347_("y_no_tick_update", entity.m_20186_());
								entityiterator.getPersistentData().m_128347_("z_no_tick_update", entityiterator.m_20189_());
								entityiterator.getPersistentData().m_128347_("no_update_fixed", 1);
							}
							entityiterator.getPersistentData().m_128347_("no_tick_update", 1);
							entityiterator.getPersistentData().m_128347_("no_tick_update_type", 2);
						} else if (entityiterator.getPersistentData().m_128459_("no_tick_update") >= 1) {
							entityiterator.getPersistentData().m_128347_("no_tick_update", 0);
						}
						if (entity.getPersistentData().m_128459_("tick_block") >= 140) {
							entity.getPersistentData().m_128347_("tick_block", 500);
						}
					}
					// Snapshot of the target's position and bounding box size, reused below and
					// handed to summons further down.
					entity.getPersistentData().m_128347_("accept_tick_attack", 1);
					entity.getPersistentData().m_128347_("allow_target", 3);
					entity.getPersistentData().m_128347_("x_target", entityiterator.m_20185_());
					entity.getPersistentData().m_128347_("y_target", entityiterator.m_20186_());
					entity.getPersistentData().m_128347_("z_target", entityiterator.m_20189_());
					entity.getPersistentData().m_128347_("high_target", entityiterator.m_20206_());
					entity.getPersistentData().m_128347_("wide_target", entityiterator.m_20205_());
					dx = entity.m_20185_() - entity.getPersistentData().m_128459_("x_target");
					// The two 1.7 offsets cancel, so dy is just the boss's Y minus the target's Y.
					dy = (entity.m_20186_() + 1.7) - (entity.getPersistentData().m_128459_("y_target") + 1.7);
					dz = entity.m_20189_() - entity.getPersistentData().m_128459_("z_target");
					horiz = Math.sqrt(Math.pow(dx, 2) + Math.pow(dz, 2));
					// Yaw from the offsets plus 90 degrees; for a target 5 blocks toward +z, dx=0
					// and dz=-5 give atan2 = -90, so the yaw is 0.
					entity.getPersistentData().m_128347_("yaw_source", Math.toDegrees(Math.atan2(dz, dx) + Math.PI / 2));
					// Pitch is positive when the boss is above the target, for example dy=3 with
					// horiz=4 gives about 36.9 degrees.
					entity.getPersistentData().m_128347_("pitch_source", Math.toDegrees(Math.atan2(dy, horiz)));
					{
						Entity _ent = entity;
						_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw_source"));
						_ent.m_146926_((float) entity.getPersistentData().m_128459_("pitch_source"));
						// Copying the new yaw into the body, head and previous-rotation fields
						// makes the turn show at once, without interpolating from the old facing.
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					// centerY equals dy, and dist is the full 3D distance used to normalise the
					// motion vectors below.
					centerY = entity.m_20186_() - entity.getPersistentData().m_128459_("y_target");
					dist = Math.sqrt(Math.pow(dx, 2) + Math.pow(centerY, 2) + Math.pow(dz, 2));
					// With accept_melee at most 1 the target is outside melee reach, so the boss
					// either flies or only counts ticks toward a teleport.
					if (entity.getPersistentData().m_128459_("accept_melee") <= 1) {
						if (entity.getPersistentData().m_128459_("accept_fly") > 1.5) {
							// The unit vector toward the target divided by 0.85 gives a speed of
							// about 1.18; with dist=10 and dx=6 the X motion is -6/(10*-0.85),
							// about 0.71 toward the target.
							entity.m_20256_(new Vec3(dx / (dist * -0.85), centerY / (dist * -0.85), dz / (dist * -0.85)));
							entity.m_6858_(true);
						}
						// accept_tele counts consecutive ticks spent out of melee reach.
						entity.getPersistentData().m_128347_("accept_tele", entity.getPersistentData().m_128459_("accept_tele") + 1);
					} else {
						// In melee reach the boss paths to the target at speed 1.2 and the
						// teleport counter restarts from zero.
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")), (entity.getPersistentData().m_128459_("z_target")), 1.2);
						entity.getPersistentData().m_128347_("accept_tele", 0);
						entity.m_6858_(false);
					}
					// Teleport onto the target after chasing it for too long
					if (entity.getPersistentData().m_128459_("accept_tele") >= 100) {
						entity.getPersistentData().m_128347_("accept_tele", 0);
						{
							Entity _ent = entity;
							_ent.m_6021_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")), (entity.getPersistentData().m_128459_("z_target")));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")), (entity.getPersistentData().m_128459_("z_target")),
										_ent.m_146908_(), _ent.m_146909_());
						}
						if (world instanceof ServerLevel _serverLevel) {
							// Spawns an entity at the target's block position with a random yaw
							// from 0 up to 360 degrees; nothing happens on a non-server level.
							Entity entityToSpawn = EntityType.f_20465_.m_262496_(_serverLevel,
									BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_target"), entity.getPersistentData().m_128459_("y_target"), entity.getPersistentData().m_128459_("z_target")), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.getPersistentData().m_128459_("x_target"), entity.getPersistentData().m_128459_("y_target") + 1,
									entity.getPersistentData().m_128459_("z_target"), 30, 0.5, 0.5, 0.5, 0.05);
					}
					// Once the target is beyond 15 blocks, accept_fly falls to 1.5 or less, so
					// flying stops and the fly-melee flag is cleared.
					if (entity.getPersistentData().m_128459_("accept_fly") <= 1.5) {
						entity.m_6858_(false);
						if (entity.getPersistentData().m_128459_("accept_fly_melee") != 0) {
							entity.getPersistentData().m_128347_("accept_fly_melee", 0);
						}
					}
					// When idle (tick_normal 0) and not in fly melee, the boss dashes at the
					// target: the 0.45 divisor gives a speed of about 2.22, along with a 13-tick
					// effect at amplifier 10.
					if (entity.getPersistentData().m_128459_("tick_normal") == 0 && entity.getPersistentData().m_128459_("accept_fly_melee") == 0) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, y + 1, z, 3, 0.25, 0.45, 0.25, 0.03);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 13, 10, (false), (false)));
						entity.m_20260_(true);
						entity.m_20256_(new Vec3(dx / (dist * -0.45), centerY / (dist * -0.45), dz / (dist * -0.45)));
					}
					// One-time reward once death_tick reaches 10
					if (entity.getPersistentData().m_128459_("death_tick") >= 10 && entity.getPersistentData().m_128459_("reward_to_thach_thanh_nu") == 0) {
						entity.getPersistentData().m_128347_("reward_to_thach_thanh_nu", 1);
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThi\u00EAn L\u00F4i Th\u00E1nh N\u1EEF:\u00A7b Do you dare challenge me?"), (false));
						if (entityiterator instanceof Player) {
							{
								// The new value is read with a default fallback, but it is written
								// only if the capability is present, so a player without it gets
								// nothing.
								double _setval = entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level + 300000;
								entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.cultivate_level = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()).m_41777_();
								// Mth.nextInt bounds are inclusive, so this stack holds 0 or 1
								// items; the next two hold 60 to 80 and 30 to 40.
								_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()).m_41777_();
								_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 60, 80));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get()).m_41777_();
								_setstack.m_41764_(Mth.m_216271_(RandomSource.m_216327_(), 30, 40));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entityiterator instanceof ServerPlayer _player) {
								// Awards every criterion still missing for the named advancement,
								// completing it for server players only.
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:thien_loi_thanh_nu_award"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
							// A server level plays the sound at the player's block position for
							// everyone, while a client level plays it locally only.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null,
											BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.MASTER, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.MASTER, 1, 1, false);
								}
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 100, 5, 5, 5, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.m_20185_(), entity.m_20186_() + 6, entity.m_20189_(), 100, 6, 1, 6, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_(), 50, 5, 5, 5, 0);
					}
					// Attack selection runs while can_ulti is at most 2 and the target is in melee
					// reach; past that, an idle boss switches to attack type 12.
					if (entity.getPersistentData().m_128459_("can_ulti") <= 2) {
						if (entity.getPersistentData().m_128459_("accept_melee") > 1) {
							// A shield state of 6 while idle triggers the shield attack once,
							// guarded by type_shield_attack, and heals a tenth of max health.
							if (entity.getPersistentData().m_128459_("allow_shield") == 6 && entity.getPersistentData().m_128459_("tick_normal") == 0) {
								if (entity.getPersistentData().m_128459_("type_shield_attack") == 0) {
									entity.getPersistentData().m_128347_("type_shield_attack", 1);
									entity.getPersistentData().m_128347_("choose_shield", 0);
									if (entity instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
									entity.getPersistentData().m_128347_("no_dmg", 1);
								}
							} else {
								// can_spec_spec below 3 and can_spec_attack below 5 choose normal
								// attacks 1 to 5; can_spec_attack of 5 or more chooses 6 to 8;
								// can_spec_spec of 3 or more chooses 9 to 11.
								if (entity.getPersistentData().m_128459_("can_spec_spec") < 3) {
									if (entity.getPersistentData().m_128459_("can_spec_attack") < 5) {
										// A new type is chosen only when the current type is 0, so
										// an attack in progress is never replaced here.
										if ((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) == 0) {
											if (entity instanceof LightGodEntity _datEntSetI)
												_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, (Mth.m_216271_(RandomSource.m_216327_(), 1, 5)));
											entity.getPersistentData().m_128347_("no_dmg", (Mth.m_216271_(RandomSource.m_216327_(), 1, 3)));
											if (entity instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
											// Pick a text index different from the previous one, up to 7 tries
											for (int index0 = 0; index0 < 7; index0++) {
												entity.getPersistentData().m_128347_("demigod_melee_text_1", (Mth.m_216271_(RandomSource.m_216327_(), 1, 14)));
												if (entity.getPersistentData().m_128459_("demigod_melee_text_1") != entity.getPersistentData().m_128459_("demigod_melee_text_1_rand")) {
													break;
												}
											}
											// The pick is saved as the previous value so the next
											// selection can avoid repeating it; if all seven tries
											// repeat, the same text is used again.
											entity.getPersistentData().m_128347_("demigod_melee_text_1_rand", (entity.getPersistentData().m_128459_("demigod_melee_text_1")));
											ThienLoiThanhNuText1Procedure.execute(world, x, y, z, entity);
										}
									} else {
										if ((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) == 0) {
											if (entity instanceof LightGodEntity _datEntSetI)
												_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, (Mth.m_216271_(RandomSource.m_216327_(), 6, 8)));
											entity.getPersistentData().m_128347_("no_dmg", (Mth.m_216271_(RandomSource.m_216327_(), 1, 2)));
											if (entity instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
										}
									}
								} else {
									if ((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) == 0) {
										if (entity instanceof LightGodEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, (Mth.m_216271_(RandomSource.m_216327_(), 9, 11)));
										entity.getPersistentData().m_128347_("no_dmg", 1);
										if (entity instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2));
									}
								}
							}
						}
					} else {
						if ((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) == 0) {
							// Type 12 is the ultimate state, and it also turns on the 5-block
							// melee check and the summon control below.
							if (entity instanceof LightGodEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 12);
						}
					}
				}
				// Summons of this type owned by the boss aim at the target's vertical middle; with
				// y=64 and height 2 the aim Y is 65.
				if (entityiterator instanceof LoiDinhDuoiAnhEntity
						&& (entityiterator instanceof LoiDinhDuoiAnhEntity _datEntS ? _datEntS.m_20088_().m_135370_(LoiDinhDuoiAnhEntity.DATA_uuid_source) : "").equals(entity.m_20149_())) {
					entityiterator.getPersistentData().m_128347_("x_accept_target", entity.getPersistentData().m_128459_("x_target"));
					entityiterator.getPersistentData().m_128347_("y_accept_target", entity.getPersistentData().m_128459_("y_target") + entity.getPersistentData().m_128459_("high_target") * 0.5);
					entityiterator.getPersistentData().m_128347_("z_accept_target", entity.getPersistentData().m_128459_("z_target"));
				}
				// Only this boss's own summons of this type are affected, and only once
				// accept_tick_attack has been set by a target match on this tick or an earlier
				// one.
				if (entityiterator instanceof LoiQuangDaiDienTranEntity
						&& ((entityiterator instanceof LoiQuangDaiDienTranEntity _datEntS ? _datEntS.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_uuid_source) : "").equals(entity.m_20149_())
								&& entity.getPersistentData().m_128459_("accept_tick_attack") == 1)) {
					entityiterator.getPersistentData().m_128347_("accept_magic", 3);
				}
				if (entityiterator instanceof SongThuThienLoiQuyenEntity
						&& (entityiterator instanceof SongThuThienLoiQuyenEntity _datEntS ? _datEntS.m_20088_().m_135370_(SongThuThienLoiQuyenEntity.DATA_uuid_source) : "").equals(entity.m_20149_())
						&& (entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) >= 12 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					entityiterator.getPersistentData().m_128347_("accept", 3);
					{
						Entity _ent = entityiterator;
						// The summon is moved every tick to 5 blocks above the boss, so it follows
						// the boss wherever it goes.
						_ent.m_6021_((entity.m_20185_()), (entity.m_20186_() + 5), (entity.m_20189_()));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_() + 5), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
					}
					entityiterator.getPersistentData().m_128359_("uuid_target", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20149_());
					entityiterator.getPersistentData().m_128347_("x_target", entity.getPersistentData().m_128459_("x_target"));
					entityiterator.getPersistentData().m_128347_("y_target", entity.getPersistentData().m_128459_("y_target"));
					entityiterator.getPersistentData().m_128347_("z_target", entity.getPersistentData().m_128459_("z_target"));
					// Summon attack types 1 and 2 hold the boss still: its motion is zeroed and it
					// is stuck in an air block with a small motion multiplier, and the effect is
					// refreshed each tick.
					if ((entityiterator instanceof SongThuThienLoiQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongThuThienLoiQuyenEntity.DATA_type_attack) : 0) >= 1
							&& (entityiterator instanceof SongThuThienLoiQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongThuThienLoiQuyenEntity.DATA_type_attack) : 0) <= 2) {
						entity.getPersistentData().m_128347_("fixed_tick", 3);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 11, (false), (false)));
						entity.m_20256_(new Vec3(0, 0, 0));
						entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						// loop stays 1 while the summon's tick_normal is below 42 and turns 0 from
						// then on.
						if (entityiterator.getPersistentData().m_128459_("tick_normal") >= 42) {
							entity.getPersistentData().m_128347_("loop", 0);
						} else {
							entity.getPersistentData().m_128347_("loop", 1);
							if (entityiterator.getPersistentData().m_128459_("tick_normal") == 1) {
								// The animation is cleared only if the boss is of this class, on
								// the summon's first tick.
								if (entity instanceof ToThachThanhNuEntity) {
									((ToThachThanhNuEntity) entity).setAnimation("empty");
								}
							}
						}
					}
					// For types other than 2 the summon faces the target's vertical middle, using
					// the same yaw and pitch formulas as the boss but with summon-minus-target
					// offsets.
					if ((entityiterator instanceof SongThuThienLoiQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongThuThienLoiQuyenEntity.DATA_type_attack) : 0) != 2) {
						dx = entityiterator.m_20185_() - entity.getPersistentData().m_128459_("x_target");
						dy = entityiterator.m_20186_() - (entity.getPersistentData().m_128459_("y_target") + entity.getPersistentData().m_128459_("high_target") * 0.5);
						dz = entityiterator.m_20189_() - entity.getPersistentData().m_128459_("z_target");
						horiz = Math.sqrt(dx * dx + dz * dz);
						{
							Entity _ent = entityiterator;
							_ent.m_146922_((float) (Math.toDegrees(Math.atan2(dz, dx)) + 90));
							_ent.m_146926_((float) (Math.toDegrees(Math.atan2(dy, horiz))));
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						// The boss's first ultimate animation is set only during the summon's
						// first three ticks of type 1.
						if ((entityiterator instanceof SongThuThienLoiQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongThuThienLoiQuyenEntity.DATA_type_attack) : 0) == 1
								&& entityiterator.getPersistentData().m_128459_("tick_normal") <= 3) {
							if (entity instanceof LightGodEntity) {
								((LightGodEntity) entity).setAnimation("ulti_1");
							}
						}
					} else {
						{
							Entity _ent = entityiterator;
							// Type 2 copies the boss's yaw and fixes the pitch at 25 degrees
							// instead of aiming at the target.
							_ent.m_146922_(entity.m_146908_());
							_ent.m_146926_(25);
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						if (entityiterator.getPersistentData().m_128459_("tick_normal") <= 3) {
							if (entity instanceof LightGodEntity) {
								((LightGodEntity) entity).setAnimation("ulti_2");
							}
						}
					}
					// Summon types above 2 always clear loop, since the hold branch above runs
					// only for types 1 and 2.
					if ((entityiterator instanceof SongThuThienLoiQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongThuThienLoiQuyenEntity.DATA_type_attack) : 0) > 2) {
						entity.getPersistentData().m_128347_("loop", 0);
					}
				}
				// Aura entities are matched by a UUID string in persistent data rather than synced
				// data, and are enabled only during the ultimate state while a target exists.
				if (entityiterator instanceof AuraEntitiesEntity && entityiterator.getPersistentData().m_128461_("uuid_source").equals(entity.m_20149_())) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null && (entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) >= 12) {
						entityiterator.getPersistentData().m_128347_("accept", 3);
					}
				}
			}
		}
	}
}
