package net.mcreator.waifuofgod.block;

import java.util.Optional;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.world.teleporter.UMinhGioiPortalShape;
import net.mcreator.waifuofgod.world.teleporter.UMinhGioiTeleporter;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.RegistryObject;

/**
 * The portal surface of the u_minh_gioi gate: no collision, unbreakable, lit, drops nothing. The igniter
 * (DarknessItem) fills a FRAME-block frame with it; an entity inside travels between the overworld and
 * waifu_of_god:u_minh_gioi.
 */
public class DarknessPortalBlock extends Block {
	/**
	 * Horizontal axis along which the portal plane runs; X by default.
	 */
	public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61364_;
	/** The block the portal's frame is built of (the code names none; the dimension's own darkness_dirt). */
	public static final RegistryObject<Block> FRAME = WaifuOfGodModBlocks.DARKNESS_DIRT;
	public static final ResourceKey<Level> U_MINH_GIOI = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:u_minh_gioi"));

	public DarknessPortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60913_(-1, 3600000).m_60953_(s -> 11).m_60910_().m_60993_()
				.m_60924_((bs, br, bp) -> false));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(AXIS, Direction.Axis.X));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(AXIS);
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Light passes through: sky light propagates and no light is blocked.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// A 4-pixel slab centred in the block: on Z it spans x 6 to 10, on X it spans z 6 to 10.
		if (state.m_61143_(AXIS) == Direction.Axis.Z)
			return m_49796_(6, 0, 0, 10, 16, 16);
		return m_49796_(0, 0, 6, 16, 16, 10);
	}

	/** The portal goes when its frame is no longer whole. */
	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos pos, BlockPos facingPos) {
		Direction.Axis facingAxis = facing.m_122434_();
		Direction.Axis axis = state.m_61143_(AXIS);
		// flag is true only for neighbours on the other horizontal axis, outside the plane; those
		// never break the portal.
		boolean flag = axis != facingAxis && facingAxis != Direction.Axis.Y;
		// An in-plane neighbour that is not portal, with an incomplete frame, turns this block to
		// air, and its neighbours follow in turn.
		return !flag && !facingState.m_60713_(this) && !new UMinhGioiPortalShape(world, pos, axis).isComplete()
				? Blocks.f_50016_.m_49966_()
				: super.m_7417_(state, facing, facingState, world, pos, facingPos);
	}

	public static void portalSpawn(Level world, BlockPos pos) {
		// Only an X-axis frame is looked for at pos; if none is found, nothing is placed.
		Optional<UMinhGioiPortalShape> optional = UMinhGioiPortalShape.findEmptyPortalShape(world, pos, Direction.Axis.X);
		if (optional.isPresent()) {
			optional.get().createPortalBlocks();
		}
	}

	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
		// Only on the server, and only for entities that may change dimension.
		if (entity.m_6072_() && !entity.m_9236_().m_5776_()) {
			// While cooling down, the cooldown is just refreshed, so an entity standing in the
			// portal after arrival is not sent straight back.
			if (entity.m_20092_()) {
				entity.m_20091_();
			} else if (entity.m_9236_().m_46472_() != U_MINH_GIOI) {
				entity.m_20091_();
				teleportToDimension(entity, pos, U_MINH_GIOI);
			} else {
				entity.m_20091_();
				teleportToDimension(entity, pos, Level.f_46428_);
			}
		}
	}

	private void teleportToDimension(Entity entity, BlockPos pos, ResourceKey<Level> destinationType) {
		// Nothing happens if the server has no level for the destination key.
		if (entity.m_20194_().m_129880_(destinationType) != null)
			entity.changeDimension(entity.m_20194_().m_129880_(destinationType), new UMinhGioiTeleporter(entity.m_20194_().m_129880_(destinationType), pos));
	}
}
