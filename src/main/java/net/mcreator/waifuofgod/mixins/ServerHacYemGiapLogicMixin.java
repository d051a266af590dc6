/*
 * Makes nearby mobs drop the player as a target while the player's hac_yem_tick persistent value
 * is above 160, and does nothing when the m_5776_ check on the player's level is true. At the
 * start of every Player tick it collects all entities in a 40-block expanded box around the
 * player. It skips types in the waifu_of_god:phep_thuat entity-type tag. Only Mob instances whose
 * canh_gioi value is 11 or lower are changed. For those, each reference that points at this player
 * is cleared, and the mob's m_21573_ result is stopped if a target or brain memory was cleared.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class ServerHacYemGiapLogicMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void handleHacYemGiapTick(CallbackInfo ci) {
        Player player = (Player)(Object)this;
        if (player.m_9236_().m_5776_()) return;

        net.minecraft.nbt.CompoundTag pTag = player.getPersistentData();
        // A missing hac_yem_tick key, or a value of 160 or less, ends the tick here. A value of
        // 160 returns, while 161 goes on to the scan.
        if (!pTag.m_128441_("hac_yem_tick") || pTag.m_128451_("hac_yem_tick") <= 160) {
            return;
        }

        double radius = 40.0;
        // The box is the player's m_20191_ box passed to m_82400_ with 40. The filter on the next
        // line accepts every entity inside it.
        AABB area = player.m_20191_().m_82400_(radius);
        
        List<Entity> entitiesFound = player.m_9236_().m_6443_(Entity.class, area, e -> true);
        // The tag key is rebuilt on every tick that passes the checks. Entity types in this tag
        // are skipped entirely, whatever their realm.
        TagKey<EntityType<?>> phepThuatTag = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("waifu_of_god", "phep_thuat"));

        for (Entity entityIterator : entitiesFound) {
            if (entityIterator.m_6095_().m_204039_(phepThuatTag)) continue;

            // The player and any other entity that is not a Mob pass through the loop unchanged.
            if (entityIterator instanceof Mob mob) {
                // Only mobs of a low enough realm lose track of the player
                if (entityIterator.getPersistentData().m_128459_("canh_gioi") <= 11) {
                    // Set when the m_5448_ reference or the f_26372_ brain memory pointed at this
                    // player. A match on m_21188_ alone does not set it.
                    boolean wasTargetingPlayer = false;
                    if (mob.m_5448_() == player) {
                        mob.m_6710_(null);
                        wasTargetingPlayer = true;
                    }
                    if (mob.m_21188_() == player) {
                        mob.m_6703_(null);
                    }
                    Brain<?> brain = mob.m_6274_();
                    // The memory is read only when m_21874_ reports it. orElse(null) turns an
                    // empty Optional into null, which never equals the player.
                    if (brain.m_21874_(MemoryModuleType.f_26372_)) {
                        LivingEntity memTarget = brain.m_21952_(MemoryModuleType.f_26372_).orElse(null);
                        if (memTarget == player) {
                            // All three memories are erased together, but only when f_26372_ held
                            // this player.
                            brain.m_21936_(MemoryModuleType.f_26372_);
                            brain.m_21936_(MemoryModuleType.f_26370_);
                            brain.m_21936_(MemoryModuleType.f_26371_);
                            wasTargetingPlayer = true;
                        }
                    }
                    if (wasTargetingPlayer) {
                        // m_26573_ runs only for mobs that had pointed at this player, so other
                        // mobs in range keep their current movement.
                        mob.m_21573_().m_26573_();
                    }
                }
            }
        }
    }
}
