/*
 * Defines a flying mob with AI turned off; a spawn procedure runs once when it is spawned through
 * the spawn-finalizing path, and a tick procedure runs on every base tick. Gravity is forced off,
 * it cannot be pushed and takes no fall damage, and damage whose direct source is a player is
 * refused. Two strings and two ints are kept in synched data, so they reach clients and are saved
 * and loaded under their names prefixed with "Data". Unlike the region entity, it can take damage
 * and be removed in the normal way.
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.ProjectileMagic6ThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.ProjectileMagic6TrenCapNhatTickThucTheProcedure;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ProjectileMagic6Entity extends PathfinderMob {
	/**
	 * These keys belong to this class, so their values sit in the entity's synched data, are sent
	 * to tracking clients, and are persisted by the save and load overrides.
	 */
	public static final EntityDataAccessor<String> DATA_name_tong_mon = SynchedEntityData.m_135353_(ProjectileMagic6Entity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_disp_name = SynchedEntityData.m_135353_(ProjectileMagic6Entity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_tick = SynchedEntityData.m_135353_(ProjectileMagic6Entity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_tick_max = SynchedEntityData.m_135353_(ProjectileMagic6Entity.class,
			EntityDataSerializers.f_135028_);

	public ProjectileMagic6Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.PROJECTILE_MAGIC_6.get(), world);
	}

	/**
	 * Sets step height 0 and experience reward 0, disables AI, requires persistence, and installs
	 * flying movement control with a turn limit of 10 that hovers in place.
	 */
	public ProjectileMagic6Entity(EntityType<ProjectileMagic6Entity> type, Level world) {
		super(type, world);
		m_274367_(0.0F);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// Every key must be defined before use. The strings start empty and both ints start at 0,
		// and these are also the values a load keeps when a key is missing.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_name_tong_mon, "");
		this.f_19804_.m_135372_(DATA_disp_name, "");
		this.f_19804_.m_135372_(DATA_tick, 0);
		this.f_19804_.m_135372_(DATA_tick_max, 0);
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
		// Returning false stops distance-based despawning, which matters because persistence is
		// already required.
		return false;
	}

	@Override
	public double m_6048_() {
		// Places riders 0.1 blocks lower than the default attachment height.
		return -0.1 + super.m_6048_();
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
	public boolean m_142535_(float l, float d, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Only the direct entity is checked: a player's melee hit is refused, but an arrow fired
		// by a player has the arrow as its direct entity and passes through to normal damage
		// handling.
		if (damagesource.m_7640_() instanceof Player)
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after the superclass spawn setup and only on this spawn path, not when the entity
		// is loaded from a save.
		ProjectileMagic6ThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Keys are the field names prefixed with "Data", for example DATA_tick_max goes in
		// "Datatick_max".
		compound.m_128359_("Dataname_tong_mon", this.f_19804_.m_135370_(DATA_name_tong_mon));
		compound.m_128359_("Datadisp_name", this.f_19804_.m_135370_(DATA_disp_name));
		compound.m_128405_("Datatick", this.f_19804_.m_135370_(DATA_tick));
		compound.m_128405_("Datatick_max", this.f_19804_.m_135370_(DATA_tick_max));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only when its key exists, so missing keys keep the defaults
		// defined earlier.
		if (compound.m_128441_("Dataname_tong_mon"))
			this.f_19804_.m_135381_(DATA_name_tong_mon, compound.m_128461_("Dataname_tong_mon"));
		if (compound.m_128441_("Datadisp_name"))
			this.f_19804_.m_135381_(DATA_disp_name, compound.m_128461_("Datadisp_name"));
		if (compound.m_128441_("Datatick"))
			this.f_19804_.m_135381_(DATA_tick, compound.m_128451_("Datatick"));
		if (compound.m_128441_("Datatick_max"))
			this.f_19804_.m_135381_(DATA_tick_max, compound.m_128451_("Datatick_max"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Vanilla base-tick logic runs first, and then the tick procedure runs with only the
		// entity passed in.
		ProjectileMagic6TrenCapNhatTickThucTheProcedure.execute(this);
	}

	@Override
	public boolean m_6063_() {
		m_20185_();
		m_20186_();
		m_20189_();
		m_9236_();
		Entity entity = this;
		return false;
	}

	@Override
	public boolean m_6094_() {
		// Together with the two empty push methods below, this means the entity is neither pushed
		// nor pushes anything it overlaps.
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

	@Override
	public void m_20242_(boolean ignored) {
		// The argument is ignored, so gravity stays off whatever a caller passes.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Turns no-gravity back on after each AI step in case something during that step changed
		// it.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Same attributes as the region entity except a follow range of 256; vanilla caps armor at
		// 30 and knockback resistance at 1, so 100 and 3 take effect as 30 and 1.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 100);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 256);
		builder = builder.m_22268_(Attributes.f_22278_, 3);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}
}
