/*
 * Fires a straight beam from the entity along the direction stored in its x_look, y_look and
 * z_look values, hurting mobs along it and stopping at the first blocking block. Each call
 * advances a tick counter for a periodic sound. It then walks outward in 0.5 steps up to a size of
 * 60, hitting mobs and drawing particles at each step, and writes the reached length into
 * DATA_length when the entity is a ModelLaserEntity. The look values are used as given, so the
 * reach in blocks is 60 times their length.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ModelLaserEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ModelLaser1Procedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         double count_y = 0.0;
         double count_z = 0.0;
         double count_x = 0.0;
         double judge = 0.0;
         double size = 0.0;
         // tick2 persists between calls, so the sound below plays on every 20th call: 20, 40, 60
         // and so on.
         entity.getPersistentData().m_128347_("tick2", entity.getPersistentData().m_128459_("tick2") + 1.0);
         if (entity.getPersistentData().m_128459_("tick2") % 20.0 == 0.0) {
            if (world instanceof Level) {
               Level _level = (Level)world;
               if (!_level.m_5776_()) {
                  // On the server the sound is broadcast with no source player; on a client it is
                  // played locally at the entity.
                  _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2.0F, 1.0F);
               } else {
                  _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2.0F, 1.0F, false);
               }
            }
         }

         // size starts at 0, so the first step checks the entity's own position; at most 121 steps
         // run, for size 0, 0.5, up to 60.
         while(size <= 60.0) {
            Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("x_look") * size, entity.m_20186_() + entity.getPersistentData().m_128459_("y_look") * size, entity.m_20189_() + entity.getPersistentData().m_128459_("z_look") * size);
            // Each step scans a 1-block cube centred on the beam point; steps are 0.5 apart, so
            // with a unit direction an entity can fall in several cubes and is then hit once for
            // each.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), (e) -> {
               return true;
            }).stream().sorted(Comparator.comparingDouble((_entcnd) -> {
               return _entcnd.m_20238_(_center);
            })).toList();
            for (Entity entityiterator : _entfound) {
               // Only mobs are hit, and a mob with type 1 or waifu 1 is skipped.
               if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1.0 && entityiterator.getPersistentData().m_128459_("waifu") != 1.0) {
                  if (world instanceof ServerLevel) {
                     ServerLevel _level = (ServerLevel)world;
                     _level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), 3, 0.25 + entityiterator.m_20205_() * 0.35, 0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35, 0.01);
                  }

                  if (entityiterator instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entityiterator;
                     if (!_entity.m_9236_().m_5776_()) {
                        // Applies three effects for 60 ticks: ANTI_REGEN at amplifier 1 and two
                        // vanilla effects at amplifier 10, server side only.
                        _entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 60, 1, false, false));
                     }
                  }

                  if (entityiterator instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entityiterator;
                     if (!_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 10, false, false));
                     }
                  }

                  if (entityiterator instanceof LivingEntity) {
                     LivingEntity _entity = (LivingEntity)entityiterator;
                     if (!_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 10, false, false));
                     }
                  }

                  // A canh_gioi of 12 or more gives the lighter hit: health drops by 0.4% of max
                  // health, then 50 damage; below 12 it drops by 1.5%, then 100 damage. For 200
                  // max health that is 0.8 versus 3 health before the damage.
                  if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 12.0) {
                     if (entityiterator instanceof LivingEntity) {
                        LivingEntity _entity = (LivingEntity)entityiterator;
                        _entity.m_21153_((float)((entityiterator instanceof LivingEntity ? ((LivingEntity)entityiterator).m_21223_() : -1.0F) - (entityiterator instanceof LivingEntity ? ((LivingEntity)entityiterator).m_21233_() : -1.0F) * 0.004));
                     }

                     entityiterator.m_6469_(new DamageSource((Holder)world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50.0F);
                  } else {
                     if (entityiterator instanceof LivingEntity) {
                        LivingEntity _entity = (LivingEntity)entityiterator;
                        _entity.m_21153_((float)((entityiterator instanceof LivingEntity ? ((LivingEntity)entityiterator).m_21223_() : -1.0F) - (entityiterator instanceof LivingEntity ? ((LivingEntity)entityiterator).m_21233_() : -1.0F) * 0.015));
                     }

                     entityiterator.m_6469_(new DamageSource((Holder)world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100.0F);
                  }
               }
            }

            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               // Draws two canh_gioi_luc particles at the current beam point for all players,
               // through a server command at permission level 4.
               _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("x_look") * size, entity.m_20186_() + entity.getPersistentData().m_128459_("y_look") * size, entity.m_20189_() + entity.getPersistentData().m_128459_("z_look") * size), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), (Entity)null).m_81324_(), "particle waifu_of_god:canh_gioi_luc ~ ~ ~ 0.15 0.15 0.15 0.035 2 force @a");
            }

            if (entity instanceof ModelLaserEntity) {
               ModelLaserEntity _datEntSetI = (ModelLaserEntity)entity;
               // Stores twice the size minus 0.5, truncated: size 0 gives 0, size 1 gives 1, size
               // 10 gives 19, so the drawn length follows the last step reached.
               _datEntSetI.m_20088_().m_135381_(ModelLaserEntity.DATA_length, (int)(size * 2.0 - 0.5));
            }

            // Extend the beam until the next step reaches a solid block
            if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + entity.getPersistentData().m_128459_("x_look") * (size + 0.5), entity.m_20186_() + entity.getPersistentData().m_128459_("y_look") * (size + 0.5), entity.m_20189_() + entity.getPersistentData().m_128459_("z_look") * (size + 0.5))).m_60815_()) {
               // When the block ahead is passable, the beam moves half a block out and repeats; if
               // this holds up to size 60, the loop ends without the green burst below.
               size += 0.5;
               continue;
            }

            // When the block ahead blocks the beam, eight fire_green particles mark the stop point
            // before the loop exits.
            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("x_look") * (size + 0.0), entity.m_20186_() + entity.getPersistentData().m_128459_("y_look") * (size + 0.0), entity.m_20189_() + entity.getPersistentData().m_128459_("z_look") * (size + 0.0)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), (Entity)null).m_81324_(), "particle waifu_of_god:fire_green ~ ~ ~ 0.5 0.5 0.5 0.05 8 force @a");
            }

            break;
         }

      }
   }
}
