/*
 * A flying GeckoLib-animated PathfinderMob whose state lives in synced entity-data entries, which
 * m_7380_ and m_7378_ copy to and from a compound under matching "Data…" keys. Per-tick behaviour
 * and first-spawn setup are handed to two external procedures, called from m_6075_ and m_6518_.
 * Two animation controllers share the animationprocedure field: "movement" loops animation "0"
 * while it is "empty", and "procedure" plays any other name once and then sets the field back to
 * "empty". Health, removal, death and gravity overrides all discard or gate what callers ask for,
 * so the entity stays in place until its persistent "accept_remove" value is 1.
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.HuKhongQuyenThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.SonHaXaTacDoTrenCapNhatTickThucTheProcedure;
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

public class SonHaXaTacDoEntity extends PathfinderMob implements GeoEntity {
	/**
	 * SHOOT and ANIMATION get defaults in m_8097_, but neither m_7380_ nor m_7378_ touches them,
	 * so after a reload they start from false and "undefined" again.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(SonHaXaTacDoEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Read and written through getSyncedAnimation and setAnimation; both animation predicates read
	 * the animationprocedure field, not this entry.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SonHaXaTacDoEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SonHaXaTacDoEntity.class,
			EntityDataSerializers.f_135030_);

	/**
	 * Integer entries, each defaulted to 0 in m_8097_ and saved under "DataYaw", "DataPitch" and
	 * "Datatick".
	 */
	public static final EntityDataAccessor<Integer> DATA_Yaw = SynchedEntityData.m_135353_(SonHaXaTacDoEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Pitch = SynchedEntityData.m_135353_(SonHaXaTacDoEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_tick = SynchedEntityData.m_135353_(SonHaXaTacDoEntity.class,
			EntityDataSerializers.f_135028_);

	/**
	 * Whole-number coordinates defaulted to 0, saved under "Datax", "Datay", "Dataz"; a fractional
	 * position must be rounded by whoever writes them.
	 */
	public static final EntityDataAccessor<Integer> DATA_x = SynchedEntityData.m_135353_(SonHaXaTacDoEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y = SynchedEntityData.m_135353_(SonHaXaTacDoEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_z = SynchedEntityData.m_135353_(SonHaXaTacDoEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_type = SynchedEntityData.m_135353_(SonHaXaTacDoEntity.class,
			EntityDataSerializers.f_135028_);

	/**
	 * String entries defaulted to "" and saved under keys of the same name with a "Data" prefix.
	 */
	public static final EntityDataAccessor<String> DATA_name_tong_mon = SynchedEntityData
			.m_135353_(SonHaXaTacDoEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_uuid_player = SynchedEntityData
			.m_135353_(SonHaXaTacDoEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_name = SynchedEntityData.m_135353_(SonHaXaTacDoEntity.class,
			EntityDataSerializers.f_135030_);

	/**
	 * Built once per entity and returned unchanged by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * "empty" means no one-shot animation; any other value is the animation name
	 * procedurePredicate plays once before resetting the field to "empty".
	 */
	public String animationprocedure = "empty";

	/**
	 * Packet contents are not read; the entity type always comes from the registered
	 * SON_HA_XA_TAC_DO entry.
	 */
	public SonHaXaTacDoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.SON_HA_XA_TAC_DO.get(), world);
	}

	public SonHaXaTacDoEntity(EntityType<SonHaXaTacDoEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(true);
		m_274367_(0.0F);
		m_21530_();
		f_19811_ = true;
		// The flying move control (turn limit 10, hovering on) pairs with the FlyingPathNavigation
		// built in m_6037_.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public AABB getRenderBoundingBox() {
		// Growing the box by 600 on every side keeps the entity rendered from far away; a 1-wide
		// box becomes 1201 wide.
		return this.m_20191_().m_82400_(600.0);
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_6000_(double x, double y, double z) {
		return true;
	}

	// Health can only ever be set to the maximum value
	@Override
	public void m_21153_(float health) {
		super.m_21153_(this.m_21233_());
	}

	// Removal and death only go through once "accept_remove" is set to 1
	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// The stored double is cast to int, so 1.9 truncates to 1 and allows removal while 0.9
		// truncates to 0 and blocks it; a missing key reads as 0.
		if ((int) this.getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_142687_(reason);
		}
	}

	@Override
	public void m_6667_(DamageSource cause) {
		// The same "accept_remove" gate applies to death, and m_6153_ also routes through the
		// gated m_142687_.
		if ((int) this.getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_6667_(cause);
		}
	}

	@Override
	protected void m_8097_() {
		// The parent's entries must be defined first; each accessor needs a default here before
		// any get or set on it.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "son_ha_xa_tac_do");
		this.f_19804_.m_135372_(DATA_Yaw, 0);
		this.f_19804_.m_135372_(DATA_Pitch, 0);
		this.f_19804_.m_135372_(DATA_tick, 0);
		this.f_19804_.m_135372_(DATA_x, 0);
		this.f_19804_.m_135372_(DATA_y, 0);
		this.f_19804_.m_135372_(DATA_z, 0);
		this.f_19804_.m_135372_(DATA_type, 0);
		this.f_19804_.m_135372_(DATA_name_tong_mon, "");
		this.f_19804_.m_135372_(DATA_uuid_player, "");
		this.f_19804_.m_135372_(DATA_name, "");
	}

	public void setTexture(String texture) {
		// Writing the synced entry sends the new name to clients, and m_7380_ saves it under
		// "Texture".
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		// Constant for every pose and size.
		return 0.1f;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The Forge spawning packet leads clients to build the entity with the
		// PlayMessages.SpawnEntity constructor.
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

	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	public SoundEvent m_7975_(DamageSource ds) {
		// A ResourceLocation with no namespace falls into the "minecraft" namespace, so this looks
		// up "minecraft:intentionally_empty".
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty"));
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent runs first so the spawn procedure sees the initialised entity; its group data
		// is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		HuKhongQuyenThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Only TEXTURE and the Data entries are saved; SHOOT and ANIMATION are left out.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("DataYaw", this.f_19804_.m_135370_(DATA_Yaw));
		compound.m_128405_("DataPitch", this.f_19804_.m_135370_(DATA_Pitch));
		compound.m_128405_("Datatick", this.f_19804_.m_135370_(DATA_tick));
		compound.m_128405_("Datax", this.f_19804_.m_135370_(DATA_x));
		compound.m_128405_("Datay", this.f_19804_.m_135370_(DATA_y));
		compound.m_128405_("Dataz", this.f_19804_.m_135370_(DATA_z));
		compound.m_128405_("Datatype", this.f_19804_.m_135370_(DATA_type));
		compound.m_128359_("Dataname_tong_mon", this.f_19804_.m_135370_(DATA_name_tong_mon));
		compound.m_128359_("Datauuid_player", this.f_19804_.m_135370_(DATA_uuid_player));
		compound.m_128359_("Dataname", this.f_19804_.m_135370_(DATA_name));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only when present, so a compound lacking one leaves that entry at its
		// m_8097_ default.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataYaw"))
			this.f_19804_.m_135381_(DATA_Yaw, compound.m_128451_("DataYaw"));
		if (compound.m_128441_("DataPitch"))
			this.f_19804_.m_135381_(DATA_Pitch, compound.m_128451_("DataPitch"));
		if (compound.m_128441_("Datatick"))
			this.f_19804_.m_135381_(DATA_tick, compound.m_128451_("Datatick"));
		if (compound.m_128441_("Datax"))
			this.f_19804_.m_135381_(DATA_x, compound.m_128451_("Datax"));
		if (compound.m_128441_("Datay"))
			this.f_19804_.m_135381_(DATA_y, compound.m_128451_("Datay"));
		if (compound.m_128441_("Dataz"))
			this.f_19804_.m_135381_(DATA_z, compound.m_128451_("Dataz"));
		if (compound.m_128441_("Datatype"))
			this.f_19804_.m_135381_(DATA_type, compound.m_128451_("Datatype"));
		if (compound.m_128441_("Dataname_tong_mon"))
			this.f_19804_.m_135381_(DATA_name_tong_mon, compound.m_128461_("Dataname_tong_mon"));
		if (compound.m_128441_("Datauuid_player"))
			this.f_19804_.m_135381_(DATA_uuid_player, compound.m_128461_("Datauuid_player"));
		if (compound.m_128441_("Dataname"))
			this.f_19804_.m_135381_(DATA_name, compound.m_128461_("Dataname"));
	}

	@Override
	public void m_6075_() {
		// The procedure runs after the parent update so it sees the state that update produced,
		// and m_6210_ follows so any size change from the procedure is applied the same tick.
		super.m_6075_();
		SonHaXaTacDoTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1 returns the parent's dimensions unchanged.
		return super.m_6972_(pose).m_20388_(1);
	}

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

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	// Gravity stays disabled whatever value is requested
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// The gravity flag is forced again on every call, after the parent and m_21203_ have run.
		m_21203_();
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Seven attribute values are layered onto the base Mob builder; each m_22268_ call returns
		// the builder, which is reassigned so the chain is kept.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 100);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 256);
		builder = builder.m_22268_(Attributes.f_22278_, 3);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Any non-"empty" value stops this controller so the one-shot animation on "procedure"
			// plays without the idle loop under it.
			return event.setAndContinue(RawAnimation.begin().thenLoop("0"));
		}
		return PlayState.STOP;
	}

	/**
	 * Last value procedurePredicate saw in animationprocedure, used to spot a newly requested
	 * name.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Enters for a non-empty name that is either new compared with prevAnim or whose
		// controller has stopped. Trace with name "x": first tick prevAnim is "empty", so the
		// controller resets and starts "x"; while "x" runs neither branch matches and prevAnim
		// stays "x"; once it stops, the first test passes again.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!(this.animationprocedure.equals(prevAnim)) && !(this.animationprocedure.equals("empty")))) {
			if (!(this.animationprocedure.equals(prevAnim)))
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
		// The counter check is == 1, so removal and m_21226_ are tried only on the first call.
		// Because m_142687_ is gated, the entity stays when "accept_remove" is not 1, and later
		// calls only keep counting.
		++this.f_20919_;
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
		// Both controllers use a 1-tick transition and share animationprocedure, so at most one of
		// them plays at a time.
		data.add(new AnimationController(this, "movement", 1, this::movementPredicate));
		data.add(new AnimationController(this, "procedure", 1, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
