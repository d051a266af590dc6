/*
 * A flying pathfinder mob that cannot be hurt: m_6469_ rejects every hit, health is pinned to the
 * maximum, and both removal and death are refused until the persistent "accept_remove" flag is 1.
 * Its state lives in synced data fields, which m_8097_ registers with defaults. m_7380_ writes
 * most of those fields to the save tag and m_7378_ restores them. Behavior is driven from outside:
 * one procedure runs at spawn setup and another on every m_6075_ call. Animation uses two GeckoLib
 * controllers that share the public animationprocedure string. The "movement" controller loops "0"
 * while that string is "empty". The "procedure" controller plays the named animation once and then
 * sets the string back to "empty".
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.HuKhongQuyenThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.LuanHoiTramTrenCapNhatTickThucTheProcedure;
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

public class LuanHoiTramEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Every accessor here must be registered in m_8097_ before it is read or written. SHOOT and
	 * ANIMATION are synced but are not written to the save tag; the DATA_ fields and TEXTURE are
	 * saved.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_tick = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_size = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_x = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_z = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_name_tong_mon = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_uuid_player = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_type_attack = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_max_rotate = SynchedEntityData.m_135353_(LuanHoiTramEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Each instance has its own animation cache, which getAnimatableInstanceCache returns to
	 * GeckoLib.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * This is the name the procedure controller plays; "empty" is the sentinel meaning nothing is
	 * requested. It is separate from the synced ANIMATION value.
	 */
	public String animationprocedure = "empty";

	public LuanHoiTramEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored; the type always comes from the mod registry.
		this(WaifuOfGodModEntities.LUAN_HOI_TRAM.get(), world);
	}

	public LuanHoiTramEntity(EntityType<LuanHoiTramEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		m_21557_(true);
		m_274367_(0);
		m_21530_();
		this.f_19811_ = true;
		// The flying move control pairs with the FlyingPathNavigation built in m_6037_; it
		// replaces whatever the parent constructor installed.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@OnlyIn(Dist.CLIENT)
	public AABB getRenderBoundingBox() {
		// The render box is widened by 1200 on every side, so rendering still covers the entity
		// when it is far outside its own bounds.
		return m_20191_().m_82400_(1200);
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_6000_(double x, double y, double z) {
		// Returns true for any coordinates, with no distance cut-off.
		return true;
	}

	// Health is always reset to the maximum
	@Override
	public void m_21153_(float health) {
		// The argument is ignored, so a request to set health to zero still leaves it at
		// m_21233_().
		super.m_21153_(m_21233_());
	}

	// Removal and death only go through once the "accept_remove" flag has been set to 1
	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		if (((int) getPersistentData().m_128459_("accept_remove")) == 1) {
			super.m_142687_(reason);
		}
	}

	@Override
	public void m_6667_(DamageSource cause) {
		if (((int) getPersistentData().m_128459_("accept_remove")) == 1) {
			super.m_6667_(cause);
		}
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults are false for SHOOT, "undefined" for ANIMATION, "luan_hoi_tram" for TEXTURE, 0
		// for every integer field and "" for the two string fields. m_7378_ overwrites only the
		// keys that are present.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "luan_hoi_tram");
		this.f_19804_.m_135372_(DATA_tick, 0);
		this.f_19804_.m_135372_(DATA_size, 0);
		this.f_19804_.m_135372_(DATA_x, 0);
		this.f_19804_.m_135372_(DATA_y, 0);
		this.f_19804_.m_135372_(DATA_z, 0);
		this.f_19804_.m_135372_(DATA_name_tong_mon, "");
		this.f_19804_.m_135372_(DATA_uuid_player, "");
		this.f_19804_.m_135372_(DATA_yaw, 0);
		this.f_19804_.m_135372_(DATA_pitch, 0);
		this.f_19804_.m_135372_(DATA_type_attack, 0);
		this.f_19804_.m_135372_(DATA_max_rotate, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected float m_6431_(Pose pose, EntityDimensions size) {
		return 0.1f;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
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
	public SoundEvent m_7975_(DamageSource damageSource) {
		// ResourceLocation with no namespace uses "minecraft". The result of the registry lookup
		// is returned unchanged, and m_5592_ below does the same.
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
		// Returns false for every source and amount without calling the parent, so no damage
		// handling from the parent runs.
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		// Parent spawn setup runs first, then the spawn procedure; the parent's result is returned
		// unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		HuKhongQuyenThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Each key is "Data" plus the field name, which m_7378_ must match exactly, or a saved
		// value is silently skipped on load.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datatick", this.f_19804_.m_135370_(DATA_tick));
		compound.m_128405_("Datasize", this.f_19804_.m_135370_(DATA_size));
		compound.m_128405_("Datax", this.f_19804_.m_135370_(DATA_x));
		compound.m_128405_("Datay", this.f_19804_.m_135370_(DATA_y));
		compound.m_128405_("Dataz", this.f_19804_.m_135370_(DATA_z));
		compound.m_128359_("Dataname_tong_mon", this.f_19804_.m_135370_(DATA_name_tong_mon));
		compound.m_128359_("Datauuid_player", this.f_19804_.m_135370_(DATA_uuid_player));
		compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
		compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
		compound.m_128405_("Datatype_attack", this.f_19804_.m_135370_(DATA_type_attack));
		compound.m_128405_("Datamax_rotate", this.f_19804_.m_135370_(DATA_max_rotate));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Every read is guarded by a presence check, so a tag missing a key keeps that field's
		// current value, normally the m_8097_ default.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datatick"))
			this.f_19804_.m_135381_(DATA_tick, (compound.m_128451_("Datatick")));
		if (compound.m_128441_("Datasize"))
			this.f_19804_.m_135381_(DATA_size, (compound.m_128451_("Datasize")));
		if (compound.m_128441_("Datax"))
			this.f_19804_.m_135381_(DATA_x, (compound.m_128451_("Datax")));
		if (compound.m_128441_("Datay"))
			this.f_19804_.m_135381_(DATA_y, (compound.m_128451_("Datay")));
		if (compound.m_128441_("Dataz"))
			this.f_19804_.m_135381_(DATA_z, (compound.m_128451_("Dataz")));
		if (compound.m_128441_("Dataname_tong_mon"))
			this.f_19804_.m_135381_(DATA_name_tong_mon, compound.m_128461_("Dataname_tong_mon"));
		if (compound.m_128441_("Datauuid_player"))
			this.f_19804_.m_135381_(DATA_uuid_player, compound.m_128461_("Datauuid_player"));
		if (compound.m_128441_("Datayaw"))
			this.f_19804_.m_135381_(DATA_yaw, (compound.m_128451_("Datayaw")));
		if (compound.m_128441_("Datapitch"))
			this.f_19804_.m_135381_(DATA_pitch, (compound.m_128451_("Datapitch")));
		if (compound.m_128441_("Datatype_attack"))
			this.f_19804_.m_135381_(DATA_type_attack, (compound.m_128451_("Datatype_attack")));
		if (compound.m_128441_("Datamax_rotate"))
			this.f_19804_.m_135381_(DATA_max_rotate, (compound.m_128451_("Datamax_rotate")));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The tick procedure runs after the parent step, and m_6210_ follows on every call.
		LuanHoiTramTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1.0F leaves the parent dimensions unchanged.
		return super.m_6972_(pose).m_20388_(1.0F);
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	/**
	 * These three overrides are empty and call no parent, so the parent's versions of them never
	 * run.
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

	// Gravity stays disabled whatever value is passed in
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
		// m_21203_ runs on each step, then gravity is switched off again; the m_20242_ override
		// turns any argument into true anyway.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob.m_21552_ defaults. Each m_22268_ call sets one attribute's base
		// value, and a later call for the same attribute would replace an earlier one.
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
		// The looping "0" animation plays only while no procedure animation is requested;
		// otherwise STOP hands control to the procedure controller.
		if (this.animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("0"));
		}
		return PlayState.STOP;
	}

	/**
	 * This holds the name procedurePredicate saw on its last call, so a newly requested name can
	 * be told apart from one already playing.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// For example, if animationprocedure becomes "attack" while prevAnim is "empty", the
		// second clause fires: the controller is reset and "attack" is set. prevAnim then becomes
		// "attack" and the result is CONTINUE. Later calls with the controller still running match
		// neither clause and keep going. Once the controller reports STOPPED, the first clause
		// fires again; if it is still STOPPED after setAnimation, the name reverts to "empty", and
		// the next call returns STOP.
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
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
		// f_20919_ counts calls, so the block runs only on the first one. The m_142687_ call
		// inside it is still subject to the "accept_remove" check above.
		++this.f_20919_;
		if (this.f_20919_ == 1) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * These read and write only the synced ANIMATION value; the predicates never read it.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition length of 1 and run side by side; each predicate
		// returns STOP while the other is meant to drive the model.
		data.add(new AnimationController<>(this, "movement", 1, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 1, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
