/*
 * Runs one step of a beam attack each time it is called, keeping all of its state in the caster's
 * persistent data. Each call counts itself, turns the caster's yaw and pitch into a unit look
 * vector, and keeps any owned PhaLietQuyenEntity facing the point 60 blocks ahead and placed just
 * in front of the caster's eye point. It then checks 41 points along the beam: it damages Mob
 * entities near each point and removes non-living entities other than item and block displays. The
 * laser counter decides when a THIEN_LOI_CHIEU_DIET entity is spawned and nearby
 * PhaLietQuyenEntity instances are claimed. Once the call counter reaches 160, the held item gets
 * a cooldown and the pha_liet_quyen flag is set.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.PhaLietQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.ThienLoiBaVuongQuyenItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LaserThienLoiBaVuongQuyenProcedure {
	/**
	 * The x, y and z arguments only place the sound; the beam, the spawn and every search use the
	 * entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Distance along the beam of the current sample point, advanced by the loop below.
		double i = 0;
		// The counter grows by one per call and nothing here resets it. Because a missing key
		// reads as 0, the first call stores 1, so the branch below runs whenever the stored value
		// was not negative.
		entity.getPersistentData().putDouble("pha_liet_quyen_cooldown", (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") + 1));
		if (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") >= 1) {
			{
				// Writing the current yaw and pitch into the previous-rotation, body and head
				// fields snaps the entity to its present facing, so it is not drawn turning from
				// an older angle.
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.f_19859_ = _ent.getYRot();
				_ent.f_19860_ = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.getYRot();
					_entity.f_20886_ = _entity.getYRot();
				}
			}
			// Only a ThienLoiBaVuongQuyenItem in the main hand gets geckoAnim set to "2"; any
			// other item is left untouched.
			if ((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ThienLoiBaVuongQuyenItem) {
				(entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", "2");
			}
			entity.getPersistentData().putDouble("yaw_pha_liet_quyen", Math.toRadians((entity.getYRot())));
			entity.getPersistentData().putDouble("pitch_pha_liet_quyen", Math.toRadians((entity.getXRot())));
			// Unit look vector from yaw and pitch in radians. For example, yaw 0 and pitch 0 give
			// (0, 0, 1), yaw 90 gives (-1, 0, 0), and pitch -90 (looking straight up) gives (0, 1,
			// 0). Later steps scale this vector by a distance to reach points along the beam.
			entity.getPersistentData().putDouble("x_pha_liet_quyen",
					(-1 * Math.sin(entity.getPersistentData().getDouble("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen"))));
			entity.getPersistentData().putDouble("y_pha_liet_quyen", (-1 * Math.sin(entity.getPersistentData().getDouble("pitch_pha_liet_quyen"))));
			entity.getPersistentData().putDouble("z_pha_liet_quyen",
					(Math.cos(entity.getPersistentData().getDouble("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen"))));
			// On the server the sound goes to nearby players; on the client it is played only
			// locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")), SoundSource.NEUTRAL,
							(float) 0.1, 1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")), SoundSource.NEUTRAL, (float) 0.1, 1,
							false);
				}
			}
			// The counter is below 1 only after two calls in a row found no owned
			// PhaLietQuyenEntity within 50 blocks, since each find resets it to 2 and each call
			// lowers it by 1. For example: 2, not found, 1; not found, 0; the next call spawns
			// again.
			if (entity.getPersistentData().getDouble("pha_liet_quyen_laser") < 1) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.THIEN_LOI_CHIEU_DIET.get().spawn(_level,
							BlockPos.containing(entity.getX(), (entity.getY() + 1.625), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				{
					Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.5), entity.getZ());
					// Every PhaLietQuyenEntity within 7.5 blocks of the chest point is claimed by
					// storing the caster's UUID, which the 50-block search below matches on.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof PhaLietQuyenEntity) {
							entityiterator.getPersistentData().putString("uuid", entity.getStringUUID());
						}
					}
				}
			}
			// The decrement runs before the search, so a call that finds its entity goes from 2 to
			// 1 and then back to 2.
			if (entity.getPersistentData().getDouble("pha_liet_quyen_laser") > 0) {
				entity.getPersistentData().putDouble("pha_liet_quyen_laser", (entity.getPersistentData().getDouble("pha_liet_quyen_laser") - 1));
			}
			{
				Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.5), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof PhaLietQuyenEntity && (entityiterator.getPersistentData().getString("uuid")).equals(entity.getStringUUID())) {
						entityiterator.getPersistentData().putDouble("accept_magic", 2.5);
						entity.getPersistentData().putDouble("pha_liet_quyen_laser", 2);
						// Offset from the point 60 blocks ahead of the eye height (1.625) to the
						// owned entity. The yaw atan2(z, x) + 90 and the pitch atan2(y,
						// horizontal) of this offset turn that entity to face the far point. The
						// angles use its position from before the teleport below.
						entityiterator.getPersistentData().putDouble("x_pha_liet_quyen_laser",
								(entityiterator.getX() - (entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen") * 60)));
						entityiterator.getPersistentData().putDouble("y_pha_liet_quyen_laser",
								(entityiterator.getY() - ((entity.getY() + 1.625) + entity.getPersistentData().getDouble("y_pha_liet_quyen") * 60)));
						entityiterator.getPersistentData().putDouble("z_pha_liet_quyen_laser",
								(entityiterator.getZ() - (entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen") * 60)));
						entityiterator.getPersistentData().putDouble("phi_pha_liet_quyen_laser", Math.sqrt((Math.pow(entityiterator.getPersistentData().getDouble("x_pha_liet_quyen_laser"), 2)
								+ Math.pow(entityiterator.getPersistentData().getDouble("z_pha_liet_quyen_laser"), 2))));
						{
							Entity _ent = entityiterator;
							_ent.setYRot((float) ((Math.toDegrees(Math.atan2(entityiterator.getPersistentData().getDouble("z_pha_liet_quyen_laser"), entityiterator.getPersistentData().getDouble("x_pha_liet_quyen_laser")))) + 90));
							_ent.setXRot((float) (Math.toDegrees(Math.atan2(entityiterator.getPersistentData().getDouble("y_pha_liet_quyen_laser"), entityiterator.getPersistentData().getDouble("phi_pha_liet_quyen_laser")))));
							_ent.setYBodyRot(_ent.getYRot());
							_ent.setYHeadRot(_ent.getYRot());
							_ent.f_19859_ = _ent.getYRot();
							_ent.f_19860_ = _ent.getXRot();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.getYRot();
								_entity.f_20886_ = _entity.getYRot();
							}
						}
						{
							Entity _ent = entityiterator;
							// Moves the entity to 0.25 blocks ahead of the caster's eye point. A
							// ServerPlayer also needs the connection teleport so that its client
							// follows.
							_ent.teleportTo((entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen") * 0.25),
									((entity.getY() + 1.625) + entity.getPersistentData().getDouble("y_pha_liet_quyen") * 0.25),
									(entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen") * 0.25));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport((entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen") * 0.25),
										((entity.getY() + 1.625) + entity.getPersistentData().getDouble("y_pha_liet_quyen") * 0.25),
										(entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen") * 0.25), _ent.getYRot(), _ent.getXRot());
						}
					}
				}
			}
			// steps i = 0, 1.5, ..., 60 along the look direction
			for (int index0 = 0; index0 < 41; index0++) {
				{
					// Each sample point lies i blocks along the look vector. The boxes reach 1.5
					// blocks each way and the samples are 1.5 apart, so they overlap and one
					// entity can be found at several samples in the same call.
					Vec3 _center = new Vec3((entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen") * i), ((entity.getY() + 1.625) + entity.getPersistentData().getDouble("y_pha_liet_quyen") * i),
							(entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen") * i));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator2 : _entfound) {
						// Only Mob instances whose type tag is not 1 are hit, so players and other
						// living entities that are not Mob are spared. Each hit deals 90 damage of
						// the loi_kiep_damage type, then takes another 1% of max health directly
						// (0.2 for a max of 20). This repeats for every sample that finds the mob.
						if (entityiterator2 instanceof Mob && !((entityiterator2.getPersistentData().getDouble("type")) == 1)) {
							entityiterator2.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 90);
							if (entityiterator2 instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entityiterator2 instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entityiterator2 instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.01)));
							// Particle count is (int)(3 × height), so a height of 1.95 gives 5,
							// spread wider for larger bounding boxes.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entityiterator2.getX()),
										(entityiterator2.getY() + (entityiterator2.getBbHeight() * 0.5)), (entityiterator2.getZ()), (int) (2 * entityiterator2.getBbHeight() * 1.5),
										(0.25 + entityiterator2.getBbWidth() * 0.35), (0.25 + entityiterator2.getBbHeight() * 0.35), (0.25 + entityiterator2.getBbWidth() * 0.35), 0.01);
							if (entityiterator2 instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 10, 1, (false), (false)));
						}
						// On the server, any entity in the sample box that is not living and not
						// an item or block display is removed, such as dropped items.
						if (!(entityiterator2 instanceof LivingEntity || entityiterator2 instanceof Display.ItemDisplay || entityiterator2 instanceof Display.BlockDisplay)
								&& !entityiterator2.level().isClientSide())
							entityiterator2.discard();
					}
				}
				// One particle per sample point traces the beam out to 60 blocks.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifuOfGodModParticleTypes.NGOC_LAN_QUANG_TRUONG_PARTICLE.get(),
							(entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen") * i), ((entity.getY() + 1.625) + entity.getPersistentData().getDouble("y_pha_liet_quyen") * i),
							(entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen") * i), 1, 0.35, 0.35, 0.35, 0);
				// 40 steps of 1.5 take i from 0 to 60.
				i = i + 1.5;
			}
		}
		// This checks the call counter, which only grows here, so once it reaches 160 every later
		// call repeats the cooldown and the flag.
		if (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") >= 160) {
			// A 40-tick cooldown goes on the item held in the main hand at this moment.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem(), 40);
			entity.getPersistentData().putDouble("pha_liet_quyen", 1);
		}
	}
}
