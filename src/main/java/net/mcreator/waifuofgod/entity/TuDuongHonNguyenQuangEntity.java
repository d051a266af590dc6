package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.LongQuyenHuyThienThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.TuDuongHonNguyenQuangTrenCapNhatTickThucTheProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib flying entity that refuses all damage. It runs one procedure when first spawned and
 * another every tick.
 */
public class TuDuongHonNguyenQuangEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Accessor ids come from declaration order in this class. Adding, removing or reordering them
	 * changes ids on both sides.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(TuDuongHonNguyenQuangEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(TuDuongHonNguyenQuangEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TuDuongHonNguyenQuangEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * These six integers and TEXTURE are saved to NBT. SHOOT and ANIMATION are not, so they reset
	 * after a reload.
	 */
	public static final EntityDataAccessor<Integer> DATA_layer = SynchedEntityData.m_135353_(TuDuongHonNguyenQuangEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_length = SynchedEntityData.m_135353_(TuDuongHonNguyenQuangEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_number = SynchedEntityData.m_135353_(TuDuongHonNguyenQuangEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(TuDuongHonNguyenQuangEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_type_attack = SynchedEntityData.m_135353_(TuDuongHonNguyenQuangEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(TuDuongHonNguyenQuangEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	public String animationprocedure = "empty";

	/**
	 * Client factory used with the Forge spawn packet. The packet itself is not read.
	 */
	public TuDuongHonNguyenQuangEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.TU_DUONG_HON_NGUYEN_QUANG.get(), world);
	}

	public TuDuongHonNguyenQuangEntity(EntityType<TuDuongHonNguyenQuangEntity> type, Level world) {
		super(type, world);
		m_274367_(0);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
		this.f_19811_ = true;
		// A turn rate of 10, and true lets it hover in place instead of drifting down.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public AABB getRenderBoundingBox() {
		// Grown by 256 blocks on each side so the renderer keeps drawing it far beyond the hitbox.
		return this.m_20191_().m_82400_(256d);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_6000_(double x, double y, double z) {
		return true;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		// The synced start value "undefined" differs from "empty", the idle value of the
		// animationprocedure field that the predicates read.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "tu_duong_hon_nguyen_quang");
		// Every integer field starts at 0 until the tick or spawn procedure writes it.
		this.f_19804_.m_135372_(DATA_layer, 0);
		this.f_19804_.m_135372_(DATA_length, 0);
		this.f_19804_.m_135372_(DATA_number, 0);
		this.f_19804_.m_135372_(DATA_pitch, 0);
		this.f_19804_.m_135372_(DATA_type_attack, 0);
		this.f_19804_.m_135372_(DATA_yaw, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The client rebuilds the entity from this packet through the SpawnEntity constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		// Returns false without calling super.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Super runs first, so the procedure works on an entity that has already gone through the
		// inherited spawn setup.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		LongQuyenHuyThienThucTheXuatHienBanDauProcedure.execute(this);
		// The inherited result is passed back unchanged.
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datalayer", this.f_19804_.m_135370_(DATA_layer));
		compound.m_128405_("Datalength", this.f_19804_.m_135370_(DATA_length));
		compound.m_128405_("Datanumber", this.f_19804_.m_135370_(DATA_number));
		compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
		compound.m_128405_("Datatype_attack", this.f_19804_.m_135370_(DATA_type_attack));
		compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each key is applied only if present, so a tag without it keeps the default from m_8097_.
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datalayer"))
			this.f_19804_.m_135381_(DATA_layer, compound.m_128451_("Datalayer"));
		if (compound.m_128441_("Datalength"))
			this.f_19804_.m_135381_(DATA_length, compound.m_128451_("Datalength"));
		if (compound.m_128441_("Datanumber"))
			this.f_19804_.m_135381_(DATA_number, compound.m_128451_("Datanumber"));
		if (compound.m_128441_("Datapitch"))
			this.f_19804_.m_135381_(DATA_pitch, compound.m_128451_("Datapitch"));
		if (compound.m_128441_("Datatype_attack"))
			this.f_19804_.m_135381_(DATA_type_attack, compound.m_128451_("Datatype_attack"));
		if (compound.m_128441_("Datayaw"))
			this.f_19804_.m_135381_(DATA_yaw, compound.m_128451_("Datayaw"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Position is read after the inherited tick, so the procedure gets this tick's
		// coordinates.
		TuDuongHonNguyenQuangTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// m_6210_ follows the procedure, so it sees any changes the procedure made.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1.0F);
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	/**
	 * Empty body: the inherited version never runs.
	 */
	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Set to true again after super, so the inherited step cannot leave it false.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// The idle loop "0" plays only while animationprocedure is "empty". A named clip stops
		// this controller.
		if (this.animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("0"));
		}
		return PlayState.STOP;
	}

	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Plays the named clip when the name changed or when the controller has stopped. A
		// repeated name therefore plays again after it ends.
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			// The reset happens only on a name change, so a running clip with the same name is not
			// restarted.
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Still stopped right after being set means the clip finished. The name returns to
			// "empty" and idle takes over.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Kept for the next call to spot a change of name.
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		++this.f_20919_;
		// The counter reaches 1 only once, so removal and m_21226_ are not repeated on later
		// calls.
		if (this.f_20919_ == 1) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4 tick transition. The "empty" check makes them take turns rather
		// than play together.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
