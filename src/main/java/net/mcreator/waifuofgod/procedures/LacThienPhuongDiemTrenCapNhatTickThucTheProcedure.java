/*
 * Runs the entity's per-tick behaviour. It first runs four shared procedures, then syncs seven
 * fields between persistent data and synced entity data in a direction chosen by "click_waifu". An
 * entity whose guild name is non-empty and not its own UUID counts as claimed: it may get a short
 * effect, and a positive synced tex renames it. Unclaimed entities keep the default name and run
 * AIStepLacThienProcedure. Liquid or waterloggable blocks at the feet or head give smoke and a
 * hiss, and synced state 0 or 1 switches between grounded and flying physics.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LacThienPhuongDiemTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dis1 = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double theta1 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		double num1 = 0;
		// The flag is written every tick before the shared procedures run, so it is present
		// whenever they do.
		entity.getPersistentData().m_128379_("limit_health", (true));
		// These four run before the sync below. Any persistent values they change on this tick are
		// what gets pushed when "click_waifu" is 1.
		RememberLacThienProcedure.execute(world, entity);
		HealthCanhGioiMobsProcedure.execute(entity);
		ThangCapLacThienProcedure.execute(world, x, y, z, entity);
		LimitHpEntityProcedure.execute(entity);
		// Written again every tick, matching the value the spawn procedure sets.
		entity.getPersistentData().m_128347_("waifu", 1);
		// With 1, persistent values go to synced data. Any other value, including a missing key
		// read as 0, copies synced data into persistent data, so synced data wins.
		if (entity.getPersistentData().m_128459_("click_waifu") == 1) {
			// Doubles are cast to int, which truncates: a stored state of 1.9 becomes 1.
			if (entity instanceof LacThienPhuongDiemEntity) {
				((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_state, (int) entity.getPersistentData().m_128459_("state"));
			}
			if (entity instanceof LacThienPhuongDiemEntity) {
				((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_chuc_vu, (int) entity.getPersistentData().m_128459_("chuc_vu"));
			}
			if (entity instanceof LacThienPhuongDiemEntity) {
				((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_tick_miss_death, (int) entity.getPersistentData().m_128459_("tick_miss_death"));
			}
			if (entity instanceof LacThienPhuongDiemEntity) {
				((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_waifu_mode, entity.getPersistentData().m_128471_("waifu_mode"));
			}
			if (entity instanceof LacThienPhuongDiemEntity) {
				((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_dinh_vi, entity.getPersistentData().m_128471_("dinh_vi"));
			}
			if (entity instanceof LacThienPhuongDiemEntity) {
				((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_name_tong_mon, entity.getPersistentData().m_128461_("name_tong_mon"));
			}
			if (entity instanceof LacThienPhuongDiemEntity) {
				((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_uuid_player, entity.getPersistentData().m_128461_("uuid_player"));
			}
		} else {
			// For an entity that is not a LacThienPhuongDiemEntity, each field resets to 0, false
			// or an empty string.
			entity.getPersistentData().m_128347_("state", (entity instanceof LacThienPhuongDiemEntity) ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_state) : 0);
			entity.getPersistentData().m_128347_("chuc_vu",
					(entity instanceof LacThienPhuongDiemEntity) ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_chuc_vu) : 0);
			entity.getPersistentData().m_128347_("tick_miss_death",
					(entity instanceof LacThienPhuongDiemEntity) ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tick_miss_death) : 0);
			entity.getPersistentData().m_128379_("waifu_mode", ((entity instanceof LacThienPhuongDiemEntity)
					? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_waifu_mode)
					: false));
			entity.getPersistentData().m_128379_("dinh_vi",
					((entity instanceof LacThienPhuongDiemEntity) ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_dinh_vi) : false));
			entity.getPersistentData().m_128359_("name_tong_mon", ((entity instanceof LacThienPhuongDiemEntity)
					? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_name_tong_mon)
					: ""));
			entity.getPersistentData().m_128359_("uuid_player", ((entity instanceof LacThienPhuongDiemEntity)
					? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_uuid_player)
					: ""));
		}
		// Claimed means a non-empty guild name that differs from the entity's UUID. The effect
		// also needs "accept_choose_target" at 1, or "fly" or "sprint" set while persistent
		// "waifu_mode" is true.
		if (!(((entity instanceof LacThienPhuongDiemEntity) ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_name_tong_mon) : "").equals(""))
				&& (!(((entity instanceof LacThienPhuongDiemEntity) ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_name_tong_mon) : "").equals(entity.m_20149_()))
						&& (entity.getPersistentData().m_128459_("accept_choose_target") == 1
								|| ((entity.getPersistentData().m_128471_("fly") || entity.getPersistentData().m_128471_("sprint")) && entity.getPersistentData().m_128471_("waifu_mode")))
						&& (entity instanceof LivingEntity _livEnt218))) {
			// The effect lasts only 5 ticks at amplifier 1 with no ambient or particles, so
			// reapplying it each tick keeps it up only while the condition holds. It is applied
			// only on the server.
			if (!_livEnt218.m_9236_().m_5776_())
				_livEnt218.m_7292_(new MobEffectInstance(MobEffects.f_19619_, (5), (1), (false), (false)));
		}
		// Tests both the block at the entity's position and the block above it, so being partly
		// covered counts.
		if ((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60734_() instanceof SimpleWaterloggedBlock)
				|| (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() instanceof SimpleWaterloggedBlock)
				|| ((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60734_() instanceof LiquidBlock) || (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() instanceof LiquidBlock))) {
			// Smoke and sound also need the entity's own check to pass, not only the block test.
			if (entity.m_20071_()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), x, (y + 1), z, 1, 0.35, 0.45, 0.35, 0.035);
				// Game time modulo 20 limits the hiss to once every 20 ticks: times 40 and 60 play
				// it, 41 does not.
				if ((world.m_6106_().m_6793_()) % 20 == 0) {
					if (world instanceof Level _level) {
						// The server broadcasts the sound with no source player; a client plays it
						// only locally.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
		} else {
			// Outside liquid, an entity in state 0 that is not flying has its vertical speed
			// forced to -0.5 every tick while horizontal speed is kept, which pulls it down
			// quickly.
			if (((entity instanceof LacThienPhuongDiemEntity) ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_state) : 0) == 0
					&& entity.getPersistentData().m_128459_("action_fly") != 1 && !entity.getPersistentData().m_128471_("fly")) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), -0.5, entity.m_20184_().m_7094_()));
			}
		}
		// State 0 gives grounded physics and state 1 flying physics. Any other state changes no
		// physics here.
		if (((entity instanceof LacThienPhuongDiemEntity) ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_state) : 0) == 0) {
			// The "fire" flag, set on every state-1 tick, fires once on the first state-0 tick
			// after it: 20 particles and a sound, then it is cleared.
			if (entity.getPersistentData().m_128459_("fire") == 1) {
				entity.getPersistentData().m_128347_("fire", 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), x, (y + 1.25), z, 20, 0.25, 0.4, 0.25, 0.04);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, (y + 1.25), z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(x, (y + 1.25), z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
			}
			if (entity.getPersistentData().m_128459_("action_fly") != 1 && !entity.getPersistentData().m_128471_("fly")) {
				// A step height of 1 lets it walk up full blocks while grounded.
				entity.m_274367_(1);
				entity.m_20242_(false);
				entity.m_6853_(true);
			} else {
				// A "fly" or "action_fly" flag keeps it floating even in state 0.
				entity.m_20242_(true);
				entity.m_6853_(false);
			}
		} else {
			if (((entity instanceof LacThienPhuongDiemEntity) ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_state) : 0) == 1) {
				// Armed again each state-1 tick so the return to state 0 plays the effect exactly
				// once.
				entity.getPersistentData().m_128347_("fire", 1);
				entity.m_20242_(true);
				entity.m_6853_(false);
			}
		}
		if (!(((entity instanceof LacThienPhuongDiemEntity) ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_name_tong_mon) : "").equals(""))
				&& !(((entity instanceof LacThienPhuongDiemEntity) ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_name_tong_mon) : "")
						.equals(entity.m_20149_()))) {
			// A positive synced tex on a claimed entity sets the claimed name, drops it back to
			// state 0 and clears tex, so this runs once each time tex is set.
			if (((entity instanceof LacThienPhuongDiemEntity) ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tex) : 0) > 0) {
				entity.m_6593_(Component.m_237113_("§4§lDiễm Nhi"));
				if (entity instanceof LacThienPhuongDiemEntity) {
					((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_state, 0);
				}
				if (entity instanceof LacThienPhuongDiemEntity) {
					((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_tex, 0);
				}
			}
		} else {
			// For an unclaimed entity the default name is written every tick, replacing any custom
			// name, and only then does the AI step run.
			entity.m_6593_(Component.m_237113_("§4§lLạc Thiên Phượng Diễm"));
			AIStepLacThienProcedure.execute(world, entity);
		}
	}
}
