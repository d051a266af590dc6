/*
 * Drives a timed breakthrough sequence that is called repeatedly, using a per-entity counter in
 * persistent data as its clock. On the call where the counter reaches 803, it measures the
 * headroom above the entity, saves the entity's position as an anchor and spawns a
 * ThanQuangKhaoEntity 70 blocks above it. From 804 to 1099 it holds the entity at the anchor while
 * lifting it toward that headroom. Each call also writes a cultivate_level to the player-variables
 * capability. Once the counter reaches 1099 it writes the final level, sets the capability's
 * time_dot_pha to 2 and restarts the counter at 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThanQuangKhaoEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UpCanhGioi3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double high = 0;
		// The counter advances before any check, so an entity starting at 0 reads 1 on its first
		// call and reaches 803 on its 803rd call.
		entity.getPersistentData().putDouble("time_dot_pha", (entity.getPersistentData().getDouble("time_dot_pha") + 1));
		if (entity.getPersistentData().getDouble("time_dot_pha") == 803) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7e\u00A7lSystem: \u00A76After this, Player needs to overcome \u00A7e\u00A7lTh\u1EA7n Quang Kh\u1EA3o\u00A76 to break through to a new realm.")), false);
			// Probes upward in 0.5-block steps from 0.5 to 20.5 and stops at the first non-air
			// block. For example, an entity standing at y 64.0 with a block at 67 gets air from
			// the probe at 2.5 (66.5), then hits the block with the probe at 3, so high_dot_pha
			// ends as 3. If no block is found it ends as 20.5.
			while (high <= 20) {
				high = high + 0.5;
				entity.getPersistentData().putDouble("high_dot_pha", high);
				if (!(world.getBlockState(BlockPos.containing(entity.getX(), (entity.getY() + high), entity.getZ())).getBlock() == Blocks.AIR))
					break;
			}
			// The anchor is stored so that later calls still use this spot after the entity has
			// moved.
			entity.getPersistentData().putDouble("x_dot_pha", entity.getX());
			entity.getPersistentData().putDouble("y_dot_pha", entity.getY());
			entity.getPersistentData().putDouble("z_dot_pha", entity.getZ());
			if (world instanceof ServerLevel _level) {
				// The spawn point is floored to the block position 70 above the anchor, and the
				// summoned entity gets a random yaw.
				Entity entityToSpawn = WaifuOfGodModEntities.THAN_QUANG_KHAO.get().spawn(_level, BlockPos.containing(entity.getPersistentData().getDouble("x_dot_pha"), (entity.getPersistentData().getDouble("y_dot_pha") + 70), entity.getPersistentData().getDouble("z_dot_pha")), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				}
			}
			{
				final Vec3 center = new Vec3(entity.getPersistentData().getDouble("x_dot_pha"), (entity.getPersistentData().getDouble("y_dot_pha") + 70), entity.getPersistentData().getDouble("z_dot_pha"));
				// Searches a box reaching 5 blocks each way from that spawn point and sets accept
				// to 10 on every ThanQuangKhaoEntity inside it, including the one just spawned if
				// it is there.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof ThanQuangKhaoEntity) {
						entityiterator.getPersistentData().putDouble("accept", 10);
					}
				}
			}
		}
		if (entity.getPersistentData().getDouble("time_dot_pha") <= 1099 && entity.getPersistentData().getDouble("time_dot_pha") >= 804) {
			{
				// Repeats the accept marking on each call in the window, so any
				// ThanQuangKhaoEntity still within 5 blocks of the spawn point keeps accept at 10.
				final Vec3 center = new Vec3(entity.getPersistentData().getDouble("x_dot_pha"), (entity.getPersistentData().getDouble("y_dot_pha") + 70), entity.getPersistentData().getDouble("z_dot_pha"));
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof ThanQuangKhaoEntity) {
						entityiterator.getPersistentData().putDouble("accept", 10);
					}
				}
			}
			// Pins the entity above the anchor, offset by y2_dot_pha. The ServerPlayer teleport
			// also moves the client, keeping the current yaw and pitch.
			entity.teleportTo((entity.getPersistentData().getDouble("x_dot_pha")), (entity.getPersistentData().getDouble("y_dot_pha") + entity.getPersistentData().getDouble("y2_dot_pha")), (entity.getPersistentData().getDouble("z_dot_pha")));
			if (entity instanceof ServerPlayer _player)
				_player.connection.teleport((entity.getPersistentData().getDouble("x_dot_pha")), (entity.getPersistentData().getDouble("y_dot_pha") + entity.getPersistentData().getDouble("y2_dot_pha")), (entity.getPersistentData().getDouble("z_dot_pha")), entity.getYRot(), entity.getXRot());
			// Raises the offset by 0.125 per call, after the teleport, so each rise shows one call
			// later. It stops once the offset reaches or passes high_dot_pha; climbing 3 blocks
			// from 0 takes 24 calls.
			if (entity.getPersistentData().getDouble("y2_dot_pha") < entity.getPersistentData().getDouble("high_dot_pha"))
				entity.getPersistentData().putDouble("y2_dot_pha", (entity.getPersistentData().getDouble("y2_dot_pha") + 0.125));
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.getX()), (entity.getY() + 1), (entity.getZ()), 2, 1, 1, 1, 0.02);
		}
		// At exactly 1099 the window above has also run on this call, because both ranges include
		// 1099.
		if (entity.getPersistentData().getDouble("time_dot_pha") >= 1099) {
			{
				final double _setval = 1.00000002e8;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cultivate_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = 2;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.time_dot_pha = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Resetting the counter to 0 makes the next call start the whole sequence again.
			entity.getPersistentData().putDouble("time_dot_pha", 0);
		} else {
			{
				// Every call before completion rewrites the in-progress level, and each capability
				// write syncs the player's variables.
				final double _setval = 1.00000001e8;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cultivate_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
