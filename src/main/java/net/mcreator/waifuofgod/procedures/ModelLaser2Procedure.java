/*
 * Runs one tick of a beam. Every third call it plays a sound. It then walks a ray from the entity
 * along its look vector in half-block steps for up to 60 blocks, striking living entities near
 * each sample point and writing the reached length to the entity's synced data. Entities whose
 * persistent "type" is 1 or whose "boss" is 2 are skipped, so other lasers, which mark themselves
 * type 1, are never hit. The walk stops at the first solid block ahead, where a server command
 * bursts green particles. The persistent "tick2" counter is the only state carried between calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ModelLaserEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ModelLaser2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// distance is measured in blocks along the look vector and grows by 0.5 per step, so there
		// are at most 121 samples, from 0 to 60.
		double distance = 0;
		// tick2 rises by one on each call, so with one call per tick the sound below plays on
		// counts 3, 6, 9 and so on.
		entity.getPersistentData().m_128347_("tick2", (entity.getPersistentData().m_128459_("tick2") + 1));
		if (entity.getPersistentData().m_128459_("tick2") % 3 == 0) {
			if (world instanceof Level _level) {
				// Each side makes one sound call: the server uses the form with a null player, and
				// the client uses the local form.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")), SoundSource.NEUTRAL,
							0.05F, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")), SoundSource.NEUTRAL, 0.05F, 1, false);
				}
			}
		}
		// Step along the look direction until a solid block is hit or the maximum range is reached
		while (distance <= 60) {
			// The length is stored before the block test, in half-block units as distance*2. A
			// stop at 12.5 blocks stores 25, and a walk that reaches full range ends having stored
			// 120.
			if (entity instanceof ModelLaserEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ModelLaserEntity.DATA_length, (int) (distance * 2));
			{
				final Vec3 _center = new Vec3((entity.m_20185_() + (entity.m_20154_().f_82479_ * distance)), (entity.m_20186_() + (entity.m_20154_().f_82480_ * distance)), (entity.m_20189_() + (entity.m_20154_().f_82481_ * distance)));
				// Searches a 0.5-block cube (0.25 each way) around the sample, nearest first.
				// Samples are 0.5 apart, so an entity spanning several samples is struck once per
				// sample within one call.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// The instanceof test also keeps non-living entities out, so the effects, push
					// and damage below only reach living targets.
					if (entityiterator instanceof LivingEntity && (!(entityiterator.getPersistentData().m_128459_("type") == 1)) && (!(entityiterator.getPersistentData().m_128459_("boss") == 2))) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()),
									3, (0.25 + entityiterator.m_20205_() * 0.35), (0.25 + entityiterator.m_20206_() * 0.35), (0.25 + entityiterator.m_20205_() * 0.35), 0.01);
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 10, (false), (false)));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 10, (false), (false)));
						// Velocity is replaced rather than added to, set to 0.55 times the look
						// vector, which pushes the target along the beam.
						entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.55), (entity.m_20154_().f_82480_ * 0.55), (entity.m_20154_().f_82481_ * 0.55)));
						// At canh_gioi 13 or above, the target loses 0.0015 of its second read
						// value and takes 40 damage. Below that it loses 0.005 and takes 60. For a
						// value of 200, that is 0.3 against 1.0.
						if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0015)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 40);
						} else {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 60);
						}
					}
				}
			}
			// Tests the block a quarter step ahead at distance+0.25. If that block is not solid
			// the ray advances; otherwise the burst goes at the current sample.
			if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + (entity.m_20154_().f_82479_ * (distance + 0.25)), entity.m_20186_() + (entity.m_20154_().f_82480_ * (distance + 0.25)), entity.m_20189_() + (entity.m_20154_().f_82481_ * (distance + 0.25)))).m_60815_()) {
				distance = distance + 0.5;
			} else {
				if (world instanceof ServerLevel _level) {
					// The command source sits at the last sample, so ~ ~ ~ resolves there, and
					// "force @a" shows the particles to all players.
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_() + (entity.m_20154_().f_82479_ * (distance + 0))), (entity.m_20186_() + (entity.m_20154_().f_82480_ * (distance + 0))), (entity.m_20189_() + (entity.m_20154_().f_82481_ * (distance + 0)))), Vec2.f_82462_, _level,
							4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("particle waifu_of_god:fire_green ~ ~ ~ 0.5 0.5 0.5 0.05 8 force @a"));
				}
				// Leaving here means entities behind the block are not struck on this call.
				break;
			}
		}
	}
}
