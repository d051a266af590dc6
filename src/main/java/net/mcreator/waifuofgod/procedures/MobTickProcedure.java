/*
 * Drives a set of timed effects for one entity, stored as numbers in its persistent data. Several
 * counters only count down by 0.5 per call. One counter counts up and spawns a LoiThanhKhao entity
 * overhead at a fixed point in its cycle, and one key makes the entity teleport away, die and be
 * removed. The remaining keys act as switches: when a key passes its threshold, the matching
 * procedure in this package gets the same world and entity, in the fixed order written below. The
 * removal branch sets earth to 0 before the earth checks, so those checks see 0 in that same call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LoiThanhKhaoEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MobTickProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         // Height above the entity at which the spawn and the search below happen; it stays 0
         // unless the spawn branch sets it.
         double offset = 0.0;
         // Counts down by 0.5 per call while positive; a value like 0.3 becomes -0.2 and then
         // stops changing, so the stored value can end slightly negative. The next two keys follow
         // the same rule.
         if (entity.getPersistentData().m_128459_("than_khi") > 0.0) {
            entity.getPersistentData().m_128347_("than_khi", entity.getPersistentData().m_128459_("than_khi") - 0.5);
         }

         if (entity.getPersistentData().m_128459_("thanh_khi") > 0.0) {
            entity.getPersistentData().m_128347_("thanh_khi", entity.getPersistentData().m_128459_("thanh_khi") - 0.5);
         }

         if (entity.getPersistentData().m_128459_("tien_khi") > 0.0) {
            entity.getPersistentData().m_128347_("tien_khi", entity.getPersistentData().m_128459_("tien_khi") - 0.5);
         }

         // Values below 3 are left alone, so the cycle only runs once something sets this key to 3
         // or more. From 3 it climbs by 1 each call: 3 to 4 to 5 triggers the spawn, and on
         // reaching 60 it is reset to 0, which stops the cycle until the key is raised again.
         if (entity.getPersistentData().m_128459_("rand_loi_thanh_khao") >= 3.0) {
            entity.getPersistentData().m_128347_("rand_loi_thanh_khao", entity.getPersistentData().m_128459_("rand_loi_thanh_khao") + 1.0);
            // Exact comparison: the spawn fires only when the counter lands on 5.0, so a
            // fractional start such as 3.5 passes over it.
            if (entity.getPersistentData().m_128459_("rand_loi_thanh_khao") == 5.0) {
               // Random whole height from 50 to 80, both ends included.
               offset = (double)Mth.m_216271_(RandomSource.m_216327_(), 50, 80);
               if (world instanceof ServerLevel) {
                  ServerLevel _level = (ServerLevel)world;
                  // The new entity is placed straight above this entity, raised by offset, and
                  // only on a server level.
                  Entity entityToSpawn = ((EntityType)WaifuOfGodModEntities.LOI_THANH_KHAO.get()).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + offset, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                  if (entityToSpawn != null) {
                     // Gives the spawned entity a random yaw between 0 and 360 degrees.
                     entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
                  }
               }

               // Searches a 2-block cube around the spawn point, nearest first, and marks every
               // LoiThanhKhaoEntity found, so the new one and any other already there both receive
               // type_attack 2.
               Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + offset, entity.m_20189_());
               List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), (e) -> {
                  return true;
               }).stream().sorted(Comparator.comparingDouble((_entcnd) -> {
                  return _entcnd.m_20238_(_center);
               })).toList();
               for (Entity entityiterator : _entfound) {
                  if (entityiterator instanceof LoiThanhKhaoEntity) {
                     entityiterator.getPersistentData().m_128347_("type_attack", 2.0);
                  }
               }
            }

            // Checked after the increment, so the cycle runs from its start value up to 60 before
            // resetting.
            if (entity.getPersistentData().m_128459_("rand_loi_thanh_khao") >= 60.0) {
               entity.getPersistentData().m_128347_("rand_loi_thanh_khao", 0.0);
            }
         }

         // While positive, this branch runs on every call, lowering the key by 0.5 each time and
         // repeating the whole removal sequence.
         if (entity.getPersistentData().m_128459_("hu_khong_day_ai") > 0.0) {
            entity.getPersistentData().m_128347_("hu_khong_day_ai", entity.getPersistentData().m_128459_("hu_khong_day_ai") - 0.5);
            {
               Entity _ent = entity;
               // Moves the entity to 15,000,000 on each axis; for a server player the move also
               // goes through its network connection so the client follows, keeping the current
               // yaw and pitch.
               _ent.m_6021_(1.5E7, 1.5E7, 1.5E7);
               if (_ent instanceof ServerPlayer) {
                  ServerPlayer _serverPlayer = (ServerPlayer)_ent;
                  _serverPlayer.f_8906_.m_9774_(1.5E7, 1.5E7, 1.5E7, _ent.m_146908_(), _ent.m_146909_());
               }
            }

            {
               Entity _ent = entity;
               if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                  // Runs kill @s as the entity itself at permission level 4, from its position and
                  // rotation, only on the server side and when a server is present.
                  _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel)_ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "kill @s");
               }
            }

            // Removes the entity from the world on the server, whether or not the kill command
            // succeeded.
            if (!entity.m_9236_().m_5776_()) {
               entity.m_146870_();
            }

            if (entity instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)entity;
               // Lowers health by one tenth of max health; with 40 of 40 health this sets 36. The
               // -1 fallbacks never apply because of the instanceof check above.
               _entity.m_21153_((float)((entity instanceof LivingEntity ? ((LivingEntity)entity).m_21223_() : -1.0F) - (entity instanceof LivingEntity ? ((LivingEntity)entity).m_21233_() : -1.0F) * 0.1));
            }

            // Then deals 100 damage of a built-in damage type looked up from the world's registry.
            entity.m_6469_(new DamageSource((Holder)world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100.0F);
            entity.getPersistentData().m_128347_("accept_remove", 1.0);
            // Clearing earth here means the earth == 1, == 2 and >= 100 checks further down all
            // fail in this call.
            entity.getPersistentData().m_128347_("earth", 0.0);
         }

         // From here on, each key over its threshold hands the entity to another procedure; keys
         // tested with >= 1 ignore values between 0 and 1, while keys tested with > 0 act on any
         // positive value.
         if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_laser") >= 1.0) {
            VanQuangDietTheTargetProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("thien_linh_target") >= 1.0) {
            ThienLinhQuangCucKiemTargetProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("tran_linh_target") > 0.0) {
            entity.getPersistentData().m_128347_("tran_linh_target", entity.getPersistentData().m_128459_("tran_linh_target") - 0.5);
         }

         if (entity.getPersistentData().m_128459_("thon_dia_hoa_attack") >= 1.0) {
            ThonDiaHoaQuyenAttackProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("thai_co_chung1") >= 1.0) {
            ThaiCoChung1Procedure.execute(world, entity);
         }

         // While target_tdhnc is positive its procedure runs; once it is 0 or below, choose_tdhnc
         // is reset to 0, and the write is skipped when it is already 0.
         if (entity.getPersistentData().m_128459_("target_tdhnc") > 0.0) {
            TargetTDHNCProcedure.execute(entity);
         } else if (entity.getPersistentData().m_128459_("choose_tdhnc") != 0.0) {
            entity.getPersistentData().m_128347_("choose_tdhnc", 0.0);
         }

         // Same pattern for target_kiem_y, clearing choose_target.
         if (entity.getPersistentData().m_128459_("target_kiem_y") > 0.0) {
            TargetKiemThanVucProcedure.execute(entity);
         } else if (entity.getPersistentData().m_128459_("choose_target") != 0.0) {
            entity.getPersistentData().m_128347_("choose_target", 0.0);
         }

         if (entity.getPersistentData().m_128459_("target_loi_van_thien_bao") >= 1.0) {
            TargetLoiVanThienBaoProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("huyen_am_axe") > 0.0) {
            VanLyHuyenAmEntity1Procedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("am_ba_chan") > 0.0) {
            AmBaChanKinh2Procedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("hon_diet") > 0.0) {
            HonDoatMinhChuEntityProcedure.execute(world, entity);
         }

         // Exact values select one of two procedures, so an earth of 1.5 runs neither.
         if (entity.getPersistentData().m_128459_("earth") == 1.0) {
            EarthStaff1Procedure.execute(world, entity);
         } else if (entity.getPersistentData().m_128459_("earth") == 2.0) {
            EarthStaff2Procedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("am_anh") > 0.0) {
            AmAnhTargetProcedure.execute(world, x, y, z, entity);
         }

         if (entity.getPersistentData().m_128459_("huyen_am_target") > 0.0) {
            entity.getPersistentData().m_128347_("huyen_am_target", entity.getPersistentData().m_128459_("huyen_am_target") - 0.5);
         }

         if (entity.getPersistentData().m_128459_("target_han_tinh_thuong") >= 1.0) {
            HanTinhThuongEntityProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("dark") >= 1.0) {
            HurtDarkSwordProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("light") >= 1.0) {
            HurtLightSwordProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("antiregen") >= 1.0) {
            AntiRegenEffectProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("scythe") >= 1.0) {
            ScytheGodEffectProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("tienhuyet") >= 1.0) {
            TienHuyetEffectProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("tienhuyet_spec_target") >= 1.0) {
            TienHuyetSpecTargetProcedure.execute(world, x, y, z, entity);
         }

         if (entity.getPersistentData().m_128459_("death_god") >= 1.0) {
            DeathHonNguyenPhaoProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("scythe_attack") >= 1.0) {
            ScytheGodAttackProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("thien_loi_quyen") >= 1.0) {
            ThienLoiQuyenAttackProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("thien_con_attack") >= 1.0) {
            ThienConAttackProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("loi_cau_target") >= 1.0) {
            LoiCauSpecTargetProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("sub_boss") >= 1.0) {
            SubBoss1Procedure.execute(world, entity);
         }

         // Separate from the checks above: an earth of 100 or more runs this procedure and not the
         // staff ones, since it is neither 1 nor 2.
         if (entity.getPersistentData().m_128459_("earth") >= 100.0) {
            EntitiesEffectThanhQuangPhucSinhProcedure.execute(world, entity);
         }

         if (entity.getPersistentData().m_128459_("eagod") >= 1.0) {
            Spec1Procedure.execute(entity);
         }

         // Only an exact value of 1 triggers this one.
         if (entity.getPersistentData().m_128459_("u_minh_target") == 1.0) {
            TargetHacAmVoTanProcedure.execute(world, entity);
         }

      }
   }
}
