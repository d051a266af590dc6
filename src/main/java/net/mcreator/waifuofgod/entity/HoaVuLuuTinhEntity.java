/*
 * Defines an AI-less, gravity-free mob that refuses damage and whose behaviour comes from two
 * procedures: one runs once when it is first spawned, and one runs on every base tick with its
 * level and position. Four synced integers (size1, tex, yaw, pitch) are registered with default 0,
 * and the entity data system keeps them in step with clients. They are also written to and read
 * back from its save data, so whatever the procedures store there survives a reload. Most physics,
 * pushing and fall hooks are overridden to do nothing or return false.
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.HoaVuLuuTinhTrenCapNhatTickThucTheProcedure;
import net.mcreator.waifuofgod.procedures.LongQuyenHuyThienThucTheXuatHienBanDauProcedure;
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

public class HoaVuLuuTinhEntity extends PathfinderMob {
	/**
	 * Entity data ids are handed out in the order the keys are defined, so adding or reordering
	 * one of these four changes the ids that server and client expect.
	 */
	public static final EntityDataAccessor<Integer> DATA_size1 = SynchedEntityData.m_135353_(HoaVuLuuTinhEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_tex = SynchedEntityData.m_135353_(HoaVuLuuTinhEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(HoaVuLuuTinhEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(HoaVuLuuTinhEntity.class,
			EntityDataSerializers.f_135028_);

	/**
	 * Client-side constructor paired with the Forge spawn packet from m_5654_. It ignores the
	 * packet contents and takes the entity type from the registry.
	 */
	public HoaVuLuuTinhEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.HOA_VU_LUU_TINH.get(), world);
	}

	/**
	 * Sets step height and experience reward to 0, turns AI off and marks the mob persistent. A
	 * flying move control is still installed, with 10 as its maximum turn and hovering on.
	 */
	public HoaVuLuuTinhEntity(EntityType<HoaVuLuuTinhEntity> type, Level world) {
		super(type, world);
		m_274367_(0);
		this.f_21364_ = 0;
		m_21557_(true);
		m_21530_();
		this.f_19811_ = true;
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public AABB getRenderBoundingBox() {
		// The render box grows by 256 blocks on every side, so frustum checks keep the entity
		// drawn well beyond its real hitbox.
		return this.m_20191_().m_82400_(256d);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_6000_(double x, double y, double z) {
		return true;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// All four values start at 0. m_7378_ only replaces a value when its key is present, so
		// data saved without a key leaves that value at 0.
		this.f_19804_.m_135372_(DATA_size1, 0);
		this.f_19804_.m_135372_(DATA_tex, 0);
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
	public SoundEvent m_7975_(DamageSource ds) {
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
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Returns false for any source and amount, so incoming damage does not lower its health
		// through this path.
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
		// The parent runs first so the standard spawn setup is done before the procedure sees the
		// entity, and the parent's result is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		LongQuyenHuyThienThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Datasize1", this.f_19804_.m_135370_(DATA_size1));
		compound.m_128405_("Datatex", this.f_19804_.m_135370_(DATA_tex));
		compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
		compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Datasize1"))
			this.f_19804_.m_135381_(DATA_size1, compound.m_128451_("Datasize1"));
		if (compound.m_128441_("Datatex"))
			this.f_19804_.m_135381_(DATA_tex, compound.m_128451_("Datatex"));
		if (compound.m_128441_("Datayaw"))
			this.f_19804_.m_135381_(DATA_yaw, compound.m_128451_("Datayaw"));
		if (compound.m_128441_("Datapitch"))
			this.f_19804_.m_135381_(DATA_pitch, compound.m_128451_("Datapitch"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the parent's base tick, passing the coordinates read at that moment.
		HoaVuLuuTinhTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(),
				this.m_20189_(), this);
	}

	@Override
	public boolean m_6063_() {
		Level world = this.m_9236_();
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;

		return false;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	/**
	 * This empty override and the one below together stop this entity from pushing, or being
	 * pushed by, nearby entities.
	 */
	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	/**
	 * Empty, so landing is not processed here. Together with m_142535_ returning false, falling
	 * causes no damage.
	 */
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	// gravity always stays off, whatever value is passed
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Set again after the parent's AI step, so no-gravity is re-applied on every step.
		this.m_20242_(true);
	}

	public static void init() {
	}

	/**
	 * Starts from the common mob defaults, then sets movement speed and attack damage to 0, max
	 * health to 300, armour to 100 and follow range to 128.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 100);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 128);
		builder = builder.m_22268_(Attributes.f_22278_, 2);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}
}
