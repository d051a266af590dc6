/*
 * Defines a flying mob that cannot be harmed, keeps five synced integers and hands its behaviour
 * to two procedure classes: one runs once during spawn setup in m_6518_, the other each time
 * m_6075_ runs. The constructor installs flying movement, and m_6037_ adds flying navigation.
 * Other overrides turn away damage, keep health at maximum and block removal or death until the
 * persistent value accept_remove reads as 1. The synced integers start at zero, are written to the
 * save tag under Data-prefixed keys and are read back only when each key is present. The static
 * init registers the spawn placement rule, and createAttributes supplies the base attribute
 * values.
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.HuLinhMongCanhThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.HuLinhMongCanhTrenCapNhatTickThucTheProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class HuLinhMongCanhEntity extends PathfinderMob {
	/**
	 * Each of these five accessors is an Integer slot in the entity's synced data. Their defaults
	 * are set in m_8097_, and each is saved and loaded under "Data" plus its suffix.
	 */
	public static final EntityDataAccessor<Integer> DATA_diem_linh_khi = SynchedEntityData.m_135353_(HuLinhMongCanhEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_type_linh_khi = SynchedEntityData.m_135353_(HuLinhMongCanhEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_x1 = SynchedEntityData.m_135353_(HuLinhMongCanhEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y1 = SynchedEntityData.m_135353_(HuLinhMongCanhEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_z1 = SynchedEntityData.m_135353_(HuLinhMongCanhEntity.class, EntityDataSerializers.f_135028_);

	/**
	 * The packet's contents are not read; the entity is rebuilt from the registered type, so
	 * client-side state comes only from synced data.
	 */
	public HuLinhMongCanhEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.HU_LINH_MONG_CANH.get(), world);
	}

	public HuLinhMongCanhEntity(EntityType<HuLinhMongCanhEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
		m_274367_(0.0f);
		// The flying move control is given 10 and true; together with the navigation from m_6037_
		// it lets the mob path through the air.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	// Health is always pinned to the maximum.
	@Override
	public void m_21153_(float health) {
		super.m_21153_(this.m_21233_());
	}

	// Removal and death only go through once the "accept_remove" flag is set.
	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// The stored double is cast to int before the compare, so 1.0 and 1.7 both pass, while 0.9
		// truncates to 0 and blocks removal; a missing key reads as 0 and also blocks.
		if ((int) this.getPersistentData().m_128459_("accept_remove") == 1)
			super.m_142687_(reason);
	}

	@Override
	public void m_6667_(DamageSource cause) {
		// The same truncating check applies here: only a stored value in the range [1, 2) lets the
		// superclass handle the given cause.
		if ((int) this.getPersistentData().m_128459_("accept_remove") == 1)
			super.m_6667_(cause);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// The super call must come first so the base synced entries exist before these five are
		// defined with value 0; m_7378_ later overwrites them.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_diem_linh_khi, 0);
		this.f_19804_.m_135372_(DATA_type_linh_khi, 0);
		this.f_19804_.m_135372_(DATA_x1, 0);
		this.f_19804_.m_135372_(DATA_y1, 0);
		this.f_19804_.m_135372_(DATA_z1, 0);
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
	public double m_6049_() {
		// A fixed offset of -0.35 is returned in every case.
		return -0.35D;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// This override and the next both resolve the id intentionally_empty in the Forge sound
		// registry, whatever the damage source is.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty"));
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		// False is returned for every distance, multiplier and source, so nothing is applied here.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Every damage source and amount is refused, so together with the health override at the
		// top the mob stays at full health.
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
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is kept and returned unchanged, and the spawn procedure runs only
		// after base initialization has finished.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		HuLinhMongCanhThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Each synced value is stored as an int under its own key, so the five can be restored one
		// by one.
		compound.m_128405_("Datadiem_linh_khi", this.f_19804_.m_135370_(DATA_diem_linh_khi));
		compound.m_128405_("Datatype_linh_khi", this.f_19804_.m_135370_(DATA_type_linh_khi));
		compound.m_128405_("Datax1", this.f_19804_.m_135370_(DATA_x1));
		compound.m_128405_("Datay1", this.f_19804_.m_135370_(DATA_y1));
		compound.m_128405_("Dataz1", this.f_19804_.m_135370_(DATA_z1));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A key is restored only when present, so a tag that lacks it leaves the zero default from
		// m_8097_ in place.
		if (compound.m_128441_("Datadiem_linh_khi"))
			this.f_19804_.m_135381_(DATA_diem_linh_khi, compound.m_128451_("Datadiem_linh_khi"));
		if (compound.m_128441_("Datatype_linh_khi"))
			this.f_19804_.m_135381_(DATA_type_linh_khi, compound.m_128451_("Datatype_linh_khi"));
		if (compound.m_128441_("Datax1"))
			this.f_19804_.m_135381_(DATA_x1, compound.m_128451_("Datax1"));
		if (compound.m_128441_("Datay1"))
			this.f_19804_.m_135381_(DATA_y1, compound.m_128451_("Datay1"));
		if (compound.m_128441_("Dataz1"))
			this.f_19804_.m_135381_(DATA_z1, compound.m_128451_("Dataz1"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after the superclass step and receives the current level and x, y, z
		// coordinates along with the entity itself.
		HuLinhMongCanhTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6063_() {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		return false;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	/**
	 * This empty override and the two after it replace the superclass behaviour with nothing, for
	 * the given entity, for the no-argument hook and for the height, ground flag, block state and
	 * position passed in.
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

	@Override
	public void m_20242_(boolean ignored) {
		// Whatever value is passed, true is forwarded, so callers cannot turn this flag off.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// The flag is set again after every super step, so a change made during that step does not
		// carry over.
		this.m_20242_(true);
	}

	public static void init() {
		// Placement is on the MOTION_BLOCKING_NO_LEAVES heightmap. The predicate needs the state
		// at pos.m_7495_() to be in tag f_184228_ and world.m_45524_(pos, 0) to exceed 8: a
		// reading of 8 fails and 9 passes.
		SpawnPlacements.m_21754_(WaifuOfGodModEntities.HU_LINH_MONG_CANH.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_) && world.m_45524_(pos, 0) > 8));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Seven attribute values (0, 300, 100, 0, 128, 3, 0) are laid over the Mob defaults; each
		// m_22268_ call returns the builder, which is reassigned to keep the chain.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 100);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 128);
		builder = builder.m_22268_(Attributes.f_22278_, 3);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}
}
