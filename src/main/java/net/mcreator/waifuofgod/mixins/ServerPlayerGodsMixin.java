/*
 * Players are protected against damage and death in several layers, chosen from the capability's
 * cultivate_level, canh_gioi, de_than_giap and than_giap and from counters in the player's
 * persistent data; non-player entities return at once from every hook. Two counters drive a timed
 * invulnerable window: hurt and setHealth open a 10-tick window in time_isgod when the cooldown
 * cdr_isgod is at or below zero. Tick counts the window down, keeps resetting the cooldown while
 * the window lasts, and then counts the cooldown down. The setHealth, die, kill, tickDeath, remove
 * and actuallyHurt hooks cancel or undo lethal outcomes at different thresholds. handlePostDeath
 * uses canh_gioi, the protective-item counters and the keepInventory rule to decide how much
 * cultivate_level survives a blocked death.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class ServerPlayerGodsMixin {

    /**
     * This is a re-entrancy guard. onSetHealth refills health by calling setHealth again, and
     * setting this flag around those calls makes the nested call return at once instead of
     * recursing. It is stored on each entity.
     */
    @Unique private boolean waifu_inHealthOverride = false;

    @Unique
    private WaifuOfGodModVariables.PlayerVariables getVars(Player player) {
        return player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(null);
    }

    @Unique
    private boolean hasGodBody(WaifuOfGodModVariables.PlayerVariables vars) {
        // Level 1001 is the same threshold that tick, onSetHealth and onDie check inline.
        return vars != null && vars.cultivate_level > 1001;
    }

    @Unique
    private boolean isImmortal(WaifuOfGodModVariables.PlayerVariables vars) {
        // Above 1050000000, handlePostDeath also returns before touching the level. Here either
        // armor counter only has to be positive, while handlePostDeath tests de_than_giap == 1.
        return vars != null && (vars.cultivate_level > 1050000000 || vars.de_than_giap > 0 || vars.than_giap > 0);
    }

    @Unique
    private boolean isGod(WaifuOfGodModVariables.PlayerVariables vars, Player player) {
        // A player with no capability is never treated as a god, even while time_isgod is running.
        if (vars == null) return false;
        double time = player.getPersistentData().m_128459_("time_isgod");
        return time > 0 || isImmortal(vars);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (!(self instanceof Player player)) return;
        WaifuOfGodModVariables.PlayerVariables vars = getVars(player);
        double cdr = player.getPersistentData().m_128459_("cdr_isgod");
        double time = player.getPersistentData().m_128459_("time_isgod");

        if (cdr > 0) {
            player.getPersistentData().m_128347_("cdr_isgod", cdr - 1);
            // The count shown is the value before the decrement, rounded up, so a value of 2.5 is
            // shown as 3.
            int cdrInt = (int) Math.ceil(cdr);
            player.m_5661_(Component.m_237113_("§e§oCD Indestructible: §e" + cdrInt + " tick"), true);
        }
        if (time > 0) {
            player.getPersistentData().m_128347_("time_isgod", time - 1);
            int timeInt = (int) Math.ceil(time);
            player.m_5661_(Component.m_237113_("§c§oTime Indestructible: §c" + timeInt + " tick"), true);

            // Lấy cảnh giới hiện tại để tính cooldown
            int cooldown = Math.max(1, (int)(100 - (vars.canh_gioi * 10)));
            player.getPersistentData().m_128347_("cdr_isgod", cooldown);
        }

        // Above 1000000001, health is pinned to its maximum every tick and the maximum is recorded
        // under mixin_health_absolute. waifu$baseTick repeats this.
        if (vars != null && vars.cultivate_level > 1000000001) {
            player.getPersistentData().m_128347_("mixin_health_absolute", player.m_21233_());
            player.m_21153_(player.m_21233_());
        }

        // Above 1001, a player whose health has fallen to 0.01 or less but who is not yet flagged
        // dead is refilled, and f_19802_ is set to 20, half the 40 that onDie uses.
        if (vars != null && vars.cultivate_level > 1001) {
            if (player.m_21223_() <= 0.01f && !player.m_21224_()) {
                player.m_21153_(player.m_21233_());
                player.f_19802_ = 20;
            }
        }
    }



    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void onHurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (!(self instanceof Player player)) return;
        WaifuOfGodModVariables.PlayerVariables vars = getVars(player);
        // player_hurt_tick is set to 2 on every hurt call, before any check, so it is written even
        // when vars is null or the damage goes through.
        player.getPersistentData().m_128347_("player_hurt_tick", 2);
        double cdr = player.getPersistentData().m_128459_("cdr_isgod");

        if (isGod(vars, player)) {
            // Returning false stops hurt at once, so no damage is applied for the whole window or
            // for immortal players.
            cir.setReturnValue(false);
            return;
        }

        // Above 100000001, a hit taken while the cooldown is over is cancelled and opens a 10-tick
        // window. For example, a hit with cdr_isgod at 0 gives ten immune ticks, and tick then
        // starts the cooldown. While cdr_isgod is positive, hurt goes ahead normally.
        if (vars != null && vars.cultivate_level > 100000001) {
            if (cdr <= 0) {
                player.getPersistentData().m_128347_("time_isgod", 10);
                cir.setReturnValue(false);
            }
        }
    }

    @Inject(method = "setHealth", at = @At("HEAD"), cancellable = true)
    private void onSetHealth(float health, CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (!(self instanceof Player player)) return;
        // Refills made by this method pass through untouched.
        if (waifu_inHealthOverride) return;

        WaifuOfGodModVariables.PlayerVariables vars = getVars(player);
        if (vars == null) return;

        double cdr = player.getPersistentData().m_128459_("cdr_isgod");

        // This is checked before the god check, so any lethal value at level above 1001 is
        // refilled and runs handlePostDeath, even for gods and immortals.
        if (vars.cultivate_level > 1001 && health <= 0) {
            waifu_inHealthOverride = true;
            player.m_21153_(player.m_21233_());
            waifu_inHealthOverride = false;

            ci.cancel(); // Chặn không cho set 0 máu
            handlePostDeath(player, vars); // Gọi logic xử lý sau khi chết
            return;
        }

        // For gods and immortals, any decrease becomes a full refill and marks player_hurt_tick as
        // 3, while increases go through. The return stops them from reaching the cooldown branch
        // below.
        if (isGod(vars, player) || isImmortal(vars)) {
            if (health < player.m_21223_()) {
                player.getPersistentData().m_128347_("player_hurt_tick", 3);
                waifu_inHealthOverride = true;
                player.m_21153_(player.m_21233_());
                waifu_inHealthOverride = false;
                ci.cancel();
            }
            return;
        }

        // 3. Cảnh giới đủ cao được hồi đầy máu khi hết thời gian hồi
        if (vars.cultivate_level > 100000001) {
            // Only decreases count, and this opens the same 10-tick window as onHurt, so a damage
            // path that skips hurt still triggers it.
            if (cdr <= 0 && health < player.m_21223_()) {
                player.getPersistentData().m_128347_("time_isgod", 10);

                waifu_inHealthOverride = true;
                player.m_21153_(player.m_21233_());
                waifu_inHealthOverride = false;

                ci.cancel();
            }
        }
    }

    @Inject(method = "actuallyHurt", at = @At("HEAD"), cancellable = true)
    private void waifu$actuallyHurt(DamageSource source, float amount, CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (!(self instanceof Player player)) return;
        WaifuOfGodModVariables.PlayerVariables vars = getVars(player);
        if (vars == null) return;

        // Immortal players skip actuallyHurt entirely, so damage does nothing even when hurt was
        // not cancelled.
        if (isImmortal(vars)) {
            ci.cancel();
        }
    }

    @Inject(method = "kill", at = @At("HEAD"), cancellable = true)
    private void waifu$kill(CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (!(self instanceof Player player)) return;
        WaifuOfGodModVariables.PlayerVariables vars = getVars(player);
        if (vars == null) return;

        // This cancels only when health is already 0 or below, then refills it.
        if (isImmortal(vars) && player.m_21223_() <= 0) {
            ci.cancel();
            player.m_21153_(player.m_21233_());
        }
    }

    @Inject(method = "tickDeath", at = @At("HEAD"), cancellable = true)
    private void waifu$tickDeath(CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (!(self instanceof Player player)) return;
        WaifuOfGodModVariables.PlayerVariables vars = getVars(player);
        if (vars == null) return;

        // While an immortal player sits at 0 health, the death animation tick is skipped and
        // f_20919_ is kept at 0, so it never builds up.
        if (player.m_21223_() <= 0 && isImmortal(vars)) {
            player.f_20919_ = 0;
            ci.cancel();
        }
    }

    @Inject(method = "remove", at = @At("HEAD"), cancellable = true)
    private void waifu$remove(Entity.RemovalReason reason, CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (!(self instanceof Player player)) return;
        WaifuOfGodModVariables.PlayerVariables vars = getVars(player);
        if (vars == null) return;

        // Dimension changes and chunk unloads always go through. Among other reasons, only KILLED
        // is cancelled, and only above 1000000001.
        if (reason != Entity.RemovalReason.CHANGED_DIMENSION &&
                reason != Entity.RemovalReason.UNLOADED_TO_CHUNK) {
            if (vars.cultivate_level > 1000000001 &&
                    reason == Entity.RemovalReason.KILLED) {
                ci.cancel();
            }
        }
    }

    @Inject(method = "baseTick", at = @At("HEAD"))
    private void waifu$baseTick(CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (!(self instanceof Player player)) return;
        WaifuOfGodModVariables.PlayerVariables vars = getVars(player);
        if (vars == null) return;

        // This repeats the per-tick health pin from onTick, but in baseTick.
        if (vars.cultivate_level > 1000000001) {
            player.getPersistentData().m_128347_("mixin_health_absolute", player.m_21233_());
            player.m_21153_(player.m_21233_());
        }
    }

    @Inject(method = "die", at = @At("HEAD"), cancellable = true)
    private void onDie(DamageSource source, CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        if (!(self instanceof Player player)) return;
        Level world = player.m_9236_();

        WaifuOfGodModVariables.PlayerVariables vars = getVars(player);
        if (vars == null) return;

        // Chặn cái chết và hồi phục người chơi
        if (vars.cultivate_level > 1001) {
            ci.cancel();

            player.f_20919_ = 0;
            player.m_21153_(player.m_21233_());
            player.f_19802_ = 40; // Miễn sát thương tạm thời

            player.m_20095_();
            player.m_20301_(player.m_6062_()); // Hồi đầy dưỡng khí
            player.m_9236_().m_7605_(player, (byte) 35); // Hiệu ứng totem

            // Gọi logic xử lý sau khi chết (Bên dưới)
            handlePostDeath(player, vars);
        }
    }

    // Tính phần trăm cảnh giới được giữ lại sau khi chết
    @Unique
    private void handlePostDeath(Player player, WaifuOfGodModVariables.PlayerVariables vars) {
        // The result is written into the capability's cultivate_level rather than returned. Above
        // 1050000000 the method only sets accpet_no_death and leaves the level alone. Otherwise,
        // percent_level (from canh_gioi) plus percent_item (from the protective items) is the
        // fraction of the level kept when accpet_no_death ends up true; when it is false, the
        // level drops to 0. With keepInventory on, neither reduction happens. For example, with
        // canh_gioi 12, no items and keepInventory off, 0.6 is kept, so a level of 1000 becomes
        // 600.
        Level world = player.m_9236_();
        double canh_gioi = player.getPersistentData().m_128459_("canh_gioi");

        if (vars != null && vars.cultivate_level > 1050000000) {
            player.getPersistentData().m_128379_("accpet_no_death", true);
            return;
        }

        double percent_level = 0;
        double percent_item = 0;

        // canh_gioi here comes from the persistent data, not from the capability field that onTick
        // uses.
        if (canh_gioi >= 11) {
            player.m_21153_(player.m_21233_());
            player.getPersistentData().m_128379_("accpet_no_death", true);
            // Kiểm tra gamerule "keepInventory"
            boolean keepInv = world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_);
            if (!keepInv) {
                // Levels 11 to 13 keep 0.6, 14 to 15 keep 0.8, and 16 and up keep 0.95. A
                // non-integer value between 15 and 16 matches none of these and leaves
                // percent_level as it was stored.
                if (canh_gioi >= 14 && canh_gioi <= 15) player.getPersistentData().m_128347_("percent_level", 0.8);
                else if (canh_gioi >= 11 && canh_gioi <= 13) player.getPersistentData().m_128347_("percent_level", 0.6);
                else if (canh_gioi >= 16) player.getPersistentData().m_128347_("percent_level", 0.95);
            }
        } else {
            // Below 11, accpet_no_death is cleared here, but any protective item below can still
            // set it back to true.
            player.getPersistentData().m_128379_("accpet_no_death", false);
            player.getPersistentData().m_128347_("percent_level", 0);
        }

        // Xử lý bảo hộ từ vật phẩm
        if (player.getPersistentData().m_128459_("hop_the_de_than_tick") > 0
                || player.getPersistentData().m_128459_("than_khi") > 0
                || player.getPersistentData().m_128459_("than_trang") > 0
                || vars.de_than_giap == 1
                || player.getPersistentData().m_128459_("thanh_khi") > 0
                || player.getPersistentData().m_128459_("tien_khi") > 0) {

            // Any one of the six protections makes the death accepted and refills health, even
            // below canh_gioi 11.
            player.getPersistentData().m_128379_("accpet_no_death", true);
            player.m_21153_(player.m_21233_());

            if (vars.de_than_giap == 1 || player.getPersistentData().m_128459_("hop_the_de_than_tick") > 0
                    || player.getPersistentData().m_128459_("than_khi") > 0
                    || player.getPersistentData().m_128459_("than_trang") > 0) {

                // Full protection keeps 1.0. Added to any positive percent_level the total is
                // above 1, so the level is left as it is; with canh_gioi below 11 the total is
                // exactly 1.0 and level times 1.0 is unchanged.
                player.getPersistentData().m_128347_("percent_item", 1.0);
            } else if (player.getPersistentData().m_128459_("thanh_khi") > 0) {
                // Kiểm tra gamerule "keepInventory"
                boolean keepInv = world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_);
                if (!keepInv) {
                    // thanh_khi keeps 0.75, 0.55 or 0.35 by canh_gioi band. With canh_gioi 12 this
                    // gives 0.6 + 0.55 = 1.15, which is above 1, so nothing is reduced.
                    if (canh_gioi >= 14 && canh_gioi <= 15) percent_item = 0.75;
                    else if (canh_gioi >= 11 && canh_gioi <= 13) percent_item = 0.55;
                    else percent_item = 0.35;
                    player.getPersistentData().m_128347_("percent_item", percent_item);
                }
            } else if (player.getPersistentData().m_128459_("tien_khi") > 0) {
                // Kiểm tra gamerule "keepInventory"
                boolean keepInv = world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_);
                if (!keepInv) {
                    // tien_khi keeps 0.4, 0.25 or 0.1. With canh_gioi 5, the total is 0 + 0.1, so
                    // only a tenth of the level survives.
                    if (canh_gioi >= 14 && canh_gioi <= 15) percent_item = 0.4;
                    else if (canh_gioi >= 11 && canh_gioi <= 13) percent_item = 0.25;
                    else percent_item = 0.1;
                    player.getPersistentData().m_128347_("percent_item", percent_item);
                }
            }
        } else {
            player.getPersistentData().m_128347_("percent_item", 0);
        }

        // Áp dụng giảm cảnh giới
        if (player.getPersistentData().m_128471_("accpet_no_death")) {
            double totalPercent = player.getPersistentData().m_128459_("percent_item")
                    + player.getPersistentData().m_128459_("percent_level");
            // Kiểm tra gamerule "keepInventory" và max percent là 1.
            boolean keepInv = world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_);
            // The fraction is applied by multiplying, and any total above 1 skips the reduction
            // instead of raising the level. The sync pushes the new value to the player.
            if (totalPercent <= 1 && !keepInv) {
                double newLevel = vars.cultivate_level * totalPercent;
                vars.cultivate_level = newLevel;
                vars.syncPlayerVariables(player);
            }
        } else {
            // These resets happen whether or not keepInventory is on; only the cultivate_level
            // reset depends on it.
            player.getPersistentData().m_128347_("recovery_linh_thach", 0);
            player.getPersistentData().m_128347_("time_dot_pha", 0);
            vars.God_Set = false;
            // Chỉ reset cảnh giới về 0 nếu không có gamerule "keepInventory"
            boolean keepInv = world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_);
            if (!keepInv) {
                vars.cultivate_level = 0;
                vars.syncPlayerVariables(player);
            }

        }
    }
}
