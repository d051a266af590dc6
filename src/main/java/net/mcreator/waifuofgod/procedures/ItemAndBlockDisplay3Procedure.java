/*
 * Runs on every living-entity tick and drives two timed effects whose state lives in
 * persistent-data counters. When an entity's "phi_kiem_target" is 2, item displays tagged
 * "lilith_phi_kiem" count up, turn towards that entity, sweep across the ground while copying
 * nearby surface blocks as named block displays, and pull and hurt the entity. A value of 1
 * instead discards those item displays. For players, block displays tagged "block_van_vat" count
 * up in "time_y" and fly towards the shared world point x3, y3, z3, and are discarded near it or
 * once their counter runs out.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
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
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus through the annotation, so the static tick handler below is
 * found without manual registration.
 */
@Mod.EventBusSubscriber public class ItemAndBlockDisplay3Procedure {
	/**
	 * Fires for each living entity, on whichever side raises the event, and passes the ticking
	 * entity's own level as the world.
	 */
	@SubscribeEvent public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it shares the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * A null entity returns at once; the event argument is never read.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double _x = 0;
		double _y = 0;
		double d = 0;
		double dinhy4 = 0;
		double _z = 0;
		double angle = 0;
		double height = 0;
		double radius = 0;
		if (entity instanceof LivingEntity) {
			// Target state 2 means the item displays are active around this entity; state 1,
			// handled further down, clears them; any other value skips both.
			if (entity.getPersistentData().m_128459_("phi_kiem_target") == 2) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Candidates come from a cube reaching 5 blocks each way from the entity,
					// sorted nearest first by squared distance.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted((_entcnd0, _entcnd1) -> Double.compare(_entcnd0.m_20238_(_center), _entcnd1.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only displays whose counter is between 5 and 49 inclusive act here, and
						// the counter is read before this tick's increment in the wider search
						// below.
						if (entityiterator instanceof Display.ItemDisplay && entityiterator.getPersistentData().m_128459_("lilith_phi_kiem") >= 5 && entityiterator.getPersistentData().m_128459_("lilith_phi_kiem") <= 49) {
							{
								Entity _ent = entity;
								// Places the entity one block below the display, so with several
								// qualifying displays it ends at the farthest one, since the list
								// runs nearest first.
								_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_() - 1, entityiterator.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_() - 1, entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							// Damage of 25 is applied once per qualifying display in range, so two
							// displays give two hits in the same tick.
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 25);
						}
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// A 999-block cube centred on the entity, so practically every loaded display
					// near it is advanced once per tick for each entity in state 2.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499.5), e -> true).stream().sorted((_entcnd0, _entcnd1) -> Double.compare(_entcnd0.m_20238_(_center), _entcnd1.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A counter of 0 or below marks an untagged display; something outside
						// this class must set it to at least 1 to start the sequence.
						if (entityiterator instanceof Display.ItemDisplay && entityiterator.getPersistentData().m_128459_("lilith_phi_kiem") >= 1) {
							entityiterator.getPersistentData().m_128347_("lilith_phi_kiem", (entityiterator.getPersistentData().m_128459_("lilith_phi_kiem") + 1));
							// On the first ticks, store the direction towards the owner and face the display that way
							if (entityiterator.getPersistentData().m_128459_("lilith_phi_kiem") <= 2) {
								// The stored offset points from the display to one block above the
								// entity's feet and is kept fixed for the rest of the flight.
								entityiterator.getPersistentData().m_128347_("x_phi_kiem", (entity.m_20185_() - entityiterator.m_20185_()));
								entityiterator.getPersistentData().m_128347_("y_phi_kiem", (entity.m_20186_() + 1 - entityiterator.m_20186_()));
								entityiterator.getPersistentData().m_128347_("z_phi_kiem", (entity.m_20189_() - entityiterator.m_20189_()));
								// Horizontal length of the offset, used as the adjacent side when
								// computing pitch; for an offset of (3, y, 4) it is 5.
								entityiterator.getPersistentData().m_128347_("phi_phi_kiem", Math.sqrt(Math.pow(entityiterator.getPersistentData().m_128459_("x_phi_kiem"), 2) + Math.pow(entityiterator.getPersistentData().m_128459_("z_phi_kiem"), 2)));
								{
									Entity _ent = entityiterator;
									// Yaw is the horizontal angle of the offset plus 90 degrees;
									// an offset along +x gives atan2(0, x) = 0, so yaw 90.
									_ent.m_146922_((float) (Math.toDegrees(Math.atan2(entityiterator.getPersistentData().m_128459_("z_phi_kiem"), entityiterator.getPersistentData().m_128459_("x_phi_kiem"))) + 90));
									// Pitch is the vertical angle minus 90; a level offset (y = 0)
									// gives -90.
									_ent.m_146926_((float) (Math.toDegrees(Math.atan2(entityiterator.getPersistentData().m_128459_("y_phi_kiem"), entityiterator.getPersistentData().m_128459_("phi_phi_kiem"))) - 90));
									_ent.m_5618_(_ent.m_146908_());
									_ent.m_5616_(_ent.m_146908_());
									_ent.f_19859_ = _ent.m_146908_();
									_ent.f_19860_ = _ent.m_146909_();
									if (_ent instanceof LivingEntity _entity) {
										_entity.f_20884_ = _entity.m_146908_();
										_entity.f_20886_ = _entity.m_146908_();
									}
								}
							}
							// Eight ticks, counter 4 to 11, each moving a quarter of the stored
							// horizontal offset, so the display travels twice the offset and ends
							// mirrored past the entity; an offset of (4, _, 0) moves 1 block per
							// tick, 8 in total.
							if (entityiterator.getPersistentData().m_128459_("lilith_phi_kiem") >= 4 && entityiterator.getPersistentData().m_128459_("lilith_phi_kiem") <= 11) {
								{
									Entity _ent = entityiterator;
									// Height is left unchanged, so the sweep stays level.
									_ent.m_6021_((entityiterator.m_20185_() + 0.25 * entityiterator.getPersistentData().m_128459_("x_phi_kiem")), entityiterator.m_20186_(), (entityiterator.m_20189_() + 0.25 * entityiterator.getPersistentData().m_128459_("z_phi_kiem")));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + 0.25 * entityiterator.getPersistentData().m_128459_("x_phi_kiem")), entityiterator.m_20186_(), (entityiterator.m_20189_() + 0.25 * entityiterator.getPersistentData().m_128459_("z_phi_kiem")), _ent.m_146908_(),
												_ent.m_146909_());
								}
								// Within the 4 to 11 window this is true only at counts 6 and 9,
								// giving two bursts of particles and sound.
								if (entityiterator.getPersistentData().m_128459_("lilith_phi_kiem") % 3 == 0) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123813_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, 0, 0, 0, 0);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
								}
								dinhy6 = entityiterator.m_20185_();
								dinhy5 = entityiterator.m_20186_();
								dinhy4 = entityiterator.m_20189_();
								// Copy surface blocks around the display as block displays
								for (int index0 = 0; index0 < (2 - (-1)); index0++) {
									// The grid spans x and z from -1 to 1 and y from -2 to 1
									// around the display, 36 positions in all.
									_x = -1 + index0;
									for (int index1 = 0; index1 < (2 - (-2)); index1++) {
										_y = -2 + index1;
										for (int index2 = 0; index2 < (2 - (-1)); index2++) {
											_z = -1 + index2;
											// A block is copied only when it is solid enough to be
											// non-air, has air directly above it, and no block
											// display already occupies the surrounding 1.5-size
											// box, which stops repeated ticks from stacking
											// copies.
											if (world.m_6443_(Display.BlockDisplay.class, AABB.m_165882_(new Vec3(dinhy6 + _x, dinhy5 + _y, dinhy4 + _z), 1.5, 1.5, 1.5), e -> true).isEmpty()
													&& world.m_8055_(BlockPos.m_274561_(dinhy6 + _x, dinhy5 + _y + 1, dinhy4 + _z)).m_60734_() == Blocks.f_50016_ && world.m_8055_(BlockPos.m_274561_(dinhy6 + _x, dinhy5 + _y, dinhy4 + _z)).m_60734_() != Blocks.f_50016_) {
												// Spawning goes through a server command at
												// permission level 4, positioned at the grid cell
												// and shifted by -0.5 in x and z; the copy takes the
												// block's registry name and the custom name "Lilith
												// Phi Kiem", which the check further down matches.
												if (world instanceof ServerLevel _level)
													_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhy6 + _x, dinhy5 + _y, dinhy4 + _z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
															("summon minecraft:block_display ~-0.5 ~ ~-0.5 {block_state:{Name:\"" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(dinhy6 + _x, dinhy5 + _y, dinhy4 + _z)).m_60734_()).toString() + "\"},CustomName:'{\"text\":\"Lilith Phi Kiem\"}'}"));
											}
										}
									}
								}
							}
							// After count 50 the entity's state resets to 0, ending both the pull
							// and the sweep, and the display is discarded on the server side only.
							if (entityiterator.getPersistentData().m_128459_("lilith_phi_kiem") > 50) {
								entity.getPersistentData().m_128347_("phi_kiem_target", 0);
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
						// Newly spawned copies carry "block_rail" 0, so each gets a random value
						// from 1 to 3 exactly once; later ticks see a non-zero value and leave it.
						if (entityiterator instanceof Display.BlockDisplay && entityiterator.m_5446_().getString().equals("Lilith Phi Kiem") && entityiterator.getPersistentData().m_128459_("block_rail") == 0) {
							entityiterator.getPersistentData().m_128347_("block_rail", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("phi_kiem_target") == 1) {
				{
					// State 1 only cleans up: every tagged item display within the same wide cube
					// is discarded on the server.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499.5), e -> true).stream().sorted((_entcnd0, _entcnd1) -> Double.compare(_entcnd0.m_20238_(_center), _entcnd1.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Display.ItemDisplay && entityiterator.getPersistentData().m_128459_("lilith_phi_kiem") > 0) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
		}
		// This branch runs for every player tick, whatever the phi_kiem_target value. Each block
		// display advances only in the tick of its nearest player, so once per game tick however
		// many players are online.
		if (entity instanceof Player) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499.5), e -> true).stream().sorted((_entcnd0, _entcnd1) -> Double.compare(_entcnd0.m_20238_(_center), _entcnd1.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// "block_van_vat" must be set elsewhere; block displays without it are ignored
					// by this branch.
					if (entityiterator instanceof Display.BlockDisplay && entityiterator.getPersistentData().m_128459_("block_van_vat") > 0) {
						// Distances are compared squared; if two players are exactly equally
						// close, neither is skipped and the counter moves twice in that tick.
						if (world.m_6907_().stream().anyMatch(_plr -> _plr.m_20280_(entityiterator) < entity.m_20280_(entityiterator)))
							continue;
						entityiterator.getPersistentData().m_128347_("time_y", (entityiterator.getPersistentData().m_128459_("time_y") + 1));
						if (entityiterator.getPersistentData().m_128459_("time_y") < 50) {
							// The offset to the world point is captured on the first two counts
							// and then frozen, so later steps follow the starting direction, not
							// the current one.
							if (entityiterator.getPersistentData().m_128459_("time_y") < 3) {
								entityiterator.getPersistentData().m_128347_("x_van_vat", (WaifuOfGodModVariables.WorldVariables.get(world).x3 - entityiterator.m_20185_()));
								entityiterator.getPersistentData().m_128347_("y_van_vat", (WaifuOfGodModVariables.WorldVariables.get(world).y3 - entityiterator.m_20186_()));
								entityiterator.getPersistentData().m_128347_("z_van_vat", (WaifuOfGodModVariables.WorldVariables.get(world).z3 - entityiterator.m_20189_()));
							}
							if (entityiterator.getPersistentData().m_128459_("time_y") >= 3) {
								// Straight-line distance from the display to the world point,
								// recomputed each tick only to choose the step size.
								d = Math.sqrt(Math.pow((WaifuOfGodModVariables.WorldVariables.get(world).x3 - entityiterator.m_20185_()), 2) + Math.pow(
										(WaifuOfGodModVariables.WorldVariables.get(world).y3 - entityiterator.m_20186_()), 2) + Math.pow(
												(WaifuOfGodModVariables.WorldVariables.get(world).z3 - entityiterator.m_20189_()), 2));
								// Step size grows as the block gets closer to the target point
								if (d <= 30 * Math.sqrt(3) * 1 && d > 30 * Math.sqrt(3) * 0.68) {
									// The bands use 30√3 ≈ 51.96: from about 35.33 to 51.96 blocks
									// the step is 0.5% of the offset, from about 17.67 to 35.33 it
									// is 2.5%, and closer it is 5%. Beyond 51.96 no band matches
									// and the value left from the previous block in this loop, or
									// 0 for the first, is used.
									radius = 0.005;
								} else if (d <= 30 * Math.sqrt(3) * 0.68 && d > 30 * Math.sqrt(3) * 0.34) {
									radius = 0.025;
								} else if (d <= 30 * Math.sqrt(3) * 0.34) {
									radius = 0.05;
								}
								{
									Entity _ent = entityiterator;
									// Because the step is a fraction of the frozen offset, a
									// display starting 20 blocks away on x moves 0.5 blocks per
									// tick at first and 1 block per tick once within about 17.67
									// blocks.
									_ent.m_6021_((entityiterator.m_20185_() + radius * entityiterator.getPersistentData().m_128459_("x_van_vat")), (entityiterator.m_20186_() + radius * entityiterator.getPersistentData().m_128459_("y_van_vat")), (entityiterator.m_20189_() + radius
											* entityiterator.getPersistentData().m_128459_("z_van_vat")));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + radius * entityiterator.getPersistentData().m_128459_("x_van_vat")), (entityiterator.m_20186_() + radius * entityiterator.getPersistentData().m_128459_("y_van_vat")),
												(entityiterator.m_20189_() + radius * entityiterator.getPersistentData().m_128459_("z_van_vat")), _ent.m_146908_(), _ent.m_146909_());
								}
							}
							// After count 40 the display is discarded on the server.
							if (entityiterator.getPersistentData().m_128459_("time_y") > 40) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
						// In this phase the display moves backwards, 3.5% of the frozen offset per
						// tick, away from the world point.
						if (entityiterator.getPersistentData().m_128459_("time_y") > 50) {
							if (entityiterator.getPersistentData().m_128459_("time_y") >= 50) {
								{
									Entity _ent = entityiterator;
									_ent.m_6021_((entityiterator.m_20185_() + (-0.035) * entityiterator.getPersistentData().m_128459_("x_van_vat")), (entityiterator.m_20186_() + (-0.035) * entityiterator.getPersistentData().m_128459_("y_van_vat")),
											(entityiterator.m_20189_() + (-0.035) * entityiterator.getPersistentData().m_128459_("z_van_vat")));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + (-0.035) * entityiterator.getPersistentData().m_128459_("x_van_vat")), (entityiterator.m_20186_() + (-0.035) * entityiterator.getPersistentData().m_128459_("y_van_vat")),
												(entityiterator.m_20189_() + (-0.035) * entityiterator.getPersistentData().m_128459_("z_van_vat")), _ent.m_146908_(), _ent.m_146909_());
								}
								// Landing inside a non-air block sets off a power-2 explosion with
								// interaction NONE, so no blocks are broken, and then the display
								// is discarded.
								if (world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_60734_() != Blocks.f_50016_) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_254849_(null, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, Level.ExplosionInteraction.NONE);
										}
									}
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								}
							}
							// Past count 90 the display is discarded whether or not it hit
							// anything.
							if (entityiterator.getPersistentData().m_128459_("time_y") > 90) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
					}
				}
			}
			{
				// A second search, centred on the shared world point rather than the player, with
				// a 2-block reach each way.
				Vec3 _center = new Vec3(WaifuOfGodModVariables.WorldVariables.get(world).x3, WaifuOfGodModVariables.WorldVariables.get(world).y3, WaifuOfGodModVariables.WorldVariables.get(world).z3);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted((_entcnd0, _entcnd1) -> Double.compare(_entcnd0.m_20238_(_center), _entcnd1.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Displays that arrive near the point between counts 11 and 49 are discarded
					// on arrival; earlier or later counts are left for the timed rules above.
					if (entityiterator instanceof Display.BlockDisplay && entityiterator.getPersistentData().m_128459_("block_van_vat") > 0 && entityiterator.getPersistentData().m_128459_("time_y") < 50 && entityiterator.getPersistentData().m_128459_("time_y") > 10) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
	}
}
