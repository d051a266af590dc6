/*
 * Defines a stationary, undamageable mob that holds event state in eight synced data fields and
 * hands its behaviour to two procedures: one when it is first spawned and one on every base
 * update. The synced fields start empty, zero or false, are written to save data under
 * "Data"-prefixed keys and are read back only when a key is present. Health is pinned to the
 * maximum, every damage request is refused, and removal or death goes through only when the
 * persistent-data entry "accept_remove" truncates to 1. Movement, collisions and fall handling are
 * switched off with empty or fixed overrides, and both movement control and navigation use the
 * flying variants.
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.ControllerEventsWorldThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.ControllerEventsWorldTrenCapNhatTickThucTheProcedure;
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
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ControllerEventsWorldEntity extends PathfinderMob {
	/**
	 * Each accessor is registered against this class, and must also get a default in m_8097_
	 * before it is read or written, or the synced-data lookups fail.
	 */
	public static final EntityDataAccessor<String> DATA_uuid_player = SynchedEntityData.m_135353_(ControllerEventsWorldEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_tick = SynchedEntityData.m_135353_(ControllerEventsWorldEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_type = SynchedEntityData.m_135353_(ControllerEventsWorldEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_x = SynchedEntityData.m_135353_(ControllerEventsWorldEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y = SynchedEntityData.m_135353_(ControllerEventsWorldEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_z = SynchedEntityData.m_135353_(ControllerEventsWorldEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_accept_1 = SynchedEntityData.m_135353_(ControllerEventsWorldEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_accept_2 = SynchedEntityData.m_135353_(ControllerEventsWorldEntity.class, EntityDataSerializers.f_135035_);

	public ControllerEventsWorldEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet contents are ignored; the entity is built from the registered
		// CONTROLLER_EVENTS_WORLD type.
		this(WaifuOfGodModEntities.CONTROLLER_EVENTS_WORLD.get(), world);
	}

	public ControllerEventsWorldEntity(EntityType<ControllerEventsWorldEntity> type, Level world) {
		super(type, world);
		m_274367_(0.0F);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
		// Swaps in the flying movement control so that it agrees with the FlyingPathNavigation
		// returned by m_6037_.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public void m_21153_(float health) {
		// Every requested value is discarded and replaced with m_21233_(), so health is always
		// reset to that maximum no matter what is passed in.
		super.m_21153_(this.m_21233_());
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// The double entry is truncated before the comparison, so any value from 1.0 up to but not
		// including 2.0 lets removal through; any other value drops the request without notice.
		if ((int) getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_142687_(reason);
		}
	}

	@Override
	public void m_6667_(DamageSource cause) {
		// Death follows the same gate as removal, so with the entry unset, death handling never
		// runs.
		if ((int) getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_6667_(cause);
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These defaults are what a freshly created entity holds until the spawn procedure or a
		// loaded save replaces them: an empty player id, zero counters and coordinates, and both
		// accept flags false.
		this.f_19804_.m_135372_(DATA_uuid_player, "");
		this.f_19804_.m_135372_(DATA_tick, 0);
		this.f_19804_.m_135372_(DATA_type, 0);
		this.f_19804_.m_135372_(DATA_x, 0);
		this.f_19804_.m_135372_(DATA_y, 0);
		this.f_19804_.m_135372_(DATA_z, 0);
		this.f_19804_.m_135372_(DATA_accept_1, false);
		this.f_19804_.m_135372_(DATA_accept_2, false);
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
		// Returns false for every distance to the closest player.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {
		// Both sound hooks look up the same "intentionally_empty" id in the sound registry.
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
		// Refuses every damage request regardless of source or amount.
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The superclass result is kept and returned unchanged; the procedure only runs after the
		// inherited spawn setup has finished.
		ControllerEventsWorldThucTheXuatHienBanDauProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Save keys are the field names prefixed with "Data"; m_7378_ must use the same strings or
		// the values will not be restored.
		compound.m_128359_("Datauuid_player", this.f_19804_.m_135370_(DATA_uuid_player));
		compound.m_128405_("Datatick", this.f_19804_.m_135370_(DATA_tick));
		compound.m_128405_("Datatype", this.f_19804_.m_135370_(DATA_type));
		compound.m_128405_("Datax", this.f_19804_.m_135370_(DATA_x));
		compound.m_128405_("Datay", this.f_19804_.m_135370_(DATA_y));
		compound.m_128405_("Dataz", this.f_19804_.m_135370_(DATA_z));
		compound.m_128379_("Dataaccept_1", this.f_19804_.m_135370_(DATA_accept_1));
		compound.m_128379_("Dataaccept_2", this.f_19804_.m_135370_(DATA_accept_2));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked before it is read, so a save that lacks a field leaves that field at
		// the default from m_8097_.
		if (compound.m_128441_("Datauuid_player"))
			this.f_19804_.m_135381_(DATA_uuid_player, compound.m_128461_("Datauuid_player"));
		if (compound.m_128441_("Datatick"))
			this.f_19804_.m_135381_(DATA_tick, compound.m_128451_("Datatick"));
		if (compound.m_128441_("Datatype"))
			this.f_19804_.m_135381_(DATA_type, compound.m_128451_("Datatype"));
		if (compound.m_128441_("Datax"))
			this.f_19804_.m_135381_(DATA_x, compound.m_128451_("Datax"));
		if (compound.m_128441_("Datay"))
			this.f_19804_.m_135381_(DATA_y, compound.m_128451_("Datay"));
		if (compound.m_128441_("Dataz"))
			this.f_19804_.m_135381_(DATA_z, compound.m_128451_("Dataz"));
		if (compound.m_128441_("Dataaccept_1"))
			this.f_19804_.m_135381_(DATA_accept_1, compound.m_128471_("Dataaccept_1"));
		if (compound.m_128441_("Dataaccept_2"))
			this.f_19804_.m_135381_(DATA_accept_2, compound.m_128471_("Dataaccept_2"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after the inherited update on each call, with this entity's current
		// level.
		ControllerEventsWorldTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this);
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
	 * The three empty overrides switch off the inherited handling for these hooks: being pushed by
	 * another entity, pushing nearby entities, and the per-move ground check given its Y, ground
	 * flag, block state and position.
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
		// The passed flag is ignored and true is always forwarded to the superclass.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Re-applies the forced true after the inherited step, in case that step changed it.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_() and overrides seven attributes with the values 0, 1000, 100,
		// 0, 256, 3 and 0.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 100);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 256);
		builder = builder.m_22268_(Attributes.f_22278_, 3);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}
}
