/*
 * Runs once per tick for a KiemVucThanPhatMagicEntity and drives a timed effect through its synced
 * DATA_tick counter. Each call pins the entity in place with zero rotation and keeps it only while
 * its synced name_tong_mon stays set. The tick value then selects the start and end animations, a
 * repeating sound, particles and the marking of nearby living entities as targets. It also spawns
 * and configures KiemYVoTanEntity swords at tick 2, keeps them refreshed, and discards the entity
 * at tick 328. Swords are tied back to this entity through its UUID stored under their uuid key.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.KiemVucThanPhatMagicEntity;
import net.mcreator.waifuofgod.entity.KiemYVoTanEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class KiemVucThanPhatMagicTrenCapNhatTickThucTheProcedure {
	/**
	 * Every timed check reads DATA_tick after the increment below. For an entity of another type
	 * the tick reads as 0, so only the 30-tick sound check among the timed steps can fire.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Effects are cleared at both the start and the end of the call, so none remain on this
		// entity after a tick.
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		// The target scan below skips any entity whose type is 1, so this write keeps the entity
		// from ever marking itself.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 15.5);
		{
			// Yaw and pitch are forced to 0 each tick, and the body, head and other rotation
			// fields are copied from them, so every stored rotation agrees at zero.
			Entity _ent = entity;
			_ent.setYRot(0);
			_ent.setXRot(0);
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
			Entity _ent = entity;
			// Pins the entity to the x1, y1, z1 values in its persistent data every tick. Keys
			// that were never written read as 0, which would move it to 0, 0, 0. A server player
			// also has the move sent through its connection.
			_ent.teleportTo((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")),
						_ent.getYRot(), _ent.getXRot());
		}
		// Mirrors the synced name_tong_mon into persistent data. An entity of another type always
		// gets an empty string.
		entity.getPersistentData().putString("name_tong_mon", (entity instanceof KiemVucThanPhatMagicEntity animatable ? animatable.getEntityData().get(KiemVucThanPhatMagicEntity.DATA_name_tong_mon) : ""));
		if (!(entity.getPersistentData().getString("name_tong_mon")).equals("")) {
			entity.getPersistentData().putDouble("accept", 3);
		}
		// A tick with a non-empty name sets accept to 3, and this step immediately drops it to 2.
		// Once the name goes empty, the entity survives two more ticks and is discarded on the
		// third. One that never had a name is discarded on its first tick.
		if (entity.getPersistentData().getDouble("accept") > 0) {
			entity.getPersistentData().putDouble("accept", (entity.getPersistentData().getDouble("accept") - 1));
		} else {
			// accept_remove is written on both removal paths just before the discard, which only
			// runs server-side.
			entity.getPersistentData().putDouble("accept_remove", 1);
			if (!entity.level().isClientSide())
				entity.discard();
		}
		// Advances the synced tick by one per call, so the first call runs its checks with tick 1.
		if (entity instanceof KiemVucThanPhatMagicEntity tamAnimatable)
			tamAnimatable.getEntityData().set(KiemVucThanPhatMagicEntity.DATA_tick, (entity instanceof KiemVucThanPhatMagicEntity animatable ? animatable.getEntityData().get(KiemVucThanPhatMagicEntity.DATA_tick) : 0) + 1);
		// Ticks 1 to 3 request the start animation and ticks 318 onward request the end animation.
		// Ticks 4 to 317 make no animation call.
		if (((entity instanceof KiemVucThanPhatMagicEntity animatable ? animatable.getEntityData().get(KiemVucThanPhatMagicEntity.DATA_tick) : 0) >= 1)
				&& ((entity instanceof KiemVucThanPhatMagicEntity animatable ? animatable.getEntityData().get(KiemVucThanPhatMagicEntity.DATA_tick) : 0) <= 3)) {
			if (entity instanceof KiemVucThanPhatMagicEntity) {
				((KiemVucThanPhatMagicEntity) entity).setAnimation("start");
			}
		}
		// Fires on ticks 30, 60 and so on. The server broadcasts at volume 3 with no excluded
		// player, while a client plays the sound only locally.
		if ((entity instanceof KiemVucThanPhatMagicEntity animatable ? animatable.getEntityData().get(KiemVucThanPhatMagicEntity.DATA_tick) : 0) % 30 == 0) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER, 3, 1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER, 3, 1, false);
				}
			}
		}
		if (((entity instanceof KiemVucThanPhatMagicEntity animatable ? animatable.getEntityData().get(KiemVucThanPhatMagicEntity.DATA_tick) : 0) >= 1)
				&& (((entity instanceof KiemVucThanPhatMagicEntity animatable ? animatable.getEntityData().get(KiemVucThanPhatMagicEntity.DATA_tick) : 0) <= 318))) {
			// The command source sits 20 blocks above the given position, so ~ ~ ~ resolves there.
			// The command sends 60 particles spread 8, 20, 8 in force mode to all players, with
			// output suppressed and permission level 4.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands()
						.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, (y + 20), z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								("particle waifu_of_god:fire_yellow ~ ~ ~ 8 20 8 0.01 60 force @a"));
			{
				Vec3 _center = new Vec3(x, y, z);
				// Scans a cube reaching 50 blocks each way. The distance sort only orders the
				// loop; it does not limit which entities get marked.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						if (entityiterator.getPersistentData().getDouble("type") != 1) {
							// Skips entities whose stored name_tong_mon equals this entity's
							// display name.
							if (!(entity.getDisplayName().getString()).equals(entityiterator.getPersistentData().getString("name_tong_mon"))) {
								// Only entities whose target_kiem_y is still 0 are marked, so the
								// first caster to reach an entity keeps it. choose_uuid records
								// that caster and max_choose_target copies its sword count.
								if (entityiterator.getPersistentData().getDouble("target_kiem_y") == 0) {
									entityiterator.getPersistentData().putDouble("target_kiem_y", 1);
									entityiterator.getPersistentData().putDouble("max_choose_target", entity.getPersistentData().getDouble("swords_kiem_phat_than_vuc"));
									entityiterator.getPersistentData().putString("choose_uuid", entity.getStringUUID());
								}
							}
						}
					}
				}
			}
			// From tick 3 on, swords within 60 blocks whose uuid matches this entity and whose
			// type_attack is 1 get kiem_y_live reset to 3 every tick. Tick 2 is skipped because
			// the swords created on that tick already start with kiem_y_live 3.
			if ((entity instanceof KiemVucThanPhatMagicEntity animatable ? animatable.getEntityData().get(KiemVucThanPhatMagicEntity.DATA_tick) : 0) > 2) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(60), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof KiemYVoTanEntity) && entityiterator.getPersistentData().getString("uuid").equals(entity.getStringUUID())
								&& ((entityiterator instanceof KiemYVoTanEntity animatable ? animatable.getEntityData().get(KiemYVoTanEntity.DATA_type_attack) : 0) == 1)) {
							entityiterator.getPersistentData().putDouble("kiem_y_live", 3);
						}
					}
				}
			}
			if ((entity instanceof KiemVucThanPhatMagicEntity animatable ? animatable.getEntityData().get(KiemVucThanPhatMagicEntity.DATA_tick) : 0) == 2) {
				// Spawns one sword per unit of swords_kiem_phat_than_vuc cast to int, so 0, a
				// missing key or a negative value spawns none.
				for (int index0 = 0; index0 < (int) entity.getPersistentData().getDouble("swords_kiem_phat_than_vuc"); index0++) {
					// number_sword counts on from its stored value. With 3 swords and no earlier
					// value, the swords are numbered 1, 2 and 3.
					entity.getPersistentData().putDouble("number_sword", (entity.getPersistentData().getDouble("number_sword") + 1));
					if (world instanceof ServerLevel _level) {
						// Swords spawn only on a server level, each facing a random yaw between 0
						// and 360 degrees.
						Entity entityToSpawn = WaifuOfGodModEntities.KIEM_Y_VO_TAN.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						// Finds the sword just spawned by searching 1.5 blocks around the
						// position. Any sword in that box still at type_attack 0 is configured,
						// and setting type_attack to 1 stops later iterations from configuring it
						// again.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof KiemYVoTanEntity) && ((entityiterator instanceof KiemYVoTanEntity animatable ? animatable.getEntityData().get(KiemYVoTanEntity.DATA_type_attack) : 0) == 0)) {
								{
									Entity _ent = entityiterator;
									// The custom name and set_name_tong_mon both take this
									// entity's display name, the same string the target scan
									// compares against.
									_ent.setCustomName(Component.literal((entity.getDisplayName().getString())));
								}
								entityiterator.getPersistentData().putString("set_name_tong_mon", (entity.getDisplayName().getString()));
								if (entityiterator instanceof KiemYVoTanEntity tamAnimatable)
									tamAnimatable.getEntityData().set(KiemYVoTanEntity.DATA_type_attack, 1);
								if (entityiterator instanceof KiemYVoTanEntity tamAnimatable)
									tamAnimatable.getEntityData().set(KiemYVoTanEntity.DATA_number, (int) entity.getPersistentData().getDouble("number_sword"));
								entityiterator.getPersistentData().putDouble("live", 4);
								entityiterator.getPersistentData().putDouble("kiem_y_live", 3);
								entityiterator.getPersistentData().putDouble("x_source", x);
								// Each value draws from a fresh random source, with both bounds
								// inclusive. y_source lies 7 to 35 above y and r_source lies
								// between 10 and 20. phi_source is an angle from -180 to 180
								// degrees in radians, so 90 becomes about 1.571.
								entityiterator.getPersistentData().putDouble("y_source", (y + Mth.nextInt(RandomSource.create(), 7, 35)));
								entityiterator.getPersistentData().putDouble("z_source", z);
								// The uuid key ties the sword to this entity, and the per-tick
								// refresh above matches on it.
								entityiterator.getPersistentData().putString("uuid", entity.getStringUUID());
								entityiterator.getPersistentData().putDouble("r_source", Mth.nextInt(RandomSource.create(), 10, 20));
								entityiterator.getPersistentData().putDouble("phi_source", Math.toRadians(Mth.nextInt(RandomSource.create(), -180, 180)));
							}
						}
					}
				}
			}
		}
		// Tick 318 falls both in this branch and in the active range above, so it still gets
		// particles, targeting and the sword refresh.
		if ((entity instanceof KiemVucThanPhatMagicEntity animatable ? animatable.getEntityData().get(KiemVucThanPhatMagicEntity.DATA_tick) : 0) >= 318) {
			if (entity instanceof KiemVucThanPhatMagicEntity) {
				((KiemVucThanPhatMagicEntity) entity).setAnimation("end");
			}
			// At tick 328, ten ticks after the end animation begins, the entity removes itself
			// server-side.
			if ((entity instanceof KiemVucThanPhatMagicEntity animatable ? animatable.getEntityData().get(KiemVucThanPhatMagicEntity.DATA_tick) : 0) >= 328) {
				entity.getPersistentData().putDouble("accept_remove", 1);
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
	}
}
