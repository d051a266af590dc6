/*
 * Runs a sword strike along the caster's look ray and, when the main-hand item's tag has fire set,
 * a projectile follow-up that may cost S-I-E. The ray stage hands each qualifying living entity in
 * the first box that contains one to HitHoaHanSongCucKiemProcedure, with one shared random roll.
 * The follow-up settles the cost into can_use, spawns a LietDiemPhanTramEntity two blocks ahead,
 * then finds it nearby and copies the caster's name_tong_mon, yaw, pitch and buff into its
 * persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LietDiemPhanTramEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HoaHanSongCucKiemTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg_hp = 0;
		double dmg = 0;
		double fixed = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double rand1 = 0;
		double SIE = 0;
		boolean accept = false;
		// Mth.nextInt is inclusive at both ends, so the roll is 1, 2 or 3, drawn once and passed
		// to every target hit in this call.
		rand1 = (double) Mth.nextInt(RandomSource.create(), 1, 3);
		accept = false;
		// Fifteen sample points, 0 to 7 blocks along the look vector in half-block steps, starting
		// from Y + 1.625; each point gets a cube inflated by 1, so neighbouring cubes overlap.
		for (double index0 = 0; index0 <= 7; index0 += 0.5) {
			{
				final Vec3 _center = new Vec3(entity.getX() + (entity.getLookAngle().x * index0), (entity.getY() + 1.625) + (entity.getLookAngle().y * index0), entity.getZ() + (entity.getLookAngle().z * index0));
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster is skipped because its name_tong_mon matches its own; so is any
					// entity sharing that value or marked with type 1.
					if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().getDouble("type") != 1 && !entityiterator.getPersistentData().getString("name_tong_mon").equals(entity.getPersistentData().getString("name_tong_mon"))) {
						HitHoaHanSongCucKiemProcedure.execute(world, entity, entityiterator, rand1);
						accept = true;
					}
				}
			}
			// Stops after the first sample point that hit anything, so every target in that cube
			// is struck but nothing farther along the ray.
			if (accept)
				break;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("fire")) {
			// Cleared first so that a 1 left from an earlier call cannot let the projectile
			// through when payment fails.
			entity.getPersistentData().putDouble("can_use", 0);
			// True only for survival players, read from the server game mode or, on the client,
			// from the connection's player list; non-players get false and so pay nothing.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
					} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1e9) {
				// Worked case: with 60000 in recovery_linh_thach the player pays 50000, keeps
				// 10000 and gets can_use 1; with 40000 nothing is deducted and only the message is
				// shown.
				SIE = 50000;
				if (entity.getPersistentData().getDouble("recovery_linh_thach") >= SIE) {
					entity.getPersistentData().putDouble("recovery_linh_thach", entity.getPersistentData().getDouble("recovery_linh_thach") - SIE);
					entity.getPersistentData().putDouble("can_use", 1);
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Don't have enough \u00A7e" + new DecimalFormat("###,###,###.##").format(SIE) + " S-I-E \u00A7fto activate"), false);
				}
			} else {
				// Non-survival players, players above cultivate_level 1e9 and all non-players
				// activate for free.
				entity.getPersistentData().putDouble("can_use", 1);
			}
			if (entity.getPersistentData().getDouble("can_use") == 1) {
				if (world instanceof ServerLevel projectileLevel) {
					// Base damage 200, knockback 2 and silent; it is placed two blocks ahead at Y
					// + 1 and shot along the look vector at speed 1.5 with no spread.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback) {
							AbstractArrow entityToSpawn = new LietDiemPhanTramEntity(WaifuOfGodModEntities.LIET_DIEM_PHAN_TRAM.get(), level);
							entityToSpawn.setBaseDamage(damage);
							entityToSpawn.setKnockback(knockback);
							entityToSpawn.setSilent(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 200, 2);
					_entityToSpawn.setPos(entity.getX() + (entity.getLookAngle().x * 2), (entity.getY() + 1) + (entity.getLookAngle().y * 2), entity.getZ() + (entity.getLookAngle().z * 2));
					_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 1.5f, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				{
					// The cube inflated by 1.5 around the spawn point locates the new projectile;
					// any other LietDiemPhanTramEntity there whose attack_type is still 0 is
					// stamped too.
					final Vec3 _center = new Vec3(entity.getX() + (entity.getLookAngle().x * 2), (entity.getY() + 1) + (entity.getLookAngle().y * 2), entity.getZ() + (entity.getLookAngle().z * 2));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LietDiemPhanTramEntity && entityiterator.getPersistentData().getDouble("attack_type") == 0) {
							// attack_type 1 marks the projectile as stamped, so a later call
							// leaves one already in flight unchanged.
							entityiterator.getPersistentData().putDouble("attack_type", 1);
							entityiterator.getPersistentData().putString("name_tong_mon", (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
							entityiterator.getPersistentData().putDouble("level", 4);
							entityiterator.getPersistentData().putDouble("buff_canh_gioi", entity.getPersistentData().getDouble("buff_canh_gioi"));
							entityiterator.getPersistentData().putDouble("yaw", entity.getYRot());
							entityiterator.getPersistentData().putDouble("pitch", entity.getXRot());
							entityiterator.setCustomName(Component.literal((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
						}
					}
				}
			}
		}
	}
}
