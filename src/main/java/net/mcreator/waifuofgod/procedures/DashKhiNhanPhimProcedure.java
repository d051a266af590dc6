/*
 * Applies a one-shot dash impulse when a dash direction flag is set and the entity qualifies. To
 * qualify, dash_particle must be 0 and at least one condition must hold: one of several
 * persistent-data values is above 0, de_than_giap_1 equals 1, or cultivate_level is above 500 and
 * at most 1.05E9. The first qualifying call with a flag set plays a sound, spawns particles and
 * sets dash_particle to 1. That blocks every later call until the value returns to 0. The flags
 * are set and cleared by the separate per-direction procedures.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DashKhiNhanPhimProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Because && binds tighter than ||, the two cultivate_level tests form a single range
		// term. An entity without the capability is checked against a freshly built default
		// PlayerVariables.
		if (entity.getPersistentData().m_128459_("dash_particle") == 0 && (entity.getPersistentData().m_128459_("hop_the_de_than_tick") > 0 || entity.getPersistentData().m_128459_("than_khi") > 0 || entity.getPersistentData().m_128459_("thanh_khi") > 0
				|| entity.getPersistentData().m_128459_("tien_khi") > 0 || entity.getPersistentData().m_128459_("than_trang") > 0 || entity.getPersistentData().m_128459_("de_than_giap_1") == 1
				|| entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 500
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1.05E9)) {
			// The sound, particles and dash_particle lock happen once even when several flags are
			// set. The velocity changes below still apply in this same call, because the outer
			// test has already passed.
			if (entity.getPersistentData().m_128471_("dash_front") || entity.getPersistentData().m_128471_("dash_back") || entity.getPersistentData().m_128471_("dash_left") || entity.getPersistentData().m_128471_("dash_right")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 2, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 0.25f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 0.25f, 1, false);
					}
				}
				entity.getPersistentData().m_128347_("dash_particle", 1);
			}
			if (entity.getPersistentData().m_128471_("dash_front")) {
				// Adds the look vector scaled by 2 + 1.5 × than_quang_kiem_tick, pitch included. A
				// tick of 0 gives a push of 2; a tick of 2 gives 5.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * (2 + entity.getPersistentData().m_128459_("than_quang_kiem_tick") * 1.5),
						entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * (2 + entity.getPersistentData().m_128459_("than_quang_kiem_tick") * 1.5),
						entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * (2 + entity.getPersistentData().m_128459_("than_quang_kiem_tick") * 1.5)));
			}
			// Works like the forward dash with the factor negated, for example -5 at tick 2.
			if (entity.getPersistentData().m_128471_("dash_back")) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * (-2 + entity.getPersistentData().m_128459_("than_quang_kiem_tick") * -1.5),
						entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * (-2 + entity.getPersistentData().m_128459_("than_quang_kiem_tick") * -1.5),
						entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * (-2 + entity.getPersistentData().m_128459_("than_quang_kiem_tick") * -1.5)));
			}
			// The sideways push uses a flat unit vector from yaw − 90 scaled by 2. It ignores
			// pitch and than_quang_kiem_tick, and its y term is always 0. Example: yaw 0 adds (+2,
			// 0, 0).
			if (entity.getPersistentData().m_128471_("dash_left")) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_()
						+ -1 * Math.sin(Math.toRadians(entity.m_146908_() - 90)) * Math.cos(Math.toRadians(0)) * 2,
						entity.m_20184_().m_7098_()
								+ -1 * Math.sin(Math.toRadians(0)) * 2,
						entity.m_20184_().m_7094_()
								+ Math.cos(Math.toRadians(entity.m_146908_() - 90)) * Math.cos(Math.toRadians(0)) * 2));
			}
			// Yaw + 90 mirrors the dash above, so yaw 0 adds (-2, 0, 0). Each branch starts from
			// the velocity the previous branch just set, so opposite flags held together cancel
			// out.
			if (entity.getPersistentData().m_128471_("dash_right")) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_()
						+ -1 * Math.sin(Math.toRadians(entity.m_146908_() + 90)) * Math.cos(Math.toRadians(0)) * 2,
						entity.m_20184_().m_7098_()
								+ -1 * Math.sin(Math.toRadians(0)) * 2,
						entity.m_20184_().m_7094_()
								+ Math.cos(Math.toRadians(entity.m_146908_() + 90)) * Math.cos(Math.toRadians(0)) * 2));
			}
		}
	}
}
