/*
 * Draws particle rings and six-pointed stars on the server, each in a plane square to the
 * direction an entity faces. First the entity's two rotation angles are turned into radians and
 * then into a unit facing vector. All five values are written into the player-variables capability
 * and synced, and every later step reads them back from there. Three independent groups follow,
 * each switched on by a non-zero radi3, radi2 or radi. The radi3 group is centred against the
 * facing vector (multipliers −1 and −1.5). The radi2 and radi groups are centred along it, at
 * distance_Gaunt − 0.5 and distance_Gaunt.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static execute entry point and keeps no state of its own, so everything that
 * lasts between calls goes through the capability fields.
 */
public class CircleGodGauntletProcedure {
	/**
	 * Callers pass the level to spawn into and the entity whose rotation and capability drive the
	 * pattern. The facing data is recomputed on every call, so repeated calls make the pattern
	 * follow the entity as it turns; nothing is returned.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity leaves nothing to read rotation or capability from, so the method stops
		// before it writes any state.
		if (entity == null)
			return;
		// Ring angle in radians, stepped one degree at a time from 0 up to 2π. The radi3 and radi
		// groups use it; the radi2 group uses phi2.
		double phi = 0;
		// rx and ry are a ring point's two plane coordinates before it is mapped into the world.
		// For radius r they are r·cos(phi) and r·sin(phi).
		double rx = 0;
		double ry = 0;
		double r1 = 0;
		double distance = 0;
		double r2 = 0;
		// rx2 and ry2 hold the same kind of plane coordinates for the smaller inner ring of the
		// radi3 group.
		double rx2 = 0;
		double ry2 = 0;
		// Separate angle for the radi2 ring; it covers the same 0 to 2π range as phi.
		double phi2 = 0;
		double height = 0;
		// The dinhx and dinhy values are star corners in plane coordinates, measured from the
		// star's middle. The first coordinate runs along the horizontal in-plane axis and the
		// second along the tilted one. They are filled twice: first from radi3, later from radi.
		double dinhx1 = 0;
		double dinhy1 = 0;
		double dinhx2 = 0;
		double dinhy2 = 0;
		double dinhx3 = 0;
		// dinhz3 is used as the second plane coordinate of corner 3, the same role dinhy plays for
		// the other corners.
		double dinhz3 = 0;
		// vertx, verty and vertz hold each star corner in world coordinates; the edge loops
		// interpolate between pairs of them.
		double vertx1 = 0;
		double verty1 = 0;
		double vertz1 = 0;
		double vertx2 = 0;
		double verty2 = 0;
		double vertz2 = 0;
		double vertx3 = 0;
		double verty3 = 0;
		double vertz3 = 0;
		// Fraction along a star edge: 0 at the start corner, and near 1 at the end corner.
		double i = 0;
		double dinhx4 = 0;
		double dinhy4 = 0;
		double dinhx5 = 0;
		double dinhy5 = 0;
		double dinhx6 = 0;
		double dinhy6 = 0;
		double vertx4 = 0;
		double verty4 = 0;
		double vertz4 = 0;
		double vertx5 = 0;
		double verty5 = 0;
		double vertz5 = 0;
		double vertx6 = 0;
		double verty6 = 0;
		double vertz6 = 0;
		double CenterX1 = 0;
		double CenterY1 = 0;
		double CenterZ1 = 0;
		{
			// Converts the rotation from m_146908_ from degrees to radians (× π/180) and keeps it
			// as yaw_shield; 90 degrees becomes about 1.5708. Math.sin and Math.cos expect
			// radians, so without this step every later angle would be wrong.
			double _setval = entity.m_146908_() * (Math.PI / 180);
			// The value is captured in _setval first because a lambda may only use effectively
			// final locals. ifPresent runs the write only when the entity has the capability;
			// otherwise nothing is stored.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.yaw_shield = _setval;
				// syncPlayerVariables is called after each single field write, so the five blocks
				// here call it five times per execution.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Same degree-to-radian conversion for the value from m_146909_, kept as pitch_shield.
			// It has to be stored before the three blocks below, because they read both angles
			// back from the capability rather than from locals.
			double _setval = entity.m_146909_() * (Math.PI / 180);
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.pitch_shield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// x part of the facing vector: −sin(yaw)·cos(pitch). Yaw 0 with pitch 0 gives 0; yaw
			// 90° with pitch 0 gives −1. When the capability is absent, orElse reads a new default
			// PlayerVariables instead, so the result comes from that object's fields and not from
			// the values just written.
			double _setval = -1 * Math
					.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.yaw_shield)
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)
					* 1;
			// Stored as x_shield; later points add x_shield times a multiplier to move their
			// centre along the facing direction.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x_shield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// y part: −sin(pitch), which does not depend on yaw. Pitch 0 gives 0, and pitch 90°
			// gives −1, so the vector then points straight down the world y axis.
			double _setval = -1 * Math
					.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.pitch_shield)
					* 1;
			// Stored as y_shield for the same centre offsets.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.y_shield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// z part: cos(yaw)·cos(pitch). The three parts have length 1, since sin²y·cos²p +
			// sin²p + cos²y·cos²p = cos²p + sin²p = 1. For yaw 0 and pitch 0 the vector is (0, 0,
			// 1). Because it is unit length, a multiplier such as −1.5 moves a centre exactly 1.5
			// blocks.
			double _setval = Math
					.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.yaw_shield)
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)
					* 1;
			// Stored as z_shield. After this block all five values the drawing reads are set, and
			// nothing below writes to the capability again.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.z_shield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The radi3 group is drawn only when radi3 is non-zero. A negative radi3 also passes this
		// test, and its ring is the same circle: r·cos and r·sin with a negative r simply start on
		// the opposite side.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi3 != 0) {
			// Steps by π/180, one degree. The bound 2π is compared against a sum built up in
			// floating point, so rounding decides whether a final point lands on 2π. Either way
			// the loop makes about 360 points, and when that final point is made it coincides with
			// the first.
			for (phi = 0; phi <= 2 * Math.PI; phi += Math.PI / 180) {
				// Plane coordinates of this ring point at radius radi3; for radi3 = 2 and phi =
				// 90°, rx is about 0 and ry is 2.
				rx = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi3
						* Math.cos(phi);
				ry = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi3
						* Math.sin(phi);
				// Particles are spawned only in a ServerLevel; on any other LevelAccessor the loop
				// still runs but emits nothing. Each point maps (rx, ry) into the world: x gains
				// rx·cos(yaw) − ry·sin(yaw)·sin(pitch), y gains ry·cos(pitch), and z gains
				// rx·sin(yaw) + ry·cos(yaw)·sin(pitch). These two axes have unit length and are at
				// right angles to each other and to the facing vector, so the ring stays round.
				// The centre is 1.625 above the entity's y and one block against the facing
				// vector.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(),
							(entity.m_20185_()
									+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield * -1 + rx
											* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
									- ry * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
											* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							(entity.m_20186_() + 1.625
									+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield * -1 + ry
											* Math.cos(
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							(entity.m_20189_()
									+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield * -1 + rx
											* Math.sin(
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
									+ ry
											* Math.cos(
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
											* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							1, 0, 0, 0, 0);
			}
			// Inside the enclosing radi3 block this test holds again, since nothing between the
			// two tests writes radi3. The star below is therefore drawn with every radi3 ring.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi3 != 0) {
				// Corner 1 lies straight along the tilted in-plane axis at distance radi3 from the
				// centre, at plane point (0, r), so it touches the radi3 ring.
				dinhx1 = 0;
				dinhy1 = 1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.radi3;
				// Corner 2 is at 210 degrees on the same circle: (−r·cos30°, −r·sin30°), which is
				// about (−1.732, −1) for r = 2.
				dinhx2 = -1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.radi3 * Math.cos(30 * Math.PI / 180);
				// −r·sin30° is −r/2, so corners 2 and 3 sit half a radius below the centre along
				// the tilted axis.
				dinhy2 = -1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.radi3 * Math.sin(30 * Math.PI / 180);
				// Corner 3 is at 330 degrees: (r·cos30°, −r·sin30°). Corners 1, 2 and 3 are thus
				// 120 degrees apart and form an equilateral triangle with side r·√3, about 3.46
				// for r = 2.
				dinhx3 = 1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.radi3 * Math.cos(30 * Math.PI / 180);
				// dinhz3 is fed into the mapping below in the slot that dinhy takes for the other
				// corners.
				dinhz3 = -1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.radi3 * Math.sin(30 * Math.PI / 180);
				// World x of corner 1. It uses the ring's mapping with (dinhx1, dinhy1) in place
				// of (rx, ry) and the same centre one block against the facing vector, so the star
				// is inscribed in the radi3 ring. At yaw and pitch 0 the sin(yaw) factor is 0, so
				// vertx1 equals the entity's x plus x_shield·−1, which is 0.
				vertx1 = entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield * -1 + dinhx1
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
						- dinhy1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
								* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// World y of corner 1. At pitch 0, cos(pitch) is 1 and y_shield is 0, so for radi3
				// = 2 this is the entity's y + 1.625 + 2 = y + 3.625.
				verty1 = entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield * -1 + dinhy1
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// World z of corner 1. At yaw and pitch 0 the facing vector is (0, 0, 1), so
				// z_shield·−1 puts the corner one block behind the entity's z, and the in-plane
				// terms add nothing.
				vertz1 = entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield * -1 + dinhx1
						* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
						+ dinhy1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
								* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// Corners 2 and 3 repeat corner 1's formulas with only their plane coordinates
				// changed. That is what keeps the triangle in the ring's plane.
				vertx2 = entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield * -1 + dinhx2
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
						- dinhy2 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
								* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// For yaw and pitch 0 and radi3 = 2, verty2 works out to the entity's y + 1.625 −
				// 1 = y + 0.625.
				verty2 = entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield * -1 + dinhy2
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// At yaw and pitch 0 this equals vertz1, since every corner then lies in one plane
				// of constant z.
				vertz2 = entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield * -1 + dinhx2
						* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
						+ dinhy2 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
								* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// vertx3 takes dinhz3 where the others take dinhy. At yaw and pitch 0 with radi3 =
				// 2 it is the entity's x + 1.732, the mirror of vertx2 at x − 1.732.
				vertx3 = entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield * -1 + dinhx3
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
						- dinhz3 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
								* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// verty3 equals verty2 because dinhz3 and dinhy2 are both −r·sin30°, so edge 2→3
				// runs along the horizontal in-plane axis.
				verty3 = entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield * -1 + dinhz3
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// Last corner of the first triangle; all three are set before the edge loop reads
				// them.
				vertz3 = entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield * -1 + dinhx3
						* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
						+ dinhz3 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
								* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// Corners 4 to 6 mirror the first triangle through the centre, (0, −r),
				// (−r·cos30°, r·sin30°) and (r·cos30°, r·sin30°), so together the two triangles
				// form a six-pointed star. In this group they are sized by radi3, like corners 1
				// to 3, so the two triangles always have the same size.
				dinhx4 = 0;
				// dinhy4 = −radi3 is the negative of dinhy1, so corners 1 and 4 are the star's two
				// tips along the tilted axis, 2·radi3 apart.
				dinhy4 = -1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.radi3;
				// dinhx5 is about −1.732 for radi3 = 2, the same as dinhx2. Corners 5 and 2 differ
				// only in the sign of their second coordinate.
				dinhx5 = -1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.radi3 * Math.cos(30 * Math.PI / 180);
				// r·sin30° = r/2, which is +1 for radi3 = 2.
				dinhy5 = 1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.radi3 * Math.sin(30 * Math.PI / 180);
				// dinhx6 repeats dinhx3, so corners 6 and 3 are likewise mirrors across the
				// horizontal in-plane axis.
				dinhx6 = 1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.radi3 * Math.cos(30 * Math.PI / 180);
				// dinhy6 = r/2 puts corners 5 and 6 on one line parallel to the horizontal
				// in-plane axis; at pitch 0 this is the top edge of the second triangle.
				dinhy6 = 1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.radi3 * Math.sin(30 * Math.PI / 180);
				// Corners 4 to 6 use the same centre as corners 1 to 3 (x_shield * -1). Both
				// triangles of this star therefore share one plane whatever radi3 is.
				vertx4 = entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield * -1 + dinhx4
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
						- dinhy4 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
								* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// With yaw and pitch 0 and radi3 = 2, verty4 is y + 1.625 − 2 = y − 0.375, below
				// the entity's own y.
				verty4 = entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield * -1 + dinhy4
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// dinhy4's z term carries cos(yaw)·sin(pitch), so once pitch is non-zero the lower
				// tip also shifts in z at yaw 0, following the tilt of the plane.
				vertz4 = entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield * -1 + dinhx4
						* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
						+ dinhy4 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
								* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// Corner 5: at yaw and pitch 0 with radi3 = 2, vertx5 is the entity's x − 1.732,
				// directly above corner 2.
				vertx5 = entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield * -1 + dinhx5
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
						- dinhy5 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
								* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// verty5 is y + 1.625 + 1 = y + 2.625 in that same example, whereas verty2 was y +
				// 0.625.
				verty5 = entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield * -1 + dinhy5
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				vertz5 = entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield * -1 + dinhx5
						* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
						+ dinhy5 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
								* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// Corner 6 mirrors corner 5 across the tilted axis: x + 1.732 in the yaw and pitch
				// 0 example.
				vertx6 = entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield * -1 + dinhx6
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
						- dinhy6 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
								* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// verty6 equals verty5, since dinhy5 and dinhy6 are both r·sin30°.
				verty6 = entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield * -1 + dinhy6
						* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// Final corner. All six world positions now exist, and the loop below only reads
				// them.
				vertz6 = entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield * -1 + dinhx6
						* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
						+ dinhy6 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
								* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
				// Walks i up from 0 in steps of 0.02, about fifty points per edge. 0.02 has no
				// exact binary form, so rounding decides whether i reaches exactly 1. That end
				// point is the start of the next edge anyway.
				for (i = 0; i <= 1; i += 0.02) {
					// Edge 1→2 by linear interpolation: at i = 0.5 the particle sits at the
					// midpoint of the two corners. After the position come count 1, x, y and z
					// spread of 0, and speed 0, so each call places a single particle exactly on
					// the line.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), vertx1 + i * (vertx2 - vertx1),
								verty1 + i * (verty2 - verty1), vertz1 + i * (vertz2 - vertz1), 1, 0, 0, 0, 0);
					// Edge 2→3, the side opposite corner 1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), vertx2 + i * (vertx3 - vertx2),
								verty2 + i * (verty3 - verty2), vertz2 + i * (vertz3 - vertz2), 1, 0, 0, 0, 0);
					// Edge 3→1 closes the first triangle; its start, corner 3, is the end of the
					// previous edge.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), vertx3 + i * (vertx1 - vertx3),
								verty3 + i * (verty1 - verty3), vertz3 + i * (vertz1 - vertz3), 1, 0, 0, 0, 0);
					// Edge 4→5 begins the second triangle in the same pass, so both triangles are
					// drawn together.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), vertx4 + i * (vertx5 - vertx4),
								verty4 + i * (verty5 - verty4), vertz4 + i * (vertz5 - vertz4), 1, 0, 0, 0, 0);
					// Edge 5→6, the side opposite corner 4.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), vertx5 + i * (vertx6 - vertx5),
								verty5 + i * (verty6 - verty5), vertz5 + i * (vertz6 - vertz5), 1, 0, 0, 0, 0);
					// Edge 6→4 closes the second triangle. With six edges per step, this star
					// takes about three hundred FIRE_2 particles.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), vertx6 + i * (vertx4 - vertx6),
								verty6 + i * (verty4 - verty6), vertz6 + i * (vertz4 - vertz6), 1, 0, 0, 0, 0);
				}
			}
			// inner ring at two thirds of radi3, pushed further back along the look direction
			for (phi = 0; phi <= 2 * Math.PI; phi += Math.PI / 180) {
				// For radi3 = 3 the inner radius is 2. This ring runs only inside the radi3 block,
				// after the star.
				rx2 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi3
						/ 1.5 * Math.cos(phi);
				ry2 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi3
						/ 1.5 * Math.sin(phi);
				// The −1.5 multiplier keeps the same in-plane axes, so this ring is parallel to
				// the outer ring and star. At yaw and pitch 0 it sits at the entity's z − 1.5,
				// while they sit at z − 1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
							(entity.m_20185_()
									+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield * -1.5 + rx2
											* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
									- ry2 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
											* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							(entity.m_20186_() + 1.625
									+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield * -1.5 + ry2
											* Math.cos(
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							(entity.m_20189_()
									+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield * -1.5 + rx2
											* Math.sin(
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
									+ ry2
											* Math.cos(
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
											* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							1, 0, 0, 0, 0);
			}
		}
		// The radi2 group is independent of the radi3 group: it has its own non-zero test and
		// draws whether or not the others do.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi2 != 0) {
			// Uses phi2 with the same one-degree step. It overwrites rx and ry, which the radi3
			// shapes no longer need.
			for (phi2 = 0; phi2 <= 2 * Math.PI; phi2 += Math.PI / 180) {
				// Plane coordinates at radius radi2; for example, radi2 = 1.5 and phi2 = 0 give rx
				// = 1.5 and ry = 0.
				rx = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi2
						* Math.cos(phi2);
				ry = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi2
						* Math.sin(phi2);
				// A single SMALLGOD_2 ring whose centre moves along the facing vector by
				// distance_Gaunt − 0.5 instead of a fixed amount. With distance_Gaunt = 3 and yaw
				// and pitch 0, the centre is at the entity's z + 2.5, half a block nearer the
				// entity than the radi rings below.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
							(entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield
									* ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt - 0.5) + rx
											* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
									- ry * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
											* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							(entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield
									* ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt
									- 0.5) + ry * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							(entity.m_20189_()
									+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield
											* ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt
									- 0.5) + rx * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
									+ ry
											* Math.cos(
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
											* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							1, 0, 0, 0, 0);
			}
		}
		// The radi group draws two rings and a star, all centred distance_Gaunt along the facing
		// vector.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi != 0) {
			// First ring of this group; it reuses phi with the same step.
			for (phi = 0; phi <= 2 * Math.PI; phi += Math.PI / 180) {
				// Radius is radi + 0.5; for radi = 2 that is 2.5, half a block outside the FIRE_2
				// ring that follows.
				rx = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi + 0.5)
						* Math.cos(phi);
				ry = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi + 0.5)
						* Math.sin(phi);
				// The centre adds x_shield·distance_Gaunt and its y and z partners. With
				// distance_Gaunt = 3 and yaw and pitch 0 it lies at the entity's z + 3. The
				// in-plane mapping is the one every other shape uses.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
							(entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield
									* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + rx
											* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
									- ry * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
											* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							(entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield
									* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + ry
											* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							(entity.m_20189_()
									+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield
											* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + rx
											* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
									+ ry
											* Math.cos(
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
											* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							1, 0, 0, 0, 0);
			}
			// Second ring around the same centre at exactly radi. For radi = 2 the two rings bound
			// a band from 2 to 2.5 in their shared plane.
			for (phi = 0; phi <= 2 * Math.PI; phi += Math.PI / 180) {
				rx = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi
						* Math.cos(phi);
				ry = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).radi
						* Math.sin(phi);
				// FIRE_2 is used for this ring, while the radi3 group used it for its star. The
				// particle types of ring and star are swapped between the two groups.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(),
							(entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield
									* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + rx
											* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
									- ry * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
											* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							(entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield
									* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + ry
											* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							(entity.m_20189_()
									+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield
											* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + rx
											* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
									+ ry
											* Math.cos(
													(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
											* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield)),
							1, 0, 0, 0, 0);
			}
			// The star corners are rebuilt from radi, overwriting the radi3 values in the same
			// variables. The radi3 star was drawn earlier in the method, so it no longer needs
			// them.
			dinhx1 = 0;
			// Corner 1 at (0, radi), the top tip touching the FIRE_2 ring of radius radi.
			dinhy1 = 1
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.radi;
			// Corners 2 and 3 use the same 210 and 330 degree positions as before, now scaled by
			// radi; for radi = 2, dinhx2 is about −1.732.
			dinhx2 = -1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.radi * Math.cos(30 * Math.PI / 180);
			// dinhy2 = −radi/2, which is −1 for radi = 2.
			dinhy2 = -1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.radi * Math.sin(30 * Math.PI / 180);
			dinhx3 = 1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.radi * Math.cos(30 * Math.PI / 180);
			// dinhz3 again stands as corner 3's second plane coordinate.
			dinhz3 = -1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.radi * Math.sin(30 * Math.PI / 180);
			// Same mapping as the radi3 star, but the centre term is x_shield·distance_Gaunt
			// instead of x_shield·−1, so this star lies in the plane of the radi rings.
			vertx1 = entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhx1
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
					- dinhy1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// Worked case: yaw and pitch 0, radi = 2 and distance_Gaunt = 3 put corner 1 at the
			// entity's (x, y + 3.625, z + 3).
			verty1 = entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhy1
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// z of corner 1 is z + 3 in the worked case, because dinhx1 is 0 and sin(pitch) is 0.
			vertz1 = entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhx1
					* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
					+ dinhy1
							* Math.cos(
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// Corner 2 in the worked case: x − 1.732.
			vertx2 = entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhx2
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
					- dinhy2 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// y + 1.625 − 1 = y + 0.625 in the worked case.
			verty2 = entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhy2
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// z + 3, like every corner when yaw and pitch are 0.
			vertz2 = entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhx2
					* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
					+ dinhy2
							* Math.cos(
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// Corner 3 in the worked case: x + 1.732, with dinhz3 in the tilted-axis slot.
			vertx3 = entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhx3
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
					- dinhz3 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// y + 0.625 in the worked case, level with corner 2.
			verty3 = entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhz3
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			vertz3 = entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhx3
					* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
					+ dinhz3
							* Math.cos(
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// The second triangle again mirrors the first through the centre, now at radius radi.
			dinhx4 = 0;
			// dinhy4 = −radi, which is −2 in the worked case.
			dinhy4 = -1
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.radi;
			// dinhx5 equals dinhx2 and dinhx6 equals dinhx3, so corners 5 and 6 mirror corners 2
			// and 3 across the horizontal in-plane axis.
			dinhx5 = -1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.radi * Math.cos(30 * Math.PI / 180);
			dinhy5 = 1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.radi * Math.sin(30 * Math.PI / 180);
			dinhx6 = 1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.radi * Math.cos(30 * Math.PI / 180);
			dinhy6 = 1 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.radi * Math.sin(30 * Math.PI / 180);
			// The world positions of corners 4 to 6 use the distance_Gaunt centre, matching
			// corners 1 to 3 of this star.
			vertx4 = entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhx4
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
					- dinhy4 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// Worked case: y + 1.625 − 2 = y − 0.375.
			verty4 = entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhy4
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			vertz4 = entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhx4
					* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
					+ dinhy4
							* Math.cos(
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// Corner 5 in the worked case: x − 1.732.
			vertx5 = entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhx5
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
					- dinhy5 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// verty5 is y + 2.625 in the worked case, two blocks above corner 2.
			verty5 = entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhy5
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			vertz5 = entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhx5
					* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
					+ dinhy5
							* Math.cos(
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// Corner 6 in the worked case: x + 1.732, level with corner 5.
			vertx6 = entity.m_20185_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).x_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhx6
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
					- dinhy6 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			verty6 = entity.m_20186_() + 1.625 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhy6
					* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// Last corner; the loop below reads all six and writes nothing back.
			vertz6 = entity.m_20189_() + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).z_shield
					* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).distance_Gaunt + dinhx6
					* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
					+ dinhy6
							* Math.cos(
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_shield)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).pitch_shield);
			// Same edge walk as the radi3 star, about fifty steps per edge, but with SMALLGAUNTLET
			// particles.
			for (i = 0; i <= 1; i += 0.02) {
				// Edge 1→2. At i = 0.5 in the worked case the particle is at about (x − 0.866, y +
				// 2.125, z + 3).
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), vertx1 + i * (vertx2 - vertx1),
							verty1 + i * (verty2 - verty1), vertz1 + i * (vertz2 - vertz1), 1, 0, 0, 0, 0);
				// Edge 2→3; in the worked case it runs level at y + 0.625 from x − 1.732 to x +
				// 1.732.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), vertx2 + i * (vertx3 - vertx2),
							verty2 + i * (verty3 - verty2), vertz2 + i * (vertz3 - vertz2), 1, 0, 0, 0, 0);
				// Edge 3→1 closes the first triangle.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), vertx3 + i * (vertx1 - vertx3),
							verty3 + i * (verty1 - verty3), vertz3 + i * (vertz1 - vertz3), 1, 0, 0, 0, 0);
				// Edge 4→5 starts the second triangle in the same step.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), vertx4 + i * (vertx5 - vertx4),
							verty4 + i * (verty5 - verty4), vertz4 + i * (vertz5 - vertz4), 1, 0, 0, 0, 0);
				// Edge 5→6 runs level at y + 2.625 in the worked case.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), vertx5 + i * (vertx6 - vertx5),
							verty5 + i * (verty6 - verty5), vertz5 + i * (vertz6 - vertz5), 1, 0, 0, 0, 0);
				// Edge 6→4 closes the star. This is the last drawing step; the method ends after
				// this loop.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), vertx6 + i * (vertx4 - vertx6),
							verty6 + i * (verty4 - verty6), vertz6 + i * (vertz4 - vertz6), 1, 0, 0, 0, 0);
			}
		}
	}
}
