/*
 * Applies one tick of chain lightning to an entity marked by the loi_quang_target counter and
 * hands the chain to a nearby mob. Each call counts that counter down, plays a chain sound on a
 * cycle kept in loi_quang_sound, sprays electric particles, drains health and deals
 * loi_kiep_damage scaled by canh_gioi, and applies five effects. It then tags the nearest eligible
 * mob with loi_quang_terget_2, loi_quang_size and this entity's UUID, the keys
 * LoiDienTarget2Procedure reads to pass the chain on and draw the link back here.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LoiDienTarget1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double loi = 0;
		double loi2 = 0;
		{
			Entity _ent = entity;
			// Counts the primary-target counter down by one per call; this method never checks it
			// for zero, so it does not end the effect by itself.
			_ent.getPersistentData().m_128347_("loi_quang_target", entity.getPersistentData().m_128459_("loi_quang_target") - 1);
		}
		// The counter climbs to 6 and the sound plays, goes to 7 on the next call, then resets to
		// 0 on the call after that, so the sound plays once every eight calls.
		if (entity.getPersistentData().m_128459_("loi_quang_sound") <= 6) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("loi_quang_sound", entity.getPersistentData().m_128459_("loi_quang_sound") + 1);
			}
			if (entity.getPersistentData().m_128459_("loi_quang_sound") % 6 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The server plays the sound for nearby players at the entity's
						// mid-height, while the client branch plays it only locally.
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() * 0.5)), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:loi_dien_chain")), SoundSource.NEUTRAL, 0.25f, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_() + (entity.m_20206_() * 0.5), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:loi_dien_chain")), SoundSource.NEUTRAL, 0.25f, 1, false);
					}
				}
			}
		} else {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("loi_quang_sound", 0);
			}
		}
		// The particle count is 2 plus the rounded-up height, so a 1.8-tall mob gets 4, spread
		// over a box sized from its width and height.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() * 0.5)), entity.m_20189_(), (int) (2 + Math.ceil(entity.m_20206_() * 1)), 0.25 + (entity.m_20205_() * 0.5), 0.25 + (entity.m_20206_() * 0.25), 0.25 + (entity.m_20205_() * 0.5), 0.025);
		// A canh_gioi value of 13 or more takes the lighter branch, with a quarter of the health
		// drain and half the damage.
		if (entity.getPersistentData().m_128459_("canh_gioi") >= 13) {
			// Health is set directly to current minus a share of max health, so a mob with 100 max
			// health loses 0.25 here before the 20 damage.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.0025));
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 20);
		} else {
			// Here a mob with 100 max health loses 1 health directly, on top of the 40 damage.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.01));
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 40);
		}
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		// Each effect lasts 25 ticks, is added only on the server and hides its particles; an
		// amplifier of 11 means level 12.
		if (entity instanceof LivingEntity _livingEntity0 && !_livingEntity0.m_9236_().m_5776_())
			_livingEntity0.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 25, 1, false, false));
		if (entity instanceof LivingEntity _livingEntity1 && !_livingEntity1.m_9236_().m_5776_())
			_livingEntity1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 11, false, false));
		if (entity instanceof LivingEntity _livingEntity2 && !_livingEntity2.m_9236_().m_5776_())
			_livingEntity2.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 25, 11, false, false));
		if (entity instanceof LivingEntity _livingEntity3 && !_livingEntity3.m_9236_().m_5776_())
			_livingEntity3.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 25, 4, false, false));
		if (entity instanceof LivingEntity _livingEntity4 && !_livingEntity4.m_9236_().m_5776_())
			_livingEntity4.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 25, 4, false, false));
		// pass the chain to the nearest eligible mob within a growing radius
		for (loi2 = 0; loi2 <= 5 * entity.m_20205_(); loi2 += (5 * entity.m_20205_()) / 20) {
			{
				// The radius steps from 0 to five times this entity's width in twentieths, so a
				// width of 0.6 gives steps of 0.15 up to 3, and the box reaches half of that (1.5
				// blocks) each way from the centre.
				Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() * 0.5)), entity.m_20189_());
				// Hits are sorted by squared distance from the mid-height centre, so the first
				// eligible one is the nearest within the cube.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(loi2 / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// This skips itself, non-mobs, and entities whose type or boss value is 1;
					// mobs already in the chain are not excluded here, so a tagged mob has its
					// counter set back to 20.
					if (entityiterator != entity && entityiterator instanceof Mob) {
						if (entityiterator.getPersistentData().m_128459_("type") != 1) {
							if (entityiterator.getPersistentData().m_128459_("boss") != 1) {
								{
									Entity _ent = entityiterator;
									// A value of 20 lets LoiDienTarget2Procedure search for the
									// next link only on its first call, while the decremented
									// value is still at least 19.
									_ent.getPersistentData().m_128347_("loi_quang_terget_2", 20);
								}
								{
									Entity _ent = entityiterator;
									// The next link's search radius and line radius come from this
									// entity's width, not the target's.
									_ent.getPersistentData().m_128347_("loi_quang_size", 5 * entity.m_20205_());
								}
								{
									Entity _ent = entityiterator;
									// The stored UUID lets the target find this entity again to
									// draw the particle line back to it.
									_ent.getPersistentData().m_128359_("uuid_loi_quang_chain", entity.m_20149_());
								}
								// This break ends only the inner scan, so every later radius step
								// tags the nearest eligible mob again, and in a larger box that
								// can be a different mob.
								break;
							}
						}
					}
				}
			}
		}
	}
}
