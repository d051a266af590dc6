/*
 * Handles a right-click by marching a probe along the user's line of sight and acting on the first
 * living entity it meets, other than the user and entities with either of the two excluded
 * entity-type tags. A player target that shares the user's stored sect name, and whose rank is
 * strictly below the user's, is removed from the sect. Removal resets their capability fields,
 * syncs each change and moves them to a scoreboard team of their own. A non-player target has its
 * sect name toggled: cleared if it matches the user's, otherwise set to the user's.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RegistrationRollRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dis_target = 0;
		double z1 = 0;
		double y1 = 0;
		double rz1 = 0;
		double x1 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double theta = 0;
		double accept = 0;
		accept = 0;
		// Step along the look direction until the first matching entity is handled
		for (theta = 0; theta < 20; theta = theta + 0.125) {
			x1 = entity.getX() + entity.getLookAngle().x * theta;
			// Adds a fixed 1.625 above the feet so the probe starts near eye level instead of at
			// ground level.
			y1 = entity.getY() + 1.625 + entity.getLookAngle().y * theta;
			z1 = entity.getZ() + entity.getLookAngle().z * theta;
			{
				Vec3 _center = new Vec3(x1, y1, z1);
				// Inflating a zero-size box by 0.5 gives a 1x1x1 cube around the sample point, and
				// the hits are ordered nearest first, so the closest entity wins.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The accept == 0 check means only one entity is processed across the whole
					// scan, even when several are inside the same cube.
					if ((entityiterator instanceof LivingEntity) && entityiterator != entity && accept == 0 && !entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("waifu_of_god:nguoi_tu_luyen")))
							&& !entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("waifu_of_god:phep_thuat")))) {
						if (entityiterator instanceof Player) {
							// The sect match uses the persistent-data strings on both sides, while
							// the rank check below reads the capability. Equal rank or a different
							// sect changes nothing.
							if (entityiterator.getPersistentData().getString("name_tong_mon").equals(entity.getPersistentData().getString("name_tong_mon"))) {
								if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_chuc_vu > (entityiterator
										.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_chuc_vu) {
									if (entity instanceof Player _player && !_player.level().isClientSide())
										_player.displayClientMessage(Component.literal("The player has been removed from your sect"), false);
									if (entityiterator instanceof Player _player && !_player.level().isClientSide())
										_player.displayClientMessage(Component.literal(("\u00A7cYou has been removed from sect: "
												+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).color_tong_mon
												+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)), false);
									{
										// The removed player's sect name becomes their own UUID
										// string, so they no longer match anyone else's sect.
										String _setval = (entityiterator.getStringUUID());
										entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.name_tong_mon = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										String _setval = ("f");
										entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.color_tong_mon = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										Entity _ent = entityiterator;
										if (!_ent.level().isClientSide() && _ent.getServer() != null) {
											// Both team commands run server-side as the target
											// with permission level 4, leaving the old team before
											// joining the new one.
											_ent.getServer().getCommands().performPrefixedCommand(
													new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
															_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
													"team leave @s");
										}
									}
									{
										Entity _ent = entityiterator;
										if (!_ent.level().isClientSide() && _ent.getServer() != null) {
											_ent.getServer().getCommands().performPrefixedCommand(
													new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
															_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
													("team join " + (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon.replace(" ",
															"_") + " @s"));
										}
									}
									{
										double _setval = 1;
										entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.level_chuc_vu = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										double _setval = 0;
										entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.level_tong_mon = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							}
						} else {
							// Toggle example: a mob already tagged with the user's sect name is
							// cleared to an empty string, while a mob tagged with another name or
							// with none is given the user's name.
							if (entityiterator.getPersistentData().getString("name_tong_mon").equals(entity.getPersistentData().getString("name_tong_mon"))) {
								entityiterator.getPersistentData().putString("name_tong_mon", "");
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("The entity has been removed from your sect"), false);
							} else {
								entityiterator.getPersistentData().putString("name_tong_mon", (entity.getPersistentData().getString("name_tong_mon")));
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("An entity has been added to your sect"), false);
							}
						}
						// Set for any entity that passed the outer filter, even when the player
						// branch made no change, so the first living candidate always ends the
						// search.
						accept = 1;
					}
				}
			}
			if (accept == 1) {
				break;
			}
		}
	}
}
