package net.mcreator.waifuofgod.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.waifuofgod.block.entity.DarknessTorchFloorBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Floor torch with a block entity. Its properties are built once in the constructor, and every
 * state shares them, since nothing here varies by state.
 */
public class DarknessTorchFloorBlock extends Block implements EntityBlock {
	public DarknessTorchFloorBlock() {
		// Both lambdas ignore their arguments: every state gets 14, and the final predicate
		// answers false for every state and position.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60966_().m_60953_(s -> 14).m_60910_().m_60955_()
				.m_60924_((bs, br, bp) -> false));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// A 4-wide column from 6 to 10 on both horizontal axes, standing on the floor and rising
		// to 10 of 16.
		return m_49796_(6, 0, 6, 10, 10, 10);
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// The parent's loot always wins when it yields anything.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// An empty loot result still drops exactly one of this block.
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new DarknessTorchFloorBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// The parent's result is discarded. With no block entity at pos the event reports false,
		// otherwise the entity decides.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Contents spill only when the block itself is replaced. A change of state values alone
		// drops nothing and skips the parent call.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof DarknessTorchFloorBlockEntity be) {
				// This runs before the parent call so the block entity is still there to read.
				// Slots 0 to count-1 are each dropped at pos.
				for (int i = 0; i < be.m_6643_(); i++)
					Block.m_49840_(world, pos, be.m_8016_(i));
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}
}
