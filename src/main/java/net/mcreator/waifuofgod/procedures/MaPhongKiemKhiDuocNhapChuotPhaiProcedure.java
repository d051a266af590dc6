/*
 * When the entity's main hand holds the TIEN_HUYET_KIEM item, the procedure marches a ray from
 * 1.625 blocks above its feet along its look direction, up to 60 blocks, and records the point
 * where it first finds an eligible mob. On a hit, it puts the item on cooldown for players and
 * spawns TIEN_HUYET_KIEM_PROJECTILE entities on an arc beside and above the entity. It then hands
 * the recorded point to nearby projectiles that have not yet been given one. Persistent data
 * carries the angles, direction, hit point and ready flag between these steps.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.TienHuyetKiemProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MaPhongKiemKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double i1 = 0;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.TIEN_HUYET_KIEM.get()) {
			// Angles are stored in radians for the trigonometry below.
			entity.getPersistentData().putDouble("yaw", (Math.toRadians(entity.getYRot())));
			entity.getPersistentData().putDouble("pitch", (Math.toRadians(entity.getXRot())));
			// Unit look vector: yaw 0 with pitch 0 gives (0, 0, 1), facing +Z; a pitch of 90
			// degrees gives (0, -1, 0), straight down.
			entity.getPersistentData().putDouble("x1_tien_huyet", (-1 * Math.sin(entity.getPersistentData().getDouble("yaw")) * Math.cos(entity.getPersistentData().getDouble("pitch"))));
			entity.getPersistentData().putDouble("y1_tien_huyet", (-1 * Math.sin(entity.getPersistentData().getDouble("pitch"))));
			entity.getPersistentData().putDouble("z1_tien_huyet", (Math.cos(entity.getPersistentData().getDouble("yaw")) * Math.cos(entity.getPersistentData().getDouble("pitch"))));
			// Steps of 0.25 up to 60 give at most 241 sample points, each probed with a box
			// reaching 0.25 blocks around it.
			for (; i1 <= 60; i1 += 0.25) {
				{
					Vec3 _center = new Vec3(entity.getX() + entity.getPersistentData().getDouble("x1_tien_huyet") * i1, entity.getY() + 1.625 + entity.getPersistentData().getDouble("y1_tien_huyet") * i1,
							entity.getZ() + entity.getPersistentData().getDouble("z1_tien_huyet") * i1);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.25), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob)) {
							// Mobs marked type 1 or waifu 1 are passed over and do not stop the
							// ray.
							if (!(entityiterator.getPersistentData().getDouble("type") == 1) && !(entityiterator.getPersistentData().getDouble("waifu") == 1)) {
								entity.getPersistentData().putDouble("x2_tien_huyet", (entity.getX() + entity.getPersistentData().getDouble("x1_tien_huyet") * i1));
								entity.getPersistentData().putDouble("y2_tien_huyet", (entity.getY() + 1.625 + entity.getPersistentData().getDouble("y1_tien_huyet") * i1));
								entity.getPersistentData().putDouble("z2_tien_huyet", (entity.getZ() + entity.getPersistentData().getDouble("z1_tien_huyet") * i1));
								// Setting ready to 13 is the signal that ends the march and gates
								// the spawning below.
								entity.getPersistentData().putDouble("ready", 13);
							}
						}
					}
				}
				if (entity.getPersistentData().getDouble("ready") == 13) {
					break;
				}
			}
			if (entity.getPersistentData().getDouble("ready") == 13) {
				if (entity instanceof Player _player) {
					ItemCooldowns _cooldowns = _player.getCooldowns();
					_cooldowns.addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 40);
				}
				// phi2 steps by a third of pi across the upper half circle. It gives rx1 and ry1
				// on a circle of radius 2: at phi2 0 these are (2, 0), and at pi/3 about (1,
				// 1.73).
				for (; phi2 <= Math.PI; phi2 += Math.PI / 3) {
					rx1 = 2 * Math.cos(phi2);
					ry1 = 2 * Math.sin(phi2);
					if (world instanceof ServerLevel _level) {
						// Each position is one block ahead along the horizontal facing (pitch is
						// ignored), shifted sideways by rx1 and raised by 2 plus ry1. With yaw 0
						// and phi2 0, that is x + 2, y + 2, z + 1. BlockPos.containing then snaps
						// it to a block.
						Entity entityToSpawn = WaifuOfGodModEntities.TIEN_HUYET_KIEM_PROJECTILE.get()
								.spawn(_level,
										BlockPos.containing(
												(entity.getX() + (-1 * Math.sin(entity.getPersistentData().getDouble("yaw")) * Math.cos(0) + rx1 * Math.cos(entity.getPersistentData().getDouble("yaw"))
														- ry1 * Math.sin(entity.getPersistentData().getDouble("yaw")) * Math.sin(0))),
												(entity.getY() + 2 + (-1 * Math.sin(0) + ry1 * Math.cos(0))),
												(entity.getZ() + (Math.cos(entity.getPersistentData().getDouble("yaw")) * Math.cos(0) + rx1 * Math.sin(entity.getPersistentData().getDouble("yaw"))
														+ ry1 * Math.cos(entity.getPersistentData().getDouble("yaw")) * Math.sin(0)))),
										MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Gives each spawned projectile a random yaw.
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
				}
				{
					// This search is centred on the passed x, y + 2, z, not on the entity's
					// current position.
					Vec3 _center = new Vec3(x, y + 2, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof TienHuyetKiemProjectileEntity) {
							// Only projectiles whose live is still 0 take the new hit point, so
							// ones already set to 1 keep their earlier target.
							if (entityiterator.getPersistentData().getDouble("live") == 0) {
								entityiterator.getPersistentData().putDouble("live", 1);
								entityiterator.getPersistentData().putDouble("x2_tien_huyet", entity.getPersistentData().getDouble("x2_tien_huyet"));
								entityiterator.getPersistentData().putDouble("y2_tien_huyet", entity.getPersistentData().getDouble("y2_tien_huyet"));
								entityiterator.getPersistentData().putDouble("z2_tien_huyet", entity.getPersistentData().getDouble("z2_tien_huyet"));
							}
						}
					}
				}
			}
		}
	}
}
