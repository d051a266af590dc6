/*
 * Defines a flying, gravity-free mob that cannot be hurt, pushed or despawned, and whose removal
 * or death only goes through when its persistent tag accept_remove truncates to 1. Its state lives
 * in synced data slots: texture, animation name, a tick counter, size, yaw, pitch, x/y/z and three
 * strings. These slots get defaults on creation, are written to and read back from the save tag,
 * and are driven by two external procedures, one run once at spawn and the other on every tick.
 * Animation uses two GeckoLib controllers that share the plain animationprocedure field: the
 * movement controller loops "0" while the field is "empty", and the procedure controller plays any
 * other named clip, then clears the name to "empty" once it reports stopped.
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.HuKhongQuyenThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.HuKhongQuyenTrenCapNhatTickThucTheProcedure;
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

public class HuKhongQuyenEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Each accessor is registered against this class and gets its default in the data-definition
	 * override below. Every slot except SHOOT and ANIMATION is also written and read under its own
	 * save key.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_tick = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_size = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_x = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_z = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_name_tong_mon = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_uuid_player = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_dau_so = SynchedEntityData.m_135353_(HuKhongQuyenEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * GeckoLib animation state for this instance, handed back from getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of the clip the procedure controller should play, with "empty" meaning none. It is a
	 * plain field rather than synced data, so setAnimation does not change it.
	 */
	public String animationprocedure = "empty";

	/**
	 * Built from a spawn message whose contents are not read here; the registered entity type is
	 * used instead.
	 */
	public HuKhongQuyenEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.HU_KHONG_QUYEN.get(), world);
	}

	public HuKhongQuyenEntity(EntityType<HuKhongQuyenEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(true);
		m_274367_(0f);
		m_21530_();
		f_19811_ = true;
		// The FlyingMoveControl, with a max turn of 10 and hovering enabled, pairs with the
		// FlyingPathNavigation created in m_6037_.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public AABB getRenderBoundingBox() {
		// Grows the current bounding box by 1200 blocks on every side, so the box used for render
		// culling stays in view far beyond the entity itself.
		return this.m_20191_().m_82400_(1200.0);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_6000_(double x, double y, double z) {
		// Returns true for any coordinates, so distance alone never keeps it from being drawn.
		return true;
	}

	// Máu luôn được giữ ở mức tối đa
	@Override
	public void m_21153_(float health) {
		// The argument is ignored: a call asking for 5 still sets the value returned by m_21233_,
		// so no damage or procedure can lower it.
		super.m_21153_(m_21233_());
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false; // Không bao giờ bị xóa do khoảng cách
	}

	@Override
	public void m_142687_(RemovalReason reason) {
		// Chỉ cho phép xóa nếu tag accept_remove == 1
		if ((int) getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_142687_(reason);
		}
		// Nếu tag không phải 1 thì bỏ qua việc xóa
	}

	@Override
	public void m_6667_(DamageSource cause) {
		// Chỉ cho phép chết nếu tag accept_remove == 1
		if ((int) getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_6667_(cause);
		}
		// Nếu tag không phải 1 thì bỏ qua việc chết
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These defaults hold until the spawn procedure, a loaded save or a setter replaces them;
		// the three strings start empty and the coordinates start at 0.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "air-64x128");
		this.f_19804_.m_135372_(DATA_tick, 0);
		this.f_19804_.m_135372_(DATA_size, 0);
		this.f_19804_.m_135372_(DATA_yaw, 0);
		this.f_19804_.m_135372_(DATA_pitch, 0);
		this.f_19804_.m_135372_(DATA_x, 0);
		this.f_19804_.m_135372_(DATA_y, 0);
		this.f_19804_.m_135372_(DATA_z, 0);
		this.f_19804_.m_135372_(DATA_name_tong_mon, "");
		this.f_19804_.m_135372_(DATA_uuid_player, "");
		this.f_19804_.m_135372_(DATA_dau_so, "");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		// Fixed at 0.1 for every pose and size.
		return 0.1F;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawning packet so the client builds this entity through the message
		// constructor above.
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
	public SoundEvent m_7975_(DamageSource ds) {
		// Looks up the id intentionally_empty in the sound registry, as the next hook does too;
		// the result is whatever the registry holds for that id.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty"));
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		// Rejects fall damage here, and m_6469_ rejects all damage, so health never drops through
		// these paths.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after the parent has finished its spawn setup, and the parent's group data is
		// returned unchanged.
		HuKhongQuyenThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// SHOOT and ANIMATION are not saved, so after a reload they fall back to their defaults of
		// false and "undefined".
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datatick", this.f_19804_.m_135370_(DATA_tick));
		compound.m_128405_("Datasize", this.f_19804_.m_135370_(DATA_size));
		compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
		compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
		compound.m_128405_("Datax", this.f_19804_.m_135370_(DATA_x));
		compound.m_128405_("Datay", this.f_19804_.m_135370_(DATA_y));
		compound.m_128405_("Dataz", this.f_19804_.m_135370_(DATA_z));
		compound.m_128359_("Dataname_tong_mon", this.f_19804_.m_135370_(DATA_name_tong_mon));
		compound.m_128359_("Datauuid_player", this.f_19804_.m_135370_(DATA_uuid_player));
        compound.m_128359_("Datadau_so", this.f_19804_.m_135370_(DATA_dau_so));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each slot is overwritten only if its key exists, so a save without Datadau_so keeps the
		// default empty string instead of failing.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datatick"))
			this.f_19804_.m_135381_(DATA_tick, compound.m_128451_("Datatick"));
		if (compound.m_128441_("Datasize"))
			this.f_19804_.m_135381_(DATA_size, compound.m_128451_("Datasize"));
		if (compound.m_128441_("Datayaw"))
			this.f_19804_.m_135381_(DATA_yaw, compound.m_128451_("Datayaw"));
		if (compound.m_128441_("Datapitch"))
			this.f_19804_.m_135381_(DATA_pitch, compound.m_128451_("Datapitch"));
		if (compound.m_128441_("Datax"))
			this.f_19804_.m_135381_(DATA_x, compound.m_128451_("Datax"));
		if (compound.m_128441_("Datay"))
			this.f_19804_.m_135381_(DATA_y, compound.m_128451_("Datay"));
		if (compound.m_128441_("Dataz"))
			this.f_19804_.m_135381_(DATA_z, compound.m_128451_("Dataz"));
		if (compound.m_128441_("Dataname_tong_mon"))
			this.f_19804_.m_135381_(DATA_name_tong_mon, compound.m_128461_("Dataname_tong_mon"));
		if (compound.m_128441_("Datauuid_player"))
			this.f_19804_.m_135381_(DATA_uuid_player, compound.m_128461_("Datauuid_player"));
        if (compound.m_128441_("Datadau_so"))
            this.f_19804_.m_135381_(DATA_dau_so, compound.m_128461_("Datadau_so"));
	}

	@Override
	public void m_6075_() {
		// The procedure runs after the parent tick, and m_6210_ is called last so it sees whatever
		// the procedure changed this tick.
		super.m_6075_();
		HuKhongQuyenTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1 leaves the parent's dimensions as they are.
		EntityDimensions collisionBoxMultiHitBox = super.m_6972_(pose).m_20388_(1);
		return collisionBoxMultiHitBox;
	}

	@Override
	public boolean m_6094_() {
		// Returns false here, and the next three hooks do nothing, so the parent's behavior for
		// each is skipped.
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	// Luôn tắt trọng lực
	@Override
	public void m_20242_(boolean ignored) {
		// The requested value is ignored and true is always passed, so nothing can turn gravity
		// back on through this method.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
		// Also applied on every AI step, routed through the override above.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob attributes and overrides eight of them with fixed numbers. Each
		// m_22268_ call returns the builder, which is reassigned so the chain keeps every value.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 100);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 300);
		builder = builder.m_22268_(Attributes.f_22278_, 10);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Loops clip "0" only while no procedure clip is named; otherwise this controller stops
		// and leaves the procedure controller in charge.
		if (this.animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("0"));
		}
		return PlayState.STOP;
	}

	/**
	 * Last value of animationprocedure seen by procedurePredicate, used to spot a newly requested
	 * clip.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Example: animationprocedure becomes "attack" while prevAnim is "empty". The second
		// clause holds, so the controller is reset, "attack" is set to play once, and prevAnim
		// becomes "attack". On later frames both clauses fail while it runs, so it continues; once
		// the controller reports STOPPED the first clause holds again.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller is still stopped after setting the clip, the name is cleared to
			// "empty", so the next call takes the branch below and stops this controller.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Only the first death tick acts. The removal it asks for goes through the guarded
		// override, so unless accept_remove truncates to 1 the entity is not removed.
		++this.f_20919_;
		if (this.f_20919_ == 1) {
			this.m_142687_(RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		// Reads the synced ANIMATION slot; neither predicate reads it, since both use
		// animationprocedure.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition length of 0 ticks.
		data.add(new AnimationController<>(this, "movement", 0, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
