/*
 * Finds where a thunder strike should land by walking a ray from a point 1.625 blocks above the
 * caster's feet along its look direction in 0.25-block steps. The walk stops at the first step
 * whose 1×1×1 cube holds a mob not tagged "type" 1, or whose block fails the m_60795_ check and is
 * neither water nor lava. Results go into the caster's persistent data: start coordinates, a
 * ground_light_sword marker, a wait timer and animation_right, plus a cooldown on the held item.
 * Holding LOI_THAN_THUONG gives a 200-block range, a 50-tick cooldown, an upward boost and slow
 * falling. Holding LOI_THAN_KIEM gives a 400-block range, a 15-tick cooldown, and also rewrites
 * the target keys to hold the caster's position.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class AbilityThunderTargetProcedure {
	/**
	 * Persistent-data writes happen on whichever side calls this, but particles are only sent when
	 * the world is a ServerLevel, and slow falling is only applied off the client.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double pointX = 0;
		double phi2 = 0;
		double CenterZ = 0;
		double rx1 = 0;
		double CenterY = 0;
		double ry1 = 0;
		double CenterX = 0;
		// Resets the ray length, because both loops read and advance god_thunder_dis in place and
		// must start at the caster.
		entity.getPersistentData().putDouble("god_thunder_dis", 0);
		// Stored in radians because the Math.sin and Math.cos calls below take radians, while
		// getYRot and getXRot are in degrees.
		entity.getPersistentData().putDouble("god_thunder_yaw", Math.toRadians(entity.getYRot()));
		entity.getPersistentData().putDouble("god_thunder_pitch", Math.toRadians(entity.getXRot()));
		// The three target keys form a unit vector along the look direction. For example, yaw 0
		// and pitch 0 give (0, 0, 1), facing +Z, and pitch 90 (looking straight down) gives y = -1
		// with x and z near 0.
		entity.getPersistentData().putDouble("god_thunder_x_target",
				-1 * (Math.sin(entity.getPersistentData().getDouble("god_thunder_yaw")) * Math.cos(entity.getPersistentData().getDouble("god_thunder_pitch"))));
		entity.getPersistentData().putDouble("god_thunder_y_target", -1 * (Math.sin(entity.getPersistentData().getDouble("god_thunder_pitch"))));
		entity.getPersistentData().putDouble("god_thunder_z_target",
				Math.cos(entity.getPersistentData().getDouble("god_thunder_yaw")) * Math.cos(entity.getPersistentData().getDouble("god_thunder_pitch")));
		// Only the main-hand item picks a branch. A caster holding neither item just gets the
		// direction keys and distance reset, and nothing else.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LOI_THAN_THUONG.get()) {
			// The range grows by half of point_god_thunder. With that key absent (read as 0), the
			// walk covers distances 0, 0.25 … 200, which is 801 samples.
			while (entity.getPersistentData().getDouble("god_thunder_dis") <= 200 + (entity.getPersistentData().getDouble("point_god_thunder")) / 2) {
				// Sample point is the caster's position plus the direction vector times the
				// distance, lifted 1.625 blocks so the ray starts near eye height.
				Vec3 _center = new Vec3((entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
						(entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
						(entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * entity.getPersistentData().getDouble("god_thunder_dis")));
				// Inflating a zero-size box by 0.5 gives a 1×1×1 cube centred on the sample, and
				// the sort puts the entity closest to the sample first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				// The loop stops at the first qualifying mob, so the nearest mob in the cube ends
				// up as the strike point.
				for (Entity entityiterator : _entfound) {
					// A missing "type" key reads as 0, so untagged mobs qualify. Non-mob entities
					// such as players and items are skipped.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("type") != 1) {
						// Value 2 marks a hit for this item. It both blocks the block test below
						// and triggers the break that ends the ray walk.
						entity.getPersistentData().putDouble("ground_light_sword", 2);
						entity.getPersistentData().putDouble("god_thunder_tick", 0);
						// Puts the held item on a 50-tick cooldown. The stack is re-read from the
						// main hand, so it is the same item that passed the check above.
						if (entity instanceof Player _player)
							_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 50);
						entity.getPersistentData().putDouble("ground_light_sword", 2);
						entity.getPersistentData().putDouble("god_thunder_x_start", entityiterator.getX());
						entity.getPersistentData().putDouble("god_thunder_y_start", entityiterator.getY());
						entity.getPersistentData().putDouble("god_thunder_z_start", entityiterator.getZ());
						// Wait value 20 for this item, compared with 1 in the other branch.
						entity.getPersistentData().putDouble("time_wait_god_thunder", 20);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), (entity.getPersistentData().getDouble("god_thunder_x_start")),
									(entity.getPersistentData().getDouble("god_thunder_y_start")), (entity.getPersistentData().getDouble("god_thunder_z_start")), 30, 0.5, 0.5, 0.5, 0.02);
						// Upward boost scales with how far the strike landed. A hit at distance 40
						// adds 40 / 20 = 2.0 to vertical velocity, and a hit at distance 0 adds
						// nothing.
						entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), (entity.getDeltaMovement().y() + entity.getPersistentData().getDouble("god_thunder_dis") / 20), entity.getDeltaMovement().z()));
						// Slow falling for 30 ticks at amplifier 10, with the ambient and visible
						// flags both false, softening the landing after the boost.
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 30, 10, (false), (false)));
						entity.getPersistentData().putBoolean("animation_right", true);
						break;
					}
				}
				// The block test runs only while ground_light_sword is still 0, so a mob found at
				// the same step wins. It also means a non-zero value left in that key before the
				// call skips this test and stops the walk after its first step.
				if (entity.getPersistentData().getDouble("ground_light_sword") == 0
						&& !(world.getBlockState(
								BlockPos.containing((entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * entity.getPersistentData().getDouble("god_thunder_dis"))))
								.m_60795_())
						&& !(world.getBlockState(
								BlockPos.containing((entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * entity.getPersistentData().getDouble("god_thunder_dis"))))
								.getBlock() == Blocks.WATER)
						&& !(world.getBlockState(
								BlockPos.containing((entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * entity.getPersistentData().getDouble("god_thunder_dis"))))
								.getBlock() == Blocks.WATER)
						&& !(world.getBlockState(
								BlockPos.containing((entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * entity.getPersistentData().getDouble("god_thunder_dis"))))
								.getBlock() == Blocks.LAVA)
						&& !(world.getBlockState(
								BlockPos.containing((entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * entity.getPersistentData().getDouble("god_thunder_dis"))))
								.getBlock() == Blocks.LAVA)) {
					entity.getPersistentData().putDouble("ground_light_sword", 2);
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 50);
					entity.getPersistentData().putDouble("god_thunder_tick", 0);
					// The strike point is backed off one block along the ray, which leaves it in
					// front of the surface that was hit. At distances under 1, this puts it behind
					// the ray's origin.
					entity.getPersistentData().putDouble("god_thunder_x_start", (entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * (entity.getPersistentData().getDouble("god_thunder_dis") - 1)));
					entity.getPersistentData().putDouble("god_thunder_y_start", (entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * (entity.getPersistentData().getDouble("god_thunder_dis") - 1)));
					entity.getPersistentData().putDouble("god_thunder_z_start", (entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * (entity.getPersistentData().getDouble("god_thunder_dis") - 1)));
					entity.getPersistentData().putDouble("time_wait_god_thunder", 20);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), (entity.getPersistentData().getDouble("god_thunder_x_start")),
								(entity.getPersistentData().getDouble("god_thunder_y_start")), (entity.getPersistentData().getDouble("god_thunder_z_start")), 30, 0.5, 0.5, 0.5, 0.02);
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), (entity.getDeltaMovement().y() + entity.getPersistentData().getDouble("god_thunder_dis") / 20), entity.getDeltaMovement().z()));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 30, 10, (false), (false)));
					entity.getPersistentData().putBoolean("animation_right", true);
				}
				// Leaving here keeps god_thunder_dis at the distance where the strike was found.
				// Without it, the walk would carry on to full range.
				if (entity.getPersistentData().getDouble("ground_light_sword") == 2) {
					break;
				}
				// A 0.25 step means a 1-block-thick surface is sampled about four times, so thin
				// blocks are not skipped.
				entity.getPersistentData().putDouble("god_thunder_dis", (entity.getPersistentData().getDouble("god_thunder_dis") + 0.25));
			}
		}
		// Same ray walk for the second item, using a different marker value (4), range and
		// follow-up keys.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LOI_THAN_KIEM.get()) {
			// Twice the first item's range: 1601 samples from 0 to 400 when point_god_thunder is
			// 0.
			while (entity.getPersistentData().getDouble("god_thunder_dis") <= 400 + (entity.getPersistentData().getDouble("point_god_thunder")) / 2) {
				Vec3 _center = new Vec3((entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
						(entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
						(entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * entity.getPersistentData().getDouble("god_thunder_dis")));
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				// Unlike the first branch, this loop has no break. Each qualifying mob overwrites
				// the start coordinates, so the one farthest from the sample within the cube is
				// what remains.
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("type") != 1) {
						// Value 4 marks a hit for this item and ends the walk at the check below.
						entity.getPersistentData().putDouble("ground_light_sword", 4);
						entity.getPersistentData().putDouble("god_thunder_x_start", entityiterator.getX());
						entity.getPersistentData().putDouble("god_thunder_y_start", entityiterator.getY());
						entity.getPersistentData().putDouble("god_thunder_z_start", entityiterator.getZ());
						if (entity instanceof Player _player)
							_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 15);
						// From here on, the target keys hold the caster's position (y raised by 1)
						// instead of a direction. This is safe only because the walk ends at this
						// step.
						entity.getPersistentData().putDouble("god_thunder_x_target", entity.getX());
						entity.getPersistentData().putDouble("god_thunder_y_target", (entity.getY() + 1));
						entity.getPersistentData().putDouble("god_thunder_z_target", entity.getZ());
						// Records the caster's feet position at cast time under the sword keys.
						entity.getPersistentData().putDouble("god_thunder_x_sword", entity.getX());
						entity.getPersistentData().putDouble("god_thunder_y_sword", entity.getY());
						entity.getPersistentData().putDouble("god_thunder_z_sword", entity.getZ());
						entity.getPersistentData().putDouble("time_wait_god_thunder", 1);
						// The particle is spawned through a permission-4 server command at the
						// strike point with output suppressed. The force mode sends it to every
						// player, even at long range.
						if (world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getPersistentData().getDouble("god_thunder_x_start"), entity.getPersistentData().getDouble("god_thunder_y_start"),
											entity.getPersistentData().getDouble("god_thunder_z_start")), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
											.withSuppressedOutput(),
									"particle waifu_of_god:smalllight ~ ~ ~ 0.5 0.5 0.5 0.01 30 force @a");
						entity.getPersistentData().putBoolean("animation_right", true);
					}
				}
				// Once a mob sets the marker to 4, this test short-circuits before reading the
				// target keys, which by then hold a position rather than a direction.
				if (entity.getPersistentData().getDouble("ground_light_sword") == 0
						&& !(world.getBlockState(
								BlockPos.containing((entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * entity.getPersistentData().getDouble("god_thunder_dis"))))
								.m_60795_())
						&& !(world.getBlockState(
								BlockPos.containing((entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * entity.getPersistentData().getDouble("god_thunder_dis"))))
								.getBlock() == Blocks.WATER)
						&& !(world.getBlockState(
								BlockPos.containing((entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * entity.getPersistentData().getDouble("god_thunder_dis"))))
								.getBlock() == Blocks.WATER)
						&& !(world.getBlockState(
								BlockPos.containing((entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * entity.getPersistentData().getDouble("god_thunder_dis"))))
								.getBlock() == Blocks.LAVA)
						&& !(world.getBlockState(
								BlockPos.containing((entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * entity.getPersistentData().getDouble("god_thunder_dis")),
										(entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * entity.getPersistentData().getDouble("god_thunder_dis"))))
								.getBlock() == Blocks.LAVA)) {
					entity.getPersistentData().putDouble("ground_light_sword", 4);
					// These start coordinates must be computed before the target keys are
					// overwritten below, since they still use the look-direction vector.
					entity.getPersistentData().putDouble("god_thunder_x_start", (entity.getX() + entity.getPersistentData().getDouble("god_thunder_x_target") * (entity.getPersistentData().getDouble("god_thunder_dis") - 1)));
					entity.getPersistentData().putDouble("god_thunder_y_start", (entity.getY() + 1.625 + entity.getPersistentData().getDouble("god_thunder_y_target") * (entity.getPersistentData().getDouble("god_thunder_dis") - 1)));
					entity.getPersistentData().putDouble("god_thunder_z_start", (entity.getZ() + entity.getPersistentData().getDouble("god_thunder_z_target") * (entity.getPersistentData().getDouble("god_thunder_dis") - 1)));
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 15);
					entity.getPersistentData().putDouble("god_thunder_x_target", entity.getX());
					entity.getPersistentData().putDouble("god_thunder_y_target", (entity.getY() + 1));
					entity.getPersistentData().putDouble("god_thunder_z_target", entity.getZ());
					entity.getPersistentData().putDouble("god_thunder_x_sword", entity.getX());
					entity.getPersistentData().putDouble("god_thunder_y_sword", entity.getY());
					entity.getPersistentData().putDouble("god_thunder_z_sword", entity.getZ());
					entity.getPersistentData().putDouble("time_wait_god_thunder", 1);
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getPersistentData().getDouble("god_thunder_x_start"), entity.getPersistentData().getDouble("god_thunder_y_start"),
										entity.getPersistentData().getDouble("god_thunder_z_start")), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"particle waifu_of_god:smalllight ~ ~ ~ 0.5 0.5 0.5 0.01 30 force @a");
					entity.getPersistentData().putBoolean("animation_right", true);
				}
				// Stops at the step that set the marker, keeping that distance in god_thunder_dis.
				if (entity.getPersistentData().getDouble("ground_light_sword") == 4) {
					break;
				}
				// Advances the ray by a quarter block when neither a mob nor a blocking block was
				// found at this step.
				entity.getPersistentData().putDouble("god_thunder_dis", (entity.getPersistentData().getDouble("god_thunder_dis") + 0.25));
			}
		}
	}
}
