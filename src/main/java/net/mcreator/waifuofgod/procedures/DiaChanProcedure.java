/*
 * Runs a summoning spell for an entity at a given position. When the entity is a survival-mode
 * player whose cultivate_level is at most 100000000, the spell first costs 40000 from the
 * persistent "recovery_linh_thach" value; in every other case it costs nothing. Once started, it
 * sets Magic_GUI to 200, plays animation "10" on the client or sends it out from the server, and
 * queues a delayed task that sets Magic_GUI to 3 and clears "melee_rock". If a qualifying mob
 * stands within 4 blocks of the caster, THACH_LAM_THO and DAI_THACH_LAM_THO are summoned in two
 * rings around the position; otherwise they are summoned along the caster's look direction. The
 * persistent flags "start_normal" and "melee_rock" carry decisions from one stage to the next.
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
import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class DiaChanProcedure {
	/**
	 * Every spawn point and block lookup is relative to x, y and z, while the sound, the mob scan
	 * and the look direction use the entity's own position and rotation.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The ring and line stages share these locals, so values left by one stage carry into the
		// next.
		double radius1 = 0;
		double spawn = 0;
		double spawn1 = 0;
		double counter2 = 0;
		double z2 = 0;
		double x2 = 0;
		double counter = 0;
		double radius = 0;
		double y2 = 0;
		// The anonymous helper reads the game mode from the ServerPlayer on the server, or from
		// the client connection's player info looked up by profile id on the client. Any other
		// entity counts as not survival, so it skips the cost.
		if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						return false;
					}
				}.checkGamemode(entity)
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000) {
			// With 50000 stored, the value drops to 10000 and the spell starts; with 39999,
			// nothing is deducted and start_normal is not set here.
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 40000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 40000));
				entity.getPersistentData().m_128347_("start_normal", 1);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Don't have enough 40000 S-I-E to activate"), false);
			}
		} else {
			entity.getPersistentData().m_128347_("start_normal", 1);
		}
		if (entity.getPersistentData().m_128459_("start_normal") == 1) {
			// The flag is cleared at once, so it gates only this call and the next call must set
			// it again.
			entity.getPersistentData().m_128347_("start_normal", 0);
			{
				// Magic_GUI is 200 for the cast and is lowered to 3 by the delayed task;
				// syncPlayerVariables sends each change to the client.
				double _setval = 200;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Magic_GUI = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// On the client, the animation starts only when the "player_animation" layer exists
			// and is idle, so a running animation is not replaced.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null) {
					if (!animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "10"))));
					}
				}
			}
			// On the server, a message carrying the caster's entity id goes to each connection
			// that passes both state checks, so other clients can play the animation too.
			if (!world.m_5776_() && entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_conns) {
						for (Connection conn : _conns) {
							if (!conn.m_129537_() && conn.m_129536_()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(
										new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("10"), entity.m_19879_(), false),
										conn, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// Three ticks later, the task looks for an UltiBaseLilith1Entity in a 200-block box
			// centred on the position, reaching 100 blocks each way. If one is found, the sound
			// plays 33 ticks after that, at tick 36; otherwise the message is sent at once. Both
			// paths end with Magic_GUI 3 and melee_rock 0.
			WaifuOfGodMod.queueServerWork(3, () -> {
				if (!world.m_6443_(UltiBaseLilith1Entity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()) {
					WaifuOfGodMod.queueServerWork(33, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						{
							double _setval = 3;
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Magic_GUI = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						entity.getPersistentData().m_128347_("melee_rock", 0);
					});
				} else {
					{
						double _setval = 3;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Magic_GUI = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_((Component.m_237113_("\u00A7f\u00A7lSystem: \u00A7fThe spell can only be cast while you are standing on the ground")), false);
					entity.getPersistentData().m_128347_("melee_rock", 0);
				}
			});
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Nearby entities are gathered in a box reaching 4 blocks each way from the caster
				// and sorted nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Mobs whose persistent "type" is 1 are ignored. Any other mob selects the
					// ring pattern and sets melee_rock to 2, which skips the line stage below.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
						entity.getPersistentData().m_128347_("melee_rock", 2);
						// inner ring of summons around the caster
						radius = 3;
						// counter is never reset, so after the first qualifying mob the loop is
						// already past 2π and later mobs add no ring; counter2 behaves the same
						// way. The inner ring has radius 3 and is sampled every π/6 (30 degrees);
						// for example, counter π/2 gives x2 0 and z2 3.
						for (; counter <= 2 * Math.PI; counter += Math.PI / 6) {
							x2 = radius * Math.cos(counter);
							z2 = radius * Math.sin(counter);
							// Each angle scans a column from 3 below to 3 above y in eighth-block
							// steps, 49 samples in all. One column can summon more than once if
							// several samples pass.
							for (y2 = -3; y2 <= 3; y2 += 0.125) {
								// A spawn point needs the sampled block to pass the state check
								// and the block above it to be the compared block type. It also
								// needs no UltiBaseLilith1Entity or UltiBaseLilith2Entity in a
								// 1.5-block box around the point one block up.
								if (world.m_8055_(BlockPos.m_274561_(x + x2, y + y2, z + z2)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2)).m_60734_() == Blocks.f_50016_
										&& world.m_6443_(UltiBaseLilith1Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()
										&& world.m_6443_(UltiBaseLilith2Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()) {
									// A spawn value of 0 gives THACH_LAM_THO and 1 gives
									// DAI_THACH_LAM_THO. Spawning happens only in a ServerLevel,
									// so on the client the loop only scans.
									spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
									if (spawn == 0) {
										if (world instanceof ServerLevel _level) {
											// The mob is summoned one block above the sampled
											// block as MOB_SUMMONED, and a null result is skipped.
											Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
											if (entityToSpawn != null) {
												// The summoned mob gets a random angle from 0 to 360
												// degrees, taken from a random float times 360.
												entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
											}
										}
									} else if (spawn == 1 && world instanceof ServerLevel _level) {
										Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
								}
							}
						}
						// outer ring of summons around the caster
						radius1 = 5;
						// The outer ring has radius 5 and is sampled every π/3 (60 degrees),
						// giving fewer and wider-spaced columns, each scanned from 5 below to 5
						// above y.
						for (; counter2 <= 2 * Math.PI; counter2 += Math.PI / 3) {
							x2 = radius1 * Math.cos(counter2);
							z2 = radius1 * Math.sin(counter2);
							for (y2 = -5; y2 <= 5; y2 += 0.125) {
								if (world.m_8055_(BlockPos.m_274561_(x + x2, y + y2, z + z2)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2)).m_60734_() == Blocks.f_50016_
										&& world.m_6443_(UltiBaseLilith1Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()
										&& world.m_6443_(UltiBaseLilith2Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()) {
									spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
									if (spawn == 0) {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
											if (entityToSpawn != null) {
												entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
											}
										}
									} else if (spawn == 1 && world instanceof ServerLevel _level) {
										Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
								}
							}
						}
					}
				}
			}
			// If the mob scan set nothing, radius is still 0, so the line starts at the position
			// itself.
			if (entity.getPersistentData().m_128459_("melee_rock") != 2) {
				// line of summons along the look direction
				entity.getPersistentData().m_128347_("x1_dia_chan", (-1 * Math.sin(Math.toRadians(entity.m_146908_()))) * Math.cos(Math.toRadians(entity.m_146909_())));
				// Together with the x and z components, this forms a unit look vector from yaw and
				// pitch, which is stored and reread on each step. Yaw 0 with pitch 0 gives (0, 0,
				// 1), along +z, and pitch 90 gives (0, -1, 0), straight down.
				entity.getPersistentData().m_128347_("y1_dia_chan", (-1 * Math.sin(Math.toRadians(entity.m_146909_()))));
				entity.getPersistentData().m_128347_("z1_dia_chan", Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())));
				// The line walks 31 points, at distances 0 to 30 along the vector.
				for (; radius <= 30; radius += 1) {
					// radius1 is reused here as a vertical offset from -3 to 3 in eighth steps,
					// measured from a base 1.625 above y plus the line's own height.
					for (radius1 = -3; radius1 <= 3; radius1 += 0.125) {
						x2 = entity.getPersistentData().m_128459_("x1_dia_chan") * radius;
						y2 = entity.getPersistentData().m_128459_("y1_dia_chan") * radius;
						z2 = entity.getPersistentData().m_128459_("z1_dia_chan") * radius;
						if (world.m_8055_(BlockPos.m_274561_(x + x2, y + 1.625 + y2 + radius1, z + z2)).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(x + x2, y + 1.625 + y2 + radius1 + 1, z + z2)).m_60734_() == Blocks.f_50016_
								&& world.m_6443_(UltiBaseLilith1Entity.class, AABB.m_165882_(new Vec3(x + x2, y + 1.625 + y2 + radius1 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()
								&& world.m_6443_(UltiBaseLilith2Entity.class, AABB.m_165882_(new Vec3(x + x2, y + 1.625 + y2 + radius1 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()) {
							// Values 0 and 1 both give THACH_LAM_THO and only 2 gives
							// DAI_THACH_LAM_THO, so the first type takes two of the three values.
							spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
							if (spawn <= 1) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + 1.625 + y2 + radius1 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
							} else if (spawn == 2 && world instanceof ServerLevel _level) {
								Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + 1.625 + y2 + radius1 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						}
					}
				}
			}
		}
	}
}
