/*
 * Runs a timed area attack driven by a per-entity counter, earth_spell, kept in the
 * player-variables capability; each call to execute adds one to it, and the counter's value
 * decides what that call does. From 4 on, the run resets with a chat message whenever no
 * EarthGodEntity lies within 150 blocks of the stored cast point (x_earth, y_earth, z_earth). Four
 * overlapping sweeps then run at counter values 53–84, 83–114, 113–144 and 143–165. Each sweep
 * starts with a sound, and its search box grows from either rad_earth or rad_earth_2, alternating
 * between them. At 166, Earth God entities near the cast point are discarded, marks on mobs are
 * cleared and the counter returns to 0; the cast point itself is only read here.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.EarthGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no state of its own; all progress of a cast
 * lives in the capability of the entity passed in.
 */
public class EarthUltiAttackProcedure {
	/**
	 * Runs one step of the attack for the caster entity. Every check re-reads the capability, so a
	 * write earlier in the same call, such as the interrupt reset, is seen by each later check in
	 * that call. If the capability is absent, reads fall back to a fresh PlayerVariables and the
	 * ifPresent writes do nothing, so the counter cannot advance.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null caster ends the step before the counter is touched.
		if (entity == null)
			return;
		// Advance the spell tick counter
		double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell + 1;
		// The new value goes through a local first because the lambda may only capture an
		// effectively final variable; here and after every later write, syncPlayerVariables is
		// called on the same capability.
		entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.earth_spell = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Interrupt the spell when no Earth God is left near the cast point
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell >= 4) {
			// The check only starts at 4, so the first three calls after a reset can never
			// interrupt. The box is 300 wide on each axis, that is 150 blocks either way of
			// (x_earth, y_earth + 3, z_earth); an empty result means no EarthGodEntity is left in
			// it.
			if (world.m_6443_(EarthGodEntity.class, AABB.m_165882_(new Vec3(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
					((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 3),
					((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth)), 300, 300, 300),
					e -> true).isEmpty()) {
				// Setting the counter to 0 here makes every later counter test in this call fail,
				// so no sound, sweep or cleanup runs on this step.
				double _setval1 = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.earth_spell = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// The message is sent only on the server side and only to a player caster; the
				// false argument puts it in chat rather than the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§aĐịa Liệt Trảm is interrupted."), (false));
			}
		}
		// First sound cue, played once on the step where the counter equals exactly 53, at the
		// cast point raised by 3.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell == 53) {
			// Sound needs a Level; any other LevelAccessor passed in gets no sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the null player argument plays the sound for everyone nearby;
					// the double coordinates are first turned into a block position. Volume is 5
					// and pitch 1.
					_level.m_5594_(null, BlockPos.m_274561_(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 3),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 5, 1);
				} else {
					// On the client the sound is played locally at the exact double coordinates,
					// with no distance delay.
					_level.m_7785_(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 3),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 5, 1, false);
				}
			}
		}
		// First sweep, for counter values 53 through 84, that is 32 steps. It overlaps the second
		// sweep at 83 and 84, so both hit on those two steps.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell >= 53
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell < 85) {
			// The sweep centre sits 10 above the stored y, seven higher than the sound point.
			Vec3 _center = new Vec3(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
					((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 10),
					((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth));
			// The box is grown by (4 + rad_earth) / 2 on every side: with rad_earth at 0 it
			// reaches 2 blocks, and at 90 it reaches 47. Sorting by squared distance to the centre
			// makes nearer entities get hit first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((4 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth) / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// The list is built once before the loop, so kills and discards made inside it do not
			// change which entities the loop visits.
			for (Entity entityiterator : _entfound) {
				// Only mobs whose persistent "type" and "earth" values are both not 1 are hit.
				// Players are not Mob, so they are neither harmed nor discarded.
				if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("earth") != 1)) {
					// Marks the mob with eagod = 1 so the cleanup at counter 166 can find it; a
					// mob that already has a nonzero mark keeps it.
					if (entityiterator.getPersistentData().m_128459_("eagod") == 0) {
						entityiterator.getPersistentData().m_128347_("eagod", 1);
					}
					// Two particles burst around the mob's mid-height. The spread is half a block
					// plus half the mob's width or height on each axis, and the speed is 0.015.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 2, 0.5 + entityiterator.m_20205_() * 0.5,
								0.5 + entityiterator.m_20206_() * 0.5, 0.5 + entityiterator.m_20205_() * 0.5, 0.015);
					// A second vanilla particle type is sent with the same position, count, spread
					// and speed.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175826_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 2, 0.5 + entityiterator.m_20205_() * 0.5, 0.5 + entityiterator.m_20206_() * 0.5,
								0.5 + entityiterator.m_20205_() * 0.5, 0.015);
					// Health is set directly to current health minus a fifth of max health, before
					// the damage call; a mob at 100 of 100 drops to 80 before the hit. The -1
					// fallbacks never apply, since this branch already holds a LivingEntity.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.2)));
					// Deals 150 damage through a source built from a damage type fetched from the
					// registry, looked up again for each mob on each step.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
				}
				// This test sits outside the Mob test: every non-living entity in the box, such as
				// a dropped item or a projectile, is discarded on the server whatever its
				// persistent data.
				if (!(entityiterator instanceof LivingEntity) && !entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
			// The radius grows by 6 per step while it is at most 86: 0, 6, …, 84, 90, after which
			// 90 > 86 stops it, so the reach never exceeds 47 blocks. The box of this step already
			// used the old value.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth <= 86) {
				double _setval1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth + 6;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_earth = _setval1;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// At 86, after the first sweep has ended, rad_earth returns to 0 so the third sweep, which
		// also reads rad_earth, starts again from the smallest box.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell == 86) {
			double _setval1 = 0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rad_earth = _setval1;
				capability.syncPlayerVariables(entity);
			});
		}
		// Second sound cue, same place, volume and pitch, played on counter 83.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell == 83) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 3),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 5, 1);
				} else {
					_level.m_7785_(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 3),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 5, 1, false);
				}
			}
		}
		// Second sweep, for counter 83 through 114, with the same filters and effects as the first
		// but sized and grown from rad_earth_2 instead.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell >= 83
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell < 115) {
			Vec3 _center_2 = new Vec3(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
					((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 10),
					((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth));
			List<Entity> _entfound_2 = world.m_6443_(Entity.class, new AABB(_center_2, _center_2).m_82400_((4 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth_2) / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center_2))).toList();
			// The loop body matches the first sweep's: mark, particles, a cut of a fifth of max
			// health, 150 damage, and discarding of non-living entities.
			for (Entity entityiterator : _entfound_2) {
				if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("earth") != 1)) {
					if (entityiterator.getPersistentData().m_128459_("eagod") == 0) {
						entityiterator.getPersistentData().m_128347_("eagod", 1);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 2, 0.5 + entityiterator.m_20205_() * 0.5,
								0.5 + entityiterator.m_20206_() * 0.5, 0.5 + entityiterator.m_20205_() * 0.5, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175826_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 2, 0.5 + entityiterator.m_20205_() * 0.5, 0.5 + entityiterator.m_20206_() * 0.5,
								0.5 + entityiterator.m_20205_() * 0.5, 0.015);
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.2)));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
				}
				if (!(entityiterator instanceof LivingEntity) && !entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
			// rad_earth_2 uses the same growth rule, 6 per step, stopping once it has reached 90.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth_2 <= 86) {
				double _setval1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth_2 + 6;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_earth_2 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth_2 == 116) {
			double _setval1 = 0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rad_earth_2 = _setval1;
				capability.syncPlayerVariables(entity);
			});
		}
		// Third sound cue, played on counter 113.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell == 113) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 3),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 5, 1);
				} else {
					_level.m_7785_(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 3),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 5, 1, false);
				}
			}
		}
		// Third sweep, for counter 113 through 144, back on rad_earth. That value was reset to 0
		// at 86, so this sweep starts again from a 2-block reach. It overlaps the fourth sweep at
		// 143 and 144.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell >= 113
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell < 145) {
			Vec3 _center_2 = new Vec3(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
					((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 10),
					((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth));
			List<Entity> _entfound_2 = world.m_6443_(Entity.class, new AABB(_center_2, _center_2).m_82400_((4 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth) / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center_2))).toList();
			// Same per-entity handling as the earlier sweeps; only the centre box size differs
			// step by step.
			for (Entity entityiterator : _entfound_2) {
				if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("earth") != 1)) {
					if (entityiterator.getPersistentData().m_128459_("eagod") == 0) {
						entityiterator.getPersistentData().m_128347_("eagod", 1);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 2, 0.5 + entityiterator.m_20205_() * 0.5,
								0.5 + entityiterator.m_20206_() * 0.5, 0.5 + entityiterator.m_20205_() * 0.5, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175826_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 2, 0.5 + entityiterator.m_20205_() * 0.5, 0.5 + entityiterator.m_20206_() * 0.5,
								0.5 + entityiterator.m_20205_() * 0.5, 0.015);
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.2)));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
				}
				if (!(entityiterator instanceof LivingEntity) && !entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
			// Growth of rad_earth for the third sweep; it reaches 90 after 15 steps, well before
			// the sweep stops at 144.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth <= 86) {
				double _setval1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth + 6;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_earth = _setval1;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// At 146, after the third sweep has ended, rad_earth is cleared again, leaving it at 0 for
		// the next cast.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell == 146) {
			double _setval1 = 0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rad_earth = _setval1;
				capability.syncPlayerVariables(entity);
			});
		}
		// Fourth sound cue, played on counter 143.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell == 143) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 3),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 5, 1);
				} else {
					_level.m_7785_(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 3),
							((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 5, 1, false);
				}
			}
		}
		// Fourth sweep, for counter 143 through 165, that is 23 steps, shorter than the 32 of each
		// other sweep; it stops one step before the closing step at 166.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell >= 143
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell < 166) {
			Vec3 _center_2 = new Vec3(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
					((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth + 10),
					((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth));
			// The box is sized from rad_earth_2, the same value the radius update below
			// advances.
			List<Entity> _entfound_2 = world.m_6443_(Entity.class, new AABB(_center_2, _center_2).m_82400_((4 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth_2) / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center_2))).toList();
			// Same per-entity handling as the earlier sweeps.
			for (Entity entityiterator : _entfound_2) {
				if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("earth") != 1)) {
					if (entityiterator.getPersistentData().m_128459_("eagod") == 0) {
						entityiterator.getPersistentData().m_128347_("eagod", 1);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 2, 0.5 + entityiterator.m_20205_() * 0.5,
								0.5 + entityiterator.m_20206_() * 0.5, 0.5 + entityiterator.m_20205_() * 0.5, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175826_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 2, 0.5 + entityiterator.m_20205_() * 0.5, 0.5 + entityiterator.m_20206_() * 0.5,
								0.5 + entityiterator.m_20205_() * 0.5, 0.015);
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.2)));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
				}
				if (!(entityiterator instanceof LivingEntity) && !entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
			// rad_earth_2 growth for the fourth sweep, the same rule as in the second.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth_2 <= 86) {
				double _setval1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth_2 + 6;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_earth_2 = _setval1;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_earth_2 == 166) {
			double _setval1 = 0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rad_earth_2 = _setval1;
				capability.syncPlayerVariables(entity);
			});
		}
		// End of the spell: remove the Earth God, clear the marks on mobs and reset the counter
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).earth_spell == 166) {
			// The cleanup box is centred on the unraised cast point and reaches 100 blocks each
			// way, less than the 150 used by the interrupt check.
			Vec3 _center_2 = new Vec3(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_earth),
					((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_earth),
					((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_earth));
			List<Entity> _entfound_2 = world.m_6443_(Entity.class, new AABB(_center_2, _center_2).m_82400_(100d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center_2))).toList();
			for (Entity entityiterator : _entfound_2) {
				// Every EarthGodEntity in range is discarded on the server, not just the nearest
				// one.
				if (entityiterator instanceof EarthGodEntity && !entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				// Clears the eagod mark set during the sweeps; marked mobs that have moved outside
				// the 100-block box keep their mark.
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("eagod") >= 1) {
					entityiterator.getPersistentData().m_128347_("eagod", 0);
				}
			}
			// Returning the counter to 0 ends the cast; the next call counts from 1 again, and the
			// interrupt check resumes from 4.
			double _setval1 = 0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.earth_spell = _setval1;
				capability.syncPlayerVariables(entity);
			});
			// Same chat delivery as the interrupt message, sent only to a player caster and only
			// from the server, this time announcing the normal end.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§aĐịa Liệt Trảm ends the battle."), (false));
		}
	}
}
