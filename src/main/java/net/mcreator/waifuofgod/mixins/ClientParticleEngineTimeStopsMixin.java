package net.mcreator.waifuofgod.mixins;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Client-side particle freeze: while any entity named with the "timestop_" prefix sits near the
 * local player, ParticleEngine.tick is cancelled, so particles stop moving and stop aging.
 */
@Mixin(ParticleEngine.class)
public class ClientParticleEngineTimeStopsMixin {

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void freezeParticles(CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();
        // Nothing to scan before a world and player exist, so particles tick normally on menus and
        // while loading.
        if (mc.player == null || mc.level == null) return;
        
        ClientLevel level = mc.level;
        // Quét các entity gần đây xem có entity nào mang tên bắt đầu bằng timestop_ không
        List<Entity> nearbyEntities = level.getEntities(null, new AABB(mc.player.blockPosition()).inflate(64));
        
        // One match is enough; the box is the player's block inflated by 64 on every side, so a
        // timestop entity further out does not freeze anything.
        for (Entity e : nearbyEntities) {
            if (e.getCustomName() != null) {
                String name = e.getCustomName().getString();
                if (name.startsWith("timestop_")) {
                    ci.cancel(); // Không chạy hàm tick của ParticleEngine -> Các hạt bên Client sẽ bị freeze
                    return;
                }
            }
        }
    }
}
