/*
 * Advances a HuKhongNguyenThachEntity one step on each call through a state machine held in its
 * synced DATA_type field. The steps are a slow drift along its look direction, a fast dash that
 * leaves smoke and shock-wave particles, and a single impact with sound, explosion particles,
 * screen shake and damage. After the impact it rests pinned at the recorded impact block.
 * DATA_tick counts calls and drives both the end of the drift and the final despawn, while
 * DATA_size and DATA_canh_gioi scale health, speed, particle spread, blast reach and damage. Every
 * synced-data read falls back to 0 for any other entity type, so such an entity skips the whole
 * state machine and only runs the persistent-data writes and the despawn checks.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuKhongNguyenThachEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HuKhongNguyenThachTrenCapNhatTickThucTheProcedure {
	/**
	 * Works on either side: the impact sound plays only when the world is client side, particles,
	 * commands and effects go through a ServerLevel or a server-side check, and discards happen
	 * only off the client.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r1 = 0;
		double r2 = 0;
		double radius = 0;
		double y_look_1 = 0;
		double z_look_1 = 0;
		double yaw = 0;
		double pitch = 0;
		double phi_sweep = 0;
		double x_look_1 = 0;
		double widepart = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		// Rewritten on every call, so a persistent type of 1 stays on this entity even if
		// something else changes it; the impact blast skips any living entity carrying type 1,
		// which spares this entity and others tagged the same way.
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		entity.getPersistentData().m_128347_("type", 1);
		// Clears every active effect on each call, so no effect on this entity lasts past the tick
		// it was applied.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Countdown of 0.5 per call: from 3 it reads 2.5, 2, 1.5, then 1 on the fourth call, which
		// discards the entity.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") <= 1) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// A size of 0 (also the fallback for other entity types) skips all movement and impact
		// logic, and only the countdown above and the lifetime check below run.
		if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0) != 0) {
			// The animation name is canh_gioi formatted with "##.##", so a canh_gioi of 3 selects
			// animation "3".
			entity.getPersistentData().m_128347_("animation", (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0));
			if (entity instanceof HuKhongNguyenThachEntity animatable)
				animatable.setAnimation(("" + new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("animation"))));
			// Resets the countdown after it was decremented above, so while size is nonzero it
			// never falls to 1 and the entity is never discarded by it.
			entity.getPersistentData().m_128347_("accept_magic", 3);
			// The tick count rises before any phase check, so phase 0 first sees 1. Max health is
			// then set to canh_gioi cubed times 200 times size, e.g. canh_gioi 2, size 3 gives 8 *
			// 200 * 3 = 4800.
			if (entity instanceof HuKhongNguyenThachEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_tick, ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_tick) : 0) + 1));
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(((Math.pow((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0), 3) * 200) * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0)));
			// Phase 0: drift slowly along the look direction for the first 100 ticks
			if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_type) : 0) == 0) {
				// Moves 0.1 block per call for ticks 1 to 100, about 10 blocks in all.
				if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_tick) : 0) <= 100) {
					Entity _ent = entity;
					_ent.m_6021_((entity.m_20185_() + 0.1 * entity.m_20154_().f_82479_), (entity.m_20186_() + 0.1 * entity.m_20154_().f_82480_), (entity.m_20189_() + 0.1 * entity.m_20154_().f_82481_));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 0.1 * entity.m_20154_().f_82479_), (entity.m_20186_() + 0.1 * entity.m_20154_().f_82480_), (entity.m_20189_() + 0.1 * entity.m_20154_().f_82481_), _ent.m_146908_(),
								_ent.m_146909_());
				} else {
					// Tick 101 only switches to phase 1 without moving; the dash starts on the
					// next call.
					if (entity instanceof HuKhongNguyenThachEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_type, 1);
				}
			// Phase 1: dash forward with a smoke trail until a block is hit
			} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_type) : 0) == 1) {
				// Only canh_gioi 1 to 7 set r1; any other value leaves it at 0, so the radius is 0
				// and no smoke is sent.
				if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 1) {
					r1 = 3.6;
				} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 2) {
					r1 = 3.75;
				} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 3) {
					r1 = 4.25;
				} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 4) {
					r1 = 4.5;
				} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 5) {
					r1 = 5.25;
				} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 6) {
					r1 = 4;
				} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 7) {
					r1 = 4.25;
				}
				// Trail length in blocks, e.g. canh_gioi 3 (r1 4.25) and size 2 give 8.5, so
				// widepart runs 0 to 8.
				radius = r1 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0);
				phi_sweep = (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0);
				for (widepart = 0; widepart < radius; widepart = (widepart + 1)) {
					// Points run backwards from the entity along its look vector, one block apart,
					// so the trail sits behind the direction of travel.
					x_look_1 = (entity.m_20185_() + -1 * entity.m_20154_().f_82479_ * widepart);
					y_look_1 = (entity.m_20186_() + -1 * entity.m_20154_().f_82480_ * widepart);
					z_look_1 = (entity.m_20189_() + -1 * entity.m_20154_().f_82481_ * widepart);
					// Smoke only on the far third of the trail
					if (widepart >= 2 * radius / 3) {
						if (world instanceof ServerLevel _level) {
							for (ServerPlayer _serverPlayer : _level.m_6907_()) {
								// Sent to each player separately with the long-distance flag, one
								// particle per point, spread 0.25 * r1 on each axis.
								_level.m_8624_(_serverPlayer, WaifuOfGodModParticleTypes.SMOKE_LARGE_2.get(), true, x_look_1, y_look_1, z_look_1, 1, 0.25 * r1, 0.25 * r1, 0.25 * r1, 0.01);
							}
						}
					}
				}
				// Queries the block 0.1 behind the entity along its look vector; while the result
				// is not above 0 the dash continues, otherwise the position is recorded and the
				// impact phase is selected.
				if (!(world.m_45573_(BlockPos.m_274561_((entity.m_20185_() + -0.1 * entity.m_20154_().f_82479_), (entity.m_20186_() + -0.1 * entity.m_20154_().f_82480_), (entity.m_20189_() + -0.1 * entity.m_20154_().f_82481_))) > 0)) {
					// The empty branch means the shock-wave ring is added only on ticks divisible
					// by 5.
					if (!((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_tick) : 0) % 5 == 0)) {
					} else {
						// Sizes above 3 use the larger variant. The particle sits 1 block ahead,
						// and the velocity terms rebuild the look vector from yaw and pitch and
						// scale it by -0.001, a slight backward drift.
						if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0) > 3) {
							world.m_7106_(WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_3.get(), (entity.m_20185_() + 1 * entity.m_20154_().f_82479_), (entity.m_20186_() + 1 * entity.m_20154_().f_82480_),
									(entity.m_20189_() + 1 * entity.m_20154_().f_82481_), -1 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * -0.001,
									-1 * Math.sin(Math.toRadians(entity.m_146909_())) * -0.001, Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * -0.001);
						} else {
							world.m_7106_(WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_2.get(), (entity.m_20185_() + 1 * entity.m_20154_().f_82479_), (entity.m_20186_() + 1 * entity.m_20154_().f_82480_),
									(entity.m_20189_() + 1 * entity.m_20154_().f_82481_), -1 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * -0.001,
									-1 * Math.sin(Math.toRadians(entity.m_146909_())) * -0.001, Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * -0.001);
						}
					}
					// Each call moves 0.5 * size blocks, e.g. 2 blocks per tick at size 4.
					Entity _ent = entity;
					_ent.m_6021_((entity.m_20185_() + 0.5 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0) * entity.m_20154_().f_82479_),
							(entity.m_20186_() + 0.5 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0) * entity.m_20154_().f_82480_),
							(entity.m_20189_() + 0.5 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0) * entity.m_20154_().f_82481_));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 0.5 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0) * entity.m_20154_().f_82479_),
								(entity.m_20186_() + 0.5 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0) * entity.m_20154_().f_82480_),
								(entity.m_20189_() + 0.5 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0) * entity.m_20154_().f_82481_), _ent.m_146908_(),
								_ent.m_146909_());
				} else {
					// The int casts truncate toward zero, e.g. -3.7 becomes -3, so the rest
					// position can differ from the exact impact point by under a block on each
					// axis.
					if (entity instanceof HuKhongNguyenThachEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_x1, (int) (entity.m_20185_()));
					if (entity instanceof HuKhongNguyenThachEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_y1, (int) (entity.m_20186_()));
					if (entity instanceof HuKhongNguyenThachEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_z1, (int) (entity.m_20189_()));
					if (entity instanceof HuKhongNguyenThachEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_type, 2);
				}
			// Phase 2: impact explosion, runs once
			} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_type) : 0) == 2) {
				// Client side only; the volume is 4 * size and the pitch is 1.
				if (world.m_5776_()) {
					if (world instanceof Level _level) {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL,
								(float) (4 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0)), 1, false);
					}
				}
				// Snapshot of the exact impact position, used for the particles, command, blast
				// box and effects below.
				x1 = entity.m_20185_();
				y1 = entity.m_20186_();
				z1 = entity.m_20189_();
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer _serverPlayer : _level.m_6907_()) {
						// One particle per player, raised 1.5 blocks above the impact point.
						_level.m_8624_(_serverPlayer, WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_6.get(), true, x1, y1 + 1.5, z1, 1, 0, 0, 0, 0);
					}
				}
				// Runs from the impact point at permission level 4 with output suppressed. For
				// size 3 the command reads "particle minecraft:explosion_emitter ~ ~ ~ 3 3 3 0.01
				// 30 force @a". The comma replacement keeps a decimal point in locales that format
				// with commas.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("particle minecraft:explosion_emitter ~ ~ ~ " + ("" + new DecimalFormat("##.##").format(1 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0))).replace(",", ".") + " "
									+ ("" + new DecimalFormat("##.##").format(1 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0))).replace(",", ".") + " "
									+ ("" + new DecimalFormat("##.##").format(1 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0))).replace(",", ".") + " 0.01 "
									+ ("" + new DecimalFormat("##.##").format(10 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0))).replace(",", ".") + " force @a"));
				// Iterates a copy of the player list and measures straight-line distance, reaching
				// 20 * size blocks, e.g. 60 at size 3.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (Math.sqrt(Math.pow((entity.m_20185_()) - entityiterator.m_20185_(), 2) + Math.pow((entity.m_20186_()) - entityiterator.m_20186_(), 2) + Math.pow((entity.m_20189_()) - entityiterator.m_20189_(), 2))
							<= (20 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0))) {
						// The amplifier is 0.25 * size rounded, e.g. size 3 gives 1, size 1 gives
						// 0, for 10 ticks.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.SHOCK_SCREEN.get(), 10,
									(int) (Math.round(0.25 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0))), false, false));
					}
				}
				{
					final Vec3 _center = new Vec3(x1, y1, z1);
					// The box spreads 2.5 * size blocks each way from the impact point, a cube 5 *
					// size wide, and hits are ordered nearest first.
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(5 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0) / (double) 2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Entities whose persistent type is 1 are passed over by every effect
						// below.
						if ((entityiterator instanceof LivingEntity) && ((entityiterator.getPersistentData().m_128459_("type")) != 1)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, false, false));
							// Removes a share of max health equal to 0.025 * canh_gioi * size,
							// e.g. canh_gioi 4 and size 2 take 20 % of max health directly before
							// the damage call.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										- (0.025 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0)
												* (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0)
												* (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))));
							// Damage amount is 50 * canh_gioi * size, e.g. 400 for canh_gioi 4 and
							// size 2.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
									(float) (50 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0)
											* (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0)));
						}
					}
				}
				// Caps r2 at 4: size 1 gives 2, size 2 or more gives 4.
				if ((2 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0)) <= 4) {
					r2 = (2 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0));
				} else {
					r2 = 4;
				}
				// Called once per impact, one block ahead of the entity, with the capped r2 and
				// -1.2.
				RungChan6Procedure.execute(world, r2, -1.2, (entity.m_20185_() + 1 * entity.m_20154_().f_82479_), (entity.m_20186_() + 1 * entity.m_20154_().f_82480_), (entity.m_20189_() + 1 * entity.m_20154_().f_82481_));
				// Phase 3 keeps the impact from running again, since later calls fall into the
				// final branch.
				if (entity instanceof HuKhongNguyenThachEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_type, 3);
			// Afterwards: stay pinned at the impact point
			} else {
				{
					// Covers type 3 and any value other than 0, 1 or 2, holding the entity at the
					// truncated coordinates stored when the dash ended.
					Entity _ent = entity;
					_ent.m_6021_((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_x1) : 0), (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_y1) : 0),
							(entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_z1) : 0));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_x1) : 0), (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_y1) : 0),
								(entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_z1) : 0), _ent.m_146908_(), _ent.m_146909_());
				}
			}
			{
				// Yaw and pitch are forced from the synced DATA_yaw and DATA_pitch on every call,
				// whatever the entity turned to this tick.
				Entity _ent = entity;
				_ent.m_146922_((float) (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_yaw) : 0));
				_ent.m_146926_((float) (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_pitch) : 0));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// Copying current rotation into the previous-tick fields, body and head included,
				// leaves no rotation for the renderer to interpolate between ticks.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
		// Lifetime shrinks as canh_gioi grows
		if (((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_tick) : 0)) >= 6500
				- 500 * (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0)) {
			// The limit is 6500 - 500 * canh_gioi, e.g. 4500 ticks at canh_gioi 4; from canh_gioi
			// 13 up the limit is 0 or less and the entity goes on its first counted tick. The tick
			// only advances while size is nonzero.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
