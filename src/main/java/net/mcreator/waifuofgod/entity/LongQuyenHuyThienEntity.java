/*
 * Defines a flying mob with three synced integer slots (size1, yaw, pitch), declared with
 * defaults, written to NBT and read back under matching keys. After spawn setup and on each
 * m_6075_ update, the entity is handed to external procedures that hold its behaviour. The
 * overrides turn off incoming damage, fall damage, pushing, gravity and removal by distance.
 * Movement pairs a flying move control with flying navigation, and the Forge spawn packet lets
 * clients build it through the packet constructor.
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.LongQuyenHuyThienThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.LongQuyenHuyThienTrenCapNhatTickThucTheProcedure;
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

public class LongQuyenHuyThienEntity extends PathfinderMob {
	/**
	 * Keys registered against this class, shared by m_8097_, save, load and any procedure that
	 * reads or writes these values.
	 */
	public static final EntityDataAccessor<Integer> DATA_size1 = SynchedEntityData.m_135353_(LongQuyenHuyThienEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(LongQuyenHuyThienEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(LongQuyenHuyThienEntity.class, EntityDataSerializers.f_135028_);

	/**
	 * The packet's fields are not read; it builds the entity from the registered type.
	 */
	public LongQuyenHuyThienEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.LONG_QUYEN_HUY_THIEN.get(), world);
	}

	public LongQuyenHuyThienEntity(EntityType<LongQuyenHuyThienEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
		this.f_19811_ = true;
		// Matches the FlyingPathNavigation from m_6037_, with 10 as the turn limit and the hover
		// flag set.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public AABB getRenderBoundingBox() {
		// Grows the box by 256 on every side so culling keeps the entity visible far beyond its
		// hitbox.
		return this.m_20191_().m_82400_(256);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_6000_(double x, double y, double z) {
		// True for any camera position, so distance never hides it.
		return true;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Makes the client construct the entity through the PlayMessages.SpawnEntity constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// Super runs first so the base entries exist. Slots missing from a saved tag keep these
		// zero defaults after m_7378_.
		super.m_8097_();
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
		// Returns false for any distance, so the entity is never removed for being far from
		// players.
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// Looked up in the Forge registry on each call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_wave"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {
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
		// Every hit is rejected by returning false, so health is never lowered here.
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
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		// Base spawn setup runs first, then the procedure, and the superclass result is returned
		// unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		LongQuyenHuyThienThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// m_7378_ reads the same three keys. If the strings differ, a reload quietly keeps the
		// defaults.
		compound.m_128405_("Datasize1", this.f_19804_.m_135370_(DATA_size1));
		compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
		compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A key is read only when present, so a tag lacking it leaves the m_8097_ default in
		// place.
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
		// After the superclass update, the procedure gets the level, the x, y, z position and this
		// entity.
		LongQuyenHuyThienTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6063_() {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		// The locals are computed, but the result is always false.
		return false;
	}

	@Override
	public boolean m_6094_() {
		// Together with the empty overrides below, this turns off pushing in both directions.
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	/**
	 * Empty, so the superclass's ground-contact handling is skipped.
	 */
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	// Gravity is always disabled, whatever value is passed
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Sets gravity off again after each superclass step.
		this.m_20242_(true);
	}

	/**
	 * Does nothing when called.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Mob's default attributes with seven overrides, returned unbuilt for the caller to
		// finish.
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
