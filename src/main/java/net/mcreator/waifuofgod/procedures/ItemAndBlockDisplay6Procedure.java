/*
 * Runs on every living-entity tick and moves a set of item displays and block displays through a
 * state stored in each item's persistent data under thien_con_name_accept. On a player's tick, it
 * finds every item display with a thien_con_name of at least 1 in a very wide box. Those in state
 * 0 are placed on a ring around the player, using the player's shared angle phi_thien_con. State 1
 * items fly along a stored origin and direction until a block or a distance limit stops them,
 * state 2 items stay put with particles for a time, and state 3 items explode and disappear. On a
 * mob's tick, a flying item close enough turns into state 2 and pins the mob at the hit point
 * while a counter in the mob's data runs. All state crosses ticks only through persistent data:
 * the player's slot count and angle, each item's origin, direction, distance and counters, and the
 * mob's pin point and counter.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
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
 * The annotation puts this class on the Forge event bus, so the static handler below is found
 * without any manual registration.
 */
@Mod.EventBusSubscriber
public class ItemAndBlockDisplay6Procedure {
	/**
	 * Passes on the ticking entity together with its own level, so both the player search and the
	 * mob search below run in the world that entity is in.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers outside the event bus; it passes a null event, and execute never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Returns at once for a null entity. A player takes the first branch and a mob the second, and
	 * any other entity is left alone. The locals are scratch values reused across steps: theta
	 * holds a horizontal length first and the loop angle later, and distance is both the probe
	 * offset and the sphere radius.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String rad_1 = "";
		double z_2 = 0;
		double y_2 = 0;
		double x_2 = 0;
		double theta = 0;
		double radi_y = 0;
		double radi_x = 0;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double distance = 0;
		double dinhy4 = 0;
		double z_1 = 0;
		double y_1 = 0;
		double x_1 = 0;
		if (entity instanceof Player) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Collects every entity within 9999 / 2 = 4999.5 blocks of the player on each
				// axis, sorted nearest first, so each player's tick walks every display in that
				// range.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(9999.0 / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only item displays whose thien_con_name is at least 1 take part; that key is
					// the item's slot number, and the ring below handles slots 1 to 6.
					if (entityiterator instanceof Display.ItemDisplay && entityiterator.getPersistentData().m_128459_("thien_con_name") >= 1) {
						// Items not yet launched orbit the player, evenly spaced on a ring of radius 2
						if (entity.getPersistentData().m_128459_("thien_long_phi_gay_name") >= 1) {
							// The player's thien_long_phi_gay_name is the slot count N. Slot 1
							// sits at the base angle phi_thien_con itself, one block up and 2
							// blocks out on the horizontal plane; an item counts as unlaunched
							// while its state is 0.
							if (entityiterator.getPersistentData().m_128459_("thien_con_name") == 1
									&& entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
								{
									Entity _ent = entityiterator;
									_ent.m_6021_((entity.m_20185_() + 2 * Math.cos(entity.getPersistentData().m_128459_("phi_thien_con"))), (entity.m_20186_() + 1),
											(entity.m_20189_() + 2 * Math.sin(entity.getPersistentData().m_128459_("phi_thien_con"))));
									if (_ent instanceof ServerPlayer _serverPlayer) {
										_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 2 * Math.cos(entity.getPersistentData().m_128459_("phi_thien_con"))),
												(entity.m_20186_() + 1), (entity.m_20189_() + 2 * Math.sin(entity.getPersistentData().m_128459_("phi_thien_con"))),
												_ent.m_146908_(), _ent.m_146909_());
									}
								}
							}
							if (entity.getPersistentData().m_128459_("thien_long_phi_gay_name") >= 2) {
								if (entityiterator.getPersistentData().m_128459_("thien_con_name") == 2
										&& entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
									{
										Entity _ent = entityiterator;
										// Slot k sits at phi_thien_con + (k - 1) * 2π / N. With N
										// = 4 and a base angle of 0, slot 2 is at π/2, which puts
										// it 0 blocks off on the first horizontal axis and 2
										// blocks off on the second.
										_ent.m_6021_((entity.m_20185_() + 2
												* Math.cos(entity.getPersistentData().m_128459_("phi_thien_con") + 1 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
												(entity.m_20186_() + 1),
												(entity.m_20189_() + 2 * Math
														.sin(entity.getPersistentData().m_128459_("phi_thien_con") + 1 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))));
										if (_ent instanceof ServerPlayer _serverPlayer) {
											_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 2 * Math.cos(
													entity.getPersistentData().m_128459_("phi_thien_con") + 1 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
													(entity.m_20186_() + 1),
													(entity.m_20189_() + 2 * Math
															.sin(entity.getPersistentData().m_128459_("phi_thien_con") + 1 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
													_ent.m_146908_(), _ent.m_146909_());
										}
									}
								}
								// Each deeper level runs only when N is at least that large. With
								// N = 3, the blocks for slots 4 to 6 are skipped, and the else
								// branch further down picks the angle step for three slots.
								if (entity.getPersistentData().m_128459_("thien_long_phi_gay_name") >= 3) {
									if (entityiterator.getPersistentData().m_128459_("thien_con_name") == 3
											&& entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
										{
											Entity _ent = entityiterator;
											_ent.m_6021_((entity.m_20185_() + 2
													* Math.cos(entity.getPersistentData().m_128459_("phi_thien_con") + 2 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
													(entity.m_20186_() + 1),
													(entity.m_20189_() + 2 * Math
															.sin(entity.getPersistentData().m_128459_("phi_thien_con") + 2 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))));
											if (_ent instanceof ServerPlayer _serverPlayer) {
												_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 2 * Math.cos(
														entity.getPersistentData().m_128459_("phi_thien_con") + 2
																* ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
														(entity.m_20186_() + 1),
														(entity.m_20189_() + 2 * Math
																.sin(entity.getPersistentData().m_128459_("phi_thien_con") + 2 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
														_ent.m_146908_(), _ent.m_146909_());
											}
										}
									}
									if (entity.getPersistentData().m_128459_("thien_long_phi_gay_name") >= 4) {
										if (entityiterator.getPersistentData().m_128459_("thien_con_name") == 4
												&& entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
											{
												Entity _ent = entityiterator;
												_ent.m_6021_((entity.m_20185_() + 2 * Math.cos(
														entity.getPersistentData().m_128459_("phi_thien_con") + 3 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
														(entity.m_20186_() + 1),
														(entity.m_20189_() + 2 * Math
																.sin(entity.getPersistentData().m_128459_("phi_thien_con") + 3 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))));
												if (_ent instanceof ServerPlayer _serverPlayer) {
													_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 2 * Math.cos(
															entity.getPersistentData().m_128459_("phi_thien_con") + 3
																	* ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
															(entity.m_20186_() + 1),
															(entity.m_20189_() + 2 * Math.sin(
																	entity.getPersistentData().m_128459_("phi_thien_con") + 3 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
															_ent.m_146908_(), _ent.m_146909_());
												}
											}
										}
										if (entity.getPersistentData().m_128459_("thien_long_phi_gay_name") >= 5) {
											if (entityiterator.getPersistentData().m_128459_("thien_con_name") == 5
													&& entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
												{
													Entity _ent = entityiterator;
													_ent.m_6021_((entity.m_20185_() + 2 * Math.cos(
															entity.getPersistentData().m_128459_("phi_thien_con") + 4 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
															(entity.m_20186_() + 1),
															(entity.m_20189_() + 2 * Math
																	.sin(entity.getPersistentData().m_128459_("phi_thien_con") + 4 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))));
													if (_ent instanceof ServerPlayer _serverPlayer) {
														_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 2 * Math.cos(
																entity.getPersistentData().m_128459_("phi_thien_con") + 4
																		* ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
																(entity.m_20186_() + 1),
																(entity.m_20189_() + 2 * Math.sin(
																		entity.getPersistentData().m_128459_("phi_thien_con") + 4 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
																_ent.m_146908_(), _ent.m_146909_());
													}
												}
											}
											// Slots stop at 6. With N above 6 the spacing is still
											// 2π / N, but no item with a slot number over 6 is
											// placed on the ring.
											if (entity.getPersistentData().m_128459_("thien_long_phi_gay_name") >= 6) {
												if (entityiterator.getPersistentData().m_128459_("thien_con_name") == 6
														&& entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
													{
														Entity _ent = entityiterator;
														_ent.m_6021_((entity.m_20185_() + 2 * Math.cos(
																entity.getPersistentData().m_128459_("phi_thien_con") + 5 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
																(entity.m_20186_() + 1),
																(entity.m_20189_() + 2 * Math
																		.sin(entity.getPersistentData().m_128459_("phi_thien_con") + 5 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))));
														if (_ent instanceof ServerPlayer _serverPlayer) {
															_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 2 * Math.cos(
																	entity.getPersistentData().m_128459_("phi_thien_con") + 5
																			* ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
																	(entity.m_20186_() + 1),
																	(entity.m_20189_() + 2 * Math.sin(
																			entity.getPersistentData().m_128459_("phi_thien_con") + 5 * ((2 * Math.PI) / entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))),
																	_ent.m_146908_(), _ent.m_146909_());
														}
													}
												}
												{
													Entity _ent = entity;
													// The base angle grows by a step that depends on N,
													// and the step gets smaller as the ring holds more
													// items: 0.1309 for one slot, 0.0436 for two, 0.0262
													// for three, 0.0187 for four, 0.0145 for five and
													// 0.0127 for six or more.
													_ent.getPersistentData().m_128347_("phi_thien_con", (entity.getPersistentData().m_128459_("phi_thien_con") + 0.012667712312862069));
												}
											} else {
												{
													Entity _ent = entity;
													_ent.getPersistentData().m_128347_("phi_thien_con", (entity.getPersistentData().m_128459_("phi_thien_con") + 0.01454441043328608));
												}
											}
										} else {
											{
												Entity _ent = entity;
												_ent.getPersistentData().m_128347_("phi_thien_con", (entity.getPersistentData().m_128459_("phi_thien_con") + 0.018699956271367817));
											}
										}
									} else {
										{
											Entity _ent = entity;
											_ent.getPersistentData().m_128347_("phi_thien_con", (entity.getPersistentData().m_128459_("phi_thien_con") + 0.02617993877991494));
										}
									}
								} else {
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128347_("phi_thien_con", (entity.getPersistentData().m_128459_("phi_thien_con") + 0.04363323129985824));
									}
								}
							} else {
								{
									Entity _ent = entity;
									_ent.getPersistentData().m_128347_("phi_thien_con", (entity.getPersistentData().m_128459_("phi_thien_con") + 0.1308996938995747));
								}
							}
						}
						// Snaps the base angle back to 0 once it passes 2π, so the value stored in
						// the player's data never ends a pass above 2π.
						if (entity.getPersistentData().m_128459_("phi_thien_con") > 2 * Math.PI) {
							entity.getPersistentData().m_128347_("phi_thien_con", 0);
						}
						// A launched or stuck item advances only in its nearest player's tick, so
						// once per game tick however many players are in range.
						if (world.m_6907_().stream().anyMatch(_plr -> _plr.m_20280_(entityiterator) < entity.m_20280_(entityiterator)))
							continue;
						// Launched item flies along its stored direction
						if (entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 1) {
							// The aim point is the item's stored origin (x/y/z_thien_long_phi_gay)
							// plus twice its stored direction (thien_long_phi_gay_x/y/z), taken
							// relative to where the item is now. The yaw and pitch below turn the
							// display toward that point.
							x_2 = (entityiterator.getPersistentData().m_128459_("x_thien_long_phi_gay") + entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_x") * 2)
									- entityiterator.m_20185_();
							y_2 = (entityiterator.getPersistentData().m_128459_("y_thien_long_phi_gay") + entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_y") * 2)
									- entityiterator.m_20186_();
							z_2 = (entityiterator.getPersistentData().m_128459_("z_thien_long_phi_gay") + entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_z") * 2)
									- entityiterator.m_20189_();
							// Here theta is only the horizontal length of the offset, used as the
							// run in the pitch's atan2; further down it is reused as a loop angle.
							theta = Math.sqrt(x_2 * x_2 + z_2 * z_2);
							{
								Entity _ent = entityiterator;
								// Yaw is the horizontal atan2 in degrees minus 90. For an offset
								// of 0 on the first horizontal axis and 1 on the second, atan2(1,
								// 0) is 90 degrees, so the yaw comes out as 0.
								_ent.m_146922_((float) ((Math.toDegrees(Math.atan2(z_2, x_2)) - 90)));
								// The pitch also subtracts 90 plus the item's own phi_thien_con.
								// That value rises by 45 each tick further down, so a flying item
								// turns a further 45 every tick as it travels.
								_ent.m_146926_((float) ((Math.toDegrees(Math.atan2(y_2, theta))
										- (90 + entityiterator.getPersistentData().m_128459_("phi_thien_con")))));
								// These calls and field writes copy the new yaw and pitch into the
								// entity's other rotation values, so every rotation value holds
								// the same angles after this step.
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							{
								Entity _ent = entityiterator;
								// The position is computed fresh from the launch origin each tick,
								// not stepped from the last spot: origin + direction *
								// dis_thien_con. With a direction of (1, 0, 0) and a dis of 10,
								// the item sits 10 blocks along the first axis from where it was
								// launched.
								_ent.m_6021_((entityiterator.getPersistentData().m_128459_("x_thien_long_phi_gay")
										+ entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_x") * entityiterator.getPersistentData().m_128459_("dis_thien_con")),
										(entityiterator.getPersistentData().m_128459_("y_thien_long_phi_gay")
												+ entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_y") * entityiterator.getPersistentData().m_128459_("dis_thien_con")),
										(entityiterator.getPersistentData().m_128459_("z_thien_long_phi_gay")
												+ entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_z") * entityiterator.getPersistentData().m_128459_("dis_thien_con")));
								if (_ent instanceof ServerPlayer _serverPlayer) {
									_serverPlayer.f_8906_.m_9774_(
											(entityiterator.getPersistentData().m_128459_("x_thien_long_phi_gay")
													+ entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_x") * entityiterator.getPersistentData().m_128459_("dis_thien_con")),
											(entityiterator.getPersistentData().m_128459_("y_thien_long_phi_gay")
													+ entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_y") * entityiterator.getPersistentData().m_128459_("dis_thien_con")),
											(entityiterator.getPersistentData().m_128459_("z_thien_long_phi_gay")
													+ entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_z") * entityiterator.getPersistentData().m_128459_("dis_thien_con")),
											_ent.m_146908_(), _ent.m_146909_());
								}
							}
							{
								Entity _ent = entityiterator;
								// Both counters are written after the move, so the next tick
								// places the item with the larger distance. Since dis grows by 2
								// each tick, an item with a unit-length direction covers 2 blocks
								// a tick.
								_ent.getPersistentData().m_128347_("phi_thien_con", (entityiterator.getPersistentData().m_128459_("phi_thien_con") + 45));
							}
							{
								Entity _ent = entityiterator;
								_ent.getPersistentData().m_128347_("dis_thien_con", (entityiterator.getPersistentData().m_128459_("dis_thien_con") + 2));
							}
							// Starting from 0, dis_thien_con only takes even values, so this test
							// is true at 14, 28 and 42 before the cutoff at 50. That gives a
							// flying item up to three bursts of explosion particles, each with the
							// mahou_smite sound.
							if (entityiterator.getPersistentData().m_128459_("dis_thien_con") % 7 == 0) {
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(), "particle minecraft:explosion ~ ~ ~ 0 0 0 0 1 force @a");
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.HOSTILE, 1, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.HOSTILE, 1, 1, false);
									}
								}
							}
							// Each command runs from a source placed at the item's spot with
							// permission level 4, so every ~ ~ ~ resolves to the item, and force
							// @a sends the particles to all players.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_()
										.m_230957_(
												new CommandSourceStack(CommandSource.f_80164_,
														new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
														Component.m_237113_(""), _level.m_7654_(), null)
														.m_81324_(),
												"particle waifu_of_god:fire_yellow ~ ~ ~ 0.1 0.25 0.1 0.015 3 force @a");
							// On reaching a solid block, stop there and raise block displays around the impact
							for (distance = 0; distance <= 0.5; distance += 0.25) {
								// Probes three points on the path, at the new distance plus 0,
								// 0.25 and 0.5, so a block up to half a step ahead is found before
								// the item reaches it. The state test lets only the first hit
								// count, because a hit switches the item to state 2.
								if (world.m_8055_(BlockPos.m_274561_(entityiterator.getPersistentData().m_128459_("x_thien_long_phi_gay")
										+ entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_x") * (entityiterator.getPersistentData().m_128459_("dis_thien_con") + distance),
										entityiterator.getPersistentData().m_128459_("y_thien_long_phi_gay")
												+ entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_y") * (entityiterator.getPersistentData().m_128459_("dis_thien_con") + distance),
										entityiterator.getPersistentData().m_128459_("z_thien_long_phi_gay")
												+ entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_z") * (entityiterator.getPersistentData().m_128459_("dis_thien_con") + distance)))
										.m_60815_() && entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 1) {
									{
										Entity _ent = entityiterator;
										// Moving to state 2 stops the flight on later ticks. The
										// state 2 branch below also runs in this same pass,
										// because its test comes after this one. The item's
										// current spot is recorded in phi_thien_con_x/y/z.
										_ent.getPersistentData().m_128347_("thien_con_name_accept", 2);
									}
									{
										Entity _ent = entityiterator;
										_ent.getPersistentData().m_128347_("phi_thien_con_x", entityiterator.m_20185_());
									}
									{
										Entity _ent = entityiterator;
										_ent.getPersistentData().m_128347_("phi_thien_con_y", entityiterator.m_20186_());
									}
									{
										Entity _ent = entityiterator;
										_ent.getPersistentData().m_128347_("phi_thien_con_z", entityiterator.m_20189_());
									}
									// An impact sends a wider explosion burst than the ones made
									// in flight and plays two sounds at the item: a generic
									// explosion at volume 3, then thien_con_3.
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_()
												.m_230957_(
														new CommandSourceStack(CommandSource.f_80164_,
																new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level,
																4, "", Component.m_237113_(""), _level.m_7654_(), null)
																.m_81324_(),
														"particle minecraft:explosion ~ ~ ~ 0.25 0.25 0.25 0.015 6 force @a");
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 3, 1);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 3, 1, false);
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.HOSTILE, 1, 1);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.HOSTILE, 1, 1, false);
										}
									}
									// Copies the impact point into dinhy6, dinhy5 and dinhy4, so
									// the sphere loop below works from one fixed center.
									dinhy6 = entityiterator.m_20185_();
									dinhy5 = entityiterator.m_20186_();
									dinhy4 = entityiterator.m_20189_();
									// Walks the 5 by 5 by 5 cube of whole-number offsets and keeps
									// those within radius 2. That is 1 center, 6 at distance 1, 12
									// at √2, 8 at √3 and 6 at 2, so at most 33 cells can receive a
									// block display.
									for (x_1 = -2; x_1 <= 2; x_1 += 1) {
										for (y_1 = -2; y_1 <= 2; y_1 += 1) {
											for (z_1 = -2; z_1 <= 2; z_1 += 1) {
												distance = Math.sqrt((x_1 * x_1 + y_1 * y_1 + z_1 * z_1));
												if (distance <= 2) {
													// Skips a cell when any block display already lies
													// inside a box of size 1.25 around it, so a second
													// impact in the same place does not stack new
													// displays on the old ones.
													if (world.m_6443_(Display.BlockDisplay.class, AABB.m_165882_(new Vec3((dinhy6 + x_1 - 0.5), (dinhy5 + y_1), (dinhy4 + z_1 - 0.5)), 1.25, 1.25, 1.25),
															e -> true).isEmpty()) {
														// A display is added only where the cell's own block
														// is not Blocks.f_50016_ and the block directly
														// above it is Blocks.f_50016_.
														if (world.m_8055_(BlockPos.m_274561_((dinhy6 + x_1), (dinhy5 + y_1 + 1), (dinhy4 + z_1))).m_60734_() == Blocks.f_50016_) {
															if (world.m_8055_(BlockPos.m_274561_((dinhy6 + x_1), (dinhy5 + y_1), (dinhy4 + z_1))).m_60734_() != Blocks.f_50016_) {
																// The summoned display copies the cell's block by
																// its registry name and is placed half a block back
																// on two axes and a quarter block up. It is named
																// Thien Con Block, which is the name the player
																// branch checks for further down.
																if (world instanceof ServerLevel _level)
																	_level.m_7654_().m_129892_()
																			.m_230957_(
																					new CommandSourceStack(CommandSource.f_80164_,
																							new Vec3((dinhy6 + x_1 - 0.5), (dinhy5 + y_1 + 0.25), (dinhy4 + z_1 - 0.5)),
																							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																							.m_81324_(),
																					"summon minecraft:block_display ~ ~ ~ {block_state:{Name:\""
																							+ ForgeRegistries.BLOCKS.getKey(
																									world.m_8055_(BlockPos.m_274561_((dinhy6 + x_1), (dinhy5 + y_1), (dinhy4 + z_1)))
																											.m_60734_())
																									.toString()
																							+ "\"},CustomName:'{\"text\":\"Thien Con Block\"}'}");
															}
														}
													}
												}
											}
										}
									}
								}
							}
							// With dis rising by 2 from 0, this removes an item that was never
							// stopped after its 25th step. The removal happens only when m_5776_
							// of the item's level is false.
							if (entityiterator.getPersistentData().m_128459_("dis_thien_con") >= 50) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
						// The stuck state runs on every tick the item exists. It also runs on the
						// very tick the item stopped, because the impact above has already set
						// state 2 by the time this test is reached.
						if (entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 2) {
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_()
										.m_230957_(
												new CommandSourceStack(CommandSource.f_80164_,
														new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
														Component.m_237113_(""), _level.m_7654_(), null)
														.m_81324_(),
												"particle waifu_of_god:fire_yellow ~ ~ ~ 0.1 0.25 0.1 0.015 4 force @a");
							// Uses the same aim formula as during flight, but the pitch has no
							// spin term, so a stuck item holds one steady angle.
							x_2 = (entityiterator.getPersistentData().m_128459_("x_thien_long_phi_gay")
									+ entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_x") * 2) - entityiterator.m_20185_();
							y_2 = (entityiterator.getPersistentData().m_128459_("y_thien_long_phi_gay")
									+ entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_y") * 2) - entityiterator.m_20186_();
							z_2 = (entityiterator.getPersistentData().m_128459_("z_thien_long_phi_gay")
									+ entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_z") * 2) - entityiterator.m_20189_();
							theta = Math.sqrt(x_2 * x_2 + z_2 * z_2);
							{
								Entity _ent = entityiterator;
								_ent.m_146922_((float) ((Math.toDegrees(Math.atan2(z_2, x_2)) - 90)));
								_ent.m_146926_((float) ((Math.toDegrees(Math.atan2(y_2, theta)) - 0)));
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							// Particle circle of radius 1.5 around the stuck item
							for (theta = 0; theta <= 2 * Math.PI; theta += 5 * 0.017453292519943295) {
								// The angle step is 5 * π/180, which places a point every 5
								// degrees, roughly 72 points a tick. Each point is sent as its own
								// particle command.
								x_2 = 1.5 * Math.cos(theta);
								z_2 = 1.5 * Math.sin(theta);
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
													new Vec3(
															(entityiterator.m_20185_() + x_2), (entityiterator.m_20186_() + 0.25), (entityiterator.m_20189_() + z_2)),
													Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
													"particle waifu_of_god:canh_gioi_vang ~ ~ ~ 0 0 0 0 2 force @a");
							}
							{
								Entity _ent = entityiterator;
								// On an item, phi_thien_con_target counts the ticks it has been
								// stuck. At 600 the item is removed, which is 30 seconds at 20
								// ticks a second.
								_ent.getPersistentData().m_128347_("phi_thien_con_target", (entityiterator.getPersistentData().m_128459_("phi_thien_con_target") + 1));
							}
							if (entityiterator.getPersistentData().m_128459_("phi_thien_con_target") >= 600) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
						// State 3 finishes in a single tick: particles, an explosion of power 3
						// using Level.ExplosionInteraction.NONE, the dark_spell sound, and then
						// removal of the item.
						if (entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 3) {
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_()
										.m_230957_(
												new CommandSourceStack(CommandSource.f_80164_,
														new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "",
														Component.m_237113_(""), _level.m_7654_(), null)
														.m_81324_(),
												"particle waifu_of_god:fire_yellow ~ ~ ~ 0.5 0.5 0.5 0.015 20 force @a");
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_254849_(null, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 3, Level.ExplosionInteraction.NONE);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, (float) 0.5, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
								}
							}
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
					// Applies to any block display named Thien Con Block inside the player's
					// range, including those summoned on impact. block_rail is given a random
					// value from Mth.m_216271_ with bounds 1 and 3, and the test for 0 keeps it
					// from being drawn again afterwards.
					if (entityiterator instanceof Display.BlockDisplay && entityiterator.m_5446_().getString().equals("Thien Con Block")
							&& entityiterator.getPersistentData().m_128459_("block_rail") == 0) {
						{
							Entity _ent = entityiterator;
							_ent.getPersistentData().m_128347_("block_rail", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
						}
					}
				}
			}
		}
		// Mobs whose type key equals 1 are left out of both the hit check and the pinning.
		if (entity instanceof Mob && !(entity.getPersistentData().m_128459_("type") == 1)) {
			// A flying item that touches the mob damages it and pins it to the hit point
			{
				Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
				// The box is centered one block above the mob and reaches out 2.0 / 2 = 1, so only
				// flying items within about a block of that point count as a hit.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0 / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Display.ItemDisplay && entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 1) {
						// Every flying item found in the box deals 100 damage, so two items in the
						// box on the same tick deal it twice.
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
						{
							Entity _ent = entityiterator;
							// The item switches to state 2 at once, so the player branch stops
							// flying it and its stuck branch holds it at the hit point.
							_ent.getPersistentData().m_128347_("thien_con_name_accept", 2);
						}
						{
							Entity _ent = entityiterator;
							_ent.getPersistentData().m_128347_("phi_thien_con_x", entityiterator.m_20185_());
						}
						{
							Entity _ent = entityiterator;
							_ent.getPersistentData().m_128347_("phi_thien_con_y", entityiterator.m_20186_());
						}
						{
							Entity _ent = entityiterator;
							_ent.getPersistentData().m_128347_("phi_thien_con_z", entityiterator.m_20189_());
						}
						{
							// The mob stores the same point as its pin point. Setting its counter
							// to 1 makes the pin block below start on this same tick.
							Entity _ent = entity;
							_ent.getPersistentData().m_128347_("phi_thien_con_x", entityiterator.m_20185_());
						}
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128347_("phi_thien_con_y", entityiterator.m_20186_());
						}
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128347_("phi_thien_con_z", entityiterator.m_20189_());
						}
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128347_("phi_thien_con_target", 1);
						}
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_,
													new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
													_level.m_7654_(), null)
													.m_81324_(),
											"particle minecraft:explosion_normal ~ ~ ~ 0.25 0.25 0.25 0.015 6 force @a");
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 3, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 3, 1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.HOSTILE, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.HOSTILE, 1, 1, false);
							}
						}
					}
				}
			}
			{
				// A second pass with a reach of 5.0 / 2 = 2.5 pins a mob that is not pinned right
				// now but stands near an item already stuck, placing it at that item's spot. This
				// is also how a mob gets caught again after its counter resets to 0 while the item
				// still stands.
				Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0 / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Display.ItemDisplay && entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 2
							&& entity.getPersistentData().m_128459_("phi_thien_con_target") < 1) {
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128347_("phi_thien_con_x", entityiterator.m_20185_());
						}
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128347_("phi_thien_con_y", entityiterator.m_20186_());
						}
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128347_("phi_thien_con_z", entityiterator.m_20189_());
						}
						{
							Entity _ent = entity;
							_ent.getPersistentData().m_128347_("phi_thien_con_target", 1);
						}
					}
				}
			}
			// While pinned, the mob is moved back to its stored point every tick. Three effects
			// lasting 60 ticks, with amplifiers 1, 4 and 4, are applied again on each tick.
			if (entity.getPersistentData().m_128459_("phi_thien_con_target") >= 1) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("phi_thien_con_x")), (entity.getPersistentData().m_128459_("phi_thien_con_y")),
							(entity.getPersistentData().m_128459_("phi_thien_con_z")));
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("phi_thien_con_x")), (entity.getPersistentData().m_128459_("phi_thien_con_y")),
								(entity.getPersistentData().m_128459_("phi_thien_con_z")), _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// The particle count is (int)(2 * h * 2), where h is the value from m_20206_. For
				// an h of 1.95 that gives (int)7.8 = 7 particles, spread over a box that grows
				// with the mob's size.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()),
							(int) (2 * entity.m_20206_() * 2), 0.25 + (entity.m_20205_() * 0.5), 0.25 + (entity.m_20206_() * 0.5), 0.25 + (entity.m_20205_() * 0.5), 0);
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 4, false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 4, false, false));
				{
					Entity _ent = entity;
					// The counter rises by 1 for each pinned tick. Having started at 1, it first
					// reaches 20 after 19 more ticks.
					_ent.getPersistentData().m_128347_("phi_thien_con_target", (entity.getPersistentData().m_128459_("phi_thien_con_target") + 1));
				}
				// Every 20 ticks: damage plus 5% of max health removed
				if (entity.getPersistentData().m_128459_("phi_thien_con_target") % 20 == 0) {
					// This runs at 20, 40 and so on up to 300, which makes 15 pulses per pin. With
					// a max health of 20, the 5% cut takes 1 more point on each pulse on top of
					// the 30 damage.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 30);
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _entity)
							_entity.m_21153_(
									(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.05));
					}
				}
				// At 300 the counter goes back to 0, which ends the pin on the next tick unless
				// the 2.5 search above finds a stuck item nearby and pins the mob again.
				if (entity.getPersistentData().m_128459_("phi_thien_con_target") >= 300) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("phi_thien_con_target", 0);
					}
				}
			}
		}
	}
}
