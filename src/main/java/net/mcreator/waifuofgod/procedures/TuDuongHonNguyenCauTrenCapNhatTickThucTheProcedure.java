/*
 * Drives a summoning entity on each call. It pins the entity in place and, on the third call,
 * spawns and numbers twenty TuDuongHonNguyenQuang entities at its position. It also marks nearby
 * mobs as targets and keeps its own spawned entities alive by refreshing their accept_magic. Its
 * lifetime depends on the accept_magic counter, which this code decrements and the live flag
 * refreshes, plus a hard limit of 240 on the tick counter. Each spawned entity is linked back by
 * storing this entity's UUID in its persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.TuDuongHonNguyenQuangEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TuDuongHonNguyenCauTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x_p = 0;
		double y_p = 0;
		double z_p = 0;
		// Forcing type to 1 on every call also keeps this entity out of the mob-targeting scan
		// below, which skips anything with type 1.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 15);
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		{
			// Pins the entity to the stored xt/yt/zt anchor on every call, and a ServerPlayer also
			// gets the connection teleport so its client moves too. Missing keys read as 0.
			Entity _ent = entity;
			_ent.teleportTo((entity.getPersistentData().getDouble("xt")), (entity.getPersistentData().getDouble("yt")), (entity.getPersistentData().getDouble("zt")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("xt")), (entity.getPersistentData().getDouble("yt")), (entity.getPersistentData().getDouble("zt")), _ent.getYRot(), _ent.getXRot());
		}
		// While live is positive, accept_magic is reset to 3 before the decay below, so it settles
		// at 2.5 each call and this path never discards the entity.
		if (entity.getPersistentData().getDouble("live") > 0) {
			entity.getPersistentData().putDouble("accept_magic", 3);
		}
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			// Without a refresh the value falls 3, 2.5, 2, 1.5, 1, so the entity is discarded on
			// the fourth call, since 1.5 itself is not below the threshold. An entity that starts
			// at 0 skips this whole block.
			entity.getPersistentData().putDouble("accept_magic", (entity.getPersistentData().getDouble("accept_magic") - 0.5));
			if (entity.getPersistentData().getDouble("accept_magic") < 1.5) {
				if (!entity.level().isClientSide())
					entity.discard();
			} else {
				// The modulo is checked before the increment below, so the sound plays when tick
				// was 0, 30, 60 and so on. The server broadcasts it, while the client plays it
				// locally.
				if (entity.getPersistentData().getDouble("tick") % 30 == 0 && (world instanceof Level _level)) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.MASTER, 3, 1);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.MASTER, 3, 1, false);
					}
				}
				entity.getPersistentData().putDouble("tick", (entity.getPersistentData().getDouble("tick") + 1));
				// Runs once, on the third call that reaches this branch, because tick has just
				// been incremented to 3.
				if (entity.getPersistentData().getDouble("tick") == 3) {
					entity.getPersistentData().putDouble("number", 0);
					// Each pass spawns one entity at the same position (on the server only) and
					// then scans a 4-block box. The fresh spawn is the one whose DATA_number is
					// still 0, so the twenty spawns are numbered 1 to 20 in spawn order. Any other
					// unnumbered TuDuongHonNguyenQuang entity in the box would take the same
					// number.
					for (int index0 = 0; index0 < 20; index0++) {
						entity.getPersistentData().putDouble("number", (entity.getPersistentData().getDouble("number") + 1));
						if (world instanceof ServerLevel _level) {
							Entity _ent = WaifuOfGodModEntities.TU_DUONG_HON_NGUYEN_QUANG.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (_ent != null) {
								_ent.setYRot(world.getRandom().nextFloat() * 360);
							}
						}
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4 / 2d), e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof TuDuongHonNguyenQuangEntity
										&& (entityiterator instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.getEntityData().get(TuDuongHonNguyenQuangEntity.DATA_number)
												: 0) == 0) {
									if (entityiterator instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
										_datEntSetI.getEntityData().set(TuDuongHonNguyenQuangEntity.DATA_number, (int) (entity.getPersistentData().getDouble("number")));
									if (entityiterator instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
										_datEntSetI.getEntityData().set(TuDuongHonNguyenQuangEntity.DATA_type_attack, 1);
									// Setting accept_magic and the owner uuid links the child to
									// this entity, so the wide scan below can keep it alive.
									entityiterator.getPersistentData().putDouble("accept_magic", 3);
									entityiterator.getPersistentData().putString("uuid", entity.getStringUUID());
								}
							}
						}
					}
				}
				// Hard lifetime: at tick 240 the entity is discarded and two particle bursts are
				// emitted through server commands at its position. The rest of this call still
				// runs.
				if (entity.getPersistentData().getDouble("tick") >= 240) {
					if (!entity.level().isClientSide())
						entity.discard();
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
										.withSuppressedOutput(),
								"particle minecraft:end_rod ~ ~ ~ 2 2 2 0.25 50 force @a");
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
										.withSuppressedOutput(),
								"particle waifu_of_god:lap_phuong_nguc ~ ~ ~ 3 3 3 0.1 50 force @a");
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// The box is inflated by 50 in each direction, which gives a 100-block cube
					// around the position.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(100 / 2d), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).toList();
					for (Entity entityiterator : _entfound) {
						// target_tdhnc makes the marking happen only once per mob, so overlapping
						// casters do not overwrite an existing target uuid. Entities with type 1
						// or waifu 1 are excluded.
						if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("type") != 1 && entityiterator.getPersistentData().getDouble("waifu") != 1
								&& entityiterator.getPersistentData().getDouble("target_tdhnc") == 0) {
							entityiterator.getPersistentData().putDouble("target_tdhnc", 1);
							entityiterator.getPersistentData().putString("target_uuid_tdhnc", entity.getStringUUID());
						}
						// Owned children are reset to 3 on every call, so once this entity is gone
						// they are discarded within four of their own updates, unless their live
						// flag is set.
						if (entityiterator instanceof TuDuongHonNguyenQuangEntity && entityiterator.getPersistentData().getString("uuid").equals(entity.getStringUUID())) {
							entityiterator.getPersistentData().putDouble("accept_magic", 3);
						}
					}
				}
			}
		}
		// Runs on both sides. On even tick values it emits 15 end rod particles at the entity,
		// each with random velocity components in [-0.5, 0.5).
		if (entity.getPersistentData().getDouble("tick") % 2 == 0) {
			for (int index1 = 0; index1 < 15; index1++) {
				x_p = Mth.nextDouble(RandomSource.create(), -0.5, 0.5);
				y_p = Mth.nextDouble(RandomSource.create(), -0.5, 0.5);
				z_p = Mth.nextDouble(RandomSource.create(), -0.5, 0.5);
				world.addParticle(ParticleTypes.END_ROD, (entity.getX()), (entity.getY()), (entity.getZ()), x_p, y_p, z_p);
			}
		}
	}
}
