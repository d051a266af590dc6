/*
 * Runs each tick for an entity tied to a HuyenAmThanhNuEntity owner. It pins the entity to its
 * stored x_am_luat, y_am_luat, z_am_luat point, renews a short lease while the owner is within 80
 * blocks, and copies the owner's current target UUID into uuid_target. While the lease holds, the
 * huyen_am_luan_tick counter drives the effect: sounds on tick 16, heavy damage to the target on
 * ticks 16 to 20, and on every tick the target, if within 20 blocks, is slowed and teleported to
 * the passed x, y, z. The entity is discarded when the lease runs out or the counter reaches 33.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MaNgucKiemTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double phi2 = 0;
		double z1 = 0;
		double x1 = 0;
		double y1 = 0;
		double i1 = 0;
		double i2 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		// These keys are rewritten on every call; the raycast in
		// MaPhongKiemKhiDuocNhapChuotPhaiProcedure skips mobs whose type is 1.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 13);
		// Strips every effect on each tick, so nothing applied to this entity lasts past its next
		// update.
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		{
			Entity _ent = entity;
			// The x, y, z arguments are primitives and do not follow this teleport, so all later
			// searches stay centred on the passed-in position.
			_ent.teleportTo((entity.getPersistentData().getDouble("x_am_luat")), (entity.getPersistentData().getDouble("y_am_luat")), (entity.getPersistentData().getDouble("z_am_luat")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_am_luat")), (entity.getPersistentData().getDouble("y_am_luat")), (entity.getPersistentData().getDouble("z_am_luat")), _ent.getYRot(), _ent.getXRot());
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(80), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof HuyenAmThanhNuEntity) {
					// Only the owner whose UUID equals the stored uuid string renews the lease,
					// setting accept_magic to 3 before the decrement below.
					if (entity.getPersistentData().getString("uuid").equals((entityiterator.getStringUUID()))) {
						entity.getPersistentData().putDouble("accept_magic", 3);
						// When the owner has no Mob target, uuid_target keeps whatever value it
						// held before.
						if ((new Object() {
							public LivingEntity getLivingEntity() {
								if (entityiterator instanceof Mob _entagr)
									return _entagr.getTarget();
								return null;
							}
						}.getLivingEntity()) != null)
							entity.getPersistentData()
									.putString("uuid_target", (new Object() {
										public LivingEntity getLivingEntity() {
											if (entityiterator instanceof Mob _entagr)
												return _entagr.getTarget();
											return null;
										}
									}.getLivingEntity()).getStringUUID());
					}
				}
			}
		}
		// A value of 0 means the owner was never found, so nothing else runs. Trace after a
		// renewal: 3 becomes 2.5. If the owner then goes missing, the value drops to 2.0, then 1.5
		// (still kept), then 1.0, which is below 1.5 and discards the entity.
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			entity.getPersistentData().putDouble("accept_magic", ((entity.getPersistentData().getDouble("accept_magic")) - 0.5));
			if (entity.getPersistentData().getDouble("accept_magic") < 1.5) {
				if (!entity.level().isClientSide())
					entity.discard();
			} else {
				entity.getPersistentData().putDouble("huyen_am_luan_tick", ((entity.getPersistentData().getDouble("huyen_am_luan_tick")) + 1));
				// This window covers five ticks (16 to 20); the sounds play only on its first
				// tick.
				if (entity.getPersistentData().getDouble("huyen_am_luan_tick") >= 16 && (entity.getPersistentData().getDouble("huyen_am_luan_tick")) <= 20) {
					if (entity.getPersistentData().getDouble("huyen_am_luan_tick") == 16) {
						// The random bound is drawn again at every loop check, so the number of
						// plays varies rather than being fixed at 2 or 3.
						for (int index0 = 0; index0 < Mth.nextInt(RandomSource.create(), 2, 3); index0++) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									// The server broadcasts the sound to nearby players, while a
									// client only plays it locally.
									_level.playSound(null, BlockPos.containing(x, y, z),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation(("waifu_of_god:" + "lilith_combat").toLowerCase(java.util.Locale.ENGLISH))),
											SoundSource.NEUTRAL, 2, 1);
								} else {
									_level.playLocalSound(x, y, z,
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation(("waifu_of_god:" + "lilith_combat").toLowerCase(java.util.Locale.ENGLISH))),
											SoundSource.NEUTRAL, 2, 1, false);
								}
							}
						}
						for (int index1 = 0; index1 < Mth.nextInt(RandomSource.create(), 1, 4); index1++) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation(("waifu_of_god:" + "light_sword").toLowerCase(java.util.Locale.ENGLISH))),
											SoundSource.NEUTRAL, 2, 1);
								} else {
									_level.playLocalSound(x, y, z,
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation(("waifu_of_god:" + "light_sword").toLowerCase(java.util.Locale.ENGLISH))),
											SoundSource.NEUTRAL, 2, 1, false);
								}
							}
						}
					}
					{
						Entity _ent = entity;
						Vec3 _center = new Vec3(x, y, z);
						// The search radius comes from parsing this entity's display name as a
						// number, times 1.25 and halved. A name of "40" gives 25 blocks, and any
						// unparsable name gives 0, so the box shrinks to a point.
						List<Entity> _entfound = world
								.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(
										(new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert((_ent.getDisplayName().getString()))) * 1.25 / 2d),
										e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Mob)) {
								if (entity.getPersistentData().getString("uuid_target").equals((entityiterator.getStringUUID()))) {
									// The particle count is the integer part of 4 times the
									// target's height; a target 2 blocks tall gets 8 particles.
									if (world instanceof ServerLevel _level)
										_level.sendParticles(WaifuOfGodModParticleTypes.SMALLGOD.get(), entityiterator.getX(),
												(entityiterator.getY() + (entityiterator.getBbHeight() * 0.15)), entityiterator.getZ(), (int) (2f * (entityiterator.getBbHeight() * 2f)),
												((0.25) + entityiterator.getBbWidth() * 0.5), ((0.05) + entityiterator.getBbHeight() * 0.25), ((0.25) + entityiterator.getBbWidth() * 0.5), 0);
									// Each of the two passes lowers health directly by 3.5% of max
									// health and then deals 150 generic damage. For a target with
									// 100 max health, that removes 7 health per tick before the
									// damage calls.
									for (int index2 = 0; index2 < 2; index2++) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
													- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.035));
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)),
												150);
									}
								}
							}
						}
					}
				}
				{
					// This block runs on every leased tick, not only inside the 16 to 20 window.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(20), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob)) {
							if (entity.getPersistentData().getString("uuid_target").equals((entityiterator.getStringUUID()))) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 11, 8, (false), (false)));
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 11, 8, (false), (false)));
								// Scales the target's next movement to a quarter horizontally and
								// a twentieth vertically, the way cobweb-style blocks do.
								entityiterator.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
								{
									Entity _ent = entityiterator;
									_ent.teleportTo(x, y, z);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport(x, y, z, _ent.getYRot(), _ent.getXRot());
								}
							}
						}
					}
				}
				// Tick 33 ends the effect even while the owner keeps renewing the lease.
				if (entity.getPersistentData().getDouble("huyen_am_luan_tick") >= 33) {
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
	}
}
