// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.state.BlockBehaviour): only the members this mod calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	protected final BlockBehaviour.Properties f_60439_;
	protected final boolean f_60443_;
	protected final float f_60444_;
	protected final boolean f_60445_;
	protected final SoundType f_60446_;
	protected final float f_60447_;
	protected final float f_60448_;
	protected final float f_60449_;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		this.f_60439_ = properties;
		this.f_60443_ = properties.hasCollision;
		this.f_60444_ = properties.explosionResistance;
		this.f_60445_ = properties.isRandomlyTicking;
		this.f_60446_ = properties.soundType;
		this.f_60447_ = properties.friction;
		this.f_60448_ = properties.speedFactor;
		this.f_60449_ = properties.jumpFactor;
	}

	protected Block asBlock() {
		return (Block) this;
	}

	public BlockBehaviour.Properties properties() {
		return f_60439_;
	}

	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	public boolean m_6104_(BlockState state, BlockState adjacent, Direction direction) {
		return false;
	}

	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		// Keyed on canOcclude alone; Minecraft returns 1 for blocks that are not solid yet still
		// stop skylight.
		return state.m_60815_() ? 15 : 0;
	}

	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
		// Minecraft also requires a shape that is not a full cube and an empty fluid state.
		return !state.m_60815_();
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.m_83144_();
	}

	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return f_60443_ ? state.m_60651_(level, pos, context) : Shapes.m_83040_();
	}

	public FluidState m_5888_(BlockState state) {
		return Fluids.f_76191_.m_76145_();
	}

	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
		return state;
	}

	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state;
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	/**
	 * Drops the block's own item instead of rolling its loot table as Minecraft does.
	 */
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		if (f_60439_.noDrops)
			return new ArrayList<>();
		ItemStack self = new ItemStack(asBlock());
		return self.m_41619_() ? new ArrayList<>() : new ArrayList<>(List.of(self));
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
		if (state.m_155947_() && !state.m_60713_(newState.m_60734_()))
			level.m_46747_(pos);
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	// entityInside
	public void m_7892_(BlockState state, Level level, BlockPos pos, net.minecraft.world.entity.Entity entity) {
	}

	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean moving) {
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {
	}

	public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
		return null;
	}

	public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
		return false;
	}

	public static class Properties {
		boolean hasCollision = true;
		SoundType soundType = SoundType.f_56742_;
		ToIntFunction<BlockState> lightEmission = s -> 0;
		float explosionResistance;
		float destroyTime;
		boolean isRandomlyTicking;
		float friction = 0.6F;
		float speedFactor = 1.0F;
		float jumpFactor = 1.0F;
		boolean canOcclude = true;
		boolean isAir;
		boolean noDrops;
		boolean replaceable;
		boolean liquid;
		/**
		 * These defaults test canOcclude; Minecraft tests for a full collision cube, and
		 * suffocation and view blocking also need motion blocked.
		 */
		StatePredicate isRedstoneConductor = (s, l, p) -> s.m_60815_();
		StatePredicate isSuffocating = (s, l, p) -> s.m_60815_();
		StatePredicate isViewBlocking = (s, l, p) -> s.m_60815_();
		StatePredicate emissiveRendering = (s, l, p) -> false;

		public static BlockBehaviour.Properties m_284310_() {
			return new BlockBehaviour.Properties();
		}

		public BlockBehaviour.Properties m_60918_(SoundType sound) {
			this.soundType = sound;
			return this;
		}

		public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public BlockBehaviour.Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		public BlockBehaviour.Properties m_60966_() {
			return m_60978_(0.0F);
		}

		public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> light) {
			this.lightEmission = light;
			return this;
		}

		public BlockBehaviour.Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties m_60910_() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties m_60993_() {
			this.noDrops = true;
			return this;
		}

		public BlockBehaviour.Properties m_280170_() {
			this.replaceable = true;
			return this;
		}

		public BlockBehaviour.Properties m_278788_() {
			this.liquid = true;
			return this;
		}

		public BlockBehaviour.Properties m_60996_() {
			this.isAir = true;
			return this;
		}

		public BlockBehaviour.Properties m_60924_(StatePredicate p) {
			this.isRedstoneConductor = p;
			return this;
		}
	}

	@FunctionalInterface
	public interface StatePredicate {
		boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
	}

	public abstract static class BlockStateBase {
		private final Block owner;
		private final Map<Property<?>, Comparable<?>> values;
		private final StateDefinition<Block, BlockState> definition;

		protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, BlockState> definition) {
			this.owner = owner;
			this.values = values;
			this.definition = definition;
		}

		protected abstract BlockState m_7160_();

		public Block m_60734_() {
			return owner;
		}

		public Block getBlock() {
			return owner;
		}

		public boolean m_60713_(Block block) {
			return owner == block;
		}

		public boolean is(Block block) {
			return owner == block;
		}

		public boolean m_61138_(Property<?> property) {
			return values.containsKey(property);
		}

		public <T extends Comparable<T>> T m_61143_(Property<T> property) {
			Comparable<?> v = values.get(property);
			if (v == null)
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
			return property.m_61709_().cast(v);
		}

		public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
			if (!values.containsKey(property))
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
			if (!property.m_6908_().contains(value))
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
			if (values.get(property).equals(value))
				return m_7160_();
			Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
			next.put(property, value);
			return definition.m_61096_(next);
		}

		public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
			return m_61124_(property, value);
		}

		public boolean m_60795_() {
			return owner.properties().isAir;
		}

		public boolean canOcclude() {
			return m_60815_();
		}

		public boolean m_204336_(net.minecraft.tags.TagKey<Block> tag) {
			// The tags the block registry has bound to this block (the data packs' tag files, read at server start).
			return net.minecraft.core.registries.BuiltInRegistries.f_256975_.m_263177_(m_60734_()).m_203656_(tag);
		}

		public boolean m_280555_() {
			return ((BlockBehaviour) owner).f_60443_ && !owner.properties().liquid;
		}

		public boolean m_60815_() {
			return owner.properties().canOcclude;
		}

		public boolean m_155947_() {
			return owner instanceof net.minecraft.world.level.block.EntityBlock;
		}

		public boolean m_247087_() {
			return owner.properties().replaceable;
		}

		public float m_60800_(BlockGetter level, BlockPos pos) {
			return owner.properties().destroyTime;
		}

		public int m_60791_() {
			return owner.properties().lightEmission.applyAsInt(m_7160_());
		}

		public boolean m_60804_(BlockGetter level, BlockPos pos) {
			return owner.properties().isRedstoneConductor.m_61035_(m_7160_(), level, pos);
		}

		public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
			return m_60651_(level, pos, CollisionContext.m_82749_());
		}

		public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) {
			return owner.m_5940_(m_7160_(), level, pos, context);
		}

		public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
			return m_60742_(level, pos, CollisionContext.m_82749_());
		}

		public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) {
			return owner.m_5939_(m_7160_(), level, pos, context);
		}

		/**
		 * Ignores the direction and checks only the collision bounds, unlike Minecraft, which
		 * tests the given face.
		 */
		public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
			VoxelShape s = m_60812_(level, pos);
			return !s.m_83281_() && s.m_83215_().m_82309_() >= 1.0;
		}

		public FluidState m_60819_() {
			return owner.m_5888_(m_7160_());
		}

		public boolean m_60710_(LevelReader level, BlockPos pos) {
			return owner.m_7898_(m_7160_(), level, pos);
		}

		public BlockState m_60728_(Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
			return owner.m_7417_(m_7160_(), facing, facingState, level, pos, facingPos);
		}

		public BlockState updateShape(Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
			return m_60728_(facing, facingState, level, pos, facingPos);
		}

		public BlockState m_60717_(Rotation rotation) {
			return owner.m_6843_(m_7160_(), rotation);
		}

		public BlockState m_60715_(Mirror mirror) {
			return owner.m_6943_(m_7160_(), mirror);
		}

		public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
			return owner.m_6227_(m_7160_(), level, hit.m_82425_(), player, hand, hit);
		}

		public void m_60682_(Level level, BlockPos pos, net.minecraft.world.entity.Entity entity) {
			owner.m_7892_(m_7160_(), level, pos, entity);
		}

		public void m_60690_(Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean moving) {
			owner.m_6861_(m_7160_(), level, pos, neighbor, neighborPos, moving);
		}

		public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean moving) {
			owner.m_6807_(m_7160_(), level, pos, oldState, moving);
		}

		public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean moving) {
			owner.m_6810_(m_7160_(), level, pos, newState, moving);
		}

		public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) {
			owner.m_213897_(m_7160_(), level, pos, random);
		}

		@Override
		public String toString() {
			StringBuilder b = new StringBuilder(owner.toString());
			if (!values.isEmpty()) {
				b.append('[');
				boolean first = true;
				for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
					if (!first)
						b.append(',');
					first = false;
					b.append(e.getKey().m_61708_()).append('=').append(e.getValue());
				}
				b.append(']');
			}
			return b.toString();
		}
	}
}
