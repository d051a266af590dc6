/*
 * Spreads particles, a ground-shock call and an area effect over a set of points in one call, with
 * every input read from the caster's persistent data. Callers must fill that data in beforehand,
 * and nothing is written back. Each point is a centre (x/y/z_thien_con plus the *_thien_con_dis
 * values scaled by dis_thien_con) shifted by a signed offset along a direction built from
 * yaw_thien_con and pitch_thien_con. At each point the code runs two particle commands sized from
 * radias_thien_con and calls RungChan6Procedure. It then pushes and damages nearby mobs, and
 * removes nearby non-living entities other than falling blocks and item or block displays.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ThienConProcedure {
	/**
	 * Returns at once for a null caster. The particle commands need a ServerLevel, but the shock
	 * call and the entity pass run on any LevelAccessor.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// test and test2 are declared outside the loop, so each keeps its value from one pass to
		// the next.
		String test = "";
		String test2 = "";
		double r1 = 0;
		double r2 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double z = 0;
		double x = 0;
		double tgphislide = 0;
		double luc_khong_gian_back = 0;
		double tgdaxuat = 0;
		double loc = 0;
		// The step is π / (1.5·R), with R = radias_thien_con, so successive angles sit R·step ≈
		// 2.09 blocks apart on the circle whatever R is. R = 10 gives a step of π/15 and about 31
		// angles from 0 to 2π. With R = 0 the step is infinite, so the body runs once at angle 0.
		for (double index0 = 0; index0 <= Math.PI * 2; index0 = index0 + Math.PI / (1.5 * entity.getPersistentData().getDouble("radias_thien_con"))) {
			x = entity.getPersistentData().getDouble("radias_thien_con") * Math.cos(index0);
			z = entity.getPersistentData().getDouble("radias_thien_con") * Math.sin(index0);
			// cos(π/2) evaluates to about 6e-17, so r1 is effectively zero and r2 equals
			// R·cos(angle). Each point is therefore offset by r2, between -R and R, along the unit
			// vector (-sin yaw·sin pitch, cos pitch, cos yaw·sin pitch).
			r1 = x * Math.cos(Math.PI * (1.0 / 2));
			r2 = x * Math.sin(Math.PI * (1.0 / 2));
			// The spread s = 0.2 + 0.04R is rounded into one of four half-block bands. For
			// example, R = 10 gives s = 0.6 and test = "0.75". When s falls outside (0, 2], test
			// keeps the value set on an earlier pass.
			if ((0.2 + 0.04 * entity.getPersistentData().getDouble("radias_thien_con")) <= 2 && (0.2 + 0.04 * entity.getPersistentData().getDouble("radias_thien_con")) > 1.5) {
				test = "1.75";
			} else if ((0.2 + 0.04 * entity.getPersistentData().getDouble("radias_thien_con")) <= 1.5 && (0.2 + 0.04 * entity.getPersistentData().getDouble("radias_thien_con")) > 1) {
				test = "1.25";
			} else if ((0.2 + 0.04 * entity.getPersistentData().getDouble("radias_thien_con")) <= 1 && (0.2 + 0.04 * entity.getPersistentData().getDouble("radias_thien_con")) > 0.5) {
				test = "0.75";
			} else if ((0.2 + 0.04 * entity.getPersistentData().getDouble("radias_thien_con")) <= 0.5 && (0.2 + 0.04 * entity.getPersistentData().getDouble("radias_thien_con")) > 0) {
				test = "0.25";
			}
			// The command runs from a source at the computed point, with permission level 4 and
			// suppressed output, so ~ ~ ~ resolves to that point. Speed is 0 and the count is 3 +
			// round(R/2), which is 8 for R = 10. "force @a" shows the particles to every player at
			// any range.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getPersistentData().getDouble("x_thien_con") + entity.getPersistentData().getDouble("x_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con"))
						+ (r1 * Math.cos(entity.getPersistentData().getDouble("yaw_thien_con")) - r2 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_con")) * Math.sin(entity.getPersistentData().getDouble("pitch_thien_con"))),
						(entity.getPersistentData().getDouble("y_thien_con") + entity.getPersistentData().getDouble("y_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con")) + (r2 * Math.cos(entity.getPersistentData().getDouble("pitch_thien_con"))),
						(entity.getPersistentData().getDouble("z_thien_con") + entity.getPersistentData().getDouble("z_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con"))
								+ (r1 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_con")) + r2 * Math.cos(entity.getPersistentData().getDouble("yaw_thien_con")) * Math.sin(entity.getPersistentData().getDouble("pitch_thien_con")))),
						Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"particle waifu_of_god:smoke_rail_gun ~ ~ ~ " + test + " " + test + " " + test + " 0 " + new java.text.DecimalFormat("##").format((3l + Math.round(0.5 * entity.getPersistentData().getDouble("radias_thien_con")))) + " force @a");
			}
			// The second spread s = 0.1 + 0.03R uses quarter-block bands. R = 10 gives s = 0.4, so
			// test2 = "0.4", and the count 2 + round(R/2) is 7.
			if ((0.1 + 0.03 * entity.getPersistentData().getDouble("radias_thien_con")) <= 1 && (0.1 + 0.03 * entity.getPersistentData().getDouble("radias_thien_con")) > 0.75) {
				test2 = "0.9";
			} else if ((0.1 + 0.03 * entity.getPersistentData().getDouble("radias_thien_con")) <= 0.75 && (0.1 + 0.03 * entity.getPersistentData().getDouble("radias_thien_con")) > 0.5) {
				test2 = "0.65";
			} else if ((0.1 + 0.03 * entity.getPersistentData().getDouble("radias_thien_con")) <= 0.5 && (0.1 + 0.03 * entity.getPersistentData().getDouble("radias_thien_con")) > 0.25) {
				test2 = "0.4";
			} else if ((0.1 + 0.03 * entity.getPersistentData().getDouble("radias_thien_con")) <= 0.25 && (0.1 + 0.03 * entity.getPersistentData().getDouble("radias_thien_con")) > 0) {
				test2 = "0.15";
			}
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getPersistentData().getDouble("x_thien_con") + entity.getPersistentData().getDouble("x_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con"))
						+ (r1 * Math.cos(entity.getPersistentData().getDouble("yaw_thien_con")) - r2 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_con")) * Math.sin(entity.getPersistentData().getDouble("pitch_thien_con"))),
						(entity.getPersistentData().getDouble("y_thien_con") + entity.getPersistentData().getDouble("y_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con")) + (r2 * Math.cos(entity.getPersistentData().getDouble("pitch_thien_con"))),
						(entity.getPersistentData().getDouble("z_thien_con") + entity.getPersistentData().getDouble("z_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con"))
								+ (r1 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_con")) + r2 * Math.cos(entity.getPersistentData().getDouble("yaw_thien_con")) * Math.sin(entity.getPersistentData().getDouble("pitch_thien_con")))),
						Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"particle waifu_of_god:canh_gioi_vang ~ ~ ~ " + test2 + " " + test2 + " " + test2 + " 0 " + new java.text.DecimalFormat("##").format((2l + Math.round(0.5 * entity.getPersistentData().getDouble("radias_thien_con")))) + " force @a");
			}
			// Unlike the particle position, the y here and in the entity search adds
			// y_thien_con_dis times (dis_thien_con + 0.5). That moves these points an extra half
			// step along the vertical part of the stored direction.
			RungChan6Procedure.execute(world, 1.5, -2.5,
					((entity.getPersistentData().getDouble("x_thien_con") + entity.getPersistentData().getDouble("x_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con"))
							+ (r1 * Math.cos(entity.getPersistentData().getDouble("yaw_thien_con")) - r2 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_con")) * Math.sin(entity.getPersistentData().getDouble("pitch_thien_con")))),
					((entity.getPersistentData().getDouble("y_thien_con") + entity.getPersistentData().getDouble("y_thien_con_dis") * (entity.getPersistentData().getDouble("dis_thien_con") + 0.5))
							+ (r2 * Math.cos(entity.getPersistentData().getDouble("pitch_thien_con")))),
					((entity.getPersistentData().getDouble("z_thien_con") + entity.getPersistentData().getDouble("z_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con"))
							+ (r1 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_con")) + r2 * Math.cos(entity.getPersistentData().getDouble("yaw_thien_con")) * Math.sin(entity.getPersistentData().getDouble("pitch_thien_con")))));
			// Collects every entity in a 5×5×5 cube centred on the point, built as a zero-size box
			// inflated by 2.5 on each side, sorted nearest first by squared distance. Neighbouring
			// points are at most about 2.1 blocks apart, so one entity can fall in several cubes
			// and be handled several times in a single call.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class,
					new AABB(new Vec3((entity.getPersistentData().getDouble("x_thien_con") + entity.getPersistentData().getDouble("x_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con"))
									+ (r1 * Math.cos(entity.getPersistentData().getDouble("yaw_thien_con")) - r2 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_con")) * Math.sin(entity.getPersistentData().getDouble("pitch_thien_con"))),
							(entity.getPersistentData().getDouble("y_thien_con") + entity.getPersistentData().getDouble("y_thien_con_dis") * (entity.getPersistentData().getDouble("dis_thien_con") + 0.5))
									+ (r2 * Math.cos(entity.getPersistentData().getDouble("pitch_thien_con"))),
							(entity.getPersistentData().getDouble("z_thien_con") + entity.getPersistentData().getDouble("z_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con"))
									+ (r1 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_con")) + r2 * Math.cos(entity.getPersistentData().getDouble("yaw_thien_con")) * Math.sin(entity.getPersistentData().getDouble("pitch_thien_con")))),
							new Vec3((entity.getPersistentData().getDouble("x_thien_con") + entity.getPersistentData().getDouble("x_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con"))
											+ (r1 * Math.cos(entity.getPersistentData().getDouble("yaw_thien_con")) - r2 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_con")) * Math.sin(entity.getPersistentData().getDouble("pitch_thien_con"))),
									(entity.getPersistentData().getDouble("y_thien_con") + entity.getPersistentData().getDouble("y_thien_con_dis") * (entity.getPersistentData().getDouble("dis_thien_con") + 0.5))
											+ (r2 * Math.cos(entity.getPersistentData().getDouble("pitch_thien_con"))),
									(entity.getPersistentData().getDouble("z_thien_con") + entity.getPersistentData().getDouble("z_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con"))
											+ (r1 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_con")) + r2 * Math.cos(entity.getPersistentData().getDouble("yaw_thien_con")) * Math.sin(entity.getPersistentData().getDouble("pitch_thien_con")))))
							.inflate(2.5 / 1),
					e -> true).stream().sorted((new Object() {
						// Builds an ascending comparator on squared distance to (_x, _y, _z),
						// creating a fresh Vec3 for each comparison.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return (_entcnd1, _entcnd2) -> {
								return Double.compare(_entcnd1.distanceToSqr(new Vec3(_x, _y, _z)), _entcnd2.distanceToSqr(new Vec3(_x, _y, _z)));
							};
						}
					}.compareDistOf((entity.getPersistentData().getDouble("x_thien_con") + entity.getPersistentData().getDouble("x_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con"))
							+ (r1 * Math.cos(entity.getPersistentData().getDouble("yaw_thien_con")) - r2 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_con")) * Math.sin(entity.getPersistentData().getDouble("pitch_thien_con"))),
							(entity.getPersistentData().getDouble("y_thien_con") + entity.getPersistentData().getDouble("y_thien_con_dis") * (entity.getPersistentData().getDouble("dis_thien_con") + 0.5)) + (r2 * Math.cos(entity.getPersistentData().getDouble("pitch_thien_con"))),
							(entity.getPersistentData().getDouble("z_thien_con") + entity.getPersistentData().getDouble("z_thien_con_dis") * entity.getPersistentData().getDouble("dis_thien_con")) + (r1 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_con"))
									+ r2 * Math.cos(entity.getPersistentData().getDouble("yaw_thien_con")) * Math.sin(entity.getPersistentData().getDouble("pitch_thien_con")))))).toList()) {
				{
					// Mob is a LivingEntity subclass, so the health steps below always take their
					// LivingEntity branch and never use the -1 fallbacks. Mobs whose own "type"
					// value equals 1 are skipped entirely.
					if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1)) {
						// Velocity is replaced, not added to: each component becomes the caster's
						// stored vecto value plus 0.025.
						entityiterator.setDeltaMovement(new Vec3(
								entity.getPersistentData().getDouble("vecto_x_thien_con") + 0.025,
								entity.getPersistentData().getDouble("vecto_y_thien_con") + 0.025,
								entity.getPersistentData().getDouble("vecto_z_thien_con") + 0.025));
						// Mobs with canh_gioi of 13 or more lose 1% of max health directly plus a
						// 50-point indirect-magic hit. Others lose 7.5% plus a 100-point hit. For
						// a mob with 20 max health, that is 0.2 against 1.5 health before the hurt
						// call.
						if (entityiterator.getPersistentData().getDouble("canh_gioi") >= 13) {
							// setHealth skips armour and invulnerability, so this loss repeats for
							// every cube the mob lies in. The hurt call that follows goes through
							// the normal damage handling.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt0 ? _livEnt0.getHealth() : -1) - 0.01 * (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1)));
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.INDIRECT_MAGIC)), 50);
						} else {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt0 ? _livEnt0.getHealth() : -1) - 0.075 * (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1)));
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.INDIRECT_MAGIC)), 100);
						}
					}
					// Removes anything that is not living, not a falling block and not an item or
					// block display, such as dropped items or projectiles. The client-side check
					// limits removal to the server.
					if (!((entityiterator instanceof LivingEntity) || (entityiterator instanceof FallingBlockEntity) || (entityiterator instanceof Display.ItemDisplay) || (entityiterator instanceof Display.BlockDisplay))) {
						if (!entityiterator.level().isClientSide())
							entityiterator.discard();
					}
				}
			}
		}
	}
}
