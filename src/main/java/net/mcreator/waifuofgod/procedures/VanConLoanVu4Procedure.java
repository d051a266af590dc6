/*
 * Animates one step of an orbit. Each call emits particles, advances the thien_con counter in
 * persistent data and plays sounds. For counter values 1 to 45 it moves the entity around a circle
 * of radius 10 about the stored x/y/z_thien_long_ulti point and turns it toward that point. Two
 * angles carried between calls, rad2 for position and rad1 for spin, make each step depend on the
 * one before. When the counter reaches 46 the entity is removed on the server.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class VanConLoanVu4Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), (entity.getX()), (entity.getY()), (entity.getZ()), 10, 0.75, 0.1, 0.75, 0.01);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), (entity.getX()), (entity.getY()), (entity.getZ()), 4, 0.5, 0.1, 0.5, 0.01);
		entity.getPersistentData().putDouble("thien_con", (entity.getPersistentData().getDouble("thien_con") + 1));
		// Every fifth count (5, 10, ...) adds the thien_con_2 sound on top of thien_con_1 while
		// within the orbit range.
		if ((entity.getPersistentData().getDouble("thien_con") % 5) == 0) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server the sound goes to nearby players with no one excluded; on a
					// client it plays only locally.
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_2")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_2")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if (entity.getPersistentData().getDouble("thien_con") >= 1 && entity.getPersistentData().getDouble("thien_con") < 46) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The offset uses sin for x and cos for z, so a rad2 of 0 puts the entity 10 blocks
			// along +z from the center.
			entity.getPersistentData().putDouble("x1_rad", (10 * Math.sin(entity.getPersistentData().getDouble("rad2"))));
			entity.getPersistentData().putDouble("z1_rad", (10 * Math.cos(entity.getPersistentData().getDouble("rad2"))));
			entity.teleportTo((entity.getPersistentData().getDouble("x_thien_long_ulti") + entity.getPersistentData().getDouble("x1_rad")), (entity.getPersistentData().getDouble("y_thien_long_ulti")),
					(entity.getPersistentData().getDouble("z_thien_long_ulti") + entity.getPersistentData().getDouble("z1_rad")));
			if (entity instanceof ServerPlayer _player)
				_player.connection.teleport((entity.getPersistentData().getDouble("x_thien_long_ulti") + entity.getPersistentData().getDouble("x1_rad")), (entity.getPersistentData().getDouble("y_thien_long_ulti")),
						(entity.getPersistentData().getDouble("z_thien_long_ulti") + entity.getPersistentData().getDouble("z1_rad")), entity.getYRot(), entity.getXRot());
			// step 10 degrees around the circle each tick
			entity.getPersistentData().putDouble("rad2", (entity.getPersistentData().getDouble("rad2") - 0.17453292519943295));
			// Over the 45 orbit calls the step above adds up to 450 degrees, or one and a quarter
			// turns. The vector from the entity to the center is then taken, with its horizontal
			// length stored in phi_thien_con.
			entity.getPersistentData().putDouble("1x_thien_con", (entity.getPersistentData().getDouble("x_thien_long_ulti") - (entity.getX())));
			entity.getPersistentData().putDouble("1y_thien_con", (entity.getPersistentData().getDouble("y_thien_long_ulti") - (entity.getY())));
			entity.getPersistentData().putDouble("1z_thien_con", (entity.getPersistentData().getDouble("z_thien_long_ulti") - (entity.getZ())));
			entity.getPersistentData().putDouble("phi_thien_con",
					(Math.sqrt((Math.pow(entity.getPersistentData().getDouble("1x_thien_con"), 2) + Math.pow(entity.getPersistentData().getDouble("1z_thien_con"), 2)))));
			// The yaw that faces the center is atan2(dz, dx) in degrees minus 90. Also subtracting
			// rad1 adds a spin: since rad1 drops by 60 on each call, the yaw turns 60 more degrees
			// per step, so a rad1 of -60 gives the facing yaw plus 60.
			entity.setYRot((float) (Math.toDegrees(Math.atan2(entity.getPersistentData().getDouble("1z_thien_con"), entity.getPersistentData().getDouble("1x_thien_con"))) - (90 + entity.getPersistentData().getDouble("rad1"))));
			// With the entity at the center's height, dy is 0, so the pitch comes out as 0 - 90 =
			// -90.
			entity.setXRot((float) (Math.toDegrees(Math.atan2(entity.getPersistentData().getDouble("1y_thien_con"), entity.getPersistentData().getDouble("phi_thien_con"))) - 90));
			// The yaw is copied to body and head, and the yaw and pitch are copied into f_19859_,
			// f_19860_, f_20884_ and f_20886_, so all of them hold the values just computed.
			entity.setYBodyRot(entity.getYRot());
			entity.setYHeadRot(entity.getYRot());
			entity.f_19859_ = entity.getYRot();
			entity.f_19860_ = entity.getXRot();
			if (entity instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.getYRot();
				_entity.f_20886_ = _entity.getYRot();
			}
			entity.getPersistentData().putDouble("rad1", (entity.getPersistentData().getDouble("rad1") - 60));
		}
		// A counter starting at 0 reaches 46 on the 46th call, right after the 45 orbit steps.
		if (entity.getPersistentData().getDouble("thien_con") >= 46) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
