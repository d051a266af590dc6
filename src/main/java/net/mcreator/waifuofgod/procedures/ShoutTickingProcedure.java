/*
 * Runs one tick of a player's "shout" ability, chosen by the name_spell value in the
 * player-variables capability. A counter in the entity's persistent data ("shout_magic") goes up
 * by one on each call, and the chosen shout acts on two fixed counts. At the first count it starts
 * the keyframe animation "40" on the client and broadcasts an animation packet from the server. At
 * the second count it plays a sound, spawns the shout's entity at head height and sets up fresh
 * instances of that entity near the spawn point, then resets the counter to zero. A zero counter
 * at the end of the call triggers the recovery sound and chat message.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.AmBaChanKinhEntity;
import net.mcreator.waifuofgod.entity.HoaVuLuuTinhEntity;
import net.mcreator.waifuofgod.entity.HuAmSoCauEntity;
import net.mcreator.waifuofgod.entity.LongQuyenHuyThienEntity;
import net.mcreator.waifuofgod.entity.ProjectileMagic1Entity;
import net.mcreator.waifuofgod.entity.QuangMinhHoTheEntity;
import net.mcreator.waifuofgod.entity.ThienToaHonDietEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for the shout tick logic; everything it carries between calls lives in the
 * entity's persistent data and capability, not in fields.
 */
