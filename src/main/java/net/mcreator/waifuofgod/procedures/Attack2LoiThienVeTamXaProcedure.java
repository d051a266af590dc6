/*
 * Runs one step of a charged special attack for the caster `entity`, driven by numeric keys in its
 * persistent data. It first records the position of a paired LightGodEntity as a source point and
 * passes the active spec variant on to that entity. It then decays the charge counter
 * spec_sum_loi_thien_ve_tam_xa by 0.5. While the counter stays at 2.5 or above, the call records a
 * far target, draws a particle line to near targets, applies effects to them and pulls them toward
 * the source, then applies an effect to the caster and raises its m_21223_ value. Each call
 * advances the counter, so the attack lasts as many calls as the charge allows.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.ValkOfLightGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Attack2LoiThienVeTamXaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Step variable for the particle line; it sits outside every loop and is never reset, so
		// only the first near target matched in a call gets a line, and later targets find i
		// already past 1.
		double i = 0;
		{
			final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.35), (entity.m_20189_()));
			// Collects every entity in a box expanded by 200 around a point 1.35 above the caster,
			// ordered by m_20238_ to that point; since each match overwrites the stored keys, the
			// last match in that order wins.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Pairs the caster with a LightGodEntity whose m_20149_ string equals the caster's
				// m_5446_ text.
				if ((entityiterator instanceof LightGodEntity) && entity.m_5446_().getString().equals(entityiterator.m_20149_())) {
					entity.getPersistentData().m_128347_(("x_source_demigod"), (entityiterator.m_20185_()));
					entity.getPersistentData().m_128347_(("y_source_demigod"), (entityiterator.m_20186_()));
					entity.getPersistentData().m_128347_(("z_source_demigod"), (entityiterator.m_20189_()));
					// Only the first spec flag that is at least 1 is forwarded, checked from 1 to
					// 4, so with flags 2 and 3 both set only source_spec_2 is written.
					if (entity.getPersistentData().m_128459_(("spec_sum_loi_thien_ve_tam_xa_1")) >= 1) {
						entityiterator.getPersistentData().m_128347_(("source_spec_1"), 4);
					} else if (entity.getPersistentData().m_128459_(("spec_sum_loi_thien_ve_tam_xa_2")) >= 1) {
						entityiterator.getPersistentData().m_128347_(("source_spec_2"), 4);
					} else if (entity.getPersistentData().m_128459_(("spec_sum_loi_thien_ve_tam_xa_3")) >= 1) {
						entityiterator.getPersistentData().m_128347_(("source_spec_3"), 4);
					} else if (entity.getPersistentData().m_128459_(("spec_sum_loi_thien_ve_tam_xa_4")) >= 1) {
						entityiterator.getPersistentData().m_128347_(("source_spec_4"), 4);
					}
				}
			}
		}
		// Decays the charge by 0.5 per call while it is above 1; a value of 1 or less is left
		// alone, so 2.0 goes to 1.5 and then stops at 1.0.
		if (entity.getPersistentData().m_128459_(("spec_sum_loi_thien_ve_tam_xa")) > 1) {
			entity.getPersistentData().m_128347_(("spec_sum_loi_thien_ve_tam_xa"), (entity.getPersistentData().m_128459_(("spec_sum_loi_thien_ve_tam_xa")) - 0.5));
		}
		// Checked after the decay: from a start of 4.0 the charge reads 3.5, 3.0 and 2.5 on three
		// calls, so the attack fires three times, while a start of 3.0 fires once.
		if (entity.getPersistentData().m_128459_(("spec_sum_loi_thien_ve_tam_xa")) >= 2.5) {
			if (entity instanceof ValkOfLightGodEntity _datEntSetL)
				_datEntSetL.setAnimation("spec1");
			{
				final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.35), (entity.m_20189_()));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Records the position, m_20205_ and m_20206_ of a marked living entity within
					// 200; these keys are written here but not read in this procedure.
					if ((entityiterator instanceof LivingEntity) && entityiterator.getPersistentData().m_128459_(("demigod_target")) >= 1) {
						entity.getPersistentData().m_128347_(("x_target_spec_loi_thien_ve"), (entityiterator.m_20185_()));
						entity.getPersistentData().m_128347_(("y_target_spec_loi_thien_ve"), (entityiterator.m_20186_()));
						entity.getPersistentData().m_128347_(("z_target_spec_loi_thien_ve"), (entityiterator.m_20189_()));
						entity.getPersistentData().m_128347_(("wide_target_spec_loi_thien_ve"), (entityiterator.m_20205_()));
						entity.getPersistentData().m_128347_(("high_target_spec_loi_thien_ve"), (entityiterator.m_20206_()));
					}
				}
			}
			{
				final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.35), (entity.m_20189_()));
				// Only marked living entities within 16 of the chest point are actually hit.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof LivingEntity) && entityiterator.getPersistentData().m_128459_(("demigod_target")) >= 1) {
						// particle line from the caster's chest to the middle of the target
						for (; i <= 1; i = i + 0.02) {
							// Particles are sent only on a server level; the line ends at the
							// target's base y plus half its m_20206_ and starts 1.35 above the
							// caster, matching the search centre.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(),
										(entity.m_20185_() + i * (entityiterator.m_20185_() - entity.m_20185_())),
										(entity.m_20186_() + 1.35 + i * ((entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5) - (entity.m_20186_() + 1.35))),
										(entity.m_20189_() + i * (entityiterator.m_20189_() - entity.m_20189_())), 1, 0, 0, 0, 0);
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21219_();
						// Called with the default state of Blocks.f_50016_ and a (0.25, 0.05,
						// 0.25) vector.
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						// The three effects last 20 ticks each, at amplifiers 4, 5 and 5, and are
						// added only when the target's level is not client side.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 5, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 5, false, false));
						// Stores the caster's m_5446_ text on the target under
						// move_target_demigod.
						entityiterator.getPersistentData().m_128359_(("move_target_demigod"), (entity.m_5446_().getString()));
						// nudge the target slightly towards the source position
						{
							Entity _ent = entityiterator;
							// Moves the target 0.1 percent of the way toward the stored source
							// point: with target x 100 and source x 0, the new x is 100 -
							// 0.001*100 = 99.9. If no pairing matched this call, the source keys
							// keep whatever an earlier call stored.
							_ent.m_6021_((entityiterator.m_20185_() + -0.001 * (entityiterator.m_20185_() - entity.getPersistentData().m_128459_(("x_source_demigod")))),
									(entityiterator.m_20186_() + -0.001 * (entityiterator.m_20186_() - entity.getPersistentData().m_128459_(("y_source_demigod")))),
									(entityiterator.m_20189_() + -0.001 * (entityiterator.m_20189_() - entity.getPersistentData().m_128459_(("z_source_demigod")))));
							// For a ServerPlayer the same formula is evaluated again after the
							// move above, so it starts from the already moved position and keeps
							// the current rotation.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + -0.001 * (entityiterator.m_20185_() - entity.getPersistentData().m_128459_(("x_source_demigod")))),
										(entityiterator.m_20186_() + -0.001 * (entityiterator.m_20186_() - entity.getPersistentData().m_128459_(("y_source_demigod")))),
										(entityiterator.m_20189_() + -0.001 * (entityiterator.m_20189_() - entity.getPersistentData().m_128459_(("z_source_demigod")))), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
			// The caster's own effect lasts 20 ticks at amplifier 3 and is added only off the
			// client side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 3, false, false));
			// For a non-living caster both reads give -1, so this check fails; otherwise a value
			// of 50 with m_21233_ 100 becomes 50 + 100*0.2 = 70.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2));
				}
			}
		}
	}
}
