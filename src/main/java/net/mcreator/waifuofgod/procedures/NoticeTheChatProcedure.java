/*
 * Sends a one-time chat notice and a particle burst when any of five per-player counters in a mod
 * capability reaches exactly 500, 3000 or 9000. For each counter the method reads the capability.
 * On an exact match it writes the value plus one back, syncs it, messages a Player and spawns
 * particles in a ServerLevel at the entity's position. The plus-one write stops the same threshold
 * from firing again on later calls, so callers can run this repeatedly; only other code moves the
 * counter on toward the next threshold. The five counter checks are independent, so one call can
 * produce several notices.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no state; the single static method keeps nothing between calls and works only on the
 * capability values it reads and writes.
 */
public class NoticeTheChatProcedure {
	/**
	 * world is used only for spawning particles, so a non-server accessor means no particles;
	 * entity supplies both the capability and the position.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// With a null entity there is no capability to read, so nothing is checked, written or
		// shown.
		if (entity == null)
			return;
		double x_player = 0;
		double y_player = 0;
		double z_player = 0;
		String text1 = "";
		String text2 = "";
		String text3 = "";
		String text4 = "";
		String text5 = "";
		// The coordinates are read once here, so every burst below, for every counter, is centred
		// on the same point even when several branches run in one call.
		x_player = entity.m_20185_();
		y_player = entity.m_20186_();
		z_player = entity.m_20189_();
		// The read falls back through orElse to a fresh default PlayerVariables, so an entity
		// without the capability is tested against that default object's field instead of failing.
		// The test is exact double equality: a counter that steps from 499 to 502 skips 500, and
		// this tier's notice never fires.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).loi_the == 500) {
			{
				// Writing 501 moves the counter off the trigger value; without it the same notice
				// and particles would repeat on every call while the counter sat at 500.
				double _setval = 501;
				// ifPresent skips both the write and the sync when the capability is absent, so in
				// that case the stored counter is left unchanged.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.loi_the = _setval;
					// The sync runs after the assignment inside the same lambda, so what it
					// propagates already holds the new value.
					capability.syncPlayerVariables(entity);
				});
			}
			// The chat line goes only to Player entities, and only when the second check on the
			// player's level passes; a non-player entity still has its counter bumped and still
			// gets the particles.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7f\u00A7lSystem: \u00A7fYou have acquired a special physique: \u00A7bL\u00F4i \u0110\u00ECnh Ti\u00EAn Th\u1EC3"), false);
			// Particles are centred one block above the stored y; when world is not a ServerLevel
			// they are skipped without affecting the write or the message.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE_2.get(), x_player, y_player + 1, z_player, 20, 0.35, 0.45, 0.35, 0.01);
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).loi_the == 3000) {
			{
				// This is the second tier of the same counter. The else-if chain lets at most one
				// loi_the tier fire per call: 3000 becomes 3001.
				double _setval = 3001;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.loi_the = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7f\u00A7lSystem: \u00A7fYou have acquired a special physique: \u00A79L\u00F4i \u0110\u00ecnh Th\u00E1nh Th\u1EC3"), false);
			// Compared with the first tier, this burst passes 35 instead of 20 after the
			// coordinates, and wider spread values of 0.5/0.65/0.5 against 0.35/0.45/0.35.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x_player, y_player + 1, z_player, 35, 0.5, 0.65, 0.5, 0.01);
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).loi_the == 9000) {
			{
				// In the top tier 9000 becomes 9001, and unlike the lower tiers it spawns two
				// particle kinds.
				double _setval = 9001;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.loi_the = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7f\u00A7lSystem: \u00A7fYou have acquired a special physique: \u00A73L\u00F4i \u0110\u00ecnh Th\u1EA7n Th\u1EC3"), false);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE_LONGER.get(), x_player, y_player + 1, z_player, 60, 0.65, 0.8, 0.65, 0.01);
			// The second burst reuses the same centre but ends with 0.03, where every other burst
			// in this method ends with 0.01.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), x_player, y_player + 1, z_player, 30, 0.35, 0.5, 0.35, 0.03);
		}
		// dan_the has its own independent if, not chained to loi_the, so a player with both
		// counters on a threshold gets two messages in one call; the three tiers repeat the
		// pattern above with different text and particles.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the == 500) {
			{
				// The same plus-one rule applies here: 500 becomes 501.
				double _setval = 501;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dan_the = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7f\u00A7lSystem: \u00A7fYou have acquired a special physique: \u00A7c\u0110an H\u00F3a Ti\u00EAn Th\u1EC3"), false);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.HUYEN_PHAM_PARTICLE.get(), x_player, y_player + 1, z_player, 20, 0.35, 0.45, 0.35, 0.01);
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the == 3000) {
			{
				double _setval = 3001;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dan_the = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7f\u00A7lSystem: \u00A7fYou have acquired a special physique: \u00A76\u0110an H\u00F3a Th\u00E1nh Th\u1EC3"), false);
			// The middle dan_the tier uses THUONG_PHAM_PARTICLE with 35 and 0.5/0.6/0.5, the same
			// values as the middle dung_nguyen_the tier.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.THUONG_PHAM_PARTICLE.get(), x_player, y_player + 1, z_player, 35, 0.5, 0.6, 0.5, 0.01);
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the == 9000) {
			{
				double _setval = 9001;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dan_the = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7f\u00A7lSystem: \u00A7fYou have acquired a special physique: \u00A7d\u0110an H\u00F3a Th\u1EA7n Th\u1EC3"), false);
			// The top dan_the tier pairs SMALLGOD with FIRE_1, the same pair the top
			// cuong_chien_the and dung_nguyen_the tiers use.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x_player, y_player + 1, z_player, 60, 0.65, 0.8, 0.65, 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), x_player, y_player + 1, z_player, 30, 0.35, 0.5, 0.35, 0.01);
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).thien_phe_the == 500) {
			{
				double _setval = 501;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.thien_phe_the = _setval;
					capability.syncPlayerVariables(entity);
				});
				}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§f§lSystem: §fYou have acquired a special physique: §8Phệ Linh Tiên Thể"), false);
			// This is the only branch that passes a vanilla ParticleTypes field directly; every
			// other burst resolves a registered mod particle through .get().
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, x_player, y_player + 1, z_player, 20, 0.35, 0.45, 0.35, 0.01);
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).thien_phe_the == 3000) {
			{
				double _setval = 3001;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.thien_phe_the = _setval;
					capability.syncPlayerVariables(entity);
				});
				}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§f§lSystem: §fYou have acquired a special physique: §6Phệ Linh Thánh Thể"), false);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.THAI_CO_CHUNG.get(), x_player, y_player + 1, z_player, 35, 0.5, 0.6, 0.5, 0.01);
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).thien_phe_the == 9000) {
			{
				// The top thien_phe_the tier becomes 9001 like the others; its first burst reuses
				// HUYEN_PHAM_PARTICLE, which the lowest dan_the and cuong_chien_the tiers also
				// use, here with the wider 60-level values.
				double _setval = 9001;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.thien_phe_the = _setval;
					capability.syncPlayerVariables(entity);
				});
				}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§f§lSystem: §fYou have acquired a special physique: §4Phệ Linh Thần Thể"), false);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.HUYEN_PHAM_PARTICLE.get(), x_player, y_player + 1, z_player, 60, 0.65, 0.8, 0.65, 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_RED.get(), x_player, y_player + 1, z_player, 30, 0.35, 0.5, 0.35, 0.01);
		}
		// cuong_chien_the is the fourth independent counter. If other code raises it from 0 past
		// 500, 3000 and 9000 in exact steps, the player gets three separate notices, each once.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cuong_chien_the == 500) {
			{
				double _setval = 501;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cuong_chien_the = _setval;
					capability.syncPlayerVariables(entity);
				});
				}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§f§lSystem: §fYou have acquired a special physique: §4Cuồng Chiến Tiên Thể"), false);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.HUYEN_PHAM_PARTICLE.get(), x_player, y_player + 1, z_player, 20, 0.35, 0.45, 0.35, 0.01);
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cuong_chien_the == 3000) {
			{
				// 3000 becomes 3001; this is the only burst that uses SMALLLIGHT.
				double _setval = 3001;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cuong_chien_the = _setval;
					capability.syncPlayerVariables(entity);
				});
				}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§f§lSystem: §fYou have acquired a special physique: §bCuồng Chiến Thánh Thể"), false);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), x_player, y_player + 1, z_player, 35, 0.5, 0.6, 0.5, 0.01);
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cuong_chien_the == 9000) {
			{
				// 9000 becomes 9001, after which no threshold in this method can match
				// cuong_chien_the again unless other code lowers it.
				double _setval = 9001;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cuong_chien_the = _setval;
					capability.syncPlayerVariables(entity);
				});
				}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§f§lSystem: §fYou have acquired a special physique: §dCuồng Chiến Thần Thể"), false);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x_player, y_player + 1, z_player, 60, 0.65, 0.8, 0.65, 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), x_player, y_player + 1, z_player, 30, 0.35, 0.5, 0.35, 0.01);
		}
		// dung_nguyen_the is checked last. Because the checks run in the fixed order loi_the,
		// dan_the, thien_phe_the, cuong_chien_the, dung_nguyen_the, simultaneous notices are sent
		// in that order.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dung_nguyen_the == 500) {
			{
				double _setval = 501;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dung_nguyen_the = _setval;
					capability.syncPlayerVariables(entity);
				});
				}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§f§lSystem: §fYou have acquired a special physique: §2Dung Nguyên Tiên Thể"), false);
			// The lowest dung_nguyen_the tier uses TO_THACH, which appears nowhere else in this
			// method.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.TO_THACH.get(), x_player, y_player + 1, z_player, 20, 0.35, 0.45, 0.35, 0.01);
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dung_nguyen_the == 3000) {
			{
				double _setval = 3001;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dung_nguyen_the = _setval;
					capability.syncPlayerVariables(entity);
				});
				}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§f§lSystem: §fYou have acquired a special physique: §6Dung Nguyên Thánh Thể"), false);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.THUONG_PHAM_PARTICLE.get(), x_player, y_player + 1, z_player, 35, 0.5, 0.6, 0.5, 0.01);
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dung_nguyen_the == 9000) {
			{
				// The top tier bumps dung_nguyen_the to 9001 before messaging, like every other
				// branch.
				double _setval = 9001;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dung_nguyen_the = _setval;
					capability.syncPlayerVariables(entity);
				});
				}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§f§lSystem: §fYou have acquired a special physique: §5Dung Nguyên Thần Thể"), false);
			// This closing pair of bursts matches the top dan_the and cuong_chien_the tiers
			// exactly, including the second 30-level spawn with FIRE_1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x_player, y_player + 1, z_player, 60, 0.65, 0.8, 0.65, 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), x_player, y_player + 1, z_player, 30, 0.35, 0.5, 0.35, 0.01);
		}
	}
}
