/*
 * Runs each tick for an entity that circles a stored source point while shielding it. It keeps
 * fixed tags and clears effects, and counts "accept_magic" down, removing the entity with green
 * particles near the end. While "live" is nonzero and "accept_magic" is above 6, it moves along a
 * circle around x_source/z_source, 20 blocks below y_source. It then scans a 40-block column above
 * itself. Non-living, non-item entities in the column are discarded, and living ones are pushed
 * outward.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThachTruHoPhapTranTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double z1 = 0;
		double range = 40;
		double i1 = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		// These are rewritten every tick, so "type" stays 1 and this entity is always skipped by
		// its own push check further down.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			// It loses 0.5 per tick, so a value of 10 takes 18 ticks to reach 1.
			entity.getPersistentData().putDouble("accept_magic", (entity.getPersistentData().getDouble("accept_magic") - 0.5));
			// After a discard the method still runs to its end. The orbit block cannot run in that
			// same tick, though, because it needs "accept_magic" above 6.
			if (entity.getPersistentData().getDouble("accept_magic") <= 1) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entity.getX(), (entity.getY() + 20), entity.getZ(), 50, 1, 10, 1, 0.01);
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
		if (entity.getPersistentData().getDouble("live") != 0 && entity.getPersistentData().getDouble("accept_magic") > 6) {
			// For example, with radius 10, phi 0 and rad π/2, x1 is about 0 and z1 is 10.
			x1 = entity.getPersistentData().getDouble("radius") * Math.cos(entity.getPersistentData().getDouble("phi") + entity.getPersistentData().getDouble("rad"));
			z1 = entity.getPersistentData().getDouble("radius") * Math.sin(entity.getPersistentData().getDouble("phi") + entity.getPersistentData().getDouble("rad"));
			// With type_attack 1 the offsets are swapped, so in the example the entity lands at
			// x_source+10, z_source+0. With type 2 it lands at x_source+0, z_source+10. Any other
			// value leaves the position unchanged.
			if (entity.getPersistentData().getDouble("type_attack") == 1) {
				{
					Entity _ent = entity;
					_ent.teleportTo((entity.getPersistentData().getDouble("x_source") + z1), (entity.getPersistentData().getDouble("y_source") - 20), (entity.getPersistentData().getDouble("z_source") + x1));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_source") + z1), (entity.getPersistentData().getDouble("y_source") - 20), (entity.getPersistentData().getDouble("z_source") + x1), _ent.getYRot(),
								_ent.getXRot());
				}
			} else if (entity.getPersistentData().getDouble("type_attack") == 2) {
				{
					Entity _ent = entity;
					_ent.teleportTo((entity.getPersistentData().getDouble("x_source") + x1), (entity.getPersistentData().getDouble("y_source") - 20), (entity.getPersistentData().getDouble("z_source") + z1));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_source") + x1), (entity.getPersistentData().getDouble("y_source") - 20), (entity.getPersistentData().getDouble("z_source") + z1), _ent.getYRot(),
								_ent.getXRot());
				}
			}
			// The angle resets to 0 only once it has reached 2π. A step that overshoots is not
			// carried over, and a "speed" of 0 or less never reaches this reset.
			if (entity.getPersistentData().getDouble("rad") >= 2 * Math.PI) {
				entity.getPersistentData().putDouble("rad", 0);
			} else {
				entity.getPersistentData().putDouble("rad", (entity.getPersistentData().getDouble("rad") + entity.getPersistentData().getDouble("speed")));
			}
			// The look target sits at the entity's own height, so the facing is horizontal toward
			// the source. This runs before the scan so that getLookAngle below uses the new
			// facing.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES,
					new Vec3(entity.getPersistentData().getDouble("x_source"), entity.getY(), entity.getPersistentData().getDouble("z_source")));
			// i1 goes 0, 2, …, 38, which gives 20 boxes 4 blocks tall whose centres are 2 apart.
			// Together they cover from 2 below the entity to 40 above it, and each box overlaps
			// the next.
			for (; i1 < range; i1 += 2) {
				{
					Vec3 _center = new Vec3((entity.getX()), (entity.getY() + i1), (entity.getZ()));
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Dropped items are kept, and any other non-living entity in a box is
						// removed on the server side.
						if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof ItemEntity)) {
							if (!entityiterator.level().isClientSide())
								entityiterator.discard();
						}
						// Entities tagged boss 2 or type 1 are exempt, and that includes this
						// entity. Because the boxes overlap, a mob touching several of them is
						// pushed once per box in the same tick.
						if (entityiterator instanceof LivingEntity && (entityiterator.getPersistentData().getDouble("boss") != 2 && entityiterator.getPersistentData().getDouble("type") != 1)) {
							{
								Entity _ent = entityiterator;
								// A multiplier of -1.5 moves the target 1.5 blocks opposite the
								// look direction, away from the source point horizontally, and
								// keeps its height.
								_ent.teleportTo((entityiterator.getX() + ((entity.getLookAngle().x) * -1.5)), entityiterator.getY(), (entityiterator.getZ() + ((entity.getLookAngle().z) * -1.5)));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport((entityiterator.getX() + ((entity.getLookAngle().x) * -1.5)), entityiterator.getY(), (entityiterator.getZ() + ((entity.getLookAngle().z) * -1.5)), _ent.getYRot(),
											_ent.getXRot());
							}
						}
					}
				}
			}
		}
	}
}
