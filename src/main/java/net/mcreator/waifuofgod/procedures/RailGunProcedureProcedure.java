/*
 * Runs one step of a rail-gun shot whose whole state lives in the given entity's player-variables
 * capability. That state holds an origin (x2/y2/z2_rail_gun), a direction (x/y/z_rail_gun), a yaw
 * and pitch, a step counter (time_rail_gun), a travel distance (v_rail_gun) and four ring radii.
 * Each call adds 1 to the counter and 2 to the distance. The counter then selects timed effects:
 * outward knockback bursts with an explosion sound at distances 2, 12 and 22 along the direction,
 * and growing smoke rings at distances 2, 5, 12, 15, 22 and 25. On every call, regardless of the
 * counter, a head point at origin plus direction times distance pushes, damages and slows mobs and
 * emits particles. It also explodes when it sits inside an occluding block and copies nearby
 * surface blocks as block displays. The counter is cleared at 35, or when the block at origin plus
 * direction times counter occludes, so repeated calls replay a sequence of at most 35 steps.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Declares only a static entry point and keeps no fields, so everything that must survive between
 * calls is stored in the entity's capability.
 */
public class RailGunProcedureProcedure {
	/**
	 * Reads and writes capability fields many times per call. Each read fetches the field again,
	 * so a value written earlier in the same call (a bumped counter, a grown radius) is what later
	 * steps see. If the entity has no such capability, each read falls back to a freshly built
	 * default PlayerVariables and every write inside ifPresent is skipped, so the counter and
	 * radii never advance. The world may be a client or a server level; particles, commands,
	 * effects and explosions are guarded, and the sound picks a branch per side.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity leaves before any capability read or world change, so nothing is counted
		// for it.
		if (entity == null)
			return;
		// x, y and z receive the head position only in the block-display pass at the end; they
		// stay 0 unless v_rail_gun is non-negative there.
		double x = 0;
		double y = 0;
		double z = 0;
		// x1, y1 and z1 are whole-number offsets from -2 to 2, stepped by hand inside the three
		// nested loops at the end.
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		// Holds the straight-line length of the current offset; it keeps the block-display pass
		// inside a sphere of radius 2.
		double distance = 0;
		// rx1 and ry1 hold one point of a circle in the ring's own flat plane, before yaw and
		// pitch turn it into world space.
		double rx1 = 0;
		double ry1 = 0;
		// Angle in radians that the ring loops sweep from 0 to 2π in steps of one degree.
		double phi = 0;
		{
			// The counter moves first, so every threshold test below sees the new value: the first
			// call after a reset sees 1, not 0. The new value is computed from a read taken before
			// the write.
			double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun + 1);
			// syncPlayerVariables runs after every single field write, so one call can sync
			// several times: counter, distance, each grown radius and any reset.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.time_rail_gun = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Distance grows by 2 per call, independent of the counter and never cleared in this
			// method. Starting from 0, five calls give v = 10, putting the head 10
			// direction-lengths past the origin.
			double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun + 2);
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.v_rail_gun = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// First window: counter 1 through 20 inclusive. The ring at distance 2 is drawn and grown
		// on each of these 20 calls, and a single burst fires at counter 5.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun <= 20 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun >= 1) {
			// The burst fires at most once per sequence, because the counter is tested for
			// equality and moves by exactly 1 per call.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun == 5) {
				{
					// Burst centre is origin plus twice the direction. With origin (0, 64, 0) and
					// direction (0, 0, 1), the centre is (0, 64, 2).
					Vec3 _center = new Vec3(
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 2);
					// A zero-size box at the centre is grown by 2.5 on each side, giving a 5-block
					// cube rather than a sphere. Matches of every entity class are collected and
					// sorted nearest-first. Because each mob is handled on its own, the order does
					// not change the result.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only Mob instances are moved; any other entity in the cube is left
						// alone.
						if (entityiterator instanceof Mob) {
							// Replaces the mob's velocity with -2 times (centre minus mob
							// position), which is twice the mob's offset from the centre. Mobs are
							// thrown outward, harder the farther out they stand. A mob 1.5 blocks
							// past the centre in x gets x velocity +3; a mob exactly on the centre
							// gets zero.
							entityiterator.m_20256_(new Vec3((-2 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 2 - entityiterator.m_20185_())), (-2
									* ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 2
									- entityiterator.m_20186_())),
									(-2 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 2 - entityiterator.m_20189_()))));
						}
					}
				}
				// The same explosion sound is handled on both sides. A server level broadcasts it
				// with no excluded player. A client level plays it locally, with the trailing
				// false turning off the distance delay.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The server call needs a block position, so the burst centre is reduced
						// to the block that contains it, while the client call takes the exact
						// coordinates.
						_level.m_5594_(null, BlockPos.m_274561_(
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 2,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 2,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 2),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
					} else {
						// Client branch: plays the sound only for the local listener, at the
						// unrounded burst centre.
						_level.m_7785_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 2,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 2,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 2,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// ring of smoke particles around the shot axis
			for (phi = 0; phi <= Math.PI * 2; phi += Math.PI / 180) {
				// Point on a circle of radius radi_rail_gun at angle phi. With radius 0, every
				// particle of the sweep lands on the ring centre.
				rx1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_rail_gun * Math.cos(phi);
				// The local point is turned by yaw and pitch below. The x offset is rx1·cos(yaw) −
				// ry1·sin(yaw)·sin(pitch), the y offset is ry1·cos(pitch), and the z offset is
				// rx1·sin(yaw) + ry1·cos(yaw)·sin(pitch). With yaw = pitch = 0, the ring lies flat
				// in the x-y plane at (rx1, ry1, 0). The angles are treated as radians by Math.cos
				// and Math.sin.
				ry1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_rail_gun * Math.sin(phi);
				// Particles are sent only from a server level; on a client world the loop computes
				// positions and emits nothing. One particle per angle with zero spread and zero
				// speed keeps each particle exactly on the ring.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 2
							+ rx1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun)
							- ry1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 2 + ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 2 + rx1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun)
							+ ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							1, 0, 0, 0, 0);
			}
			{
				// The radius grows by 0.25 after the ring is drawn. The ring drawn at counter 20
				// is therefore 19 × 0.25 = 4.75 wider than the one drawn at counter 1.
				double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_rail_gun + 0.25);
				// Grown radius is written back and synced; the next call's ring reads this value.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.radi_rail_gun = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Second window: counter 11 through 20. A ring with radius radi_2_rail_gun sits at
		// distance 5 and starts ten calls after the first ring.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun <= 20 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun >= 11) {
			// Same sweep of roughly 360 one-degree steps as the first ring, here around a centre
			// three direction-lengths farther out.
			for (phi = 0; phi <= Math.PI * 2; phi += Math.PI / 180) {
				rx1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_2_rail_gun * Math.cos(phi);
				ry1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_2_rail_gun * Math.sin(phi);
				// Centre term is origin plus direction times 5; the yaw and pitch offsets are the
				// same formula as the distance-2 ring.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 5
							+ rx1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun)
							- ry1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 5 + ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 5 + rx1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun)
							+ ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							1, 0, 0, 0, 0);
			}
			{
				// radi_2_rail_gun grows by 0.25 on each of the ten calls in this window, 2.5 in
				// total. It is zeroed at counter 21 further down, so the later ring at distance 25
				// restarts from 0.
				double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_2_rail_gun + 0.25);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.radi_2_rail_gun = _setval;
					// Sync follows the write, as with every other field change in this method.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Third window: counter above 15 up to 30, so 16 through 30. A ring with radi_3_rail_gun
		// sits at distance 12, with a burst at counter 20.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun <= 30 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun > 15) {
			// Second burst at counter 20. It is farther out, in a smaller cube and with a weaker
			// throw than the one at counter 5.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun == 20) {
				{
					// Burst centre is origin plus direction times 12; with direction (1, 0, 0),
					// that is 12 blocks along x.
					Vec3 _center = new Vec3(
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 12,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 12,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 12);
					// Growing by 2.25 on each side gives a 4.5-block cube around the centre.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.25), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							// Same outward throw with factor 1.5 instead of 2. A mob 2 blocks
							// above the centre gets y velocity +3, and its old velocity is
							// discarded.
							entityiterator.m_20256_(new Vec3((-1.5 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 12 - entityiterator.m_20185_())),
									(-1.5 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 12 - entityiterator.m_20186_())),
									(-1.5 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 12 - entityiterator.m_20189_()))));
						}
					}
				}
				// Explosion sound at the distance-12 centre, using the same server and client
				// split as the first burst.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Server side plays the sound at the block containing the distance-12
						// centre.
						_level.m_5594_(null, BlockPos.m_274561_(
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 12,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 12,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 12),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
					} else {
						// Client side plays it locally at the exact coordinates with no distance
						// delay.
						_level.m_7785_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 12,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 12,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 12,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// Ring at distance 12 using radi_3_rail_gun, drawn on every call from 16 to 30.
			for (phi = 0; phi <= Math.PI * 2; phi += Math.PI / 180) {
				rx1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_3_rail_gun * Math.cos(phi);
				ry1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_3_rail_gun * Math.sin(phi);
				// Server-only particle emission, with the same yaw and pitch turn as the other
				// rings and a distance factor of 12.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 12
							+ rx1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun)
							- ry1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 12 + ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 12 + rx1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun)
							+ ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							1, 0, 0, 0, 0);
			}
			{
				// radi_3_rail_gun grows by 0.25 over the 15 calls of this window, 3.75 in total.
				double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_3_rail_gun + 0.25);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.radi_3_rail_gun = _setval;
					// Sync after the radius write.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Fourth window: counter 20 through 30 inclusive. A ring with radi_4_rail_gun sits at
		// distance 15 and overlaps the distance-12 ring in time.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun <= 30 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun >= 20) {
			for (phi = 0; phi <= Math.PI * 2; phi += Math.PI / 180) {
				// Circle point for radius radi_4_rail_gun; it is turned by the same yaw and pitch
				// formula below.
				rx1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_4_rail_gun * Math.cos(phi);
				ry1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_4_rail_gun * Math.sin(phi);
				// Particles go around origin plus direction times 15, only on a server level.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 15
							+ rx1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun)
							- ry1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 15 + ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 15 + rx1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun)
							+ ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							1, 0, 0, 0, 0);
			}
			{
				// radi_4_rail_gun grows by 0.25 on each of the 11 calls from 20 to 30, 2.75 in
				// total.
				double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_4_rail_gun + 0.25);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.radi_4_rail_gun = _setval;
					// Sync after the radius write.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Fifth window: counter 25 through 35. It reuses radi_rail_gun at distance 22. Because
		// that radius was zeroed at counter 21 and nothing grows it from 21 to 24, this ring
		// starts from radius 0 at counter 25.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun <= 35 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun >= 25) {
			// Third and last burst, at counter 30.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun == 30) {
				{
					// Burst centre is origin plus direction times 22.
					Vec3 _center = new Vec3(
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 22,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 22,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 22);
					// Growing by 2 on each side gives a 4-block cube around the distance-22
					// centre.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							// Factor 1: the new velocity equals the mob's offset from the centre.
							// A mob 2 blocks past the centre in z moves at +2 in z.
							entityiterator.m_20256_(new Vec3((-1 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 22 - entityiterator.m_20185_())),
									(-1 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 22 - entityiterator.m_20186_())),
									(-1 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 22 - entityiterator.m_20189_()))));
						}
					}
				}
				// Explosion sound at the distance-22 centre, split by side as before.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Server side plays the sound at the block containing the distance-22
						// centre.
						_level.m_5594_(null, BlockPos.m_274561_(
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 22,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 22,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 22),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
					} else {
						// Client side plays it locally with no distance delay.
						_level.m_7785_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 22,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 22,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 22,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// Ring at distance 22 drawn with radi_rail_gun, the same field the distance-2 ring
			// used earlier in the sequence.
			for (phi = 0; phi <= Math.PI * 2; phi += Math.PI / 180) {
				rx1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_rail_gun * Math.cos(phi);
				ry1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_rail_gun * Math.sin(phi);
				// Server-only particles with the same turn formula and a distance factor of 22.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 22
							+ rx1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun)
							- ry1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 22 + ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 22 + rx1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun)
							+ ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							1, 0, 0, 0, 0);
			}
			{
				// Grows radi_rail_gun by 0.25 on each of the 11 calls from 25 to 35, ending 2.75
				// larger than at counter 25.
				double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_rail_gun + 0.25);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.radi_rail_gun = _setval;
					// Sync after the radius write.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Sixth window: counter 30 through 35. It reuses radi_2_rail_gun at distance 25; since
		// that field was zeroed at counter 21, this ring starts from 0 at counter 30.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun <= 35 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun >= 30) {
			for (phi = 0; phi <= Math.PI * 2; phi += Math.PI / 180) {
				// Circle point for radius radi_2_rail_gun at the current angle.
				rx1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_2_rail_gun * Math.cos(phi);
				ry1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_2_rail_gun * Math.sin(phi);
				// Server-only particles around origin plus direction times 25.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * 25
							+ rx1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun)
							- ry1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * 25 + ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * 25 + rx1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun)
							+ ry1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_rail_gun) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_rail_gun),
							1, 0, 0, 0, 0);
			}
			{
				// radi_2_rail_gun grows by 0.25 on each of the six calls from 30 to 35.
				double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi_2_rail_gun + 0.25);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.radi_2_rail_gun = _setval;
					// Sync after the radius write.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// From here, the steps run on every call whatever the counter, and follow the head at
			// origin plus direction times v. The push zone is centred two direction-lengths behind
			// the head: with v = 10, at origin plus direction times 8.
			Vec3 _center = new Vec3(
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun - 2),
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun - 2),
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun - 2));
			// Growing by 2 on each side gives a 4-block cube around the push centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Mobs whose persistent data holds "type" equal to 1 are exempt. Any other value
				// passes, including an absent key, which reads back as 0.
				if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
					// Unlike the bursts, this adds to the mob's current velocity: each
					// vector_*_rail_gun component times 1.5. A mob that stays in the zone over
					// several calls collects the push once per call.
					entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).vector_x_rail_gun * 1.5), (entityiterator.m_20184_().m_7098_()
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).vector_y_rail_gun * 1.5), (entityiterator.m_20184_().m_7094_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).vector_z_rail_gun * 1.5)));
				}
			}
		}
		// Runs a particle command as a server-side source placed at the head, with permission
		// level 4, an empty name and suppressed output. The "~ ~ ~" in the command therefore
		// resolves to the head. "force @a" shows the 20 particles to every player, even from far
		// away.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun
							* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun
									* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun
									* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun),
					Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "particle waifu_of_god:pro_j_rail_gun ~ ~ ~ 0.15 0.15 0.15 0.025 20 force @a");
		// Second particle command, placed one direction-length behind the head (v − 1), with 13
		// particles in a tighter spread than the first.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun
							* ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun - 1),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun
									* ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun - 1),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun
									* ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun - 1)),
					Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "particle waifu_of_god:smoke_pro_j_rail_gun ~ ~ ~ 0.1 0.1 0.1 0.01 13 force @a");
		{
			// Hit zone is centred exactly on the head, ahead of the push zone, which sits two
			// direction-lengths behind.
			Vec3 _center = new Vec3(
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun),
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun),
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun));
			// Growing by 1.5 on each side gives a 3-block cube around the head.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The same "type" = 1 exemption as the push zone applies to damage and the effect.
				if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
					// Health is first cut directly by 5% of maximum health, apart from the normal
					// damage path: a mob at 20 of 20 drops to 19. The −1 fallbacks cannot apply
					// here, because the enclosing check already proved the entity is a
					// LivingEntity.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05)));
					// Then a 75-point hit is dealt with a damage source whose type is looked up in
					// the world's damage-type registry under the resource location
					// waifu_of_god:loi_kiep_damage.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 75);
					// The effect is added only on the server side: MobEffects.f_19597_ for 120
					// ticks at amplifier 3, with the ambient and visible flags both false.
					if (entityiterator instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 3, false, false));
					}
				}
			}
		}
		// At counter 35, the sequence ends with a power-4 explosion at the head. It has no source
		// entity and ExplosionInteraction.NONE, so it does not break blocks.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun == 35) {
			if (world instanceof Level _level) {
				// Explosion is created only when the level is not client-side.
				if (!_level.m_5776_())
					_level.m_254849_(null, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun
							* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun
									* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun
									* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun,
							4, Level.ExplosionInteraction.NONE);
			}
		}
		// Stop test: probes the block at origin plus direction times the counter, not the head at
		// origin plus direction times v. At counter 10 it looks 10 direction-lengths out. If that
		// block is occluding, the counter drops to 0. Because this runs before the checks for 21
		// and 35 below, a reset here at counter 21 also skips that call's radius clearing.
		if ((world.m_8055_(BlockPos.m_274561_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun
				* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun,
				(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun,
				(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun))).m_60815_() == true) {
			{
				// Counter cleared; the next call bumps it back to 1 and restarts the timed
				// windows, while v keeps growing.
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.time_rail_gun = _setval;
					// Sync after the counter reset.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// If the head itself is inside an occluding block, a smaller power-2 explosion goes off
		// there. It happens on every call the head stays inside such a block, since nothing here
		// stops v from advancing.
		if ((world.m_8055_(BlockPos.m_274561_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun
				* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun,
				(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun,
				(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun))).m_60815_() == true) {
			// Explosion is made only on a server level, with no source entity and no block
			// breaking.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun
							* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun
									* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun
									* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun,
							2, Level.ExplosionInteraction.NONE);
			}
		}
		// At counter 21, after the distance-2 and distance-5 rings ended at 20, their radii are
		// zeroed so the later rings that reuse them (distances 22 and 25) grow from 0.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun == 21) {
			{
				double _setval = 0;
				// Zeroes radi_rail_gun and syncs.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.radi_rail_gun = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				// Zeroes radi_2_rail_gun and syncs.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.radi_2_rail_gun = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Counter 35 clears the counter after the power-4 explosion above has already used it in
		// this call, so the following call starts at 1.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_rail_gun == 35) {
			{
				double _setval = 0;
				// Writes the cleared counter and syncs it.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.time_rail_gun = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Block-display pass, gated on a non-negative distance. Since this method only ever adds 2
		// to v, once non-negative it stays so.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun >= 0) {
			// Head position: origin (0, 64, 0), direction (1, 0, 0) and v = 6 give (6, 64, 0).
			x = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_rail_gun
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun;
			// Head y coordinate, built the same way from y2_rail_gun and y_rail_gun.
			y = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_rail_gun
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun;
			// Head z coordinate, built the same way from z2_rail_gun and z_rail_gun.
			z = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2_rail_gun + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_rail_gun
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).v_rail_gun;
			// copy the surface blocks around the impact point as block displays
			x1 = -2;
			// The offset walk starts at the corner (−2, −2, −2) relative to the head.
			y1 = -2;
			z1 = -2;
			// Each loop bound 2 − (−2) + 1 is 5, so 125 offsets are visited, with z changing
			// fastest, then y, then x.
			for (int index6 = 0; index6 < (2 - (-2) + 1); index6++) {
				for (int index7 = 0; index7 < (2 - (-2) + 1); index7++) {
					for (int index8 = 0; index8 < (2 - (-2) + 1); index8++) {
						// Length of the offset from the head, used for the sphere test on the next
						// line.
						distance = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
						// Keeps 33 of the 125 offsets: the centre, 6 at length 1, 12 at √2, 8 at
						// √3 and 6 at 2. An offset like (2, 1, 0), at about 2.24, is dropped.
						if (distance <= 2) {
							// Skips a cell if any block display is already inside a 1.25-wide box
							// centred at (x + x1 − 0.5, y + y1, z + z1 − 0.5). Without this, the
							// same cell would gain a new display on every call.
							if ((world.m_6443_(Display.BlockDisplay.class, AABB.m_165882_(new Vec3(x + x1 - 0.5, y + y1, z + z1 - 0.5), 1.25, 1.25, 1.25), e -> true).isEmpty())) {
								// Picks surface cells only: the cell itself must not be air
								// (Blocks.f_50016_) and the cell directly above must be. Grass
								// with air over it qualifies; dirt buried under grass does not.
								if (world.m_8055_(BlockPos.m_274561_(x + x1, y + y1 + 1, z + z1)).m_60734_() == Blocks.f_50016_ && !(world.m_8055_(BlockPos.m_274561_(x + x1, y + y1, z + z1)).m_60734_() == Blocks.f_50016_)) {
									// Summons a block display through a server command, placed 0.5
									// back in x and z and 0.25 up from the cell. Only the block's
									// registry id is written into block_state, with no properties.
									// The CustomName text is what the search below matches on.
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + x1 - 0.5, y + y1 + 0.25, z + z1 - 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
												("summon minecraft:block_display ~ ~ ~ " + ("{block_state:{Name:\"" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x + x1, y + y1, z + z1)).m_60734_()).toString() + "\"}")) + "," + "CustomName:'{\"text\":\"Chan Dong\"}'" + "}");
									{
										// After each summon, entities within 3.5 on each side of
										// the head are scanned for displays carrying that custom
										// name.
										Vec3 _center = new Vec3(x, y, z);
										// Matches are sorted nearest-first, but each qualifying
										// display is marked on its own, so the order does not
										// change which ones are marked.
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											// Only displays with "block_rail" still 0 qualify,
											// including new ones whose key is absent. Displays
											// that already hold a mark keep it across later scans.
											if (entityiterator instanceof Display.BlockDisplay && (entityiterator.m_5446_().getString()).equals("Chan Dong") && entityiterator.getPersistentData().m_128459_("block_rail") == 0) {
												// Stores a random whole number from 1 to 2 inclusive
												// under "block_rail", drawn from a newly created
												// random source on each write.
												entityiterator.getPersistentData().m_128347_("block_rail", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
											}
										}
									}
								}
							}
						}
						// Hand-kept z offset advances with the innermost loop index.
						z1 = z1 + 1;
					}
					// After five z steps, z1 returns to −2 and y1 advances, so the next row starts
					// at the same corner.
					z1 = -2;
					// y offset advances once per full z row.
					y1 = y1 + 1;
				}
				// After five y rows, y1 returns to −2 before x1 advances, completing one x slice
				// of the 5×5×5 walk.
				y1 = -2;
				// x offset advances once per full y-z slice; after five slices all 125 offsets
				// have been visited.
				x1 = x1 + 1;
			}
		}
	}
}
