/*
 * Runs on every living-entity tick to drive a falling-pillar attack built from item display
 * entities, with counters and flags kept in persistent data. For a player, it keeps a countdown
 * alive while any pillar display exists and advances each pillar's counter. Once the counter
 * reaches 25, the pillar is lowered until ground is found, and then an impact phase summons an
 * expanding shockwave display and sets the player flag that runs ThienConLargeAttackProcedure.
 * Player and display flags are set together at impact and read back on later ticks. For a mob, it
 * pins the mob to the height of any nearby pillar already in its falling phase.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ItemAndBlockDisplay5Procedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity's own level is used as the world, so this runs on both logical sides; the
		// command and removal steps below are guarded to the server.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String rad_1 = "";
		double radi_y = 0;
		double radi_x = 0;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double delta = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double pitch = 0;
		double theta = 0;
		double yaw = 0;
		if (entity instanceof Player) {
			// thien_tru_live drops by 0.5 per tick and is reset to 3 below while any pillar
			// display is in range, so after the last one goes it reads 2.5, 2, then 1.5 on the
			// third tick, when the cleanup runs.
			if (entity.getPersistentData().m_128459_("thien_tru_live") > 0) {
				entity.getPersistentData().m_128347_("thien_tru_live", (entity.getPersistentData().m_128459_("thien_tru_live") - 0.5));
				// The nonzero accept flag guards the item grant, and clearing it here limits the
				// grant to once per countdown even though live stays at or below 1.5 for two more
				// ticks (1.0 and 0.5).
				if (entity.getPersistentData().m_128459_("thien_tru_live") <= 1.5 && entity.getPersistentData().m_128459_("thien_tru_live") > 0 && !(entity.getPersistentData().m_128459_("thien_tru_dia_toai_accept") == 0)) {
					entity.getPersistentData().m_128347_("thien_tru_dia_toai_accept", 0);
					entity.getPersistentData().m_128347_("thien_tru_attack", 0);
					entity.getPersistentData().m_128347_("animation_thien_tru", 0);
					if (entity instanceof Player _player) {
						// A copy of the stored stack with its count forced to 1 is given; if the
						// capability is absent, a fresh PlayerVariables default supplies the
						// stack.
						ItemStack _setstack = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).thien_long_chan_khong_con.m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box is 9999 blocks wide around the player, and results are sorted
				// nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(9999 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Display.ItemDisplay) {
						if (entityiterator.getPersistentData().m_128459_("thien_tru") >= 1) {
							// Every player in range refreshes its own countdown, including those
							// skipped by the nearest-player check that follows.
							entity.getPersistentData().m_128347_("thien_tru_live", 3);
							// Only the display's nearest player runs the rest, so it advances once
							// per game tick however many players are in range.
							if (world.m_6907_().stream().anyMatch(_plr -> _plr.m_20280_(entityiterator) < entity.m_20280_(entityiterator)))
								continue;
							// The pillar counter rises by one per processed tick and selects each
							// later step: below 10 for the warning column, 15 to clear the
							// animation flag, 25 to start falling and 1000 to remove it.
							entityiterator.getPersistentData().m_128347_("thien_tru", (entityiterator.getPersistentData().m_128459_("thien_tru") + 1));
							{
								Entity _ent = entityiterator;
								// The display is held at its stored x and z and at the stored y
								// minus the accumulated fall, so its vertical movement comes only
								// from y_thien_tru_fall.
								_ent.m_6021_(entityiterator.getPersistentData().m_128459_("x_thien_tru"),
										(entityiterator.getPersistentData().m_128459_("y_thien_tru") - entityiterator.getPersistentData().m_128459_("y_thien_tru_fall")),
										entityiterator.getPersistentData().m_128459_("z_thien_tru"));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.getPersistentData().m_128459_("x_thien_tru"),
											(entityiterator.getPersistentData().m_128459_("y_thien_tru") - entityiterator.getPersistentData().m_128459_("y_thien_tru_fall")),
											entityiterator.getPersistentData().m_128459_("z_thien_tru"), _ent.m_146908_(), _ent.m_146909_());
							}
							// Only counter values 2 through 9 reach here, since the counter was at
							// least 1 and was just incremented, which gives eight ticks of the
							// yellow fire column 20 blocks above.
							if (entityiterator.getPersistentData().m_128459_("thien_tru") < 10) {
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + 20, entityiterator.m_20189_()),
													Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"particle waifu_of_god:fire_yellow ~ ~ ~ 1 20 1 0.05 20 force @a");
							}
							if (entityiterator.getPersistentData().m_128459_("thien_tru") >= 25) {
								// While the block a quarter block below fails the m_60815_ check,
								// the fall grows by 3 per tick, and the next tick's teleport
								// applies it.
								if (!world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() - 0.25, entityiterator.m_20189_())).m_60815_()) {
									entityiterator.getPersistentData().m_128347_("y_thien_tru_fall", (entityiterator.getPersistentData().m_128459_("y_thien_tru_fall") + 3));
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
												Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
												"particle waifu_of_god:smoke_pro_j_rail_gun ~ ~ ~ 1.5 1 1.5 0.01 50 force @a");
									// Starting from a fall of 0 and stepping by 3, (fall - 10) %
									// 20 is zero at 30, 90, 150 and so on, so a shockwave display
									// is summoned every 20 falling ticks.
									if (((entityiterator.getPersistentData().m_128459_("y_thien_tru_fall") - 10) % 20) == 0) {
										if (world instanceof ServerLevel _level)
											_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
													new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
													Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
													"summon minecraft:item_display ~ ~ ~ {item:{\"id\":\""
															+ ForgeRegistries.ITEMS.getKey(WaifuOfGodModItems.SONG_XUNG_KICH.get()).toString()
															+ "\", Count:1b},Tags:[\"songxungkich\"],CustomName:'{\"text\":\"Song Xung Kich 1\"}'}");
									}
								}
								// A display whose own block is Blocks.f_50626_ is removed, on the
								// server only.
								if (world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_60734_() == Blocks.f_50626_) {
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								}
								// distance is reset for each display before its ground check
								distance = 0;
								while (distance <= 3) {
									// The check walks down in half block steps until it finds
									// ground or passes 3 blocks below the display.
									if (world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() - distance, entityiterator.m_20189_())).m_60815_()
											&& entityiterator.getPersistentData().m_128459_("thien_tru_attack") < 1) {
										// Impact is recorded once, because the display's attack
										// flag is part of the condition; on later ticks the probe
										// still runs but only exits after passing 3 blocks.
										entity.getPersistentData().m_128347_("thien_tru_attack", 1);
										entityiterator.getPersistentData().m_128347_("thien_tru_attack", 1);
										entity.getPersistentData().m_128347_("rad_thien_con_attack", 0);
										// The impact point, one block above the display, is stored
										// on the player, whose thien_tru_attack flag set just
										// above makes ThienConLargeAttackProcedure run after the
										// scan.
										entity.getPersistentData().m_128347_("x_thien_tru_attack", entityiterator.m_20185_());
										entity.getPersistentData().m_128347_("y_thien_tru_attack", (entityiterator.m_20186_() + 1));
										entity.getPersistentData().m_128347_("z_thien_tru_attack", entityiterator.m_20189_());
										// The summoned display carries the songxungkich tag and
										// the name Song Xung Kich 1, which the name check below
										// turns into a growing shockwave.
										if (world instanceof ServerLevel _level)
											_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
													new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
													Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
													"summon minecraft:item_display ~ ~ ~ {item:{\"id\":\""
															+ ForgeRegistries.ITEMS.getKey(WaifuOfGodModItems.SONG_XUNG_KICH.get()).toString()
															+ "\", Count:1b},Tags:[\"songxungkich\"],CustomName:'{\"text\":\"Song Xung Kich 1\"}'}");
										// On the server the sound is played for nearby players
										// with no one excluded; a client level plays it only
										// locally.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("waifu_of_god:thien_tru_1")),
														SoundSource.HOSTILE, 4, 1);
											} else {
												_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("waifu_of_god:thien_tru_1")),
														SoundSource.HOSTILE, 4, 1, false);
											}
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("entity.generic.explode")),
														SoundSource.HOSTILE, 10, 1);
											} else {
												_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
														SoundSource.HOSTILE, 10, 1, false);
											}
										}
										break;
									} else {
										distance = (distance + 0.5);
									}
								}
								// This removal cap on the counter applies whether or not the
								// pillar has landed.
								if (entityiterator.getPersistentData().m_128459_("thien_tru") >= 1000) {
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								}
							}
							// In the impact phase, the display's attack counter rises from 1 each
							// tick, with explosion emitter particles for values 2 through 9, a
							// gauntlet particle column every tick, and removal at 60.
							if (entityiterator.getPersistentData().m_128459_("thien_tru_attack") >= 1) {
								entityiterator.getPersistentData().m_128347_("thien_tru_attack", (entityiterator.getPersistentData().m_128459_("thien_tru_attack") + 1));
								if (entityiterator.getPersistentData().m_128459_("thien_tru_attack") < 10) {
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
												Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
												"particle minecraft:explosion_emitter ~ ~ ~ 1 1 1 0.01 1 force @a");
								}
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + 20, entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
											Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"particle waifu_of_god:smallgauntlet ~ ~ ~ 1 20 1 0.05 20 force @a");
								if (entityiterator.getPersistentData().m_128459_("thien_tru_attack") >= 60) {
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								}
							}
							// At counter 15 the player's animation flag is cleared, ten ticks
							// before the fall starts at 25.
							if (entityiterator.getPersistentData().m_128459_("thien_tru") == 15) {
								entity.getPersistentData().m_128347_("animation_thien_tru", 0);
							}
						}
						// Any item display with this custom name, including those summoned above,
						// is marked once as a shockwave.
						if (entityiterator.m_5446_().getString().equals("Song Xung Kich 1")) {
							if (entityiterator.getPersistentData().m_128459_("song_xung_kich_thien_tru") == 0) {
								entityiterator.getPersistentData().m_128347_("song_xung_kich_thien_tru", 1);
							}
						}
						if (entityiterator.getPersistentData().m_128459_("song_xung_kich_thien_tru") >= 1) {
							// The same nearest-player rule as for pillars applies, so the radius
							// counter is not advanced once per player in range.
							if (world.m_6907_().stream().anyMatch(_plr -> _plr.m_20280_(entityiterator) < entity.m_20280_(entityiterator)))
								continue;
							// The radius counter grows by one per processed tick and sets both
							// horizontal scale axes.
							entityiterator.getPersistentData().m_128347_("song_xung_kich_rad", (entityiterator.getPersistentData().m_128459_("song_xung_kich_rad") + 1));
							if (entityiterator.getPersistentData().m_128459_("song_xung_kich_thien_tru") == 1) {
								// The command targets the songxungkich-tagged entity nearest to
								// this display's mid-height, and Math.round yields a whole number,
								// so a radius of 12 gives the scale [12f,1f,12f].
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entityiterator.m_20185_(),
											entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
											Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"data modify entity @e[tag=songxungkich,limit=1,sort=nearest] transformation.scale set value ["
													+ new DecimalFormat("##.##").format(Math.round((entityiterator.getPersistentData().m_128459_("song_xung_kich_rad"))))
													+ "f,1f," + new DecimalFormat("##.##").format(Math.round((entityiterator.getPersistentData().m_128459_("song_xung_kich_rad"))))
													+ "f]");
								// The shockwave is removed once its radius counter reaches 60, so
								// its last scale set is 60 wide.
								if (entityiterator.getPersistentData().m_128459_("song_xung_kich_rad") >= 60) {
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								}
							}
						}
					}
				}
			}
			// The player's flag, set at impact and cleared by the countdown cleanup above, gates
			// the large attack on each tick.
			if (entity.getPersistentData().m_128459_("thien_tru_attack") >= 1) {
				ThienConLargeAttackProcedure.execute(world, entity);
			}
		}
		// Mobs whose persistent type is not 1 are caught by falling pillars within a 10-block box
		// centred at three quarters of the mob's height.
		if (entity instanceof Mob) {
			if (!(entity.getPersistentData().m_128459_("type") == 1)) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() * 0.75)), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Display.ItemDisplay) {
							// Only displays past counter 25, the falling phase, hold the mob.
							if (entityiterator.getPersistentData().m_128459_("thien_tru") >= 25) {
								{
									Entity _ent = entity;
									// The mob keeps its x and z but is moved so its vertical
									// middle sits at the display's y; with several such displays,
									// the farthest one is processed last and decides the final
									// height.
									_ent.m_6021_(entity.m_20185_(), (entityiterator.m_20186_() - (entity.m_20206_() * 0.5)), entity.m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entityiterator.m_20186_() - (entity.m_20206_() * 0.5)), entity.m_20189_(),
												_ent.m_146908_(), _ent.m_146909_());
								}
							}
						}
					}
				}
			}
		}
	}
}
