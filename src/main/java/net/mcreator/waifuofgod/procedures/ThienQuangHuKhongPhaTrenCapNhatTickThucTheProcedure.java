/*
 * On every call, this rewrites the entity's own persistent markers, emits a light particle, clears
 * its effects, counts down its lifetime and then acts on the synced DATA_type_attack mode. Mode 1
 * only sets the empty animation and turns a flag off. Mode 2 sets the attack animation and counts
 * ticks until it switches back to mode 1. It also plays a sound every fourth tick and sweeps a
 * 31-point horizontal beam that damages nearby living entities and draws particles. Between calls,
 * the only state carried is in persistent data: the accept counter written by the spawn procedure
 * and the tick counter.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.ThienQuangHuKhongPhaEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienQuangHuKhongPhaTrenCapNhatTickThucTheProcedure {
   /**
    * The x, y and z arguments only place the small particle and the sound, while the beam starts
    * from the entity's own coordinates, so the two can differ if the caller passes another point.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         double rx1 = 0.0;
         double ry1 = 0.0;
         double distance = 0.0;
         double z1 = 0.0;
         double x1 = 0.0;
         double y1 = 0.0;
         double theta1 = 0.0;
         double i2 = 0.0;
         // Rewritten on every call rather than only at spawn. Type 1 is what both beam loops test
         // to skip a target, so this entity is never hit by its own beam or by the mob branch of
         // ThienQuangHuKhongProcedure.
         entity.getPersistentData().m_128347_("canh_gioi", 13.0);
         entity.getPersistentData().m_128347_("type", 1.0);
         // Only a ServerLevel can broadcast particles, so a client-side call skips this.
         if (world instanceof ServerLevel _level) {
            _level.m_8767_(
               WaifuOfGodModParticleTypes.SMALLLIGHT.get(), x, y, z, 1, 0.25, 0.25, 0.25, 0.015
            );
         }

         if (entity instanceof LivingEntity _entity) {
            // Clears the entity's active effects on every call, so none of them lasts past one
            // tick of processing here.
            _entity.m_21219_();
         }

         // Counts down after spawning and removes the entity once it drops below 1.5
         if (entity.getPersistentData().m_128459_("accept") > 0.0) {
            // Traced from the spawn value 3, the counter reads 2.5, 2.0, 1.5 and then 1.0 on the
            // fourth call. That is the first value below 1.5, so the entity is discarded then.
            // Discarding happens only server-side. If accept is missing or 0, this block never
            // runs and the entity is not removed by it.
            entity.getPersistentData().m_128347_("accept", entity.getPersistentData().m_128459_("accept") - 0.5);
            if (entity.getPersistentData().m_128459_("accept") < 1.5 && !entity.m_9236_().m_5776_()) {
               entity.m_146870_();
            }
         }

         // The mode comes from synced entity data; any other entity type reads as 0, and values
         // other than 1 and 2 match neither branch, so nothing below runs for them.
         if ((
            entity instanceof ThienQuangHuKhongPhaEntity _datEntI
               ? _datEntI.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_type_attack)
               : 0
         )
            == 1) {
            if (entity instanceof ThienQuangHuKhongPhaEntity) {
               ((ThienQuangHuKhongPhaEntity)entity).setAnimation("empty");
            }

            // The flag set through m_20260_ is off in mode 1 and on in mode 2.
            entity.m_20260_(false);
         } else if ((
            entity instanceof ThienQuangHuKhongPhaEntity _datEntI1
               ? _datEntI1.m_20088_().m_135370_(ThienQuangHuKhongPhaEntity.DATA_type_attack)
               : 0
         )
            == 2) {
            if (entity instanceof ThienQuangHuKhongPhaEntity) {
               ((ThienQuangHuKhongPhaEntity)entity).setAnimation("attack");
            }

            entity.m_20260_(true);
            // tick rises by 1 per mode-2 call. On the call it reaches 41, the mode is set to 1 and
            // tick to 0, but the rest of this call still runs, so the sound and the beam fire once
            // more on that call.
            entity.getPersistentData().m_128347_("tick", entity.getPersistentData().m_128459_("tick") + 1.0);
            if (entity.getPersistentData().m_128459_("tick") > 40.0) {
               if (entity instanceof ThienQuangHuKhongPhaEntity _datEntSetI) {
                  // Writing the synced value rather than persistent data lets clients see the
                  // switch back to mode 1.
                  _datEntSetI.m_20088_().m_135381_(ThienQuangHuKhongPhaEntity.DATA_type_attack, 1);
               }

               entity.getPersistentData().m_128347_("tick", 0.0);
            }

            // tick is 0 right after a reset, so the sound plays on the switching call as well as
            // at 4, 8, up to 40. A server broadcasts it to nearby players, while a client plays it
            // only locally.
            if (entity.getPersistentData().m_128459_("tick") % 4.0 == 0.0 && world instanceof Level _level) {
               if (!_level.m_5776_()) {
                  _level.m_5594_(
                     null,
                     BlockPos.m_274561_(x, y, z),
                     ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")),
                     SoundSource.NEUTRAL,
                     0.025F,
                     1.0F
                  );
               } else {
                  _level.m_7785_(
                     x,
                     y,
                     z,
                     ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")),
                     SoundSource.NEUTRAL,
                     0.025F,
                     1.0F,
                     false
                  );
               }
            }

            // i2 runs from 0 to 30 inclusive, giving 31 sample points.
            i2 = 0.0;

            // Beam along the horizontal look direction, hitting everything near each step
            while (i2 <= 30.0) {
               // Only the x and z parts of the unit look vector are used and Y stays at the
               // entity's feet, so each step is cos(pitch) blocks horizontally. At pitch 0 the
               // beam reaches 30 blocks; at pitch 60 degrees each step is 0.5 blocks and it
               // reaches 15.
               Vec3 _center21 = new Vec3(
                  entity.m_20185_() + entity.m_20154_().f_82479_ * i2,
                  entity.m_20186_(),
                  entity.m_20189_() + entity.m_20154_().f_82481_ * i2
               );

               // Each point gets a 2-block cube. Neighbouring cubes are 1 block apart and overlap,
               // so one target can be found at several consecutive points and damaged several
               // times in one call. Sorting by squared distance only sets the order in which hits
               // are applied.
               for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center21, _center21).m_82400_(1.0), e -> true)
                  .stream()
                  .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center21)))
                  .toList()) {
                  // Skips entities marked type 1, which include this entity, and anything marked
                  // boss or loi_thien_ve.
                  if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1.0) {
                     if (entityiterator.getPersistentData().m_128459_("boss") != 1.0 && entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1.0) {
                        if (world instanceof ServerLevel _level) {
                           _level.m_8767_(
                              WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(),
                              entityiterator.m_20185_(),
                              entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5,
                              entityiterator.m_20189_(),
                              3,
                              0.25 + entityiterator.m_20205_() * 0.35,
                              0.25 + entityiterator.m_20206_() * 0.35,
                              0.25 + entityiterator.m_20205_() * 0.35,
                              0.01
                           );
                        }

                        // Targets with canh_gioi of 13 or more lose 3.5% of max health and then
                        // take 50 damage. All others lose 7.5% and take 100. For example, at max
                        // health 20 the direct cut is 0.7 versus 1.5. Health is set before the
                        // hurt call, so that part lands even if the hurt is cancelled.
                        if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13.0) {
                           if (entityiterator instanceof LivingEntity _entity) {
                              _entity.m_21153_(
                                 (float)(
                                    (entityiterator instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1.0F)
                                       - (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1.0F) * 0.035
                                 )
                              );
                           }

                           // The damage source is built from a vanilla DamageTypes key looked up
                           // in the world's damage type registry.
                           entityiterator.m_6469_(
                              new DamageSource(
                                 (Holder)world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)
                              ),
                              50.0F
                           );
                        } else {
                           if (entityiterator.getPersistentData().m_128459_("canh_gioi") < 1.0) {
                              // A missing key reads as 0, so entities without canh_gioi also get
                              // fixed_tick set to 8.
                              entityiterator.getPersistentData().m_128347_("fixed_tick", 8.0);
                           }

                           if (entityiterator instanceof LivingEntity _entity) {
                              _entity.m_21153_(
                                 (float)(
                                    (entityiterator instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1.0F)
                                       - (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1.0F) * 0.075
                                 )
                              );
                           }

                           entityiterator.m_6469_(
                              new DamageSource(
                                 (Holder)world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)
                              ),
                              100.0F
                           );
                        }
                     }
                  }
               }

               // Runs a particle command at the same beam point, using permission level 4 and
               // suppressed output. The force mode makes it visible to every player in @a from
               // farther away than a normal particle.
               if (world instanceof ServerLevel _level) {
                  _level.m_7654_()
                     .m_129892_()
                     .m_230957_(
                        new CommandSourceStack(
                              CommandSource.f_80164_,
                              new Vec3(
                                 entity.m_20185_() + entity.m_20154_().f_82479_ * i2, entity.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_ * i2
                              ),
                              Vec2.f_82462_,
                              _level,
                              4,
                              "",
                              Component.m_237113_(""),
                              _level.m_7654_(),
                              null
                           )
                           .m_81324_(),
                        "particle waifu_of_god:ngoc_lan_quang_truong_particle ~ ~ ~ 0.15 0.15 0.15 0.015 2 force @a"
                     );
               }

               // The step counter is a double, so the loop ends after the pass with i2 at 30.
               i2++;
            }
         }
      }
   }
}
