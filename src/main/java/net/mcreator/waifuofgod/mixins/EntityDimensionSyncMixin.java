/*
 * After every server-player tick, acts on a one-shot request stored in the player's
 * "accept_tele_waifu" persistent value. The request moves every entity in every server level whose
 * tags contain the player's UUID string. A value of 1 targets the player's current level at the
 * player's position. A value of 2 targets Level.f_46428_, using stored x_surface and z_surface
 * coordinates when the player is in one of eight personal worlds. Entities already in the target
 * level are repositioned; entities elsewhere are recreated there from their NBT, and the original
 * is flagged and discarded.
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
public class EntityDimensionSyncMixin {

    /**
     * The eight personal-world keys, matched against the current dimension by equals.
     */
    private static final ResourceKey<Level>[] PLAYER_WORLDS = new ResourceKey[]{
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_1")),
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_2")),
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_3")),
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_4")),
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_5")),
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_6")),
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_7")),
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_8"))
    };

    @Inject(method = "tick", at = @At("TAIL"))
    public void tickInject(CallbackInfo ci) {
        ServerPlayer player = (ServerPlayer)(Object)this;
        if (player.m_9236_().m_5776_()) return;

        double acceptTele = player.getPersistentData().m_128459_("accept_tele_waifu");
        // The comparison is exact, so only 1.0 or 2.0 trigger a move; any other value, including
        // 0, leaves the tick untouched.
        if (acceptTele != 1 && acceptTele != 2) return;

        MinecraftServer server = player.m_20194_();
        // The early return comes before the reset, so the request stays set and is retried next
        // tick.
        if (server == null) return;

        // Resetting before the loops makes each request run once. If a later check fails, the
        // request is dropped, not retried.
        player.getPersistentData().m_128347_("accept_tele_waifu", 0.0);

        double px = player.m_20185_(), py = player.m_20186_(), pz = player.m_20189_();
        ServerLevel targetLevel;

        if (acceptTele == 2) {
            // Nếu đang ở thế giới riêng của người chơi thì dùng x/z_surface
            ResourceKey<Level> currentDim = player.m_9236_().m_46472_();
            // Only x and z are replaced from the stored surface values; y stays at the player's
            // current height.
            boolean inPersonal = Arrays.stream(PLAYER_WORLDS).anyMatch(dim -> dim.equals(currentDim));
            if (inPersonal) {
                px = player.getPersistentData().m_128459_("x_surface");
                pz = player.getPersistentData().m_128459_("z_surface");
            }
            targetLevel = server.m_129880_(Level.f_46428_);
            // The flag was already cleared, so a missing target level discards the request.
            if (targetLevel == null) return;
        } else {
            targetLevel = (ServerLevel) player.m_9236_();
        }

        // The player's UUID string is the tag that links entities to this player.
        String tag = player.m_20148_().toString();
        for (ServerLevel level : server.m_129785_()) {
            // Iterating a snapshot keeps the walk independent of entities the loop adds or
            // discards.
            List<Entity> snapshot = new ArrayList<>();
            level.m_8583_().forEach(snapshot::add);
            for (Entity e : snapshot) {
                if (e == null || e == player || !e.m_19880_().contains(tag)) continue;

                // Levels are compared by reference.
                if (e.m_9236_() == targetLevel) {
                    // Chung dimension: Chỉ việc dịch chuyển Entity cũ, không tạo mới
                    e.m_6021_(px, py, pz);
                } else {
                    // Khác dimension: tạo bản sao ở dimension đích rồi xóa entity cũ
                    Entity copy = e.m_6095_().m_20615_(targetLevel);
                    // When no copy can be created, the original stays where it is.
                    if (copy == null) continue;
                    CompoundTag nbt = new CompoundTag();
                    e.m_20240_(nbt);
                    // The copy receives the original's saved NBT, then gets the destination
                    // position and the original's rotation.
                    copy.m_20258_(nbt);
                    copy.m_7678_(px, py, pz, e.m_146908_(), e.m_146909_());
                    targetLevel.m_7967_(copy);
                    // The original is marked with "accept_remove" before it is discarded.
                    e.getPersistentData().m_128347_("accept_remove", 1.0);
                    e.m_146870_();
                }
            }
        }
    }
}
