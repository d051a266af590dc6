/*
 * Before each client tick of a non-passenger entity with a custom name, the name is read as an
 * underscore-separated record: type, owner UUID, name, three offsets, yaw and pitch. When the
 * owner is the local player, the entity is placed at a position and rotation chosen by type and
 * its velocity is cleared. Its persistent "mon_name" is set, and it is given "accept_magic" 4 if
 * the player's "master_accept" is above 1. Names that are too short, fail to parse, or belong to
 * another player leave the entity's position and data untouched.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientLevel.class)
public class ClientEntitySyncMixin {

    @Inject(method = "tickNonPassenger", at = @At("HEAD"))
    private void syncClientEntity(Entity entity, CallbackInfo ci) {
        if (entity.m_7770_() == null) return;

        // Runs for every named entity, before the name's format is checked.
        entity.m_20340_(false);
        String raw = entity.m_7770_().getString();
        // The name field sits between underscores, so it can't contain one itself; UUIDs use
        // hyphens, so they split cleanly. Parts beyond the eighth are ignored.
        String[] parts = raw.split("_");
        if (parts.length < 8) return;

        int type;
        UUID ownerUUID;
        String monsterName;
        double offsetX, offsetY, offsetZ;
        float yaw, pitch;

        try {
            type = Integer.parseInt(parts[0]);
            // Types above 4 are rejected here; 0 and negative types parse but reach the default
            // branch and return.
            if (type > 4) return;

            ownerUUID = UUID.fromString(parts[1]);
            monsterName = parts[2];
            offsetX = Double.parseDouble(parts[3]);
            offsetY = Double.parseDouble(parts[4]);
            offsetZ = Double.parseDouble(parts[5]);
            yaw     = Float.parseFloat(parts[6]);
            pitch   = Float.parseFloat(parts[7]);
        } catch (Exception e) {
            return; 
        }

        Minecraft mc = Minecraft.m_91087_();
        // Only the owning player's client moves the entity; other clients see the vanilla
        // position.
        if (mc.f_91074_ == null || !mc.f_91074_.m_20148_().equals(ownerUUID)) return;

        CompoundTag ownerData = mc.f_91074_.getPersistentData();
        CompoundTag data = entity.getPersistentData();

        double x, y, z;
        switch (type) {
            // Type 2 follows the player at a fixed offset, with the yaw and pitch from the name:
            // offset 0,2,0 keeps it two blocks above the player.
            case 2 -> { 
                x = mc.f_91074_.m_20185_() + offsetX;
                y = mc.f_91074_.m_20186_() + offsetY;
                z = mc.f_91074_.m_20189_() + offsetZ;
            }
            // Type 1 sits exactly on the player and copies the player's yaw and pitch, ignoring
            // the parsed offsets and angles.
            case 1 -> {
                x = mc.f_91074_.m_20185_();
                y = mc.f_91074_.m_20186_();
                z = mc.f_91074_.m_20189_();
                yaw   = mc.f_91074_.m_146908_();
                pitch = mc.f_91074_.m_146909_();
            }
            // Type 3 treats the offsets as absolute world coordinates.
            case 3 -> {
                x = offsetX;
                y = offsetY;
                z = offsetZ;
            }
            // Type 4 sits on the player and takes the player's yaw but the name's pitch.
            case 4 -> { 
                x = mc.f_91074_.m_20185_();
                y = mc.f_91074_.m_20186_();
                z = mc.f_91074_.m_20189_();
                yaw = mc.f_91074_.m_146908_();
                // Pitch keeps the parsed value
            }

            default -> { return; }
        }

        entity.m_6034_(x, y, z);
        entity.m_20334_(0, 0, 0);
        entity.m_146922_(yaw);
        entity.m_146926_(pitch);
        // Setting the previous-tick rotation to the same values keeps rendering from turning
        // between old and new angles.
        entity.f_19859_ = yaw;
        entity.f_19860_ = pitch;
        entity.m_5616_(yaw);
        entity.m_5618_(yaw);
        entity.m_146867_();

        // Visual sync for LivingEntity
        if (entity instanceof LivingEntity living) {
            living.f_20883_ = yaw;
            living.f_20885_ = yaw;
            living.f_19859_ = yaw;
            living.f_19860_ = pitch;
        }

        // Accept magic logic
        if (ownerData.m_128451_("master_accept") > 1) {
            data.m_128405_("accept_magic", 4);
        }

        data.m_128359_("mon_name", monsterName);
    }
}
