// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.Entity): only the members this mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	public enum RemovalReason {
		KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);

		private final boolean destroy;
		private final boolean save;

		RemovalReason(boolean destroy, boolean save) {
			this.destroy = destroy;
			this.save = save;
		}

		public boolean m_146965_() {
			return destroy;
		}
	}

	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID f_19820_ = UUID.randomUUID();
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_;
	private double x, y, z;
	public double f_19854_, f_19855_, f_19856_;
	public double f_19790_, f_19791_, f_19792_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	public float f_19859_, f_19860_;
	private boolean onGround;
	public int f_19797_;
	public int f_19802_;
	public float f_19789_;
	public boolean f_19864_;
	public boolean f_19794_;
	public boolean f_19811_;
	private EntityDimensions dimensions;
	private float eyeHeight;
	private AABB bb;
	private float maxUpStep = 0.6F;
	private CompoundTag persistentData;
	private final Set<String> tags = new HashSet<>();
	private Component customName;
	private boolean customNameVisible;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private RemovalReason removalReason;
	private int remainingFireTicks;
	private boolean noGravity, invulnerable, silent, invisible, glowing, sprinting, shiftKeyDown;
	private int airSupply = 300;

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.level = level;
		this.dimensions = type.m_20680_();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.m_6034_(0.0, 0.0, 0.0);
		this.eyeHeight = this.m_6380_(Pose.STANDING, this.dimensions);
		this.gatherCapabilities();
	}

	protected void m_8097_() {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	protected void m_7380_(CompoundTag tag) {
	}

	/**
	 * Gives null in this stub; in the game every entity supplies the packet that spawns it on
	 * clients.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	// identity
	public EntityType<?> m_6095_() {
		return type;
	}

	public EntityType<?> getType() {
		return m_6095_();
	}

	public int m_19879_() {
		return id;
	}

	public int getId() {
		return m_19879_();
	}

	// setId
	public void m_20234_(int id) {
		this.id = id;
	}

	public UUID m_20148_() {
		return f_19820_;
	}

	public UUID getUUID() {
		return m_20148_();
	}

	public void m_20084_(UUID uuid) {
		this.f_19820_ = uuid;
	}

	public String m_20149_() {
		return f_19820_.toString();
	}

	public String getStringUUID() {
		return m_20149_();
	}

	public String m_6302_() {
		return m_20149_();
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public SynchedEntityData getEntityData() {
		return m_20088_();
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public Set<String> m_19880_() {
		return tags;
	}

	// level
	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public void m_284535_(Level level) {
		this.level = level;
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return level == null ? null : level.m_7654_();
	}

	@Nullable
	public MinecraftServer getServer() {
		return m_20194_();
	}

	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	public DamageSources damageSources() {
		return m_269291_();
	}

	// position
	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double m_20227_(double scale) {
		return y + dimensions.f_20378_ * scale;
	}

	public double m_20188_() {
		return y + eyeHeight;
	}

	public float m_20192_() {
		return eyeHeight;
	}

	protected float m_6380_(Pose pose, EntityDimensions dims) {
		return dims.f_20378_ * 0.85F;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec3 position() {
		return m_20182_();
	}

	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	public Vec3 m_20299_(float partial) {
		double px = f_19854_ + (x - f_19854_) * partial;
		double py = f_19855_ + (y - f_19855_) * partial + eyeHeight;
		double pz = f_19856_ + (z - f_19856_) * partial;
		return new Vec3(px, py, pz);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public BlockPos blockPosition() {
		return m_20183_();
	}

	public BlockPos m_20097_() {
		return BlockPos.m_274561_(x, y - 0.2, z);
	}

	public net.minecraft.world.level.ChunkPos m_146902_() {
		return new net.minecraft.world.level.ChunkPos(m_20183_());
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.bb = dimensions.m_20393_(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_146884_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void setPos(Vec3 pos) {
		m_146884_(pos);
	}

	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public void teleportTo(double x, double y, double z) {
		m_6021_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.m_6034_(x, y, z);
		this.f_19854_ = this.f_19790_ = x;
		this.f_19855_ = this.f_19791_ = y;
		this.f_19856_ = this.f_19792_ = z;
		this.m_146922_(yRot);
		this.m_146926_(xRot);
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public void moveTo(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	// absMoveTo(x, y, z): moves without touching the rotation
	public void absMoveTo(double x, double y, double z) {
		m_19890_(x, y, z, yRot, xRot);
	}

	// lerpTo: the position and rotation a client is told; this host applies them at once
	public void lerpTo(double x, double y, double z, float yRot, float xRot, int steps, boolean teleport) {
		this.m_6034_(x, y, z);
		this.m_146922_(yRot);
		this.m_146926_(xRot);
	}

	// portal cooldown: isOnPortalCooldown / setPortalCooldown (300 ticks, counted down each base tick) / canChangeDimensions
	private int portalCooldown;

	public boolean m_20092_() {
		return portalCooldown > 0;
	}

	public void m_20091_() {
		this.portalCooldown = 300;
	}

	public boolean m_6072_() {
		return !this.m_213877_();
	}

	// changeDimension(level, teleporter) (Forge): the teleporter gives the place in the destination; a copy enters there
	@Nullable
	public Entity changeDimension(net.minecraft.server.level.ServerLevel destination, net.minecraftforge.common.util.ITeleporter teleporter) {
		net.minecraft.world.level.portal.PortalInfo info = teleporter.getPortalInfo(this, destination, l -> new net.minecraft.world.level.portal.PortalInfo(this.m_20182_(), Vec3.f_82478_, yRot, xRot));
		if (info == null || this.m_213877_())
			return null;
		return teleporter.placeEntity(this, (net.minecraft.server.level.ServerLevel) this.m_9236_(), destination, yRot, spawnPortal -> {
			Entity copy = changeDimension(destination);
			if (copy != null)
				copy.m_7678_(info.f_77676_.f_82479_, info.f_77676_.f_82480_, info.f_77676_.f_82481_, info.f_77678_, copy.xRot);
			return copy;
		});
	}

	// changeDimension: a copy with this entity's saved data enters the destination, this one is removed
	@Nullable
	public Entity changeDimension(net.minecraft.server.level.ServerLevel destination) {
		if (this.m_213877_())
			return null;
		Entity copy = this.m_6095_().m_20615_(destination);
		if (copy == null)
			return null;
		CompoundTag tag = new CompoundTag();
		this.m_20240_(tag);
		copy.m_20258_(tag);
		copy.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), yRot, xRot);
		this.m_142687_(RemovalReason.CHANGED_DIMENSION);
		destination.m_7967_(copy);
		return copy;
	}

	public void m_19890_(double x, double y, double z, float yRot, float xRot) {
		this.m_6034_(x, y, z);
		this.f_19854_ = x;
		this.f_19855_ = y;
		this.f_19856_ = z;
		this.m_146922_(yRot % 360.0F);
		this.m_146926_(Math.max(-90.0F, Math.min(90.0F, xRot)) % 360.0F);
		this.f_19859_ = this.yRot;
		this.f_19860_ = this.xRot;
	}

	public void m_146867_() {
		this.f_19854_ = x;
		this.f_19855_ = y;
		this.f_19856_ = z;
		this.f_19790_ = x;
		this.f_19791_ = y;
		this.f_19792_ = z;
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
	}

	public double m_20275_(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(double px, double py, double pz) {
		return m_20275_(px, py, pz);
	}

	public double m_20238_(Vec3 v) {
		return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public double distanceToSqr(Vec3 v) {
		return m_20238_(v);
	}

	public double m_20280_(Entity e) {
		return m_20275_(e.x, e.y, e.z);
	}

	public double distanceToSqr(Entity e) {
		return m_20280_(e);
	}

	// bounds
	public AABB m_20191_() {
		return bb;
	}

	public AABB getRenderBoundingBox() {
		return bb;
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	public void m_6210_() {
		// Always uses the standing pose here; the game refreshes with the entity's current pose.
		this.dimensions = this.m_6972_(Pose.STANDING);
		this.eyeHeight = this.m_6380_(Pose.STANDING, this.dimensions);
		this.bb = dimensions.m_20393_(x, y, z);
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public float getBbWidth() {
		return m_20205_();
	}

	public float getBbHeight() {
		return m_20206_();
	}

	public void m_274367_(float step) {
		this.maxUpStep = step;
	}

	// rotation
	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public float m_5686_(float partial) {
		return partial == 1.0F ? xRot : f_19860_ + (xRot - f_19860_) * partial;
	}

	public void m_146922_(float rot) {
		if (Float.isFinite(rot))
			this.yRot = rot;
	}

	public void m_146926_(float rot) {
		if (Float.isFinite(rot))
			this.xRot = rot;
	}

	public void setYRot(float rot) {
		m_146922_(rot);
	}

	public void setXRot(float rot) {
		m_146926_(rot);
	}

	public float m_6080_() {
		return 0.0F;
	}

	public float getYHeadRot() {
		return m_6080_();
	}

	public void m_5616_(float rot) {
	}

	public void setYHeadRot(float rot) {
		m_5616_(rot);
	}

	public void m_5618_(float rot) {
	}

	public void setYBodyRot(float rot) {
		m_5618_(rot);
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Vec2 getRotationVector() {
		return m_20155_();
	}

	public Vec3 m_20154_() {
		return m_20252_(1.0F);
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	public Vec3 m_20252_(float partial) {
		// Ignores partial and uses the current rotation; the game interpolates from the previous
		// tick's rotation.
		return m_20171_(xRot, yRot);
	}

	protected final Vec3 m_20171_(float xRot, float yRot) {
		float pitchRad = xRot * Mth.DEG_TO_RAD;
		float negYawRad = -yRot * Mth.DEG_TO_RAD;
		float cosNegYaw = (float) Math.cos(negYawRad);
		float sinNegYaw = (float) Math.sin(negYawRad);
		float cosPitch = (float) Math.cos(pitchRad);
		float sinPitch = (float) Math.sin(pitchRad);
		return new Vec3(sinNegYaw * cosPitch, -sinPitch, cosNegYaw * cosPitch);
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_146892_() : m_20182_();
		double dx = target.f_82479_ - from.f_82479_;
		double dy = target.f_82480_ - from.f_82480_;
		double dz = target.f_82481_ - from.f_82481_;
		double h = Math.sqrt(dx * dx + dz * dz);
		this.m_146926_((float) (-(Math.atan2(dy, h) * (180F / Math.PI))) % 360.0F);
		// The % 360 leaves a yaw in -270..90, unlike the game, which wraps it to -180..180: an
		// angle of -260 here is 100 there.
		this.m_146922_((float) (Math.atan2(dz, dx) * (180F / Math.PI) - 90.0F) % 360.0F);
		this.m_5616_(this.yRot);
		this.f_19860_ = this.xRot;
		this.f_19859_ = this.yRot;
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		m_7618_(anchor, target);
	}

	// motion
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public Vec3 getDeltaMovement() {
		return m_20184_();
	}

	public void m_20256_(Vec3 v) {
		this.deltaMovement = v;
	}

	public void setDeltaMovement(Vec3 v) {
		m_20256_(v);
	}

	public void m_20334_(double dx, double dy, double dz) {
		m_20256_(new Vec3(dx, dy, dz));
	}

	public void setDeltaMovement(double dx, double dy, double dz) {
		m_20334_(dx, dy, dz);
	}

	public void m_5997_(double dx, double dy, double dz) {
		m_20256_(new Vec3(deltaMovement.f_82479_ + dx, deltaMovement.f_82480_ + dy, deltaMovement.f_82481_ + dz));
	}

	// Moves by the given motion. Falling stops on top of the first block (not air) below; no other collision.
	public void m_6478_(MoverType mover, Vec3 motion) {
		double oldY = y;
		double nx = x + motion.f_82479_, ny = y + motion.f_82480_, nz = z + motion.f_82481_;
		boolean ground = false;
		BlockPos below = null;
		if (!this.f_19794_ && motion.f_82480_ <= 0.0 && level != null) {
			int bx = (int) Math.floor(nx), bz = (int) Math.floor(nz);
			for (int by = (int) Math.floor(oldY - 1.0E-6); by >= (int) Math.floor(ny - 1.0E-6); --by) {
				BlockPos pos = new BlockPos(bx, by, bz);
				if (!level.m_8055_(pos).m_60795_()) {
					ny = by + 1.0;
					ground = true;
					below = pos;
					break;
				}
			}
		}
		m_6034_(nx, ny, nz);
		if (ground && motion.f_82480_ < 0.0)
			this.deltaMovement = new Vec3(deltaMovement.f_82479_, 0.0, deltaMovement.f_82481_);
		this.onGround = ground;
		if (level != null) {
			BlockPos pos = below != null ? below : m_20097_();
			this.m_7840_(ny - oldY, ground, level.m_8055_(pos), pos);
		}
		this.m_20101_();
	}

	// checkInsideBlocks: each block the entity's box is in is told (entityInside)
	protected void m_20101_() {
		if (level == null)
			return;
		AABB box = m_20191_();
		for (BlockPos p : BlockPos.m_121976_((int) Math.floor(box.minX + 1.0E-7), (int) Math.floor(box.minY + 1.0E-7), (int) Math.floor(box.minZ + 1.0E-7), (int) Math.floor(box.maxX - 1.0E-7), (int) Math.floor(box.maxY - 1.0E-7), (int) Math.floor(box.maxZ - 1.0E-7)))
			level.m_8055_(p).m_60682_(level, p, this);
	}

	public void move(MoverType mover, Vec3 motion) {
		m_6478_(mover, motion);
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean onGround() {
		return m_20096_();
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	public void m_7601_(BlockState state, Vec3 factor) {
		this.f_19789_ = 0.0F;
		// Scales the motion at once and keeps no multiplier; the game stores the factor and
		// applies it to the next move instead.
		this.deltaMovement = new Vec3(deltaMovement.f_82479_ * factor.f_82479_, deltaMovement.f_82480_ * factor.f_82480_, deltaMovement.f_82481_ * factor.f_82481_);
	}

	public void makeStuckInBlock(BlockState state, Vec3 factor) {
		m_7601_(state, factor);
	}

	// isInWater: water (still or flowing) in a block the entity's box reaches into
	public boolean m_20069_() {
		// Checks blocks on every call and ignores the fluid's height; the game returns a flag set
		// during the tick.
		if (level == null || bb == null)
			return false;
		AABB box = bb.m_82406_(0.001);
		for (int bx = (int) Math.floor(box.minX); bx <= (int) Math.floor(box.maxX); bx++)
			for (int by = (int) Math.floor(box.minY); by <= (int) Math.floor(box.maxY); by++)
				for (int bz = (int) Math.floor(box.minZ); bz <= (int) Math.floor(box.maxZ); bz++) {
					net.minecraft.world.level.material.Fluid f = level.m_8055_(new BlockPos(bx, by, bz)).m_60819_().m_76152_();
					if (f == net.minecraft.world.level.material.Fluids.f_76193_ || f == net.minecraft.world.level.material.Fluids.f_76192_)
						return true;
				}
		return false;
	}

	public boolean m_20071_() {
		// Same as isInWater here; the game asks whether the eyes are in water.
		return m_20069_();
	}

	// flags
	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		m_20242_(noGravity);
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean m_20147_() {
		return this.invulnerable;
	}

	public boolean m_6673_(DamageSource source) {
		return this.m_213877_() || this.invulnerable && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_286979_) && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268565_);
	}

	public boolean isInvulnerableTo(DamageSource source) {
		return m_6673_(source);
	}

	public boolean m_20067_() {
		return silent;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public void setSilent(boolean silent) {
		m_20225_(silent);
	}

	public boolean m_20145_() {
		return invisible;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public void setInvisible(boolean invisible) {
		m_6842_(invisible);
	}

	public void m_146915_(boolean glowing) {
		this.glowing = glowing;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public void setSprinting(boolean sprinting) {
		m_6858_(sprinting);
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean down) {
		this.shiftKeyDown = down;
	}

	public void setShiftKeyDown(boolean down) {
		m_20260_(down);
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean m_6128_() {
		return false;
	}

	public boolean m_6094_() {
		return false;
	}

	// canBeCollidedWith: whether this entity's box is solid to others; false, as for most entities.
	public boolean m_5829_() {
		return false;
	}

	public boolean m_6087_() {
		return false;
	}

	// isInWaterRainOrBubble
	public boolean m_20070_() {
		return m_20069_() || level != null && level.m_46758_(m_20183_());
	}

	protected boolean m_20073_() {
		return true;
	}

	public boolean m_5825_() {
		return type.m_20672_();
	}

	public boolean m_6000_(double x, double y, double z) {
		return true;
	}

	public void m_7311_(int ticks) {
		this.remainingFireTicks = ticks;
	}

	public void m_20254_(int seconds) {
		// The game lowers this for a living entity by its Fire Protection; this stub does not.
		int ticks = seconds * 20;
		if (this.remainingFireTicks < ticks)
			this.m_7311_(ticks);
	}

	public void m_20095_() {
		this.m_7311_(0);
	}

	public void clearFire() {
		m_20095_();
	}

	public void m_20301_(int air) {
		this.airSupply = air;
	}

	public int m_6062_() {
		return 300;
	}

	// naming
	public Component m_7755_() {
		return customName != null ? customName : type.m_20676_();
	}

	public Component getName() {
		return m_7755_();
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public Component getDisplayName() {
		return m_5446_();
	}

	@Nullable
	public Component m_7770_() {
		return customName;
	}

	@Nullable
	public Component getCustomName() {
		return m_7770_();
	}

	public void m_6593_(@Nullable Component name) {
		this.customName = name;
	}

	public void setCustomName(@Nullable Component name) {
		m_6593_(name);
	}

	public void m_20340_(boolean visible) {
		this.customNameVisible = visible;
	}

	@Nullable
	public net.minecraft.world.scores.Team m_5647_() {
		return level == null ? null : level.m_6188_().m_83500_(this.m_6302_());
	}

	// riding
	public List<Entity> m_20197_() {
		return passengers;
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean isPassenger() {
		return m_20159_();
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	public boolean isVehicle() {
		return m_20160_();
	}

	// startRiding: leaves any vehicle it is on and rides this one; false for itself or the one it is on
	public boolean m_20329_(Entity vehicle) {
		// The game also refuses a vehicle that this entity carries, however far up, and one that
		// will not take the passenger; this stub checks neither.
		if (vehicle == this || vehicle == this.vehicle)
			return false;
		this.m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void m_8127_() {
		if (this.vehicle != null) {
			Entity old = this.vehicle;
			this.vehicle = null;
			old.passengers.remove(this);
		}
	}

	public void m_20153_() {
		for (Entity p : new ArrayList<>(passengers))
			p.m_8127_();
	}

	public double m_6048_() {
		return (double) dimensions.f_20378_ * 0.75;
	}

	public double m_6049_() {
		return 0.0;
	}

	protected void m_7324_(Entity other) {
	}

	protected void m_6138_() {
	}

	// removal
	public boolean m_213877_() {
		return removalReason != null;
	}

	public boolean m_6084_() {
		return !this.m_213877_();
	}

	public void m_142687_(RemovalReason reason) {
		this.m_142467_(reason);
		if (reason == RemovalReason.KILLED)
			this.m_146852_();
	}

	public void remove(RemovalReason reason) {
		m_142687_(reason);
	}

	public void m_142467_(RemovalReason reason) {
		if (this.removalReason == null)
			this.removalReason = reason;
		if (this.removalReason.m_146965_())
			this.m_8127_();
		this.m_20153_();
		this.invalidateCaps();
	}

	public void setRemoved(RemovalReason reason) {
		m_142467_(reason);
	}

	public void m_146912_() {
		this.removalReason = null;
		this.reviveCaps();
	}

	public void revive() {
		this.m_146912_();
	}

	protected void m_146852_() {
	}

	public void m_146870_() {
		this.m_142687_(RemovalReason.DISCARDED);
	}

	public void discard() {
		m_146870_();
	}

	public void m_6074_() {
		this.m_142687_(RemovalReason.KILLED);
	}

	public void kill() {
		m_6074_();
	}

	// damage
	public boolean m_6469_(DamageSource source, float amount) {
		if (this.m_6673_(source))
			return false;
		this.m_5834_();
		return false;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	protected void m_5834_() {
		this.f_19864_ = true;
	}

	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}

	protected void m_7840_(double dy, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (this.f_19789_ > 0.0F)
				this.m_142535_(this.f_19789_, 1.0F, this.m_269291_().m_268989_());
			this.f_19789_ = 0.0F;
		} else if (dy < 0.0) {
			this.f_19789_ -= (float) dy;
		}
	}

	// thunderHit: set on fire and hurt by the bolt's damage
	public void m_8038_(net.minecraft.server.level.ServerLevel level, LightningBolt bolt) {
		this.m_20254_(8);
		this.m_6469_(this.m_269291_().m_269079_(net.minecraft.world.damagesource.DamageTypes.f_268450_), bolt.getDamage());
	}

	// interaction
	public net.minecraft.world.InteractionResult m_6096_(Player player, net.minecraft.world.InteractionHand hand) {
		return net.minecraft.world.InteractionResult.PASS;
	}

	public void m_6123_(Player player) {
	}

	public boolean m_20365_(Entity other) {
		return this == other;
	}

	// ticking
	// tick: the base tick, then a plain fall and move by the motion (a living entity moves in its own aiStep instead)
	public void m_8119_() {
		this.m_6075_();
		if (!this.m_213877_()) {
			if (!this.m_20068_())
				this.m_20256_(this.deltaMovement.m_82520_(0.0, -0.04, 0.0));
			this.m_6478_(MoverType.SELF, this.deltaMovement);
			this.m_20256_(this.deltaMovement.m_82490_(0.98));
		}
	}

	public void tick() {
		m_8119_();
	}

	public void m_6075_() {
		this.f_19854_ = x;
		this.f_19855_ = y;
		this.f_19856_ = z;
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
		if (this.remainingFireTicks > 0)
			this.remainingFireTicks--;
		if (this.f_19802_ > 0)
			this.f_19802_--;
		// A fixed floor of -128 here; the game uses the level's minimum build height minus 64,
		// which is -128 only in the overworld.
		if (this.y < -128.0)
			this.m_6088_();
		if (this.portalCooldown > 0)
			this.portalCooldown--;
		this.f_19797_++;
	}

	public void baseTick() {
		m_6075_();
	}

	protected void m_6088_() {
		this.m_146870_();
	}

	// saving
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128365_("Pos", newDoubleList(x, y, z));
		tag.m_128365_("Motion", newDoubleList(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
		// Rotation is stored under YRot and XRot in this stub; the game writes one Rotation list
		// of yaw and pitch, so rotation saved by the game is not read back here.
		tag.m_128350_("YRot", yRot);
		tag.m_128350_("XRot", xRot);
		tag.m_128350_("FallDistance", f_19789_);
		tag.m_128376_("Fire", (short) remainingFireTicks);
		tag.m_128376_("Air", (short) airSupply);
		tag.m_128379_("OnGround", onGround);
		tag.m_128379_("Invulnerable", invulnerable);
		tag.m_128362_("UUID", f_19820_);
		if (customName != null)
			tag.m_128359_("CustomName", Component.Serializer.toJson(customName));
		if (customNameVisible)
			tag.m_128379_("CustomNameVisible", true);
		if (silent)
			tag.m_128379_("Silent", true);
		if (noGravity)
			tag.m_128379_("NoGravity", true);
		if (glowing)
			tag.m_128379_("Glowing", true);
		if (!tags.isEmpty()) {
			net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
			for (String t : tags)
				list.add(net.minecraft.nbt.StringTag.m_129297_(t));
			tag.m_128365_("Tags", list);
		}
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		CompoundTag caps = this.serializeCaps();
		if (caps != null && !caps.m_128456_())
			tag.m_128365_("ForgeCaps", caps);
		this.m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		net.minecraft.nbt.ListTag pos = tag.m_128437_("Pos", 6);
		if (pos.size() == 3)
			this.m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
		net.minecraft.nbt.ListTag motion = tag.m_128437_("Motion", 6);
		if (motion.size() == 3)
			this.deltaMovement = new Vec3(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
		this.yRot = tag.m_128457_("YRot");
		this.xRot = tag.m_128457_("XRot");
		this.f_19859_ = this.yRot;
		this.f_19860_ = this.xRot;
		this.f_19789_ = tag.m_128457_("FallDistance");
		this.remainingFireTicks = tag.m_128448_("Fire");
		if (tag.m_128441_("Air"))
			this.airSupply = tag.m_128448_("Air");
		this.onGround = tag.m_128471_("OnGround");
		this.invulnerable = tag.m_128471_("Invulnerable");
		if (tag.m_128403_("UUID"))
			this.f_19820_ = tag.m_128342_("UUID");
		if (tag.m_128425_("CustomName", 8)) {
			// JSON text; malformed text leaves the name as it was (the game logs it)
			Component name = Component.Serializer.fromJson(tag.m_128461_("CustomName"));
			if (name != null)
				this.customName = name;
		}
		this.customNameVisible = tag.m_128471_("CustomNameVisible");
		this.silent = tag.m_128471_("Silent");
		this.noGravity = tag.m_128471_("NoGravity");
		this.glowing = tag.m_128471_("Glowing");
		if (tag.m_128441_("Tags")) {
			tags.clear();
			net.minecraft.nbt.ListTag list = tag.m_128437_("Tags", 8);
			for (int i = 0; i < list.size(); i++)
				tags.add(list.m_128778_(i));
		}
		if (tag.m_128441_("ForgeData"))
			this.persistentData = tag.m_128469_("ForgeData");
		if (tag.m_128441_("ForgeCaps"))
			this.deserializeCaps(tag.m_128469_("ForgeCaps"));
		this.m_7378_(tag);
	}

	private static net.minecraft.nbt.ListTag newDoubleList(double... values) {
		net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
		for (double v : values)
			list.add(net.minecraft.nbt.DoubleTag.m_128500_(v));
		return list;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", x=" + x + ", y=" + y + ", z=" + z + "]";
	}
}
