/*
 * Freezes client-side ticking of entities that are near a time stopper, meaning any entity whose
 * custom name starts with "timestop_" or "2_timestop_". Both tick hooks take the entity being
 * ticked, or the passenger, and scan every entity within 64 blocks of it. They cancel the vanilla
 * tick if they find a stopper that does not exempt it. Because exemption is judged per stopper, a
 * single stopper that doesn't exempt the entity is enough to freeze it. The local player is never
 * frozen by this code.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientLevel.class)
public class ClientLevelTimeStopMixin {

    @Inject(method = "tickNonPassenger", at = @At("HEAD"), cancellable = true)
    private void stopClientEntityTick(Entity entity, CallbackInfo ci) {
        if (entity == Minecraft.m_91087_().f_91074_) return;
        ClientLevel level = (ClientLevel)(Object)this;

        // The box is the entity's block cube grown 64 in every direction, so it is 129 blocks
        // wide. Passing null excludes no entity from the results.
        for (Entity e : level.m_45933_(null, new AABB(entity.m_20183_()).m_82400_(64))) {
            if (isTimeStopper(e)) {
                if (!isExemptEntity(entity, e)) {
                    ci.cancel();
                    return;
                }
            }
        }
    }

    @Inject(method = "tickPassenger", at = @At("HEAD"), cancellable = true)
    private void stopClientPassengerTick(Entity vehicle, Entity passenger, CallbackInfo ci) {
        if (passenger == Minecraft.m_91087_().f_91074_) return;
        ClientLevel level = (ClientLevel)(Object)this;

        for (Entity e : level.m_45933_(null, new AABB(passenger.m_20183_()).m_82400_(64))) {
            if (isTimeStopper(e)) {
                if (!isExemptEntity(passenger, e)) {
                    ci.cancel();
                    return;
                }
            }
        }
    }

    private boolean isTimeStopper(Entity e) {
        if (e.m_7770_() == null) return false;
        String name = e.m_7770_().getString();
        return name.startsWith("timestop_") || name.startsWith("2_timestop_");
    }

    /**
     * Returns the stopper's group name: "timestop_abc" and "2_timestop_abc" both give "abc". It is
     * called only on entities already known to be stoppers, so the name is non-null.
     */
    private String extractTongMon(Entity e) {
        String name = e.m_7770_().getString();
        if (name.startsWith("timestop_")) return name.substring("timestop_".length());
        if (name.startsWith("2_timestop_")) return name.substring("2_timestop_".length());
        return "";
    }

    /**
     * An entity keeps ticking near this stopper if it is the stopper itself or another stopper. It
     * also keeps ticking if its "name_tong_mon", full name or third name field matches the
     * stopper's group, or if its "canh_gioi" is higher than the stopper's.
     */
    private boolean isExemptEntity(Entity target, Entity timeStopper) {
        if (target == timeStopper) return true;

        String stopperTongMon = extractTongMon(timeStopper);

        if (target.m_7770_() != null) {
            String targetName = target.m_7770_().getString();
            if (targetName.startsWith("timestop_") || targetName.startsWith("2_timestop_")) return true;
        }

        CompoundTag tagTarget = target.getPersistentData();
        CompoundTag tagStopper = timeStopper.getPersistentData();

        if (tagTarget.m_128441_("name_tong_mon") && tagTarget.m_128461_("name_tong_mon").equals(stopperTongMon))
            return true;

        if (target.m_7770_() != null) {
            String name = target.m_7770_().getString();
            if (name.equals(stopperTongMon)) return true;
            String[] parts = name.split("_");
            // This matches names in the underscore record format parsed by ClientEntitySyncMixin,
            // whose third field is the name: "2_<uuid>_abc_..." is exempt from a "timestop_abc"
            // stopper.
            if (parts.length >= 3 && parts[2].equals(stopperTongMon)) return true;
        }

        // Both entities must store "canh_gioi". A stopper at 3 exempts targets at 4 or more but
        // freezes targets at 3.
        if (tagTarget.m_128441_("canh_gioi") && tagStopper.m_128441_("canh_gioi")) {
            int canhTarget = tagTarget.m_128451_("canh_gioi");
            int canhStopper = tagStopper.m_128451_("canh_gioi");
            if (canhTarget >= canhStopper + 1) return true;
        }

        return false;
    }
}
