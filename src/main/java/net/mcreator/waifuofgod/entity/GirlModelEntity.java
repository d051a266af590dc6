package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.GirlModelThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.GirlModelTrenCapNhatTickThucTheProcedure;
import net.mcreator.waifuofgod.procedures.WaifuKhiNhapChuotPhaiVaoThucTheProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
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

public class GirlModelEntity extends PathfinderMob implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(GirlModelEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GirlModelEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GirlModelEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * These accessors are registered against this class. Each must get a default in m_8097_ before
	 * it is read or written, and each of them except SHOOT and ANIMATION is saved and loaded under
	 * its own key.
	 */
	public static final EntityDataAccessor<Boolean> DATA_dinh_vi = SynchedEntityData.m_135353_(GirlModelEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_skin = SynchedEntityData.m_135353_(GirlModelEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_text1 = SynchedEntityData.m_135353_(GirlModelEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_text2 = SynchedEntityData.m_135353_(GirlModelEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_text3 = SynchedEntityData.m_135353_(GirlModelEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_text4 = SynchedEntityData.m_135353_(GirlModelEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_text5 = SynchedEntityData.m_135353_(GirlModelEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_text6 = SynchedEntityData.m_135353_(GirlModelEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Holds the name of a one-shot animation, or "empty" for none. It is a plain field, not synced
	 * or saved, so each side and each reload starts from "empty".
	 */
	public String animationprocedure = "empty";

	public GirlModelEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are ignored. The type is always GIRL_MODEL.
		this(WaifuOfGodModEntities.GIRL_MODEL.get(), world);
	}

	public GirlModelEntity(EntityType<GirlModelEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		// These defaults are what a fresh entity gets, and what a save missing the matching key
		// falls back to. The six text slots start as "" and the flag starts as false.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "girl_model");
		this.f_19804_.m_135372_(DATA_dinh_vi, false);
		this.f_19804_.m_135372_(DATA_skin, 0);
		this.f_19804_.m_135372_(DATA_text1, "");
		this.f_19804_.m_135372_(DATA_text2, "");
		this.f_19804_.m_135372_(DATA_text3, "");
		this.f_19804_.m_135372_(DATA_text4, "");
		this.f_19804_.m_135372_(DATA_text5, "");
		this.f_19804_.m_135372_(DATA_text6, "");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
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
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The spawn procedure runs after the parent's setup, so anything it sets overrides the
		// parent's. The parent's return value is passed through untouched.
		GirlModelThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	// Right-click marks her as the clicked companion of this player ("click_waifu", "player"), the marks her tick and the
	// Waifu screen's buttons (ModeChangeTextureProcedure...) read, and opens that screen.
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result depends only on which side this runs on and is fixed before anything else
		// runs. Whatever super returns is discarded.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		WaifuKhiNhapChuotPhaiVaoThucTheProcedure.execute(this, sourceentity);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// SHOOT and ANIMATION are not written, so after a reload they return to false and
		// "undefined". Key names here must match the reads in m_7378_ exactly.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("Datadinh_vi", this.f_19804_.m_135370_(DATA_dinh_vi));
		compound.m_128405_("Dataskin", this.f_19804_.m_135370_(DATA_skin));
		compound.m_128359_("Datatext1", this.f_19804_.m_135370_(DATA_text1));
		compound.m_128359_("Datatext2", this.f_19804_.m_135370_(DATA_text2));
		compound.m_128359_("Datatext3", this.f_19804_.m_135370_(DATA_text3));
		compound.m_128359_("Datatext4", this.f_19804_.m_135370_(DATA_text4));
		compound.m_128359_("Datatext5", this.f_19804_.m_135370_(DATA_text5));
		compound.m_128359_("Datatext6", this.f_19804_.m_135370_(DATA_text6));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is optional, and an absent key leaves the default from m_8097_ in place. A save
		// written before a slot existed loads with that slot at its default.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datadinh_vi"))
			this.f_19804_.m_135381_(DATA_dinh_vi, compound.m_128471_("Datadinh_vi"));
		if (compound.m_128441_("Dataskin"))
			this.f_19804_.m_135381_(DATA_skin, compound.m_128451_("Dataskin"));
		if (compound.m_128441_("Datatext1"))
			this.f_19804_.m_135381_(DATA_text1, compound.m_128461_("Datatext1"));
		if (compound.m_128441_("Datatext2"))
			this.f_19804_.m_135381_(DATA_text2, compound.m_128461_("Datatext2"));
		if (compound.m_128441_("Datatext3"))
			this.f_19804_.m_135381_(DATA_text3, compound.m_128461_("Datatext3"));
		if (compound.m_128441_("Datatext4"))
			this.f_19804_.m_135381_(DATA_text4, compound.m_128461_("Datatext4"));
		if (compound.m_128441_("Datatext5"))
			this.f_19804_.m_135381_(DATA_text5, compound.m_128461_("Datatext5"));
		if (compound.m_128441_("Datatext6"))
			this.f_19804_.m_135381_(DATA_text6, compound.m_128461_("Datatext6"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The per-tick procedure runs after the parent tick and receives only the level and this
		// entity.
		GirlModelTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// A factor of 1.0 returns the parent's size unchanged. A different factor would scale the
		// box for every pose.
		return super.m_6972_(pose).m_20388_(1.0F);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Movement yields entirely while a procedure animation is pending, so the two controllers
		// never drive the model at once.
		if (this.animationprocedure.equals("empty")) {
			// Walk plays when moving, or when limb swing is at least 0.15 in magnitude. A swing of
			// 0.2 or -0.2 walks even with isMoving false; 0.1 idles.
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * Records the last procedure name the predicate saw. A different name forces a reset, so the
	 * new animation starts from its first frame.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// This branch runs when a request waits on a stopped controller, or when the requested
		// name changed since the last call. The same name repeated while the controller is still
		// playing enters neither branch and just continues.
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller is still STOPPED after the set, the request counts as finished and
			// clears to "empty", so walk and idle resume on the movement controller.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			// Clearing prevAnim makes a later request for the same name count as a change, so it
			// replays from the start.
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		++this.f_20919_;
		// Only the call that makes the counter exactly 20 removes the entity. A counter already
		// past 20 never triggers removal.
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		// This writes the synced value only. The predicates read animationprocedure, not this
		// value.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition and switch on the same animationprocedure
		// field.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
