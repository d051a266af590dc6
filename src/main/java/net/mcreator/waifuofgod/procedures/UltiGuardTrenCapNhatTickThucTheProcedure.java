/*
 * Runs one step of a timed area attack for the entity, using counters and coordinates stored in
 * its persistent data. Each call re-applies the entity's own tags, clears its effects, pins it to
 * the stored target point, and discards it on the server when no GuardSumEntity is near. The
 * stored "distance_target" then picks one of two phases. At 20 or more, the "JI" counter drives a
 * hold on mobs at the guard point and a repeating damage sweep down a column. Below 20, the "jl"
 * counter drives a pull toward the target point, then a growing particle ring, and discards the
 * entity when it reaches 110.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class UltiGuardTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Locals for the current sweep sample point and the ring offsets; each is overwritten
		// before use inside its loop.
		double CenterX = 0;
		double CenterY = 0;
		double CenterZ = 0;
		double rx1 = 0;
		double ry1 = 0;
		{
			double _setval = 16.0;
			entity.getPersistentData().m_128347_("canh_gioi", _setval);
		}
		{
			double _setval = 1.0;
			// Every mob filter below skips entities whose "type" is 1, so this tag keeps the
			// entity out of its own pulls and damage.
			entity.getPersistentData().m_128347_("type", _setval);
		}
		// Runs on every call, so no effect stays on the entity for longer than one step.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			Entity _ent = entity;
			// The entity is moved back to the stored target point on every call, before the
			// summoner check, so that check's box is centred on the target point.
			_ent.m_6021_((entity.getPersistentData().m_128459_("x_poi_target")), (entity.getPersistentData().m_128459_("y_poi_target")), (entity.getPersistentData().m_128459_("z_poi_target")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_poi_target")), (entity.getPersistentData().m_128459_("y_poi_target")), (entity.getPersistentData().m_128459_("z_poi_target")), _ent.m_146908_(), _ent.m_146909_());
		}
		// despawn when no guard summoner is nearby
		if (world.m_6443_((GuardSumEntity.class), (AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), 300, 300, 300)), (e) -> true).isEmpty() && (!entity.m_9236_().m_5776_())) {
			entity.m_146870_();
		}
		// The far phase. "JI" gains one per call and all of its thresholds read the value after
		// that increment.
		if ((entity.getPersistentData().m_128459_("distance_target")) >= 20) {
			{
				double _setval = ((entity.getPersistentData().m_128459_("JI")) + 1);
				entity.getPersistentData().m_128347_("JI", _setval);
			}
			// Up to and including a count of 220, any mob within 3 blocks of the guard point is
			// teleported back onto it, 0.75 above the stored y, so it is held there.
			if ((entity.getPersistentData().m_128459_("JI")) <= 220) {
				{
					final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_guard")), (entity.getPersistentData().m_128459_("y_guard")), (entity.getPersistentData().m_128459_("z_guard")));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("type")) != 1 && (entityiterator.getPersistentData().m_128459_("waifu")) != 1) {
							{
								Entity _ent = entityiterator;
								_ent.m_6021_((entity.getPersistentData().m_128459_("x_guard")), (entity.getPersistentData().m_128459_("y_guard")) + 0.75, (entity.getPersistentData().m_128459_("z_guard")));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_guard")), (entity.getPersistentData().m_128459_("y_guard")) + 0.75, (entity.getPersistentData().m_128459_("z_guard")), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
			}
			if ((entity.getPersistentData().m_128459_("JI")) >= 220 && (!entity.m_9236_().m_5776_())) {
				entity.m_146870_();
			}
			// "jk" counts only while "JI" is from 10 to 190, and the sweep fires only when "jk"
			// equals exactly 10. Because it is reset afterwards, the sweep repeats every tenth
			// call. For example, if "jk" starts at 0, sweeps happen at "JI" 19, 29, and so on up
			// to 189, which is 18 sweeps.
			if ((entity.getPersistentData().m_128459_("JI")) >= 10 && (entity.getPersistentData().m_128459_("JI")) <= 190) {
				{
					double _setval = ((entity.getPersistentData().m_128459_("jk")) + 1);
					entity.getPersistentData().m_128347_("jk", _setval);
				}
				if ((entity.getPersistentData().m_128459_("jk")) == 10) {
					// sweep a column downward from the entity, pulling and damaging mobs along it
					Set<Entity> _hit = new HashSet<>();
					// Samples run from the entity's position straight down to 70 blocks below it
					// in steps of 0.5, giving 141 points.
					for (double phi2 = 0; phi2 <= 70; phi2 += 0.5) {
						CenterX = entity.m_20185_();
						CenterY = entity.m_20186_() - phi2;
						CenterZ = entity.m_20189_();
						{
							final Vec3 _center = new Vec3(CenterX, CenterY, CenterZ);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("type")) != 1 && (entityiterator.getPersistentData().m_128459_("waifu")) != 1) {
									if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
										_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1, false, false));
									// Velocity is set to half the offset toward the sample point.
									// A mob 4 blocks east of the point gets an x velocity of -2.
									entityiterator.m_20256_(new Vec3((CenterX - entityiterator.m_20185_()) * 0.5, (CenterY - entityiterator.m_20186_()) * 0.5, (CenterZ - entityiterator.m_20189_()) * 0.5));
								}
							}
						}
						{
							final Vec3 _center = new Vec3(CenterX, CenterY, CenterZ);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("type")) != 1 && (entityiterator.getPersistentData().m_128459_("waifu")) != 1) {
									// Mobs tagged "earth" 1 skip the health cut, but they still
									// take the damage and the antiregen tag below.
									if ((entityiterator.getPersistentData().m_128459_("earth")) != 1 && _hit.add(entityiterator)) {
										// The cut is a share of max health taken straight off
										// current health. At "canh_gioi" 16 or above it is 1.5%,
										// otherwise 5%. With max 200 and current 150, the result
										// is 147 or 140.
										if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) >= 16) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.015));
										} else {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
										}
									}
									// Damage uses the mod's registered damage type and comes to
									// 150 plus a tenth of the entity's "sum_guard". For example, a
									// "sum_guard" of 500 gives 200. This hit repeats at every
									// sample point within 2 blocks of the mob.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))), (float) (150 + (entity.getPersistentData().m_128459_("sum_guard")) / 10));
									{
										double _setval = 2500;
										// Written on every mob hit this way. Only the key and its
										// value are set here.
										entityiterator.getPersistentData().m_128347_("antiregen", _setval);
									}
								}
							}
						}
						// Three small particle bursts are drawn at each sample point through
						// server commands sourced at that point. They are drawn only when the
						// world is a ServerLevel.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle waifu_of_god:fire_dark ~ ~ ~ 0.2 0.2 0.2 0.01 8 force @a");
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle waifu_of_god:fire_1 ~ ~ ~ 0.2 0.2 0.2 0.01 8 force @a");
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle waifu_of_god:smallgod ~ ~ ~ 0.1 0.1 0.1 0 3 force @a");
						// Where the block state at the sample point passes this test, three wider
						// bursts with a 2-block spread are added.
						if (world.m_8055_(BlockPos.m_274561_(CenterX, CenterY, CenterZ)).m_60815_()) {
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"particle waifu_of_god:particlegod ~ ~ ~ 2 2 2 0.01 15 force @a");
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"particle waifu_of_god:fire_1 ~ ~ ~ 2 2 2 0.01 15 force @a");
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"particle waifu_of_god:fire_dark ~ ~ ~ 2 2 2 0.01 15 force @a");
						}
					}
					{
						double _setval = 0;
						// Resetting the counter is what restarts the ten-call wait for the next
						// sweep.
						entity.getPersistentData().m_128347_("jk", _setval);
					}
				}
			}
		} else {
			{
				// The near phase. "jl" gains one per call, and the checks below read the updated
				// value.
				double _setval = ((entity.getPersistentData().m_128459_("jl")) + 1);
				entity.getPersistentData().m_128347_("jl", _setval);
			}
			if ((entity.getPersistentData().m_128459_("jl")) >= 1) {
				{
					final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_poi_target")), (entity.getPersistentData().m_128459_("y_poi_target")), (entity.getPersistentData().m_128459_("z_poi_target")));
					// Mobs within 3 blocks of the target point are teleported onto it exactly,
					// with no height offset.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("type")) != 1 && (entityiterator.getPersistentData().m_128459_("waifu")) != 1) {
							{
								Entity _ent = entityiterator;
								_ent.m_6021_((entity.getPersistentData().m_128459_("x_poi_target")), (entity.getPersistentData().m_128459_("y_poi_target")), (entity.getPersistentData().m_128459_("z_poi_target")));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_poi_target")), (entity.getPersistentData().m_128459_("y_poi_target")), (entity.getPersistentData().m_128459_("z_poi_target")), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
				{
					final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_poi_target")), (entity.getPersistentData().m_128459_("y_poi_target")), (entity.getPersistentData().m_128459_("z_poi_target")));
					// Mobs within 8 blocks of the target point get a mob effect for 60 ticks at
					// amplifier 1, plus velocity equal to half their offset from the point,
					// drawing them inward.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("type")) != 1 && (entityiterator.getPersistentData().m_128459_("waifu")) != 1) {
							if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
								_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1, false, false));
							entityiterator.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("x_poi_target")) - entityiterator.m_20185_()) * 0.5, ((entity.getPersistentData().m_128459_("y_poi_target")) - entityiterator.m_20186_()) * 0.5, ((entity.getPersistentData().m_128459_("z_poi_target")) - entityiterator.m_20189_()) * 0.5));
						}
					}
				}
				// A tall dark-fire column is drawn above the guard point, not above the target
				// point.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.getPersistentData().m_128459_("x_guard")), ((entity.getPersistentData().m_128459_("y_guard")) + 3), (entity.getPersistentData().m_128459_("z_guard"))), Vec2.f_82462_,
							_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:fire_dark ~ ~ ~ 1.5 3 1.5 0.02 10 force @a");
			}
			if ((entity.getPersistentData().m_128459_("jl")) >= 75) {
				// expanding particle ring around the guard position, one particle per degree
				for (double phi2 = 0; phi2 <= 2 * Math.PI; phi2 += 2 * Math.PI / 360) {
					rx1 = (entity.getPersistentData().m_128459_("rad_ulti_guard")) * Math.cos(phi2);
					ry1 = (entity.getPersistentData().m_128459_("rad_ulti_guard")) * Math.sin(phi2);
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(((entity.getPersistentData().m_128459_("x_guard")) + rx1),
								((entity.getPersistentData().m_128459_("y_guard")) + (entity.getPersistentData().m_128459_("increa_y"))), ((entity.getPersistentData().m_128459_("z_guard")) + ry1)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle waifu_of_god:fire_1 ~ ~ ~ 0 0 0 0 1 force @a");
				}
				{
					// The radius grows by 0.25 per call after the ring is drawn. The ring is still
					// drawn on the call that reaches 110, because the discard check comes after
					// it. That makes 36 calls from 75 to 110, so the radius grows by 9 blocks from
					// its starting value.
					double _setval = ((entity.getPersistentData().m_128459_("rad_ulti_guard")) + 0.25);
					entity.getPersistentData().m_128347_("rad_ulti_guard", _setval);
				}
			}
			// The discard is server-side only. On the client, the counter keeps rising and the
			// ring keeps growing.
			if ((entity.getPersistentData().m_128459_("jl")) >= 110 && (!entity.m_9236_().m_5776_())) {
				entity.m_146870_();
			}
		}
	}
}
