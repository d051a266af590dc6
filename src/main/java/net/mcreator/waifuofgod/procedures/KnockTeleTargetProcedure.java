/*
 * Drags the entity's current mob target along the stored look vector (x/y/z_look_target), moving
 * it half that vector per step for up to loop_attack steps. Each step reads the target's position
 * afresh, so it starts from where the previous teleport left the target. If a step would land in a
 * block that occludes, it plays an explosion sound at the target, calls RungChan6Procedure one
 * full look vector ahead of the target and stops pushing.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class KnockTeleTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_target = 0;
		double y_target = 0;
		double z_target = 0;
		double phi2 = 0;
		double z1 = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double x2 = 0;
		// The (int) cast truncates loop_attack, so a value of 0 to 0.99, or a negative one, runs
		// no steps at all.
		for (int index0 = 0; index0 < (int) (entity.getPersistentData().getDouble("loop_attack")); index0++) {
			// For example, with x_look_target 1 and loop_attack 4, the target moves 0.5 per step,
			// or 2 blocks in X when every spot is free.
			x_target = (entity instanceof Mob _entity ? _entity.getTarget() : null).getX() + entity.getPersistentData().getDouble("x_look_target") * 0.5;
			y_target = (entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + entity.getPersistentData().getDouble("y_look_target") * 0.5;
			z_target = (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ() + entity.getPersistentData().getDouble("z_look_target") * 0.5;
			// The whole step is judged only by whether the block at the destination occludes, so
			// non-occluding blocks such as air let the target through.
			if (!world.getBlockState(BlockPos.containing(x_target, y_target, z_target)).canOcclude()) {
				// The smoke particles appear one block above the spot the target is leaving,
				// because they are sent before the teleport.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + 1, (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ()), Vec2.ZERO, _level, 4, "",
									Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"particle waifu_of_god:smoke_pro_j_rail_gun ~ ~ ~ 0.15 0.15 0.15 0.035 10 force @a");
				(entity instanceof Mob _entity ? _entity.getTarget() : null).teleportTo(x_target, y_target, z_target);
				// A ServerPlayer target also gets a connection teleport so its client sees the
				// move, keeping its own yaw and pitch.
				if ((entity instanceof Mob _entity ? _entity.getTarget() : null) instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(x_target, y_target, z_target, (entity instanceof Mob _entity4 ? _entity4.getTarget() : null).getYRot(), (entity instanceof Mob _entity3 ? _entity3.getTarget() : null).getXRot());
			} else {
				// On the server the sound is broadcast with no excluded player, and on a client it
				// is only played locally.
				if (world instanceof Level _l) {
					if (!_l.isClientSide()) {
						_l.playSound(null, BlockPos.containing((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + 1, (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_l.playLocalSound((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(), (entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + 1, (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The RungChan6Procedure call gets 3 and -1.5 plus the point a full look vector
				// past the target, twice as far as a normal step.
				RungChan6Procedure.execute(world, 3, -1.5, (entity instanceof Mob _entity ? _entity.getTarget() : null).getX() + entity.getPersistentData().getDouble("x_look_target") * 1, (entity instanceof Mob _entity ? _entity.getTarget() : null).getY() + entity.getPersistentData().getDouble("y_look_target") * 1,
						(entity instanceof Mob _entity ? _entity.getTarget() : null).getZ() + entity.getPersistentData().getDouble("z_look_target") * 1);
				// Stopping here leaves any remaining loop_attack steps unused once the target hits
				// a wall.
				break;
			}
		}
	}
}
