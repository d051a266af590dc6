/*
 * Drives a summoning cycle from a call counter in persistent data, "point_sum_dark_god", while
 * "wife_dark_god" is false. Each call advances the counter and checks for any GuardSumEntity
 * within ±150 blocks. While the counter is at most 50, it teleports the entity's own guards to the
 * stored "poi_target" point. At 850 it arms the ultimate once and drops the counter back to 51.
 * Unless "control_dark_god" is set, owned guards are then either walked back to the entity or
 * teleported to it, depending on whether any guard is within ±10 blocks.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ControlWifeDarkGodProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing key reads as 0. Starting at 1 lets the increment branch below run.
		if (entity.getPersistentData().getDouble("point_sum_dark_god") == 0) {
			entity.getPersistentData().putDouble("point_sum_dark_god", 1);
		}
		if (!(entity.getPersistentData().getBoolean("wife_dark_god"))) {
			if (entity.getPersistentData().getDouble("point_sum_dark_god") >= 1) {
				// The first call goes 0 → 1 → 2, so the counter reaches 5 on the fourth call.
				entity.getPersistentData().putDouble("point_sum_dark_god", (entity.getPersistentData().getDouble("point_sum_dark_god") + 1));
				if (entity.getPersistentData().getDouble("point_sum_dark_god") >= 5) {
					// AABB.ofSize(300) is centred, so it spans ±150, the same extent as the
					// inflate(150) searches below. While none is in range and the counter is at
					// least 5, the message and reset repeat on every call.
					if (world.getEntitiesOfClass(GuardSumEntity.class, AABB.ofSize(new Vec3(entity.getX(), entity.getY(), entity.getZ()), 300, 300, 300), e -> true).isEmpty()) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\u00A7dU Minh N\u1EEF \u0110\u1EBF hastily left.")), false);
						entity.getPersistentData().putDouble("entity_wife_dark_god", 0);
					}
				}
				// This runs only for the early calls. Once the counter is reset to 51 after the
				// ultimate, it never runs again.
				if (entity.getPersistentData().getDouble("point_sum_dark_god") <= 50) {
					{
						Entity _ent = entity;
						for (Entity entityiterator : world
								.getEntitiesOfClass(Entity.class, new AABB(new Vec3(_ent.getX(), _ent.getY(), _ent.getZ()), new Vec3(_ent.getX(), _ent.getY(), _ent.getZ())).inflate(150), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr((_ent.getX()), (_ent.getY()), (_ent.getZ()))))
								.toList()) {
							// A guard counts as owned only if its synced DATA_uuid_source equals
							// this entity's UUID string and its "sum_dark_god" is 1. The same test
							// is repeated in each loop below.
							if (entityiterator instanceof GuardSumEntity && ((entityiterator instanceof GuardSumEntity _datEntGetStr ? _datEntGetStr.getEntityData().get(GuardSumEntity.DATA_uuid_source) : "")
									.equals(entity.getStringUUID())
									&& entityiterator.getPersistentData().getDouble("sum_dark_god") == 1)) {
								// Particles and teleport use "x/y/z_poi_target" as stored. Missing
								// keys read as 0.
								if (world instanceof ServerLevel _level)
									_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_1.get(),
											(entity.getPersistentData().getDouble("x_poi_target")), (entity.getPersistentData().getDouble("y_poi_target") + 1),
											(entity.getPersistentData().getDouble("z_poi_target")), 2, 0.5, 1, 0.5, 0.02);
								entityiterator.teleportTo((entity.getPersistentData().getDouble("x_poi_target")), (entity.getPersistentData().getDouble("y_poi_target")),
										(entity.getPersistentData().getDouble("z_poi_target")));
								if (entityiterator instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_poi_target")), (entity.getPersistentData().getDouble("y_poi_target")),
											(entity.getPersistentData().getDouble("z_poi_target")), entityiterator.getYRot(), entityiterator.getXRot());
							}
						}
					}
				}
				// Resetting the counter to 51 restarts the count toward 850 and keeps the ≤ 50
				// teleport branch off. While "ulti_dark_god" stays 1, this block does not fire
				// again.
				if (entity.getPersistentData().getDouble("point_sum_dark_god") >= 850 && entity.getPersistentData().getDouble("ulti_dark_god") == 0) {
					entity.getPersistentData().putDouble("point_sum_dark_god", 51);
					entity.getPersistentData().putDouble("ulti_dark_god", 1);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A75The ultimate skill is ready.")), false);
					// The server broadcasts the sound to nearby players. A client plays it only
					// locally.
					if (world instanceof Level) {
						if (!world.isClientSide()) {
							world.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")),
									SoundSource.MASTER, 2, 1);
						} else {
							((Level) world).playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")),
									SoundSource.MASTER, 2, 1, false);
						}
					}
				}
			}
			// This reduces to "control_dark_god" being false and "ulti_dark_god" being 0 or 1. It
			// runs on every call, whatever the counter.
			if (!(entity.getPersistentData().getBoolean("control_dark_god")) && entity.getPersistentData().getDouble("ulti_dark_god") == 0
					|| !(entity.getPersistentData().getBoolean("control_dark_god")) && entity.getPersistentData().getDouble("ulti_dark_god") == 1) {
				// The ±10 box checks for any GuardSumEntity, owned or not. If one is near, the
				// owned guards path back at speed 2. Otherwise they are teleported.
				if (!world.getEntitiesOfClass(GuardSumEntity.class, AABB.ofSize(new Vec3(entity.getX(), entity.getY(), entity.getZ()), 20, 20, 20), e -> true).isEmpty()) {
					{
						Entity _ent = entity;
						for (Entity entityiterator : world
								.getEntitiesOfClass(Entity.class, new AABB(new Vec3(_ent.getX(), _ent.getY(), _ent.getZ()), new Vec3(_ent.getX(), _ent.getY(), _ent.getZ())).inflate(150), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr((_ent.getX()), (_ent.getY()), (_ent.getZ()))))
								.toList()) {
							if (entityiterator instanceof GuardSumEntity && ((entityiterator instanceof GuardSumEntity _datEntGetStr ? _datEntGetStr.getEntityData().get(GuardSumEntity.DATA_uuid_source) : "")
									.equals(entity.getStringUUID())
									&& entityiterator.getPersistentData().getDouble("sum_dark_god") == 1)) {
								if (entityiterator instanceof Mob _entity)
									_entity.getNavigation().moveTo(entity.getX(), entity.getY(), entity.getZ(), 2);
							}
						}
					}
				} else {
					{
						Entity _ent = entity;
						for (Entity entityiterator : world
								.getEntitiesOfClass(Entity.class, new AABB(new Vec3(_ent.getX(), _ent.getY(), _ent.getZ()), new Vec3(_ent.getX(), _ent.getY(), _ent.getZ())).inflate(150), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr((_ent.getX()), (_ent.getY()), (_ent.getZ()))))
								.toList()) {
							if (entityiterator instanceof GuardSumEntity && ((entityiterator instanceof GuardSumEntity _datEntGetStr ? _datEntGetStr.getEntityData().get(GuardSumEntity.DATA_uuid_source) : "")
									.equals(entity.getStringUUID())
									&& entityiterator.getPersistentData().getDouble("sum_dark_god") == 1)) {
								entityiterator.teleportTo(entity.getX(), entity.getY(), entity.getZ());
								if (entityiterator instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(entity.getX(), entity.getY(), entity.getZ(), entityiterator.getYRot(), entityiterator.getXRot());
							}
						}
					}
					// Particles at the entity mark the recall, and they are sent only on the
					// server.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.getX()), (entity.getY() + 1), (entity.getZ()), 25, 0.25, 0.25, 0.25, 0.02);
				}
			}
		}
	}
}
