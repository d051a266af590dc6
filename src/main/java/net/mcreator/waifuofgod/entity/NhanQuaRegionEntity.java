/*
 * Defines a stationary, immortal flying mob whose behaviour comes from two procedures: one runs
 * once when the mob is spawned through the spawn-finalizing path, and another runs on every base
 * tick with the level and the entity. AI is off, gravity is forced off, health is pinned at
 * maximum, every hurt call is refused, and neither it nor other entities can push the other.
 * Removal and death only go ahead once the persistent-data number "accept_remove" is 1, so
 * whatever ends this entity must set that value first. Seven synched values are sent to clients
 * and saved with the entity under their names prefixed with "Data".
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.NhanQuaRegionTrenCapNhatTickThucTheProcedure;
import net.mcreator.waifuofgod.procedures.ProjectileMagic4ThucTheXuatHienBanDauProcedure;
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

public class NhanQuaRegionEntity extends PathfinderMob {
	/**
	 * Each key is registered against this class, so its value lives in the entity's synched data,
	 * reaches every client tracking the entity, and is written by the save override and read back
	 * by the load override.
	 */
	public static final EntityDataAccessor<String> DATA_name_tong_mon = SynchedEntityData.m_135353_(NhanQuaRegionEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> DATA_tick = SynchedEntityData.m_135353_(NhanQuaRegionEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_x = SynchedEntityData.m_135353_(NhanQuaRegionEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_y = SynchedEntityData.m_135353_(NhanQuaRegionEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_z = SynchedEntityData.m_135353_(NhanQuaRegionEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_logic_1 = SynchedEntityData.m_135353_(NhanQuaRegionEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> DATA_display_fixed = SynchedEntityData.m_135353_(NhanQuaRegionEntity.class,
			EntityDataSerializers.f_135030_);

	public NhanQuaRegionEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.NHAN_QUA_REGION.get(), world);
	}

	/**
	 * Sets step height 0 and experience reward 0, disables AI, requires persistence, and installs
	 * flying movement control with a turn limit of 10 that hovers in place; the render-culling
	 * flag is also set here.
	 */
	public NhanQuaRegionEntity(EntityType<NhanQuaRegionEntity> type, Level world) {
		super(type, world);
		m_274367_(0.0F);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
		f_19811_ = true;
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public AABB getRenderBoundingBox() {
		// Grows the render box by 512 blocks on each side, so the client keeps drawing the entity
		// while it is far outside the camera's view.
		return this.m_20191_().m_82400_(512);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_6000_(double x, double y, double z) {
		// The client asks this for any camera distance, and since it always answers true, range
		// never stops the entity from rendering.
		return true;
	}

	@Override
	public void m_21153_(float health) {
		// Ignores the requested value and writes the maximum instead, so health always stays at
		// the maximum of 300 set in createAttributes.
		super.m_21153_(this.m_21233_());
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// The stored number is read as a double and cast to int, and a missing key reads as 0. So
		// 1.0 allows removal, while 0 or 0.9 (cast to 0) skips the super call and the entity stays
		// in the world.
		if ((int) getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_142687_(reason);
		}
	}

	@Override
	public void m_6667_(DamageSource cause) {
		// Dying is gated by the same persistent flag, so the death handling in the superclass runs
		// only after "accept_remove" has been set to 1.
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
		// Every key must be defined here before anything reads or writes it. The strings start
		// empty, the ints at 0 and the boolean at false, which is also what a load finds when a
		// key is missing.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_name_tong_mon, "");
		this.f_19804_.m_135372_(DATA_tick, 0);
		this.f_19804_.m_135372_(DATA_x, 0);
		this.f_19804_.m_135372_(DATA_y, 0);
		this.f_19804_.m_135372_(DATA_z, 0);
		this.f_19804_.m_135372_(DATA_logic_1, false);
		this.f_19804_.m_135372_(DATA_display_fixed, "");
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
		// Returning false means the entity never despawns because the nearest player is far away.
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
	public boolean m_142535_(float l, float d, DamageSource source) {
		// Fall damage is always refused, and the empty fall check further down keeps falls from
		// being tracked at all.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Refuses every hurt call from any source, so no damage is ever applied.
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after the superclass has finished setting up the spawn. This path is used for fresh
		// spawns, not for entities loaded from a save, so loaded entities depend on the restored
		// synched values instead.
		ProjectileMagic4ThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Each value is saved under its field name with the prefix "Data", for example DATA_tick
		// goes in "Datatick".
		compound.m_128359_("Dataname_tong_mon", this.f_19804_.m_135370_(DATA_name_tong_mon));
		compound.m_128405_("Datatick", this.f_19804_.m_135370_(DATA_tick));
		compound.m_128405_("Datax", this.f_19804_.m_135370_(DATA_x));
		compound.m_128405_("Datay", this.f_19804_.m_135370_(DATA_y));
		compound.m_128405_("Dataz", this.f_19804_.m_135370_(DATA_z));
		compound.m_128379_("Datalogic_1", this.f_19804_.m_135370_(DATA_logic_1));
		compound.m_128359_("Datadisplay_fixed", this.f_19804_.m_135370_(DATA_display_fixed));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is restored only if it is present, so an older save that lacks a key keeps the
		// default defined in the defaults method.
		if (compound.m_128441_("Dataname_tong_mon"))
			this.f_19804_.m_135381_(DATA_name_tong_mon, compound.m_128461_("Dataname_tong_mon"));
		if (compound.m_128441_("Datatick"))
			this.f_19804_.m_135381_(DATA_tick, compound.m_128451_("Datatick"));
		if (compound.m_128441_("Datax"))
			this.f_19804_.m_135381_(DATA_x, compound.m_128451_("Datax"));
		if (compound.m_128441_("Datay"))
			this.f_19804_.m_135381_(DATA_y, compound.m_128451_("Datay"));
		if (compound.m_128441_("Dataz"))
			this.f_19804_.m_135381_(DATA_z, compound.m_128451_("Dataz"));
		if (compound.m_128441_("Datalogic_1"))
			this.f_19804_.m_135381_(DATA_logic_1, compound.m_128471_("Datalogic_1"));
		if (compound.m_128441_("Datadisplay_fixed"))
			this.f_19804_.m_135381_(DATA_display_fixed, compound.m_128461_("Datadisplay_fixed"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Vanilla base-tick logic runs first, and the tick procedure then receives the level and
		// this entity on every tick.
		NhanQuaRegionTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this);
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
		// Together with the two empty push methods below, this stops the entity from being pushed
		// and from pushing anything it overlaps.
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
		// The argument is ignored, so any caller that tries to switch gravity back on still leaves
		// it off.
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
		// Movement and flying speed of 0 combine with the disabled AI to keep the mob in place.
		// Vanilla caps armor at 30 and knockback resistance at 1, so the values 100 and 3 take
		// effect as 30 and 1.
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
