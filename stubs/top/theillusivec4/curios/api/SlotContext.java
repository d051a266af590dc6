// Stand-in for Curios (top.theillusivec4.curios.api.SlotContext): only the members this mod calls.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

/** Where a curio is worn: the slot type, the wearer, the slot index, and whether it is a cosmetic slot / rendered. */
public record SlotContext(String identifier, LivingEntity entity, int index, boolean cosmetic, boolean visible) {
}
