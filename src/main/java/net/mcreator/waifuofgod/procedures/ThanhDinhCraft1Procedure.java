package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

// One crafting step of the Thanh Van Dinh (holy cauldron), each block tick while its flame is in place.
public class ThanhDinhCraft1Procedure {
	/**
	 * Returns a copy, so changing it never changes the slot. Returns an empty stack when there is
	 * no block entity or item handler.
	 */
	private static ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
		return _retval.get();
	}

	/**
	 * Writes only through a modifiable handler. Otherwise nothing is written.
	 */
	private static void setItemStack(LevelAccessor world, BlockPos pos, int slotid, ItemStack stack) {
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable _modHandler)
					_modHandler.setStackInSlot(slotid, stack);
			});
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Refining in the Thanh Van Dinh while its holy flame burns (slot 11): as the lower cauldrons do
		// (HaDinh3Procedure level 5, HaDinh4Procedure level 9), the item in the centre slot 9 is copied into the
		// empty result slot 10 with one of the two refining enchantments, here at the holy tier's level 25,
		// unless the item already carries it at that level.
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		ItemStack input = getItemStack(world, pos, 9);
		// An empty centre slot, or a result slot that is not empty, stops the step, so a finished
		// item is never overwritten.
		if (input.m_41619_() || !getItemStack(world, pos, 10).m_41619_())
			return;
		// Each tick picks one of the two at random, with equal odds (1 or 2 inclusive).
		Enchantment enchantment = Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1 ? Enchantments.f_44987_ : Enchantments.f_44984_;
		// If the chosen enchantment is already at 25 or more, this tick does nothing. A later tick
		// may pick the other one.
		if (input.getEnchantmentLevel(enchantment) >= 25)
			return;
		ItemStack result = input.m_41777_();
		Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(result);
		// Replaces any lower level of that enchantment with 25 and keeps the copy's other
		// enchantments.
		enchantments.put(enchantment, 25);
		EnchantmentHelper.m_44865_(enchantments, result);
		setItemStack(world, pos, 10, result);
	}
}