public class ShoutTickingProcedure {
	/**
	 * Meant to be called once per tick per casting entity, on the client and on the server. The
	 * timing depends entirely on that cadence, because counts like 17 or 23 are call counts, not
	 * seconds. Each side reads and writes the persistent data of the entity object it is given, so
	 * a client call and a server call each advance their own copy of the counter.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity exits before the counter is touched, so such a call does not advance any
		// shout.
		if (entity == null)
			return;
		// Position, counter and shout name are snapshotted into locals once, so every sound, spawn
		// and search in this call uses the same point even if the entity moves during the call.
		double x_player = 0;
		double y_player = 0;
		double z_player = 0;
		double tick_shout = 0;
		double radius = 0;
		String name_shout = "";
		// Holds the registry id sent to the HuAmSoCau entity in shout_5; it stays empty when
		// nothing applies.
		String id_block = "";
		// If the entity has no player-variables capability, a fresh default PlayerVariables is
		// used. In that case name_spell comes from its default and may match none of the branches
		// below.
		name_shout = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_spell;
		x_player = entity.getX();
		y_player = entity.getY();
		z_player = entity.getZ();
		// Read-increment-write of the counter; a missing key reads as 0, so the first call of a
		// cast stores 1. A name that matches no branch keeps counting upward here, because only
		// the matched branches reset it.
		entity.getPersistentData().putDouble("shout_magic", (entity.getPersistentData().getDouble("shout_magic") + 1));
		// The counter value after the increment is what every threshold test below compares
		// against, e.g. the 17th call of shout_1 sees 17.
		tick_shout = entity.getPersistentData().getDouble("shout_magic");
		{
			// Sets the yaw and pitch to their current values and copies yaw into the body and head
			// rotations. It also copies the current values into the extra rotation fields assigned
			// here, so all stored rotation values match while the shout is cast.
			Entity _ent = entity;
			_ent.setYRot(entity.getYRot());
			_ent.setXRot(entity.getXRot());
			_ent.setYBodyRot(_ent.getYRot());
			_ent.setYHeadRot(_ent.getYRot());
			_ent.f_19859_ = _ent.getYRot();
			_ent.f_19860_ = _ent.getXRot();
			// Only living entities have the two extra yaw fields assigned below; for other
			// entities this step is skipped.
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.getYRot();
				_entity.f_20886_ = _entity.getYRot();
			}
		}
		// shout_1 animates at count 4 and fires at count 17; the fire test is >=, so a counter
		// already past 17 resets to 0 without firing.
		if (name_shout.equals("shout_1")) {
			if (tick_shout == 4) {
				// The client starts the animation locally only for an AbstractClientPlayer, which
				// is the type the player-animation library attaches its data to.
				if (world.isClientSide()) {
					if (entity instanceof AbstractClientPlayer player) {
						// Looks up the layer registered under waifu_of_god:player_animation; if no
						// layer is registered for this player, the lookup yields null and nothing
						// starts.
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							// An animation already running on the layer is left alone, so a
							// repeated count-4 call cannot restart or cut it.
							if (!animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "40"))));
							}
						}
					}
				}
				// Server side only, and only when the caster is a Player: every client is told to
				// play animation "40" on this entity id, so other players see the motion too.
				if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel server) {
					List<Connection> connections = server.getServer().getConnection().getConnections();
					// The connection list is shared with the network threads, so it is walked
					// while holding its lock.
					synchronized (connections) {
						for (Connection connection : connections) {
							// Connections still handshaking or already closed are skipped; each
							// remaining one, the caster's own included, gets one packet.
							if (!connection.isConnecting() && connection.isConnected()) {
								// The message carries the animation name "40", the caster's entity
								// id and a false flag. How SetupAnimationProcedure's message
								// treats them is defined in that class.
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("40"), entity.getId(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if (tick_shout >= 17) {
				// The >= branch covers every count from 17 up, but the effects run only on exactly
				// 17. Any other count in that range just falls through to the reset.
				if (tick_shout == 17) {
					// The server plays the sound with a null source player so every nearby client
					// hears it; the client branch plays it only locally. Volume 4 sets how far
					// away it can be heard.
					if (world instanceof Level) {
						if (!world.isClientSide()) {
							((Level) world).playSound(null, BlockPos.containing(x_player, y_player, z_player),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_wave")), SoundSource.PLAYERS, 4, 1);
						} else {
							((Level) world).playLocalSound(x_player, y_player, z_player, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_wave")), SoundSource.PLAYERS, 4, 1, false);
						}
					}
					// Spawning only happens on a ServerLevel; on the client this call skips the
					// spawn and finds no new instance to set up.
					if (world instanceof ServerLevel _level) {
						// The spawn point is the caster's feet raised by 1.625, i.e. roughly head
						// height, rounded to the block that contains it.
						Entity entityToSpawn = WaifuOfGodModEntities.LONG_QUYEN_HUY_THIEN.get().spawn(_level, BlockPos.containing(x_player, y_player + 1.625, z_player), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Gives the new entity a random starting yaw in [0, 360). The loop
							// below overwrites it with the caster's facing once the instance is
							// found.
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						// Searches around the same head-height point used for the spawn so the
						// fresh instance is inside the box.
						final Vec3 _center = new Vec3(x_player, y_player + 1.625, z_player);
						// Inflating a zero-size box by 3/2 = 1.5 gives a 3×3×3 block cube centred
						// on the point. The predicate accepts every entity, so the type test is
						// done in the loop.
						for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3 / 2d), e -> true).stream()
								.sorted(new Object() {
									// Sorts nearest-first by squared distance to the centre. Every
									// match in the box is processed, so the order only decides
									// which instance is written first.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
									}
								}.compareDistOf(x_player, y_player + 1.625, z_player)).toList()) {
							// type_attack == 0 marks an instance that no cast has set up yet.
							// Setting it to 2 below keeps a later cast in the same spot from
							// overwriting an earlier one's settings.
							if (entityiterator instanceof LongQuyenHuyThienEntity && entityiterator.getPersistentData().getDouble("type_attack") == 0) {
								// The custom name and the set_name_tong_mon tag both take the
								// caster's name_tong_mon, read again from the capability; the
								// default PlayerVariables is used if it is absent.
								entityiterator.setCustomName(Component.literal((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
								entityiterator.getPersistentData()
										.putString("set_name_tong_mon",
												(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
								entityiterator.getPersistentData().putDouble("type_attack", 2);
								// live_magic is set to 3 for the spawned effect; the entity's own
								// code decides what this value means.
								entityiterator.getPersistentData().putDouble("live_magic", 3);
								{
									// Turns the spawned entity to the caster's yaw and pitch and
									// aligns its stored rotation fields with them, as is done for
									// the caster at the top of this method.
									Entity _ent = entityiterator;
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
								// Yaw and pitch go into synced entity data as ints, truncated
								// toward zero: a yaw of 45.9 becomes 45 and -10.7 becomes -10.
								if (entityiterator instanceof LongQuyenHuyThienEntity animatable)
									animatable.getEntityData().set(LongQuyenHuyThienEntity.DATA_yaw, (int) (entity.getYRot()));
								if (entityiterator instanceof LongQuyenHuyThienEntity animatable)
									animatable.getEntityData().set(LongQuyenHuyThienEntity.DATA_pitch, (int) (entity.getXRot()));
								// Copies the caster's buff_canh_gioi value onto the effect; a
								// missing key copies 0.
								entityiterator.getPersistentData().putDouble("buff_canh_gioi", (entity.getPersistentData().getDouble("buff_canh_gioi")));
								// The caster's unit look vector at the firing tick is stored
								// component-wise in x1_look/y1_look/z1_look. Later turning by the
								// caster does not change these stored values.
								entityiterator.getPersistentData().putDouble("x1_look", ((entity.getLookAngle()).x));
								entityiterator.getPersistentData().putDouble("y1_look", ((entity.getLookAngle()).y));
								entityiterator.getPersistentData().putDouble("z1_look", ((entity.getLookAngle()).z));
							}
						}
					}
				}
				// Reset happens for every count >= 17, not just 17, so the branch ends the cast
				// either way and triggers the recovery check below.
				entity.getPersistentData().putDouble("shout_magic", 0);
			}
		} else if (name_shout.equals("shout_2")) {
			// shout_2 animates at count 10 and fires at count 23, 13 calls later; shout_3 and
			// shout_4 use the same two counts.
			if (tick_shout == 10) {
				if (world.isClientSide()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "40"))));
							}
						}
					}
				}
				// Same broadcast as in shout_1: one animation packet to each connected client,
				// sent only when a Player casts on the server.
				if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel server) {
					List<Connection> connections = server.getServer().getConnection().getConnections();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.isConnecting() && connection.isConnected()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("40"), entity.getId(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if (tick_shout >= 23) {
				// Only the exact count 23 fires; larger counts reach the reset with no sound or
				// spawn.
				if (tick_shout == 23) {
					if (world instanceof Level) {
						if (!world.isClientSide()) {
							((Level) world).playSound(null, BlockPos.containing(x_player, y_player, z_player),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_fire")), SoundSource.PLAYERS, 5, 1);
						} else {
							((Level) world).playLocalSound(x_player, y_player, z_player, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_fire")), SoundSource.PLAYERS, 5,
									1, false);
						}
					}
					// Spawns the HoaVuLuuTinh entity at head height with a random yaw, server side
					// only.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.HOA_VU_LUU_TINH.get().spawn(_level, BlockPos.containing(x_player, y_player + 1.625, z_player), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						final Vec3 _center = new Vec3(x_player, y_player + 1.625, z_player);
						for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3 / 2d), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
									}
								}.compareDistOf(x_player, y_player + 1.625, z_player)).toList()) {
							// For this entity the "not yet set up" marker is type_a == 0, and it
							// is set to 3 below.
							if (entityiterator instanceof HoaVuLuuTinhEntity && entityiterator.getPersistentData().getDouble("type_a") == 0) {
								entityiterator.setCustomName(Component.literal((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
								entityiterator.getPersistentData()
										.putString("set_name_tong_mon",
												(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
								entityiterator.getPersistentData().putDouble("type_a", 3);
								entityiterator.getPersistentData().putDouble("live_magic", 3);
								// tex_tick starts at 1 on the fresh instance; the entity's own
								// code advances or reads it.
								entityiterator.getPersistentData().putDouble("tex_tick", 1);
								if (entityiterator instanceof HoaVuLuuTinhEntity animatable)
									animatable.getEntityData().set(HoaVuLuuTinhEntity.DATA_yaw, (int) (entity.getYRot()));
								if (entityiterator instanceof HoaVuLuuTinhEntity animatable)
									animatable.getEntityData().set(HoaVuLuuTinhEntity.DATA_pitch, (int) (entity.getXRot()));
								entityiterator.getPersistentData().putDouble("buff_canh_gioi", (entity.getPersistentData().getDouble("buff_canh_gioi")));
								// x_fixed/y_fixed/z_fixed record the caster's head-height position
								// at the firing tick, taken fresh from the entity rather than from
								// the snapshot locals.
								entityiterator.getPersistentData().putDouble("x_fixed", (entity.getX()));
								entityiterator.getPersistentData().putDouble("y_fixed", (entity.getY() + 1.625));
								entityiterator.getPersistentData().putDouble("z_fixed", (entity.getZ()));
								entityiterator.getPersistentData().putDouble("x1_look", ((entity.getLookAngle()).x));
								entityiterator.getPersistentData().putDouble("y1_look", ((entity.getLookAngle()).y));
								entityiterator.getPersistentData().putDouble("z1_look", ((entity.getLookAngle()).z));
							}
						}
					}
				}
				// Ends the cast for any count >= 23 so the recovery check below runs.
				entity.getPersistentData().putDouble("shout_magic", 0);
			}
		} else if (name_shout.equals("shout_3")) {
			// shout_3 uses the same counts as shout_2 (10 to animate, 23 to fire) with the
			// shout_soul sound.
			if (tick_shout == 10) {
				if (world.isClientSide()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "40"))));
							}
						}
					}
				}
				if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel server) {
					List<Connection> connections = server.getServer().getConnection().getConnections();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.isConnecting() && connection.isConnected()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("40"), entity.getId(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if (tick_shout >= 23) {
				if (tick_shout == 23) {
					if (world instanceof Level) {
						if (!world.isClientSide()) {
							((Level) world).playSound(null, BlockPos.containing(x_player, y_player, z_player),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_soul")), SoundSource.PLAYERS, 5, 1);
						} else {
							((Level) world).playLocalSound(x_player, y_player, z_player, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_soul")), SoundSource.PLAYERS, 5,
									1, false);
						}
					}
					// Spawns the ThienToaHonDiet entity at head height with a random yaw, server
					// side only.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.THIEN_TOA_HON_DIET.get().spawn(_level, BlockPos.containing(x_player, y_player + 1.625, z_player), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						final Vec3 _center = new Vec3(x_player, y_player + 1.625, z_player);
						for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3 / 2d), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
									}
								}.compareDistOf(x_player, y_player + 1.625, z_player)).toList()) {
							// Marker type_t == 0 selects unconfigured ThienToaHonDiet instances;
							// setting it to 3 excludes them from later casts.
							if (entityiterator instanceof ThienToaHonDietEntity && entityiterator.getPersistentData().getDouble("type_t") == 0) {
								entityiterator.setCustomName(Component.literal((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
								entityiterator.getPersistentData()
										.putString("set_name_tong_mon",
												(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
								entityiterator.getPersistentData().putDouble("type_t", 3);
								entityiterator.getPersistentData().putDouble("live_magic", 3);
								entityiterator.getPersistentData().putDouble("tex_tick", 1);
								if (entityiterator instanceof ThienToaHonDietEntity animatable)
									animatable.getEntityData().set(ThienToaHonDietEntity.DATA_yaw, (int) (entity.getYRot()));
								if (entityiterator instanceof ThienToaHonDietEntity animatable)
									animatable.getEntityData().set(ThienToaHonDietEntity.DATA_pitch, (int) (entity.getXRot()));
								// Unlike shout_1 and shout_2, no buff_canh_gioi is copied here.
								// Only the anchor position and look vector are passed along.
								entityiterator.getPersistentData().putDouble("x_fixed", (entity.getX()));
								entityiterator.getPersistentData().putDouble("y_fixed", (entity.getY() + 1.625));
								entityiterator.getPersistentData().putDouble("z_fixed", (entity.getZ()));
								entityiterator.getPersistentData().putDouble("x1_look", ((entity.getLookAngle()).x));
								entityiterator.getPersistentData().putDouble("y1_look", ((entity.getLookAngle()).y));
								entityiterator.getPersistentData().putDouble("z1_look", ((entity.getLookAngle()).z));
							}
						}
					}
				}
				// Resets the counter on any count >= 23, firing or not.
				entity.getPersistentData().putDouble("shout_magic", 0);
			}
		} else if (name_shout.equals("shout_4")) {
			// shout_4 uses counts 10 and 23 with the shout_lightning sound and spawns an
			// AmBaChanKinh entity.
			if (tick_shout == 10) {
				if (world.isClientSide()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "40"))));
							}
						}
					}
				}
				if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel server) {
					List<Connection> connections = server.getServer().getConnection().getConnections();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.isConnecting() && connection.isConnected()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("40"), entity.getId(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if (tick_shout >= 23) {
				if (tick_shout == 23) {
					if (world instanceof Level) {
						if (!world.isClientSide()) {
							((Level) world).playSound(null, BlockPos.containing(x_player, y_player, z_player),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_lightning")), SoundSource.PLAYERS, 5, 1);
						} else {
							((Level) world).playLocalSound(x_player, y_player, z_player, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_lightning")), SoundSource.PLAYERS,
									5, 1, false);
						}
					}
					// Spawns the AmBaChanKinh entity at head height with a random yaw, server side
					// only.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.AM_BA_CHAN_KINH.get().spawn(_level, BlockPos.containing(x_player, y_player + 1.625, z_player), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						final Vec3 _center = new Vec3(x_player, y_player + 1.625, z_player);
						for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3 / 2d), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
									}
								}.compareDistOf(x_player, y_player + 1.625, z_player)).toList()) {
							// The marker key type_t is the same one shout_3 uses, but the type
							// test keeps the two shouts from touching each other's entities.
							if (entityiterator instanceof AmBaChanKinhEntity && entityiterator.getPersistentData().getDouble("type_t") == 0) {
								entityiterator.setCustomName(Component.literal((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
								entityiterator.getPersistentData()
										.putString("set_name_tong_mon",
												(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
								entityiterator.getPersistentData().putDouble("type_t", 3);
								entityiterator.getPersistentData().putDouble("live_magic", 3);
								entityiterator.getPersistentData().putDouble("tex_tick", 1);
								if (entityiterator instanceof AmBaChanKinhEntity animatable)
									animatable.getEntityData().set(AmBaChanKinhEntity.DATA_yaw, (int) (entity.getYRot()));
								if (entityiterator instanceof AmBaChanKinhEntity animatable)
									animatable.getEntityData().set(AmBaChanKinhEntity.DATA_pitch, (int) (entity.getXRot()));
								// Records the caster's head-height position as the fixed anchor,
								// followed by the look vector, in the same layout as shout_3.
								entityiterator.getPersistentData().putDouble("x_fixed", (entity.getX()));
								entityiterator.getPersistentData().putDouble("y_fixed", (entity.getY() + 1.625));
								entityiterator.getPersistentData().putDouble("z_fixed", (entity.getZ()));
								entityiterator.getPersistentData().putDouble("x1_look", ((entity.getLookAngle()).x));
								entityiterator.getPersistentData().putDouble("y1_look", ((entity.getLookAngle()).y));
								entityiterator.getPersistentData().putDouble("z1_look", ((entity.getLookAngle()).z));
							}
						}
					}
				}
				// Resets the counter on any count >= 23, ending shout_4.
				entity.getPersistentData().putDouble("shout_magic", 0);
			}
		} else if (name_shout.equals("shout_5")) {
			// shout_5 animates at count 8 and fires at count 21.
			if (tick_shout == 8) {
				if (world.isClientSide()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "40"))));
							}
						}
					}
				}
				if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel server) {
					List<Connection> connections = server.getServer().getConnection().getConnections();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.isConnecting() && connection.isConnected()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("40"), entity.getId(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if (tick_shout >= 21) {
				// Only the exact count 21 plays the aura sound, spawns the sphere and clears
				// projectiles.
				if (tick_shout == 21) {
					if (world instanceof Level) {
						if (!world.isClientSide()) {
							((Level) world).playSound(null, BlockPos.containing(x_player, y_player, z_player), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_aura")),
									SoundSource.PLAYERS, 5, 1);
						} else {
							((Level) world).playLocalSound(x_player, y_player, z_player, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_aura")), SoundSource.PLAYERS, 5,
									1, false);
						}
					}
					if (world instanceof ServerLevel _level) {
						// Spawns the HuAmSoCau entity at head height with a random yaw, server
						// side only.
						Entity entityToSpawn = WaifuOfGodModEntities.HU_AM_SO_CAU.get().spawn(_level, BlockPos.containing(x_player, y_player + 1.625, z_player), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						final Vec3 _center = new Vec3(x_player, y_player + 1.625, z_player);
						for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3 / 2d), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
									}
								}.compareDistOf(x_player, y_player + 1.625, z_player)).toList()) {
							// Here live_magic itself is the marker: 0 means unconfigured, and it
							// becomes 3 below, so the same key both selects and locks the
							// instance.
							if (entityiterator instanceof HuAmSoCauEntity && entityiterator.getPersistentData().getDouble("live_magic") == 0) {
								entityiterator.setCustomName(Component.literal((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
								entityiterator.getPersistentData()
										.putString("set_name_tong_mon",
												(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
								entityiterator.getPersistentData().putDouble("live_magic", 3);
								// loop is set to 1 on the fresh sphere; its meaning is defined by
								// the entity's own code.
								entityiterator.getPersistentData().putDouble("loop", 1);
								entityiterator.getPersistentData().putDouble("x1_look", ((entity.getLookAngle()).x));
								entityiterator.getPersistentData().putDouble("y1_look", ((entity.getLookAngle()).y));
								entityiterator.getPersistentData().putDouble("z1_look", ((entity.getLookAngle()).z));
								entityiterator.getPersistentData().putDouble("x_fixed", (entity.getX()));
								entityiterator.getPersistentData().putDouble("y_fixed", (entity.getY() + 1.625));
								entityiterator.getPersistentData().putDouble("z_fixed", (entity.getZ()));
								{
									Entity _ent = entityiterator;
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
								if (entityiterator instanceof HuAmSoCauEntity animatable)
									animatable.getEntityData().set(HuAmSoCauEntity.DATA_yaw, (int) (entity.getYRot()));
								if (entityiterator instanceof HuAmSoCauEntity animatable)
									animatable.getEntityData().set(HuAmSoCauEntity.DATA_pitch, (int) (entity.getXRot()));
								// Cleared for each matched sphere, so a value chosen for one
								// instance never carries over to the next.
								id_block = "";
								// The caster's main-hand item picks the id, and non-living casters
								// count as an empty hand. Each of the eight LINH_THACH items maps
								// to the item form of its matching LINH_MACH block. For example,
								// holding LINH_THACH_CAO_PHAM gives the registry id of
								// CAO_PHAM_LINH_MACH's item.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LINH_THACH_HA_PHAM.get()) {
									id_block = ForgeRegistries.ITEMS.getKey(WaifuOfGodModBlocks.HA_PHAM_LINH_MACH.get().asItem()).toString();
								} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get()) {
									id_block = ForgeRegistries.ITEMS.getKey(WaifuOfGodModBlocks.TRUNG_PHAM_LINH_MACH.get().asItem()).toString();
								} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LINH_THACH_CAO_PHAM.get()) {
									id_block = ForgeRegistries.ITEMS.getKey(WaifuOfGodModBlocks.CAO_PHAM_LINH_MACH.get().asItem()).toString();
								} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LINH_THACH_THUONG_PHAM.get()) {
									id_block = ForgeRegistries.ITEMS.getKey(WaifuOfGodModBlocks.THUONG_PHAM_LINH_MACH.get().asItem()).toString();
								} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()) {
									id_block = ForgeRegistries.ITEMS.getKey(WaifuOfGodModBlocks.HUYEN_PHAM_LINH_MACH.get().asItem()).toString();
								} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get()) {
									id_block = ForgeRegistries.ITEMS.getKey(WaifuOfGodModBlocks.TIEN_PHAM_LINH_MACH.get().asItem()).toString();
								} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()) {
									id_block = ForgeRegistries.ITEMS.getKey(WaifuOfGodModBlocks.THANH_PHAM_LINH_MACH.get().asItem()).toString();
								} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LINH_THACH_THAN_PHAM.get()) {
									id_block = ForgeRegistries.ITEMS.getKey(WaifuOfGodModBlocks.THAN_PHAM_LINH_MACH.get().asItem()).toString();
								} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()) {
									id_block = ForgeRegistries.ITEMS
											.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()).toString();
								}
								// DATA_id is written only when an id was chosen, so an empty hand
								// leaves the sphere's existing DATA_id as it is.
								if (!(id_block.equals("")) && entityiterator instanceof HuAmSoCauEntity animatable) {
									animatable.getEntityData().set(HuAmSoCauEntity.DATA_id, id_block);
								}
							}
						}
					}
					{
						// A second, much larger search: 300/2 = 150 blocks in each direction
						// around head height.
						final Vec3 _center = new Vec3(x_player, y_player + 1.625, z_player);
						for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(300 / 2d), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
							}
						}.compareDistOf(x_player, y_player + 1.625, z_player)).toList()) {
							// Within that cube every ProjectileMagic1Entity whose synced
							// type_magic equals 1 is removed. Other projectile types and all other
							// entities are left alone.
							if (entityiterator instanceof ProjectileMagic1Entity) {
								// Entities of other types would default to 0 here, but the
								// instanceof test above already excludes them.
								if ((entityiterator instanceof ProjectileMagic1Entity animatable
										? animatable.getEntityData().get(ProjectileMagic1Entity.DATA_type_magic)
										: 0) == 1) {
									// Removal only happens on the server; the client copy goes
									// away when the server's removal reaches it.
									if (!entityiterator.level().isClientSide()) {
										entityiterator.discard();
									}
								}
							}
						}
					}
				}
				// Resets the counter on any count >= 21, ending shout_5.
				entity.getPersistentData().putDouble("shout_magic", 0);
			}
		} else if (name_shout.equals("shout_6")) {
			// shout_6 uses the same counts as shout_5 (8 and 21) and spawns a QuangMinhHoThe
			// entity.
			if (tick_shout == 8) {
				if (world.isClientSide()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "40"))));
							}
						}
					}
				}
				if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel server) {
					List<Connection> connections = server.getServer().getConnection().getConnections();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.isConnecting() && connection.isConnected()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("40"), entity.getId(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if (tick_shout >= 21) {
				// On the firing count the sword_of_light_god sound plays at volume 5. The recovery
				// check below plays the same sound again at volume 0.5 on this tick.
				if (tick_shout == 21) {
					if (world instanceof Level) {
						if (!world.isClientSide()) {
							((Level) world).playSound(null, BlockPos.containing(x_player, y_player, z_player),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.PLAYERS, 5, 1);
						} else {
							((Level) world).playLocalSound(x_player, y_player, z_player, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.PLAYERS,
									5, 1, false);
						}
					}
					// Spawns the QuangMinhHoThe entity at head height with a random yaw, server
					// side only.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.QUANG_MINH_HO_THE.get().spawn(_level, BlockPos.containing(x_player, y_player + 1.625, z_player), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						final Vec3 _center = new Vec3(x_player, y_player + 1.625, z_player);
						for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3 / 2d), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
									}
								}.compareDistOf(x_player, y_player + 1.625, z_player)).toList()) {
							// The marker for this entity is its synced DATA_name_tong_mon: an
							// empty string means unconfigured. If the caster's name_tong_mon is
							// itself empty, the instance still counts as unconfigured after setup.
							if (entityiterator instanceof QuangMinhHoTheEntity
									&& (entityiterator instanceof QuangMinhHoTheEntity animatable ? animatable.getEntityData().get(QuangMinhHoTheEntity.DATA_name_tong_mon) : "").equals("")) {
								// Writes the caster's name_tong_mon into synced data as well as
								// into the custom name and tag, so clients can read it from the
								// entity data.
								if (entityiterator instanceof QuangMinhHoTheEntity animatable)
									animatable.getEntityData().set(QuangMinhHoTheEntity.DATA_name_tong_mon,
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
								entityiterator.setCustomName(Component.literal((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
								entityiterator.getPersistentData()
										.putString("set_name_tong_mon",
												(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
								// The anchor uses the keys xt/yt/zt here rather than
								// x_fixed/y_fixed/z_fixed, again at the caster's head height.
								entityiterator.getPersistentData().putDouble("xt", (entity.getX()));
								entityiterator.getPersistentData().putDouble("yt", (entity.getY() + 1.625));
								entityiterator.getPersistentData().putDouble("zt", (entity.getZ()));
								{
									// Faces the spawned entity along the caster's yaw and pitch,
									// then fills its synced yaw/pitch ints below.
									Entity _ent = entityiterator;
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
								if (entityiterator instanceof QuangMinhHoTheEntity animatable)
									animatable.getEntityData().set(QuangMinhHoTheEntity.DATA_yaw, (int) (entity.getYRot()));
								if (entityiterator instanceof QuangMinhHoTheEntity animatable)
									animatable.getEntityData().set(QuangMinhHoTheEntity.DATA_pitch, (int) (entity.getXRot()));
							}
						}
					}
				}
				// Resets the counter on any count >= 21, ending shout_6.
				entity.getPersistentData().putDouble("shout_magic", 0);
			}
		}
		// The counter is at least 1 after the increment when the stored value was not negative, so
		// zero here normally means a branch above just reset it. For example, shout_1 at count 17
		// fires, resets, and then plays this recovery cue on the same call.
		if (entity.getPersistentData().getDouble("shout_magic") == 0) {
			if (world instanceof Level) {
				// A quieter (0.5) cue at head height on the NEUTRAL channel, played for everyone
				// nearby on the server and locally on the client.
				if (!world.isClientSide()) {
					((Level) world).playSound(null, BlockPos.containing(x_player, y_player + 1.625, z_player),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					((Level) world).playLocalSound(x_player, y_player + 1.625, z_player,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			// Sent from the server only, so a player gets one chat line per cast rather than one
			// from each side; false puts it in chat instead of the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A76Shout Recovered"), false);
		}
	}
}
