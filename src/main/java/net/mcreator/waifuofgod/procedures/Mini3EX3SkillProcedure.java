/*
 * Builds the third skill description for the player's current menu and stores it in the player's
 * synced variables. The item in slot 3 of the open container menu picks one of six weapon
 * branches, and the entity's persistent "skill_tutorial" number then picks the text within that
 * branch. The chosen text gets a colour-coded label in front and is written to skill_3 through the
 * player variables capability, followed by syncPlayerVariables. Non-player entities, and menus
 * that do not expose a slot map, resolve to the empty stack and fall through every branch, so
 * skill_3 is left as it was.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Mini3EX3SkillProcedure {
    /**
     * Each else-if repeats the slot-3 lookup instead of caching it, and the first branch whose
     * item matches wins. The menu's map must hold a Slot under key 3, because the value is cast
     * and read without a check.
     */
    public static void execute(Entity entity) {
        // A null entity exits before any persistent data or capability is touched.
        if (entity == null)
            return;
        // Stays empty when the skill_tutorial value has no case in the matched branch; the label
        // is still written, so skill_3 then holds only the coloured "Description:" prefix.
        String skill = "";
        String formatted = "";
        // Item in slot 3 of the open menu selects which skill description is shown
        if ((entity instanceof Player _plrCldRem66 && _plrCldRem66.f_36096_ instanceof Supplier _slotSup67 && _slotSup67.get() instanceof Map _slotDefMap67 ? ((Slot) _slotDefMap67.get(3)).m_7993_() : ItemStack.f_41583_)
                .m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()) {
            // skill_tutorial is read as a double from persistent data, and a missing key reads as
            // 0, which matches no case here. For this item the values 1, 7 and 3 have text; for
            // example a value of 3 selects the control-key beam text.
            if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
                skill = "Right-click towards an enemy to unleash a divine energy beam infused with the power of the Heavens. Enemies struck by the Heavenly Tribulation Slash will suffer divine judgment and have their health regeneration sealed for a certain period.";
            } else if (entity.getPersistentData().m_128459_("skill_tutorial") == 7) {
                skill = "Right-click towards an enemy to summon an indestructible divine formation, knocking them into the air in the direction you're facing. Upon landing, they will be immobilized and unable to recover health for a certain duration.";
            } else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
                skill = "Press the control key (usually C) to summon a divine formation that fires massive energy beams, incinerating everything within its range.";
            }
            // §6 colours the label gold and §r resets formatting, so the skill text itself renders
            // in the default style.
            String description = "§6Description: §r" + skill;
            // ifPresent does nothing when the capability is absent, so neither the write nor the
            // sync happens in that case.
            entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
                playerVariables.skill_3 = description;
                // The sync sits in the same callback as the assignment, so it only runs when a
                // value was actually written.
                playerVariables.syncPlayerVariables(entity);
            });
        } else if ((entity instanceof Player _plrCldRem66 && _plrCldRem66.f_36096_ instanceof Supplier _slotSup67 && _slotSup67.get() instanceof Map _slotDefMap67 ? ((Slot) _slotDefMap67.get(3)).m_7993_() : ItemStack.f_41583_)
                .m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()) {
            // This item has a single case, tutorial value 1; any other value leaves the
            // description as the bare label.
            if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
                skill = "Right-click to merge yourself with the surrounding heavens and earth, attaining a state of transcendental unity.";
            }
            // skill is reassigned above, so the lambda cannot capture it; description is the
            // effectively final value the callback uses.
            String description = "§6Description: §r" + skill;
            entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
                playerVariables.skill_3 = description;
                playerVariables.syncPlayerVariables(entity);
            });
        } else if ((entity instanceof Player _plrCldRem66 && _plrCldRem66.f_36096_ instanceof Supplier _slotSup67 && _slotSup67.get() instanceof Map _slotDefMap67 ? ((Slot) _slotDefMap67.get(3)).m_7993_() : ItemStack.f_41583_)
                .m_41720_() == WaifuOfGodModItems.HON_DON_PHAO.get()) {
            // Values 1 and 7 select the line-beam and sphere texts; value 3, which other items
            // use, gives an empty skill here.
            if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
                skill = "Right-click to unleash a chaotic energy beam that obliterates everything in a straight line, sparing only the wielder.";
            } else if (entity.getPersistentData().m_128459_("skill_tutorial") == 7) {
                skill = "Right-click to release a sphere of chaotic energy that erases everything within its radius, leaving only the wielder untouched.";
            }
            String description = "§6Description: §r" + skill;
            entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
                playerVariables.skill_3 = description;
                playerVariables.syncPlayerVariables(entity);
            });
        } else if ((entity instanceof Player _plrCldRem66 && _plrCldRem66.f_36096_ instanceof Supplier _slotSup67 && _slotSup67.get() instanceof Map _slotDefMap67 ? ((Slot) _slotDefMap67.get(3)).m_7993_() : ItemStack.f_41583_)
                .m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
            // This branch has the most cases, 1 and 3 through 6; values 2 and 7 are not handled
            // for this item.
            if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
                skill = "Right-click to slash forward, releasing beams of light energy that pierce through all matter. Enemies caught in the path are scorched by divine flame, their bodies and souls slowly unraveling.";
            } else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
                skill = "Press the control key (default C) to Call down a pillar of holy radiance from the heavens. It purges the corrupted, instills dread in monstrous beings, and destroys blocks within its impact zone.";
            } else if (entity.getPersistentData().m_128459_("skill_tutorial") == 4) {
                skill = "Press the control key (default C) to Summon a celestial seraph to enact divine judgment. Every slash of her blade rends the skies, devastating the battlefield and breaking terrain with immense power.";
            } else if (entity.getPersistentData().m_128459_("skill_tutorial") == 5) {
                skill = "Press the control key (default C) to Open multiple spatial rifts around the enemy, unleashing chaotic energy blasts from beyond reality. Enemies are bombarded without pause, and blocks are shattered in the process.";
            } else if (entity.getPersistentData().m_128459_("skill_tutorial") == 6) {
                skill = "Press the control key (default C) to Dash to the enemy and unleash a flurry of radiant slashes. Each strike spawns searing arcs of light that immolate the target from within.";
            }
            String description = "§6Description: §r" + skill;
            entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
                playerVariables.skill_3 = description;
                playerVariables.syncPlayerVariables(entity);
            });
        } else if ((entity instanceof Player _plrCldRem66 && _plrCldRem66.f_36096_ instanceof Supplier _slotSup67 && _slotSup67.get() instanceof Map _slotDefMap67 ? ((Slot) _slotDefMap67.get(3)).m_7993_() : ItemStack.f_41583_)
                .m_41720_() == WaifuOfGodModItems.HAN_LINH_KIEM.get()) {
            // As in the fire branch below, only values 1 and 3 have text.
            if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
                skill = "Right-click to release condensed frost spirit particles that hover around you. When enemies approach, the particles detonate, summoning sharp ice spikes that freeze foes in place and cause them to bleed over time.";
            } else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
                skill = "Press the control key (default C) to unleash elemental frost energy in a short straight path. Upon impact, a massive ice pillar erupts from the ground, immobilizing all enemies in the area and dealing heavy continuous damage.";
            }
            // This item's label uses §b instead of §6, so its heading renders in aqua.
            String description = "§bDescription: §r" + skill;
            entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
                playerVariables.skill_3 = description;
                playerVariables.syncPlayerVariables(entity);
            });
        } else if ((entity instanceof Player _plrCldRem66 && _plrCldRem66.f_36096_ instanceof Supplier _slotSup67 && _slotSup67.get() instanceof Map _slotDefMap67 ? ((Slot) _slotDefMap67.get(3)).m_7993_() : ItemStack.f_41583_)
                .m_41720_() == WaifuOfGodModItems.HOA_LINH_KIEM.get()) {
            if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
                skill = "Right-click to summon floating orbs of fire essence that orbit around you. When hostile entities draw near, the orbs lock on and pursue them, erupting into towering fire pillars that sear enemies with relentless flame.";
            } else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
                skill = "Press the control key (default C) to unleash a massive surge of elemental fire. The energy waves blast enemies backward while igniting them in searing flames, transforming the battlefield into a sea of inferno.";
            }
            // §4 gives this item's heading a dark red colour; the skill text after §r stays
            // uncoloured.
            String description = "§4Description: §r" + skill;
            entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
                playerVariables.skill_3 = description;
                playerVariables.syncPlayerVariables(entity);
            });
        }
    }
}
