/*
 * Advances a timed thunder attack by one step per call and keeps all of its state in the caster's
 * persistent data: a tick counter, a start point (god_thunder_x/y/z_start), two growing radii and
 * a duration term god_thunder_dis. From tick 1, six points on a widening circle damage mobs,
 * remove loose non-living entities and sometimes call lightning. From tick 8, a second widening
 * ring made of six arcs damages mobs and flings them away from the start point. Both phases stop
 * after tick 30 + god_thunder_dis / 2, and at that point the counter and god_thunder_mode_attack
 * are cleared.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ThunderAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rx1 = 0;
		double ry1 = 0;
		double rx2 = 0;
		double ry2 = 0;
		double phi2 = 0;
		double phi1 = 0;
		// The counter is incremented before any check, so a counter starting at 0 makes the first
		// active tick 1.
		entity.getPersistentData().putDouble("god_thunder_tick", (entity.getPersistentData().getDouble("god_thunder_tick") + 1));
		// Limit example: god_thunder_dis 20 gives 30 + 10 = 40, so this phase runs on ticks 1 to
		// 40 and the second phase runs on ticks 8 to 40.
		if (entity.getPersistentData().getDouble("god_thunder_tick") <= 30 + entity.getPersistentData().getDouble("god_thunder_dis") / 2 && entity.getPersistentData().getDouble("god_thunder_tick") > 0) {
			// Angles go from 0 up to 5π/3 in steps of π/3, placing points at radius
			// rad_god_thunder around the start point in the X/Z plane; Y stays at the start
			// height.
			for (phi2 = 0; phi2 <= 5 * Math.PI / 3; phi2 += Math.PI / 3) {
				rx2 = entity.getPersistentData().getDouble("rad_god_thunder") * Math.cos(phi2);
				ry2 = entity.getPersistentData().getDouble("rad_god_thunder") * Math.sin(phi2);
				// The command runs from a null source with permission level 4 and suppressed
				// output, so it needs no player and prints nothing; force @a shows the particles
				// to all players even at long range.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getPersistentData().getDouble("god_thunder_x_start") + rx2), entity.getPersistentData().getDouble("god_thunder_y_start"), (entity.getPersistentData().getDouble("god_thunder_z_start") + ry2)), Vec2.ZERO, _level, 4, "", Component.literal(""),
									_level.getServer(), null).withSuppressedOutput(),
							"particle waifu_of_god:elec_particle ~ ~ ~ 0.1 1 0.1 0.01 4 force @a");
				{
					final Vec3 _center = new Vec3((entity.getPersistentData().getDouble("god_thunder_x_start") + rx2), entity.getPersistentData().getDouble("god_thunder_y_start"), (entity.getPersistentData().getDouble("god_thunder_z_start") + ry2));
					// The search box is a cube of side 4 + rad/10 centred on the point, so radius
					// 10 gives a 5-block cube; sorting by distance only sets the order in which
					// hits are applied.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((4 + entity.getPersistentData().getDouble("rad_god_thunder") / 10) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("type") != 1)) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) * 0.005));
							// getHolderOrThrow throws if waifu_of_god:loi_than_damage is not in
							// the damage type registry.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))), 100);
						}
						// Any other non-living entity in range, such as dropped items or
						// projectiles, is removed on the server; lightning bolts and falling
						// blocks are kept, so the bolts spawned below are not wiped on the next
						// step.
						if (!(entityiterator instanceof LivingEntity || entityiterator instanceof LightningBolt || entityiterator instanceof FallingBlockEntity)) {
							if (!entityiterator.level().isClientSide())
								entityiterator.discard();
						}
					}
				}
				// rad_god_thunder moves in exact steps of 0.25, so starting from 0 it is a
				// multiple of 7 on every 28th call, and on those calls all six points get a bolt.
				if (entity.getPersistentData().getDouble("rad_god_thunder") % 7 == 0) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.LIGHTNING_BOLT.spawn(_level, BlockPos.containing((entity.getPersistentData().getDouble("god_thunder_x_start") + rx2), entity.getPersistentData().getDouble("god_thunder_y_start"), (entity.getPersistentData().getDouble("god_thunder_z_start") + ry2)), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
				}
			}
			// The circle widens by 0.25 blocks per call, so after 40 calls it has grown by 10.
			entity.getPersistentData().putDouble("rad_god_thunder", (entity.getPersistentData().getDouble("rad_god_thunder") + 0.25));
		}
		if (entity.getPersistentData().getDouble("god_thunder_tick") <= 30 + entity.getPersistentData().getDouble("god_thunder_dis") / 2 && entity.getPersistentData().getDouble("god_thunder_tick") >= 8) {
			// The step π / (6 × rad_2_god_thunder) keeps points about π/6 ≈ 0.52 blocks apart
			// along the arc at any radius, so radius 2 gives steps of π/12; a radius of 0 makes
			// the step infinite, and only the first point, at the start point itself, is visited.
			for (phi1 = (Math.PI / 12); phi1 <= 2 * Math.PI; phi1 += (Math.PI / (6 * entity.getPersistentData().getDouble("rad_2_god_thunder")))) {
				rx1 = entity.getPersistentData().getDouble("rad_2_god_thunder") * Math.cos(phi1);
				ry1 = entity.getPersistentData().getDouble("rad_2_god_thunder") * Math.sin(phi1);
				// leave gaps between the ring segments
				if (!(phi1 / (Math.PI / 12) > 3 && phi1 / (Math.PI / 12) < 5) && !(phi1 / (Math.PI / 12) > 7 && phi1 / (Math.PI / 12) < 9) && !(phi1 / (Math.PI / 12) > 11 && phi1 / (Math.PI / 12) < 13) && !(phi1 / (Math.PI / 12) > 15 && phi1 / (Math.PI / 12) < 17)
						&& !(phi1 / (Math.PI / 12) > 19 && phi1 / (Math.PI / 12) < 21) && !(phi1 / (Math.PI / 12) > 23 && phi1 / (Math.PI / 12) < 25)) {
					{
						final Vec3 _center = new Vec3((entity.getPersistentData().getDouble("god_thunder_x_start") + rx1), entity.getPersistentData().getDouble("god_thunder_y_start"), (entity.getPersistentData().getDouble("god_thunder_z_start") + ry1));
						// This cube is smaller than in the first phase: its side is 2 + rad/10, so
						// radius 10 gives 3 blocks.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((2 + entity.getPersistentData().getDouble("rad_2_god_thunder") / 10) / 2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().getDouble("type") != 1) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))), 25);
								// Velocity is replaced rather than added: it is 0.25 times the
								// offset from the start point, pointing away from it, so a mob 4
								// blocks east and 2 above gets (1, 0.5, 0).
								entityiterator.setDeltaMovement(new Vec3(-0.25 * (entity.getPersistentData().getDouble("god_thunder_x_start") - entityiterator.getX()), -0.25 * (entity.getPersistentData().getDouble("god_thunder_y_start") - entityiterator.getY()), -0.25 * (entity.getPersistentData().getDouble("god_thunder_z_start") - entityiterator.getZ())));
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getPersistentData().getDouble("god_thunder_x_start") + rx1), entity.getPersistentData().getDouble("god_thunder_y_start"), (entity.getPersistentData().getDouble("god_thunder_z_start") + ry1)), Vec2.ZERO, _level, 4, "", Component.literal(""),
										_level.getServer(), null).withSuppressedOutput(),
								"particle waifu_of_god:pro_j_rail_gun ~ ~ ~ 0.2 0.2 0.2 0.01 3 force @a");
				}
			}
			// The ring widens by 0.25 per call, independently of rad_god_thunder.
			entity.getPersistentData().putDouble("rad_2_god_thunder", (entity.getPersistentData().getDouble("rad_2_god_thunder") + 0.25));
		}
		// Resets once the tick reaches or passes the limit. If god_thunder_dis is odd the limit
		// ends in .5, so the reset happens on the first tick past it; the earlier blocks still
		// stop once tick passes the limit.
		if (entity.getPersistentData().getDouble("god_thunder_tick") >= 30 + entity.getPersistentData().getDouble("god_thunder_dis") / 2) {
			// Only the tick and the mode are cleared; rad_god_thunder and rad_2_god_thunder keep
			// their final values.
			entity.getPersistentData().putDouble("god_thunder_tick", 0);
			entity.getPersistentData().putDouble("god_thunder_mode_attack", 0);
		}
	}
}
