// Stand-in for Curios (top.theillusivec4.curios.api.type.util.ICuriosHelper): only the members this mod calls.
package top.theillusivec4.curios.api.type.util;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public interface ICuriosHelper {
	LazyOptional<ICuriosItemHandler> getCuriosHandler(LivingEntity livingEntity);

	Optional<SlotResult> findEquippedCurio(Item item, LivingEntity livingEntity);

	Optional<SlotResult> findEquippedCurio(Predicate<ItemStack> filter, LivingEntity livingEntity);

	List<SlotResult> findCurios(LivingEntity livingEntity, Predicate<ItemStack> filter);
}
