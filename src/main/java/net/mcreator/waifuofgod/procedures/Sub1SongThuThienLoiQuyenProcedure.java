/*
 * Runs once per call for the given entity and a position x, y, z. It turns the entity toward
 * tagged targets and starts a timed teleport of those targets when one is far away. It kills the
 * entity when no LightGodEntity is nearby or when its pairing with one runs out. It pairs with a
 * matching LightGodEntity by making a tagged entity ride it, and it removes most non-living
 * entities around the given position. State carried between calls is kept in the entity's
 * persistent data: "accept" counts down the pairing and "tele_song_thu" counts the steps of the
 * teleport sequence, so every timing below is counted in calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.SongThuThienLoiQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Sub1SongThuThienLoiQuyenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dx = 0;
		double dz = 0;
		double distance = 0;
		double dy = 0;
		{
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// Every entity within 135 blocks of the entity on each axis, nearest first; each
			// matching target overwrites the rotation, so the farthest one with demigod_target >=
			// 1 decides where the entity ends up facing.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(135), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().getDouble("demigod_target") >= 1) {
					dx = entityiterator.getX() - entity.getX();
					// Vertical aim runs from 1.8 above the entity's feet to the middle of the
					// target's bounding box.
					dy = entityiterator.getY() + entityiterator.getBbHeight() * 0.5 - (entity.getY() + 1.8);
					dz = entityiterator.getZ() - entity.getZ();
					distance = Math.sqrt(dx * dx + dz * dz);
					{
						Entity _ent = entity;
						// Yaw is atan2(dz, dx) in degrees plus 90, so a target due +z (dx 0, dz
						// positive) gives 90 + 90 = 180; the same rotation is copied to body, head
						// and the fields f_19859_, f_19860_, f_20884_ and f_20886_ so they all
						// agree.
						_ent.setYRot((float) (Math.toDegrees(Math.atan2(dz, dx)) + 90.0));
						_ent.setXRot((float) Math.toDegrees(Math.atan2(dy, distance)));
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.f_19859_ = _ent.getYRot();
						_ent.f_19860_ = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.getYRot();
							_entity.f_20886_ = _entity.getYRot();
						}
					}
					// The straight-line distance is compared with 5 * 5, so the teleport sequence
					// starts only for a target at least 25 blocks away, only while melee_attack is
					// 0, and only when no sequence is already running (tele_song_thu 0).
					if (Math.sqrt(Math.pow(entity.getX() - entityiterator.getX(), 2) + Math.pow((entity.getY() + 1.8) - (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), 2)
							+ Math.pow(entity.getZ() - entityiterator.getZ(), 2)) >= 5 * 5 && entity.getPersistentData().getDouble("melee_attack") == 0
							&& entity.getPersistentData().getDouble("tele_song_thu") == 0) {
						entity.getPersistentData().putDouble("tele_song_thu", 1);
					}
				}
			}
		}
		// AABB.ofSize takes full extents, so this looks within 100 blocks of the given position on
		// each axis; kill() does not return, so the rest of the method still runs in this call.
		if (world.getEntitiesOfClass(LightGodEntity.class, AABB.ofSize(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty() && !entity.level().isClientSide()) {
			entity.kill();
		}
		{
			Vec3 _center = new Vec3(entity.getX(), entity.getY() + 10, entity.getZ());
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(15), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A LightGodEntity counts as paired only if its ulti2 value is "2" followed by its
				// own lowercase UUID and its uuid_ulti2 holds this entity's UUID.
				if ((entityiterator instanceof LightGodEntity) && (entityiterator.getPersistentData().getString("ulti2")).equals(("2" + entityiterator.getStringUUID().toLowerCase()))
						&& (entityiterator.getPersistentData().getString("uuid_ulti2")).equals(entity.getStringUUID())) {
					// Setting accept back to 3 on every match keeps the entity alive; see the
					// countdown further down.
					entity.getPersistentData().putDouble("accept", 3);
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(entityiterator.getX(), (entityiterator.getY() + 1), entityiterator.getZ()), Vec2.ZERO, _level, 4, "",
										Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"particle waifu_of_god:fire_blue ~ ~ ~ 1 1 1 0.015 2 force @a");
					{
						Entity _ent = entity;
						if (!_ent.level().isClientSide() && _ent.getServer() != null) {
							// The command runs as this entity at permission level 4 and makes the
							// first entity tagged ulti2 plus the LightGodEntity's lowercase UUID
							// ride this entity.
							_ent.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
									("ride @e[tag=ulti2" + entityiterator.getStringUUID().toLowerCase() + ",limit=1] mount @s"));
						}
					}
					if (entityiterator instanceof LightGodEntity) {
						((LightGodEntity) entityiterator).setAnimation("ticks_ulti1");
					}
					{
						Entity _ent = entityiterator;
						// The LightGodEntity is turned to face back toward this entity: its yaw is
						// this entity's yaw plus 180 degrees, with the same pitch.
						_ent.setYRot((float) (entity.getYRot() + 180.0));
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
				}
			}
		}
		{
			Vec3 _center = new Vec3(x, y + 1, z);
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(25), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Within 25 blocks of a point one block above the given position, each entity that
				// is not living, a dropped item, an item or block display, a falling block or
				// lightning is killed on the server side.
				if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof Display.ItemDisplay)
						&& !(entityiterator instanceof Display.BlockDisplay) && !(entityiterator instanceof FallingBlockEntity) && !(entityiterator instanceof LightningBolt)
						&& !entityiterator.level().isClientSide()) {
					entityiterator.kill();
				}
			}
		}
		if (entity.getPersistentData().getDouble("accept") > 0) {
			// Counts down by 0.5 per call. A match sets 3 and this line drops it to 2.5 at once;
			// with no further match it goes 2.0, 1.5, then 1.0, which is below 1.5, so the entity
			// is killed on the third call after the last match. An entity that was never paired
			// stays at 0 and is never killed here.
			entity.getPersistentData().putDouble("accept", (entity.getPersistentData().getDouble("accept") - 0.5));
			if (entity.getPersistentData().getDouble("accept") < 1.5 && !entity.level().isClientSide()) {
				entity.kill();
			}
		}
		if (entity.getPersistentData().getDouble("tele_song_thu") >= 1) {
			// The counter goes up in the same call that starts it, so it reads 2 on the first
			// step.
			entity.getPersistentData().putDouble("tele_song_thu", (entity.getPersistentData().getDouble("tele_song_thu") + 1));
			// Step 25 is the only call in which targets are moved.
			if (entity.getPersistentData().getDouble("tele_song_thu") == 25) {
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(135), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().getDouble("demigod_target") >= 1) {
							{
								Entity _ent = entityiterator;
								// Each target lands 5 blocks from a point 1.8 above the entity,
								// opposite the direction stored in x_song_thu, y_song_thu and
								// z_song_thu; these keys are not written here and read as 0 when
								// absent, which puts the targets at that point itself. Players
								// also get a connection teleport so their client follows the move.
								_ent.teleportTo(entity.getX() + entity.getPersistentData().getDouble("x_song_thu") * -5, entity.getY() + 1.8 + entity.getPersistentData().getDouble("y_song_thu") * -5,
										entity.getZ() + entity.getPersistentData().getDouble("z_song_thu") * -5);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(entity.getX() + entity.getPersistentData().getDouble("x_song_thu") * -5,
											entity.getY() + 1.8 + entity.getPersistentData().getDouble("y_song_thu") * -5, entity.getZ() + entity.getPersistentData().getDouble("z_song_thu") * -5,
											_ent.getYRot(), _ent.getXRot());
							}
							{
								// The effects are queued one tick ahead and read the entity's
								// position and stored direction when they run, not at this moment.
								WaifuOfGodMod.queueServerWork(1, () -> {
									if (world instanceof ServerLevel _level)
										_level.sendParticles(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(),
												entity.getX() + entity.getPersistentData().getDouble("x_song_thu") * -5,
												entity.getY() + 1.8 + entity.getPersistentData().getDouble("y_song_thu") * -5,
												entity.getZ() + entity.getPersistentData().getDouble("z_song_thu") * -5, 50, 1, 1, 1, 0.2);
								});
							}
							{
								WaifuOfGodMod.queueServerWork(1, () -> {
									if (world instanceof ServerLevel _level)
										_level.sendParticles(WaifuOfGodModParticleTypes.SMALLLIGHT.get(),
												entity.getX() + entity.getPersistentData().getDouble("x_song_thu") * -5,
												entity.getY() + 1.8 + entity.getPersistentData().getDouble("y_song_thu") * -5,
												entity.getZ() + entity.getPersistentData().getDouble("z_song_thu") * -5, 50, 0.5, 0.5, 0.5, 0.2);
								});
							}
							{
								WaifuOfGodMod.queueServerWork(1, () -> {
									if (world instanceof Level _level) {
										if (!_level.isClientSide()) {
											// The sound plays at the given x, y, z, not at the
											// teleport point.
											_level.playSound(null, BlockPos.containing(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
								});
							}
						}
					}
				}
			}
			// Only steps 2 and 3 set the tele animation.
			if (entity.getPersistentData().getDouble("tele_song_thu") <= 3) {
				if (entity instanceof SongThuThienLoiQuyenEntity) {
					((SongThuThienLoiQuyenEntity) entity).setAnimation("tele");
				}
			}
			if (entity.getPersistentData().getDouble("tele_song_thu") >= 45) {
				if (entity instanceof SongThuThienLoiQuyenEntity) {
					((SongThuThienLoiQuyenEntity) entity).setAnimation("empty");
				}
				{
					// The reset to 0 waits one tick; if the method runs again before that, the
					// counter keeps climbing and queues another reset, and the start check above,
					// which needs 0, cannot begin a new sequence.
					WaifuOfGodMod.queueServerWork(1, () -> {
						entity.getPersistentData().putDouble("tele_song_thu", 0);
					});
				}
			}
		}
	}
}
