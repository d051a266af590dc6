/*
 * Drives a summoned EarthGodEntity each tick as a timeline on its synced DATA_tick counter. Every
 * tick it marks itself with type 1 and canh_gioi 16 and snaps back to its stored xt/yt/zt
 * position. If live is below 1, it is discarded on the server. While alive, it faces the stored
 * yaw and keeps the caster it finds by uuid_source on cooldown. The counter then steps through the
 * timeline: start effects at ticks 2–4, the attack animation at 45–47, a growing damage wave from
 * tick 80, a second wave from tick 125, and removal from tick 171. The entity stores r_ulti and
 * r_ulti2 in its own data so each wave's radius grows from one tick to the next.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.EarthGodEntity;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class EarthGodTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The type 1 mark makes the wave filters below skip this entity as a target. A canh_gioi
		// of 16 is above the cutoff of 13 at which type-1 mobs are removed.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 16);
		if (entity instanceof LivingEntity _livingEntity1)
			_livingEntity1.m_21219_();
		// keep the entity pinned to its stored position
		{
			Entity _ent = entity;
			_ent.m_6021_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"),
					entity.getPersistentData().m_128459_("zt"));
			// A server player's connection must also be told of the move, or its client would keep
			// its own position.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"),
						entity.getPersistentData().m_128459_("zt"), _ent.m_146908_(), _ent.m_146909_());
		}
		// The spell procedure writes live as 4. An entity that was never claimed still reads 0 and
		// goes to the else branch.
		if (entity.getPersistentData().m_128459_("live") >= 1) {
			{
				Entity _ent = entity;
				// Yaw, body and head rotation, and the previous-tick values are all set to the
				// stored yaw with pitch 0. This holds the entity in one fixed direction with
				// nothing to interpolate.
				_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw")));
				_ent.m_146926_(0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// keep the summoning player's spell on cooldown while this entity lives
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				// The search reaches 150 blocks each way. A caster farther away, or one whose UUID
				// string does not equal uuid_source, is not refreshed and its cooldown is left as
				// is.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream()
					.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player && entity.getPersistentData().m_128461_("uuid_source").equals(entityiterator.m_20149_())) {
						entityiterator.getPersistentData().m_128347_("huyen_thien_spell", 3);
					}
				}
			}
			if (entity instanceof EarthGodEntity in_entity)
				in_entity.m_20088_().m_135381_(EarthGodEntity.DATA_tick, ((entity instanceof EarthGodEntity _datEntS ? _datEntS.m_20088_().m_135370_(EarthGodEntity.DATA_tick) : 0) + 1));
			// The window 2 to 4 is three ticks, so the start animation is set, and each particle
			// burst spawned, three times.
			if ((entity instanceof EarthGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(EarthGodEntity.DATA_tick) : 0) >= 2
					&& (entity instanceof EarthGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(EarthGodEntity.DATA_tick) : 0) <= 4) {
				if (entity instanceof EarthGodEntity travelAnimatable)
					travelAnimatable.setAnimation("start");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 3, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("particle minecraft:glow_squid_ink ~ ~ ~ 5 7 5 0.02 100 force @a"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 3, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("particle waifu_of_god:fire_green ~ ~ ~ 3 3 3 0.02 100 force @a"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 0, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("particle waifu_of_god:poison_magic ~ ~ ~ 5 1 5 0.01 100 force @a"));
			}
			// This smaller burst runs on every live tick, not only within a window.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 3, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						("particle minecraft:glow_squid_ink ~ ~ ~ 2.5 2 2.5 0 15 force @a"));
			// The window 45 to 47 inclusive, so setAnimation("attack") is called three times.
			if ((entity instanceof EarthGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(EarthGodEntity.DATA_tick) : 0) >= 45
					&& (entity instanceof EarthGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(EarthGodEntity.DATA_tick) : 0) <= 47) {
				if (entity instanceof EarthGodEntity travelAnimatable)
					travelAnimatable.setAnimation("attack");
			}
			// first wave: growing area that hits mobs using the "r_ulti" radius
			if ((entity instanceof EarthGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(EarthGodEntity.DATA_tick) : 0) >= 80) {
				// The sound plays only on exactly tick 80, but the wave below runs on every tick
				// from 80 onward until the entity is removed.
				if ((entity instanceof EarthGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(EarthGodEntity.DATA_tick) : 0) == 80) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 3), entity.m_20189_()),
									(ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god"))),
									SoundSource.MASTER, 5, 1);
						} else {
							_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + 3), (entity.m_20189_()),
									(ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god"))),
									SoundSource.MASTER, 5, 1, false);
						}
					}
				}
				{
					Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 3), (entity.m_20189_()));
					// The half-size is (4 + r_ulti) / 2, and r_ulti grows by 8 per tick while it
					// is at most 100. Starting from 0, tick 80 searches 2 blocks each way and tick
					// 81 searches 6. By tick 93 r_ulti reaches 104, which stops the growth at a
					// half-size of 54.
					List<Entity> _entfound = world.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_((4 + entity.getPersistentData().m_128459_("r_ulti")) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only mobs not marked type 1, earth 1 or waifu 1 are hit. Since the wave
						// repeats every tick, a mob that stays in range is hit again each tick.
						if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1
								&& entityiterator.getPersistentData().m_128459_("earth") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
							entityiterator.getPersistentData().m_128347_("fixed_tick", 10);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entityiterator.m_20185_(),
										(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 3,
										0.5 + entityiterator.m_20205_() * 0.5, 0.5 + entityiterator.m_20206_() * 0.5, 0.5 + entityiterator.m_20205_() * 0.5, 0.015);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_175826_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
										entityiterator.m_20189_(), 3, 0.5 + entityiterator.m_20205_() * 0.5, 0.5 + entityiterator.m_20206_() * 0.5,
										0.5 + entityiterator.m_20205_() * 0.5, 0.015);
							// A target with canh_gioi of 1 or more first loses 40% of its max
							// health directly, then takes 200 damage. For example, 80 of 100
							// health drops to 40 before the damage. Targets below 1 only get
							// hu_khong_day_ai set to 400.
							if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 1) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.4));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
							} else {
								entityiterator.getPersistentData().m_128347_("hu_khong_day_ai", 400);
							}
						}
						// Any non-living entity in the box is removed on the server, whether or
						// not it passed the filter above. So are mobs marked type 1 with canh_gioi
						// at most 13.
						if (!(entityiterator instanceof LivingEntity) && !entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 13
									&& entityiterator.getPersistentData().m_128459_("type") == 1 && !entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
				// The growth check runs after the scan, so each tick uses the radius from the tick
				// before. Starting from 0, the value steps 0, 8, …, 96, 104, and then 104 > 100
				// stops it.
				if (entity.getPersistentData().m_128459_("r_ulti") <= 100)
					entity.getPersistentData().m_128347_("r_ulti", entity.getPersistentData().m_128459_("r_ulti") + 8);
			}
			// second wave: same as the first, using the "r_ulti2" radius
			if ((entity instanceof EarthGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(EarthGodEntity.DATA_tick) : 0) >= 125) {
				// This wave works like the first, with its sound on exactly tick 125 and its own
				// r_ulti2 radius. From tick 125 both waves run on every tick until removal.
				if ((entity instanceof EarthGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(EarthGodEntity.DATA_tick) : 0) == 125) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 3), entity.m_20189_()),
									(ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god"))),
									SoundSource.MASTER, 5, 1);
						} else {
							_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + 3), (entity.m_20189_()),
									(ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god"))),
									SoundSource.MASTER, 5, 1, false);
						}
					}
				}
				{
					Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 3), (entity.m_20189_()));
					List<Entity> _entfound = world.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_((4 + entity.getPersistentData().m_128459_("r_ulti2")) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1
								&& entityiterator.getPersistentData().m_128459_("earth") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
							entityiterator.getPersistentData().m_128347_("fixed_tick", 10);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entityiterator.m_20185_(),
										(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 3,
										0.5 + entityiterator.m_20205_() * 0.5, 0.5 + entityiterator.m_20206_() * 0.5, 0.5 + entityiterator.m_20205_() * 0.5, 0.015);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_175826_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
										entityiterator.m_20189_(), 3, 0.5 + entityiterator.m_20205_() * 0.5, 0.5 + entityiterator.m_20206_() * 0.5,
										0.5 + entityiterator.m_20205_() * 0.5, 0.015);
							// Unlike the first wave, the health cut here depends on max health
							// above 1000. For example, 1200 at full health drops to 720 before the
							// 200 damage. Other targets get hu_khong_day_ai set to 500.
							if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 1000) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.4));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
							} else {
								entityiterator.getPersistentData().m_128347_("hu_khong_day_ai", 500);
							}
						}
						if (!(entityiterator instanceof LivingEntity) && !entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 13
									&& entityiterator.getPersistentData().m_128459_("type") == 1 && !entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
				if (entity.getPersistentData().m_128459_("r_ulti2") <= 100)
					entity.getPersistentData().m_128347_("r_ulti2", entity.getPersistentData().m_128459_("r_ulti2") + 8);
			}
			// From tick 171 the closing bursts are spawned and the entity is discarded on the
			// server, which ends both waves.
			if ((entity instanceof EarthGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(EarthGodEntity.DATA_tick) : 0) >= 171) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 3, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("particle minecraft:glow_squid_ink ~ ~ ~ 5 7 5 0.02 100 force @a"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 3, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("particle waifu_of_god:fire_green ~ ~ ~ 3 3 3 0.02 100 force @a"));
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		} else {
			// An entity never claimed by the spell, with live below 1, is removed the first time
			// this runs on the server.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
