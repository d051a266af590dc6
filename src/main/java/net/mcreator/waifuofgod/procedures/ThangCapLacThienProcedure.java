/*
 * Runs once per call on one entity to apply a cultivation-based passive for
 * LacThienPhuongDiemEntity, driven by the entity's synced cultivation level. It maps that level to
 * a realm tier, stores the tier and its limits in the entity's persistent data, heals by a
 * tier-dependent amount and applies any pending add_level. It then drives a synced countdown that
 * starts at low health, holds health at maximum during its opening stretch and picks which fire
 * particle to show. Other entity types read level and timer as 0, so they fall into the lowest
 * tier and never start the timer.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ThangCapLacThienProcedure {
   /**
    * Does nothing for a null entity; x, y, z only place the particles, while the world is used
    * only when it is a ServerLevel.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         // Stay 0 unless a tier below sets them, so for most tiers the anti-regen keys written
         // later become 0 and -60.
         double recovery_hp = 0.0D; 
         double tick_anti_regen = 0.0D;
         double tick_antihp = 0.0D;
         double canh_gioi = 0.0D;

         // A level of 0 is first replaced by 75600, so a fresh entity lands in the 12.5 tier on
         // this same call.
         if ((entity instanceof LacThienPhuongDiemEntity ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_cultivate_level) : 0) == 0) {
            if (entity instanceof LacThienPhuongDiemEntity) {
               ((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_cultivate_level, 75600);
            }
         }

         // Realm tier derived from the cultivation level
         entity.getPersistentData().m_128347_("level_canh_gioi", (entity instanceof LacThienPhuongDiemEntity ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_cultivate_level) : 0));
         // Tier bands, each upper bound inclusive: for example 75600 is at most 100001 and gives
         // 12.5, while 2000000 falls in the band from 1000001 to 10000001 and gives 14. A negative
         // level also gives 12.5.
         if (entity.getPersistentData().m_128459_("level_canh_gioi") <= 100001) {
            canh_gioi = 12.5;
         } else if (entity.getPersistentData().m_128459_("level_canh_gioi") > 100001
               && entity.getPersistentData().m_128459_("level_canh_gioi") <= 500000) {
            canh_gioi = 13;
         } else if (entity.getPersistentData().m_128459_("level_canh_gioi") > 500000
               && entity.getPersistentData().m_128459_("level_canh_gioi") <= 1000001) {
            canh_gioi = 13.5;
         } else if (entity.getPersistentData().m_128459_("level_canh_gioi") > 1000001
               && entity.getPersistentData().m_128459_("level_canh_gioi") <= 10000001) {
            canh_gioi = 14;
         } else if (entity.getPersistentData().m_128459_("level_canh_gioi") > 10000001
               && entity.getPersistentData().m_128459_("level_canh_gioi") <= 100000001) {
            canh_gioi = 15;
         } else if (entity.getPersistentData().m_128459_("level_canh_gioi") > 100000001) {
            canh_gioi = 16;
         }
         // The chain below matches this stored value exactly; that is reliable only because each
         // branch above assigns one of these six literals.
         entity.getPersistentData().m_128347_("canh_gioi", canh_gioi);

         // Tier 12.5 gives 10 recovery, 6 segments and 5 ticks. Only tiers 14 and 15 set
         // tick_antihp (15 and 60), and only tier 16 sets tick_anti_regen (3120).
         if (entity.getPersistentData().m_128459_("canh_gioi") == 12.5) {
            recovery_hp = 10;
            entity.getPersistentData().m_128347_("total_segments_limit", 6);
            entity.getPersistentData().m_128347_("total_tick_limit", 5);
         } else if (entity.getPersistentData().m_128459_("canh_gioi") == 13) {
            recovery_hp = 20;
            entity.getPersistentData().m_128347_("total_segments_limit", 8);
            entity.getPersistentData().m_128347_("total_tick_limit", 5);
         } else if (entity.getPersistentData().m_128459_("canh_gioi") == 13.5) {
            recovery_hp = 40;
            entity.getPersistentData().m_128347_("total_segments_limit", 10);
            entity.getPersistentData().m_128347_("total_tick_limit", 10);
         } else if (entity.getPersistentData().m_128459_("canh_gioi") == 14) {
            recovery_hp = 90;
            tick_antihp = 15;
            entity.getPersistentData().m_128347_("total_segments_limit", 13);
            entity.getPersistentData().m_128347_("total_tick_limit", 10);
         } else if (entity.getPersistentData().m_128459_("canh_gioi") == 15) {
            recovery_hp = 140;
            tick_antihp = 60;
            entity.getPersistentData().m_128347_("total_segments_limit", 18);
            entity.getPersistentData().m_128347_("total_tick_limit", 15);
         } else if (entity.getPersistentData().m_128459_("canh_gioi") == 16) {
            recovery_hp = 260;
            tick_anti_regen = 3120;
            entity.getPersistentData().m_128347_("total_segments_limit", 22);
            entity.getPersistentData().m_128347_("total_tick_limit", 20);
         }

         // Heals only a living entity that is alive and below maximum health, adding this call's
         // recovery_hp; at tier 13, 50 health becomes 70.
         if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21223_() : -1) > 0
               && ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21223_() : -1) < (entity instanceof LivingEntity _livEnt
                     ? _livEnt.m_21233_() : -1))) {
            if (entity instanceof LivingEntity) {
               ((LivingEntity) entity).m_21153_((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21223_() : -1)
                     + recovery_hp));
            }
         }

         // Applied after the tier was computed, so a raised level changes the tier only on the
         // next call. The sum is truncated to int.
         if (entity.getPersistentData().m_128459_("add_level") != 0) {
            if (entity instanceof LacThienPhuongDiemEntity) {
               ((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_cultivate_level, (int) ((entity instanceof LacThienPhuongDiemEntity ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_cultivate_level) : 0) + entity.getPersistentData().m_128459_("add_level")));
            }
            // Cleared so the pending amount is added once; a non-LacThien entity still loses it
            // without any level change.
            entity.getPersistentData().m_128347_("add_level", 0);
         }

         entity.getPersistentData().m_128347_("tick_antihp", tick_antihp);
         entity.getPersistentData().m_128347_("tick_anti_regen _normal", tick_anti_regen);
         // Derived as 60 below the normal value: 3060 at tier 16, and -60 in every other tier.
         entity.getPersistentData().m_128347_("tick_anti_regen_spec", tick_anti_regen - 60);

         // At or below 20% health, start the death-evasion timer
         if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21223_() : -1) <= (double)(entity instanceof LivingEntity _livEnt2
               ? _livEnt2.m_21233_() : -1) * 0.2) {
            // Starts the timer only when it is idle at 0, so a running timer is not restarted
            // while health stays low.
            if ((entity instanceof LacThienPhuongDiemEntity ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tick_miss_death) : 0) == 0) {
               if (entity instanceof LacThienPhuongDiemEntity) {
                  ((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_tick_miss_death, 1);
               }
            }
         }

         // Advance the timer and reset it once it reaches 1200 ticks
         if ((entity instanceof LacThienPhuongDiemEntity ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tick_miss_death) : 0) >= 1) {
            // This runs in the same call that starts the timer, so a fresh timer already reads 2
            // before the window checks below.
            if (entity instanceof LacThienPhuongDiemEntity) {
               ((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_tick_miss_death, (entity instanceof LacThienPhuongDiemEntity ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tick_miss_death) : 0) + 1);
            }
            // At 1200 the timer returns to 0; if health is still at or below 20%, the next call
            // starts it again.
            if ((entity instanceof LacThienPhuongDiemEntity ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tick_miss_death) : 0) >= 1200) {
               if (entity instanceof LacThienPhuongDiemEntity) {
                  ((LacThienPhuongDiemEntity) entity).m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_tick_miss_death, 0);
               }
            }
         }

         // Counts from 2 to 80 get full health and cleared effects, counts from 81 to 1000 only
         // show FIRE_RED, and counts from 1001 to 1199 fall through to the FIRE_2 branch.
         if ((entity instanceof LacThienPhuongDiemEntity ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tick_miss_death) : 0) >= 1
               && (entity instanceof LacThienPhuongDiemEntity ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tick_miss_death) : 0) <= 1000) {
            // During the first 80 ticks, keep health full and clear all effects
            if ((entity instanceof LacThienPhuongDiemEntity ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tick_miss_death) : 0) <= 80) {
               // Because health is set to maximum here, the regeneration check above is skipped on
               // the following call.
               if (entity instanceof LivingEntity) {
                  ((LivingEntity) entity).m_21153_((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1));
               }
               // Writes tick_limit_hp as 3 and limit_hp as the current maximum health. This method
               // writes these keys but never reads them.
               entity.getPersistentData().m_128347_("tick_limit_hp", 3);
               entity.getPersistentData().m_128347_("limit_hp", (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1));
               if (entity instanceof LivingEntity) {
                  ((LivingEntity) entity).m_21219_();
               }
            }
            // One FIRE_RED particle one block above the given position for every call in the 1 to
            // 1000 window, including the first 80.
            if (world instanceof ServerLevel _level) {
               _level.m_8767_(WaifuOfGodModParticleTypes.FIRE_RED.get(), x, y + 1, z, 1, 0.35, 0.45, 0.35, 0.015);
            }
         } else if ((entity instanceof LacThienPhuongDiemEntity ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tick_miss_death) : 0) == 0
               || (entity instanceof LacThienPhuongDiemEntity ? ((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tick_miss_death) : 0) > 1000) {
            // Used when the timer is idle or past 1000; the count is a fresh random 0 or 1, so a
            // particle appears on about half of the calls.
            if (world instanceof ServerLevel _level) {
               _level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), x, y + 1, z,
                     Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.35, 0.45, 0.35, 0.015);
            }
         }
      }
   }
}
