/*
 * Per-tick update for this block at (x, y, z). It first runs TutorialThanhDinhProcedure, then
 * reads slot 11 of the block entity's item handler. If that slot holds LUA_THANH_PHAM, it emits
 * fire particles, runs ThanhDinhCraft1Procedure and sets the integer properties "blockstate" and
 * "animation" to 1. It also emits a periodic shock-wave particle while slot 10 is filled. If slot
 * 11 holds anything else, both properties return to 0. Two ticks later a queued check runs: if the
 * block is no longer THANH_VAN_DINH, item entities at its base are removed and one THANH_VAN_DINH
 * item is spawned there.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class ThanhVanDinhTrenCapNhatTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		TutorialThanhDinhProcedure.execute(world, x, y, z);
		// Reads a copy of the stack in slot 11. With no block entity or no item handler it returns
		// the empty stack, whose item never matches, so the else branch runs.
		if (new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), 11).m_41720_() == WaifuOfGodModItems.LUA_THANH_PHAM.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x + 0.5, y + 1.75, z + 0.5, 3, 0.25, 0.25, 0.25, 0.01);
			ThanhDinhCraft1Procedure.execute(world, x, y, z);
			{
				// Each property write re-reads the current state, so setting "animation" after
				// "blockstate" keeps the first change. A block whose state has no integer property
				// of that name, or whose range excludes the value, is left as it is. Flag 3
				// updates neighbours and sends the change to clients.
				int _value = 1;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
			}
			{
				int _value = 1;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
			}
			// The shock wave fires only when slot 10 holds something other than air and the game
			// time is a multiple of 30. An empty slot reads as air. For example, time 90 passes
			// (90 % 30 = 0) but 91 does not, which is once every 1.5 seconds at 20 ticks per
			// second.
			if (new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 10).m_41720_() != Blocks.f_50016_.m_5456_() && (world.m_6106_().m_6793_() % 30 == 0)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SHOCK_WAVE_YELLOW_2.get(), x + 0.5, y + 2.5, z + 0.5, 1, 0, 0, 0, 0);
			}
		} else {
			{
				// Without the item in slot 11 both properties go back to 0, in reverse order, each
				// from a freshly read state.
				int _value = 0;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
			}
			{
				int _value = 0;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
			}
		}
		// The check runs two ticks after this tick, against the world as it is then, using the
		// captured x, y and z.
		WaifuOfGodMod.queueServerWork(2, () -> {
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != WaifuOfGodModBlocks.THANH_VAN_DINH.get()) {
				{
					Vec3 _center = new Vec3(x + 0.5, y + 0.15, z + 0.5);
					// The box is the centre inflated by 1 in each direction, a 2x2x2 cube. Sorting
					// nearest first does not change the outcome, since every item entity found is
					// removed.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof ItemEntity) {
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_142687_(Entity.RemovalReason.KILLED);
								_entity.m_146870_();
								{
									Entity _ent = _entity;
									_ent.m_142467_(Entity.RemovalReason.DISCARDED);
								}
							}
							{
								Entity _ent = entityiterator;
								_ent.m_142467_(Entity.RemovalReason.DISCARDED);
							}
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// Spawned only on a server level. The 10-tick pickup delay keeps it from being
					// collected at once.
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.15, z + 0.5, new ItemStack(WaifuOfGodModBlocks.THANH_VAN_DINH.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		});
	}
}
