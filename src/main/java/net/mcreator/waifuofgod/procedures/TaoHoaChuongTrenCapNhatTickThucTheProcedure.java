/*
 * Drives one tick of a summoned attack entity that hunts the entity whose UUID string is stored
 * under "uuid_target". Synced data fields on TaoHoaChuongEntity carry the state: DATA_type_attack
 * selects the phase, DATA_tick counts calls, DATA_size scales the particles, and
 * DATA_yaw/DATA_pitch hold a facing that is copied onto the real rotation. In phase 2 the entity
 * turns toward the target, and from tick 48 it flies toward it until the target is inside a
 * 2-block box. It then strikes once and switches to phase 3, where it rides on the target and
 * holds it at the hit point until DATA_tick reaches 800. The "accept_magic" counter removes the
 * entity once the target has gone unseen for a few ticks.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.TaoHoaChuongEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TaoHoaChuongTrenCapNhatTickThucTheProcedure {
	/**
	 * Every timing below (tick 48, the 2 to 5 window, 760 and 800) counts calls of this method, so
	 * it must run once per tick.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// These locals start at zero on each call; if the target is not found in the 125-block
		// search, CenterX/Y/Z stay zero and the phase-2 step below is skipped.
		double phi2 = 0;
		double z2 = 0;
		double y2 = 0;
		double CenterZ = 0;
		double canh_gioi = 0;
		double spread = 0;
		double CenterY = 0;
		double CenterX = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double distance = 0;
		double count = 0;
		// The entity rewrites its own "type" and "canh_gioi" and clears all its effects on every
		// call, so no effect lasts on it.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// In phases below 2 nothing here runs except the "accept_magic" countdown at the end.
		if ((entity instanceof TaoHoaChuongEntity _datEntSetI ? ((Number) _datEntSetI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_type_attack)).intValue() : 0) >= 2) {
			// Particle count and spread grow with DATA_size; with size 3, 24 particles are sent to
			// each player with a spread of 3.
			count = 8 * (entity instanceof TaoHoaChuongEntity _datEntSetI ? ((Number) _datEntSetI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_size)).intValue() : 0);
			spread = 1 * (entity instanceof TaoHoaChuongEntity _datEntSetI ? ((Number) _datEntSetI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_size)).intValue() : 0);
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _serverPlayer : _level.m_6907_())
					_level.m_8624_(_serverPlayer, WaifuOfGodModParticleTypes.TO_THACH.get(), true, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) count, spread,
							spread, spread, 0.015);
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Candidates are sorted nearest first, but every one is checked, so a match
				// anywhere within 125 blocks on each axis counts.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(125), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("uuid_target"))) {
						// The offset runs from the target's mid-height to this entity; phi2 is its
						// horizontal length, used for the pitch.
						CenterX = (entity.m_20185_() - entityiterator.m_20185_());
						CenterY = (entity.m_20186_() - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5));
						CenterZ = (entity.m_20189_() - entityiterator.m_20189_());
						phi2 = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterZ, 2));
						// Phase 2 only turns toward the target; phase 3 and above instead level
						// the pitch and snap the entity onto the target's centre on each call.
						if ((entity instanceof TaoHoaChuongEntity _datEntI ? ((Number) _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_type_attack)).intValue() : 0) == 2) {
							// face the target
							if (entity instanceof TaoHoaChuongEntity _datEntSet)
								_datEntSet.m_20088_().m_135381_(TaoHoaChuongEntity.DATA_yaw, (int) Math.toDegrees(Math.atan2(CenterZ, CenterX) + Math.PI / 2));
							if (entity instanceof TaoHoaChuongEntity _datEntSet)
								_datEntSet.m_20088_().m_135381_(TaoHoaChuongEntity.DATA_pitch, (int) Math.toDegrees(Math.atan2(CenterY, phi2)));
						} else {
							if (entity instanceof TaoHoaChuongEntity _datEntSet)
								_datEntSet.m_20088_().m_135381_(TaoHoaChuongEntity.DATA_pitch, 0);
							entity.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_());
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), entity.m_146908_(), entity.m_146909_());
						}
						// The stored yaw and pitch are written to the current, previous, body and
						// head rotations alike, so no turning is shown between ticks.
						entity.m_146922_((entity instanceof TaoHoaChuongEntity _datEntI ? ((Number) _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_yaw)).intValue() : 0));
						entity.m_146926_((entity instanceof TaoHoaChuongEntity _datEntI ? ((Number) _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_pitch)).intValue() : 0));
						entity.m_5618_(entity.m_146908_());
						entity.m_5616_(entity.m_146908_());
						entity.f_19859_ = entity.m_146908_();
						entity.f_19860_ = entity.m_146909_();
						if (entity instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
						// Seeing the target refills the counter to 3; the countdown at the end
						// then removes the entity on the third call without a sighting.
						entity.getPersistentData().m_128347_("accept_magic", 3);
					}
				}
			}
			// Hit checks start only at tick 48; before that, phase 2 turns toward the target
			// without moving.
			if ((entity instanceof TaoHoaChuongEntity _datEntI ? ((Number) _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_tick)).intValue() : 0) >= 48) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The 2-block box is checked before this call's step, so a hit is judged from
					// the position reached on the previous call.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("uuid_target"))) {
							if ((entity instanceof TaoHoaChuongEntity _datEntI ? ((Number) _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_type_attack)).intValue() : 0) == 2) {
								// The strike runs once: the phase becomes 3, the target's feet
								// position is kept in x1/y1/z1 for holding it, and DATA_tick jumps
								// to 760, which after the increment below leaves about 40 calls
								// before removal at 800.
								if (entity instanceof TaoHoaChuongEntity _datEntSet)
									_datEntSet.m_20088_().m_135381_(TaoHoaChuongEntity.DATA_type_attack, 3);
								if (entity instanceof TaoHoaChuongEntity _android)
									_android.setAnimation("batch");
								entity.getPersistentData().m_128347_("x1", entityiterator.m_20185_());
								entity.getPersistentData().m_128347_("y1", entityiterator.m_20186_());
								entity.getPersistentData().m_128347_("z1", entityiterator.m_20189_());
								entity.getPersistentData().m_128347_("y_fixed", entityiterator.m_20186_());
								if (entity instanceof TaoHoaChuongEntity _datEntSet)
									_datEntSet.m_20088_().m_135381_(TaoHoaChuongEntity.DATA_tick, 760);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 3, 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 3, 1, false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 4, 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 4, 1, false);
									}
								}
								// Anti-regen lasts 60 ticks at amplifier 1 and is applied only on
								// the server side.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 60, 1, false, false));
								// damage scales with the realm gap between caster and target
								canh_gioi = 13;
								// The target's realm is its persistent "canh_gioi", 0 if unset.
								// With target realm 10 the gap is 3, so dmg_hp_loop = 0.045 + 0.12
								// = 0.165 and dmg = 200 + 600 = 800. A target one realm above 13
								// gets 0.03 and 200; two or more above gets 0.02 and 100.
								if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
									dmg_hp_loop = 0.045 + 0.04 * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
									dmg = 200 + 200 * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
								} else {
									if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi == 1) {
										dmg_hp_loop = 0.03;
										dmg = 200;
									} else {
										dmg_hp_loop = 0.02;
										dmg = 100;
									}
								}
								// Each of the ten passes first sets health to current health minus
								// that fraction of max health, then deals dmg; at 0.165 the health
								// cuts alone ask for 1.65 times max health.
								for (int index0 = 0; index0 < 10; index0++) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * dmg_hp_loop));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) dmg);
								}
							} else if ((entity instanceof TaoHoaChuongEntity _datEntI ? ((Number) _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_type_attack)).intValue() : 0) == 3) {
								// In phase 3 the target is moved back to the stored hit point on
								// every call while it stays within 2 blocks, and its "fixed_tick"
								// and "y_fixed_tick" are refreshed.
								entityiterator.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
								if (entityiterator instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"),
											entityiterator.m_146908_(), entityiterator.m_146909_());
								entityiterator.getPersistentData().m_128347_("fixed_tick", 5);
								entityiterator.getPersistentData().m_128347_("y_fixed_tick", entity.getPersistentData().m_128459_("y_fixed"));
							}
						}
					}
				}
				// Still being in phase 2 here means no strike happened on this call, so the entity
				// steps toward the target using the offset from the 125-block search.
				if ((entity instanceof TaoHoaChuongEntity _datEntI ? ((Number) _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_type_attack)).intValue() : 0) == 2) {
					if (entity instanceof TaoHoaChuongEntity _android)
						_android.setAnimation("2");
					// step toward the target along the line between them
					distance = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
					// Dividing the offset by -0.75 times its length moves the entity 1/0.75 (about
					// 1.33) blocks toward the target each tick. A zero distance skips the step.
					if (distance > 0) {
						entity.getPersistentData().m_128347_("x1", (entity.m_20185_() + CenterX / (distance * -0.75)));
						entity.getPersistentData().m_128347_("y1", (entity.m_20186_() + CenterY / (distance * -0.75)));
						entity.getPersistentData().m_128347_("z1", (entity.m_20189_() + CenterZ / (distance * -0.75)));
						entity.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), entity.m_146908_(), entity.m_146909_());
					}
				}
			}
			// DATA_tick advances once per call in phase 2 and above.
			if (entity instanceof TaoHoaChuongEntity _datEntSet)
				_datEntSet.m_20088_().m_135381_(TaoHoaChuongEntity.DATA_tick, (entity instanceof TaoHoaChuongEntity _datEntI ? ((Number) _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_tick)).intValue() : 0) + 1);
			// The "start" animation and sound fire on each of ticks 2 to 5, four times in all.
			if ((entity instanceof TaoHoaChuongEntity _datEntI ? ((Number) _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_tick)).intValue() : 0) >= 2
					&& (entity instanceof TaoHoaChuongEntity _datEntI ? ((Number) _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_tick)).intValue() : 0) <= 5) {
				if (entity instanceof TaoHoaChuongEntity _android)
					_android.setAnimation("start");
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
			}
			// Removal happens only on the server side; a client-side call leaves the entity in
			// place.
			if ((entity instanceof TaoHoaChuongEntity _datEntI ? ((Number) _datEntI.m_20088_().m_135370_(TaoHoaChuongEntity.DATA_tick)).intValue() : 0) >= 800) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Each call takes 0.5 off: 3 becomes 2.5 on the sighting call, then 2.0, 1.5 and 1.0, and
		// the 1.0 falls below 1.5 and removes the entity. A counter at 0 or below is left alone.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
