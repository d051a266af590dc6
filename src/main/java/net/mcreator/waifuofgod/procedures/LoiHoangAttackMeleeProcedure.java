/*
 * Runs one step of a five-way melee combo for a LightGodEntity. The synced DATA_type_attack value
 * (1 to 5) picks the sequence, and a "tick_normal" counter in the entity's persistent data goes up
 * by one on each call, so execute must be called again and again to move an attack forward. At
 * fixed counter values a sequence plays a sound and sweeps a box around x, y, z, hitting each
 * qualifying living entity with particles, a health cut, two damage calls and a set velocity. At
 * each sequence's last count the attack type goes back to 0, "no_dmg" is cleared,
 * "can_spec_attack" goes up by one, the animation is set to "empty", TeleLoiHoangProcedure runs
 * and the counter returns to 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps no state of its own. Everything that carries over between calls lives on the entity: the
 * synced attack type and the persistent-data keys "tick_normal", "no_dmg" and "can_spec_attack".
 */
public class LoiHoangAttackMeleeProcedure {
	/**
	 * x, y, z are the sound position and the centre of every sweep. They are read as given and
	 * never refreshed from the entity, so a mid-attack move (type 2 at count 26) does not move the
	 * sweep. Entities that are not a LightGodEntity read attack type 0, so no branch runs for
	 * them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		// Shared setup for attack types 1 to 5. It runs before the per-type counter increment
		// below, so it sees the counter value from the previous call.
		if ((entity instanceof LightGodEntity ? (((LightGodEntity) entity).m_20088_().m_135370_(LightGodEntity.DATA_type_attack)).intValue() : 0) >= 1
				&& (entity instanceof LightGodEntity ? (((LightGodEntity) entity).m_20088_().m_135370_(LightGodEntity.DATA_type_attack)).intValue() : 0) <= 5) {
			// Adds effect f_19591_ for 10 ticks at amplifier 5, with both boolean flags false, and
			// only when the level's m_5776_() is false. Because it is reapplied on every call, it
			// stays active while calls come at least every 10 ticks.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 5, (false), false));
			// Second effect, f_19597_ at amplifier 3, with the same 10-tick refresh pattern as
			// above.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, (false), false));
			// Because this check comes before the increment, it fires on the third call of an
			// attack: the counter goes 0 to 1, then 1 to 2, and on the third call it reads 2 here
			// before becoming 3. This assumes the counter starts at 0, which every end-of-attack
			// reset ensures.
			if (entity.getPersistentData().m_128459_("tick_normal") == 2) {
				TeleLoiHoangProcedure.execute(world, x, y, z, entity);
			}
		}
		// Type 1: three strikes at counts 9, 19 and 23, then it ends at 35.
		if ((entity instanceof LightGodEntity ? (((LightGodEntity) entity).m_20088_().m_135370_(LightGodEntity.DATA_type_attack)).intValue() : 0) == 1) {
			{
				// The counter is stored as a double and is raised before any test below, so the
				// first call of an attack already sees 1.
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			// Counts 1 to 3 each set "attack1", so the animation is set on three calls in a row
			// rather than once.
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("attack1");
			}
			// Exact equality, so each strike fires on one call only, and only if the counter
			// passes through that exact value.
			if (entity.getPersistentData().m_128459_("tick_normal") == 9 || entity.getPersistentData().m_128459_("tick_normal") == 19
					|| entity.getPersistentData().m_128459_("tick_normal") == 23) {
				// When the level's m_5776_() is false, the sound is sent with a null player
				// argument through m_5594_. Otherwise it is played locally through m_7785_ with
				// the same id, volume 1 and pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3"))), SoundSource.NEUTRAL,
								1, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3"))), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The box starts as a zero-size AABB at the centre and is inflated by 2.5 on every
				// side, giving a 5-block cube. For example, a centre of (10, 64, 10) covers 7.5 to
				// 12.5 on x and z and 61.5 to 66.5 on y. Results are sorted nearest first by
				// m_20238_ to the centre. Every match gets the same treatment, so the order only
				// changes the order in which hits are applied.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A candidate is skipped when any of "type", "boss" or "loi_thien_ve" reads
					// exactly 1; other values such as 2 still pass. The attacker is not excluded
					// by identity, only by these same keys.
					if (entityiterator instanceof LivingEntity && (entityiterator.getPersistentData().m_128459_("type") != 1)
							&& (entityiterator.getPersistentData().m_128459_("boss") != 1) && (entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1)) {
						if (world instanceof ServerLevel _level) {
							// Four custom particles are placed at the target's mid-height. The
							// horizontal spread is 0.25 + width × 0.35 and the vertical spread is
							// 0.25 + height × 0.35. A 0.6 × 1.8 target gets 0.46 and 0.88.
							_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entityiterator.m_20185_()),
									(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), 4, 0.25 + entityiterator.m_20205_() * 0.35,
									0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35, 0);
						}
						// Sets the value to m_21223_() minus 7.5% of m_21233_(). With 20 and 20
						// this gives 18.5. It is a separate call made before the damage calls, so
						// it happens no matter how those turn out. The -1 fallbacks cannot be
						// reached because the outer test already requires LivingEntity.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075));
						// First hit: 200 of the mod's "loi_kiep_damage" type, with no entity
						// attached to the source.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 200);
						// Second hit: 30 of the same damage type, this time with the attacker
						// passed as the source entity.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage"))), entity), 30);
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 0, 0, 0, 0);
						}
						// Passes to m_20256_ a vector made of the attacker's m_20154_() x and z,
						// with y set to 0. Type 1 scales it by 1, while the other types scale it
						// by 0.75.
						entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1, 0, entity.m_20154_().f_82481_ * 1));
					}
				}
			}
			// End of type 1. Resetting the attack type to 0 here means later calls skip every
			// branch until something sets a new type.
			if (entity.getPersistentData().m_128459_("tick_normal") == 35) {
				if (entity instanceof LightGodEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 0);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("no_dmg", _setval);
				}
				{
					// Goes up by one for each attack that reaches its final count; each of the
					// five end blocks does the same.
					double _setval = entity.getPersistentData().m_128459_("can_spec_attack") + 1;
					entity.getPersistentData().m_128347_("can_spec_attack", _setval);
				}
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("empty");
				// Runs with the same arguments as this call. This is the second call to it in an
				// attack; the first was at count 2.
				TeleLoiHoangProcedure.execute(world, x, y, z, entity);
				{
					// Clearing the counter last lets the next attack begin again at count 1 and
					// pass the count-2 check.
					double _setval = 0;
					entity.getPersistentData().m_128347_("tick_normal", _setval);
				}
			}
		}
		// Type 2: strikes at counts 16 and 26, then it ends at 40. The count-26 strike also moves
		// the attacker and adds extra effects first.
		if ((entity instanceof LightGodEntity ? (((LightGodEntity) entity).m_20088_().m_135370_(LightGodEntity.DATA_type_attack)).intValue() : 0) == 2) {
			{
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			// Same three-call animation window as type 1, with "attack2".
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("attack2");
			}
			// First type-2 strike. It uses sound "thien_con_1" and the 0.75 velocity factor.
			if (entity.getPersistentData().m_128459_("tick_normal") == 16) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1"))), SoundSource.NEUTRAL,
								1, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1"))), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && (entityiterator.getPersistentData().m_128459_("type") != 1)
							&& (entityiterator.getPersistentData().m_128459_("boss") != 1) && (entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1)) {
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entityiterator.m_20185_()),
									(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), 4, 0.25 + entityiterator.m_20205_() * 0.35,
									0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35, 0);
						}
						// Same 7.5% cut as type 1. A target with m_21233_() of 40 loses 3 before
						// the two damage calls.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 200);
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage"))), entity), 30);
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 0, 0, 0, 0);
						}
						// Factor 0.75: a view vector with x 1 and z 0 gives a velocity of (0.75,
						// 0, 0).
						entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.75, 0, entity.m_20154_().f_82481_ * 0.75));
					}
				}
			}
			// Second type-2 strike. It first relocates the attacker when it is a Mob with a
			// non-null m_5448_(), then adds particles and two sounds, then sweeps. The sweep still
			// centres on the x, y, z passed in, not on the new position.
			if (entity.getPersistentData().m_128459_("tick_normal") == 26) {
				// m_5448_() is read again for each coordinate. Only this first read is checked for
				// null, so the coordinates rely on it not changing between reads on this call.
				if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
					entity.m_6021_((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_());
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_(),
								entity.m_146908_(), entity.m_146909_());
				}
				// 25 SMALLLIGHT particles one block above the centre, with spread 1 on each axis
				// and speed 0.02.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), x, (y + 1), z, 25, 1, 1, 1, 0.02);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty"))), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty"))), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// "thien_con_2" is heard only at this strike; every other strike in this file uses
				// "thien_con_1" or "thien_con_3".
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_2"))), SoundSource.NEUTRAL,
								1, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_2"))), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Same 5-block sweep as the other strikes, centred on the original x, y, z.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && (entityiterator.getPersistentData().m_128459_("type") != 1)
							&& (entityiterator.getPersistentData().m_128459_("boss") != 1) && (entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1)) {
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entityiterator.m_20185_()),
									(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), 4, 0.25 + entityiterator.m_20205_() * 0.35,
									0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35, 0);
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 200);
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage"))), entity), 30);
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 0, 0, 0, 0);
						}
						entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.75, 0, entity.m_20154_().f_82481_ * 0.75));
					}
				}
			}
			// End of type 2, with the same reset order as the other types.
			if (entity.getPersistentData().m_128459_("tick_normal") == 40) {
				if (entity instanceof LightGodEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 0);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("no_dmg", _setval);
				}
				{
					double _setval = entity.getPersistentData().m_128459_("can_spec_attack") + 1;
					entity.getPersistentData().m_128347_("can_spec_attack", _setval);
				}
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("empty");
				TeleLoiHoangProcedure.execute(world, x, y, z, entity);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("tick_normal", _setval);
				}
			}
		}
		// Type 3: a single strike at count 14, then it ends at 29.
		if ((entity instanceof LightGodEntity ? (((LightGodEntity) entity).m_20088_().m_135370_(LightGodEntity.DATA_type_attack)).intValue() : 0) == 3) {
			{
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			// Same three-call animation window, with "attack3".
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("attack3");
			}
			// Only type-3 strike, with sound "thien_con_3" and the 0.75 velocity factor.
			if (entity.getPersistentData().m_128459_("tick_normal") == 14) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3"))), SoundSource.NEUTRAL,
								1, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3"))), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && (entityiterator.getPersistentData().m_128459_("type") != 1)
							&& (entityiterator.getPersistentData().m_128459_("boss") != 1) && (entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1)) {
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entityiterator.m_20185_()),
									(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), 4, 0.25 + entityiterator.m_20205_() * 0.35,
									0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35, 0);
						}
						// Same 7.5% cut and damage pair as the earlier strikes.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 200);
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage"))), entity), 30);
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 0, 0, 0, 0);
						}
						entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.75, 0, entity.m_20154_().f_82481_ * 0.75));
					}
				}
			}
			// End of type 3, after 29 calls. This is the second-shortest sequence, after type 4.
			if (entity.getPersistentData().m_128459_("tick_normal") == 29) {
				if (entity instanceof LightGodEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 0);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("no_dmg", _setval);
				}
				{
					double _setval = entity.getPersistentData().m_128459_("can_spec_attack") + 1;
					entity.getPersistentData().m_128347_("can_spec_attack", _setval);
				}
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("empty");
				TeleLoiHoangProcedure.execute(world, x, y, z, entity);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("tick_normal", _setval);
				}
			}
		}
		// Type 4: a single strike at count 16, then it ends at 28, the shortest of the five.
		if ((entity instanceof LightGodEntity ? (((LightGodEntity) entity).m_20088_().m_135370_(LightGodEntity.DATA_type_attack)).intValue() : 0) == 4) {
			{
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			// Same three-call animation window, with "attack4".
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("attack4");
			}
			// Only type-4 strike. Its timing and effects match the first type-2 strike, except for
			// the sound id.
			if (entity.getPersistentData().m_128459_("tick_normal") == 16) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3"))), SoundSource.NEUTRAL,
								1, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3"))), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && (entityiterator.getPersistentData().m_128459_("type") != 1)
							&& (entityiterator.getPersistentData().m_128459_("boss") != 1) && (entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1)) {
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entityiterator.m_20185_()),
									(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), 4, 0.25 + entityiterator.m_20205_() * 0.35,
									0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35, 0);
						}
						// Same 7.5% cut before the damage pair.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 200);
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage"))), entity), 30);
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 0, 0, 0, 0);
						}
						entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.75, 0, entity.m_20154_().f_82481_ * 0.75));
					}
				}
			}
			// End of type 4 at count 28, with the same reset order.
			if (entity.getPersistentData().m_128459_("tick_normal") == 28) {
				if (entity instanceof LightGodEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 0);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("no_dmg", _setval);
				}
				{
					double _setval = entity.getPersistentData().m_128459_("can_spec_attack") + 1;
					entity.getPersistentData().m_128347_("can_spec_attack", _setval);
				}
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("empty");
				TeleLoiHoangProcedure.execute(world, x, y, z, entity);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("tick_normal", _setval);
				}
			}
		}
		// Type 5: strikes at counts 8 and 17, a self-heal from count 19 on, a stronger strike at
		// 28, then it ends at 41.
		if ((entity instanceof LightGodEntity ? (((LightGodEntity) entity).m_20088_().m_135370_(LightGodEntity.DATA_type_attack)).intValue() : 0) == 5) {
			{
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			// Same three-call animation window, with "attack5".
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("attack5");
			}
			// Two light strikes with the standard 7.5% cut and 0.75 factor.
			if (entity.getPersistentData().m_128459_("tick_normal") == 8 || entity.getPersistentData().m_128459_("tick_normal") == 17) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3"))), SoundSource.NEUTRAL,
								1, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3"))), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && (entityiterator.getPersistentData().m_128459_("type") != 1)
							&& (entityiterator.getPersistentData().m_128459_("boss") != 1) && (entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1)) {
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entityiterator.m_20185_()),
									(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), 4, 0.25 + entityiterator.m_20205_() * 0.35,
									0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35, 0);
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 200);
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
								new ResourceLocation("waifu_of_god:loi_kiep_damage"))), entity), 30);
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 0, 0, 0, 0);
						}
						entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.75, 0, entity.m_20154_().f_82481_ * 0.75));
					}
				}
			}
			// This block runs on every call from count 19 through 41. That is 23 calls, since the
			// end check below comes after it in the same call.
			if (entity.getPersistentData().m_128459_("tick_normal") >= 19) {
				// Heals only while the attacker's m_21223_() is above 0 and below m_21233_(). Each
				// call passes m_21223_() + 10 to m_21153_, with no cap in this code. At 95 of 100
				// it passes 105.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 10));
				}
				// Nested inside the count-19 branch, so this heavier strike fires once, at count
				// 28.
				if (entity.getPersistentData().m_128459_("tick_normal") == 28) {
					if (world instanceof ServerLevel _level) {
						// Eight f_123796_ particles at the attacker's own position rather than at
						// x, y, z, with spread 0.2 and speed 0.
						_level.m_8767_(ParticleTypes.f_123796_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 8, 0.2, 0.2, 0.2, 0);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3"))), SoundSource.NEUTRAL,
									1, 1);
						} else {
							_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3"))), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity && (entityiterator.getPersistentData().m_128459_("type") != 1)
								&& (entityiterator.getPersistentData().m_128459_("boss") != 1) && (entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1)) {
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entityiterator.m_20185_()),
										(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), 4, 0.25 + entityiterator.m_20205_() * 0.35,
										0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35, 0);
							}
							// 10% instead of 7.5%: with m_21233_() of 20 and m_21223_() of 20 the
							// result is 18 rather than 18.5.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
							// Same 200-then-30 damage pair as every other strike; only the
							// percentage cut above is stronger.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
									new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 200);
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
									new ResourceLocation("waifu_of_god:loi_kiep_damage"))), entity), 30);
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 0, 0, 0, 0);
							}
							// Same 0.75 horizontal factor from the attacker's m_20154_() as the
							// other non-type-1 strikes.
							entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.75, 0, entity.m_20154_().f_82481_ * 0.75));
						}
					}
				}
			}
			// End of type 5. The heal above has already run on this final call, because the
			// count-19 block is checked first.
			if (entity.getPersistentData().m_128459_("tick_normal") == 41) {
				if (entity instanceof LightGodEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 0);
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("no_dmg", _setval);
				}
				{
					// Same "can_spec_attack" bump as the other four end blocks.
					double _setval = entity.getPersistentData().m_128459_("can_spec_attack") + 1;
					entity.getPersistentData().m_128347_("can_spec_attack", _setval);
				}
				if (entity instanceof LightGodEntity animatable)
					animatable.setAnimation("empty");
				// As in the other end blocks, runs before the counter is cleared, so it sees
				// "tick_normal" still at 41.
				TeleLoiHoangProcedure.execute(world, x, y, z, entity);
				{
					// Reset last, so a new attack of any type starts cleanly from count 1.
					double _setval = 0;
					entity.getPersistentData().m_128347_("tick_normal", _setval);
				}
			}
		}
	}
}
