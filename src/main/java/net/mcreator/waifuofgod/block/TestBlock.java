package net.mcreator.waifuofgod.block;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.block.entity.TestTileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Display stand block. Its contents live in the block entity, and ANIMATION lives in the block
 * state.
 */
public class TestBlock extends BaseEntityBlock implements EntityBlock {
	/**
	 * Seven values, 0 to 6. A state of this block cannot hold any other value.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 6);

	public TestBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(2f, 6f).m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state starts at ANIMATION 0. This works only because m_7926_ registers
		// ANIMATION.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(ANIMATION, 0));
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
		return WaifuOfGodModBlockEntities.DISPLAY_ITEM_STAND.get().m_155264_(blockPos, blockState);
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
		// Full cube. The box is measured in sixteenths of a block, so 0 to 16 spans the whole
		// space.
		return m_49796_(0, 0, 0, 16, 16, 16);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(ANIMATION);
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// Falls back to one of this block only when the loot table yields nothing.
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	/** Puts one of the held item on the stand (slot 0, which TestTileRenderer draws above it), or gives back the one shown. */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Acts only where m_5776_ is false and the block entity is a TestTileEntity. In every
		// other case the click changes nothing but still reports SUCCESS.
		if (!world.m_5776_() && world.m_7702_(pos) instanceof TestTileEntity stand) {
			ItemStack held = entity.m_21120_(hand);
			if (stand.m_8020_(0).m_41619_()) {
				if (!held.m_41619_())
					stand.m_6836_(0, held.m_41620_(1));
			} else {
				entity.m_150109_().m_150079_(stand.m_8016_(0));
			}
			// Old and new state are the same here. Flag 3 pushes the update out so the shown item
			// redraws.
			world.m_7260_(pos, blockstate, blockstate, 3);
		}
		return InteractionResult.SUCCESS;
	}

	@Nullable
	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Runs only when the block itself changes. A new state of this same block, such as another
		// ANIMATION value, keeps the stored items.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof TestTileEntity be) {
				for (int i = 0; i < be.m_6643_(); i++)
					Block.m_49840_(world, pos, be.m_8016_(i));
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// Events are passed to the block entity. With none at pos, the event is reported as
		// unhandled.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}
}
