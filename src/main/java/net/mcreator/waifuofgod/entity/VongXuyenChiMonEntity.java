/*
 * Defines a flying, non-AI GeckoLib mob that stays in place, cannot be hurt or pushed, and keeps
 * its state in synced entity data. Every server tick, baseTick hands the entity to
 * VongXuyenChiMonTrenCapNhatTickThucTheProcedure and then recomputes its size.
 * VongXuyenChiMonThucTheXuatHienBanDauProcedure runs once when spawn finalization happens. The
 * synced values are saved to and restored from NBT, except SHOOT and ANIMATION. Two animation
 * controllers share the plain animationprocedure field: "movement" loops idle or sword while it is
 * "empty", and "procedure" plays it once, then resets it to "empty".
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.VongXuyenChiMonThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.VongXuyenChiMonTrenCapNhatTickThucTheProcedure;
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

public class VongXuyenChiMonEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Synced flags and strings registered on this class; all of the ids below get their defaults
	 * in m_8097_, and SHOOT and ANIMATION are never written to NBT, so they return to false and
	 * "undefined" after a reload.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Integer and string slots kept for the procedures; each is written in m_7380_ under "Data"
	 * plus the suffix of its name (DATA_x2 becomes "Datax2") and starts at 0, or "" for
	 * DATA_uuid_source.
	 */
	public static final EntityDataAccessor<Integer> DATA_length = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_type_attack = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_tick = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_max_length = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_uuid_source = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_x = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_z = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_x2 = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y2 = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_z2 = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_x3 = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y3 = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_z3 = SynchedEntityData.m_135353_(VongXuyenChiMonEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Per-instance GeckoLib animation state, returned from getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = software.bernie.geckolib.util.GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Plain field, not synced data, so it is changed and read only on the side that sets it;
	 * "empty" means no one-shot animation is pending.
	 */
	public String animationprocedure = "empty";

	/**
	 * Client-side constructor used by the Forge spawn packet; it ignores the packet and builds the
	 * registered entity type.
	 */
	public VongXuyenChiMonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.VONG_XUYEN_CHI_MON.get(), world);
	}

	public VongXuyenChiMonEntity(EntityType<VongXuyenChiMonEntity> type, Level world) {
		super(type, world);
		// Zero experience reward, AI disabled, step height 0, persistence required, and noPhysics
		// set, so the entity does not collide with blocks.
		f_21364_ = 0;
		m_21557_(true);
		m_274367_(0.0F);
		m_21530_();
		f_19811_ = true;
		// FlyingMoveControl with max turn 10 and hovering enabled, paired with the flying
		// navigation from m_6037_.
		f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	/**
	 * Inflates the bounding box by 1024 blocks in every direction so the client does not
	 * frustum-cull the entity when its own 0.1-high box is off screen.
	 */
	@OnlyIn(Dist.CLIENT)
	public AABB getRenderBoundingBox() {
		return this.m_20191_().m_82400_(1024);
	}

	/**
	 * Returning true for every distance keeps the entity rendered at any range, alongside the
	 * enlarged render box.
	 */
	@OnlyIn(Dist.CLIENT)
	public boolean m_6000_(double x, double y, double z) {
		return true;
	}

	/**
	 * Every synced id must be defined here before any get or set, or SynchedEntityData throws; the
	 * values here are also what NBT keys missing from an older save fall back to.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "air-64x128");
		this.f_19804_.m_135372_(DATA_length, 0);
		this.f_19804_.m_135372_(DATA_yaw, 0);
		this.f_19804_.m_135372_(DATA_pitch, 0);
		this.f_19804_.m_135372_(DATA_type_attack, 0);
		this.f_19804_.m_135372_(DATA_tick, 0);
		this.f_19804_.m_135372_(DATA_max_length, 0);
		this.f_19804_.m_135372_(DATA_uuid_source, "");
		this.f_19804_.m_135372_(DATA_x, 0);
		this.f_19804_.m_135372_(DATA_y, 0);
		this.f_19804_.m_135372_(DATA_z, 0);
		this.f_19804_.m_135372_(DATA_x2, 0);
		this.f_19804_.m_135372_(DATA_y2, 0);
		this.f_19804_.m_135372_(DATA_z2, 0);
		this.f_19804_.m_135372_(DATA_x3, 0);
		this.f_19804_.m_135372_(DATA_y3, 0);
		this.f_19804_.m_135372_(DATA_z3, 0);
	}

	/**
	 * Writes the synced texture name; the default is "air-64x128".
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Fixed eye height of 0.1 for every pose and size.
	 */
	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		return 0.1f;
	}

	/**
	 * Uses the Forge spawning packet so the client is built through the PlayMessages constructor
	 * above.
	 */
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

	/**
	 * Never despawns by distance, whatever the nearest player's range.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Both hurt and death sounds look up "intentionally_empty" in the sound registry.
	 */
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty"));
	}

	/**
	 * Fall damage and all other damage are refused by returning false, so hurt never lowers
	 * health.
	 */
	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Runs the spawn procedure only after the inherited setup, so it sees the finished entity; the
	 * parent's group data is passed through unchanged.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		VongXuyenChiMonThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	/**
	 * The key names here must match m_7378_ exactly, or values are lost on reload.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datalength", this.f_19804_.m_135370_(DATA_length));
		compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
		compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
		compound.m_128405_("Datatype_attack", this.f_19804_.m_135370_(DATA_type_attack));
		compound.m_128405_("Datatick", this.f_19804_.m_135370_(DATA_tick));
		compound.m_128405_("Datamax_length", this.f_19804_.m_135370_(DATA_max_length));
		compound.m_128359_("Datauuid_source", this.f_19804_.m_135370_(DATA_uuid_source));
		compound.m_128405_("Datax", this.f_19804_.m_135370_(DATA_x));
		compound.m_128405_("Datay", this.f_19804_.m_135370_(DATA_y));
		compound.m_128405_("Dataz", this.f_19804_.m_135370_(DATA_z));
		compound.m_128405_("Datax2", this.f_19804_.m_135370_(DATA_x2));
		compound.m_128405_("Datay2", this.f_19804_.m_135370_(DATA_y2));
		compound.m_128405_("Dataz2", this.f_19804_.m_135370_(DATA_z2));
		compound.m_128405_("Datax3", this.f_19804_.m_135370_(DATA_x3));
		compound.m_128405_("Datay3", this.f_19804_.m_135370_(DATA_y3));
		compound.m_128405_("Dataz3", this.f_19804_.m_135370_(DATA_z3));
	}

	/**
	 * Each key is applied only if present, so a partial tag keeps the defaults from m_8097_ for
	 * the keys it lacks.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datalength"))
			this.f_19804_.m_135381_(DATA_length, compound.m_128451_("Datalength"));
		if (compound.m_128441_("Datayaw"))
			this.f_19804_.m_135381_(DATA_yaw, compound.m_128451_("Datayaw"));
		if (compound.m_128441_("Datapitch"))
			this.f_19804_.m_135381_(DATA_pitch, compound.m_128451_("Datapitch"));
		if (compound.m_128441_("Datatype_attack"))
			this.f_19804_.m_135381_(DATA_type_attack, compound.m_128451_("Datatype_attack"));
		if (compound.m_128441_("Datatick"))
			this.f_19804_.m_135381_(DATA_tick, compound.m_128451_("Datatick"));
		if (compound.m_128441_("Datamax_length"))
			this.f_19804_.m_135381_(DATA_max_length, compound.m_128451_("Datamax_length"));
		if (compound.m_128441_("Datauuid_source"))
			this.f_19804_.m_135381_(DATA_uuid_source, compound.m_128461_("Datauuid_source"));
		if (compound.m_128441_("Datax"))
			this.f_19804_.m_135381_(DATA_x, compound.m_128451_("Datax"));
		if (compound.m_128441_("Datay"))
			this.f_19804_.m_135381_(DATA_y, compound.m_128451_("Datay"));
		if (compound.m_128441_("Dataz"))
			this.f_19804_.m_135381_(DATA_z, compound.m_128451_("Dataz"));
		if (compound.m_128441_("Datax2"))
			this.f_19804_.m_135381_(DATA_x2, compound.m_128451_("Datax2"));
		if (compound.m_128441_("Datay2"))
			this.f_19804_.m_135381_(DATA_y2, compound.m_128451_("Datay2"));
		if (compound.m_128441_("Dataz2"))
			this.f_19804_.m_135381_(DATA_z2, compound.m_128451_("Dataz2"));
		if (compound.m_128441_("Datax3"))
			this.f_19804_.m_135381_(DATA_x3, compound.m_128451_("Datax3"));
		if (compound.m_128441_("Datay3"))
			this.f_19804_.m_135381_(DATA_y3, compound.m_128451_("Datay3"));
		if (compound.m_128441_("Dataz3"))
			this.f_19804_.m_135381_(DATA_z3, compound.m_128451_("Dataz3"));
	}

	/**
	 * The tick procedure receives the current world and position, then m_6210_ recomputes the
	 * bounding box so any size change it causes applies on the same tick.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		VongXuyenChiMonTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	/**
	 * Scaling by 1 leaves the type's dimensions unchanged.
	 */
	@Override
	public EntityDimensions m_6972_(Pose poseIn) {
		return super.m_6972_(poseIn).m_20388_(1);
	}

	/**
	 * Not pushable, and the two empty overrides below stop it from pushing or being pushed by
	 * colliding entities.
	 */
	@Override
	public boolean m_6094_() {
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	/**
	 * Empty fall check, so no fall distance or landing effects are processed.
	 */
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	/**
	 * Ignores the argument and always sets no-gravity to true, so nothing can turn gravity back
	 * on.
	 */
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	/**
	 * After the inherited step, advances swing timing and reasserts no gravity each AI step.
	 */
	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
		this.m_20242_(true);
	}

	public static void init() {
	}

	/**
	 * Starts from the Mob base attributes and overrides seven: movement speed 0, max health 800,
	 * armor 100, attack damage 0, follow range 256, knockback resistance 2 and flying speed 0.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 800);
		builder = builder.m_22268_(Attributes.f_22284_, 100);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 256);
		builder = builder.m_22268_(Attributes.f_22278_, 2);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}

	/**
	 * Loops "sword" when m_6144_ is true and "idle" otherwise, but only while animationprocedure
	 * is "empty"; any pending one-shot name stops this controller so the procedure controller can
	 * play alone.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if (this.m_6144_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("sword"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	    }
		return PlayState.STOP;
 };

	/**
	 * Last animationprocedure seen by procedurePredicate, used to detect a newly requested
	 * animation.
	 */
	String prevAnim = "empty";

	/**
	 * Trace for animationprocedure "attack" with prevAnim "empty": the name differs, so the
	 * controller is reset and "attack" set to play once, and prevAnim becomes "attack". While it
	 * runs, neither condition holds, so it just continues. When the controller reports STOPPED,
	 * "attack" is set again; if it is still STOPPED, the field is cleared to "empty" and the
	 * controller reset. The next call then returns STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		// Enters when a pending animation has stopped (finished) or a different non-empty name was
		// requested.
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			// Reset only on a name change so a new request restarts from its first frame instead
			// of blending into the previous one.
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// A controller still STOPPED after being handed the same one-shot animation is treated
			// as done, which hands control back to the movement controller.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// On the clearing path this stores "empty", because animationprocedure was just reset.
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
 }

	/**
	 * Removes the entity on the very first death tick, when the counter reaches 1, skipping any
	 * death delay; m_21226_ follows the removal.
	 */
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 1) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Synced animation string, kept apart from animationprocedure; nothing in this class reads it
	 * for playback.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Both controllers use a transition time of 0 and are driven by the shared animationprocedure
	 * field.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
 		data.add(new AnimationController<>(this, "movement", 0, this::movementPredicate));
 		data.add(new AnimationController<>(this, "procedure", 0, this::procedurePredicate));
 	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

}
