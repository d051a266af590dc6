/*
 * Removes ingredients from the block entity at the given position and then gives feedback. One
 * item each comes out of slots 0 through 9, then slot 32, then slot 11, with a sound played
 * between the slot-32 and slot-11 removals. Every removal copies the slot's stack, shrinks the
 * copy by one and stores it back; it is skipped when there is no block entity or its item handler
 * isn't modifiable. Last, the block at the position decides the particle burst: O_THIET_DINH and
 * BACH_LUYEN_DINH each get their own particle type and height, and any other block gets none.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class PhamDinh6PickUpProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Counts 0 to 9 inclusive, covering ten slots. The block entity is looked up again for
		// each slot.
		for (double index0 = 0; index0 <= 9; index0++) {
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
				if (_ent != null) {
					{
						final int _slotid = (int) index0;
						final int _amount = 1;
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEnt) {
								ItemStack _stk = _modHandlerEnt.getStackInSlot(_slotid).m_41777_();
								_stk.m_41774_(_amount);
								_modHandlerEnt.setStackInSlot(_slotid, _stk);
							}
						});
					}
				}
			}
		}
		{
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
			if (_ent != null) {
				{
					final int _slotid = 32;
					final int _amount = 1;
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
						if (handler instanceof IItemHandlerModifiable _modHandlerEnt) {
							ItemStack _stk = _modHandlerEnt.getStackInSlot(_slotid).m_41777_();
							_stk.m_41774_(_amount);
							_modHandlerEnt.setStackInSlot(_slotid, _stk);
						}
					});
				}
			}
		}
		{
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server broadcasts the dark_spell sound, and a client plays it only
					// locally.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		{
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
			if (_ent != null) {
				{
					final int _slotid = 11;
					final int _amount = 1;
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
						if (handler instanceof IItemHandlerModifiable _modHandlerEnt) {
							ItemStack _stk = _modHandlerEnt.getStackInSlot(_slotid).m_41777_();
							_stk.m_41774_(_amount);
							_modHandlerEnt.setStackInSlot(_slotid, _stk);
						}
					});
				}
			}
		}
		// Both bursts are 30 particles centered on the block and appear only on a server level.
		// O_THIET_DINH's sits 1.1 above the block and BACH_LUYEN_DINH's 1.5.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.O_THIET_DINH.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), x + 0.5, (y + 1.1), z + 0.5, 30, 0.55, 0.25, 0.55, 0.01);
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.BACH_LUYEN_DINH.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), x + 0.5, (y + 1.5), z + 0.5, 30, 0.55, 0.25, 0.55, 0.01);
		}
	}
}
