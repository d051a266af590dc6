/*
 * Freezes non-player entities on the server while an entity whose name starts with "timestop_" or
 * "2_timestop_" is nearby. Both tick hooks cancel the entity's tick when shouldFreezeEntity finds
 * such a time stopper within 64 blocks that does not exempt it. Exemption compares the target with
 * the stopper by identity, name prefix, a group name taken from the stopper's name, and the
 * "canh_gioi" rank.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(net.minecraft.server.level.ServerLevel.class)
public class ServerLevelTimeStopMixin {
   /**
    * Cancelling at the head skips the whole tick of a top-level entity.
    */
   @Inject(
      method = {"tickNonPassenger"},
      at = {@At("HEAD")},
      cancellable = true
   )
   private void stopTimeForNonPassenger(Entity entity, CallbackInfo ci) {
      if (this.shouldFreezeEntity(entity)) {
         ci.cancel();
      }
   }

   /**
    * Only the passenger is tested, so a frozen passenger stops while its vehicle may still tick.
    */
   @Inject(
      method = {"tickPassenger"},
      at = {@At("HEAD")},
      cancellable = true
   )
   private void stopTimeForPassenger(Entity vehicle, Entity passenger, CallbackInfo ci) {
      if (this.shouldFreezeEntity(passenger)) {
         ci.cancel();
      }
   }

   /**
    * Players are never frozen. Any other entity is frozen if at least one time stopper inside a
    * box grown by 64 blocks around its block position does not exempt it.
    */
   private boolean shouldFreezeEntity(Entity entity) {
      if (entity instanceof ServerPlayer) {
         return false;
      } else {
         net.minecraft.server.level.ServerLevel level = (net.minecraft.server.level.ServerLevel)(Object)this;
         List<Entity> nearbyEntities = level.m_142425_(
            EntityTypeTest.m_156916_(Entity.class), new AABB(entity.m_20183_()).m_82400_(64.0), e -> true
         );

         for (Entity e : nearbyEntities) {
            if (this.isTimeStopper(e) && !this.isExemptEntity(entity, e)) {
               return true;
            }
         }

         return false;
      }
   }

   private boolean isTimeStopper(Entity e) {
      if (e.m_7770_() == null) {
         return false;
      } else {
         String name = e.m_7770_().getString();
         // Both prefixes are accepted; extractTongMon strips whichever one matched.
         return name.startsWith("timestop_") || name.startsWith("2_timestop_");
      }
   }

   /**
    * "timestop_abc" and "2_timestop_abc" both give "abc"; any other name gives "".
    */
   private String extractTongMon(Entity e) {
      String name = e.m_7770_().getString();
      if (name.startsWith("timestop_")) {
         return name.substring("timestop_".length());
      } else {
         return name.startsWith("2_timestop_") ? name.substring("2_timestop_".length()) : "";
      }
   }

   /**
    * Checks run in order, and the first match exempts: the stopper itself, any other time stopper,
    * a "name_tong_mon" tag equal to the stopper's group, a name equal to the group, and then the
    * rank.
    */
   private boolean isExemptEntity(Entity target, Entity timeStopper) {
      if (target == timeStopper) {
         return true;
      } else {
         String stopperTongMon = this.extractTongMon(timeStopper);
         if (target.m_7770_() != null) {
            String targetName = target.m_7770_().getString();
            if (targetName.startsWith("timestop_") || targetName.startsWith("2_timestop_")) {
               return true;
            }
         }

         CompoundTag tagTarget = target.getPersistentData();
         CompoundTag tagStopper = timeStopper.getPersistentData();
         if (tagTarget.m_128441_("name_tong_mon") && tagTarget.m_128461_("name_tong_mon").equals(stopperTongMon)) {
            return true;
         } else {
            if (target.m_7770_() != null) {
               String name = target.m_7770_().getString();
               if (name.equals(stopperTongMon)) {
                  return true;
               }

               // For a name such as "x_y_abc", parts[2] is "abc" and is compared with the
               // stopper's group.
               String[] parts = name.split("_");
               if (parts.length >= 3 && parts[2].equals(stopperTongMon)) {
                  return true;
               }
            }

            if (tagTarget.m_128441_("canh_gioi") && tagStopper.m_128441_("canh_gioi")) {
               int canhTarget = tagTarget.m_128451_("canh_gioi");
               int canhStopper = tagStopper.m_128451_("canh_gioi");
               // A target must outrank the stopper by at least 1: rank 5 against 4 is exempt, but
               // equal ranks are frozen.
               if (canhTarget >= canhStopper + 1) {
                  return true;
               }
            }

            return false;
         }
      }
   }
}
