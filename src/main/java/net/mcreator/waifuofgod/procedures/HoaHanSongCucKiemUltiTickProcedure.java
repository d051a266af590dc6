/*
 * Advances a timer stored as cdr_ulti in the item's tag by one per call and acts on the window the
 * new value falls in. In 51 to 66 the wielder's yaw is pinned to its stored yaw. At exactly 58 a
 * ThienViemTanHonLienEntity is spawned one block to the side and stamped with the wielder's data.
 * Each window resets the timer to 0 at its own end.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThienViemTanHonLienEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HoaHanSongCucKiemUltiTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double x_look = 0;
		double y_look = 0;
		double z_look = 0;
		// The increment comes before any check, so the windows test the new value: a stored 57
		// becomes 58 and triggers the spawn in this same call.
		itemstack.getOrCreateTag().putDouble("cdr_ulti", itemstack.getOrCreateTag().getDouble("cdr_ulti") + 1);
		// Counting up from 0, the value resets at 41, so the 51 to 111 window is entered only when
		// the stored value is already 49 or more; a new value of 50 or of 120 to 130 matches no
		// branch and just keeps counting.
		if (itemstack.getOrCreateTag().getDouble("cdr_ulti") < 50 && itemstack.getOrCreateTag().getDouble("cdr_ulti") > 0) {
			if (itemstack.getOrCreateTag().getDouble("cdr_ulti") > 40) {
				itemstack.getOrCreateTag().putDouble("cdr_ulti", 0);
			}
		} else if (itemstack.getOrCreateTag().getDouble("cdr_ulti") < 120 && itemstack.getOrCreateTag().getDouble("cdr_ulti") > 50) {
			if (itemstack.getOrCreateTag().getDouble("cdr_ulti") <= 66) {
				// On each call from 51 to 66, fixed_tick is refreshed to 3 and the yaw, body, head
				// and stored rotation fields are all set to the persistent yaw, while pitch keeps
				// its current value.
				entity.getPersistentData().putDouble("fixed_tick", 3);
				{
					Entity _ent = entity;
					_ent.setYRot((float) entity.getPersistentData().getDouble("yaw"));
					_ent.setXRot(entity.getXRot());
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.f_19859_ = _ent.getYRot();
					_ent.f_19860_ = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.getYRot();
						_entity.f_20886_ = _entity.getYRot();
					}
				}
			}
			if (itemstack.getOrCreateTag().getDouble("cdr_ulti") == 58) {
				// Horizontal unit vector at yaw minus 90 degrees, with pitch ignored: for yaw 0 it
				// gives x_look 1 and z_look 0, one block toward +X.
				x_look = -1 * Math.sin(Math.toRadians(entity.getYRot() - 90)) * Math.cos(Math.toRadians(0));
				z_look = Math.cos(Math.toRadians(entity.getYRot() - 90)) * Math.cos(Math.toRadians(0));
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.THIEN_VIEM_TAN_HON_LIEN.get().spawn(_level, BlockPos.containing(entity.getX() + (x_look * 1), entity.getY() + 1.25, entity.getZ() + (z_look * 1)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// When the stamping loop below finds this entity, this random yaw is
						// replaced by the stored yaw.
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				{
					final Vec3 _center = new Vec3(entity.getX() + (x_look * 1), entity.getY() + 1.25, entity.getZ() + (z_look * 1));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only entities whose set_name_tong_mon is still empty are stamped, and
						// that field is written at the end of stamping.
						if (entityiterator instanceof ThienViemTanHonLienEntity && entityiterator.getPersistentData().getString("set_name_tong_mon").equals("")) {
							entityiterator.setCustomName(Component.literal(entity.getPersistentData().getString("name_tong_mon")));
							if (entityiterator instanceof ThienViemTanHonLienEntity _datEntSetI)
								_datEntSetI.getEntityData().set(ThienViemTanHonLienEntity.DATA_yaw, (int) entity.getPersistentData().getDouble("yaw"));
							entityiterator.getPersistentData().putDouble("live", 3);
							entityiterator.getPersistentData().putDouble("yt", entity.getY() + 1.25);
							{
								Entity _ent = entityiterator;
								_ent.setYRot((float) entity.getPersistentData().getDouble("yaw"));
								_ent.setXRot(0);
								_ent.setYBodyRot(_ent.getYRot());
								_ent.setYHeadRot(_ent.getYRot());
								_ent.f_19859_ = _ent.getYRot();
								_ent.f_19860_ = _ent.getXRot();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.getYRot();
									_entity.f_20886_ = _entity.getYRot();
								}
							}
							entityiterator.getPersistentData().putString("set_name_tong_mon", entity.getPersistentData().getString("name_tong_mon"));
							entityiterator.getPersistentData().putDouble("buff_canh_gioi", entity.getPersistentData().getDouble("buff_canh_gioi"));
							entityiterator.getPersistentData().putString("uuid_target", entity.getPersistentData().getString("uuid_target"));
						}
					}
				}
			}
			// Resets at 111; the last window likewise resets at 196.
			if (itemstack.getOrCreateTag().getDouble("cdr_ulti") > 110) {
				itemstack.getOrCreateTag().putDouble("cdr_ulti", 0);
			}
		} else {
			if (itemstack.getOrCreateTag().getDouble("cdr_ulti") < 200 && itemstack.getOrCreateTag().getDouble("cdr_ulti") > 130) {
				if (itemstack.getOrCreateTag().getDouble("cdr_ulti") > 195) {
					itemstack.getOrCreateTag().putDouble("cdr_ulti", 0);
				}
			}
		}
	}
}
