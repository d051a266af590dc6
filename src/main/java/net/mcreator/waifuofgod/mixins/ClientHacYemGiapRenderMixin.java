/*
 * Hides any player whose persistent "hac_yem_tick" value is above 160 by cancelling the whole
 * entity render call for them. Other entities, and players at or below the threshold, render
 * normally.
 */
package net.mcreator.waifuofgod.mixins;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityRenderDispatcher.class)
public abstract class ClientHacYemGiapRenderMixin {

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void forceTotalVanishHacYemGiap(Entity entity, double x, double y, double z, float rotationYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        if (entity instanceof Player player) {
            CompoundTag pTag = player.getPersistentData();
            // Only a stored value can pass the check below, since getInt would read 0 for a
            // missing key anyway.
            if (pTag.m_128441_("hac_yem_tick")) {
                int lostHealth = pTag.m_128451_("hac_yem_tick");
                // The count is exclusive: at 160 the player still renders, at 161 they are hidden.
                if (lostHealth > 160) {
                    ci.cancel(); 
                }
            }
        }
    }
}
