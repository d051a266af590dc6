/*
 * Handles a strike on a target entity by the given attacker. It sends several particle bursts,
 * centred at the target's mid-height, to each player in a server level and plays a sound whose
 * volume scales with the target's width. It then branches on whether the target is a player. A
 * non-player target is removed from the world, and a living one has a mod attribute's base set to
 * 500. A player whose cultivate_level is at most 1.05e9 has it reset to zero and synced, gets
 * persistent-data values, loses a fraction of health over many steps, and takes repeated damage
 * ending with one hit credited to the attacker.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModAttributes;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HitVoThuongThanKiemProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity, Entity entity) {
		if (sourceentity == null || entity == null)
			return;
		double wide_target = 0;
		Entity noki_first = null;
		noki_first = entity;
		if (noki_first != null) {
			// Particle count grows with hitbox width: a 0.6-wide target gives 12, truncated by the
			// int cast below.
			wide_target = noki_first.m_20205_() * 20;
			if (world instanceof ServerLevel _level) {
				// Each player in the level gets its own send, with the long-distance flag set, so
				// distant players still see the burst.
				for (ServerPlayer _player : _level.m_6907_()) {
					// Spread grows with size: width 0.6 and height 1.8 give about 0.46
					// horizontally and 0.88 vertically.
					_level.m_8624_(_player, WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), true, (noki_first.m_20185_()),
							(noki_first.m_20186_() + noki_first.m_20206_() * 0.5), (noki_first.m_20189_()), (int) wide_target, 0.25 + noki_first.m_20205_() * 0.35,
							0.25 + noki_first.m_20206_() * 0.35, 0.25 + noki_first.m_20205_() * 0.35, 0.01);
				}
			}
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _player : _level.m_6907_()) {
					_level.m_8624_(_player, WaifuOfGodModParticleTypes.BEAM_THIEN_QUANG.get(), true, (noki_first.m_20185_()),
							(noki_first.m_20186_() + noki_first.m_20206_() * 0.5), (noki_first.m_20189_()), 1, 0, 0, 0, 0);
				}
			}
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _player : _level.m_6907_()) {
					_level.m_8624_(_player, WaifuOfGodModParticleTypes.SHOCK_WAVE_YELLOW_2.get(), true, (noki_first.m_20185_()),
							(noki_first.m_20186_() + noki_first.m_20206_() * 0.5), (noki_first.m_20189_()), 1, 0, 0, 0, 0);
				}
			}
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _player : _level.m_6907_()) {
					// A vertical spread of 35 stretches the fire into a tall column above and
					// below the target's centre.
					_level.m_8624_(_player, WaifuOfGodModParticleTypes.FIRE_2.get(), true, (noki_first.m_20185_()),
							(noki_first.m_20186_() + noki_first.m_20206_() * 0.5), (noki_first.m_20189_()), 80, 0.5, 35, 0.5, 0.015);
				}
			}
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _player : _level.m_6907_()) {
					_level.m_8624_(_player, WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), true, (noki_first.m_20185_()),
							(noki_first.m_20186_() + noki_first.m_20206_() * 0.5), (noki_first.m_20189_()), 80, 0.25, 35, 0.25, 0.015);
				}
			}
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _player : _level.m_6907_()) {
					_level.m_8624_(_player, ParticleTypes.f_123810_, true, (noki_first.m_20185_()), (noki_first.m_20186_() + noki_first.m_20206_() * 0.5),
							(noki_first.m_20189_()), 50, 0.25, 35, 0.25, 0.015);
				}
			}
			if (world instanceof Level _level) {
				// The server broadcasts the sound; the client branch only plays it locally. Volume
				// is width × 0.4, e.g. 0.24 for width 0.6.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(noki_first.m_20185_(), noki_first.m_20186_() + noki_first.m_20206_() * 0.5, noki_first.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.PLAYERS,
							(float) (noki_first.m_20205_() * 0.4), 1);
				} else {
					_level.m_7785_(noki_first.m_20185_(), noki_first.m_20186_() + noki_first.m_20206_() * 0.5, noki_first.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.PLAYERS,
							(float) (noki_first.m_20205_() * 0.4), 1, false);
				}
			}
			if (!(entity instanceof Player)) {
				if (entity instanceof LivingEntity _livingEntity) {
					_livingEntity.m_142687_(Entity.RemovalReason.KILLED);
					_livingEntity.m_146870_();
					_livingEntity.m_142467_(Entity.RemovalReason.DISCARDED);
				}
				// This runs for non-living entities too; the attribute is set only on a
				// LivingEntity.
				entity.m_142467_(Entity.RemovalReason.DISCARDED);
				// The attribute base is set after the removal calls above.
				if (entity instanceof LivingEntity _livEntAttr)
					_livEntAttr.m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()).m_22100_(500);
			}
			// When the capability is absent, a fresh PlayerVariables supplies the value compared
			// against 1.05e9.
			if (entity instanceof Player && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1.05e9) {
				double i2 = 0;
				// i2 is never reassigned, so the lambda can capture it. Syncing pushes the zeroed
				// level to the client.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cultivate_level = i2;
					capability.syncPlayerVariables(entity);
				});
				noki_first.getPersistentData().m_128347_("than_cap", 3);
				noki_first.getPersistentData().m_128347_("antiregen", 1400);
				noki_first.getPersistentData().m_128347_("fixed_tick", 30);
				// Computed before the health cuts below: health 20 with max 20 stores 10.
				noki_first.getPersistentData().m_128347_("mixin_health_absolute",
						((noki_first instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (noki_first instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (0.5)));
				// Removes 20% of max health directly, e.g. 20 to 16, without going through damage.
				if (noki_first instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((noki_first instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
							- (noki_first instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (0.2)));
				// Each of the 20 rounds removes 2.5% of max health, 50% in total, and deals 200
				// de_than_damage with no attacker attached.
				for (int index0 = 0; index0 < 20; index0++) {
					if (noki_first instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((noki_first instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								- (noki_first instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (0.025)));
					noki_first.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage")))), 200);
				}
				// The final hit uses the same damage type but names the attacker as the source.
				noki_first.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
						.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage"))), sourceentity),
						200);
			}
		}
	}
}
