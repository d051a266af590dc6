/*
 * Defines a flying, GeckoLib-animated mob that refuses all damage and pushing and resists normal
 * removal, with its behaviour supplied by external procedures. Spawning ends by running
 * Start_Magic_1Procedure, and every base tick hands the level, position and entity to
 * HuKhongLoanluuChiMonTrenCapNhatTickThucTheProcedure before the dimensions are refreshed. Twelve
 * synced values are registered with defaults, and ten of them (texture, attack type, tick counter,
 * two integer coordinate triples and a name) are written to NBT and read back only when their key
 * is present. Removal and death take effect only when the persistent "accept_remove" number
 * truncates to 1. Two animation controllers share the animationprocedure field: one loops "1"
 * while it is "empty", and the other plays any other name once.
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.HuKhongLoanluuChiMonTrenCapNhatTickThucTheProcedure;
import net.mcreator.waifuofgod.procedures.Start_Magic_1Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HuKhongLoanluuChiMonEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Each key needs a default from m_8097_ before any get or set. Only TEXTURE through DATA_name
	 * are saved to NBT, so SHOOT and ANIMATION fall back to their defaults after a reload.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(HuKhongLoanluuChiMonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(HuKhongLoanluuChiMonEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(HuKhongLoanluuChiMonEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_type_attack = SynchedEntityData.m_135353_(HuKhongLoanluuChiMonEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_tick = SynchedEntityData.m_135353_(HuKhongLoanluuChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_x2 = SynchedEntityData.m_135353_(HuKhongLoanluuChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y2 = SynchedEntityData.m_135353_(HuKhongLoanluuChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_z2 = SynchedEntityData.m_135353_(HuKhongLoanluuChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_x1 = SynchedEntityData.m_135353_(HuKhongLoanluuChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y1 = SynchedEntityData.m_135353_(HuKhongLoanluuChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_z1 = SynchedEntityData.m_135353_(HuKhongLoanluuChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_name = SynchedEntityData.m_135353_(HuKhongLoanluuChiMonEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Both animation controllers read this field. "empty" means no one-shot animation is
	 * requested. Any other name makes procedurePredicate play it once and then write "empty" back.
	 */
	public String animationprocedure = "empty";
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;

	/**
	 * Client-side spawn constructor paired with the packet from m_5654_. It takes the entity type
	 * from the mod registry and does not read the packet contents.
	 */
	public HuKhongLoanluuChiMonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.HU_KHONG_LOANLUU_CHI_MON.get(), world);
	}

	public HuKhongLoanluuChiMonEntity(EntityType<HuKhongLoanluuChiMonEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;

		m_21557_(true);
		m_274367_(0.0F);
		m_21530_();
		this.f_19811_ = true;
		// The flying move control matches the FlyingPathNavigation built in m_6037_, so movement
		// and path planning both use flying variants.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@OnlyIn(Dist.CLIENT)
	public AABB getRenderBoundingBox() {
		// Grows the current box by 1200 blocks on every side, so render culling keeps the model
		// drawn even when the entity's own small box is off screen.
		return this.m_20191_().m_82400_(1200D);
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_6000_(double distance, double radius, double yaw) {
		// Returns true for any distance, radius and yaw, so distance never hides the entity.
		return true;
	}

	@Override
	public void m_21153_(float health) {
		// Ignores the requested value and always passes m_21233_() up. Any call, including one
		// with 0, leaves health at that value.
		super.m_21153_(m_21233_());
	}

	// Only removable once the "accept_remove" flag has been set
	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// The stored value is read as a double and cast to int. 1.0 or 1.7 both become 1 and allow
		// removal. 0.9 becomes 0 and the call does nothing, as does a missing key, which reads as
		// 0.
		if ((int) getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_142687_(reason);
		}
	}

	@Override
	public void m_6667_(DamageSource cause) {
		// Uses the same gate as removal, so a cause of death does nothing until accept_remove
		// truncates to 1.
		if ((int) getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_6667_(cause);
		}
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These defaults are what an entity keeps for any key absent when m_7378_ loads it.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "hu_khong_loan_luu_chi_mon");
		this.f_19804_.m_135372_(DATA_type_attack, 0);
		this.f_19804_.m_135372_(DATA_tick, 0);
		this.f_19804_.m_135372_(DATA_x2, 0);
		this.f_19804_.m_135372_(DATA_y2, 0);
		this.f_19804_.m_135372_(DATA_z2, 0);
		this.f_19804_.m_135372_(DATA_x1, 0);
		this.f_19804_.m_135372_(DATA_y1, 0);
		this.f_19804_.m_135372_(DATA_z1, 0);
		this.f_19804_.m_135372_(DATA_name, "");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		// Fixed at 0.1 regardless of pose or size.
		return 0.1F;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet makes the client build the entity through the PlayMessages
		// constructor.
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
	public SoundEvent m_7975_(DamageSource ds) {
		// Hurt and death sounds both look up the same registry name and return whatever the
		// registry holds for it.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty"));
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Returning false for every source and amount refuses damage before it can reach health or
		// m_6667_.
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after the superclass has finished its own spawn setup, so the procedure sees an
		// initialised entity. The superclass result is returned unchanged.
		Start_Magic_1Procedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Each key name must match the one read in m_7378_. Renaming only one side silently drops
		// that value on load.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datatype_attack", this.f_19804_.m_135370_(DATA_type_attack));
		compound.m_128405_("Datatick", this.f_19804_.m_135370_(DATA_tick));
		compound.m_128405_("Datax2", this.f_19804_.m_135370_(DATA_x2));
		compound.m_128405_("Datay2", this.f_19804_.m_135370_(DATA_y2));
		compound.m_128405_("Dataz2", this.f_19804_.m_135370_(DATA_z2));
		compound.m_128405_("Datax1", this.f_19804_.m_135370_(DATA_x1));
		compound.m_128405_("Datay1", this.f_19804_.m_135370_(DATA_y1));
		compound.m_128405_("Dataz1", this.f_19804_.m_135370_(DATA_z1));
		compound.m_128359_("Dataname", this.f_19804_.m_135370_(DATA_name));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Every read is guarded by m_128441_. A save missing a key keeps the default from m_8097_
		// instead of being overwritten with 0 or an empty string.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datatype_attack"))
			this.f_19804_.m_135381_(DATA_type_attack, compound.m_128451_("Datatype_attack"));
		if (compound.m_128441_("Datatick"))
			this.f_19804_.m_135381_(DATA_tick, compound.m_128451_("Datatick"));
		if (compound.m_128441_("Datax2"))
			this.f_19804_.m_135381_(DATA_x2, compound.m_128451_("Datax2"));
		if (compound.m_128441_("Datay2"))
			this.f_19804_.m_135381_(DATA_y2, compound.m_128451_("Datay2"));
		if (compound.m_128441_("Dataz2"))
			this.f_19804_.m_135381_(DATA_z2, compound.m_128451_("Dataz2"));
		if (compound.m_128441_("Datax1"))
			this.f_19804_.m_135381_(DATA_x1, compound.m_128451_("Datax1"));
		if (compound.m_128441_("Datay1"))
			this.f_19804_.m_135381_(DATA_y1, compound.m_128451_("Datay1"));
		if (compound.m_128441_("Dataz1"))
			this.f_19804_.m_135381_(DATA_z1, compound.m_128451_("Dataz1"));
		if (compound.m_128441_("Dataname"))
			this.f_19804_.m_135381_(DATA_name, compound.m_128461_("Dataname"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after the superclass tick, with the current level and coordinates.
		// m_6210_ then recomputes the dimensions on every tick.
		HuKhongLoanluuChiMonTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// A scale of 1 returns the superclass dimensions unchanged.
		return super.m_6972_(pose).m_20388_(1);
	}

	@Override
	public boolean m_6094_() {
		// Pushing is disabled both ways: this returns false, and the two hooks below do nothing.
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	/**
	 * Left empty, and m_142535_ returns false as well, so falling never produces damage.
	 */
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		// Whatever argument is passed, the flag stays true. m_8107_ also re-asserts it every step.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// m_21203_ runs each step before the gravity flag is forced again.
		this.m_21203_();
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and overrides seven attributes with fixed values.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 800);
		builder = builder.m_22268_(Attributes.f_22284_, 100);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 456);
		builder = builder.m_22268_(Attributes.f_22278_, 2);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Loops "1" only while no procedure animation is requested. Otherwise this controller
		// stops, so the two controllers never animate at once.
		if (animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("1"));
		}
		return PlayState.STOP;
	}

	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// A run starts when a new name arrives or the previous run has stopped. Example: setting
		// "cast" while prevAnim is "empty" takes the second clause, resets the controller and
		// plays "cast". Later calls match prevAnim and just continue. Once the controller reports
		// STOPPED, the first clause fires and animationprocedure goes back to "empty". The next
		// call then takes the else branch and returns STOP.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Records the name handled in this call, so the next call can tell a new request from one
		// already playing.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Counts death ticks. On the first one it asks for removal, still gated by accept_remove,
		// and calls m_21226_. Later ticks only increment the counter.
		++this.f_20919_;
		if (this.f_20919_ == 1) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		// Reads the synced ANIMATION value. The controllers here read animationprocedure instead,
		// so setting ANIMATION alone does not start an animation in this class.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition length of 1 and share animationprocedure as their
		// predicates describe.
		data.add(new AnimationController<>(this, "movement", 1, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 1, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

}
