/*
 * Runs a timed drain effect on an entity, driven by a persistent-data counter
 * "tienhuyet_spec_target" that advances by one on each call once it is 1 or more. On each active
 * call it shows a marker particle above the entity and a blood particle spread sized to its
 * bounding box. A counter in 600–799 is reset to 0, which stops the effect. In 800–1099 it finds
 * the player whose UUID string is stored in "tag_tien_huyet" within 50 blocks. It then draws a
 * particle arc to that player, damages the entity and moves 0.5% of the entity's max health to the
 * player, resetting at 1000.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TienHuyetSpecTargetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double phi1 = 0;
		double radi_y = 0;
		double radi_x = 0;
		String rad_1 = "";
		// The counter is incremented before any range check. A count started at 1 therefore
		// reaches 600 after 599 calls and is reset, so the drain branch runs only for counts set
		// to 799 or higher.
		if (entity.getPersistentData().getDouble("tienhuyet_spec_target") >= 1) {
			entity.getPersistentData().putDouble("tienhuyet_spec_target", (entity.getPersistentData().getDouble("tienhuyet_spec_target") + 1));
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), (entity.getY() + (entity.getBbHeight() * 1.15)), entity.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("particle waifu_of_god:tien_huyet_target ~ ~ ~ 0 0 0 0 1 force @a"));
			// Math.round on the float box sizes gives whole numbers, so the spread is in whole
			// blocks. The particle count is three times the height, for example 6 for a
			// 2-block-tall entity.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), (entity.getY() + (entity.getBbHeight() * 0.5)), entity.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""),
								_level.getServer(), null).withSuppressedOutput(),
						("particle waifu_of_god:blood ~ ~ ~ " + new DecimalFormat("##.##").format(Math.round(1 * entity.getBbWidth())) + " " + new DecimalFormat("##.##").format(Math.round(1 * entity.getBbHeight()))
								+ " " + new DecimalFormat("##.##").format(Math.round(1 * entity.getBbWidth())) + " 0 " + new DecimalFormat("##.##").format(Math.round(3 * entity.getBbHeight())) + " force @a"));
			if (entity.getPersistentData().getDouble("tienhuyet_spec_target") >= 600 && entity.getPersistentData().getDouble("tienhuyet_spec_target") < 800) {
				entity.getPersistentData().putDouble("tienhuyet_spec_target", 0);
			}
			if (entity.getPersistentData().getDouble("tienhuyet_spec_target") >= 800 && entity.getPersistentData().getDouble("tienhuyet_spec_target") < 1100) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// Every entity in a 100-block cube around (x, y, z) is collected, sorted
					// nearest first, and then filtered to the linked player.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player) {
							if (entity.getPersistentData().getString("tag_tien_huyet").equals(((entityiterator.getStringUUID())))) {
								// Trace an arc of particles from this entity to the linked player
								while (phi1 <= 1) {
									if (world instanceof ServerLevel _level)
										_level.getServer().getCommands()
												.performPrefixedCommand(
														new CommandSourceStack(CommandSource.NULL,
																new Vec3((entity.getX() * (1 - phi1) + entityiterator.getX() * phi1),
																		((entity.getY() + (entity.getBbHeight() * 0.5)) * (1 - phi1)
																				+ (entityiterator.getY() + 1) * phi1
																				+ (2 * Math.sin(Math.PI * phi1))),
																		(entity.getZ() * (1 - phi1) + entityiterator.getZ() * phi1)),
																Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
														("particle waifu_of_god:canh_gioi_do ~ ~ ~ 0 0 0 0 1 force @a"));
									// The step is 0.25 divided by the distance, giving about four
									// particles per block; at 10 blocks it is 0.025, so about 41
									// points. If both positions coincide the step is infinite and
									// only one particle is drawn.
									phi1 = phi1 + 0.25 / Math
											.sqrt((Math.pow(entity.getX() - entityiterator.getX(), 2) + Math.pow(entity.getY() - entityiterator.getY(), 2) + Math.pow(entity.getZ() - entityiterator.getZ(), 2)));
								}
								// Health is lowered twice: first by 30 generic damage through the
								// normal hurt path, then by setHealth directly.
								entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 30);
								// The health removed is 0.5% of the entity's max health; for a max
								// of 200 that is 1 point.
								if (entity instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.005)));
								// The player gains the same amount, 0.5% of the entity's max
								// health, not of the player's own.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.005)));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), (entityiterator.getX()), (entityiterator.getY() + 1), (entityiterator.getZ()), 2,
											0.35, 0.55, 0.35, 0);
							}
						}
					}
				}
				// The reset happens only after the drain has run, so the drain also runs on the
				// call where the counter reaches 1000.
				if (entity.getPersistentData().getDouble("tienhuyet_spec_target") >= 1000) {
					entity.getPersistentData().putDouble("tienhuyet_spec_target", 0);
				}
			}
		}
	}
}
