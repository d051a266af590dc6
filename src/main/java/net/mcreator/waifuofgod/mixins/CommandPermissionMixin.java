/*
 * Inspects each chat command at the start of handleChatCommand and can cancel it with a warning.
 * Checks run in a fixed order. First, a positive "son_ha_do_tick" persistent value applies its own
 * blacklist and ends the check. Next, a passing world-data check lets everything through. Finally,
 * nested cultivation-level tiers block more command prefixes the lower the level is. Matching is a
 * prefix test on the lowercased command text.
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
public class CommandPermissionMixin {

    @Inject(method = "handleChatCommand", at = @At("HEAD"), cancellable = true)
    private void onCommand(ServerboundChatCommandPacket packet, CallbackInfo ci) {
        // Casting through Object lets the mixin reach the target listener's fields.
        ServerGamePacketListenerImpl self = (ServerGamePacketListenerImpl)(Object)this;
        ServerPlayer player = self.f_9743_;

        // Without a server the injection returns early and the command is handled normally.
        MinecraftServer server = player.f_8924_;
        if (server == null) return;

        double sonHaDoTick = player.getPersistentData().m_128459_("son_ha_do_tick");
        // Lowercasing makes every prefix test case-insensitive. Because the test is startsWith, a
        // prefix also covers longer commands: "fill" also matches "fillbiome", and "op" matches
        // any text starting with those letters.
        String cmd = packet.f_237922_().toLowerCase();

        // TẦNG BẢO MẬT 0 (SƠN HÀ ĐỒ - ƯU TIÊN CAO NHẤT)
        if (sonHaDoTick > 0) {
            // This list applies whatever the world settings or cultivation level are. It includes
            // "tp" and "kill", which the level tiers only block lower down.
            if (cmd.startsWith("kill")
                    || cmd.startsWith("summon")
                    || cmd.startsWith("tp")
                    || cmd.startsWith("lp")
                    || cmd.startsWith("kick")
                    || cmd.startsWith("worldborder")
                    || cmd.startsWith("experience")
                    || cmd.startsWith("teleport")
                    || cmd.startsWith("gamerule")
                    || cmd.startsWith("cheat")
                    || cmd.startsWith("setinnerdemon")
                    || cmd.startsWith("spawnegg")
                    || cmd.startsWith("xp")
                    || cmd.startsWith("setworldspawn")
                    || cmd.startsWith("stop")
                    || cmd.startsWith("ban")
                    || cmd.startsWith("pardon")
                    || cmd.startsWith("op")
                    || cmd.startsWith("deop")
                    || cmd.startsWith("execute")
                    || cmd.startsWith("give")
                    || cmd.startsWith("gamemode")
                    || cmd.startsWith("function")
                    || cmd.startsWith("advancement")
                    || cmd.startsWith("item")
                    || cmd.startsWith("clear")
                    || cmd.startsWith("setcultivatelevel")
                    || cmd.startsWith("reload")
                    || cmd.startsWith("permission")
                    || cmd.startsWith("save-all")
                    || cmd.startsWith("data")
                    || cmd.startsWith("loot")
                    || cmd.startsWith("permissions"))
            {
                // deny cancels the callback, and the return just below ends the method anyway.
                deny(player, ci);
            }
            // The return is unconditional, so while son_ha_do_tick is positive, unlisted commands
            // always run and the level tiers are never consulted.
            return; // Sơn Hà đồ cấm hầu như mọi thứ, dừng lại ở đây
        }

        // Nếu thế giới cho phép lệnh (cheat) thì không giới hạn lệnh
        if (server.m_129910_().m_5468_()) return;

        // Lấy cấp độ tu vi người chơi
        double cultivateLevel = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level;

        // At or above 1.05E9 nothing is blocked. The level falls back to a fresh PlayerVariables
        // when the capability is absent. Tiers are cumulative: level 5,000,000 is below the first
        // three thresholds but not below 1.000002E6, so tiers 1 to 3 apply, "heal" is denied and
        // "locate" is allowed.
        if (cultivateLevel < 1.05E9) { // 1.05 tỷ

            // TẦNG BẢO MẬT 1
            if (cmd.startsWith("stop")
                    || cmd.startsWith("ban")
                    || cmd.startsWith("pardon")
                    || cmd.startsWith("cheat")
                    || cmd.startsWith("op")
                    || cmd.startsWith("deop")
                    || cmd.startsWith("execute")
                    || cmd.startsWith("permission")
                    || cmd.startsWith("give")
                    || cmd.startsWith("gamemode")
                    || cmd.startsWith("function")
                    || cmd.startsWith("permissions")
                    || cmd.startsWith("advancement")
                    || cmd.startsWith("item")
                    || cmd.startsWith("clear")
                    || cmd.startsWith("lp")
                    || cmd.startsWith("spawnpoint")
                    || cmd.startsWith("setcultivatelevel")
                    || cmd.startsWith("reload")
                    || cmd.startsWith("save-all")
                    || cmd.startsWith("data")
                    || cmd.startsWith("loot"))
            {
                // Returning after deny keeps a command from being denied, and warned about, more
                // than once.
                deny(player, ci);
                return;
            }

            // Below roughly 100 million, world-altering and entity commands are blocked on top of
            // tier 1.
            if (cultivateLevel < 1.00000002E8) { // khoảng 100 triệu

                // TẦNG BẢO MẬT 2
                if (cmd.startsWith("kill")
                        || cmd.startsWith("summon")
                        || cmd.startsWith("structure")
                        || cmd.startsWith("fillbiome")
                        || cmd.startsWith("kick")
                        || cmd.startsWith("worldborder")
                        || cmd.startsWith("clone")
                        || cmd.startsWith("setinnerdemon")
                        || cmd.startsWith("fill")
                        || cmd.startsWith("gamerule")
                        || cmd.startsWith("daylock")
                        || cmd.startsWith("spawnegg")
                        || cmd.startsWith("place")
                        || cmd.startsWith("setworldspawn"))
                {
                    deny(player, ci);
                    return;
                }

                // Below roughly 10 million, movement and health commands are added to the blocked
                // set.
                if (cultivateLevel < 1.0000002E7) { // khoảng 10 triệu

                    // TẦNG BẢO MẬT 3
                    if (cmd.startsWith("setblock")
                            || cmd.startsWith("tp")
                            || cmd.startsWith("teleport")
                            || cmd.startsWith("attribute")
                            || cmd.startsWith("damage")
                            || cmd.startsWith("heal"))
                    {
                        deny(player, ci);
                        return;
                    }

                    // Below roughly 1 million, the last group is blocked as well. If none of the
                    // prefixes matched, the method ends without cancelling.
                    if (cultivateLevel < 1.000002E6) { // 1.000002 triệu

                        // TẦNG BẢO MẬT 4
                        if (cmd.startsWith("locate")
                                || cmd.startsWith("effect")
                                || cmd.startsWith("experience")
                                || cmd.startsWith("xp"))
                        {
                            deny(player, ci);
                            return;
                        }
                    }
                }
            }
        }
    } // Kết thúc method onCommand

    /**
     * Sends the red warning to the player, then cancels the callback. Cancelling stops
     * handleChatCommand before the command is processed.
     */
    private void deny(ServerPlayer player, CallbackInfo ci) {
        player.m_213846_(Component.m_237113_("§c§lWarning: §cThis command is forbidden, for your cultivation level is insufficient"));
        ci.cancel();
    }
}
