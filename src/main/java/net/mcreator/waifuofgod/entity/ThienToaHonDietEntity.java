/*
 * Defines a flying, immortal mob whose behaviour lives in two procedures: one runs once at spawn
 * setup and one runs after every base tick. Three synced integers (size1, yaw, pitch) start at
 * zero, are saved to and restored from the entity's NBT under their own keys, and reach clients
 * through the entity data. A Forge spawning packet lets the client build the entity through the
 * packet constructor. It never despawns, takes no damage or fall damage, is not pushed, and its
 * gravity is held off on every call path.
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.LongQuyenHuyThienThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.ThienToaHonDietTrenCapNhatTickThucTheProcedure;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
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

public class ThienToaHonDietEntity extends PathfinderMob {
	/**
	 * Each accessor is registered once for this class, and the order of these three declarations
	 * fixes their sync ids. Nothing in this class uses the values beyond defining, saving and
	 * loading them.
	 */
	public static final EntityDataAccessor<Integer> DATA_size1 = SynchedEntityData.<Integer>m_135353_(ThienToaHonDietEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.<Integer>m_135353_(ThienToaHonDietEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.<Integer>m_135353_(ThienToaHonDietEntity.class,
			EntityDataSerializers.f_135028_);

	/**
	 * The packet's contents are ignored. Only the registered entity type is looked up, so the
	 * client copy starts from the same constructor defaults as the server copy.
	 */
	public ThienToaHonDietEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.THIEN_TOA_HON_DIET.get(), world);
	}

	public ThienToaHonDietEntity(EntityType<ThienToaHonDietEntity> type, Level world) {
		super(type, world);
		// These constructor settings run on both sides before any save data is read. The flying
		// move control pairs with the flying navigation created below.
		m_274367_(0f);
		this.f_21364_ = 0;
		m_21557_(true);
		m_21530_();
		this.f_19811_ = true;
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public AABB getRenderBoundingBox() {
		// The collision box is grown by 256 blocks on each side so the client keeps drawing the
		// entity when its small box is off screen.
		return m_20191_().m_82400_(256);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_6000_(double x, double y, double z) {
		return true;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The Forge spawning packet is what makes the client side use the PlayMessages constructor
		// above rather than the plain type constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The keys must be defined here with defaults before the load code calls set on them.
		// Entities spawned without saved data therefore keep 0 for all three.
		this.f_19804_.m_135372_(DATA_size1, 0);
		this.f_19804_.m_135372_(DATA_yaw, 0);
		this.f_19804_.m_135372_(DATA_pitch, 0);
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
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_soul"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:empty_silent"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:empty_silent"));
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		return false;
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The procedure runs only after the parent has finished spawn setup, and the parent's
		// group data is returned unchanged.
		LongQuyenHuyThienThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The keys written here must match the ones read back below. Renaming one side loses the
		// saved value on the next load.
		compound.m_128405_("Datasize1", this.f_19804_.m_135370_(DATA_size1));
		compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
		compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked before it is read, so a tag lacking one, such as one from before
		// that key existed, leaves that value at its default of 0.
		if (compound.m_128441_("Datasize1"))
			this.f_19804_.m_135381_(DATA_size1, compound.m_128451_("Datasize1"));
		if (compound.m_128441_("Datayaw"))
			this.f_19804_.m_135381_(DATA_yaw, compound.m_128451_("Datayaw"));
		if (compound.m_128441_("Datapitch"))
			this.f_19804_.m_135381_(DATA_pitch, compound.m_128451_("Datapitch"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs every tick after the parent's update, with the entity's current world
		// and coordinates.
		ThienToaHonDietTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6063_() {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		// The position and world locals feed nothing. The result is false in every case.
		return false;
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

	// Gravity stays disabled whatever value is requested.
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Gravity is reasserted on every AI step so that it stays off even if some other path
		// clears the flag.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The build starts from the plain Mob attribute set, and each call overrides one attribute
		// with a fixed value.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.0);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 100);
		builder = builder.m_22268_(Attributes.f_22281_, 0.0);
		builder = builder.m_22268_(Attributes.f_22277_, 128);
		builder = builder.m_22268_(Attributes.f_22278_, 2);
		builder = builder.m_22268_(Attributes.f_22280_, 0.0);
		return builder;
	}
}
