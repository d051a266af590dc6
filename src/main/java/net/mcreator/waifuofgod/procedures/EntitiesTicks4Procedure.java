/*
 * Advances several timed attack effects on living entities, once per entity tick, using counters
 * that other code starts by writing values into the entity's persistent data. Each block reads its
 * counter, moves it one step, applies the particles, effects, damage, health change or
 * repositioning for that step, and writes 0 back when the end value is reached. These
 * persistent-data keys are the only state shared between this handler and the code that starts the
 * effects. Entities whose "type" value is 1 are skipped by most blocks and are left out of the
 * area damage.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.Lightgodphase2Entity;
import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation lets Forge register the static handler below on its event bus, so no instance of
 * this class is needed.
 */
@Mod.EventBusSubscriber
public class EntitiesTicks4Procedure {
	/**
	 * Invoked for every living entity on each tick. It passes the entity, its level from m_9236_,
	 * and its m_20185_, m_20186_ and m_20189_ values as (x, y, z), which later serve as the centre
	 * for two of the area searches.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Overload without an event for direct callers; the event argument is never read, so both
	 * paths behave alike.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Every counter block runs once per call, so calling this more than once per tick for the same
	 * entity advances each effect faster.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// i1 is declared once per call rather than per player, which is why the chain line below
		// is drawn only once.
		double x1_scythe = 0;
		double y1_scythe = 0;
		double z1_scythe = 0;
		double random = 0;
		double i1 = 0;
		// Scythe sweep, for Mob entities only. Other code starts it by setting scythe_attack to 1.
		// Each tick raises the counter by 1 and dis_scythe by 0.5, so the sweep is active while
		// the counter runs from 2 to 20, that is 19 ticks, with dis_scythe going from 0.5 to 9.5.
		if (entity instanceof Mob && (entity.getPersistentData().m_128459_("scythe_attack")) >= 1) {
			entity.getPersistentData().m_128347_("scythe_attack", (entity.getPersistentData().m_128459_("scythe_attack") + 1));
			entity.getPersistentData().m_128347_("dis_scythe", (entity.getPersistentData().m_128459_("dis_scythe") + 0.5));
			if (entity.getPersistentData().m_128459_("scythe_attack") <= 20) {
				// The sweep point is target plus direction times distance on each axis. For
				// example, x_scythe_target 10, x_scythe_attack 1 and dis_scythe 2.5 give x1_scythe
				// 12.5.
				x1_scythe = (entity.getPersistentData().m_128459_("x_scythe_target") + entity.getPersistentData().m_128459_("x_scythe_attack") * entity.getPersistentData().m_128459_("dis_scythe"));
				y1_scythe = (entity.getPersistentData().m_128459_("y_scythe_target") + entity.getPersistentData().m_128459_("y_scythe_attack") * entity.getPersistentData().m_128459_("dis_scythe"));
				z1_scythe = (entity.getPersistentData().m_128459_("z_scythe_target") + entity.getPersistentData().m_128459_("z_scythe_attack") * entity.getPersistentData().m_128459_("dis_scythe"));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), x1_scythe, y1_scythe, z1_scythe, 5, 0.5, 0.5, 0.5, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x1_scythe, y1_scythe, z1_scythe, 5, 0.25, 0.25, 0.25, 0);
				{
					Vec3 _center = new Vec3(x1_scythe, y1_scythe, z1_scythe);
					// Entities around the moving point, ordered by m_20238_ to the point. The list
					// is rebuilt every tick, so a mob that stays near the path can be hit on
					// several ticks.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Any Mob not marked type 1 takes 25 damage, and nothing here excludes the
						// attacking entity itself.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 25);
						}
					}
				}
			}
			// The counter is checked again after the step, so the tick that reaches 21 only
			// resets. dis_scythe must return to 0 as well, or the next sweep would start 10 blocks
			// out along the direction.
			if (entity.getPersistentData().m_128459_("scythe_attack") > 20) {
				entity.getPersistentData().m_128347_("scythe_attack", 0);
				entity.getPersistentData().m_128347_("dis_scythe", 0);
			}
		}
		// Drain while phi_kiem_target is at least 1. Nothing here lowers that key, so this repeats
		// every tick until other code clears it. The search uses the (x, y, z) passed in, with
		// radius 4.
		if (entity instanceof LivingEntity && !(entity.getPersistentData().m_128459_("type") == 1) && (entity.getPersistentData().m_128459_("phi_kiem_target")) >= 1) {
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The drain runs once for each LilithEntity in range whose block_shield is at
					// least 10, so two such entities double the per-tick effect.
					if (entityiterator instanceof LilithEntity && (entityiterator.getPersistentData().m_128459_("block_shield")) >= 10) {
						// The Lilith gains only when it lacks ANTI_REGEN and its antiregen value
						// is 0. Its m_21223_ rises by 0.25% of m_21233_; with m_21233_ 2000 that
						// is 5 per tick.
						if (!(entityiterator instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(WaifuOfGodModMobEffects.ANTI_REGEN.get()))
								&& (entityiterator.getPersistentData().m_128459_("antiregen") == 0 && entityiterator instanceof LivingEntity _entity))
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.0025));
						// The draining entity loses the same fraction of its own m_21233_ whether
						// or not the Lilith gained.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.0025));
						// Passes the Blocks.f_50016_ default state and the vector (0.25, 0.05,
						// 0.25) to m_7601_, then calls m_21219_, before the effects are reapplied.
						entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21219_();
						// Each of the four effects lasts 13 ticks at amplifier 10 and is hidden
						// (ambient and visible both false). Re-adding it each tick keeps it
						// running while the drain lasts. Effects are added only where m_5776_ on
						// the entity's level is false.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 13, 10, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 13, 10, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 13, 10, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 13, 10, false, false));
					}
				}
			}
		}
		// The remaining blocks share this guard: living entities whose type is not 1.
		if (entity instanceof LivingEntity && !(entity.getPersistentData().m_128459_("type") == 1)) {
			// Lightning fist, started by setting thien_loi_quyen to 1. The counter runs from 2 to
			// 15, so the hits last 14 ticks and the final one also spawns an entity and resets.
			if ((entity.getPersistentData().m_128459_("thien_loi_quyen")) >= 1) {
				entity.getPersistentData().m_128347_("thien_loi_quyen", (entity.getPersistentData().m_128459_("thien_loi_quyen") + 1));
				// The particle count scales with m_20206_ and the spread with m_20205_. For
				// example, m_20206_ 1.8 gives (int) 3.6 = 3 particles per call.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(),
							(int) (2 * entity.m_20206_() * 1), 0.25 + entity.m_20205_() * 0.5, 0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.02);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), (int) (2 * entity.m_20206_() * 1.5), 0.25 + entity.m_20205_() * 0.5,
							0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.02);
				// The two short effects last 14 ticks at amplifier 3 and are refreshed every tick.
				// ANTI_REGEN lasts 300 ticks, so it stays on for about 15 seconds after the last
				// hit.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 14, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 14, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 300, 1, false, false));
				// 30 damage per tick, using the mod's own damage type looked up by the key
				// waifu_of_god:loi_than_damage in the damage-type registry.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))),
						30);
				// On top of the damage, m_21223_ drops by 1% of m_21233_ each tick; with m_21233_
				// 500 that is 5.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.01));
				// At 15 the counter resets first, so the spawn below happens once per activation.
				if (entity.getPersistentData().m_128459_("thien_loi_quyen") >= 15) {
					entity.getPersistentData().m_128347_("thien_loi_quyen", 0);
					if (world instanceof ServerLevel _level) {
						// Spawns an EntityType.f_20465_ at the entity's block position and gives
						// it a random yaw from 0 to 360.
						Entity entityToSpawn = ((EntityType<?>) (EntityType.f_20465_)).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 0), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
			}
			// Countdown rather than count-up. A start value of 3 applies the effects on the ticks
			// that leave 2 and 1, then stops at 0.
			if ((entity.getPersistentData().m_128459_("am_duong_effect")) > 0) {
				entity.getPersistentData().m_128347_("am_duong_effect", (entity.getPersistentData().m_128459_("am_duong_effect") - 1));
				if ((entity.getPersistentData().m_128459_("am_duong_effect")) >= 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 33, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 33, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 33, 3, false, false));
				}
			}
			// Two-stage attack sharing one counter. Stage one covers the incremented values 2 to
			// 15, and stage two covers 17 to 60. A value of 16 falls in neither range, so that
			// tick only increments.
			if ((entity.getPersistentData().m_128459_("thien_con_attack")) >= 1) {
				entity.getPersistentData().m_128347_("thien_con_attack", (entity.getPersistentData().m_128459_("thien_con_attack") + 1));
				if (entity.getPersistentData().m_128459_("thien_con_attack") < 16) {
					// Only on counter values 2 and 3 is the entity moved toward each Player within
					// 4 blocks.
					if (entity.getPersistentData().m_128459_("thien_con_attack") < 4) {
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Player) {
									{
										Entity _ent = entity;
										// The entity is placed at its own position offset by the
										// player's m_20154_ x and z, plus 0.001. For example, an
										// entity at x 5 with a player vector x of 0.6 moves to
										// 5.601. With several players, each one moves it in turn,
										// nearest first.
										_ent.m_6021_((entity.m_20185_() + (entityiterator.m_20154_()).f_82479_ + 0.001), entity.m_20186_(), (entity.m_20189_() + (entityiterator.m_20154_()).f_82481_ + 0.001));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + (entityiterator.m_20154_()).f_82479_ + 0.001), entity.m_20186_(), (entity.m_20189_() + (entityiterator.m_20154_()).f_82481_ + 0.001), _ent.m_146908_(), _ent.m_146909_());
									}
								}
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), (int) (2 * entity.m_20206_() * 1), 0.25 + entity.m_20205_() * 0.5,
								0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.02);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), (int) (2 * entity.m_20206_() * 1), 0.25 + entity.m_20205_() * 0.5, 0.25 + entity.m_20206_() * 0.5,
								0.25 + entity.m_20205_() * 0.5, 0.02);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 14, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 14, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 300, 1, false, false));
					// Each stage-one tick deals 60 damage of type DamageTypes.f_268433_. Because
					// the reset comes at 4, a start at 1 gives three such ticks (2, 3, 4).
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 60);
					// Final burst. A start value from 3 to 14 reaches 4 or more on its first tick,
					// so it bursts at once. m_21223_ then drops by 25% of m_21233_, and the
					// counter is zeroed, ending the attack before stage two.
					if (entity.getPersistentData().m_128459_("thien_con_attack") >= 4) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.25));
						entity.getPersistentData().m_128347_("thien_con_attack", 0);
						// The server broadcasts the explosion sound through m_5594_, and the
						// client plays it locally through m_7785_.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
						{
							Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_());
							// Mobs not marked type 1 within 2.5 of the entity's mid-height take 60
							// damage and 300 ticks of ANTI_REGEN.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 60);
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 300, 1, false, false));
								}
							}
						}
					}
				}
				// Stage two is entered only when other code sets the counter to 16 or more,
				// because stage one always resets at 4.
				if (entity.getPersistentData().m_128459_("thien_con_attack") > 16 && entity.getPersistentData().m_128459_("thien_con_attack") <= 60) {
					// At 21 the destination is taken from each Player within 15 blocks. The values
					// are overwritten in distance order, so the farthest player's values win. The
					// destination's y stays the entity's own current y.
					if (entity.getPersistentData().m_128459_("thien_con_attack") == 21) {
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Player) {
									// The destination is that player's x_thien_long_ulti plus six
									// times x_dis_thien_long_ulti. For example, 100 + 1.5 × 6 =
									// 109.
									entity.getPersistentData().m_128347_("x_thien_con_attack",
											(entityiterator.getPersistentData().m_128459_("x_thien_long_ulti") + entityiterator.getPersistentData().m_128459_("x_dis_thien_long_ulti") * 6));
									entity.getPersistentData().m_128347_("y_thien_con_attack", entity.m_20186_());
									entity.getPersistentData().m_128347_("z_thien_con_attack",
											(entityiterator.getPersistentData().m_128459_("z_thien_long_ulti") + entityiterator.getPersistentData().m_128459_("z_dis_thien_long_ulti") * 6));
								}
							}
						}
					}
					// From 22 on, the entity is pinned to the stored point each tick, and
					// ServerPlayers also get a connection teleport so their client matches.
					if (entity.getPersistentData().m_128459_("thien_con_attack") > 21) {
						{
							Entity _ent = entity;
							_ent.m_6021_((entity.getPersistentData().m_128459_("x_thien_con_attack")), (entity.getPersistentData().m_128459_("y_thien_con_attack")), (entity.getPersistentData().m_128459_("z_thien_con_attack")));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_thien_con_attack")), (entity.getPersistentData().m_128459_("y_thien_con_attack")), (entity.getPersistentData().m_128459_("z_thien_con_attack")), _ent.m_146908_(), _ent.m_146909_());
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), (int) (2 * entity.m_20206_() * 1), 0.25 + entity.m_20205_() * 0.5,
									0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.02);
					}
					// The reset at 55 means the pinning runs for counter values 22 to 55, which is
					// 34 ticks, and the upper bound of 60 is never reached.
					if (entity.getPersistentData().m_128459_("thien_con_attack") >= 55) {
						entity.getPersistentData().m_128347_("thien_con_attack", 0);
					}
				}
			}
			// While thien_loi_chain is exactly 1, the entity is held at the stored chain
			// coordinates every tick. This block never clears the key.
			if (entity.getPersistentData().m_128459_("thien_loi_chain") == 1) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_thien_loi_chain")), (entity.getPersistentData().m_128459_("y_thien_loi_chain")), (entity.getPersistentData().m_128459_("z_thien_loi_chain")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_thien_loi_chain")), (entity.getPersistentData().m_128459_("y_thien_loi_chain")), (entity.getPersistentData().m_128459_("z_thien_loi_chain")), _ent.m_146908_(),
								_ent.m_146909_());
				}
			}
			// One-shot chain strike. It runs on the tick chain_target is 1 and clears the key at
			// the end, even when no player was found.
			if (entity.getPersistentData().m_128459_("chain_target") == 1) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The 4999.5 radius reaches any player within about 5000 blocks on each axis
					// whose chunk the level can query.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4999.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player) {
							// i1 is not reset here, so the particle line is only drawn for the first player found
							for (; i1 <= 1; i1 += 0.01) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), (entity.m_20185_() + i1 * (entityiterator.m_20185_() - entity.m_20185_())),
											(entity.m_20186_() + entity.m_20206_() * 0.5 + i1 * (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5 - (entity.m_20186_() + entity.m_20206_() * 0.5))),
											(entity.m_20189_() + i1 * (entityiterator.m_20189_() - entity.m_20189_())), 1, 0, 0, 0, 0);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 5, 0.25, 0.35, 0.25, 0);
							// Players whose f_36078_ is above 1000 and at most 999990000 get
							// m_6749_ called with ten times the entity's m_21233_, cast to int.
							if ((entityiterator instanceof Player _plr ? _plr.f_36078_ : 0) > 1000 && (entityiterator instanceof Player _plr ? _plr.f_36078_ : 0) <= 999990000
									&& entityiterator instanceof Player _player)
								_player.m_6749_((int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 10));
							// Bosses lose a type-dependent share of m_21233_: 15% for
							// LilithEntity, 5% for LightGodEntity and 1% for Lightgodphase2Entity.
							// Other bosses lose nothing here but still take the 50 damage.
							// Everything runs once per player found.
							if (entity.getPersistentData().m_128459_("boss") == 1) {
								if (entity instanceof LilithEntity && entity instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.15));
								if (entity instanceof LightGodEntity && entity instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.05));
								if (entity instanceof Lightgodphase2Entity && entity instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.01));
								entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 50);
							} else {
								// Non-boss entities always lose 15% of m_21233_ plus 50 damage for
								// each player found. With m_21233_ 200 and two players, that
								// removes 60 plus two hits.
								if (entity instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.15));
								entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 50);
							}
						}
					}
				}
				entity.getPersistentData().m_128347_("chain_target", 0);
			}
			// Lightning cage, started at 1. The counter runs from 2 to 60, refreshing short
			// 11-tick effects and particles every tick.
			if ((entity.getPersistentData().m_128459_("loi_cau_target")) >= 1) {
				entity.getPersistentData().m_128347_("loi_cau_target", (entity.getPersistentData().m_128459_("loi_cau_target") + 1));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 11, 5, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 11, 5, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 11, 5, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 11, 1, false, false));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), (int) (1 * entity.m_20206_() * 2), 0.25 + entity.m_20205_() * 0.5,
							0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.05);
				// Every 25th count, which is 25 and 50 within the 2 to 60 range, spawns an
				// EntityType.f_20465_, deals 50 damage of type waifu_of_god:loi_kiep_damage, and
				// lowers m_21223_ by 10% of m_21233_.
				if (entity.getPersistentData().m_128459_("loi_cau_target") % 25 == 0) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ((EntityType<?>) (EntityType.f_20465_)).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 0), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))),
							50);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.1));
				}
				// A reset at 60 gives 59 ticks per activation and exactly two strikes.
				if (entity.getPersistentData().m_128459_("loi_cau_target") >= 60) {
					entity.getPersistentData().m_128347_("loi_cau_target", 0);
				}
			}
		}
	}
}
