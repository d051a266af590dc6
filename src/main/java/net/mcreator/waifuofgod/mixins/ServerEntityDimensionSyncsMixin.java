/*
 * Moves entities bound to a player when the player's accept_tele_waifu flag is 1.0 or 2.0, checked
 * at the end of each server player tick. The flag is reset to 0 before any work, so each request
 * runs once. Mode 1 targets the player's current level; mode 2 targets the overworld, taking x and
 * z from x_surface and z_surface when the player is in one of the eight personal worlds. Every
 * level is then scanned for entities whose scoreboard tags contain the player's UUID string.
 * Entities already in the target level are teleported, and others are recreated there from a saved
 * copy before the original is discarded.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public class ServerEntityDimensionSyncsMixin {

    /**
     * The eight personal dimensions checked in mode 2; membership decides whether the stored
     * surface coordinates replace the player's x and z.
     */
    private static final ResourceKey<Level>[] PLAYER_WORLDS = new ResourceKey[] { ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_1")),
            ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_2")),
            ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_3")),
            ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_4")),
            ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_5")),
            ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_6")),
            ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_7")),
            ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_8")) };

    @Inject(method = "tick", at = @At("TAIL"))
    public void tickInject(CallbackInfo ci) {
        ServerPlayer player = (ServerPlayer) (Object) this;
        if (player.m_9236_().m_5776_())
            return;
        // An absent key reads as 0.0, which matches neither mode, so players without a request
        // return here.
        double flag = player.getPersistentData().m_128459_("accept_tele_waifu");
        if (flag != 1.0 && flag != 2.0)
            return;
        MinecraftServer server = player.m_20194_();
        if (server == null)
            return;
        // Cleared before moving anything, so a failed lookup below still uses up the request.
        player.getPersistentData().m_128347_("accept_tele_waifu", 0.0);
        double px = player.m_20185_();
        double py = player.m_20186_();
        double pz = player.m_20189_();
        ServerLevel targetLevel;

        if (flag == 2.0) {
            ResourceKey<Level> currentDim = player.m_9236_().m_46472_();
            boolean inPersonal = Arrays.stream(PLAYER_WORLDS).anyMatch(dim -> dim.equals(currentDim));
            if (inPersonal) {
                // Only x and z are replaced; y stays the player's current height in the personal
                // world.
                px = player.getPersistentData().m_128459_("x_surface");
                pz = player.getPersistentData().m_128459_("z_surface");
            }
            targetLevel = server.m_129880_(Level.f_46428_);
            if (targetLevel == null)
                return;
        } else
            targetLevel = (ServerLevel) player.m_9236_();
        // Entities opt in by carrying the player's UUID string as a scoreboard tag.
        String tag = player.m_20148_().toString();

        for (ServerLevel level : server.m_129785_()) {
            List<Entity> entities = new ArrayList<>();
            // Snapshot of the level's entities, so discarding originals inside the loop does not
            // alter what is being iterated.
            level.m_8583_().forEach(entities::add);
            for (Entity e : entities) {
                if (e == null || e == player || !e.m_19880_().contains(tag)) {
                    continue;
                }
                if (e.m_9236_() == targetLevel) {
                    e.m_6021_(px, py, pz);
                } else {
                    // A fresh entity of the same type is built in the target level, and it is
                    // skipped if the type cannot be created there.
                    Entity copy = e.m_6095_().m_20615_(targetLevel);
                    if (copy == null)
                        continue;
                    CompoundTag nbt = new CompoundTag();
                    // Copies the original's saved data, persistent data included, onto the new
                    // entity before it is placed at the player's position with the original's
                    // rotation.
                    e.m_20240_(nbt);
                    copy.m_20258_(nbt);
                    copy.m_7678_(px, py, pz, e.m_146908_(), e.m_146909_());
                    targetLevel.m_7967_(copy);
                    // accept_remove is one of the keys ServerDataEntityMixin keeps, so it survives
                    // that mixin's clearing until the discard takes effect.
                    e.getPersistentData().m_128347_("accept_remove", 1.0);
                    e.m_146870_();
                }
            }
        }
    }
}
