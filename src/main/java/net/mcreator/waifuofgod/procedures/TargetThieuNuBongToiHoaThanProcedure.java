/*
 * Runs an entity's melee combo and special attack as frame counters kept in its persistent data.
 * Each counter goes up by one per call, so all timing is counted in calls. A combo starts when
 * darkness3 is between 1.5 and 3, hits at frames 4 and 14, and ends at 22. Each finished combo
 * adds one to darkness3_can_spec. When that count reaches 8, the special runs instead: it
 * teleports onto the target at frame 7, blasts a wider area at frame 14, and clears every counter
 * at 27.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.EnderGirl3Entity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TargetThieuNuBongToiHoaThanProcedure {
	/**
	 * x, y, z are the center for the melee hits, sounds and the special's area blast. The frame-14
	 * special particles use the entity's own position instead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A combo starts only when none is running (melee is 0) and the special is not due
		// (can_spec is under 8). darkness3 must lie between 1.5 and 3 inclusive, so the value 7
		// set by the special keeps this closed.
		if (entity.getPersistentData().m_128459_("darkness3") >= 1.5 && entity.getPersistentData().m_128459_("darkness3") <= 3 && !(entity.getPersistentData().m_128459_("darkness3_can_spec") >= 8)
				&& entity.getPersistentData().m_128459_("darkness3_melee") == 0) {
			{
				entity.getPersistentData().m_128347_("darkness3_melee", 1);
			}
		}
		if (entity.getPersistentData().m_128459_("darkness3_melee") >= 1) {
			{
				// The counter is raised before any check, so the first active call already sees 2,
				// and that is the only call that sets the attack animation.
				entity.getPersistentData().m_128347_("darkness3_melee", entity.getPersistentData().m_128459_("darkness3_melee") + 1);
			}
			if (entity.getPersistentData().m_128459_("darkness3_melee") <= 2 && entity instanceof EnderGirl3Entity) {
				((EnderGirl3Entity) entity).setAnimation("attack");
			}
			// This is the second hit, eleven calls after the combo starts; the frame-4 hit below
			// runs identical code on the third call.
			if (entity.getPersistentData().m_128459_("darkness3_melee") == 14) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_darkness")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_darkness")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				Vec3 _center = new Vec3(x, y, z);
				// Gathers every entity in a box reaching 2.5 blocks from the center on each axis,
				// sorted nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster's current attack target loses 5% of its maximum health from its
					// health, then takes 85 damage. If it is also a Mob, the 75 below applies as
					// well in the same call.
					if (((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null) == entityiterator) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.05));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 85);
					}
					// Any Mob in range that is not tagged darkness 1 or type 1 takes 75 damage,
					// with the caster as the source.
					if (!(entityiterator.getPersistentData().m_128459_("darkness") == 1) && !(entityiterator.getPersistentData().m_128459_("type") == 1) && entityiterator instanceof Mob) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 75);
					}
				}
			}
			// First hit of the combo, matching the frame-14 hit above.
			if (entity.getPersistentData().m_128459_("darkness3_melee") == 4) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_darkness")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_darkness")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null) == entityiterator) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.05));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 85);
					}
					if (!(entityiterator.getPersistentData().m_128459_("darkness") == 1) && !(entityiterator.getPersistentData().m_128459_("type") == 1) && entityiterator instanceof Mob) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 75);
					}
				}
			}
			// Particles appear on each call from 16 through 22, seven in all, because the reset
			// check comes after this one.
			if (entity.getPersistentData().m_128459_("darkness3_melee") >= 16) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
			}
			// Ends the combo. Clearing darkness3 as well stops a new combo until darkness3 is set
			// back into range, and can_spec counts finished combos.
			if (entity.getPersistentData().m_128459_("darkness3_melee") >= 22) {
				entity.getPersistentData().m_128347_("darkness3_melee", 0);
				entity.getPersistentData().m_128347_("darkness3", 0);
				{
					entity.getPersistentData().m_128347_("darkness3_can_spec", entity.getPersistentData().m_128459_("darkness3_can_spec") + 1);
				}
				if (entity instanceof EnderGirl3Entity) {
					((EnderGirl3Entity) entity).setAnimation("empty");
				}
			}
		}
		// Runs in the same call in which the eighth combo ends, since can_spec was just raised.
		// Setting can_spec to 11 lets this block run only once and keeps melee blocked, and
		// darkness3 7 sits outside the melee range.
		if (entity.getPersistentData().m_128459_("darkness3_can_spec") >= 8 && entity.getPersistentData().m_128459_("darkness3_can_spec") <= 9) {
			entity.getPersistentData().m_128347_("darkness3", 7);
			entity.getPersistentData().m_128347_("darkness3_can_spec", 11);
			// Starts the special only if it is not already running.
			if (entity.getPersistentData().m_128459_("darkness3_spec") == 0) {
				entity.getPersistentData().m_128347_("darkness3_spec", 1);
			}
		}
		if (entity.getPersistentData().m_128459_("darkness3_spec") > 0) {
			{
				// As with melee, the counter rises before the checks, so a special started in this
				// call is already at 2. Frames 2 and 3 show the spec animation and particles.
				entity.getPersistentData().m_128347_("darkness3_spec", entity.getPersistentData().m_128459_("darkness3_spec") + 1);
			}
			if (entity.getPersistentData().m_128459_("darkness3_spec") <= 3) {
				if (entity instanceof EnderGirl3Entity) {
					((EnderGirl3Entity) entity).setAnimation("spec");
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, x, y, z, 35, 1, 1, 1, 0.015);
			}
			// At frame 7 the entity teleports onto its target's position; this is skipped when the
			// entity is not a Mob or has no target.
			if (entity.getPersistentData().m_128459_("darkness3_spec") == 7 && entity instanceof Mob _specMob && _specMob.m_5448_() != null) {
				{
					Entity _ent = entity;
					// The target is read again for each coordinate; the condition above ensures it
					// is not null here.
					_ent.m_6021_(((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null).m_20185_(),
							((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null).m_20186_(),
							((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null).m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null).m_20185_(),
								((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null).m_20186_(),
								((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
				}
				// These particles mark the spot at x, y, z, while the sound below plays at the
				// target's position.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, x, y, z, 20, 0.5, 0.5, 0.5, 0.015);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null).m_20185_(),
								((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null).m_20186_(),
								((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null).m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null).m_20185_(),
								((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null).m_20186_(),
								((entity instanceof Mob _mobEntity && _mobEntity.m_5448_() != null) ? _mobEntity.m_5448_() : null).m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// The area blast: every living entity in a 3-block box around x, y, z, except those
			// tagged type 1 or darkness 1, loses 5% of its maximum health and then takes 125
			// damage. Unlike the melee hits, this is not limited to Mobs.
			if (entity.getPersistentData().m_128459_("darkness3_spec") == 14) {
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("darkness") == 1)) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.05));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 125);
					}
				}
				// These particles use the entity's current position rather than x, y, z.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 25, 0.25, 0.25, 0.25, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 25, 1, 1, 1, 0.01);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The explosion sound plays at volume 2, louder than the melee punches.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
			}
			// Ends the special and zeroes can_spec, so eight more combos must finish before the
			// next special.
			if (entity.getPersistentData().m_128459_("darkness3_spec") >= 27) {
				entity.getPersistentData().m_128347_("darkness3_spec", 0);
				entity.getPersistentData().m_128347_("darkness3", 0);
				entity.getPersistentData().m_128347_("darkness3_can_spec", 0);
				if (entity instanceof EnderGirl3Entity) {
					((EnderGirl3Entity) entity).setAnimation("empty");
				}
			}
		}
	}
}
