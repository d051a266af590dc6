// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.Level): a plain level that keeps its blocks (air where unset),
// block entities, entities, scheduled block ticks, game and day time; the server ticks it through tickLevel().
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
	public static final ResourceKey<Level> OVERWORLD = f_46428_;
	public static final ResourceKey<Level> NETHER = f_46429_;
	public static final ResourceKey<Level> END = f_46430_;

	public final boolean f_46443_;
	public final boolean isClientSide;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private final GameRules gameRules = new GameRules();
	private final WorldBorder worldBorder = new WorldBorder();
	private final Scoreboard scoreboard = new Scoreboard();
	private final RecipeManager recipeManager = new RecipeManager();
	private final LevelData levelData = new Data();
	private DamageSources damageSources;
	protected long gameTime;
	protected long dayTime;
	protected Difficulty difficulty = Difficulty.EASY;
	protected boolean raining;
	protected boolean thundering;

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	private final class Data implements LevelData {
		public long m_6793_() {
			return gameTime;
		}

		public long m_6792_() {
			return dayTime;
		}

		public GameRules m_5470_() {
			return gameRules;
		}

		public Difficulty m_5472_() {
			return difficulty;
		}

		public boolean m_6534_() {
			return raining;
		}

		public boolean m_6533_() {
			return thundering;
		}

		public boolean m_5466_() {
			return false;
		}
	}

	protected Level() {
		this(false, f_46428_);
	}

	protected Level(boolean clientSide, ResourceKey<Level> dimension) {
		this.f_46443_ = this.isClientSide = clientSide;
		this.dimension = dimension;
	}

	// ---- ticking (called by the server once per game tick) ----

	/** One game tick: time, due scheduled block ticks, ticking block entities, then entities. */
	public void tickLevel() {
		tickTime();
		tickBlocks();
		tickBlockEntities();
		tickEntities();
	}

	public void tickTime() {
		gameTime++;
		if (gameRules.m_46207_(GameRules.f_46140_))
			dayTime++;
	}

	public void tickBlocks() {
		if (!(this instanceof ServerLevel server))
			return;
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext();) {
			ScheduledTick t = it.next();
			if (t.due() <= gameTime) {
				due.add(t);
				it.remove();
			}
		}
		// Runs in scheduling order; Minecraft sorts by due time and priority.
		for (ScheduledTick t : due) {
			BlockState state = m_8055_(t.pos());
			if (state.m_60713_(t.block()))
				state.m_222963_(server, t.pos(), f_46441_);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tickBlockEntities() {
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			if (be.m_58901_())
				continue;
			BlockState state = be.m_58900_();
			if (state.m_60734_() instanceof EntityBlock eb) {
				BlockEntityTicker ticker = eb.m_142354_(this, state, be.m_58903_());
				if (ticker != null)
					ticker.m_155252_(this, be.m_58899_(), state, be);
			}
		}
	}

	// guardEntityTick: runs one entity's tick through the given ticker
	public <T extends Entity> void guardEntityTick(java.util.function.Consumer<T> ticker, T entity) {
		ticker.accept(entity);
	}

	public void tickEntities() {
		for (Entity e : new ArrayList<>(entities)) {
			if (e.m_213877_())
				continue;
			guardEntityTick(Entity::m_8119_, e);
		}
		entities.removeIf(Entity::m_213877_);
	}

	// ---- identity ----

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	@Override
	public MinecraftServer m_7654_() {
		// Always null here; a Minecraft server level returns its server.
		return null;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	public long m_46467_() {
		return gameTime;
	}

	public long getGameTime() {
		return gameTime;
	}

	public boolean m_46758_(BlockPos pos) {
		// There is no biome precipitation check, so cold or dry spots count as raining.
		return raining && m_45527_(pos);
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		// Inhabited time and moon brightness are zero here.
		return new DifficultyInstance(m_46791_(), dayTime, 0L, 0.0F);
	}

	public WorldBorder m_6857_() {
		return worldBorder;
	}

	public Scoreboard m_6188_() {
		return scoreboard;
	}

	public RecipeManager m_7465_() {
		return recipeManager;
	}

	public DamageSources m_269111_() {
		if (damageSources == null)
			damageSources = new DamageSources(m_9598_());
		return damageSources;
	}

	public DamageSources damageSources() {
		return m_269111_();
	}

	// ---- blocks ----

	private static BlockPos key(BlockPos pos) {
		return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		if (m_151570_(pos))
			return Blocks.f_50626_.m_49966_();
		BlockState s = blocks.get(pos);
		return s == null ? Blocks.f_50016_.m_49966_() : s;
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (m_151570_(pos))
			return false;
		BlockPos p = key(pos);
		BlockState old = m_8055_(p);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(p);
		else
			blocks.put(p, state);
		boolean sameBlock = old.m_60713_(state.m_60734_());
		// Minecraft runs this server-side on every change; here it runs only for a new block,
		// client too.
		if (!sameBlock)
			old.m_60753_(this, p, state, (flags & 64) != 0);
		if (!f_46443_)
			state.m_60696_(this, p, old, (flags & 64) != 0);
		if (state.m_60734_() instanceof EntityBlock eb) {
			BlockEntity be = blockEntities.get(p);
			if (be == null || !sameBlock) {
				be = eb.m_142194_(p, state);
				if (be != null)
					m_151523_(be);
			} else {
				be.m_155250_(state);
			}
		} else if (blockEntities.containsKey(p)) {
			m_46747_(p);
		}
		if ((flags & 1) != 0)
			notifyNeighbors(p, old.m_60734_());
		// Unlike Minecraft, shape updates here also need flag 2 and have no recursion limit.
		if ((flags & 2) != 0 && (flags & 16) == 0)
			updateNeighbourShapes(p, state, flags & ~34);
		return true;
	}

	// updateNeighbourShapes: each neighbour re-checks its shape against the new state; what it returns is placed
	// (air destroys it)
	private void updateNeighbourShapes(BlockPos pos, BlockState state, int flags) {
		for (net.minecraft.core.Direction d : net.minecraft.core.Direction.values()) {
			BlockPos n = pos.m_121945_(d);
			BlockState ns = m_8055_(n);
			BlockState shaped = ns.m_60728_(d.m_122424_(), state, this, n, pos);
			if (shaped != ns) {
				if (shaped.m_60795_())
					m_7740_(n, (flags & 32) == 0, null, 512);
				else
					m_7731_(n, shaped, flags);
			}
		}
	}

	private void notifyNeighbors(BlockPos pos, Block changed) {
		int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
		int[][] d = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
		for (int[] o : d) {
			BlockPos n = new BlockPos(x + o[0], y + o[1], z + o[2]);
			BlockState ns = m_8055_(n);
			if (!ns.m_60795_())
				ns.m_60690_(this, n, changed, pos, false);
		}
	}

	@Override
	public boolean m_7471_(BlockPos pos, boolean moving) {
		// Always air; Minecraft leaves the block of any fluid there.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (moving ? 64 : 0));
	}

	@Override
	public boolean m_7740_(BlockPos pos, boolean drop, Entity breaker, int recursion) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		m_46796_(2001, pos, Block.m_49956_(state));
		// Drops see neither the block entity nor the breaker, unlike Minecraft.
		if (drop && !f_46443_) {
			for (ItemStack s : state.m_60734_().m_49635_(state, null))
				Block.m_49840_(this, pos, s);
		}
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		m_7260_(pos, oldState, newState, flags);
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		for (int y = m_151558_() - 1; y >= m_141937_(); y--) {
			BlockState s = blocks.get(new BlockPos(x, y, z));
			if (s != null && type.test(s))
				return y + 1;
		}
		return m_141937_();
	}

	/**
	 * Shapes ignore the entity, so context-dependent collision is not applied.
	 */
	public Iterable<VoxelShape> m_186434_(Entity entity, AABB box) {
		List<VoxelShape> out = new ArrayList<>();
		int x0 = (int) Math.floor(box.minX) - 1, x1 = (int) Math.floor(box.maxX) + 1;
		int y0 = (int) Math.floor(box.minY) - 1, y1 = (int) Math.floor(box.maxY) + 1;
		int z0 = (int) Math.floor(box.minZ) - 1, z1 = (int) Math.floor(box.maxZ) + 1;
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++) {
					BlockPos p = new BlockPos(x, y, z);
					BlockState s = blocks.get(p);
					if (s == null)
						continue;
					VoxelShape shape = s.m_60812_(this, p);
					if (shape.m_83281_())
						continue;
					VoxelShape moved = shape.m_83216_(x, y, z);
					for (AABB b : moved.m_83299_())
						if (b.m_82381_(box)) {
							out.add(moved);
							break;
						}
				}
		return out;
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		// A pending tick for the same position and block is added again; Minecraft skips it.
		if (!f_46443_)
			scheduledTicks.add(new ScheduledTick(key(pos), block, gameTime + Math.max(delay, 1)));
	}

	@Override
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
	}

	// ---- block entities ----

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Stored even if the block there has no entity; Minecraft ignores it then.
	 */
	public void m_151523_(BlockEntity be) {
		BlockPos p = key(be.m_58899_());
		BlockEntity old = blockEntities.put(p, be);
		if (old != null && old != be)
			old.m_7651_();
		be.m_142339_(this);
		be.m_6339_();
	}

	public void m_46747_(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null)
			be.m_7651_();
	}

	// ---- entities ----

	public boolean m_7967_(Entity entity) {
		if (entity == null || entities.contains(entity))
			return false;
		entity.m_284535_(this);
		// Forge's own join handler: a plain item entity whose item has a custom entity is replaced by that entity
		if (entity.getClass() == net.minecraft.world.entity.item.ItemEntity.class) {
			ItemStack stack = ((net.minecraft.world.entity.item.ItemEntity) entity).m_32055_();
			if (stack.m_41720_().hasCustomEntity(stack)) {
				Entity custom = stack.m_41720_().createEntity(this, entity, stack);
				if (custom != null) {
					entity.m_146870_();
					m_7967_(custom);
					return false;
				}
			}
		}
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		entities.add(entity);
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	/** Takes an entity out of this level's list (used when it changes dimension). */
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	/** The entities in this level that are not removed, in the order they joined. */
	public List<Entity> entityList() {
		List<Entity> l = new ArrayList<>();
		for (Entity e : entities)
			if (!e.m_213877_())
				l.add(e);
		return l;
	}

	public Entity m_6815_(int id) {
		for (Entity e : entities)
			if (e.m_19879_() == id && !e.m_213877_())
				return e;
		return null;
	}

	public Entity getEntity(int id) {
		return m_6815_(id);
	}

	public Entity getEntityByUUID(UUID uuid) {
		for (Entity e : entities)
			if (uuid.equals(e.m_20148_()) && !e.m_213877_())
				return e;
		return null;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> l = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p && !e.m_213877_())
				l.add(p);
		return l;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> cls, AABB box, Predicate<? super T> filter) {
		return m_142425_(EntityTypeTest.m_156916_(cls), box, filter);
	}

	@Override
	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		return m_142425_(EntityTypeTest.m_156916_(Entity.class), box, e -> e != except && (filter == null || filter.test(e)));
	}

	@Override
	public <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> filter) {
		List<T> l = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities)) {
			if (e.m_213877_() || !e.m_20191_().m_82381_(box))
				continue;
			T t = test.m_141992_(e);
			if (t != null && (filter == null || filter.test(t)))
				l.add(t);
		}
		return l;
	}

	public void m_7605_(Entity entity, byte event) {
	}

	// ---- explosions ----

	public Explosion m_254849_(Entity source, double x, double y, double z, float power, Level.ExplosionInteraction interaction) {
		return m_255391_(source, x, y, z, power, false, interaction);
	}

	public Explosion explode(Entity source, double x, double y, double z, float power, Level.ExplosionInteraction interaction) {
		return m_254849_(source, x, y, z, power, interaction);
	}

	public Explosion m_255391_(Entity source, double x, double y, double z, float power, boolean fire, Level.ExplosionInteraction interaction) {
		// Breaks blocks for any interaction but NONE; Minecraft checks mobGriefing for MOB.
		Explosion e = new Explosion(this, source, x, y, z, power, fire, interaction != Level.ExplosionInteraction.NONE);
		if (!f_46443_)
			e.explode();
		return e;
	}

	public Explosion explode(Entity source, double x, double y, double z, float power, boolean fire, Level.ExplosionInteraction interaction) {
		return m_255391_(source, x, y, z, power, fire, interaction);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT;
	}

	// ---- sound, particles and client effects: nothing to draw or play here ----

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	@Override
	public void m_5898_(Player player, int type, BlockPos pos, int data) {
	}
}
