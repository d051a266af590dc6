/*
 * Runs one step of a holding field. The entity is pinned to a stored position and marked with a
 * particle burst and a ring of particles. It counts its calls in phi_thien_con_target and is
 * removed on the server at 600. Until then, each call tags nearby mobs with the same position and
 * counter keys it reads from itself, starting their counter at 1.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class VanConLoanVu2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		// Pinning to the stored coordinates undoes any movement since the last call; coordinates
		// that were never stored read as 0.
		entity.teleportTo((entity.getPersistentData().getDouble("phi_thien_con_x")), (entity.getPersistentData().getDouble("phi_thien_con_y")), (entity.getPersistentData().getDouble("phi_thien_con_z")));
		if (entity instanceof ServerPlayer _player)
			_player.connection.teleport((entity.getPersistentData().getDouble("phi_thien_con_x")), (entity.getPersistentData().getDouble("phi_thien_con_y")), (entity.getPersistentData().getDouble("phi_thien_con_z")), entity.getYRot(), entity.getXRot());
		// Particles are sent through a server command run at permission level 4 with its output
		// suppressed, and force @a sends them to every player.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getX()), (entity.getY()), (entity.getZ())), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"particle waifu_of_god:fire_yellow ~ ~ ~ 0.1 0.25 0.1 0.015 4 force @a");
		// ring of particles, one every 5 degrees
		for (theta = 0; theta <= 2 * Math.PI; theta += 0.08726646259971647) {
			// Points lie on a circle of radius 1.5 around the entity, 0.25 above its feet.
			x2 = 1.5 * Math.cos(theta);
			z2 = 1.5 * Math.sin(theta);
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getX() + x2), (entity.getY() + 0.25), (entity.getZ() + z2)), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"particle waifu_of_god:canh_gioi_vang ~ ~ ~ 0 0 0 0 2 force @a");
		}
		entity.getPersistentData().putDouble("phi_thien_con_target", (entity.getPersistentData().getDouble("phi_thien_con_target") + 1));
		// A counter starting at 0 reaches 600 on the 600th call, while a tagged mob, which starts
		// at 1, reaches it on its 599th call.
		if (entity.getPersistentData().getDouble("phi_thien_con_target") >= 600) {
			if (!entity.level().isClientSide())
				entity.discard();
		} else {
			{
				final Vec3 center = new Vec3((entity.getX()), (entity.getY()), (entity.getZ()));
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
				for (Entity entityiterator : _entfound) {
					// Tags only Mob instances whose type and waifu are not 1 and whose counter is
					// below 1. The running entity has already raised its own counter, so after its
					// first call it cannot tag itself. A mob that is already tagged keeps its
					// first capture point.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("type") != 1 && entityiterator.getPersistentData().getDouble("waifu") != 1
							&& entityiterator.getPersistentData().getDouble("phi_thien_con_target") < 1) {
						entityiterator.getPersistentData().putDouble("phi_thien_con_x", (entityiterator.getX()));
						entityiterator.getPersistentData().putDouble("phi_thien_con_y", (entityiterator.getY()));
						entityiterator.getPersistentData().putDouble("phi_thien_con_z", (entityiterator.getZ()));
						entityiterator.getPersistentData().putDouble("phi_thien_con_target", 1);
					}
				}
			}
		}
	}
}
