/*
 * Defines a flying, GeckoLib-animated mob that hands most of its behaviour to external procedure
 * classes: at spawn, every tick, on right-click, on accepted damage, and as extra gates on three
 * movement goals. Fifteen synced data entries hold its state. All but SHOOT and ANIMATION are
 * written to the save tag and read back from it under "Texture" and "Data…" keys. Persistent-data
 * numbers act as switches: "accept_remove" gates removal and the death callback, "no_dmg" blocks
 * all damage, and "tick_limit_hp" with "limit_hp" pins health. Two animation controllers share the
 * animationprocedure field, so movement loops play while it is "empty" and a named clip plays once
 * otherwise.
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.AIStepAirLacThienProcedure;
import net.mcreator.waifuofgod.procedures.AIStepGroundLacThienProcedure;
import net.mcreator.waifuofgod.procedures.LacThienPhuongDiemKhiNhapChuotPhaiVaoThucTheProcedure;
import net.mcreator.waifuofgod.procedures.LacThienPhuongDiemKhiThucTheBiDauProcedure;
import net.mcreator.waifuofgod.procedures.LacThienPhuongDiemThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.LacThienPhuongDiemTrenCapNhatTickThucTheProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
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

public class LacThienPhuongDiemEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Each accessor's generic type fixes its serializer, and each must get its default in m_8097_
	 * before anything gets or sets it.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_tick = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_uuid_player = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_tex = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_state = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_waifu_mode = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_dinh_vi = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> DATA_name_tong_mon = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_chuc_vu = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_tick_miss_death = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_cultivate_level = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_num_1 = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_num_2 = SynchedEntityData.m_135353_(LacThienPhuongDiemEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Per-entity animation state for GeckoLib, built from this entity and handed back by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot clip to play, where "empty" means none; it is public so outside code can
	 * set it, procedurePredicate plays it and resets it, and movementPredicate gives way while it
	 * is set.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet's contents are ignored and the registered entity type is used, so all setup runs
	 * through the type constructor.
	 */
	public LacThienPhuongDiemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.LAC_THIEN_PHUONG_DIEM.get(), world);
	}

	public LacThienPhuongDiemEntity(EntityType<LacThienPhuongDiemEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		m_21530_();
		f_19811_ = true;
		// The FlyingMoveControl has a turn limit of 10 and hovering on, which pairs with the
		// FlyingPathNavigation from m_6037_ so paths are followed through the air.
		f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@OnlyIn(Dist.CLIENT)
	public AABB getRenderBoundingBox() {
		// The render box is the box from m_20191_ grown by 360 through m_82400_, so culling uses a
		// region far larger than the hitbox.
		return this.m_20191_().m_82400_(360);
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_6000_(double x, double y, double z) {
		// Returns true for every coordinate passed in, whatever the distance.
		return true;
	}

	@Override
	public void m_21153_(float health) {
		// Both numbers are read on each call. While "tick_limit_hp" is above zero the requested
		// value is discarded and "limit_hp" is applied instead; for example, tick_limit_hp 5,
		// limit_hp 200 and a request of 50 store 200. At 0 or below the argument passes through
		// unchanged.
		final double tickLimit = this.getPersistentData().m_128459_("tick_limit_hp");
		final double limitHp = this.getPersistentData().m_128459_("limit_hp");
		if (tickLimit > 0) {
			super.m_21153_((float) limitHp);
		} else {
			super.m_21153_(health);
		}
	}

	@Override
	public void m_142687_(RemovalReason reason) {
		// Reaches the parent only for KILLED, or when "accept_remove" truncates to 1 (1.0 and 1.9
		// pass, 2.0 does not); for any other reason the call does nothing.
		if (reason == RemovalReason.KILLED || (int) this.getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_142687_(reason);
		}
	}

	@Override
	public void m_6667_(DamageSource cause) {
		// The death callback uses the same "accept_remove" switch and is otherwise a no-op, unlike
		// removal, which still lets KILLED through.
		if ((int) this.getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_6667_(cause);
		}
	}

	@Override
	protected void m_8097_() {
		// Parent entries are defined first, then each accessor's default; m_7378_ only overwrites
		// keys present in the tag, so a tag without a key leaves that default in place.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "lac_thien_phuong_diem");
		this.f_19804_.m_135372_(DATA_tick, 0);
		this.f_19804_.m_135372_(DATA_uuid_player, "");
		this.f_19804_.m_135372_(DATA_tex, 0);
		this.f_19804_.m_135372_(DATA_state, 0);
		this.f_19804_.m_135372_(DATA_waifu_mode, false);
		this.f_19804_.m_135372_(DATA_dinh_vi, false);
		this.f_19804_.m_135372_(DATA_name_tong_mon, "");
		this.f_19804_.m_135372_(DATA_chuc_vu, 0);
		this.f_19804_.m_135372_(DATA_tick_miss_death, 0);
		this.f_19804_.m_135372_(DATA_cultivate_level, 0);
		this.f_19804_.m_135372_(DATA_num_1, 0);
		this.f_19804_.m_135372_(DATA_num_2, 0);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		// Returns 1.7 for every pose and size argument.
		return 1.7F;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The Forge spawn packet lets the client build the entity through the
		// PlayMessages.SpawnEntity constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		// Flying navigation, to match the FlyingMoveControl set in the constructor.
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Goals take priorities 1 to 5, and a lower number wins when goals compete for the same
		// controls.
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 6));
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
		// Stroll at speed 1 with interval 20, overriding both the target choice and the start
		// check.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1, 20) {
			@Override
			protected Vec3 m_7037_() {
				RandomSource random = LacThienPhuongDiemEntity.this.m_217043_();
				// Each axis adds (2r − 1)·16 to the current coordinate, with a fresh random float
				// r. For example, r = 0.75 gives +8 and r = 0.25 gives −8, so targets fall within
				// 16 blocks each way, including vertically.
				double dir_x = LacThienPhuongDiemEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_y = LacThienPhuongDiemEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_z = LacThienPhuongDiemEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}

			@Override
			public boolean m_8036_() {
				double x = LacThienPhuongDiemEntity.this.m_20185_();
				double y = LacThienPhuongDiemEntity.this.m_20186_();
				double z = LacThienPhuongDiemEntity.this.m_20189_();
				Entity entity = LacThienPhuongDiemEntity.this;
				Level world = LacThienPhuongDiemEntity.this.m_9236_();
				// && short-circuits, so AIStepAirLacThienProcedure runs only after the parent
				// check passes, and its boolean decides whether the airborne stroll starts.
				return super.m_8036_() && AIStepAirLacThienProcedure.execute(entity);
			}
		});
		// Ground stroll at speed 0.8, started only when the parent check and
		// AIStepGroundLacThienProcedure both agree.
		this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				double x = LacThienPhuongDiemEntity.this.m_20185_();
				double y = LacThienPhuongDiemEntity.this.m_20186_();
				double z = LacThienPhuongDiemEntity.this.m_20189_();
				Entity entity = LacThienPhuongDiemEntity.this;
				Level world = LacThienPhuongDiemEntity.this.m_9236_();
				return super.m_8036_() && AIStepGroundLacThienProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new FloatGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = LacThienPhuongDiemEntity.this.m_20185_();
				double y = LacThienPhuongDiemEntity.this.m_20186_();
				double z = LacThienPhuongDiemEntity.this.m_20189_();
				Entity entity = LacThienPhuongDiemEntity.this;
				Level world = LacThienPhuongDiemEntity.this.m_9236_();
				// FloatGoal uses the same ground procedure as its gate, so one procedure decides
				// both walking and floating.
				return super.m_8036_() && AIStepGroundLacThienProcedure.execute(entity);
			}
		});
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance value.
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// Each sound is looked up in the registry by id under the waifu_of_god namespace on every
		// call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laught"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:scream"));
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		// Returns false for any distance, multiplier and source.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Checks run in order, and any match returns false before the hurt procedure or the parent
		// run; a "no_dmg" value that truncates to 1 blocks everything.
		if ((int) (this.getPersistentData().m_128459_("no_dmg")) == 1) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268631_)) {
			return false;
		}
		// These checks use the source's entity from m_7640_. An arrow hit therefore stops here
		// whatever its damage type, and neither LacThienPhuongDiemKhiThucTheBiDauProcedure nor
		// super sees it.
		if (source.m_7640_() instanceof AbstractArrow) {
			return false;
		}
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud) {
			return false;
		}
		// Twelve more damage types are refused outright, in addition to the one checked first.
		if (source.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268585_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268450_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268565_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268714_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268526_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268482_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268493_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268641_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268659_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268612_)) {
			return false;
		}
		// The procedure runs before super, so it fires for every source that got past the checks,
		// even if the parent then ignores the hit.
		LacThienPhuongDiemKhiThucTheBiDauProcedure.execute(this.m_9236_(), this);
		return super.m_6469_(source, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent spawn setup runs first, so the spawn procedure sees its result; the parent's
		// group data is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		LacThienPhuongDiemThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// TEXTURE and twelve Data entries are written. SHOOT and ANIMATION are not, so after a
		// reload they start from their m_8097_ defaults.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("Datatick", this.f_19804_.m_135370_(DATA_tick));
		compound.m_128359_("Datauuid_player", this.f_19804_.m_135370_(DATA_uuid_player));
		compound.m_128405_("Datatex", this.f_19804_.m_135370_(DATA_tex));
		compound.m_128405_("Datastate", this.f_19804_.m_135370_(DATA_state));
		compound.m_128379_("Datawaifu_mode", this.f_19804_.m_135370_(DATA_waifu_mode));
		compound.m_128379_("Datadinh_vi", this.f_19804_.m_135370_(DATA_dinh_vi));
		compound.m_128359_("Dataname_tong_mon", this.f_19804_.m_135370_(DATA_name_tong_mon));
		compound.m_128405_("Datachuc_vu", this.f_19804_.m_135370_(DATA_chuc_vu));
		compound.m_128405_("Datatick_miss_death", this.f_19804_.m_135370_(DATA_tick_miss_death));
		compound.m_128405_("Datacultivate_level", this.f_19804_.m_135370_(DATA_cultivate_level));
		compound.m_128405_("Datanum_1", this.f_19804_.m_135370_(DATA_num_1));
		compound.m_128405_("Datanum_2", this.f_19804_.m_135370_(DATA_num_2));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each key is restored only if it is present; an absent key keeps the current value.
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datatick"))
			this.f_19804_.m_135381_(DATA_tick, compound.m_128451_("Datatick"));
		if (compound.m_128441_("Datauuid_player"))
			this.f_19804_.m_135381_(DATA_uuid_player, compound.m_128461_("Datauuid_player"));
		if (compound.m_128441_("Datatex"))
			this.f_19804_.m_135381_(DATA_tex, compound.m_128451_("Datatex"));
		if (compound.m_128441_("Datastate"))
			this.f_19804_.m_135381_(DATA_state, compound.m_128451_("Datastate"));
		if (compound.m_128441_("Datawaifu_mode"))
			this.f_19804_.m_135381_(DATA_waifu_mode, compound.m_128471_("Datawaifu_mode"));
		if (compound.m_128441_("Datadinh_vi"))
			this.f_19804_.m_135381_(DATA_dinh_vi, compound.m_128471_("Datadinh_vi"));
		if (compound.m_128441_("Dataname_tong_mon"))
			this.f_19804_.m_135381_(DATA_name_tong_mon, compound.m_128461_("Dataname_tong_mon"));
		if (compound.m_128441_("Datachuc_vu"))
			this.f_19804_.m_135381_(DATA_chuc_vu, compound.m_128451_("Datachuc_vu"));
		if (compound.m_128441_("Datatick_miss_death"))
			this.f_19804_.m_135381_(DATA_tick_miss_death, compound.m_128451_("Datatick_miss_death"));
		if (compound.m_128441_("Datacultivate_level"))
			this.f_19804_.m_135381_(DATA_cultivate_level, compound.m_128451_("Datacultivate_level"));
		if (compound.m_128441_("Datanum_1"))
			this.f_19804_.m_135381_(DATA_num_1, compound.m_128451_("Datanum_1"));
		if (compound.m_128441_("Datanum_2"))
			this.f_19804_.m_135381_(DATA_num_2, compound.m_128451_("Datanum_2"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The held-item read and the parent's result are both discarded, so the return value comes
		// only from m_19078_ applied to the level's m_5776_, fixed before the parent runs.
		sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		// Runs after the parent interaction, with the entity's position, the entity itself and the
		// clicking player.
		LacThienPhuongDiemKhiNhapChuotPhaiVaoThucTheProcedure.execute(world, x, y, z, entity, sourceentity);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// m_6210_ runs after the tick procedure, so anything the procedure changed that it depends
		// on is picked up in the same tick.
		LacThienPhuongDiemTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Takes the parent's size for the pose and passes it through m_20388_ with a factor of 1.
		return super.m_6972_(pose).m_20388_(1);
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {

	}

	@Override
	public void m_20242_(boolean ignored) {
		// The argument is ignored and true is always forwarded, so callers cannot turn it off.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// After the parent step, m_21203_ is called and m_20242_(true) is re-applied, overwriting
		// whatever the parent step left.
		this.m_21203_();
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and sets eight attributes. Each m_22268_ returns the builder,
		// which is reassigned every time.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3D);
		builder = builder.m_22268_(Attributes.f_22276_, 600);
		builder = builder.m_22268_(Attributes.f_22284_, 100);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 256);
		builder = builder.m_22268_(Attributes.f_22278_, 2);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		builder = builder.m_22268_(Attributes.f_22280_, 0.3);
		return builder;
	}

	/**
	 * Starts at 0, which matches DATA_state's default, so the first frame forces no reset.
	 */
	private int prevDataState = 0;

	private PlayState movementPredicate(AnimationState<LacThienPhuongDiemEntity> event) {
		int dataState = this.f_19804_.m_135370_(DATA_state);
		// DATA_state 1 selects the "2" clips, and every other value (0, 2, −1) selects "1". For
		// example, state 1 while moving and not sprinting plays "walk2".
		String stateSuffix = (dataState == 1) ? "2" : "1";

		// Force animation reset if entityData has changed
		if (dataState != prevDataState) {
			// A state change restarts the controller so the newly suffixed loop takes over at
			// once.
			event.getController().forceAnimationReset();
			prevDataState = dataState;
		}

		// Check if animationprocedure is "empty"
		if (this.animationprocedure.equals("empty")) {
			// Handle idle/sprint cases
			if ((!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) || this.m_20142_()) {
				if (this.m_20142_()) {
					return event.setAndContinue(RawAnimation.begin().thenLoop("sprint" + stateSuffix));
				}
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle" + stateSuffix));
			}
			// Walking
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk" + stateSuffix));
		} else
		// If animationprocedure is not "empty", stop other animations
		{
			// Stops while a one-shot name is set, leaving it to the procedure controller.
			return PlayState.STOP;
		}
	}

	/**
	 * The name the procedure controller last handled; a mismatch with animationprocedure marks a
	 * new request.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// With a new name "x" and prevAnim "empty", the second clause holds, so the controller
		// resets and plays x once; prevAnim becomes x and it continues. While x plays, no branch
		// matches and it just continues. Once the controller reports STOPPED, the first clause
		// re-enters without a reset, and if it is still STOPPED after setAnimation,
		// animationprocedure returns to "empty".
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
			// Clearing prevAnim means the same name requested again is treated as new.
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// After a one-shot finishes, this copies the reset "empty" into prevAnim.
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// f_20919_ counts calls, and == 30 fires exactly once. KILLED is the reason m_142687_
		// always passes, whatever "accept_remove" holds.
		++this.f_20919_;
		if (this.f_20919_ == 30) {
			this.m_142687_(LacThienPhuongDiemEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		// ANIMATION is synced apart from animationprocedure, and nothing in this class copies one
		// into the other.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 2-tick transition. Movement returns STOP whenever a name is set,
		// and procedure returns STOP whenever it is "empty", so they take turns.
		data.add(new AnimationController<>(this, "movement", 2, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 2, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
