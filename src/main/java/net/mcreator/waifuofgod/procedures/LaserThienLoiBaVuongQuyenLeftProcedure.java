/*
 * Runs one step of a held weapon's beam attack, keeping all of its state in the persistent data of
 * the user and of nearby entities. Each call raises a use counter, plays an animation for the hand
 * holding the item, and stores a unit look vector. When its laser counter has run out, it spawns a
 * companion entity and claims nearby unclaimed PhaLietQuyenEntity instances by tagging them with
 * the user's UUID plus "left". A marching ray then finds the nearest eligible living target up to
 * 70 blocks out, and each claimed entity gets a synced yaw and pitch aimed from that beam end.
 * Once the counter reaches 360, the held item gets a 40-tick cooldown.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.PhaLietQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.item.ThienLoiBaVuongQuyenItem;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields, so separate calls share state only through the persistent-data keys read and
 * written below.
 */
public class LaserThienLoiBaVuongQuyenLeftProcedure {
	/**
	 * May run with a client or a server world: animation, sound and spawning are split by side,
	 * while entity searches and persistent-data writes happen on both.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double persistent = 0;
		// A missing key reads as 0, so the first call stores 1; nothing in this method ever lowers
		// the counter again.
		entity.getPersistentData().putDouble("pha_liet_quyen_cooldown", (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") + 1));
		if (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") >= 1) {
			{
				// Copies the current yaw and pitch into the body, head and the other rotation
				// fields so that they all agree with each other.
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
			// The main hand takes precedence, and the off-hand branch runs only when the main hand
			// lacks the item; if neither hand holds it, no animation or tag is set, but the beam
			// logic below still runs.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
				// On the client, the animation is applied directly to the player's registered
				// animation layer; if that layer is absent, the lookup returns null and the
				// animation is skipped.
				if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "43"))));
					}
				}
				if (!world.isClientSide()) {
					if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						// On the server, the same animation id goes to every connected non-memory
						// connection, and the list is locked while it is iterated.
						List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
						synchronized (connections) {
							for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
								Connection connection = iterator.next();
								if (!connection.isMemoryConnection() && connection.isConnected()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("43"), entity.getId(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// Writes the animation key into the held stack's tag, creating the tag if the
				// stack has none.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()) instanceof ThienLoiBaVuongQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", ("4"));
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
				if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "42"))));
					}
				}
				if (!world.isClientSide()) {
					if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
						synchronized (connections) {
							for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
								Connection connection = iterator.next();
								if (!connection.isMemoryConnection() && connection.isConnected()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("42"), entity.getId(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem()) instanceof ThienLoiBaVuongQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", ("4"));
				}
			}
			// Builds a unit vector from yaw and pitch in radians. For example, yaw 90 and pitch 0
			// give x = -sin(90°)·cos(0) = -1, y = 0 and z = cos(90°) ≈ 0, which points along
			// negative X.
			entity.getPersistentData().putDouble("yaw_pha_liet_quyen", Math.toRadians(entity.getYRot()));
			entity.getPersistentData().putDouble("pitch_pha_liet_quyen", Math.toRadians(entity.getXRot()));
			entity.getPersistentData().putDouble("x_pha_liet_quyen",
					(-1 * Math.sin(entity.getPersistentData().getDouble("yaw_pha_liet_quyen"))) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen")));
			entity.getPersistentData().putDouble("y_pha_liet_quyen", (-1 * Math.sin(entity.getPersistentData().getDouble("pitch_pha_liet_quyen"))));
			entity.getPersistentData().putDouble("z_pha_liet_quyen",
					Math.cos(entity.getPersistentData().getDouble("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen")));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1.25), entity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")), SoundSource.NEUTRAL, 0.01f, 1);
				} else {
					_level.playLocalSound((entity.getX()), (entity.getY() + 1.25), (entity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")), SoundSource.NEUTRAL, 0.01f, 1, false);
				}
			}
			// The spawn and claim step runs only while the laser counter is below 1. Setting it to
			// 2 and then decrementing it lower down means a fresh spawn needs two more calls with
			// no claimed entity found before the gate opens again.
			if (entity.getPersistentData().getDouble("pha_liet_quyen_laser") < 1) {
				entity.getPersistentData().putDouble("pha_liet_quyen_laser", 2);
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.THIEN_LOI_CHIEU_DIET.get().spawn(_level,
							BlockPos.containing(entity.getX(), (entity.getY() + 1.25), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The spawned entity faces a random yaw between 0 and 360 degrees.
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				{
					Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.25), entity.getZ());
					// The search box is 15 blocks wide and centred at chest height, and its
					// results are sorted nearest first. Only entities whose attack type is still 0
					// and that are not already tagged for this user get claimed.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof PhaLietQuyenEntity) && ((entityiterator instanceof PhaLietQuyenEntity _datEntI
								? _datEntI.getEntityData().get(PhaLietQuyenEntity.DATA_type_attack)
								: 0) == 0) && !(entityiterator.getPersistentData().getString("uuid").equals((entity.getStringUUID() + "left")))) {
							// Attack type 1 marks a main-hand claim and 2 an off-hand claim. If
							// neither hand holds the item, the type stays 0 but the entity is
							// still tagged.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN
									.get()) {
								if (entityiterator instanceof PhaLietQuyenEntity _datEntSetI)
									_datEntSetI.getEntityData().set(PhaLietQuyenEntity.DATA_type_attack, 1);
							} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN
									.get()) {
								if (entityiterator instanceof PhaLietQuyenEntity _datEntSetI)
									_datEntSetI.getEntityData().set(PhaLietQuyenEntity.DATA_type_attack, 2);
							}
							entityiterator.getPersistentData().putString("uuid", (entity.getStringUUID() + "left"));
						}
					}
				}
			}
			// The counter never goes below 0, which keeps the spawn gate above reachable.
			if (entity.getPersistentData().getDouble("pha_liet_quyen_laser") > 0) {
				entity.getPersistentData().putDouble("pha_liet_quyen_laser", (entity.getPersistentData().getDouble("pha_liet_quyen_laser") - 1));
			}
			// After a hit stores 3, the following calls decrement it to 2, then 1, then 0, so the
			// last hit distance survives two calls without a hit before the fallback below resets
			// it.
			if (entity.getPersistentData().getDouble("accept_laser_distance") > 0) {
				entity.getPersistentData().putDouble("accept_laser_distance", (entity.getPersistentData().getDouble("accept_laser_distance") - 1));
			}
			// step along the look direction and record the distance where a non-player living entity is hit
			laser: for (persistent = 0; persistent <= 70; persistent += 0.125) {
				{
					// The sample point starts at eye height (Y + 1.625) and moves 0.125 blocks per
					// step, giving 561 samples from 0 to 70 inclusive. Each sample is searched
					// with a one-block cube around it.
					Vec3 _center = new Vec3((entity.getX() + (entity.getPersistentData().getDouble("x_pha_liet_quyen") * persistent)),
							(entity.getY() + 1.625 + (entity.getPersistentData().getDouble("y_pha_liet_quyen") * persistent)),
							(entity.getZ() + (entity.getPersistentData().getDouble("z_pha_liet_quyen") * persistent)));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Players and entities whose "waifu" or "type" key equals 1 are skipped.
						// The labelled break leaves both loops at the first match, so the nearest
						// hit along the ray wins.
						if (entityiterator instanceof LivingEntity && !(entityiterator instanceof Player) && entityiterator.getPersistentData().getDouble("waifu") != 1
								&& entityiterator.getPersistentData().getDouble("type") != 1) {
							entity.getPersistentData().putDouble("pha_liet_quyen_laser_distance", persistent);
							entity.getPersistentData().putDouble("accept_laser_distance", 3);
							break laser;
						}
					}
				}
			}
			// With no recent hit, the beam is treated as running the full 70 blocks.
			if (entity.getPersistentData().getDouble("accept_laser_distance") == 0) {
				entity.getPersistentData().putDouble("pha_liet_quyen_laser_distance", 70);
			}
			{
				Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.25), entity.getZ());
				// The box is 150 blocks wide, so any claimed entity within 75 blocks on each axis
				// is aimed.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(75), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof PhaLietQuyenEntity) && (entityiterator.getPersistentData().getString("uuid").equals((entity.getStringUUID() + "left")))) {
						// Re-arming the laser counter to 2 here keeps the spawn gate closed for as
						// long as a claimed entity is still found.
						entityiterator.getPersistentData().putDouble("accept_magic", 2);
						entity.getPersistentData().putDouble("pha_liet_quyen_laser", 2);
						entityiterator.getPersistentData().putDouble("x_pha_liet_quyen", entity.getX());
						entityiterator.getPersistentData().putDouble("y_pha_liet_quyen", (entity.getY() + 1.25));
						entityiterator.getPersistentData().putDouble("z_pha_liet_quyen", entity.getZ());
						entityiterator.getPersistentData().putDouble("yaw_pha_liet_quyen", Math.toRadians(entity.getYRot()));
						entityiterator.getPersistentData().putDouble("pitch_pha_liet_quyen", Math.PI);
						// The offsets are measured from the beam end point, which is the eye
						// position plus the look vector times the stored distance, to the claimed
						// entity's position.
						entityiterator.getPersistentData().putDouble("x_pha_liet_quyen_laser",
								(entityiterator.getX()) - (entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen") * entity.getPersistentData().getDouble("pha_liet_quyen_laser_distance")));
						entityiterator.getPersistentData().putDouble("y_pha_liet_quyen_laser",
								(entityiterator.getY()) - (entity.getY() + 1.625 + entity.getPersistentData().getDouble("y_pha_liet_quyen") * entity.getPersistentData().getDouble("pha_liet_quyen_laser_distance")));
						entityiterator.getPersistentData().putDouble("z_pha_liet_quyen_laser",
								(entityiterator.getZ()) - (entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen") * entity.getPersistentData().getDouble("pha_liet_quyen_laser_distance")));
						// This is the horizontal length of the offset, which is used as the run
						// when computing pitch.
						entityiterator.getPersistentData().putDouble("phi_pha_liet_quyen_laser", Math.sqrt((Math.pow(entityiterator.getPersistentData().getDouble("x_pha_liet_quyen_laser"), 2) + Math.pow(entityiterator.getPersistentData().getDouble("z_pha_liet_quyen_laser"), 2))));
						// The yaw comes from atan2(z, x) in degrees plus 90, truncated to an int.
						// For example, offset x = 0 and z = 5 give atan2 = 90, so the stored yaw
						// is 180.
						if (entityiterator instanceof PhaLietQuyenEntity _datEntSetI)
							_datEntSetI.getEntityData().set(PhaLietQuyenEntity.DATA_yaw,
									(int) (Math.toDegrees(Math.atan2((entityiterator.getPersistentData().getDouble("z_pha_liet_quyen_laser")), (entityiterator.getPersistentData().getDouble("x_pha_liet_quyen_laser")))) + 90));
						// For example, a vertical offset of 3 over a horizontal length of 4 gives
						// atan2 ≈ 36.87 degrees, which is stored as 36.
						if (entityiterator instanceof PhaLietQuyenEntity _datEntSetI)
							_datEntSetI.getEntityData().set(PhaLietQuyenEntity.DATA_pitch,
									(int) Math.toDegrees(Math.atan2((entityiterator.getPersistentData().getDouble("y_pha_liet_quyen_laser")), (entityiterator.getPersistentData().getDouble("phi_pha_liet_quyen_laser")))));
					}
				}
			}
		}
		// The check runs on every call once the counter reaches 360, because the counter is not
		// reset here. The cooldown follows the same main-hand-first order as above, and only
		// players receive it.
		if (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") >= 360) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 40);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem(), 40);
			}
			// Sets a flag in the user's persistent data after the 360 threshold; nothing in this
			// method reads it.
			entity.getPersistentData().putDouble("pha_liet_quyen", 1);
		}
	}
}
