/*
 * Runs once per tick for a spirit-energy zone entity, reading its tier and anchor point from
 * HuLinhMongCanhEntity synced data. The tier chain fills local settings (radius, lifetime, regen
 * rate, level gain, gain interval, entry requirements, energy cost) that the scan below uses. The
 * scan visits players and mobs around the anchor: it notifies players, heals and levels up those
 * who are cultivating and qualify, and charges combat-ready mobs. Every grant or charge lowers
 * DATA_diem_linh_khi. The zone removes itself once its tick counter reaches the tier lifetime or
 * its energy falls to zero.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuLinhMongCanhEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds a single static procedure; it keeps no state of its own and stores everything on the
 * entity's persistent data and synced data.
 */
public class HuLinhMongCanhTrenCapNhatTickThucTheProcedure {
	/**
	 * The x, y, z arguments centre the tier particles and the sound, while the player scan centres
	 * on the stored anchor instead; a null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String color = "";
		String size = "";
		String count = "";
		String name = "";
		// Settings keep these zero defaults when the tier is outside 1 to 7, which for example
		// covers any entity that is not a HuLinhMongCanhEntity.
		double rad = 0;
		double tick_max = 0;
		double recovery_hp = 0;
		double up_level = 0;
		double time_cdr_up_level = 0;
		double SIE = 0;
		double level_require = 0;
		double canh_gioi_require = 0;
		double diem_hao_hut = 0;
		double chien_ky = 0;
		double level_3 = 0;
		double ty_le_hp_2 = 0;
		// Rewritten every tick, so the zone always reports type 1 and canh_gioi 17 no matter what
		// else writes these keys.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 17);
		if (entity instanceof LivingEntity _entity) {
			// Clearing all effects each tick means no effect survives on the zone for more than
			// one tick.
			_entity.removeAllEffects();
		}
		// Distance from the anchor in DATA_x1/y1/z1; a non-zone entity measures against the origin
		// 0,0,0.
		if (Math.sqrt(Math.pow(entity.getX() - (entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_x1) : 0), 2) + Math.pow(entity.getY()
				- (entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_y1) : 0), 2)
				+ Math.pow(entity.getZ() - (entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_z1) : 0), 2)) >= 1) {
			{
				Entity _ent = entity;
				// Snaps the zone back to its anchor once it has drifted a full block, so it stays
				// at a fixed spot.
				_ent.teleportTo((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_x1) : 0),
						(entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_y1) : 0),
						(entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_z1) : 0));
				// Only a server player needs its connection told about the move; the zone itself
				// takes the plain teleport.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_x1) : 0),
							(entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_y1) : 0),
							(entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_z1) : 0), _ent.getYRot(), _ent.getXRot());
			}
		}
		// Each tier sets its settings and sends tier particles to every player in the server
		// level. Higher tiers get a wider radius, a shorter life, faster regen and bigger gains.
		if ((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_type_linh_khi) : 0) == 1) {
			rad = 10;
			// 20 ticks × 60 × 16 = 19200 ticks, which is 16 minutes at 20 ticks per second; tier 7
			// lasts only 20 × 15 = 300 ticks.
			tick_max = 20 * 60 * 16;
			// This is a fraction of max health added every 4 ticks; a 20-health player at tier 1
			// gains 0.1 each time.
			recovery_hp = 0.005;
			up_level = 2;
			// The gain interval in zone ticks; tier 1 grants a level-up every 200 ticks, which is
			// 10 seconds.
			time_cdr_up_level = 200;
			level_require = 101;
			canh_gioi_require = 1;
			name = "§a§oHạ Phẩm";
			// Energy cost per level-up is this value times the player's cultivation level.
			diem_hao_hut = 5;
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					_level.sendParticles(player, WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), true, x, y, z, 30, 5, 5, 5, 0);
				}
			}
		} else if ((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_type_linh_khi) : 0) == 2) {
			rad = 20;
			tick_max = 20 * 60 * 8;
			recovery_hp = 0.0075;
			up_level = 4;
			time_cdr_up_level = 170;
			level_require = 401;
			canh_gioi_require = 4;
			name = "§b§oTrung Phẩm";
			diem_hao_hut = 10;
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					_level.sendParticles(player, WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), true, x, y, z, 50, 10, 10, 10, 0);
				}
			}
		} else if ((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_type_linh_khi) : 0) == 3) {
			rad = 30;
			tick_max = 20 * 60 * 4;
			recovery_hp = 0.0125;
			up_level = 24;
			time_cdr_up_level = 140;
			level_require = 1001;
			canh_gioi_require = 10;
			name = "§d§oCao Phẩm";
			diem_hao_hut = 20;
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					_level.sendParticles(player, WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), true, x, y, z, 80, 15, 15, 15, 0);
				}
			}
		} else if ((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_type_linh_khi) : 0) == 4) {
			rad = 40;
			tick_max = 20 * 60 * 2;
			recovery_hp = 0.025;
			up_level = 130;
			time_cdr_up_level = 110;
			level_require = 25001;
			canh_gioi_require = 11;
			name = "§6§oThượng Phẩm";
			diem_hao_hut = 40;
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					_level.sendParticles(player, WaifuOfGodModParticleTypes.CANH_GIOI_CAM.get(), true, x, y, z, 120, 20, 20, 20, 0);
				}
			}
		} else if ((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_type_linh_khi) : 0) == 5) {
			rad = 50;
			tick_max = 20 * 60 * 1;
			recovery_hp = 0.05;
			up_level = 520;
			time_cdr_up_level = 90;
			level_require = 100001;
			canh_gioi_require = 12;
			name = "§4§oHuyền Phẩm";
			diem_hao_hut = 80;
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					_level.sendParticles(player, WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), true, x, y, z, 180, 25, 25, 25, 0);
				}
			}
		} else if ((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_type_linh_khi) : 0) == 6) {
			rad = 60;
			tick_max = 20 * 30;
			recovery_hp = 0.085;
			up_level = 2100;
			time_cdr_up_level = 60;
			level_require = 500001;
			canh_gioi_require = 13;
			name = "§c§oTiên Phẩm";
			diem_hao_hut = 160;
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					_level.sendParticles(player, WaifuOfGodModParticleTypes.SMALLGOD_2.get(), true, x, y, z, 250, 30, 30, 30, 0);
				}
			}
		} else if ((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_type_linh_khi) : 0) == 7) {
			rad = 70;
			tick_max = 20 * 15;
			recovery_hp = 0.125;
			up_level = 9000;
			time_cdr_up_level = 30;
			level_require = 1000001;
			canh_gioi_require = 14;
			name = "§e§oThánh Phẩm§f ";
			diem_hao_hut = 320;
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.players()) {
					_level.sendParticles(player, WaifuOfGodModParticleTypes.THANH_PHAM_1.get(), true, x, y, z, 340, 35, 35, 35, 0);
				}
			}
		}
		// Plays once every 80 game ticks: the server broadcasts to nearby players and a client
		// plays it locally.
		if ((world.getLevelData().getGameTime() % 80) == 0) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Counts the zone's age in its own ticks, so lifetime and gain intervals start when the
		// zone appears, not from world time.
		entity.getPersistentData().putDouble("tick_live", (entity.getPersistentData().getDouble("tick_live") + (1)));
		if (entity.getPersistentData().getDouble("chien_ky_charge") > 0) {
			// Drops 0.5 per tick, so a charge of 3 set by a mob below lasts 6 ticks; while it is
			// above zero, players keep seeing the energy readout.
			entity.getPersistentData().putDouble("chien_ky_charge", (entity.getPersistentData().getDouble("chien_ky_charge") - 0.5));
		}
		{
			final Vec3 _center = new Vec3((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_x1) : 0),
					(entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_y1) : 0),
					(entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_z1) : 0));
			// Inflating by rad/2 on each side gives a box rad blocks wide; tier 1 covers anchor
			// ±5. Results come sorted nearest first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(rad / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only players and mobs count, and entity types tagged waifu_of_god:phep_thuat are
				// skipped.
				if ((entityiterator instanceof Player || entityiterator instanceof Mob) && !entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("waifu_of_god:phep_thuat")))) {
					if (entityiterator instanceof Player) {
						// Set to 3 on every tick the player is inside, acting as a presence marker
						// other code can count down.
						entityiterator.getPersistentData().putDouble("name_tick_linh_khi", 3);
						// The name_linh_khi flag makes the welcome notice and item animation show
						// once per player, not every tick.
						if (!entityiterator.getPersistentData().getBoolean("name_linh_khi")) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(
										"\u00A76\u00A7lNotice: \u00A7fYou are in the domain of \u00A77\u00A7lHư Linh Mộng Cảnh \u00A7f" + "- Level: " + name + " \u00A7f"
												+ "Here, you can sit and cultivate using the block \"Đệm Ngồi Tu Luyện\" and is the block displayed on your screen. "
												+ "Cultivating in this area will help you level up faster and recover more health. "
												+ "However, the area's existence is limited and it may disappear at any moment"),
										false);
							// Item activation is a client-only screen effect, so it runs only when
							// this tick executes on the client.
							if (world.isClientSide())
								Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(WaifuOfGodModBlocks.DEM_NGOI_TU_LUYEN.get()));
							entityiterator.getPersistentData().putBoolean("name_linh_khi", true);
						}
						// Uses the same test as the removal at the end of the method, so players
						// get the depletion notice on the very tick the zone is discarded.
						if (((entity.getPersistentData().getDouble("tick_live") >= tick_max) || ((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_diem_linh_khi) : 0) <= 0))) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("\u00A76\u00A7lNotice: \u00A7fThe spiritual energy in this place has been depleted"), false);
						}
						// Shows the remaining energy on the action bar while the player
						// cultivates, or while a mob charge is active.
						if ((entityiterator.getPersistentData().getDouble("tu_luyen_ticks_accept") > 1) || (entity.getPersistentData().getDouble("chien_ky_charge") > 0)) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("Remaining Spiritual Energy: "
										+ new java.text.DecimalFormat("##.##").format((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_diem_linh_khi) : 0) + 0))),
										true);
						}
					}
					// Only entities with tu_luyen_ticks_accept above 1 take part in healing and
					// level-ups.
					if (entityiterator.getPersistentData().getDouble("tu_luyen_ticks_accept") > 1) {
						// Mobs qualify by their canh_gioi against canh_gioi_require. Players
						// qualify by cultivate_level against level_require, read from the
						// capability with a fresh default object when it is absent.
						if (((entityiterator instanceof Mob) && (entityiterator.getPersistentData().getDouble("canh_gioi") >= canh_gioi_require)) || (entityiterator instanceof Player
								&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level >= level_require))) {
							// Heals every fourth zone tick, adding maxHealth × recovery_hp, and
							// shows one heart particle sized to the entity's box.
							if ((entity.getPersistentData().getDouble("tick_live") % 4) == 0) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * recovery_hp));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.HEART, entityiterator.getX(), (entityiterator.getY() + (entityiterator.getBbHeight() * 0.5)), entityiterator.getZ(), 1,
											(0.25 + (entityiterator.getBbWidth() * 0.35)), (0.25 + (entityiterator.getBbHeight() * 0.35)), (0.25 + (entityiterator.getBbWidth() * 0.35)), 0.01);
							}
							// Level-ups come every time_cdr_up_level zone ticks and only for
							// players. With a zero interval the remainder is NaN, so nothing is
							// granted.
							if ((entity.getPersistentData().getDouble("tick_live")) % time_cdr_up_level == 0) {
								if (entityiterator instanceof Player) {
									// Picks a gain multiplier from dan_the: 9000 or more gives
									// 2.0, 3000 gives 1.6, 500 gives 1.25, anything lower gives
									// 1.0.
									if (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).dan_the >= 9000) {
										level_3 = 2.0;
									} else if (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).dan_the >= 3000) {
										level_3 = 1.6;
									} else if (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).dan_the >= 500) {
										level_3 = 1.25;
									} else {
										level_3 = 1.0;
									}
									// dan_the rises by 1 only when world time is a multiple of 20
									// in the same tick as a zone level-up and the player has
									// TU_LINH_EFFECT.
									if ((world.getLevelData().getGameTime() % 20) == 0) {
										if ((entityiterator instanceof LivingEntity _livEnt
												&& _livEnt.hasEffect(WaifuOfGodModMobEffects.TU_LINH_EFFECT.get()))) {
											entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.dan_the = ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new WaifuOfGodModVariables.PlayerVariables()).dan_the) + 1);
												capability.syncPlayerVariables(entityiterator);
											});
										}
									}
									{
										// New level = old level + up_level × multiplier +
										// round(tier × amp² × level / (256 − amp)³), where amp is
										// the TU_LINH_EFFECT amplifier or 0. Without the effect
										// the bonus is 0, so tier 3 with dan_the 600 adds 24 ×
										// 1.25 = 30.
										double _setval = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level
												+ up_level * level_3
												+ Math.round((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_type_linh_khi) : 0)
														* Math.pow((entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifuOfGodModMobEffects.TU_LINH_EFFECT.get()))
																? _livEnt.getEffect(WaifuOfGodModMobEffects.TU_LINH_EFFECT.get()).getAmplifier()
																: 0, 2)
														* entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level
														/ Math.pow(256 - ((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(WaifuOfGodModMobEffects.TU_LINH_EFFECT.get()))
																? _livEnt1.getEffect(WaifuOfGodModMobEffects.TU_LINH_EFFECT.get()).getAmplifier()
																: 0), 3)));
										entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.cultivate_level = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									// Reads cultivate_level again after the update above, so the
									// cost uses the raised level; the result is cast to int,
									// dropping any fraction.
									if (entity instanceof HuLinhMongCanhEntity _datEntSetInt)
										_datEntSetInt.getEntityData().set(HuLinhMongCanhEntity.DATA_diem_linh_khi, (int) ((entity instanceof HuLinhMongCanhEntity
												? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_diem_linh_khi)
												: 0) - diem_hao_hut * entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level * (1)));
									if (entityiterator instanceof Player _player && !_player.level().isClientSide())
										_player.displayClientMessage(Component.literal(("Remaining Spiritual Energy: "
												+ new java.text.DecimalFormat("##.##").format((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_diem_linh_khi) : 0) + 0))),
												true);
								}
							}
						} else if (entityiterator instanceof Player) {
							// Players who cultivate here but have not reached level_require get a
							// message on the action bar; under-ranked mobs are skipped silently.
							if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level < level_require)) {
								if (entityiterator instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("§cYou currently need to surpass the §6cultivation level of " + new java.text.DecimalFormat("##").format(level_require)
											+ " §cin order to absorb the spiritual energy here"), true);
							}
						}
					}
					// Mobs with chien_ky 1 and a mode other than 2 get active set to 3. Modes 1
					// and 3 also receive up_level as energy, at a cost of 3 or 6 times
					// diem_hao_hut.
					if ((entityiterator instanceof Mob) && (entityiterator.getPersistentData().getDouble("chien_ky") == 1) && (!(entityiterator.getPersistentData().getDouble("mode") == 2))) {
						entityiterator.getPersistentData().putDouble("active", 3);
						if (entityiterator.getPersistentData().getDouble("mode") == 1) {
							entityiterator.getPersistentData().putDouble("energy", up_level);
							if (entity instanceof HuLinhMongCanhEntity _datEntSetInt)
								_datEntSetInt.getEntityData().set(HuLinhMongCanhEntity.DATA_diem_linh_khi, (int) ((entity instanceof HuLinhMongCanhEntity
										? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_diem_linh_khi)
										: 0) - diem_hao_hut * 3));
							// Starts the 6-tick charge window counted down near the top of the
							// method, which keeps the energy readout visible to players.
							entity.getPersistentData().putDouble("chien_ky_charge", 3);
						} else {
							if (entityiterator.getPersistentData().getDouble("mode") == 3) {
								entityiterator.getPersistentData().putDouble("energy", up_level);
								if (entity instanceof HuLinhMongCanhEntity _datEntSetInt)
									_datEntSetInt.getEntityData().set(HuLinhMongCanhEntity.DATA_diem_linh_khi, (int) ((entity instanceof HuLinhMongCanhEntity
											? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_diem_linh_khi)
											: 0) - diem_hao_hut * 6));
								entity.getPersistentData().putDouble("chien_ky_charge", 3);
							}
						}
					}
				}
			}
		}
		// Checked after the scan, so the last tick's grants and costs still apply. Marks
		// accept_remove, and the server discards the zone once its life ends or its energy is no
		// longer positive.
		if ((entity.getPersistentData().getDouble("tick_live") >= tick_max) || ((entity instanceof HuLinhMongCanhEntity ? ((HuLinhMongCanhEntity) entity).getEntityData().get(HuLinhMongCanhEntity.DATA_diem_linh_khi) : 0) <= 0)) {
			entity.getPersistentData().putDouble("accept_remove", 1);
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
