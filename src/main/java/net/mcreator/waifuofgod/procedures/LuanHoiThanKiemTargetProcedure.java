/*
 * Makes a straight sweep from the entity's eyes. On the client it plays the sweep_u_minh sound; it
 * then samples points along the look vector and hands each qualifying living entity near them to
 * HitLuanHoiThanKiemProcedure. Targets are skipped when they are the caster, have persistent type
 * 1, or share the caster's name_tong_mon string.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LuanHoiThanKiemTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_target = 0;
		double y_target = 0;
		double z_target = 0;
		double height_target = 0;
		double wide_target = 0;
		double x_look_1 = 0;
		Entity mob_entity = null;
		double yaw_player = 0;
		double dmg = 0;
		double dmg_hp = 0;
		double dmg_hp_loop = 0;
		double canh_gioi = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double dis_target = 0;
		double z_look_1 = 0;
		double y_look_1 = 0;
		double rand1 = 0;
		boolean accept = false;
		double offset = 0;
		if (world instanceof Level _level && _level.isClientSide()) {
			// The sound is played only locally, at eye height and volume 6.
			_level.playLocalSound(entity.getX(), entity.getY() + 1.625, entity.getZ(),
					(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sweep_u_minh"))), SoundSource.PLAYERS, 6, 1, false);
		}
		accept = false;
		offset = 0;
		// hit targets along the look direction every 2 blocks, up to 40 blocks
		while (offset <= 40) {
			{
				final Vec3 _center = new Vec3(entity.getX() + entity.getLookAngle().x * offset, entity.getY() + 1.625 + entity.getLookAngle().y * offset,
						entity.getZ() + entity.getLookAngle().z * offset);
				// Offsets 0, 2, …, 40 give 21 centres, and each box reaches 2.5 blocks out, so
				// neighbouring boxes overlap. An entity inside several boxes is passed to the hit
				// procedure once for each box.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof LivingEntity) && entityiterator != entity && entityiterator.getPersistentData().getDouble("type") != 1
							&& !entityiterator.getPersistentData().getString("name_tong_mon").equals(entity.getPersistentData().getString("name_tong_mon"))) {
						HitLuanHoiThanKiemProcedure.execute(world, entity, entityiterator);
					}
				}
			}
			offset = offset + 2;
		}
	}
}
