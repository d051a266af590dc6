/*
 * Drives a periodic aimed beam attack from persistent-data timers. Each idle call raises accept1,
 * and every 30th call rolls 0, 1 or 2. Only a roll of 1 starts an attack cycle: attack_accept_1
 * counts up, the attack animation is set at the start, the beam fires on counts 30 to 34, and
 * everything returns to idle at 61. The beam samples points along the entity's yaw and pitch and
 * damages qualifying mobs and any living entity marked demigod_target, with players scaled by
 * their cultivate_level capability. It also draws particles and plays sounds along the way.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.ThienQuangHuKhongPhaEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienQuangHuKhongProcedure {
   /**
    * No state lives in the class; all timers are kept in the entity's persistent data, so they
    * only advance as often as this method is called.
    */
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         double distance = 0.0;
         double z1 = 0.0;
         double y1 = 0.0;
         double x1 = 0.0;
         // accept1 counts calls while idle. On reaching 30 it resets, and accept1_choose gets a
         // uniform pick from 0 to 2 with both bounds included. A cycle therefore starts on one
         // roll in three, about every 90 calls on average.
         entity.getPersistentData().m_128347_("accept1", entity.getPersistentData().m_128459_("accept1") + 1.0);
         if (entity.getPersistentData().m_128459_("accept1") >= 30.0) {
            entity.getPersistentData().m_128347_("accept1", 0.0);
            entity.getPersistentData().m_128347_("accept1_choose", (double)Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
         }

         // Rolls of 0 and 2 do nothing and wait for the next roll 30 calls later.
         if (entity.getPersistentData().m_128459_("accept1_choose") == 1.0) {
            // While the choice is 1, accept1 is pinned at 0, so no new roll can interrupt the
            // running cycle.
            entity.getPersistentData().m_128347_("accept1", 0.0);
            entity.getPersistentData().m_128347_("attack_accept_1", entity.getPersistentData().m_128459_("attack_accept_1") + 1.0);
            // The animation is set only on counts 1 and 2 of the cycle.
            if (entity.getPersistentData().m_128459_("attack_accept_1") <= 2.0 && entity instanceof ThienQuangHuKhongPhaEntity) {
               ((ThienQuangHuKhongPhaEntity)entity).setAnimation("attack");
            }

            // Counts 30 to 34 inclusive fire the beam on five consecutive calls. Each firing is a
            // full sweep, so a target standing in the line can be hit on all five.
            if (entity.getPersistentData().m_128459_("attack_accept_1") >= 30.0 && entity.getPersistentData().m_128459_("attack_accept_1") <= 34.0) {
               // distance takes 0, 3, 6, up to 120, giving 41 points per sweep.
               distance = 0.0;

               // Beam along the full look direction (yaw and pitch), in steps of 3 blocks
               while (distance <= 120.0) {
                  // The three lines scale the standard look direction from yaw and pitch by
                  // distance, starting from the feet rather than the eyes. Yaw 0 and pitch 0 point
                  // along +z, and yaw 90 points along -x. Pitch -90, looking straight up, makes y
                  // rise by the full distance while x and z stay put.
                  x1 = entity.m_20185_() + distance * -1.0 * Math.sin(Math.toRadians((double)entity.m_146908_())) * Math.cos(Math.toRadians((double)entity.m_146909_()));
                  y1 = entity.m_20186_() + distance * -1.0 * Math.sin(Math.toRadians((double)entity.m_146909_()));
                  z1 = entity.m_20189_() + distance * Math.cos(Math.toRadians((double)entity.m_146908_())) * Math.cos(Math.toRadians((double)entity.m_146909_()));
                  Vec3 _center1 = new Vec3(x1, y1, z1);

                  // Each point gets a cube 3 blocks wide, with centres 3 blocks apart along the
                  // beam. Sorting by squared distance only decides the order of hits within one
                  // point.
                  for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(1.5), e -> true)
                     .stream()
                     .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1)))
                     .toList()) {
                     // Only Mob instances qualify here, so players and other non-mob living
                     // entities are left to the demigod_target check. Unlike the tick procedure,
                     // the 75 loi_kiep_damage comes first and the direct cut of 5% of max health
                     // follows.
                     if (entityiterator instanceof Mob
                        && entityiterator.getPersistentData().m_128459_("type") != 1.0
                        && entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1.0
                        && entityiterator.getPersistentData().m_128459_("boss") != 1.0) {
                        entityiterator.m_6469_(
                           new DamageSource(
                              (Holder)world.m_9598_()
                                 .m_175515_(Registries.f_268580_)
                                 .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))
                           ),
                           75.0F
                        );
                        if (entityiterator instanceof LivingEntity _entity) {
                           _entity.m_21153_(
                              (float)(
                                 (entityiterator instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1.0F)
                                    - (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1.0F) * 0.05
                              )
                           );
                        }
                     }

                     // Targets marked as demigod targets; players take damage scaled by cultivation level
                     if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("demigod_target") >= 1.0) {
                        // This check is separate from the mob check above, so a mob that passes
                        // both is damaged twice at the same point.
                        if (entityiterator instanceof Player) {
                           // Player tiers by cultivate_level: 1,050,000 or more takes only 30.
                           // Above 100,000 up to 1,000,000 loses 3.5% of max health, then takes
                           // 50. Above 10,000 up to 100,000 loses 7.5%, then takes 70. 10,000 or
                           // less takes 80, then loses 10%. For example, at 50,000 with max health
                           // 20, health drops by 1.5 before the 70-damage hit. The capability is
                           // fetched again for each comparison, and a missing one falls back to a
                           // new PlayerVariables, whose default level picks the tier.
                           if ((
                              entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                 .orElse(new WaifuOfGodModVariables.PlayerVariables())
                           ).cultivate_level
                              >= 1050000.0) {
                              entityiterator.m_6469_(
                                 new DamageSource(
                                    (Holder)world.m_9598_()
                                       .m_175515_(Registries.f_268580_)
                                       .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))
                                 ),
                                 30.0F
                              );
                           } else if ((
                                 entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables())
                              ).cultivate_level
                                 > 100000.0
                              && (
                                    entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                       .orElse(new WaifuOfGodModVariables.PlayerVariables())
                                 ).cultivate_level
                                 <= 1000000.0) {
                              if (entityiterator instanceof LivingEntity _entity) {
                                 _entity.m_21153_(
                                    (float)(
                                       (entityiterator instanceof LivingEntity _livEnt8 ? _livEnt8.m_21223_() : -1.0F)
                                          - (entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1.0F) * 0.035
                                    )
                                 );
                              }

                              entityiterator.m_6469_(
                                 new DamageSource(
                                    (Holder)world.m_9598_()
                                       .m_175515_(Registries.f_268580_)
                                       .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))
                                 ),
                                 50.0F
                              );
                           } else if ((
                                 entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables())
                              ).cultivate_level
                                 <= 100000.0
                              && (
                                    entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                       .orElse(new WaifuOfGodModVariables.PlayerVariables())
                                 ).cultivate_level
                                 > 10000.0) {
                              if (entityiterator instanceof LivingEntity _entity) {
                                 _entity.m_21153_(
                                    (float)(
                                       (entityiterator instanceof LivingEntity _livEnt8 ? _livEnt8.m_21223_() : -1.0F)
                                          - (entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1.0F) * 0.075
                                    )
                                 );
                              }

                              entityiterator.m_6469_(
                                 new DamageSource(
                                    (Holder)world.m_9598_()
                                       .m_175515_(Registries.f_268580_)
                                       .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))
                                 ),
                                 70.0F
                              );
                           } else if ((
                              entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                 .orElse(new WaifuOfGodModVariables.PlayerVariables())
                           ).cultivate_level
                              <= 10000.0) {
                              entityiterator.m_6469_(
                                 new DamageSource(
                                    (Holder)world.m_9598_()
                                       .m_175515_(Registries.f_268580_)
                                       .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))
                                 ),
                                 80.0F
                              );
                              if (entityiterator instanceof LivingEntity _entity) {
                                 _entity.m_21153_(
                                    (float)(
                                       (entityiterator instanceof LivingEntity _livEnt8 ? _livEnt8.m_21223_() : -1.0F)
                                          - (entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1.0F) * 0.1
                                    )
                                 );
                              }
                           }
                        } else {
                           // Non-player demigod targets take a flat 80, then lose 5% of max health
                           // whatever their level.
                           entityiterator.m_6469_(
                              new DamageSource(
                                 (Holder)world.m_9598_()
                                    .m_175515_(Registries.f_268580_)
                                    .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))
                              ),
                              80.0F
                           );
                           if (entityiterator instanceof LivingEntity _entity) {
                              _entity.m_21153_(
                                 (float)(
                                    (entityiterator instanceof LivingEntity _livEnt8 ? _livEnt8.m_21223_() : -1.0F)
                                       - (entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1.0F) * 0.05
                                 )
                              );
                           }
                        }
                     }
                  }

                  // A silenced level-4 particle command at each beam point; force with @a shows it
                  // to every player, including distant ones.
                  if (world instanceof ServerLevel _level) {
                     _level.m_7654_()
                        .m_129892_()
                        .m_230957_(
                           new CommandSourceStack(
                                 CommandSource.f_80164_, new Vec3(x1, y1, z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null
                              )
                              .m_81324_(),
                           "particle waifu_of_god:smalllight ~ ~ ~ 0.05 0.05 0.05 0.05 1 force @a"
                        );
                  }

                  // With 3-block steps, distance % 12 is 0 at 0, 12, up to 120, so 11 of the 41
                  // points play the sound. A server broadcasts it, while a client plays it only
                  // locally.
                  if (distance % 12.0 == 0.0 && world instanceof Level _level) {
                     if (!_level.m_5776_()) {
                        _level.m_5594_(
                           null,
                           BlockPos.m_274561_(x1, y1, z1),
                           ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")),
                           SoundSource.NEUTRAL,
                           0.1F,
                           1.0F
                        );
                     } else {
                        _level.m_7785_(
                           x1,
                           y1,
                           z1,
                           ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")),
                           SoundSource.NEUTRAL,
                           0.1F,
                           1.0F,
                           false
                        );
                     }
                  }

                  distance += 3.0;
               }
            }

            // Counts 35 to 60 only keep the cycle alive. At 61 the counter and the choice go back
            // to 0, so accept1 resumes counting toward the next roll from the following call, and
            // the empty animation returns.
            if (entity.getPersistentData().m_128459_("attack_accept_1") >= 61.0) {
               entity.getPersistentData().m_128347_("attack_accept_1", 0.0);
               entity.getPersistentData().m_128347_("accept1_choose", 0.0);
               if (entity instanceof ThienQuangHuKhongPhaEntity) {
                  ((ThienQuangHuKhongPhaEntity)entity).setAnimation("empty");
               }
            }
         }
      }
   }
}
