/*
 * Drives one tick of a beam entity, timed by the synced DATA_tick counter that each call raises by
 * one. While the tick is from 4 to 39, it looks within half of its "size" persistent value for
 * another VanQuangDietTheEntity of DATA_type 3 to chain to. It stores that partner's position
 * once, then turns to face it, writes the gap into DATA_length and sweeps the straight line
 * between them, slowing, burning and damaging mobs on it. From tick 40 it plays its end animation
 * and may play a sound at tick 50. At tick 53 or later it bursts particles and is removed on the
 * server.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VanQuangDietTheEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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

public class VanQuangDietThe3Procedure {
	/**
	 * All timing is counted in calls, not game time: the active window 4 to 39 covers 36 calls,
	 * and removal comes once the counter reaches 53.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double yaw = 0;
		double z1 = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double random_yaw = 0;
		double x2 = 0;
		double random_pitch = 0;
		double distance1 = 0;
		double theta = 0;
		// The counter lives in synced entity data, so an entity that is not a
		// VanQuangDietTheEntity reads 0 here and never enters any branch below.
		if (entity instanceof VanQuangDietTheEntity _datEntV)
			_datEntV.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_tick, (entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) + 1);
		if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) >= 4 && (entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) < 40) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box is a cube of half-width size/2 around the entity, so with no
				// "size" value it has zero extent. Results are sorted nearest first, so the
				// nearest qualifying partner is the one that gets stored.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity.getPersistentData().m_128459_("size") / 2)), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A partner must be another VanQuangDietTheEntity of DATA_type 3 whose own
					// spec_chain is still at most 11; the entity itself sits at the box centre and
					// is excluded explicitly.
					if (entityiterator instanceof VanQuangDietTheEntity && ((entityiterator instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_type) : 0) == 3)
							&& entityiterator.getPersistentData().m_128459_("spec_chain") <= 11 && (!(entity == entityiterator))) {
						// Setting spec_chain to 12 marks the link as taken, so the first match
						// wins, and later matches and later ticks leave the stored target
						// coordinates unchanged.
						if (entity.getPersistentData().m_128459_("spec_chain") <= 11) {
							{
								Entity _ent = entity;
								_ent.getPersistentData().m_128347_("spec_chain", 12);
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().m_128347_("x_chain_loi_dien_spec", entityiterator.m_20185_());
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().m_128347_("y_chain_loi_dien_spec", entityiterator.m_20186_());
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().m_128347_("z_chain_loi_dien_spec", entityiterator.m_20189_());
							}
						}
					}
				}
			}
			// Runs on every call in the window once a partner is stored, re-aiming from the
			// current position to the fixed stored point, so the beam follows if this entity
			// moves.
			if (entity.getPersistentData().m_128459_("spec_chain") == 12) {
				// These offsets point from the partner to this entity, not the other way round;
				// the formulas below account for that.
				x2 = (entity.m_20185_()) - entity.getPersistentData().m_128459_("x_chain_loi_dien_spec");
				y2 = (entity.m_20186_()) - entity.getPersistentData().m_128459_("y_chain_loi_dien_spec");
				z2 = (entity.m_20189_()) - entity.getPersistentData().m_128459_("z_chain_loi_dien_spec");
				theta = Math.sqrt(x2 * x2 + z2 * z2);
				// Yaw is atan2(z2, x2) plus a quarter turn, in degrees truncated to int. For
				// example, with the partner 5 blocks along +z, x2 = 0 and z2 = -5, atan2 gives -90
				// degrees and the yaw is 0.
				if (entity instanceof VanQuangDietTheEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_yaw, (int) Math.toDegrees(Math.atan2(z2, x2) + 1.5707963267948966));
				// Pitch is the angle of y2 over the horizontal distance theta. A partner 3 blocks
				// higher gives y2 = -3 and a negative pitch, which the direction formula below
				// turns into an upward step.
				if (entity instanceof VanQuangDietTheEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_pitch, (int) Math.toDegrees(Math.atan2(y2, theta)));
				{
					Entity _ent = entity;
					// The synced yaw and pitch are copied onto the rotation, the body and head
					// yaw, and the previous-tick rotation, so old and new angles agree.
					_ent.m_146922_(((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_yaw) : 0) * 1f));
					_ent.m_146926_(((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_pitch) : 0) * 1f));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				{
					Entity _ent = entity;
					// length is the straight-line distance to the stored point; DATA_length
					// carries it times four, truncated to int, so 2.6 blocks gives 10.
					_ent.getPersistentData()
							.m_128347_("length",
									Math.sqrt(Math.pow((entity.m_20185_() - entity.getPersistentData().m_128459_("x_chain_loi_dien_spec")), 2)
											+ Math.pow((entity.m_20186_() - entity.getPersistentData().m_128459_("y_chain_loi_dien_spec")), 2)
											+ Math.pow((entity.m_20189_() - entity.getPersistentData().m_128459_("z_chain_loi_dien_spec")), 2)));
				}
				if (entity instanceof VanQuangDietTheEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_length, (int) (entity.getPersistentData().m_128459_("length") * 4));
				{
					Entity _ent = entity;
					// x2, y2 and z2 form a unit direction from yaw and pitch; yaw 0 and pitch 0
					// give (0, 0, 1), pointing at the partner in the example above. Because the
					// angles were truncated to whole degrees, the end of the sweep can land
					// slightly off the stored point.
					_ent.getPersistentData()
							.m_128347_("x2", -1 * Math.sin(Math.toRadians((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_yaw) : 0) * 1f))
									* Math.cos(Math.toRadians((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_pitch) : 0) * 1f)));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("y2",
							-1 * Math.sin(Math.toRadians((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_pitch) : 0) * 1f)));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("z2",
							Math.cos(Math.toRadians((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_yaw) : 0) * 1f))
									* Math.cos(Math.toRadians((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_pitch) : 0) * 1f)));
				}
				// walk along the chain in half-block steps and hit every mob on it
				for (distance1 = 0; distance1 <= entity.getPersistentData().m_128459_("length"); distance1 = distance1 + 0.5) {
					{
						// Sample points run from the entity itself up to length inclusive, so a
						// length of 5 gives 11 points. Each point is searched with a cube of
						// half-width 0.5, so a mob near two neighbouring points is processed at
						// both in the same call.
						final Vec3 _center = new Vec3(entity.m_20185_() + (entity.getPersistentData().m_128459_("x2") * distance1),
								entity.m_20186_() + (entity.getPersistentData().m_128459_("y2") * distance1), entity.m_20189_() + (entity.getPersistentData().m_128459_("z2") * distance1));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only Mob instances with persistent type and waifu both different
							// from 1 are affected; players are not Mobs and are never hit here.
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
								// fixed_tick 10 and the two effects (20 ticks at amplifier 11) are
								// refreshed each time the mob is touched. The stuck-in-air call
								// slows its motion by the multipliers 0.25, 0.05 and 0.25.
								entityiterator.getPersistentData().m_128347_("fixed_tick", 10);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 11, (false), (false)));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 11, (false), (false)));
								entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								// The particle count is twice the mob's height, rounded, so a
								// 2-block mob gets 4, spread over a box scaled by its width and
								// height.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entityiterator.m_20185_(),
											(entityiterator.m_20186_() + (entityiterator.m_20206_() / 2)), entityiterator.m_20189_(), (1 * Math.round(2 * entityiterator.m_20206_())),
											(0.25 + entityiterator.m_20205_() * 0.35), (0.25 + entityiterator.m_20206_() * 0.35),
											(0.25 + entityiterator.m_20205_() * 0.35), 0.02);
								// Mobs with canh_gioi 13 or more lose 0.5% of max health, set
								// directly, plus a 30-damage hit; others lose 1.5% plus a
								// 50-damage hit. With 200 max health, that is 1 or 3 health before
								// the hit.
								if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 30);
								} else {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.015));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
								}
							}
						}
					}
				}
			}
		}
		// From tick 40, the end animation is requested on every call until removal.
		if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) >= 40) {
			if (entity instanceof VanQuangDietTheEntity animatable)
				animatable.setAnimation("end");

			if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) == 50) {
				{
					Entity _ent = entity;
					// Picks a random integer from 0 to 2, keeps it under "sound", and plays the
					// sound only when it is at least 1.
					_ent.getPersistentData().m_128347_("sound", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				}
				if (entity.getPersistentData().m_128459_("sound") >= 1) {
					// On the server, the sound is broadcast with no excluded player; on a client,
					// it only plays locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat"))), SoundSource.NEUTRAL, (float) 0.75, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat"))), SoundSource.NEUTRAL, (float) 0.75, 1,
									false);
						}
					}
				}
			}
			// Uses >= rather than == so the burst and removal still happen if tick 53 was passed.
			// Both commands run only in a ServerLevel at permission level 4 with output
			// suppressed, and removal happens only on the server.
			if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) >= 53) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("particle waifu_of_god:fire_yellow ~ ~ ~ 0.25 0.25 0.25 0.03 30 force @a"));
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("particle minecraft:end_rod ~ ~ ~ 0.25 0.25 0.25 0.1 40 force @a"));
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
