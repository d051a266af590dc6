/*
 * Runs once per tick for one spell entity and drives a timed sequence from a counter it keeps in
 * the entity's synced data. Each call pins the entity at its stored x1/y1/z1 point and faces it
 * along its synced yaw. It then finds the one mob whose UUID matches the "uuid_target" tag and
 * holds that mob at the point until tick 48. On ticks 49 to 51 it drains and damages that mob.
 * Sounds, an animation and a particle command fire at set ticks, and the entity removes itself at
 * tick 70 or when its "live" refresh stops.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuKhongDayAiEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HuKhongDayAiTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi2 = 0;
		double z1 = 0;
		double x1 = 0;
		// Rewritten every tick; a "type" of 1 is what the target search below skips, so this
		// entity never picks itself or others tagged the same way.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		// Clears every effect on the entity each tick, so none persists between calls.
		if (entity instanceof LivingEntity _livingEntity0)
			_livingEntity0.m_21219_();
		{
			Entity _ent = entity;
			// Yaw comes from the synced DATA_yaw value (0 if the entity is another class) and
			// pitch is forced to 0.
			_ent.m_146922_(entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_yaw) : 0);
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			// The previous-tick rotations, and body and head yaw below, are set to the same values
			// so the renderer has no turn to interpolate.
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		{
			Entity _ent = entity;
			// Pins the entity to the stored anchor every tick; unset tags read as 0. Players are
			// moved through their network connection instead.
			_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
		}
		// The counter is incremented before any tick check below, so the first call already sees
		// tick 1.
		if (entity instanceof HuKhongDayAiEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(HuKhongDayAiEntity.DATA_tick, (entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) + 1);
		if (entity instanceof HuKhongDayAiEntity _animatable) {
			_animatable.setTexture("hu_khong_day_ai");
		}
		{
			Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			// Collects all entities within 150 blocks of the anchor, sorted nearest first by
			// squared distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only a Mob not tagged "type" 1 whose string UUID equals "uuid_target" is
				// affected; every other entity in range is ignored.
				if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
					if (entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("uuid_target"))) {
						// Server only: count is (int)(4 × height), spread 0.25 + 0.5 × size per
						// axis; a 2-block-tall mob gets 8 particles with a vertical spread of
						// 1.25.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()),
									(int) (2 * entityiterator.m_20206_() * 2), (0.25 + 0.5 * entityiterator.m_20205_()), (0.25 + 0.5 * entityiterator.m_20206_()), (0.25 + 0.5 * entityiterator.m_20205_()), 0);
						// Through tick 48 the target is held at the anchor point.
						if ((entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) < 49) {
							{
								Entity _ent = entityiterator;
								// Lowering by half its height centres the target on y1; for a
								// 2-block-tall mob, y = y1 − 1.
								_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1") - entityiterator.m_20206_() * 0.5, entity.getPersistentData().m_128459_("z1"));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1") - entityiterator.m_20206_() * 0.5, entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(),
											_ent.m_146909_());
							}
						}
						// The damage window spans three ticks (49, 50, 51), so each branch below
						// runs three times.
						if ((entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) >= 49 && (entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) <= 51) {
							{
								MobEffectInstance _mobEffect = new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 60, 1, false, false);
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(_mobEffect);
							}
							// Both tags are overwritten each tick of the window rather than added
							// to.
							entityiterator.getPersistentData().m_128347_("thanh_khi", 3);
							entityiterator.getPersistentData().m_128347_("antiregen", 3000);
							// "canh_gioi" decides the branch: at or below 10 only a tag is set, 11
							// to 14 cap at 5%, above 14 cap at 25%.
							if (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 10) {
								entityiterator.getPersistentData().m_128347_("hu_khong_day_ai", 300);
							} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 14) {
								// Health above 5% of max is cut to 5%, then 2.5% of max is taken
								// off; with max 100 and health 80 this leaves 5 then 2.5 before
								// the hit.
								if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0.05 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) (0.05 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_(
											(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.025 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
								// The damage type is looked up by its registry key in the world's
								// registry access; 300 damage is applied after the health cut.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))), 300);
							} else {
								// Same steps with a 25% cap: max 200 and health 200 becomes 50,
								// then 45, before 500 damage.
								if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0.25 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) (0.25 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_(
											(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.025 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))), 500);
							}
						}
					}
				}
			}
		}
		// Ticks 2 to 5 set animation "1" and play the spell sound on each of those four ticks.
		if ((entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) >= 2 && (entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) <= 5) {
			if (entity instanceof HuKhongDayAiEntity) {
				((HuKhongDayAiEntity) entity).setAnimation("1");
			}
			if (world instanceof Level _level) {
				// The server broadcasts the sound to nearby players; a client level plays it only
				// locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 0.5f, 1f);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 0.5f, 1f, false);
				}
			}
		}
		// Ticks 49 to 53 run a particle command at permission level 4 with output suppressed. The
		// spread is size1 on each axis and the count is 15 × size1 with speed 0.1, so size1 = 2
		// gives "2 2 2 0.1 30". The "~" coordinates resolve to the command source, which is placed
		// at this entity.
		if ((entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) >= 49 && (entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) <= 53) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle waifu_of_god:smallgod ~ ~ ~ " + new DecimalFormat("##").format((Math.round(entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_size1) : 0))) + " " + new DecimalFormat("##").format((Math.round(entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_size1) : 0))) + " "
								+ new DecimalFormat("##").format((Math.round(entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_size1) : 0))) + " 0.1 " + new DecimalFormat("##").format((Math.round(15 * (entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_size1) : 0))))
								+ " force @a"));
		}
		// Tick 46 plays a cue three ticks before the damage window opens.
		if ((entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) == 46) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.MASTER, 8, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.MASTER, 8, 1, false);
				}
			}
		}
		// Tick 49, the first damage tick, adds an explosion sound and a glass-break sound.
		if ((entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) == 49) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.MASTER, 10, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.MASTER, 10, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.AMBIENT, 6, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.AMBIENT, 6, 1, false);
				}
			}
		}
		// The spell sound repeats at ticks 25 and 49.
		if ((entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) == 49 || (entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) == 25) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 0.5f, 1f);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 0.5f, 1f, false);
				}
			}
		}
		// Removal is done only on the server side; tick 70 ends the sequence.
		if ((entity instanceof HuKhongDayAiEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongDayAiEntity.DATA_tick) : 0) >= 70) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// A nonzero "live" refreshes "accept_magic" to 3, and each tick then takes 0.5 off. After
		// the last refresh the value runs 2.5, 2.0, 1.5, 1.0, so the entity is removed on the
		// third tick without one. If "live" is never set, "accept_magic" stays 0 and this path
		// never removes the entity.
		if (!(entity.getPersistentData().m_128459_("live") == 0)) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", entity.getPersistentData().m_128459_("accept_magic") - 0.5);
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
