/*
 * Runs each tick for a prison entity. It pins the entity to the stored
 * x_am_luat/y_am_luat/z_am_luat point and keeps it alive only while a HuyenAmThanhNuEntity whose
 * UUID matches the stored "uuid" is within 80 blocks. Up to tick 151 of its huyen_am_luan_tick
 * counter, it plays a sound and draws random particle lines every third tick, and every tick it
 * holds, drains and pulls nearby mobs into that point. accept_magic is a heartbeat linking the
 * owner search to the lifetime check, and the entity discards itself at tick 161.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LapPhuongAmNgucTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double phi1 = 0;
		double z1 = 0;
		double theta1 = 0;
		double y1 = 0;
		double x1 = 0;
		double i2 = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		// Marking the entity as type 1 on every tick also keeps it out of its own damage loop
		// below, which skips entities whose type is 1.
		entity.getPersistentData().putDouble("type", (1));
		entity.getPersistentData().putDouble("canh_gioi", (13));
		// Clearing all effects and teleporting back to the stored point on each tick keeps the
		// prison fixed; if the stored keys were never written, getDouble returns 0 and the entity
		// is pinned at the world origin.
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		{
			Entity _ent = entity;
			_ent.teleportTo((entity.getPersistentData().getDouble("x_am_luat")), (entity.getPersistentData().getDouble("y_am_luat")), (entity.getPersistentData().getDouble("z_am_luat")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_am_luat")), (entity.getPersistentData().getDouble("y_am_luat")), (entity.getPersistentData().getDouble("z_am_luat")),
						_ent.getYRot(), _ent.getXRot());
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(80), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Any match refreshes accept_magic to 3; the scan does not stop at a match, so a
				// second match only writes the same value again.
				if ((entityiterator instanceof HuyenAmThanhNuEntity && (entity.getPersistentData().getString("uuid")).equals((entityiterator.getStringUUID())))) {
					entity.getPersistentData().putDouble("accept_magic", (3));
				}
			}
		}
		// Heartbeat trace: a tick that finds the owner sets 3, which drops to 2.5. Without the
		// owner it goes to 2.0, then 1.5 (still alive), then 1.0, which is below 1.5 and discards
		// the entity, so it outlives its owner by two ticks. While accept_magic is still 0,
		// nothing below runs at all.
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			entity.getPersistentData().putDouble("accept_magic", (entity.getPersistentData().getDouble("accept_magic") - 0.5));
			if (entity.getPersistentData().getDouble("accept_magic") < 1.5) {
				if (!entity.level().isClientSide())
					entity.discard();
			} else {
				entity.getPersistentData().putDouble("huyen_am_luan_tick", (entity.getPersistentData().getDouble("huyen_am_luan_tick") + 1));
				// Ticks 152 to 160 only count, leaving a quiet gap before removal at 161.
				if (entity.getPersistentData().getDouble("huyen_am_luan_tick") >= 161) {
					if (!entity.level().isClientSide())
						entity.discard();
				} else if (entity.getPersistentData().getDouble("huyen_am_luan_tick") <= 151) {
					if (entity.getPersistentData().getDouble("huyen_am_luan_tick") % 3 == 0) {
						{
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 2, 1);
								} else {
									_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 2, 1, false);
								}
							}
						}
						// The loop bound calls Mth.nextInt again on every check, so the line count
						// is not one fixed draw, but it always ends between three and five.
						for (int index0 = 0; index0 < Mth.nextInt(RandomSource.create(), 3, 5); index0++) {
							// Each axis offset is a random integer within ±2·round(size·0.75); for
							// size 4 that is round(3) = 3, so −6 to 6 blocks. The second endpoint
							// mirrors the first through the entity and adds its own jitter, so the
							// lines roughly cross the entity's center.
							x1 = (entity.getX()) + (Mth.nextInt(RandomSource.create(), (int) ((-2) * Math.round((entity.getPersistentData().getDouble("size") * 0.75))), (int) (2 * Math.round((entity.getPersistentData().getDouble("size") * 0.75)))));
							y1 = (entity.getY()) + (Mth.nextInt(RandomSource.create(), (int) ((-2) * Math.round((entity.getPersistentData().getDouble("size") * 0.75))), (int) (2 * Math.round((entity.getPersistentData().getDouble("size") * 0.75)))));
							z1 = (entity.getZ()) + (Mth.nextInt(RandomSource.create(), (int) ((-2) * Math.round((entity.getPersistentData().getDouble("size") * 0.75))), (int) (2 * Math.round((entity.getPersistentData().getDouble("size") * 0.75)))));
							x2 = (entity.getX()) - ((x1) - (entity.getX())) + (Mth.nextInt(RandomSource.create(), (int) ((-2) * Math.round((entity.getPersistentData().getDouble("size") * 0.75))), (int) (2 * Math.round((entity.getPersistentData().getDouble("size") * 0.75)))));
							y2 = (entity.getY()) - ((y1) - (entity.getY())) + (Mth.nextInt(RandomSource.create(), (int) ((-2) * Math.round((entity.getPersistentData().getDouble("size") * 0.75))), (int) (2 * Math.round((entity.getPersistentData().getDouble("size") * 0.75)))));
							z2 = (entity.getZ()) - ((z1) - (entity.getZ())) + (Mth.nextInt(RandomSource.create(), (int) ((-2) * Math.round((entity.getPersistentData().getDouble("size") * 0.75))), (int) (2 * Math.round((entity.getPersistentData().getDouble("size") * 0.75)))));
							// particles along the line from (x1, y1, z1) to (x2, y2, z2), spaced about 0.05 blocks apart
							for (phi1 = 0; phi1 <= 1; phi1 += 0.05 / Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2) + Math.pow(z2 - z1, 2))) {
								{
									// If both endpoints coincide, the step is 0.05/0, which is
									// infinity, so only the point at phi 0 is drawn.
									if (world instanceof ServerLevel _level) {
										// The command runs from a source placed at the
										// interpolated point, with permission level 4 and output
										// suppressed; ~ ~ ~ resolves to that point, and force @a
										// renders the particle for every player even at long
										// range.
										_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x1 + phi1 * (x2 - x1), y1 + phi1 * (y2 - y1), z1 + phi1 * (z2 - z1)), Vec2.ZERO, _level, 4, "",
												Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
												("particle waifu_of_god:lap_phuong_nguc ~ ~ ~ 0 0 0 0 1 force @a"));
									}
								}
							}
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						// The pull box is centered on the x, y, z arguments rather than on the
						// entity, with half-width round(size·3)/2; size 4 gives 12/2 = 6 blocks
						// each way.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((Math.round(entity.getPersistentData().getDouble("size") * 3)) / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only Mob instances qualify, and those tagged type 1 (such as this
							// prison) or waifu 1 are skipped.
							if (((entityiterator) instanceof Mob) && !(entityiterator.getPersistentData().getDouble("type") == 1) && !(entityiterator.getPersistentData().getDouble("waifu") == 1)) {
								// Slowness and slow falling at amplifier 20 last 11 ticks and are
								// reapplied each tick, so they hold only while the mob stays in
								// range; makeStuckInBlock with air scales its motion by 0.25,
								// 0.05, 0.25.
								if (entityiterator instanceof LivingEntity _entity) {
									if (!_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 11, 20, (false), (false)));
								}
								if (entityiterator instanceof LivingEntity _entity) {
									if (!_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 11, 20, (false), (false)));
								}
								((entityiterator)).makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
								// Health is cut directly by 0.75% of max health before the 250
								// generic damage, on every tick up to 151; a mob with 200 max
								// health loses 1.5 this way per tick.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * (0.0075))));
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 250);
								{
									Entity _ent = entityiterator;
									// The mob is lowered by half its bounding-box height so its
									// vertical middle sits on the stored point; a 2-block-tall mob
									// lands with its feet 1 block below it.
									_ent.teleportTo((entity.getPersistentData().getDouble("x_am_luat")), (entity.getPersistentData().getDouble("y_am_luat") - entityiterator.getBbHeight() * 0.5),
											(entity.getPersistentData().getDouble("z_am_luat")));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_am_luat")), (entity.getPersistentData().getDouble("y_am_luat") - entityiterator.getBbHeight() * 0.5),
												(entity.getPersistentData().getDouble("z_am_luat")), _ent.getYRot(), _ent.getXRot());
								}
							}
						}
					}
				}
			}
		}
	}
}
