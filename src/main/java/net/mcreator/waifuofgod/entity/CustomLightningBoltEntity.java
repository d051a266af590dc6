/*
 * Defines a stationary, undamageable mob that holds one synced string, DATA_color, and delegates
 * its work to a spawn-time procedure and a per-update procedure. Its client render box is widened
 * by 560 in every direction, and the client render check accepts any position, so it stays drawn
 * from far away. Health is pinned to the maximum, every damage request is refused, and removal or
 * death happens only when the persistent-data entry "accept_remove" truncates to 1. Movement,
 * collision and fall hooks are emptied or fixed, and both movement control and navigation use the
 * flying variants.
 */
package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.CustomLightningBoltThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.CustomLightningBoltTrenCapNhatTickThucTheProcedure;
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

public class CustomLightningBoltEntity extends PathfinderMob {
	/**
	 * Must get its default in m_8097_ before use; the string starts empty until a procedure or a
	 * loaded save sets it.
	 */
	public static final EntityDataAccessor<String> DATA_color = SynchedEntityData.m_135353_(CustomLightningBoltEntity.class, EntityDataSerializers.f_135030_);

	public CustomLightningBoltEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the packet contents and builds the entity from the registered
		// CUSTOM_LIGHTNING_BOLT type.
		this(WaifuOfGodModEntities.CUSTOM_LIGHTNING_BOLT.get(), world);
	}

	public CustomLightningBoltEntity(EntityType<CustomLightningBoltEntity> type, Level world) {
		super(type, world);
		m_274367_(0.0F);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
		// Sets f_19811_ in the constructor, so the flag already holds before the first update.
		this.f_19811_ = true;
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@OnlyIn(Dist.CLIENT)
	public AABB getRenderBoundingBox() {
		// Grows the collision box by 560 on every side: a 1-wide box becomes 1121 wide for render
		// culling.
		return m_20191_().m_82400_(560);
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_6000_(double x, double y, double z) {
		// Returns true for every position, so no distance check on the client hides it.
		return true;
	}

	@Override
	public void m_21153_(float health) {
		// The requested health is discarded and replaced with m_21233_() on every call.
		super.m_21153_(this.m_21233_());
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// Truncates the stored double, so 1.9 allows removal and 0.9 does not; any other value
		// drops the request silently.
		if ((int) getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_142687_(reason);
		}
	}

	@Override
	public void m_6667_(DamageSource cause) {
		// Death goes through the same "accept_remove" gate as removal.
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
		this.f_19804_.m_135372_(DATA_color, "");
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
	public SoundEvent m_7975_(DamageSource damageSource) {
		// Both sound hooks resolve the same "intentionally_empty" id in the sound registry.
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
		// Refuses every damage request for any source and amount.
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
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The procedure runs after the inherited spawn setup, and the superclass result is passed
		// back unchanged.
		CustomLightningBoltThucTheXuatHienBanDauProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The key "Datacolor" must match the one read in m_7378_ for the value to survive a save
		// and reload.
		compound.m_128359_("Datacolor", this.f_19804_.m_135370_(DATA_color));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Reads only when the key exists; otherwise the empty default from m_8097_ stays.
		if (compound.m_128441_("Datacolor"))
			this.f_19804_.m_135381_(DATA_color, compound.m_128461_("Datacolor"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs the per-update procedure after the superclass, on each call.
		CustomLightningBoltTrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this);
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
	 * The three empty bodies turn off the inherited handling for being pushed by another entity,
	 * pushing neighbours, and the per-move ground check.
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
		// Always forwards true, whatever the caller passes.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Forces the flag back to true after each inherited step.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_() and sets seven attributes to 0, 300, 100, 0, 560, 3 and 0;
		// the fifth value is the same 560 used to widen the render box.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 100);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 560);
		builder = builder.m_22268_(Attributes.f_22278_, 3);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}
}
