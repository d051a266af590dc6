/*
 * Drives one step of a ToThachThanhNuEntity's normal attack, chosen by its synced DATA_type_attack
 * value, with progress kept in the persistent 'tick_normal' counter. Types 1 and 4 run a
 * three-strike combo ending at step 50. Type 2 is handed to NormalAttack2Procedure. Types 3 and 5
 * run a flurry of small hits, then a blast at step 50, and end at step 66. Each strike searches
 * around (x, y, z), cuts a share of max health, deals damage and may add ANTI_REGEN. Ending resets
 * the type to 0, 'no_dmg' to 0, the animation to 'empty' and the counter to 0, and raises
 * 'accept_spec'.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AttacknormaltoThachProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         double CenterZ = 0.0;
         double CenterY = 0.0;
         double CenterX = 0.0;
         double O = 0.0;
         double rand = 0.0;
         // Any entity that is not a ToThachThanhNuEntity reads type 0 here and in the later
         // checks, so no branch runs for it.
         if ((entity instanceof ToThachThanhNuEntity _datEntL1 ? _datEntL1.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 1 || (entity instanceof ToThachThanhNuEntity _datEntL2 ? _datEntL2.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 4) {
            // The counter is the only timer, so the step numbers below count calls of this method.
            entity.getPersistentData().m_128347_("tick_normal", entity.getPersistentData().m_128459_("tick_normal") + 1.0);
            // The animation is set only on steps 1 to 3.
            if (entity.getPersistentData().m_128459_("tick_normal") <= 3.0 && entity instanceof ToThachThanhNuEntity _toSetAnimationIDL) {
               _toSetAnimationIDL.setAnimation("attack1");
            }

            // Strikes land on steps 12, 20 and 33; on other steps only the counter moves. The
            // sound plays on whichever side runs the call.
            if (entity.getPersistentData().m_128459_("tick_normal") == 12.0 || entity.getPersistentData().m_128459_("tick_normal") == 20.0 || entity.getPersistentData().m_128459_("tick_normal") == 33.0) {
               if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                     _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.NEUTRAL, 1.0F, 1.0F);
                  } else {
                     _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.NEUTRAL, 1.0F, 1.0F, false);
                  }
               }

               Vec3 _center = new Vec3(x, y, z);
               // Searches a cube reaching 2.5 blocks each way from (x, y, z); the distance sort
               // only sets the order in which targets are hit.
               List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), (e) -> {
                  return true;
               }).stream().sorted(new Object() {
                  Comparator<Entity> compareDistOf(double x, double y, double z) {
                     return Comparator.comparingDouble((_entcnd) -> {
                        return _entcnd.m_20238_(new Vec3(x, y, z));
                     });
                  }
               }.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
               Iterator<Entity> entityIterator = _entfound.iterator();

               while(entityIterator.hasNext()) {
                  Entity entityiterator = entityIterator.next();
                  // Targets tagged 'boss' 2 or 'type' 1 get no damage, knockback or effect from
                  // this strike.
                  if (entityiterator.getPersistentData().m_128459_("boss") != 2.0 && entityiterator.getPersistentData().m_128459_("type") != 1.0) {
                     if (entityiterator instanceof LivingEntity _entity && _entity.m_21223_() - _entity.m_21233_() * 0.035 > 0.0) {
                        // Percent damage is applied before the normal hits. When the target would
                        // survive it, this strike removes 3.5% of max health straight from current
                        // health, so 1000 max HP loses 35 before armour. Because it uses setHealth,
                        // the cut ignores invulnerability frames.
                        _entity.m_21153_((float)((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1.0F) * 0.035));
                     }

                     // After the percent cut come two hits: 10 credited to the attacker, then 180
                     // from a source with no entity.
                     entityiterator.m_6469_(new DamageSource((Holder)world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 10.0F);
                     entityiterator.m_6469_(new DamageSource((Holder)world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 180.0F);
                     // ANTI_REGEN at amplifier 1 for 60 ticks, with ambient and visible both
                     // false, goes only to targets whose 'canh_gioi' is 11 or below. It is added
                     // only on the server side.
                     if (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 11.0 && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 60, 1, false, false));
                     }

                     // On step 20 the target's velocity is replaced by 0.6 straight up, dropping
                     // any sideways motion.
                     if (entity.getPersistentData().m_128459_("tick_normal") == 20.0) {
                        entityiterator.m_20256_(new Vec3(0.0, 0.6, 0.0));
                     }

                     // On step 33 the target keeps its horizontal motion plus 1.5 times the
                     // attacker's look on x and z, and its vertical speed becomes 0. With a look
                     // of (0.6, y, 0.8) and no prior motion, the result is (0.9, 0, 1.2).
                     if (entity.getPersistentData().m_128459_("tick_normal") == 33.0) {
                        entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1.5, 0.0, entityiterator.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1.5));
                     }
                  }
               }

               // The attacker hops 0.5 up on step 20, whether or not any target was found.
               if (entity.getPersistentData().m_128459_("tick_normal") == 20.0) {
                  entity.m_20256_(new Vec3(0.0, 0.5, 0.0));
               }
            }

            // Testing for at least 50 means a counter that has gone past 50 still resets, while
            // the cleanup inside runs only on exactly 50.
            if (entity.getPersistentData().m_128459_("tick_normal") >= 50.0) {
               if (entity.getPersistentData().m_128459_("tick_normal") == 50.0) {
                  if (entity instanceof ToThachThanhNuEntity _datEntSetL) {
                     _datEntSetL.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, 0);
                  }

                  entity.getPersistentData().m_128347_("no_dmg", 0.0);
                  if (entity instanceof ToThachThanhNuEntity _toSetAnimationIDL) {
                     _toSetAnimationIDL.setAnimation("empty");
                  }

                  // 'accept_spec' rises by one each time this combo finishes.
                  entity.getPersistentData().m_128347_("accept_spec", entity.getPersistentData().m_128459_("accept_spec") + 1.0);
               }

               entity.getPersistentData().m_128347_("tick_normal", 0.0);
            }
         }

         // Type 2 is run entirely by NormalAttack2Procedure with the same position; 'tick_normal'
         // is not touched here for it.
         if ((entity instanceof ToThachThanhNuEntity _datEntL3 ? _datEntL3.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 2) {
            NormalAttack2Procedure.execute(world, x, y, z, entity);
         }

         if ((entity instanceof ToThachThanhNuEntity _datEntL4 ? _datEntL4.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 3 || (entity instanceof ToThachThanhNuEntity _datEntL5 ? _datEntL5.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 5) {
            entity.getPersistentData().m_128347_("tick_normal", entity.getPersistentData().m_128459_("tick_normal") + 1.0);
            if (entity.getPersistentData().m_128459_("tick_normal") <= 3.0 && entity instanceof ToThachThanhNuEntity _toSetAnimationIDL) {
               _toSetAnimationIDL.setAnimation("attack3");
            }

            // Flurry hits land on every third step from 6 through 36, which is 11 hits, each at
            // half sound volume.
            if (entity.getPersistentData().m_128459_("tick_normal") >= 6.0 && entity.getPersistentData().m_128459_("tick_normal") <= 36.0 && entity.getPersistentData().m_128459_("tick_normal") % 3.0 == 0.0) {
               if (world instanceof Level _levelM1) {
                  if (!_levelM1.m_5776_()) {
                     _levelM1.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.NEUTRAL, 0.5F, 1.0F);
                  } else {
                     _levelM1.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.NEUTRAL, 0.5F, 1.0F, false);
                  }
               }

               Vec3 _center = new Vec3(x, y, z);
               List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), (e) -> {
                  return true;
               }).stream().sorted(new Object() {
                  Comparator<Entity> compareDistOf(double x, double y, double z) {
                     return Comparator.comparingDouble((_entcnd) -> {
                        return _entcnd.m_20238_(new Vec3(x, y, z));
                     });
                  }
               }.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
               Iterator<Entity> entityIterator = _entfound.iterator();

               while(entityIterator.hasNext()) {
                  Entity entityiterator = entityIterator.next();
                  // This branch needs a living target, and the 1.5% cut is applied whatever the
                  // current health. With 1000 max HP each hit sets health 15 lower, 165 over the
                  // eleven hits.
                  if (entityiterator.getPersistentData().m_128459_("boss") != 2.0 && entityiterator.getPersistentData().m_128459_("type") != 1.0 && entityiterator instanceof LivingEntity) {
                     if (entityiterator instanceof LivingEntity _entity) {
                        _entity.m_21153_((float)((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1.0F) * 0.015));
                     }

                     // Each flurry hit then deals 10 credited to the attacker and 100 from a
                     // source with no entity.
                     entityiterator.m_6469_(new DamageSource((Holder)world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 10.0F);
                     entityiterator.m_6469_(new DamageSource((Holder)world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100.0F);
                     // Each hit adds a quarter of the attacker's look to the target's horizontal
                     // motion and zeroes its vertical speed, so repeated hits keep dragging it
                     // forward.
                     entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0.25, 0.0, entityiterator.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0.25));
                     if (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 11.0 && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 60, 1, false, false));
                     }
                  }
               }
            }

            // Step 50 is the finishing blast, after a gap from step 37 with no hits.
            if (entity.getPersistentData().m_128459_("tick_normal") == 50.0) {
               if (world instanceof Level _levelM1) {
                  if (!_levelM1.m_5776_()) {
                     _levelM1.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1.5F, 1.0F);
                  } else {
                     _levelM1.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1.5F, 1.0F, false);
                  }
               }

               // RungChan5Procedure gets fixed numeric arguments and the blast position.
               RungChan5Procedure.execute(world, 8.0, 4.0, 6.0, 3.0, 3.0, x, y, z);
               if (world instanceof ServerLevel _levelP1) {
                  // Eight particles, spread up to 1 block on each axis, appear only on a server
                  // level.
                  _levelP1.m_8767_(ParticleTypes.f_123813_, x, y, z, 8, 1.0, 1.0, 1.0, 0.05);
               }

               Vec3 _center = new Vec3(x, y, z);
               // The blast reaches 3 blocks each way, a little wider than the flurry's 2.5.
               List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), (e) -> {
                  return true;
               }).stream().sorted(new Object() {
                  Comparator<Entity> compareDistOf(double x, double y, double z) {
                     return Comparator.comparingDouble((_entcnd) -> {
                        return _entcnd.m_20238_(new Vec3(x, y, z));
                     });
                  }
               }.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
               Iterator<Entity> entityIterator = _entfound.iterator();

               while(entityIterator.hasNext()) {
                  Entity entityiterator = entityIterator.next();
                  if (entityiterator.getPersistentData().m_128459_("boss") != 2.0 && entityiterator.getPersistentData().m_128459_("type") != 1.0 && entityiterator instanceof LivingEntity) {
                     // The blast cuts 5% of max health, so 1000 max HP loses 50. It then deals 30
                     // attributed and 170 unattributed damage, launches the target 0.5 up
                     // (replacing its motion) and gives ANTI_REGEN for 100 ticks.
                     if (entityiterator instanceof LivingEntity _entity) {
                        _entity.m_21153_((float)((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1.0F) * 0.05));
                     }

                     entityiterator.m_6469_(new DamageSource((Holder)world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 30.0F);
                     entityiterator.m_6469_(new DamageSource((Holder)world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 170.0F);
                     entityiterator.m_20256_(new Vec3(0.0, 0.5, 0.0));
                     if (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 11.0 && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 100, 1, false, false));
                     }
                  }
               }
            }

            // Ends at 66, leaving 16 steps after the blast, with the same one-time cleanup and
            // counter reset as the first combo.
            if (entity.getPersistentData().m_128459_("tick_normal") >= 66.0) {
               if (entity.getPersistentData().m_128459_("tick_normal") == 66.0) {
                  if (entity instanceof ToThachThanhNuEntity _datEntSetL) {
                     _datEntSetL.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, 0);
                  }

                  entity.getPersistentData().m_128347_("no_dmg", 0.0);
                  if (entity instanceof ToThachThanhNuEntity _toSetAnimationIDL) {
                     _toSetAnimationIDL.setAnimation("empty");
                  }

                  entity.getPersistentData().m_128347_("accept_spec", entity.getPersistentData().m_128459_("accept_spec") + 1.0);
               }

               entity.getPersistentData().m_128347_("tick_normal", 0.0);
            }
         }

      }
   }
}
