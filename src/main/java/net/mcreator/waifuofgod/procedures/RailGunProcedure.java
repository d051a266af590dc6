/*
 * Drives a timed projectile effect whose whole state lives in the shared world variables. Each
 * call raises a counter (time_rail_gun) by 1 and a travel distance (v_rail_gun) by 2. It then
 * places its effects at the origin (x2_, y2_, z2_rail_gun) plus the direction (x_, y_, z_rail_gun)
 * times some distance. At set counter values it kicks mobs outward with blast sounds, over counter
 * windows it draws growing smoke rings, and on every call it shoves, hurts and affects mobs at the
 * projectile point, spawns particles and copies nearby surface blocks into named block displays.
 * The counter is read after each step's writes, so the order of steps decides what one call does.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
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
 * Keeps no state of its own; everything it reads and writes goes through
 * WaifuOfGodModVariables.WorldVariables.get(world).
 */
public class RailGunProcedure {
	/**
	 * Runs one step of the sequence for the given level. Particles and commands are sent only
	 * through a ServerLevel, and sounds and explosions are split on the client-side flag. Counter
	 * updates, velocity changes and damage calls run for whatever LevelAccessor is passed in.
	 */
	public static void execute(LevelAccessor world) {
		double c1X = 0;
		double c1Y = 0;
		double Chrdyx = 0;
		double PX1 = 0;
		double PX2 = 0;
		double PZ1 = 0;
		double PZ2 = 0;
		double PZ3 = 0;
		double PZ4 = 0;
		double PZ5 = 0;
		double PZ6 = 0;
		double PX3 = 0;
		double PX4 = 0;
		double PX5 = 0;
		double PX6 = 0;
		double PX7 = 0;
		double PX8 = 0;
		double PX9 = 0;
		double PX10 = 0;
		double PX11 = 0;
		double PX12 = 0;
		double PX13 = 0;
		double PY1 = 0;
		double PY2 = 0;
		double PY3 = 0;
		double PY4 = 0;
		double PY5 = 0;
		double PY6 = 0;
		double Chrdyz = 0;
		double Chrdxz = 0;
		double Chrdxy = 0;
		double b = 0;
		double Beti = 0;
		double Alpha = 0;
		double qx = 0;
		double qy = 0;
		double qz = 0;
		double vd = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double r1 = 0;
		double pos_y = 0;
		double pos_x = 0;
		String Viewcmd = "";
		double Qj = 0;
		double r = 0;
		double Yaw1 = 0;
		double Y1 = 0;
		double z = 0;
		double pointZ = 0;
		double NSCtron = 0;
		double pointX = 0;
		double Cyr = 0;
		double Cxr = 0;
		double om = 0;
		// The counter goes up first, so the first call after a reset sees 1, and every == and
		// range test below uses the new value.
		WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun = WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun + 1;
		WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		// The projectile distance grows by 2 per call, whatever the counter does; starting from 0
		// it is 10 on the fifth call. This method only ever adds to it.
		WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun = WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun + 2;
		WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		// First shockwave, at counter 5, centred on origin + direction × 2.
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun == 5) {
			{
				Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
						+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 2),
						(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
								+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 2),
						(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
								+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 2));
				// Collects every entity whose box meets a cube of half-size 2.5 around the centre,
				// nearest first; only Mob instances are moved below.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob) {
						// Velocity is replaced, not added: −2 × (centre − position) equals 2 ×
						// (position − centre). A mob 1.5 east of and 1 below the centre gets (3,
						// −2, 0), so it is pushed away, and harder the farther out it stands
						// inside the box.
						entityiterator.m_20256_(new Vec3(
								-2 * ((WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
										+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 2) - entityiterator.m_20185_()),
								-2 * ((WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
										+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 2) - entityiterator.m_20186_()),
								-2 * ((WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
										+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 2) - entityiterator.m_20189_())));
					}
				}
			}
			// Sound goes to the same point as the kick, but the two branches handle it
			// differently.
			if (world instanceof Level _level) {
				// On the server, playSound with a null player sends the sound to nearby players.
				// BlockPos.m_274561_ floors the point, so the sound sits on the block corner, not
				// the exact centre.
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 2),
									(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
											+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 2),
									(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
											+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 2)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
				} else {
					// The client branch plays the sound only locally, at the exact doubles; the
					// final false turns off distance delay.
					_level.m_7785_(
							(WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 2),
							(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 2),
							(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 2),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Second shockwave at counter 20, on origin + direction × 12, with a smaller box and a
		// weaker push.
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun == 20) {
			{
				Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
						+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 12),
						(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
								+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 12),
						(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
								+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 12));
				// Half-size 2.25 here, down from 2.5 at counter 5.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob) {
						// Same outward kick as at counter 5 but scaled by 1.5: a mob 2 above the
						// centre gets (0, 3, 0).
						entityiterator.m_20256_(new Vec3(
								-1.5 * ((WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
										+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 12) - entityiterator.m_20185_()),
								-1.5 * ((WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
										+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 12) - entityiterator.m_20186_()),
								-1.5 * ((WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
										+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 12) - entityiterator.m_20189_())));
					}
				}
			}
			// Same server/client sound split as at counter 5, at the 12 point.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 12),
									(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
											+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 12),
									(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
											+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 12)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(
							(WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 12),
							(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 12),
							(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 12),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Third and last shockwave at counter 30, on origin + direction × 22.
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun == 30) {
			{
				Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
						+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 22),
						(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
								+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 22),
						(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
								+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 22));
				// Half-size 2, the smallest of the three shockwave boxes.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob) {
						// Factor 1, so the new speed equals the mob's offset from the centre: 1
						// block west gives (−1, 0, 0).
						entityiterator.m_20256_(new Vec3(
								-1 * ((WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
										+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 22) - entityiterator.m_20185_()),
								-1 * ((WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
										+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 22) - entityiterator.m_20186_()),
								-1 * ((WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
										+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 22) - entityiterator.m_20189_())));
					}
				}
			}
			// Same sound pair again, at the 22 point.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 22),
									(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
											+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 22),
									(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
											+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 22)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(
							(WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 22),
							(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 22),
							(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 22),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Expanding smoke rings along the shot axis, rotated by yaw and pitch
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun <= 20 && WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun >= 1) {
			// Sweeps the angle from 0 to 2π in one-degree steps, about 360 particles per ring per
			// call. Floating-point accumulation decides whether 2π itself is reached.
			for (Qj = 0; Qj <= 2 * Math.PI; Qj += 1 * Math.PI / 180) {
				// r and Y1 are the ring point in the ring's own flat frame: radius 2 at Qj = 90°
				// gives r ≈ 0 and Y1 = 2.
				r = WaifuOfGodModVariables.WorldVariables.get(world).radi_rail_gun * Math.cos(Qj);
				Y1 = WaifuOfGodModVariables.WorldVariables.get(world).radi_rail_gun * Math.sin(Qj);
				// The flat point goes into the world as r·u + Y1·w, with u = (cos yaw, 0, sin yaw)
				// and w = (−sin yaw·sin pitch, cos pitch, cos yaw·sin pitch). With yaw = pitch = 0
				// the ring lies in the x–y plane. Math.sin and Math.cos take yaw and pitch as
				// radians. Each point is one particle with zero spread and zero speed.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(),
							WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 2 + r * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun)
									- Y1 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 2 + Y1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 2 + r * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun)
									+ Y1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							1, 0, 0, 0, 0);
			}
			// The radius grows after drawing. Starting from 0, the counter-1 ring is a single
			// point and the counter-20 ring has radius 4.75.
			WaifuOfGodModVariables.WorldVariables.get(world).radi_rail_gun = WaifuOfGodModVariables.WorldVariables.get(world).radi_rail_gun + 0.25;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		// Second ring, on origin + direction × 5, drawn for counters 11–20 with radi_2_rail_gun.
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun <= 20 && WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun >= 11) {
			for (Qj = 0; Qj <= 2 * Math.PI; Qj += 1 * Math.PI / 180) {
				r = WaifuOfGodModVariables.WorldVariables.get(world).radi_2_rail_gun * Math.cos(Qj);
				Y1 = WaifuOfGodModVariables.WorldVariables.get(world).radi_2_rail_gun * Math.sin(Qj);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(),
							WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 5 + r * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun)
									- Y1 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 5 + Y1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 5 + r * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun)
									+ Y1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							1, 0, 0, 0, 0);
			}
			// From 0 at counter 11 it is drawn at 2.25 on counter 20, after ten draws.
			WaifuOfGodModVariables.WorldVariables.get(world).radi_2_rail_gun = WaifuOfGodModVariables.WorldVariables.get(world).radi_2_rail_gun + 0.25;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		// Third ring, on origin + direction × 12, drawn for counters 16–30 (the test is > 15) with
		// radi_3_rail_gun.
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun <= 30 && WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun > 15) {
			for (Qj = 0; Qj <= 2 * Math.PI; Qj += 1 * Math.PI / 180) {
				r = WaifuOfGodModVariables.WorldVariables.get(world).radi_3_rail_gun * Math.cos(Qj);
				Y1 = WaifuOfGodModVariables.WorldVariables.get(world).radi_3_rail_gun * Math.sin(Qj);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(),
							WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 12 + r * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun)
									- Y1 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 12 + Y1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 12 + r * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun)
									+ Y1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							1, 0, 0, 0, 0);
			}
			// This method never sets radi_3_rail_gun or radi_4_rail_gun back to 0; each of their
			// draws starts from the value they already hold.
			WaifuOfGodModVariables.WorldVariables.get(world).radi_3_rail_gun = WaifuOfGodModVariables.WorldVariables.get(world).radi_3_rail_gun + 0.25;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		// Fourth ring, on origin + direction × 15, for counters 20–30. At counter 20 the first
		// four ring windows all overlap.
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun <= 30 && WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun >= 20) {
			for (Qj = 0; Qj <= 2 * Math.PI; Qj += 1 * Math.PI / 180) {
				r = WaifuOfGodModVariables.WorldVariables.get(world).radi_4_rail_gun * Math.cos(Qj);
				Y1 = WaifuOfGodModVariables.WorldVariables.get(world).radi_4_rail_gun * Math.sin(Qj);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(),
							WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 15 + r * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun)
									- Y1 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 15 + Y1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 15 + r * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun)
									+ Y1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							1, 0, 0, 0, 0);
			}
			// Over eleven draws from counter 20 to 30 this adds 2.75 to radi_4_rail_gun.
			WaifuOfGodModVariables.WorldVariables.get(world).radi_4_rail_gun = WaifuOfGodModVariables.WorldVariables.get(world).radi_4_rail_gun + 0.25;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		// Fifth ring reuses radi_rail_gun, on origin + direction × 22, for counters 25–35. After
		// the reset at counter 21 its radius runs from 0 to 2.5 over these eleven draws.
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun <= 35 && WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun >= 25) {
			for (Qj = 0; Qj <= 2 * Math.PI; Qj += 1 * Math.PI / 180) {
				r = WaifuOfGodModVariables.WorldVariables.get(world).radi_rail_gun * Math.cos(Qj);
				Y1 = WaifuOfGodModVariables.WorldVariables.get(world).radi_rail_gun * Math.sin(Qj);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(),
							WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 22 + r * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun)
									- Y1 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 22 + Y1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 22 + r * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun)
									+ Y1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							1, 0, 0, 0, 0);
			}
			// Shares its growth with the first ring's variable, which is why the counter-21 reset
			// must happen before counter 25.
			WaifuOfGodModVariables.WorldVariables.get(world).radi_rail_gun = WaifuOfGodModVariables.WorldVariables.get(world).radi_rail_gun + 0.25;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		// Sixth ring reuses radi_2_rail_gun, on origin + direction × 25, for counters 30–35. After
		// the counter-21 reset it is drawn at 0 through 1.25.
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun <= 35 && WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun >= 30) {
			for (Qj = 0; Qj <= 2 * Math.PI; Qj += 1 * Math.PI / 180) {
				r = WaifuOfGodModVariables.WorldVariables.get(world).radi_2_rail_gun * Math.cos(Qj);
				Y1 = WaifuOfGodModVariables.WorldVariables.get(world).radi_2_rail_gun * Math.sin(Qj);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(),
							WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * 25 + r * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun)
									- Y1 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * 25 + Y1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * 25 + r * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun)
									+ Y1 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_rail_gun) * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_rail_gun),
							1, 0, 0, 0, 0);
			}
			// Grows the shared second radius; no other ring window draws it between counters 21
			// and 30, so it stays at 0 until here.
			WaifuOfGodModVariables.WorldVariables.get(world).radi_2_rail_gun = WaifuOfGodModVariables.WorldVariables.get(world).radi_2_rail_gun + 0.25;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		{
			// The centre uses v_rail_gun − 2, which is last call's projectile point, because the
			// distance was already raised by 2 at the top.
			Vec3 _center = new Vec3(
					(WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
							+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * (WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun - 2)),
					(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
							+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * (WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun - 2)),
					(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
							+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * (WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun - 2)));
			// Half-size 2 around that trailing point.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// Nearest first, though each mob here is handled the same way.
			for (Entity entityiterator : _entfound) {
				// Mobs whose persistent double "type" is 1 are skipped; CompoundTag reads a
				// missing key as 0, so untagged mobs are affected.
				if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
					// Adds 1.5 × (vector_x/y/z_rail_gun) to the current velocity rather than
					// replacing it, so repeated hits stack. A mob moving (0, −0.08, 0) with vector
					// (1, 0, 0) ends at (1.5, −0.08, 0).
					entityiterator.m_20256_(
							new Vec3((entityiterator.m_20184_().m_7096_()
									+ WaifuOfGodModVariables.WorldVariables.get(world).vector_x_rail_gun * 1.5), (entityiterator.m_20184_().m_7098_()
											+ WaifuOfGodModVariables.WorldVariables.get(world).vector_y_rail_gun * 1.5),
									(entityiterator.m_20184_().m_7094_()
											+ WaifuOfGodModVariables.WorldVariables.get(world).vector_z_rail_gun * 1.5)));
				}
			}
		}
		// Runs a particle command from a silent, permission-level-4 source placed at the current
		// projectile point, so ~ ~ ~ resolves there. Force mode sends the 20 particles to every
		// player.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(
									(WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
											+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun
													* WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun),
									(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
											+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun
													* WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun),
									(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
											+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun
													* WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun)),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"particle waifu_of_god:pro_j_rail_gun ~ ~ ~ 0.15 0.15 0.15 0.025 20 force @a");
		// Smoke one step behind, at v_rail_gun − 1: 13 particles with a tighter 0.1 spread and
		// slower 0.01 speed.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(
							(WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun
											* (WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun - 1)),
							(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun
											* (WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun - 1)),
							(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun
											* (WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun - 1))),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"particle waifu_of_god:smoke_pro_j_rail_gun ~ ~ ~ 0.1 0.1 0.1 0.01 13 force @a");
		{
			// Hit zone centred on the current projectile point.
			Vec3 _center = new Vec3(
					(WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
							+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun),
					(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
							+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun),
					(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
							+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun));
			// Half-size 1, smaller than the push zone, so a mob can be shoved without being hit.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// A mob can match more than one of the three tests below, and each one applies on its
			// own.
			for (Entity entityiterator : _entfound) {
				// AgeableMob is a subtype of Mob, so this branch takes only non-ageable mobs not
				// tagged type 1.
				if ((entityiterator instanceof Mob) && !(entityiterator instanceof AgeableMob)
						&& !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
					// Deals 30 damage of the waifu_of_god:loi_than_damage type, looked up in the
					// level's registry access on every hit.
					entityiterator.m_6469_(new DamageSource(
							world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))),
							30);
					// Also removes 1% of max health
					if (entityiterator instanceof LivingEntity _entity2) {
						// Health is read again after the hit: with max health 200 and 150 left
						// after the damage, the result is 150 − 2 = 148.
						_entity2.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0f)
								- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0f) * 0.01));
					}
				}
				// Ageable mobs take a flat 10 with no type check and no health cut, so a type-1
				// ageable mob is still hit.
				if (entityiterator instanceof AgeableMob) {
					// Same damage type as the 30-point hit, built anew for each entity.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 10);
				}
				// Every Mob not tagged type 1, ageable or not, gets the MobEffects.f_19597_
				// effect.
				if ((entityiterator instanceof Mob)
						&& !(entityiterator.getPersistentData().m_128459_("type") == 1) && entityiterator instanceof LivingEntity _entity) {
					// Only when the entity's own level is not client-side: 60 ticks at amplifier
					// 2, with the ambient and visible flags off.
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, false, false));
				}
			}
		}
		// At counter 35 the run ends with an explosion at the current point. This test must run
		// before the counter reset further down, which clears the counter in this same call.
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun == 35) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Power 4; ExplosionInteraction.NONE leaves blocks in place.
					_level.m_254849_(null,
							(WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun),
							(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun),
							(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun),
							4, Level.ExplosionInteraction.NONE);
				}
			}
		}
		// The probe point scales the direction by the counter, not by v_rail_gun. If v started at
		// 0 together with the counter, v = 2 × counter, so the probe sits half as far out as the
		// projectile. If m_60815_ holds for the block state there, the counter drops to 0.
		if ((world.m_8055_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
				+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun),
				(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
						+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun),
				(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
						+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun))))
				.m_60815_()) {
			// A mid-sequence reset: the next call starts again at counter 1 while v_rail_gun keeps
			// growing.
			WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun = 0;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		// When the block at the current projectile point passes m_60815_, a blast goes off there;
		// this repeats on every call while that holds.
		if ((world.m_8055_(BlockPos.m_274561_(
				(WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
						+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun),
				(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
						+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun),
				(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
						+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun))))
				.m_60815_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Power 2 with no block interaction, half the counter-35 blast.
					_level.m_254849_(null,
							(WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun),
							(WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun),
							(WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
									+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun),
							2, Level.ExplosionInteraction.NONE);
				}
			}
		}
		// Zeroes the first two ring radii once their first windows are over, so the fifth and
		// sixth rings regrow from 0. This is skipped if an earlier reset keeps the counter from
		// reaching 21.
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun == 21) {
			WaifuOfGodModVariables.WorldVariables.get(world).radi_rail_gun = 0;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			WaifuOfGodModVariables.WorldVariables.get(world).radi_2_rail_gun = 0;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		// By now this call has already run the counter-35 explosion, the last ring draws, and the
		// damage pass.
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun == 35) {
			WaifuOfGodModVariables.WorldVariables.get(world).time_rail_gun = 0;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		// Runs whenever v_rail_gun is non-negative, on every call, whatever the counter is.
		if (WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun >= 0) {
			// c1X, c1Y and Chrdyx hold the x, y and z of the current projectile point; Chrdyx is
			// the z value.
			c1X = (WaifuOfGodModVariables.WorldVariables.get(world).x2_rail_gun
					+ WaifuOfGodModVariables.WorldVariables.get(world).x_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun);
			c1Y = (WaifuOfGodModVariables.WorldVariables.get(world).y2_rail_gun
					+ WaifuOfGodModVariables.WorldVariables.get(world).y_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun);
			Chrdyx = (WaifuOfGodModVariables.WorldVariables.get(world).z2_rail_gun
					+ WaifuOfGodModVariables.WorldVariables.get(world).z_rail_gun * WaifuOfGodModVariables.WorldVariables.get(world).v_rail_gun);
			// Spawn block displays of the surface blocks within radius 2 of the projectile
			for (x1 = -2; x1 <= 2; x1 += 1) {
				// Walks a 5 × 5 × 5 cube of whole-block offsets around that point.
				for (y1 = -2; y1 <= 2; y1 += 1) {
					for (z1 = -2; z1 <= 2; z1 += 1) {
						// Keeps only offsets within distance 2, which gives 33 of the 125 cells:
						// (1,1,1) at about 1.73 is kept, (2,1,0) at about 2.24 is not.
						vd = Math.sqrt((x1 * x1) + (y1 * y1) + (z1 * z1));
						if (vd <= 2) {
							// Skips a cell if any block display meets a 1.25-wide cube around it,
							// so repeated calls at the same spot add no copies. The cube is
							// shifted by −0.5 in x and z to match where displays are summoned.
							if ((world.m_6443_(Display.BlockDisplay.class,
									AABB.m_165882_(new Vec3((c1X + x1 - 0.5), (c1Y + y1), (Chrdyx + z1 - 0.5)), 1.25, 1.25, 1.25), e -> true)
									.isEmpty())) {
								// Only surface cells pass: the cell's block must not be
								// Blocks.f_50016_ (air), and the block directly above must be.
								// m_274561_ floors the doubles, so c1X + x1 = 10.7 reads block x
								// 10.
								if (world.m_8055_(BlockPos.m_274561_(c1X + x1, c1Y + y1 + 1, Chrdyx + z1)).m_60734_() == Blocks.f_50016_
										&& world.m_8055_(BlockPos.m_274561_(c1X + x1, c1Y + y1, Chrdyx + z1)).m_60734_() != Blocks.f_50016_) {
									// Only a ServerLevel can run the summon; the tagging scan
									// below runs either way.
									if (world instanceof ServerLevel _level) {
										// Summons a block_display showing that block's registry
										// id, named "Chan Dong", at the cell shifted −0.5 in x and
										// z and raised 0.25. The silent level-4 source puts ~ ~ ~
										// on that spot.
										_level.m_7654_().m_129892_()
												.m_230957_(
														new CommandSourceStack(CommandSource.f_80164_,
																new Vec3(c1X + x1 - 0.5, c1Y + y1 + 0.25, Chrdyx + z1 - 0.5), Vec2.f_82462_,
																_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
														"summon minecraft:block_display ~ ~ ~ {block_state:{Name:\""
																+ ForgeRegistries.BLOCKS
																		.getKey(world.m_8055_(BlockPos.m_274561_(c1X + x1, c1Y + y1, Chrdyx + z1)).m_60734_())
																		.toString()
																+ "\"},CustomName:'{\"text\":\"Chan Dong\"}'}");
									}
									{
										// After each summon, scans the projectile point for
										// displays with that name and tags those not yet tagged.
										Vec3 _center = new Vec3(c1X, c1Y, Chrdyx);
										// A radius of 3.5 reaches past the ball of radius 2 plus
										// the −0.5 shift.
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											// block_rail reads 0 when absent, so only untagged
											// displays match, and a display keeps its first tag on
											// later scans.
											if (entityiterator instanceof Display.BlockDisplay && entityiterator.m_5446_().getString().equals("Chan Dong")
													&& entityiterator.getPersistentData().m_128459_("block_rail") == 0) {
												// Stores a random 1 or 2 as a double; Mth.m_216271_
												// includes both ends, and each call makes a fresh
												// RandomSource.
												entityiterator.getPersistentData()
														.m_128347_("block_rail", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
