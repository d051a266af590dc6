/*
 * Runs on every living-entity tick and drives a lightning status kept as numeric counters in each
 * entity's persistent data. A mob whose "loi_quang_target" counter is positive has it counted down
 * by one per tick. Meanwhile the mob is pinned at a stored spot, drained of health, hurt, given
 * three short effects, and wrapped in electric particles and sound. While that counter is still
 * high, the mob marks mobs within five blocks with the "loi_quang_terget_2" counter, which runs a
 * milder copy of the same steps and can mark further mobs in turn. Nothing here raises
 * "loi_quang_target"; it only counts down.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.Lightgodphase2Entity;
import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus, so onEntityTick is called without any explicit wiring.
 */
@Mod.EventBusSubscriber
public class EntitiesTicks5Procedure {
	/**
	 * Fires for every living entity on both logical sides each tick, passing the entity's own
	 * level and foot position as world and x, y, z.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for other callers that have no event; it forwards a null event to the worker
	 * below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Each call performs one tick of the status for one entity. The counters are read and written
	 * as doubles, so a missing key counts as 0 and does nothing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Shared by every particle line drawn this tick; once it passes 1 no further lines are drawn.
		double lineStep = 0;
		// Only mobs are affected, and a mob whose "type" value is 1 is skipped entirely, both as a
		// sufferer here and as a spread target below.
		if (entity instanceof Mob && (entity.getPersistentData().m_128459_("type") != 1)) {
			if (entity.getPersistentData().m_128459_("loi_quang_target") > 0) {
				// One tick is spent before anything else, so a counter set to 30 produces exactly
				// 30 ticks of effects, ending when it reaches 0.
				entity.getPersistentData().m_128347_("loi_quang_target", (entity.getPersistentData().m_128459_("loi_quang_target") - 1));
				// Particle count scales with height: a 1.8-tall mob gets (int)(1.8*2)=3. The
				// spread box grows with width and height, and the speed is 0.025.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(),
							(entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), (int) (1 * entity.m_20206_() * 2),
							0.25 + entity.m_20205_() * 0.5, 0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.025);
				// The fixed flag acts as a small state machine. A value of 1 records the current
				// position once and advances to 2. From 2 on, the mob is teleported back to that
				// spot every tick while the counter lasts. This branch stores into the same
				// "_2_x/y/z" keys as the "loi_quang_terget_2" branch.
				if (entity.getPersistentData().m_128459_("loi_quang_terget_fixed") == 1) {
					entity.getPersistentData().m_128347_("loi_quang_terget_2_x", (entity.m_20185_()));
					entity.getPersistentData().m_128347_("loi_quang_terget_2_y", (entity.m_20186_()));
					entity.getPersistentData().m_128347_("loi_quang_terget_2_z", (entity.m_20189_()));
					entity.getPersistentData().m_128347_("loi_quang_terget_fixed", 2);
				}
				if (entity.getPersistentData().m_128459_("loi_quang_terget_fixed") == 2) {
					{
						Entity _ent = entity;
						_ent.m_6021_((entity.getPersistentData().m_128459_("loi_quang_terget_2_x")), (entity.getPersistentData().m_128459_("loi_quang_terget_2_y")),
								(entity.getPersistentData().m_128459_("loi_quang_terget_2_z")));
						if (_ent instanceof ServerPlayer _serverPlayer) {
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("loi_quang_terget_2_x")),
									(entity.getPersistentData().m_128459_("loi_quang_terget_2_y")),
									(entity.getPersistentData().m_128459_("loi_quang_terget_2_z")), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
				// Bosses tagged "boss"=1 lose a smaller share of max health per tick than ordinary
				// mobs. A tagged boss that is none of the three listed classes loses no health
				// directly and only takes the 15 damage.
				if ((entity.getPersistentData().m_128459_("boss") == 1)) {
					// Health is set directly, not dealt as damage. For example, a Lilith with 400
					// max health drops 400*0.005=2 health per tick.
					if (entity instanceof LilithEntity && entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
					if (entity instanceof LightGodEntity && entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0025));
					if (entity instanceof Lightgodphase2Entity && entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.001));
					// The damage source is built from the "waifu_of_god:loi_than_damage" damage
					// type, looked up in the level's registry on every call.
					entity.m_6469_(new DamageSource(
							world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))),
							15);
				} else {
					// Ordinary mobs lose 1% of max health per tick here, so a 20-health mob loses
					// 0.2 per tick, or 6 over a 30-tick counter, on top of the 15 damage per hit.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.01));
					entity.m_6469_(new DamageSource(
							world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))),
							15);
				}
				// The three effects are applied only on the server, last 25 ticks and show no
				// particles. Because they are reapplied each tick, they outlive the counter by
				// about 25 ticks.
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 25, 1, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 25, 4, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 25, 4, false, false));
				}
				// Spreading and the player line happen only while the counter is still 25 or more
				// after the decrement. A counter starting at 30 therefore spreads during its first
				// six ticks.
				if (entity.getPersistentData().m_128459_("loi_quang_target") >= 25) {
					{
						Vec3 _center = new Vec3((x), (y), (z));
						// Collects every entity in a 50-wide cube around the mob's feet, nearest
						// first by squared distance. The nearest player is therefore the one that
						// gets the line.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								// Steps 0, 0.1 … 1.0 give 11 points from the player's body (feet
								// plus 1.35) to the mob's mid-height. Ten additions of 0.1 stay
								// just under 1, so the last point still draws.
								for (; lineStep <= 1; lineStep += 0.1) {
									if (world instanceof ServerLevel _level) {
										// Each point runs a particle command at permission level 4
										// with output suppressed, placed at the interpolated
										// position so "~ ~ ~" resolves there. The "force @a" part
										// shows the particle to every player.
										_level.m_7654_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, new Vec3((entityiterator.m_20185_() + lineStep * (entity.m_20185_() - entityiterator.m_20185_())),
														(entityiterator.m_20186_() + 1.35 + lineStep * (entity.m_20186_() + entity.m_20206_() * 0.5 - (entityiterator.m_20186_() + 1.35))),
														(entityiterator.m_20189_() + lineStep * (entity.m_20189_() - entityiterator.m_20189_()))), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
														_level.m_7654_(), null)
														.m_81324_(),
												"particle waifu_of_god:elec_particle ~ ~ ~ 0 0 0 0 1 force @a");
									}
								}
							}
						}
					}
					{
						// The spread search is centred on the mob's mid-height and reaches 5
						// blocks in each direction.
						Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Mob) && (entityiterator != entity) && (entityiterator.getPersistentData().m_128459_("type") != 1)) {
								// A mob not yet strongly marked gets the counter set to 30 and its
								// fixed flag set to 1, so it will be pinned where it stands on its
								// own next tick.
								if (entityiterator.getPersistentData().m_128459_("loi_quang_terget_2") < 25) {
									entityiterator.getPersistentData().m_128347_("loi_quang_terget_2", 30);
									entityiterator.getPersistentData().m_128347_("loi_quang_terget_2_fixed", 1);
								}
								// A mob already at 25 or more is topped back up to 30 without
								// touching its fixed flag. Two marked mobs in range of each other
								// can keep resetting each other this way.
								if (entityiterator.getPersistentData().m_128459_("loi_quang_terget_2") >= 25) {
									entityiterator.getPersistentData().m_128347_("loi_quang_terget_2", 30);
								}
							}
						}
					}
				}
				// Sound is played for nearby listeners on the server and locally on the client, at
				// mid-height with volume 0.25 and pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, (float) 0.25, 1);
					} else {
						_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, (float) 0.25, 1, false);
					}
				}
			}
			// This second counter is checked independently, so a mob carrying both counters runs
			// both blocks in the same tick.
			if (entity.getPersistentData().m_128459_("loi_quang_terget_2") > 0) {
				// As above, one tick is spent first. This counter is normally set to 30 by the
				// spreading code.
				entity.getPersistentData().m_128347_("loi_quang_terget_2", (entity.getPersistentData().m_128459_("loi_quang_terget_2") - 1));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, (float) 0.25, 1);
					} else {
						_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, (float) 0.25, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(),
							(entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), (int) (1 * entity.m_20206_() * 2),
							0.25 + entity.m_20205_() * 0.5, 0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.025);
				// Same pin-in-place state machine as the first block, driven by
				// "loi_quang_terget_2_fixed" and sharing the stored coordinates.
				if (entity.getPersistentData().m_128459_("loi_quang_terget_2_fixed") == 1) {
					entity.getPersistentData().m_128347_("loi_quang_terget_2_x", (entity.m_20185_()));
					entity.getPersistentData().m_128347_("loi_quang_terget_2_y", (entity.m_20186_()));
					entity.getPersistentData().m_128347_("loi_quang_terget_2_z", (entity.m_20189_()));
					entity.getPersistentData().m_128347_("loi_quang_terget_2_fixed", 2);
				}
				if (entity.getPersistentData().m_128459_("loi_quang_terget_2_fixed") == 2) {
					{
						Entity _ent = entity;
						_ent.m_6021_((entity.getPersistentData().m_128459_("loi_quang_terget_2_x")), (entity.getPersistentData().m_128459_("loi_quang_terget_2_y")),
								(entity.getPersistentData().m_128459_("loi_quang_terget_2_z")));
						if (_ent instanceof ServerPlayer _serverPlayer) {
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("loi_quang_terget_2_x")),
									(entity.getPersistentData().m_128459_("loi_quang_terget_2_y")),
									(entity.getPersistentData().m_128459_("loi_quang_terget_2_z")), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
				// The milder tier: boss drain rates are halved or less, and the hit is 10 instead
				// of 15.
				if ((entity.getPersistentData().m_128459_("boss") == 1)) {
					if (entity instanceof LilithEntity && entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0025));
					if (entity instanceof LightGodEntity && entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.001));
					if (entity instanceof Lightgodphase2Entity && entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0005));
					entity.m_6469_(new DamageSource(
							world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))),
							10);
				} else {
					// Ordinary mobs lose 0.5% of max health per tick here, so 100 max health means
					// 0.5 per tick.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
					entity.m_6469_(new DamageSource(
							world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))),
							10);
				}
				// The effects are identical to those in the first block. Reapplying them keeps
				// them running while either counter is active.
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 25, 1, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 25, 4, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 25, 4, false, false));
				}
				// A mob marked by spreading keeps spreading for as long as its own counter stays
				// at 25 or more. With the mutual top-ups above, the status can chain across a
				// group of mobs.
				if (entity.getPersistentData().m_128459_("loi_quang_terget_2") >= 25) {
					{
						// Same 5-block search around mid-height as the first block's spread,
						// sorted nearest first.
						Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Mob) && (entityiterator.getPersistentData().m_128459_("type") != 1) && (entityiterator != entity)) {
								if (entityiterator.getPersistentData().m_128459_("loi_quang_terget_2") < 25) {
									entityiterator.getPersistentData().m_128347_("loi_quang_terget_2", 30);
									entityiterator.getPersistentData().m_128347_("loi_quang_terget_2_fixed", 1);
								}
								if (entityiterator.getPersistentData().m_128459_("loi_quang_terget_2") >= 25) {
									entityiterator.getPersistentData().m_128347_("loi_quang_terget_2", 30);
								}
							}
							// Draws a small-light particle line from another marked mob's
							// mid-height to this mob's mid-height. The shared lineStep limits
							// drawing to the first qualifying entity.
							if ((entityiterator instanceof Mob) && (entityiterator != entity) && (entityiterator.getPersistentData().m_128459_("loi_quang_terget_2") > 0)) {
								for (; lineStep <= 1; lineStep += 0.1) {
									if (world instanceof ServerLevel _level) {
										_level.m_7654_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_,
														new Vec3((entityiterator.m_20185_() + lineStep * (entity.m_20185_() - entityiterator.m_20185_())),
																(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5
																		+ lineStep * (entity.m_20186_() + entity.m_20206_() * 0.5 - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5))),
																(entityiterator.m_20189_() + lineStep * (entity.m_20189_() - entityiterator.m_20189_()))),
														Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
														.m_81324_(),
												"particle waifu_of_god:smalllight ~ ~ ~ 0 0 0 0.01 1 force @a");
									}
								}
							}
							// Also draws a line toward any nearby mob that carries the first
							// counter. This check does not exclude the current mob itself, which
							// sorts first at distance zero.
							if ((entityiterator instanceof Mob) && (entityiterator.getPersistentData().m_128459_("loi_quang_terget") > 0)) {
								for (; lineStep <= 1; lineStep += 0.1) {
									if (world instanceof ServerLevel _level) {
										_level.m_7654_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_,
														new Vec3((entityiterator.m_20185_() + lineStep * (entity.m_20185_() - entityiterator.m_20185_())),
																(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5
																		+ lineStep * (entity.m_20186_() + entity.m_20206_() * 0.5 - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5))),
																(entityiterator.m_20189_() + lineStep * (entity.m_20189_() - entityiterator.m_20189_()))),
														Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
														.m_81324_(),
												"particle waifu_of_god:smalllight ~ ~ ~ 0 0 0 0.01 1 force @a");
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
