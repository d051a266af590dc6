/*
 * Starts the strike of the entity passed in. It marks that entity as type 1 with canh_gioi 17,
 * saves its position in xx, yy and zz, plays a sound, spawns a lightning bolt 1000 blocks above
 * it, and sends particle columns. It then sweeps a vertical column of boxes around the saved
 * position and handles each entity at most once. Non-living entities are discarded. Living ones
 * that pass the creative, type and thien_quang_kiep_miss checks are flagged, and then either
 * removed outright or hurt. The damage grows with the canh_gioi gap and, for players, depends on
 * tam_ma and loi_the from the player capability. Three shock-wave particles placed high above end
 * the call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.waifuofgod.entity.ThienQuangKiepEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienQuangKiepStartProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double phi2 = 0;
		double z1 = 0;
		double i = 0;
		double y2 = 0;
		double x1 = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double r1 = 0;
		double ty_le_hp_2 = 0;
		double ty_le_hp_3 = 0;
		if (entity instanceof ThienQuangKiepEntity animatable)
			animatable.setTexture("thien_quang_kiep");
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 17);
		// The sweep reads its centre from these saved keys, so they must be written before the
		// loop.
		entity.getPersistentData().putDouble("xx", (entity.getX()));
		entity.getPersistentData().putDouble("yy", (entity.getY()));
		entity.getPersistentData().putDouble("zz", (entity.getZ()));
		// On a server the sound is sent to nearby players with no excluded player; a client only
		// hears it locally.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.NEUTRAL, 3, 1);
			} else {
				_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.NEUTRAL, 3, 1, false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// spawn may return null, so the rotation is set only when an entity was created.
			Entity entityToSpawn = EntityType.LIGHTNING_BOLT.spawn(_level, BlockPos.containing(entity.getX(), entity.getY() + 1000, entity.getZ()), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
			}
		}
		if (world instanceof ServerLevel _level) {
			for (ServerPlayer _serverPlayer : _level.players())
				_level.sendParticles(_serverPlayer, WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), true, entity.getX(), entity.getY(), entity.getZ(), 20, 0.5, 5, 0.5, 0.015);
		}
		if (world instanceof ServerLevel _level) {
			for (ServerPlayer _serverPlayer : _level.players())
				_level.sendParticles(_serverPlayer, WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), true, entity.getX(), (entity.getY() + 20), entity.getZ(),
						20, 0.25, 25, 0.25, 0.015);
		}
		if (world instanceof ServerLevel _level) {
			for (ServerPlayer _serverPlayer : _level.players())
				_level.sendParticles(_serverPlayer, ParticleTypes.END_ROD, true, entity.getX(), (entity.getY() + 20), entity.getZ(), 8, 0.25, 25, 0.25, 0.015);
		}
		// Scans a column from 12 below to 40 above the saved start point in 2-block steps; the
		// 2-block inflate makes neighbouring 4-block cubes overlap, so entities already handled
		// in this call are skipped.
		Set<Entity> handledEntities = new HashSet<>();
		for (i = (-12); i <= 40; i += 2) {
			Vec3 center = new Vec3((entity.getPersistentData().getDouble("xx")), ((entity.getPersistentData().getDouble("yy")) + i), (entity.getPersistentData().getDouble("zz")));
			List<Entity> foundEntities = world.getEntitiesOfClass(Entity.class, (new AABB(center, center)).inflate(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(candidate -> candidate.distanceToSqr(center))).toList();
			for (Entity entityiterator : foundEntities) {
				if (!handledEntities.add(entityiterator))
					continue;
				if (entityiterator instanceof LivingEntity) {
					// The creative test works on both sides: a server player reports its game mode
					// directly, while on a client the mode comes from the connection's player
					// info. Any other entity counts as not creative.
					if (!new Object() {
						public boolean checkGamemode(Entity ent) {
							if (ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
							} else if (ent.level().isClientSide() && ent instanceof Player _player) {
								return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
										&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId())
												.getGameMode() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entityiterator) && !(entityiterator.getPersistentData().getDouble("type") == 1)
							&& !(entityiterator.getPersistentData().getDouble("thien_quang_kiep_miss") > 0)) {
						// cdr_isgod, time_isgod, than_cap and antiregen are written to every
						// qualifying living entity, even one that ends up neither removed nor
						// damaged.
						entityiterator.getPersistentData().putDouble("cdr_isgod", 80);
						entityiterator.getPersistentData().putDouble("time_isgod", 0);
						// Particle counts follow the target's height. A 1.8-block target gets
						// (int) 2.7 = 2 fire particles, and the electric burst below gets (int)
						// 5.4 = 5.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entityiterator.getX()),
									(entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), (int) (1 * entityiterator.getBbHeight() * 1.5),
									0.25 + (entityiterator.getBbWidth() * 0.5), 0.25 + (entityiterator.getBbHeight() * 0.5), 0.25 + (entityiterator.getBbWidth() * 0.5), 0.015);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), (entityiterator.getX()),
									(entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), (entityiterator.getZ()), (int) (2 * entityiterator.getBbHeight() * 1.5),
									0.25 + (entityiterator.getBbWidth() * 0.5), 0.25 + (entityiterator.getBbHeight() * 0.5), 0.25 + (entityiterator.getBbWidth() * 0.5), 0.015);
						entityiterator.getPersistentData().putDouble("than_cap", 2.5);
						// antiregen is set only when it has run out, so a new strike does not
						// restart an existing countdown.
						if (entityiterator.getPersistentData().getDouble("antiregen") <= 0)
							entityiterator.getPersistentData().putDouble("antiregen", 3060);
						entityiterator.getPersistentData().putDouble("accept_remove", 1);
						// Mobs at canh_gioi 12 or below, including those with no stored value (0),
						// are removed with no damage roll.
						if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("canh_gioi") <= 12) {
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.remove(Entity.RemovalReason.KILLED);
								_entity.discard();
								_entity.setRemoved(Entity.RemovalReason.DISCARDED);
							}
							entityiterator.setRemoved(Entity.RemovalReason.DISCARDED);
						} else if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("canh_gioi") > 12 || entityiterator instanceof Player) {
							canh_gioi = 16.5;
							if (entityiterator instanceof Player) {
								// Tiers are checked from highest to lowest. tam_ma of 5000 gives
								// 0.4, and 100 or less gives 0.175.
								if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma > 100) {
									if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma > 1000000)
										ty_le_hp_3 = 0.99;
									else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma > 100000)
										ty_le_hp_3 = 0.75;
									else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma > 10000)
										ty_le_hp_3 = 0.55;
									else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma > 1000)
										ty_le_hp_3 = 0.4;
									else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma > 100)
										ty_le_hp_3 = 0.225;
								} else {
									ty_le_hp_3 = 0.175;
								}
								// With a THIEN_PHE_EFFECT amplifier of at least 66, loi_the rises
								// by 100 before the tier check below. Because that check reads the
								// updated capability, 2950 becomes 3050 and reaches the 1.5 tier
								// in the same call.
								if ((entityiterator instanceof LivingEntity _livEnt
										&& _livEnt.hasEffect(WaifuOfGodModMobEffects.THIEN_PHE_EFFECT.get())
												? _livEnt.getEffect(WaifuOfGodModMobEffects.THIEN_PHE_EFFECT.get()).getAmplifier()
												: 0) >= 66) {
									{
										double _setval = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables())).loi_the + 100;
										entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.loi_the = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
								if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).loi_the >= 9000)
									ty_le_hp_2 = 3;
								else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).loi_the >= 3000)
									ty_le_hp_2 = 1.5;
								else
									ty_le_hp_2 = 1;
								// A higher loi_the divides the share down. For example, 0.4 / 1.5
								// ≈ 0.267.
								ty_le_hp = ty_le_hp_3 / ty_le_hp_2;
							} else {
								// Mobs that reach this point always use a base share of 0.1.
								ty_le_hp = 0.1;
							}
							ty_le_dmg = 100;
							// The gap multiplies both values. A player with no stored canh_gioi
							// and a share of 0.267 gets 0.267 × 17.5 ≈ 4.67 of max health plus dmg
							// 1750. A mob at 15 gets 0.25 and 250.
							if (canh_gioi >= entityiterator.getPersistentData().getDouble("canh_gioi")) {
								dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - entityiterator.getPersistentData().getDouble("canh_gioi"));
								dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entityiterator.getPersistentData().getDouble("canh_gioi"));
							} else {
								// Unlike the projectile, a target above 16.5 needs a gap of at
								// least 0.5; otherwise dmg and dmg_hp_loop are set to zero.
								if (entityiterator.getPersistentData().getDouble("canh_gioi") - canh_gioi >= 0.5) {
									// A mob at 18 has a gap of 1.5, so it gets 0.1 × e^-0.75 ≈
									// 0.047, with dmg kept at 100.
									dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.5 * ((entityiterator.getPersistentData().getDouble("canh_gioi")) - canh_gioi));
									dmg = ty_le_dmg;
								} else {
									dmg_hp_loop = 0;
									dmg = 0;
								}
							}
							// A dmg_hp_loop above 1 would leave the computed health below zero, as
							// in the player example above.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
										- ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) * (dmg_hp_loop))));
							entityiterator.hurt(new DamageSource(
									world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))),
									(float) dmg);
						}
					}
				} else {
					// Any non-living entity in the column, such as items or projectiles, is
					// flagged and removed on the server.
					entityiterator.getPersistentData().putDouble("accept_remove", 1);
					if (!entityiterator.level().isClientSide())
						entityiterator.discard();
				}
			}
		}
		// These three single particles sit at 100, 120 and 140 above the entity's current
		// position, not the saved one.
		if (world instanceof ServerLevel _level) {
			for (ServerPlayer _serverPlayer : _level.players())
				_level.sendParticles(_serverPlayer, WaifuOfGodModParticleTypes.SHOCK_WAVE_YELLOW_2.get(), true, entity.getX(), (entity.getY() + 100), entity.getZ(), 1, 0, 0,
						0, 0);
		}
		if (world instanceof ServerLevel _level) {
			for (ServerPlayer _serverPlayer : _level.players())
				_level.sendParticles(_serverPlayer, WaifuOfGodModParticleTypes.SHOCK_WAVE_YELLOW_3.get(), true, entity.getX(), (entity.getY() + 120), entity.getZ(), 1, 0, 0,
						0, 0);
		}
		if (world instanceof ServerLevel _level) {
			for (ServerPlayer _serverPlayer : _level.players())
				_level.sendParticles(_serverPlayer, WaifuOfGodModParticleTypes.SHOCK_WAVE_YELLOW_4.get(), true, entity.getX(), (entity.getY() + 140), entity.getZ(), 1, 0, 0,
						0, 0);
		}
	}
}
