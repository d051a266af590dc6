/*
 * Handles a right-click with the KHONG_SON_AN item in the main hand. The first time for an entity,
 * it spawns a KhongSonAnProjectileEntity one block above the user on the server. It then binds any
 * unowned projectile near that point to the user by copying over the user's UUID, name_tong_mon,
 * buff_canh_gioi and the held item's block_spec_0 tag. The persistent flag summon_khong_son_an
 * limits this to one spawn, because this procedure never sets it back to 0. On every such click,
 * projectiles owned by the user with type_attack 0 within 150 blocks on each axis get accept_magic
 * set to 4.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.KhongSonAnProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KhongSonAnKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the main hand counts. A non-living entity is given an empty stack, so it never
		// matches and nothing happens.
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.KHONG_SON_AN.get()) {
			if (entity.getPersistentData().getDouble("summon_khong_son_an") == 0) {
				// The flag is set before the spawn and outside the ServerLevel check, so it is
				// also set on a client-side call, where nothing is spawned.
				entity.getPersistentData().putDouble("summon_khong_son_an", 1);
				if (world instanceof ServerLevel _level) {
					// The spawn point is floored to a block position, while the search below uses
					// exact coordinates at the same height, so the new projectile falls inside the
					// search cube.
					Entity entityToSpawn = ((EntityType) WaifuOfGodModEntities.KHONG_SON_AN_PROJECTILE.get()).spawn(_level,
							BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY() + 1, entity.getZ());
					// inflate(1.5) around a single point gives a 3-block cube centred one block
					// above the user. Sorting by squared distance means the nearest unowned
					// projectiles are claimed first, though every match in the cube is claimed.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// An empty DATA_uuid_source marks a projectile that nobody owns yet.
						// Projectiles that already have an owner are left as they are.
						if (entityiterator instanceof KhongSonAnProjectileEntity
								&& (entityiterator instanceof KhongSonAnProjectileEntity ? ((KhongSonAnProjectileEntity) entityiterator).getEntityData()
										.get(KhongSonAnProjectileEntity.DATA_uuid_source) : "").equals("")) {
							if (entityiterator instanceof KhongSonAnProjectileEntity _datEntSetStr)
								_datEntSetStr.getEntityData().set(KhongSonAnProjectileEntity.DATA_uuid_source, entity.getStringUUID());
							if (entityiterator instanceof KhongSonAnProjectileEntity _datEntSetStr)
								_datEntSetStr.getEntityData().set(KhongSonAnProjectileEntity.DATA_name_tong_mon,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
							// name_tong_mon comes from the player-variables capability. If that is
							// absent, a fresh PlayerVariables default is used, so entities without
							// it still get a value.
							entityiterator.getPersistentData().putString("name_tong_mon", (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
							entityiterator.setCustomName(Component.literal((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
							// Size 2 is what the visual-scale procedure returns once type_attack
							// is no longer 0.
							if (entityiterator instanceof KhongSonAnProjectileEntity _datEntSetI)
								_datEntSetI.getEntityData().set(KhongSonAnProjectileEntity.DATA_size, 2);
							if (entityiterator instanceof KhongSonAnProjectileEntity _datEntSetI)
								_datEntSetI.getEntityData().set(KhongSonAnProjectileEntity.DATA_x1, 1);
							entityiterator.getPersistentData().putDouble("buff_canh_gioi", entity.getPersistentData().getDouble("buff_canh_gioi"));
							// The held item's tag is created if missing, and then block_spec_0
							// reads as false.
							entityiterator.getPersistentData().putBoolean(("block_spec_" + 0),
									(entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean(("block_spec_" + 0)));
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// inflate(150) makes a 300-block cube. This block runs on every click with the
				// item, not only on the first one.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(300 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A projectile matches only if its DATA_uuid_source equals this user's UUID
					// string and its type_attack is 0. Other entity types give an empty owner
					// string and cannot match.
					if ((entityiterator instanceof KhongSonAnProjectileEntity ? ((KhongSonAnProjectileEntity) entityiterator).getEntityData()
							.get(KhongSonAnProjectileEntity.DATA_uuid_source) : "").equals(entity.getStringUUID())
							&& (entityiterator instanceof KhongSonAnProjectileEntity ? (int) ((KhongSonAnProjectileEntity) entityiterator).getEntityData()
									.get(KhongSonAnProjectileEntity.DATA_type_attack) : 0) == 0) {
						entityiterator.getPersistentData().putDouble("accept_magic", 4);
					}
				}
			}
		}
	}
}
