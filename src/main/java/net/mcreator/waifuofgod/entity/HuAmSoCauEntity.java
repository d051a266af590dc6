/*
 * Defines a flying mob that keeps three synced integer slots (size1, yaw, pitch) and one string
 * slot, declared with defaults, saved to NBT and restored from it under matching keys, and
 * readable by outside code through the public accessors. Its behaviour comes from external
 * procedures, which get the entity after spawn setup and on each m_6075_ update. The class itself
 * mostly turns things off: incoming damage, fall damage, pushing, gravity and removal by distance.
 * Movement pairs a flying move control with flying navigation, and clients build the entity
 * through the packet constructor.
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.HuAmSoCauTrenCapNhatTickThucTheProcedure;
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

public class HuAmSoCauEntity extends PathfinderMob {
	/**
	 * Keys registered against this class. The same accessor objects are used by m_8097_, by save
	 * and load, and by any procedure that reads or writes the values.
	 */
	public static final EntityDataAccessor<Integer> DATA_size1 = SynchedEntityData.m_135353_(HuAmSoCauEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_yaw = SynchedEntityData.m_135353_(HuAmSoCauEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_pitch = SynchedEntityData.m_135353_(HuAmSoCauEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_id = SynchedEntityData.m_135353_(HuAmSoCauEntity.class, EntityDataSerializers.f_135030_);

	/**
	 * Client-side factory. The packet's fields are not read; it delegates to the main constructor
	 * with the registered entity type.
	 */
	public HuAmSoCauEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.HU_AM_SO_CAU.get(), world);
	}

	public HuAmSoCauEntity(EntityType<HuAmSoCauEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
		this.f_19811_ = true;
		// Works with the FlyingPathNavigation returned by m_6037_; it passes 10 as the turn limit
		// and true as the hover flag.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public AABB getRenderBoundingBox() {
		// Returns the entity's box grown by 256 on every side, so culling treats it as on screen
		// far beyond its hitbox.
		return this.m_20191_().m_82400_(256);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_6000_(double x, double y, double z) {
		// Returns true for any camera position, so distance alone never stops it being drawn.
		return true;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses the Forge spawn packet, which makes the client create the entity through the
		// PlayMessages.SpawnEntity constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// Calls super first so the base entries exist. After that the integer slots start at 0,
		// and any slot missing from a saved tag keeps this default after m_7378_.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_size1, 0);
		this.f_19804_.m_135372_(DATA_yaw, 0);
		this.f_19804_.m_135372_(DATA_pitch, 0);
		this.f_19804_.m_135372_(DATA_id, "");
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
		// Looks the sound up in the Forge registry on every call instead of caching it.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_aura"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {
		// The damage and death sounds use the same registry id.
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
		// Rejects every hit by returning false, so the health set in createAttributes is never
		// lowered through this path.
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
		// The base spawn setup runs before the procedure, and the superclass result is passed back
		// unchanged. The procedure called is the same spawn procedure that LongQuyenHuyThienEntity
		// uses.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		LongQuyenHuyThienThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The keys are the accessor names with a Data prefix. m_7378_ must read exactly these
		// strings, or a renamed key quietly falls back to the default.
		compound.m_128405_("Datasize1", this.f_19804_.m_135370_(DATA_size1));
		compound.m_128405_("Datayaw", this.f_19804_.m_135370_(DATA_yaw));
		compound.m_128405_("Datapitch", this.f_19804_.m_135370_(DATA_pitch));
		compound.m_128359_("Dataid", this.f_19804_.m_135370_(DATA_id));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked before it is read, so a tag without that key leaves the m_8097_
		// default in place instead of overwriting it with the tag's fallback value.
		if (compound.m_128441_("Datasize1"))
			this.f_19804_.m_135381_(DATA_size1, compound.m_128451_("Datasize1"));
		if (compound.m_128441_("Datayaw"))
			this.f_19804_.m_135381_(DATA_yaw, compound.m_128451_("Datayaw"));
		if (compound.m_128441_("Datapitch"))
			this.f_19804_.m_135381_(DATA_pitch, compound.m_128451_("Datapitch"));
		if (compound.m_128441_("Dataid"))
			this.f_19804_.m_135381_(DATA_id, compound.m_128461_("Dataid"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The superclass update runs first, then the procedure gets the level, the x, y, z
		// position and the entity itself.
		HuAmSoCauTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6063_() {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		// The position and level are read, but the result is always false.
		return false;
	}

	@Override
	public boolean m_6094_() {
		// Along with the two empty overrides below, this turns off being pushed and pushing other
		// entities.
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	/**
	 * Left empty, so the superclass's handling on ground contact never runs.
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
		// Re-applied after each superclass step so that nothing run there can leave gravity on.
		this.m_20242_(true);
	}

	/**
	 * Does nothing when called.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's default attribute set and overrides seven attributes. The builder is
		// returned unbuilt so the caller can finish it.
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
