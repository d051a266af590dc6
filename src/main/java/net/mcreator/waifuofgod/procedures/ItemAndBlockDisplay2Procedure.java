/*
 * Drives two kinds of sword item displays from the living-entity tick event, using counters kept
 * in each display's persistent data. For players, each item display with a positive
 * "phonglinhkiem" counter is advanced by its nearest player. It flies toward a point stored on
 * that player, comes back to the player while spinning, and at 46 is removed while the player
 * receives a copy of their stored sword_2 stack. For living entities, displays close by deal
 * damage, and an entity's "phi_kiem_target" mark drives the "lilith_kiemquyet" counter through
 * aiming, flight, a hit and removal. A hit pins the target in place for a fixed number of ticks.
 * All state lives in persistent data, so the order of checks within a tick decides which stage
 * each display sees.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers the static handler below on the Forge event bus, so it runs without being
 * instantiated.
 */
@Mod.EventBusSubscriber
public class ItemAndBlockDisplay2Procedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Runs for every living entity's tick, passing that entity's level and current position
		// into the shared body.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the body never reads the event argument.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double z2 = 0;
		double i1 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		double rx1 = 0;
		double ry1 = 0;
		// Only players move the "phonglinhkiem" swords; the player whose tick this is acts as
		// their owner and target.
		if (entity instanceof Player) {
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				// The box spans 499.5 blocks each way, so every matching item display near the
				// player is processed, not just ones in reach; each sword advances only in the tick
				// of its nearest player, so once per game tick however many players are in range.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(999 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Display.ItemDisplay && (entityiterator.getPersistentData().m_128459_("phonglinhkiem")) > 0) {
						if (world.m_6907_().stream().anyMatch(_plr -> _plr.m_20280_(entityiterator) < entity.m_20280_(entityiterator)))
							continue;
						// Particles are sent only from a server level, as four particles with a
						// 0.1 spread around the display.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123810_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 4, 0.1, 0.1, 0.1, 0.1);
						// Plays a sound on every fifth count (5, 10, ... 45); together with the
						// one at count 1, that is ten sounds over a sword's flight.
						if ((entityiterator.getPersistentData().m_128459_("phonglinhkiem")) % 5 == 0) {
							// On the server the sound is broadcast from the display's block
							// position; on the client it is played locally with no delay.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1,
											1);
								} else {
									_level.m_7785_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1,
											1, false);
								}
							}
						}
						if ((entityiterator.getPersistentData().m_128459_("phonglinhkiem")) == 1) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1,
											1);
								} else {
									_level.m_7785_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1,
											1, false);
								}
							}
							// The offsets from the display to the player's stored point are
							// captured only at count 1. They stay unchanged through count 22, so
							// the yaw is fixed during the outward stage while the pitch spins.
							entityiterator.getPersistentData().m_128347_("1x_phonglinhkiem", ((entity.getPersistentData().m_128459_("x2_phonglinhkiem")) - entityiterator.m_20185_()));
							entityiterator.getPersistentData().m_128347_("1y_phonglinhkiem", ((entity.getPersistentData().m_128459_("y2_phonglinhkiem")) - entityiterator.m_20186_()));
							entityiterator.getPersistentData().m_128347_("1z_phonglinhkiem", ((entity.getPersistentData().m_128459_("z2_phonglinhkiem")) - entityiterator.m_20189_()));
							// The horizontal length of the offset, e.g. x 3 and z 4 give 5,
							// becomes the adjacent side when the pitch is computed.
							entityiterator.getPersistentData().m_128347_("phi_phonglinhkiem", Math.sqrt(Math.pow(entityiterator.getPersistentData().m_128459_("1x_phonglinhkiem"), 2) + Math
									.pow(entityiterator.getPersistentData().m_128459_("1z_phonglinhkiem"), 2)));
						}
						if ((entityiterator.getPersistentData().m_128459_("phonglinhkiem")) >= 1
								&& (entityiterator.getPersistentData().m_128459_("phonglinhkiem")) < 23) {
							{
								Entity _ent = entityiterator;
								// Each tick closes 15% of the remaining gap: a 10-block gap
								// becomes 8.5, then 7.225, and after the 22 ticks of counts 1 to
								// 22 about 0.28 blocks remain (0.85^22 ≈ 0.028).
								_ent.m_6021_((entityiterator.m_20185_()) + ((entity.getPersistentData().m_128459_("x2_phonglinhkiem")) - (entityiterator.m_20185_())) * 0.15,
										(entityiterator.m_20186_()) + ((entity.getPersistentData().m_128459_("y2_phonglinhkiem")) - (entityiterator.m_20186_())) * 0.15,
										(entityiterator.m_20189_()) + ((entity.getPersistentData().m_128459_("z2_phonglinhkiem")) - (entityiterator.m_20189_())) * 0.15);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()) + ((entity.getPersistentData().m_128459_("x2_phonglinhkiem")) - (entityiterator.m_20185_())) * 0.15,
											(entityiterator.m_20186_()) + ((entity.getPersistentData().m_128459_("y2_phonglinhkiem")) - (entityiterator.m_20186_())) * 0.15,
											(entityiterator.m_20189_()) + ((entity.getPersistentData().m_128459_("z2_phonglinhkiem")) - (entityiterator.m_20189_())) * 0.15, _ent.m_146908_(),
											_ent.m_146909_());
							}
						}
						if ((entityiterator.getPersistentData().m_128459_("phonglinhkiem")) >= 23
								&& (entityiterator.getPersistentData().m_128459_("phonglinhkiem")) < 46) {
							{
								Entity _ent = entityiterator;
								// The return stage aims one block above the player's feet and
								// re-reads the player's live position every tick, so it follows a
								// moving player.
								_ent.m_6021_((entityiterator.m_20185_()) + ((entity.m_20185_()) - (entityiterator.m_20185_())) * 0.15,
										(entityiterator.m_20186_()) + ((entity.m_20186_() + 1) - (entityiterator.m_20186_())) * 0.15,
										(entityiterator.m_20189_()) + ((entity.m_20189_()) - (entityiterator.m_20189_())) * 0.15);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()) + ((entity.m_20185_()) - (entityiterator.m_20185_())) * 0.15,
											(entityiterator.m_20186_()) + ((entity.m_20186_() + 1) - (entityiterator.m_20186_())) * 0.15,
											(entityiterator.m_20189_()) + ((entity.m_20189_()) - (entityiterator.m_20189_())) * 0.15, _ent.m_146908_(),
											_ent.m_146909_());
							}
							// Offsets are refreshed after each move in this stage, so the
							// orientation below keeps pointing at the player.
							entityiterator.getPersistentData().m_128347_("1x_phonglinhkiem", ((entity.m_20185_()) - entityiterator.m_20185_()));
							entityiterator.getPersistentData().m_128347_("1y_phonglinhkiem", ((entity.m_20186_() + 1) - entityiterator.m_20186_()));
							entityiterator.getPersistentData().m_128347_("1z_phonglinhkiem", ((entity.m_20189_()) - entityiterator.m_20189_()));
							entityiterator.getPersistentData().m_128347_("phi_phonglinhkiem", Math.sqrt(Math.pow(entityiterator.getPersistentData().m_128459_("1x_phonglinhkiem"), 2) + Math
									.pow(entityiterator.getPersistentData().m_128459_("1z_phonglinhkiem"), 2)));
						}
						if ((entityiterator.getPersistentData().m_128459_("phonglinhkiem")) <= 46) {
							{
								Entity _ent = entityiterator;
								// Yaw is the heading of the offset plus 90 degrees, e.g. x 0 and z
								// 1 give atan2(1, 0) = 90, so the yaw is 180.
								_ent.m_146922_((float) (Math
										.toDegrees(Math.atan2(entityiterator.getPersistentData().m_128459_("1z_phonglinhkiem"), entityiterator.getPersistentData().m_128459_("1x_phonglinhkiem")))
										+ 90));
								// Pitch is the rise over the horizontal length plus the
								// accumulated "rad1" spin, so the blade tumbles while it keeps its
								// heading.
								_ent.m_146926_((float) (Math.toDegrees(Math.atan2(entityiterator.getPersistentData().m_128459_("1y_phonglinhkiem"),
										entityiterator.getPersistentData().m_128459_("phi_phonglinhkiem"))) + (entityiterator.getPersistentData().m_128459_("rad1"))));
								// Body, head and previous-rotation values are set to the new
								// angles so that the old and new angles match within this tick.
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							// Spin direction flips at count 23: 22 ticks of +60 followed by 24
							// ticks of -60 leave "rad1" 120 degrees below where it started.
							if ((entityiterator.getPersistentData().m_128459_("phonglinhkiem")) < 23) {
								entityiterator.getPersistentData().m_128347_("rad1", ((entityiterator.getPersistentData().m_128459_("rad1")) + 60));
							} else {
								entityiterator.getPersistentData().m_128347_("rad1", ((entityiterator.getPersistentData().m_128459_("rad1")) - 60));
							}
						}
						// At 46 only the server removes the display, while the give step below
						// runs in every case that reaches here.
						if ((entityiterator.getPersistentData().m_128459_("phonglinhkiem")) == 46) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
							if (entity instanceof Player _player) {
								// The stored stack is copied and forced to a count of 1; if the
								// capability is absent, a fresh PlayerVariables is used in its
								// place.
								ItemStack _setstack = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).sword_2)
										.m_41777_();
								_setstack.m_41764_(1);
								// Forge's helper drops the stack at the player if it cannot fit in
								// the inventory.
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						// The counter advances once per game tick, in its nearest player's tick, so each
						// stage below lasts a fixed number of ticks; the counter is read again
						// after each write, so a stage reached earlier in this tick is seen by the
						// later checks.
						entityiterator.getPersistentData().m_128347_("phonglinhkiem", ((entityiterator.getPersistentData().m_128459_("phonglinhkiem")) + 1));
					}
				}
			}
		}
		// Mobs whose "type" is not 1 search a cube 1.5 blocks each way around their mid-height.
		if (entity instanceof Mob && (entity.getPersistentData().m_128459_("type")) != 1) {
			{
				Vec3 _center = new Vec3((entity.m_20185_()), ((entity.m_20186_()) + (entity.m_20206_() * 0.5)), (entity.m_20189_()));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The counter check is also true when the key is absent, since a missing
					// double reads as 0. Each matching display in the box deals 50 damage per
					// tick.
					if (entityiterator instanceof Display.ItemDisplay && (entityiterator.m_5446_().getString().equals("Phong Linh Kiem"))
							&& (entityiterator.getPersistentData().m_128459_("phonglinhkiem")) >= 0) {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
					}
				}
			}
		}
		// Every living entity, players included, takes 25 damage per tick for each display within
		// 1.5 blocks whose "lilith_kiemquyet" counter is positive.
		if (entity instanceof LivingEntity) {
			{
				Vec3 _center = new Vec3((entity.m_20185_()), ((entity.m_20186_()) + (entity.m_20206_() * 0.5)), (entity.m_20189_()));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Display.ItemDisplay && (entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) > 0) {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 25);
					}
				}
			}
			// A mark of 2 or more runs the flight and hit logic; a mark of exactly 1 runs the
			// cleanup in the else branch.
			if ((entity.getPersistentData().m_128459_("phi_kiem_target")) >= 2) {
				{
					Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(999 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Display.ItemDisplay && (entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) > 0) {
							// The counter advances once for each marked entity that has this
							// display in range and ticks, so two marked entities double its pace.
							entityiterator.getPersistentData().m_128347_("lilith_kiemquyet", ((entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) + 1));
							// The counter was positive before the increment, so two yellow fire
							// particles follow every advance.
							if ((entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) > 0) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entityiterator.m_20185_(), entityiterator.m_20186_(),
											entityiterator.m_20189_(), 2, 0.1, 0.1, 0.1, 0);
							}
							// The display moves first, using the offset stored in the previous
							// tick. With a stationary target at distance D, count 23 moves 0.2D,
							// and the offset is then re-stored as 0.8D. Later steps of 0.16D reach
							// the target at count 28 and overshoot it by 1.04D by count 34.
							if ((entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) >= 23
									&& (entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) < 35) {
								{
									Entity _ent = entityiterator;
									_ent.m_6021_((entityiterator.m_20185_()) + (entityiterator.getPersistentData().m_128459_("1x_kiemquyet") * 0.2),
											(entityiterator.m_20186_()) + (entityiterator.getPersistentData().m_128459_("1y_kiemquyet") * 0.2),
											(entityiterator.m_20189_()) + (entityiterator.getPersistentData().m_128459_("1z_kiemquyet") * 0.2));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()) + (entityiterator.getPersistentData().m_128459_("1x_kiemquyet") * 0.2),
												(entityiterator.m_20186_()) + (entityiterator.getPersistentData().m_128459_("1y_kiemquyet") * 0.2),
												(entityiterator.m_20189_()) + (entityiterator.getPersistentData().m_128459_("1z_kiemquyet") * 0.2), _ent.m_146908_(), _ent.m_146909_());
								}
							}
							// Aim is recorded at the target's mid-height and keeps tracking the
							// target through count 23, then freezes for the flight.
							if ((entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) <= 23) {
								entityiterator.getPersistentData().m_128347_("1x_kiemquyet", ((entity.m_20185_()) - entityiterator.m_20185_()));
								entityiterator.getPersistentData().m_128347_("1y_kiemquyet", ((entity.m_20186_()) + (entity.m_20206_() * 0.5) - entityiterator.m_20186_()));
								entityiterator.getPersistentData().m_128347_("1z_kiemquyet", ((entity.m_20189_()) - entityiterator.m_20189_()));
								entityiterator.getPersistentData().m_128347_("phi_kiemquyet", Math.sqrt(Math.pow(entityiterator.getPersistentData().m_128459_("1x_kiemquyet"), 2) + Math
										.pow(entityiterator.getPersistentData().m_128459_("1z_kiemquyet"), 2)));
							}
							// Through count 24 the display is turned to face the target, with 90
							// degrees subtracted from the pitch. The marked entity receives a
							// 23-tick effect at amplifier 3, renewed each tick.
							if ((entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) <= 24) {
								{
									Entity _ent = entityiterator;
									_ent.m_146922_((float) (Math.toDegrees(Math.atan2(entityiterator.getPersistentData().m_128459_("1z_kiemquyet"),
											entityiterator.getPersistentData().m_128459_("1x_kiemquyet"))) + 90));
									_ent.m_146926_((float) (Math.toDegrees(Math.atan2(entityiterator.getPersistentData().m_128459_("1y_kiemquyet"),
											entityiterator.getPersistentData().m_128459_("phi_kiemquyet"))) - 90));
									_ent.m_5618_(_ent.m_146908_());
									_ent.m_5616_(_ent.m_146908_());
									_ent.f_19859_ = _ent.m_146908_();
									_ent.f_19860_ = _ent.m_146909_();
									if (_ent instanceof LivingEntity _entity) {
										_entity.f_20884_ = _entity.m_146908_();
										_entity.f_20886_ = _entity.m_146908_();
									}
								}
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 23, 3, false, false));
							}
							// A display that reaches 35 without a hit is removed; a display that
							// hits jumps to 40, skips this check, and is removed at 65 instead.
							if ((entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) == 35) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
							if ((entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) >= 65) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
					}
				}
				{
					// The hit test uses a cube 3 blocks each way around the mid-height, and it
					// counts only during the flight window of counts 28 to 34.
					Vec3 _center = new Vec3((entity.m_20185_()), ((entity.m_20186_()) + (entity.m_20206_() * 0.5)), (entity.m_20189_()));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Display.ItemDisplay && (entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) > 27
								&& (entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) < 35) {
							// The hit position is stored so that the target can be pinned there,
							// and the mark is raised to 3 to start the pinned phase.
							entity.getPersistentData().m_128347_("x_kiemquyet", (entity.m_20185_()));
							entity.getPersistentData().m_128347_("y_kiemquyet", (entity.m_20186_()));
							entity.getPersistentData().m_128347_("z_kiemquyet", (entity.m_20189_()));
							entity.getPersistentData().m_128347_("phi_kiem_target", 3);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The sound plays at the position passed in, which for the
									// event path is the entity's position at the start of the
									// tick.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.MASTER, 2,
											1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")),
											SoundSource.MASTER, 2, 1, false);
								}
							}
							// Setting 40 moves the display out of the hit window, so each display
							// lands only one hit.
							entityiterator.getPersistentData().m_128347_("lilith_kiemquyet", 40);
						}
					}
				}
				// The mark goes from 3 to 4 in the same tick as the hit, so the pinned effects run
				// for marks 4 to 32, which is 29 ticks.
				if ((entity.getPersistentData().m_128459_("phi_kiem_target")) >= 3) {
					entity.getPersistentData().m_128347_("phi_kiem_target", ((entity.getPersistentData().m_128459_("phi_kiem_target")) + 1));
					if ((entity.getPersistentData().m_128459_("phi_kiem_target")) <= 32) {
						{
							Entity _ent = entity;
							// The target is teleported back to the stored hit position every tick,
							// so it cannot move away while pinned.
							_ent.m_6021_((entity.getPersistentData().m_128459_("x_kiemquyet")), (entity.getPersistentData().m_128459_("y_kiemquyet")),
									(entity.getPersistentData().m_128459_("z_kiemquyet")));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_kiemquyet")), (entity.getPersistentData().m_128459_("y_kiemquyet")),
										(entity.getPersistentData().m_128459_("z_kiemquyet")), _ent.m_146908_(), _ent.m_146909_());
						}
						// Each pinned tick deals 60 damage and then removes 0.5% of maximum health
						// directly, e.g. 100 health out of 200 maximum becomes 99.
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 60);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
						// A 15-tick effect at amplifier 1 is renewed on every pinned tick.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 15, 1, false, false));
					}
					// At 33 the mark drops to 0, which stops both the flight logic and the pinning
					// for this entity.
					if ((entity.getPersistentData().m_128459_("phi_kiem_target")) > 32) {
						entity.getPersistentData().m_128347_("phi_kiem_target", 0);
					}
				}
			} else if ((entity.getPersistentData().m_128459_("phi_kiem_target")) == 1) {
				{
					// A mark of 1 removes every display with a positive "lilith_kiemquyet" counter
					// within 499.5 blocks, whatever its stage.
					Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(999 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Display.ItemDisplay && (entityiterator.getPersistentData().m_128459_("lilith_kiemquyet")) > 0) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
		}
	}
}
