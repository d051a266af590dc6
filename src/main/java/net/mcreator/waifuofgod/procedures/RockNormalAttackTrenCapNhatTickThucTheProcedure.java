/*
 * Runs once per tick for the rock attack entity, holding it fixed at its stored spawn point and
 * facing, and driving a timed attack from counters in its persistent data. A "live" value above
 * zero keeps "accept_magic" topped up, and once "live" runs out the entity is discarded a few
 * ticks later. While active, it slows nearby mobs each tick, and a "rock" tick counter schedules
 * the rest. It plays an opening animation, then deals damage for a window of ticks, then ends with
 * a particle burst. Mobs whose own "type" is 1 are exempt, and this entity tags itself with type 1
 * each tick.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.RockNormalAttackEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RockNormalAttackTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double yaw = 0;
		double pitch = 0;
		double theta = 0;
		double delta = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		// Yaw comes from the entity's synced data field and pitch is forced to 0. Reading the
		// field needs the RockNormalAttackEntity cast, so any other entity gets yaw 0.
		entity.m_146922_((entity instanceof RockNormalAttackEntity _datEntL0 ? _datEntL0.m_20088_().m_135370_(RockNormalAttackEntity.DATA_yaw) : 0) / 1f);
		entity.m_146926_(0 / 1f);
		entity.m_5618_(entity.m_146908_());
		entity.m_5616_(entity.m_146908_());
		// Copying the new angles into the previous-tick and body/head fields stops rendering from
		// interpolating between the old and new facing.
		entity.f_19859_ = entity.m_146908_();
		entity.f_19860_ = entity.m_146909_();
		if (entity instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
		{
			Entity _ent = entity;
			// Teleports to the x1/y1/z1 values in persistent data every tick, so the entity cannot
			// drift or be pushed. If those keys were never written the getter returns 0 and the
			// entity is moved to 0,0,0.
			_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
		}
		entity.getPersistentData().m_128347_("canh_gioi", 11);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 1, 2, 1, 0.01);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Marks this entity as type 1. Every mob filter below skips type 1, so other entities
		// tagged the same way are never hit.
		entity.getPersistentData().m_128347_("type", 1);
		// While "live" is positive the value is reset to 3 every tick, and the decrement below
		// leaves 2.5, which keeps the attack running.
		if (entity.getPersistentData().m_128459_("live") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			// After "live" drops to 0 the value falls 2.5, 2.0, 1.5, then 1.0, so the entity is
			// discarded on the third tick without "live". If it was never set, the outer check
			// fails and nothing below runs.
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box is grown by 2 on each side of the entity's position, a 4-block cube,
					// and hits are sorted nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							// Being held in air with a 0.25, 0.05, 0.25 multiplier cuts the mob's
							// movement, mostly vertical, for this tick. The three 10-tick effects
							// are reapplied every tick, so they last only while the mob stays in
							// range.
							entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 11, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 11, false, false));
						}
					}
				}
				// "rock" counts the active ticks and sets the schedule: the animation is set on
				// ticks 1–3, damage falls on ticks 45–64, and the entity ends at 83.
				entity.getPersistentData().m_128347_("rock", (entity.getPersistentData().m_128459_("rock") + 1));
				if (entity.getPersistentData().m_128459_("rock") <= 3) {
					if (entity instanceof RockNormalAttackEntity)
						((RockNormalAttackEntity) entity).setAnimation("1");
				}
				if (entity.getPersistentData().m_128459_("rock") >= 45 && entity.getPersistentData().m_128459_("rock") <= 64) {
					// The explosion particles and sound happen only on the first tick of the
					// damage window. The server plays the sound for nearby players, and a client
					// plays it only locally.
					if (entity.getPersistentData().m_128459_("rock") == 45) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123812_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 1, 1, 1, 0.01);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 3, 1);
							} else {
								_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 3, 1, false);
							}
						}
					}
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025)));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 40);
							}
						}
					}
				}
				// At 83 ticks the entity is removed and a particle command runs at its position.
				// The command source is set to suppress output, so nothing is echoed.
				if (entity.getPersistentData().m_128459_("rock") >= 83) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					if (world instanceof ServerLevel _origin)
						_origin.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), Vec2.f_82462_, _origin, 4, "", Component.m_237113_(""), _origin.m_7654_(), null).m_81324_(),
								"particle waifu_of_god:fire_yellow ~ ~ ~ 3 2 3 0.05 50 force @a");
				}
			}
		}
	}
}
