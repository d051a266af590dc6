/*
 * Checks each chat command a player sends before the server handles it, and cancels it with a
 * warning when it is barred. While son_ha_do_tick is positive, a fixed list of prefixes is blocked
 * at any cultivation level and nothing else is checked. Otherwise, worlds that allow commands are
 * left alone. In other worlds the blocked set grows as cultivate_level falls below nested
 * thresholds of 1,050,000,000, 100,000,002, 10,000,002 and 1,000,002.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundChatCommandPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public class ServerCommandPermissionsMixin {

    @Inject(
        method = "handleChatCommand",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onCommand(ServerboundChatCommandPacket packet, CallbackInfo ci) {
        // The mixin instance is the packet listener itself, so its player field is the sender.
        ServerGamePacketListenerImpl self = (ServerGamePacketListenerImpl) (Object) this;
        ServerPlayer player = self.player;
        MinecraftServer server = player.server;
        if (server == null) return;

        // A missing key reads as 0, which counts as no active timer.
        double sonHaDoTick = player.getPersistentData().getDouble("son_ha_do_tick");
        
        // Lowercasing makes the checks ignore case. Matching is by prefix, so each entry also
        // catches longer names: tp also matches tphere.
        String cmd = packet.command().toLowerCase();

        // ==========================================
        // KHI son_ha_do_tick CÒN HIỆU LỰC
        // ==========================================
        if (sonHaDoTick > 0) {
            // Chặn các lệnh đặc quyền bất kể cấp tu luyện
            if (cmd.startsWith("kill") || cmd.startsWith("summon") || cmd.startsWith("tp") || 
                cmd.startsWith("lp") || cmd.startsWith("kick") || cmd.startsWith("worldborder") || 
                cmd.startsWith("experience") || cmd.startsWith("teleport") || cmd.startsWith("gamerule") || cmd.startsWith("cheat") ||
                cmd.startsWith("setinnerdemon") || cmd.startsWith("spawnegg") || cmd.startsWith("xp") ||
                cmd.startsWith("setworldspawn") || cmd.startsWith("stop") || cmd.startsWith("ban") ||
                cmd.startsWith("pardon") || cmd.startsWith("op") || cmd.startsWith("deop") ||
                cmd.startsWith("execute") || cmd.startsWith("give") || cmd.startsWith("gamemode") ||
                cmd.startsWith("function") || cmd.startsWith("advancement") || cmd.startsWith("item") ||
                cmd.startsWith("clear")|| cmd.startsWith("setcultivatelevel") || cmd.startsWith("reload") ||
                cmd.startsWith("permission") || cmd.startsWith("save-all") || cmd.startsWith("data") ||
                cmd.startsWith("loot") || cmd.startsWith("permissions")) {
                // Commands not on this list, such as fill or effect, pass while the timer runs.
                deny(player, ci);
            }
            // Returning here skips the world setting and level checks, so unlisted commands pass
            // during the timer even at the lowest level.
            return;
        }

        // ==========================================
        // CÁC MIỀN HẠN CHẾ LỆNH ĐẶC QUYỀN THƯỜNG
        // ==========================================
        // Bỏ qua các hạn chế khi thế giới cho phép dùng lệnh
        if (server.getWorldData().getAllowCommands()) return;

        // Without the capability, a fresh PlayerVariables is used, and its default cultivate_level
        // decides the checks.
        double cultivateLevel = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level;

        // Nếu level dưới 1,05 tỉ thì block các lệnh đặc quyền
        if (cultivateLevel < 1_050_000_000) {
            // Block tuyệt đối các lệnh cực kỳ phá hoại và nguy hiểm
            if (cmd.startsWith("stop") || cmd.startsWith("ban") || cmd.startsWith("pardon") || 
                cmd.startsWith("cheat") || cmd.startsWith("op") || cmd.startsWith("deop") || 
                cmd.startsWith("execute") || cmd.startsWith("permission") || cmd.startsWith("give") ||
                cmd.startsWith("gamemode") ||cmd.startsWith("function") || cmd.startsWith("permissions") ||
                cmd.startsWith("advancement")||cmd.startsWith("item")||cmd.startsWith("clear")||cmd.startsWith("lp")||
                cmd.startsWith("spawnpoint")|| cmd.startsWith("setcultivatelevel")|| cmd.startsWith("reload") || cmd.startsWith("save-all") || cmd.startsWith("data") || cmd.startsWith("loot")) {
                deny(player, ci);
                // Each deny returns at once, so only one warning is sent per command.
                return;
            }

            // Block các lệnh biến đổi thế giới và thực thể
            if (cultivateLevel < 100_000_002) {
                // The tiers nest, so a lower level meets every list above it: 50,000,000 is
                // checked against the first two lists only, while 500,000 is checked against all
                // four.
                if (cmd.startsWith("kill") || cmd.startsWith("summon") || cmd.startsWith("structure") || 
                    cmd.startsWith("fillbiome") || cmd.startsWith("kick") || cmd.startsWith("worldborder") ||
                    cmd.startsWith("clone") || cmd.startsWith("setinnerdemon") || cmd.startsWith("fill") || 
                    cmd.startsWith("gamerule") || cmd.startsWith("daylock")||cmd.startsWith("spawnegg") ||
                    cmd.startsWith("place")||cmd.startsWith("setworldspawn")) {
                    deny(player, ci);
                    return;
                }

                // Block các lệnh đặt khối, dịch chuyển, thuộc tính, sát thương và hồi máu
                if (cultivateLevel < 10_000_002) {
                    if (cmd.startsWith("setblock") || cmd.startsWith("tp") || cmd.startsWith("teleport") || cmd.startsWith("attribute") ||
                        cmd.startsWith("damage") || cmd.startsWith("heal")) {
                        deny(player, ci);
                        return;
                    }

                    // Block các lệnh tìm kiếm, hiệu ứng và kinh nghiệm
                    if (cultivateLevel < 1_000_002) {
                        // Levels of 1,000,002 and above never reach this list.
                        if (cmd.startsWith("locate") || cmd.startsWith("effect") || 
                            cmd.startsWith("experience") || cmd.startsWith("xp")) {
                            deny(player, ci);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the warning first, then cancels the HEAD injection so handleChatCommand never runs the
     * command.
     */
    private void deny(ServerPlayer player, CallbackInfo ci) {
        player.sendSystemMessage(Component.literal("§c§lWarning: §cThis command is forbidden, for your cultivation level is insufficient"));
        ci.cancel();
    }
}
