/*
 * Defines a block that can be waterlogged, whose integer BLOCKSTATE (0–9) sets both its light
 * level and which menu a right-click opens. Rendering and storage go to a block entity of type
 * BE_TRUNG_BAY. Once placed, the block schedules itself a tick every game tick; each tick runs
 * BeTrungBayOnTickUpdateProcedure and schedules the next, so the procedure keeps running while the
 * block stays. On the server, a right-click opens one of three menus chosen by game mode and
 * BLOCKSTATE, and each menu receives the block position through a buffer.
 */
package net.mcreator.waifuofgod.block;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlockEntities;
import net.mcreator.waifuofgod.procedures.BeTrungBayOnTickUpdateProcedure;
import net.mcreator.waifuofgod.world.inventory.GUIBeTrungBayMenu;
import net.mcreator.waifuofgod.world.inventory.GUISurBeTrungBayMenu;
import net.mcreator.waifuofgod.world.inventory.GUITradeBeTrungBayMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class BeTrungBayBlock extends BaseEntityBlock implements SimpleWaterloggedBlock, EntityBlock {
	/**
	 * Selects the light level and, for non-creative players, the menu; the default state is 0.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 9);
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 6);
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public BeTrungBayBlock() {
		// Light by BLOCKSTATE: 1–5 give 5, 6 gives 7, 7 gives 9, 8 gives 11, and 9 or 0 give 3. A
		// state of 7, for example, emits 9.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(9999, 999999).m_60953_(s -> (s.m_61143_(BLOCKSTATE) == 1 ? 5 : s.m_61143_(BLOCKSTATE) == 2 ? 5 : s.m_61143_(BLOCKSTATE) == 3 ? 5 : s.m_61143_(BLOCKSTATE) == 4 ? 5 : s.m_61143_(BLOCKSTATE) == 5 ? 5 : s.m_61143_(BLOCKSTATE) == 6 ? 7 : s.m_61143_(BLOCKSTATE) == 7 ? 9 : s.m_61143_(BLOCKSTATE) == 8 ? 11 : s.m_61143_(BLOCKSTATE) == 9 ? 3 : 3)).m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state starts not waterlogged, so placement has to set that value itself.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// Drawn by the block entity's renderer rather than by a static block model.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
		return WaifuOfGodModBlockEntities.BE_TRUNG_BAY.get().m_155264_(blockPos, blockState);
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter level, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, level, list, flag);
		// Blank lines pad the tooltip; the § codes are Minecraft text formatting.
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§f- §7Right-Click §fblock to open GUI"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§f§o-{ Stand on the block in Creative Mode to be able to break it }-"));
	}

	@Override
	public boolean m_6104_(BlockState blockstate, BlockState adjacentBlockState, Direction direction) {
		// Returns true against a neighbour of this same block, so the faces shared between two of
		// them are hidden.
		return adjacentBlockState.m_60734_() == this ? true : super.m_6104_(blockstate, adjacentBlockState, direction);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 3;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every branch, including the fallback, returns the same full 16 × 16 × 16 cube, so the
		// shape never changes with BLOCKSTATE.
		if ((state.m_61143_(BLOCKSTATE)) == 1) {
			return m_49796_(0, 0, 0, 16, 16, 16);
		}
		if ((state.m_61143_(BLOCKSTATE)) == 2) {
			return m_49796_(0, 0, 0, 16, 16, 16);
		}
		if ((state.m_61143_(BLOCKSTATE)) == 3) {
			return m_49796_(0, 0, 0, 16, 16, 16);
		}
		if ((state.m_61143_(BLOCKSTATE)) == 4) {
			return m_49796_(0, 0, 0, 16, 16, 16);
		}
		if ((state.m_61143_(BLOCKSTATE)) == 5) {
			return m_49796_(0, 0, 0, 16, 16, 16);
		}
		if ((state.m_61143_(BLOCKSTATE)) == 6) {
			return m_49796_(0, 0, 0, 16, 16, 16);
		}
		if ((state.m_61143_(BLOCKSTATE)) == 7) {
			return m_49796_(0, 0, 0, 16, 16, 16);
		}
		if ((state.m_61143_(BLOCKSTATE)) == 8) {
			return m_49796_(0, 0, 0, 16, 16, 16);
		}
		if ((state.m_61143_(BLOCKSTATE)) == 9) {
			return m_49796_(0, 0, 0, 16, 16, 16);
		}
		return m_49796_(0, 0, 0, 16, 16, 16);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// All three properties must be listed here, or reading or setting them on this block's
		// states fails.
		builder.m_61104_(ANIMATION, WATERLOGGED, BLOCKSTATE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The block is waterlogged only when the fluid at the placement position is of this exact
		// type. Every other property keeps its default, so BLOCKSTATE starts at 0.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		return this.m_49966_().m_61124_(WATERLOGGED, flag);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged state reports a still source of that fluid.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// Schedules a fluid tick so the held fluid can spread after a neighbour changes.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		// Uses the loot table's drops when there are any; otherwise it falls back to one stack of
		// Blocks.f_50016_, so the list is never empty.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(Blocks.f_50016_));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the self-rescheduling tick loop one tick after placement.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		BeTrungBayOnTickUpdateProcedure.execute(world, x, y, z);
		// Rescheduling here keeps the loop going; without it the procedure would run only once
		// after placement or interaction.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is ignored: this method returns SUCCESS on every path, on both
		// client and server.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		if (entity instanceof ServerPlayer player) {
			// Creative players always get GUIBeTrungBayMenu. For everyone else, 9 opens the trade
			// menu, 1–8 open GUISurBeTrungBayMenu, and 0 falls through to GUIBeTrungBayMenu.
			int stateValue = blockstate.m_61143_(BLOCKSTATE);
			if (player.m_7500_()) {
				// Creative mode: Luôn mở GUI Rỗng BlockEntity
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Bệ Đựng Vật Phẩm");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The buffer holds only the block position, passed on to the menu
						// constructor.
						return new GUIBeTrungBayMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
					}
				}, pos);
			} else {
				if (stateValue == 9) {
					// Mở GUITradeBeTrungBay
					NetworkHooks.openScreen(player, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("Bệ Đựng Vật Phẩm");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new GUITradeBeTrungBayMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
						}
					}, pos);
					// Returning here skips the extra tick scheduled below.
					return InteractionResult.SUCCESS;
				} else if (stateValue >= 1 && stateValue <= 8) {
					// Mở GUISurBeTrungBay
					NetworkHooks.openScreen(player, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("Bệ Đựng Vật Phẩm");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new GUISurBeTrungBayMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
						}
					}, pos);
					return InteractionResult.SUCCESS;
				}
				// Các state khác: mở GUIBeTrungBay
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Bệ Đựng Vật Phẩm");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new GUIBeTrungBayMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
					}
				}, pos);
			}
		}
		// Reached only for creative use, for BLOCKSTATE 0, or for a player who is not a
		// ServerPlayer. Only the server schedules this extra tick.
		if (!world.m_5776_()) {
			world.m_186460_(pos, blockstate.m_60734_(), 1);
		}
		return InteractionResult.SUCCESS;
	}

	@Nullable
	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		// Returns the block entity as the menu provider only if it implements MenuProvider;
		// otherwise returns null.
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// The parent's removal handling runs only when the block itself is replaced, so a change
		// to only BLOCKSTATE, ANIMATION or WATERLOGGED skips it.
		if (state.m_60734_() != newState.m_60734_()) {
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// Passes the block event on to the block entity and returns its answer; with no block
		// entity the event is refused.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}
}
