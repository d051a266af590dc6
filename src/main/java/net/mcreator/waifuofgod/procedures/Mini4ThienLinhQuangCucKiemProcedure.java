/*
 * Picks a target by stepping a ray from the caster's eye height along its look direction and
 * taking a Mob from the entities near each step. Once the cast flag is set, it plays an animation,
 * places VanQuangDietTheEntity bursts around the target and at the caster, then teleports the
 * caster past the target. The steps share state through the caster's persistent data: the look
 * vector, the target and caster positions and scale_target are written during the scan and read by
 * every later step, so the scan must come first. Entities are spawned only on a ServerLevel.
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
import net.mcreator.waifuofgod.entity.VanQuangDietTheEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class Mini4ThienLinhQuangCucKiemProcedure {
	/**
	 * Runs on both sides; the world.isClientSide() checks decide which branch plays sounds and
	 * animations.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double b = 0;
		double z1 = 0;
		double i1 = 0;
		double y1 = 0;
		double i2 = 0;
		double x1 = 0;
		double theta = 0;
		// Yaw and pitch are stored in radians so the unit look vector below can be built with
		// Math.sin and Math.cos.
		entity.getPersistentData().putDouble("yaw_thien_long_ulti", Math.toRadians((entity.getYRot())));
		entity.getPersistentData().putDouble("pitch_thien_long_ulti", Math.toRadians((entity.getXRot())));
		// Unit look vector: yaw 0 and pitch 0 give (0, 0, 1), yaw 90 degrees gives x = -1, and
		// pitch -90 degrees (looking straight up) gives y = 1.
		entity.getPersistentData().putDouble("x_dis_thien_long_ulti",
				(-1) * Math.sin((entity.getPersistentData().getDouble("yaw_thien_long_ulti"))) * Math.cos((entity.getPersistentData().getDouble("pitch_thien_long_ulti"))));
		entity.getPersistentData().putDouble("y_dis_thien_long_ulti", (-1) * Math.sin((entity.getPersistentData().getDouble("pitch_thien_long_ulti"))));
		entity.getPersistentData().putDouble("z_dis_thien_long_ulti",
				Math.cos((entity.getPersistentData().getDouble("yaw_thien_long_ulti"))) * Math.cos((entity.getPersistentData().getDouble("pitch_thien_long_ulti"))));
		// scan along the look direction for target mobs
		for (; theta <= 50; theta = theta + 0.125) {
			// theta runs from 0 to 50 in steps of 0.125, giving 401 sample points from eye height
			// (feet + 1.625) out to 50 blocks.
			Vec3 center = new Vec3((entity.getX() + entity.getPersistentData().getDouble("x_dis_thien_long_ulti") * theta), (entity.getY() + 1.625 + entity.getPersistentData().getDouble("y_dis_thien_long_ulti") * theta), (entity.getZ() + entity.getPersistentData().getDouble("z_dis_thien_long_ulti") * theta));
			{
				final Vec3 _center = center;
				// Each sample checks a 0.5-wide box, so the ray only catches entities whose
				// bounding boxes come within 0.25 of the line.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only a Mob qualifies, and mobs tagged with persistent type 1 or waifu 1 are
					// skipped.
					if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1) && !(entityiterator.getPersistentData().getDouble("waifu") == 1)) {
						entity.getPersistentData().putDouble("thien_linh_quang_cuc_ulti", 1);
						entity.getPersistentData().putDouble("thien_linh_quang_cuc_cdr", 1);
						// scale_target takes the larger of bounding-box width and height, for
						// example 1.95 for a mob 0.6 wide and 1.95 tall.
						if (entityiterator.getBbWidth() <= entityiterator.getBbHeight()) {
							entity.getPersistentData().putDouble("scale_target", entityiterator.getBbHeight());
						} else {
							entity.getPersistentData().putDouble("scale_target", entityiterator.getBbWidth());
						}
						// Small mobs are raised to a floor of 1.5, so a mob 0.6 wide and 0.9 tall
						// still gives 1.5.
						if (entity.getPersistentData().getDouble("scale_target") <= 1.5) {
							entity.getPersistentData().putDouble("scale_target", 1.5);
						}
						// Glowing lasts 30 ticks at amplifier 1, with no ambient flag and no
						// particles.
						if (entityiterator instanceof LivingEntity _livEnt) {
							if (!_livEnt.level().isClientSide())
								_livEnt.addEffect(new MobEffectInstance(MobEffects.GLOWING, 30, 1, false, false));
						}
						// y_target and y_player both add 1.625 to feet height, so the later
						// distance between them is measured at the same offset.
						entity.getPersistentData().putDouble("x_target", entityiterator.getX());
						entity.getPersistentData().putDouble("y_target", (entityiterator.getY() + 1.625));
						entity.getPersistentData().putDouble("z_target", entityiterator.getZ());
						entity.getPersistentData().putDouble("x_player", entity.getX());
						entity.getPersistentData().putDouble("y_player", (entity.getY() + 1.625));
						entity.getPersistentData().putDouble("z_player", entity.getZ());
						// The break leaves only the list loop and the theta loop keeps going, so a
						// qualifying mob found at a later step overwrites the stored target and
						// caster positions.
						break;
					}
				}
			}
		}
		// The rest of the cast runs only when this flag is 1; the scan above is the only place in
		// this method that sets it.
		if (entity.getPersistentData().getDouble("thien_linh_quang_cuc_cdr") == 1) {
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					// The animation is started only when the layer is idle, so a cast during a
					// running animation does not restart it.
					if (animation != null && !(animation.isActive())) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "39"))));
					}
				}
			}
			if (entity instanceof Player && !world.isClientSide()) {
				if (world instanceof ServerLevel serverLevel) {
					List<Connection> connections = serverLevel.getServer().getConnection().getConnections();
					synchronized (connections) {
						for (Connection connection : connections) {
							// The server sends animation 39 with the caster's entity id only over
							// connections that are not in-memory and are encrypted.
							if (!connection.isMemoryConnection() && connection.isEncrypted())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("39"), entity.getId(), false),
										connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// The body and head yaw and the f_ fields are all set to the current rotation, so body
			// and head line up with where the caster is looking.
			Entity ent = entity;
			ent.setYRot((entity.getYRot()));
			ent.setXRot((entity.getXRot()));
			ent.setYBodyRot(ent.getYRot());
			ent.setYHeadRot(ent.getYRot());
			ent.f_19859_ = ent.getYRot();
			ent.f_19860_ = ent.getXRot();
			if (ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.getYRot();
				_entity.f_20886_ = _entity.getYRot();
			}
			// A 40-tick cooldown goes on the item type held in the main hand.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 40);
			// Number of scatter bursts: a random 4 to 7 times the rounded scale, for example 8 to
			// 14 at scale 1.5, because Math.round(1.5) is 2.
			for (int index1 = 0; index1 < (int) (Mth.nextInt(RandomSource.create(), 4, 7) * Math.round(entity.getPersistentData().getDouble("scale_target"))); index1++) {
				i1 = 0;
				i2 = 0;
				// Up to 20 random points are tried in a cube of plus or minus 2 * scale_target
				// around the target; i2 moves from 0 (searching) to 1 (place here) to 20 (done).
				while (i1 < 20) {
					x1 = entity.getPersistentData().getDouble("x_target") + Mth.nextDouble(RandomSource.create(), (-2) * entity.getPersistentData().getDouble("scale_target"), (2) * entity.getPersistentData().getDouble("scale_target"));
					y1 = entity.getPersistentData().getDouble("y_target") + Mth.nextDouble(RandomSource.create(), (-2) * entity.getPersistentData().getDouble("scale_target"), (2) * entity.getPersistentData().getDouble("scale_target"));
					z1 = entity.getPersistentData().getDouble("z_target") + Mth.nextDouble(RandomSource.create(), (-2) * entity.getPersistentData().getDouble("scale_target"), (2) * entity.getPersistentData().getDouble("scale_target"));
					// The first point whose block does not occlude is accepted.
					if (i2 == 0 && !world.getBlockState(BlockPos.containing(x1, y1, z1)).canOcclude()) {
						i2 = 1;
					}
					if (i2 == 1) {
						if (world instanceof ServerLevel _level) {
							// Spawning needs a ServerLevel; on the client the tagging below finds
							// nothing newly spawned.
							Entity entityToSpawn = WaifuOfGodModEntities.VAN_QUANG_DIET_THE.get().spawn(_level, BlockPos.containing(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							}
						}
						Vec3 _center = new Vec3(x1, y1, z1);
						// Spawned entities are found again by searching a 1-wide box around the
						// chosen point.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// live == 0 marks an entity that has not been set up yet, so bursts
							// that were already tagged keep their settings.
							if ((entityiterator instanceof VanQuangDietTheEntity) && entityiterator.getPersistentData().getDouble("live") == 0) {
								entityiterator.getPersistentData().putDouble("live", 4);
								if (entityiterator instanceof VanQuangDietTheEntity vanQuangDietTheEntity) {
									vanQuangDietTheEntity.getEntityData().set(VanQuangDietTheEntity.DATA_type, 2);
								}
								if (entityiterator instanceof VanQuangDietTheEntity vanQuangDietTheEntity) {
									vanQuangDietTheEntity.getEntityData().set(VanQuangDietTheEntity.DATA_tick, 4);
								}
								// size is three times the burst's distance from the target, so a
								// burst 2 blocks away gets size 6.
								entityiterator.getPersistentData().putDouble("size", (Math.sqrt(Math.pow((entityiterator.getX() - entity.getPersistentData().getDouble("x_target")), 2) + Math.pow((entityiterator.getY() - entity.getPersistentData().getDouble("y_target")), 2) + Math.pow((entityiterator.getZ() - entity.getPersistentData().getDouble("z_target")), 2)) * 3));
							}
						}
						// Setting i2 to 20 stops further spawns while i1 counts up to 20, so each
						// outer pass places one burst at most.
						i2 = 20;
					}
					i1 = i1 + 1;
					// If no open point has turned up by the 19th try, i2 is forced to 1 so the
					// last try spawns even inside a solid block.
					if (i1 == 19 && i2 == 0) {
						i2 = 1;
					}
				}
			}
			// A burst is also placed at the caster's stored eye position; it gets type 3 and a
			// fixed size of 200.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = WaifuOfGodModEntities.VAN_QUANG_DIET_THE.get()
						.spawn(_level, BlockPos.containing(entity.getPersistentData().getDouble("x_player"), (entity.getPersistentData().getDouble("y_player")), (entity.getPersistentData().getDouble("z_player"))), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				}
			}
			Vec3 _center = new Vec3((entity.getPersistentData().getDouble("x_player")), (entity.getPersistentData().getDouble("y_player")), (entity.getPersistentData().getDouble("z_player")));
			// This search covers a 2-wide box around the caster's position.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof VanQuangDietTheEntity) && entityiterator.getPersistentData().getDouble("live") == 0) {
					entityiterator.getPersistentData().putDouble("live", 4);
					if (entityiterator instanceof VanQuangDietTheEntity vanQuangDietTheEntity) {
						vanQuangDietTheEntity.getEntityData().set(VanQuangDietTheEntity.DATA_type, 3);
					}
					if (entityiterator instanceof VanQuangDietTheEntity vanQuangDietTheEntity) {
						vanQuangDietTheEntity.getEntityData().set(VanQuangDietTheEntity.DATA_tick, 4);
					}
					entityiterator.getPersistentData().putDouble("size", 200);
				}
			}
			// On the server, playSound with a null player sends the sound to nearby players; on
			// the client, playLocalSound plays it only on that client.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getPersistentData().getDouble("x_player"), (entity.getPersistentData().getDouble("y_player")), (entity.getPersistentData().getDouble("z_player"))),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.MASTER, 3, 1);
				} else {
					_level.playLocalSound((entity.getPersistentData().getDouble("x_player")), (entity.getPersistentData().getDouble("y_player")), (entity.getPersistentData().getDouble("z_player")),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.MASTER, 3, 1, false);
				}
			}
			// move past the target along the look direction until a solid block or the max distance
			i1 = 0;
			// The landing distance is the caster-to-target distance plus i1, and i1 grows in steps
			// of 0.125 up to 3 * scale_target (4.5 at scale 1.5, 36 steps).
			while (i1 < 3 * entity.getPersistentData().getDouble("scale_target")) {
				i1 = i1 + 0.125;
				// For example, with the target 10 blocks away and scale 1.5, the caster lands
				// between 10.125 and 14.5 blocks along the look direction.
				b = Math.sqrt(Math.pow((entity.getPersistentData().getDouble("x_player") - entity.getPersistentData().getDouble("x_target")), 2)
						+ Math.pow((entity.getPersistentData().getDouble("y_player") - entity.getPersistentData().getDouble("y_target")), 2) + Math.pow((entity.getPersistentData().getDouble("z_player") - entity.getPersistentData().getDouble("z_target")), 2)) + i1;
				x1 = entity.getPersistentData().getDouble("x_player") + entity.getPersistentData().getDouble("x_dis_thien_long_ulti") * b;
				y1 = entity.getPersistentData().getDouble("y_player") + entity.getPersistentData().getDouble("y_dis_thien_long_ulti") * b;
				z1 = entity.getPersistentData().getDouble("z_player") + entity.getPersistentData().getDouble("z_dis_thien_long_ulti") * b;
				// The walk stops at the first point that has an occluding block below it, or at
				// the last step, so the teleport happens once at most.
				if (world.getBlockState(BlockPos.containing(x1, (y1 - 1), z1)).canOcclude() || i1 >= 3 * entity.getPersistentData().getDouble("scale_target")) {
					{
						Entity _ent = entity;
						// When the block at y1 - 1 occludes, y1 is raised one block so the
						// caster's feet end up above that block rather than inside it.
						if (world.getBlockState(BlockPos.containing(x1, (y1 - 1), z1)).canOcclude())
							y1 = y1 + 1;
						// The y_player and y_target values carry the +1.625 offset, so y1 - 1
						// otherwise leaves the caster's feet 0.625 above the unoffset line.
						_ent.teleportTo(x1, (y1 - 1), z1);
						// teleportTo moves the entity on the server; the connection teleport also
						// sends the new position, yaw and pitch to the player's client.
						if (_ent instanceof ServerPlayer _serverPlayer) {
							_serverPlayer.connection.teleport(x1, (y1 - 1), z1, _ent.getYRot(), _ent.getXRot());
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x1, y1, z1), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x1, y1, z1, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// A final burst is placed at the landing point, one block above the caster's
					// feet.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.VAN_QUANG_DIET_THE.get().spawn(_level, BlockPos.containing(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					Vec3 _center1 = new Vec3(x1, y1, z1);
					// This tags the landing burst with type 3, size 200 and tick 4, the same
					// settings as the caster burst.
					List<Entity> _entfound1 = world.getEntitiesOfClass(Entity.class, new AABB(_center1, _center1).inflate(1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center1))).toList();
					for (Entity entityiterator : _entfound1) {
						if ((entityiterator instanceof VanQuangDietTheEntity) && entityiterator.getPersistentData().getDouble("live") == 0) {
							entityiterator.getPersistentData().putDouble("live", 4);
							if (entityiterator instanceof VanQuangDietTheEntity vanQuangDietTheEntity) {
								vanQuangDietTheEntity.getEntityData().set(VanQuangDietTheEntity.DATA_type, 3);
							}
							if (entityiterator instanceof VanQuangDietTheEntity vanQuangDietTheEntity) {
								vanQuangDietTheEntity.getEntityData().set(VanQuangDietTheEntity.DATA_tick, 4);
							}
							entityiterator.getPersistentData().putDouble("size", 200);
						}
					}
					// The loop stops after the single teleport so no further landing points are
					// checked.
					break;
				}
			}
		}
	}
}
