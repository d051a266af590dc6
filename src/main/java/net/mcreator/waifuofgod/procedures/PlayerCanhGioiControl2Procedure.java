/*
 * Runs at the end of each player tick, keeping all its state in the entity's persistent NBT
 * doubles. It heals players near a KhienPhepEntity, drains tienhuyet1 and maps f_36078_ to a
 * max_dist tier of 200 to 1000. While tele_1 holds at 40, dist grows along the look ray and shows
 * on the action bar. A tele_2 countdown from 30 then captures the target, holds the player at the
 * x_tele marker inside a shrinking particle sphere, jumps at 2 and hands back to tele_1 at 1.
 * Neither start value is written here, so it must already be in the data.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.entity.KhienPhepEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the static onPlayerTick handler on the Forge event bus, so no instance
 * is ever created.
 */
@Mod.EventBusSubscriber
public class PlayerCanhGioiControl2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in a START and an END phase; filtering to END runs the logic
		// once per tick, after the player's own update.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player);
		}
	}

	/**
	 * Entry for direct calls without an event; it forwards a null event to the same logic.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Every value is read from getPersistentData() at each use, so a key written earlier in this
	 * method is seen by later checks in the same tick; keys never set read as 0.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null) return;
		boolean tex = false;
		double phi2 = 0;
		double i1 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double yaw_1 = 0;
		double pitch_1 = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double phi1 = 0;
		double yaw1 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double pitch1 = 0;
		// heal 5% of max health per tick while a shield entity is nearby
		if (entity instanceof Player && !world.getEntitiesOfClass(KhienPhepEntity.class, AABB.ofSize(new Vec3(entity.getX(), entity.getY() + 1, entity.getZ()), 16, 16, 16), e -> true).isEmpty()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0)) {
			// The search box is 16 blocks on each axis, centred one block above the feet, so a
			// shield within 8 blocks on each axis counts. The health > 0 test keeps a dead player
			// from being revived. Example: max health 20 adds 1.0 per tick.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
						+ ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.05)));
		}
		// Drains by 0.5 per tick while positive; a value that is not a multiple of 0.5 overshoots
		// below zero, e.g. 1.2 goes 0.7, 0.2, then -0.3 and stops.
		if (entity.getPersistentData().getDouble("tienhuyet1") > 0) {
			entity.getPersistentData().putDouble("tienhuyet1", (entity.getPersistentData().getDouble("tienhuyet1")) - 0.5);
		}
		// maximum teleport distance depends on the experience level
		if ((entity instanceof Player ? ((Player) entity).f_36078_ : 0) > 100000) {
			if ((entity instanceof Player ? ((Player) entity).f_36078_ : 0) > 100000) {
				if ((entity instanceof Player ? ((Player) entity).f_36078_ : 0) <= 1000000) {
					// Writes only when the stored value differs, so the tag is not rewritten with
					// the same number every tick.
					if (!(((entity.getPersistentData().getDouble("max_dist")) == 200))) {
						entity.getPersistentData().putDouble("max_dist", 200);
					}
				}
			}
			if ((entity instanceof Player ? ((Player) entity).f_36078_ : 0) > 1000000) {
				if ((entity instanceof Player ? ((Player) entity).f_36078_ : 0) <= 10000000) {
					if (!(((entity.getPersistentData().getDouble("max_dist")) == 400))) {
						entity.getPersistentData().putDouble("max_dist", 400);
					}
				}
			}
			if ((entity instanceof Player ? ((Player) entity).f_36078_ : 0) > 10000000) {
				if ((entity instanceof Player ? ((Player) entity).f_36078_ : 0) <= 100000000) {
					if (!(((entity.getPersistentData().getDouble("max_dist")) == 600))) {
						entity.getPersistentData().putDouble("max_dist", 600);
					}
				}
			}
			if ((entity instanceof Player ? ((Player) entity).f_36078_ : 0) > 100000000) {
				if ((entity instanceof Player ? ((Player) entity).f_36078_ : 0) <= 1050000000) {
					if (!(((entity.getPersistentData().getDouble("max_dist")) == 800))) {
						entity.getPersistentData().putDouble("max_dist", 800);
					}
				}
			}
			if ((entity instanceof Player ? ((Player) entity).f_36078_ : 0) > 1050000000) {
				if (!(((entity.getPersistentData().getDouble("max_dist")) == 1000))) {
					entity.getPersistentData().putDouble("max_dist", 1000);
				}
			}
		}
		if (entity.getPersistentData().getDouble("tele_1") > 0) {
			// At 40 tele_1 is a hold state: only values 1 to 30 count down, so dist grows one step
			// per tick until it reaches or passes max_dist. A max_dist outside the five tiers adds
			// nothing.
			if (((entity.getPersistentData().getDouble("tele_1")) == 40) && (entity.getPersistentData().getDouble("dist")) < (entity.getPersistentData().getDouble("max_dist"))) {
				// Step sizes are 1, 2, 2, 3 and 3 for the tiers 200 to 1000, so from zero a full
				// charge takes 200, 200, 300, 267 and 334 ticks; with 800 the last step goes from
				// 798 to 801, and with 1000 from 999 to 1002.
				if ((entity.getPersistentData().getDouble("max_dist")) == 200) {
					entity.getPersistentData().putDouble("dist", (entity.getPersistentData().getDouble("dist")) + 1);
				} else if ((entity.getPersistentData().getDouble("max_dist")) == 400) {
					entity.getPersistentData().putDouble("dist", (entity.getPersistentData().getDouble("dist")) + 2);
				} else if ((entity.getPersistentData().getDouble("max_dist")) == 600) {
					entity.getPersistentData().putDouble("dist", (entity.getPersistentData().getDouble("dist")) + 2);
				} else if ((entity.getPersistentData().getDouble("max_dist")) == 800) {
					entity.getPersistentData().putDouble("dist", (entity.getPersistentData().getDouble("dist")) + 3);
				} else if ((entity.getPersistentData().getDouble("max_dist")) == 1000) {
					entity.getPersistentData().putDouble("dist", (entity.getPersistentData().getDouble("dist")) + 3);
				}
				// The probe point lies dist blocks along the look vector (-sin yaw·cos pitch, -sin
				// pitch, cos yaw·cos pitch) from 1.625 above the feet, the same formula later
				// stored as tele_x/y/z. Only Blocks.AIR counts as open; any other block there
				// shows the fixed message instead of the number.
				if (!(world.getBlockState(BlockPos.containing(
						(entity.getX()) + ((-1) * (Math.sin(Math.toRadians((entity.getYRot())))) * Math.cos(Math.toRadians((entity.getXRot()))) * (entity.getPersistentData().getDouble("dist"))),
						(entity.getY()) + 1.625 + ((-1) * (Math.sin(Math.toRadians((entity.getXRot())))) * (entity.getPersistentData().getDouble("dist"))),
						(entity.getZ()) + ((Math.cos(Math.toRadians((entity.getYRot())))) * Math.cos(Math.toRadians((entity.getXRot()))) * (entity.getPersistentData().getDouble("dist"))))).getBlock() == Blocks.AIR)) {
					// Messages go out only from the server-side copy; the true flag puts them on
					// the action bar rather than in chat.
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal(("Kh\u00F4ng Ph\u1EA3i Kh\u1ED1i Kh\u00ED")), true);
					}
				} else {
					// DecimalFormat "##" prints dist with no decimals, so 37.0 shows as "37".
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal(
								((new DecimalFormat("##")).format((entity.getPersistentData().getDouble("dist"))))),
								true);
					}
				}
			}
			// Values from 31 to 39 and above 40 are left untouched by this block.
			if (0 < entity.getPersistentData().getDouble("tele_1") && (entity.getPersistentData().getDouble("tele_1")) <= 30) {
				entity.getPersistentData().putDouble("tele_1", (entity.getPersistentData().getDouble("tele_1")) - 1);
			}
			// Checked after the decrement, so a tele_1 of 2 clears on the same tick, while a
			// tele_1 of 1 only drops to 0 and leaves dist alone; the tele_2 finish zeroes dist
			// itself before setting tele_1 to 1.
			if ((entity.getPersistentData().getDouble("tele_1")) == 1) {
				entity.getPersistentData().putDouble("dist", 0);
				entity.getPersistentData().putDouble("tele_1", 0);
			}
		}
		// Values above 30 are ignored. From 30 the decrement gives 29 on the first tick, then the
		// branches fire in order: 29 captures the target, 29 through 3 hold the player at the
		// marker, 2 jumps, 1 finishes.
		if (0 < entity.getPersistentData().getDouble("tele_2") && (entity.getPersistentData().getDouble("tele_2")) <= 30) {
			entity.getPersistentData().putDouble("tele_2", (entity.getPersistentData().getDouble("tele_2")) - 1);
			if ((entity.getPersistentData().getDouble("tele_2")) == 29) {
				// With a null player the server sound reaches every nearby listener; the
				// client-side tick only plays it locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1.625, entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 2, 1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY() + 1.625, entity.getZ(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 2, 1, false);
					}
				}
				// The target is frozen here, once, from the position, facing and dist at this
				// tick, so turning or moving afterwards does not change it. It is an eye-level
				// point, and the later teleport puts the feet there.
				entity.getPersistentData().putDouble("tele_x", (entity.getX()) + ((-1) * (Math.sin(Math.toRadians((entity.getYRot())))) * Math.cos(Math.toRadians((entity.getXRot())))
						* (entity.getPersistentData().getDouble("dist"))));
				entity.getPersistentData().putDouble("tele_y", (entity.getY()) + 1.625 + ((-1) * (Math.sin(Math.toRadians((entity.getXRot())))) * (entity.getPersistentData().getDouble("dist"))));
				entity.getPersistentData().putDouble("tele_z",
						(entity.getZ()) + ((Math.cos(Math.toRadians((entity.getYRot())))) * Math.cos(Math.toRadians((entity.getXRot()))) * (entity.getPersistentData().getDouble("dist"))));
			}
			// x_tele, y_tele and z_tele are distinct keys from tele_x, tele_y and tele_z; this
			// method only reads them. The sphere uses spherical coordinates with the z axis as
			// pole, stepping yaw by π/24 (7.5°) round the circle and pitch by π/6 (30°) from 0 to
			// π, centred one block above the marker.
			if (1 <= entity.getPersistentData().getDouble("tele_2")) {
				// sphere of particles with radius rad_tele around the marker
				for (yaw_1 = 0; yaw_1 <= 6.283185307179586; yaw_1 += 0.1308996938995747) {
					for (pitch_1 = 0; pitch_1 <= Math.PI; pitch_1 += 0.5235987755982988) {
						x1 = (entity.getPersistentData().getDouble("rad_tele")) * Math.sin(pitch_1) * Math.cos(yaw_1);
						y1 = (entity.getPersistentData().getDouble("rad_tele")) * Math.sin(pitch_1) * Math.sin(yaw_1);
						z1 = (entity.getPersistentData().getDouble("rad_tele")) * Math.cos(pitch_1);
						// The particle type follows the max_dist tier, and any other max_dist
						// draws nothing. A count of 1 with zero spread and speed puts each
						// particle exactly on the sphere; only a server level sends them.
						if ((entity.getPersistentData().getDouble("max_dist")) == 200) {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), (entity.getPersistentData().getDouble("x_tele")) + x1,
										(entity.getPersistentData().getDouble("y_tele")) + 1 + y1, (entity.getPersistentData().getDouble("z_tele")) + z1, 1, 0, 0, 0, 0);
						} else if ((entity.getPersistentData().getDouble("max_dist")) == 400) {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_2.get(), (entity.getPersistentData().getDouble("x_tele")) + x1,
										(entity.getPersistentData().getDouble("y_tele")) + 1 + y1, (entity.getPersistentData().getDouble("z_tele")) + z1, 1, 0, 0, 0, 0);
						} else if ((entity.getPersistentData().getDouble("max_dist")) == 600) {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), (entity.getPersistentData().getDouble("x_tele")) + x1,
										(entity.getPersistentData().getDouble("y_tele")) + 1 + y1, (entity.getPersistentData().getDouble("z_tele")) + z1, 1, 0, 0, 0, 0);
						} else if ((entity.getPersistentData().getDouble("max_dist")) == 800) {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.getPersistentData().getDouble("x_tele")) + x1,
										(entity.getPersistentData().getDouble("y_tele")) + 1 + y1, (entity.getPersistentData().getDouble("z_tele")) + z1, 1, 0, 0, 0, 0);
						} else if ((entity.getPersistentData().getDouble("max_dist")) == 1000) {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), (entity.getPersistentData().getDouble("x_tele")) + x1,
										(entity.getPersistentData().getDouble("y_tele")) + 1 + y1, (entity.getPersistentData().getDouble("z_tele")) + z1, 1, 0, 0, 0, 0);
						}
					}
				}
			}
			// Tested after the decrement, so a countdown from 30 shrinks the radius at 25, 20, 15,
			// 10 and 5, five times in all, e.g. a rad_tele of 3 ends at 0.5. A countdown started
			// at 1 reaches 0 and shrinks once.
			if (((entity.getPersistentData().getDouble("tele_2")) % 5) == 0) {
				entity.getPersistentData().putDouble("rad_tele", (entity.getPersistentData().getDouble("rad_tele")) - 0.5);
			}
			// Above 2 the player is moved back to the marker every tick, which holds them in
			// place; the ServerPlayer connection call moves the client too and keeps its facing.
			if ((entity.getPersistentData().getDouble("tele_2")) > 2) {
				entity.teleportTo((entity.getPersistentData().getDouble("x_tele")), (entity.getPersistentData().getDouble("y_tele")), (entity.getPersistentData().getDouble("z_tele")));
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_tele")), (entity.getPersistentData().getDouble("y_tele")),
							(entity.getPersistentData().getDouble("z_tele")), entity.getYRot(), entity.getXRot());
			}
			// At 2 the jump lands on the captured target, with a 50-particle burst spread 0.5 on
			// each axis in the tier's particle type.
			if ((entity.getPersistentData().getDouble("tele_2")) == 2) {
				entity.teleportTo((entity.getPersistentData().getDouble("tele_x")), (entity.getPersistentData().getDouble("tele_y")), (entity.getPersistentData().getDouble("tele_z")));
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("tele_x")), (entity.getPersistentData().getDouble("tele_y")),
							(entity.getPersistentData().getDouble("tele_z")), entity.getYRot(), entity.getXRot());
				if ((entity.getPersistentData().getDouble("max_dist")) == 200) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), (entity.getPersistentData().getDouble("tele_x")), (entity.getPersistentData().getDouble("tele_y")),
								(entity.getPersistentData().getDouble("tele_z")), 50, 0.5, 0.5, 0.5, 0);
				} else if ((entity.getPersistentData().getDouble("max_dist")) == 400) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_2.get(), (entity.getPersistentData().getDouble("tele_x")), (entity.getPersistentData().getDouble("tele_y")),
								(entity.getPersistentData().getDouble("tele_z")), 50, 0.5, 0.5, 0.5, 0);
				} else if ((entity.getPersistentData().getDouble("max_dist")) == 600) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), (entity.getPersistentData().getDouble("tele_x")), (entity.getPersistentData().getDouble("tele_y")),
								(entity.getPersistentData().getDouble("tele_z")), 50, 0.5, 0.5, 0.5, 0);
				} else if ((entity.getPersistentData().getDouble("max_dist")) == 800) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.getPersistentData().getDouble("tele_x")), (entity.getPersistentData().getDouble("tele_y")),
								(entity.getPersistentData().getDouble("tele_z")), 50, 0.5, 0.5, 0.5, 0);
				} else if ((entity.getPersistentData().getDouble("max_dist")) == 1000) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), (entity.getPersistentData().getDouble("tele_x")), (entity.getPersistentData().getDouble("tele_y")),
								(entity.getPersistentData().getDouble("tele_z")), 50, 0.5, 0.5, 0.5, 0);
				}
				// Slow falling for 40 ticks at amplifier 1, not ambient and with hidden particles,
				// turns a target in mid-air into a slow descent.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 40, 1, false, false));
			}
			// At 1 the sequence ends: the teleport sound plays at the target, and tele_2 returns
			// to 0. The tele_1 of 1 with dist 0 is seen by the tele_1 block, which runs earlier in
			// this method, on the next tick, and it then drops to 0.
			if ((entity.getPersistentData().getDouble("tele_2")) == 1) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getPersistentData().getDouble("tele_x"), entity.getPersistentData().getDouble("tele_y"), entity.getPersistentData().getDouble("tele_z")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 2, 1);
					} else {
						_level.playLocalSound(entity.getPersistentData().getDouble("tele_x"), entity.getPersistentData().getDouble("tele_y"), entity.getPersistentData().getDouble("tele_z"),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 2, 1, false);
					}
				}
				entity.getPersistentData().putDouble("tele_2", 0);
				entity.getPersistentData().putDouble("tele_1", 1);
				entity.getPersistentData().putDouble("dist", 0);
			}
		}
	}
}
