package net.mcreator.waifuofgod.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.ProjectileMagic4ThucTheXuatHienBanDauProcedure;
import net.mcreator.waifuofgod.procedures.ProjectileMagic4TrenCapNhatTickThucTheProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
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

/**
 * Flying entity that rejects all damage. It runs one procedure during spawn setup and another
 * after every m_6075_ call.
 */
public class ProjectileMagic4Entity extends PathfinderMob {

	/**
	 * Client-side factory for the Forge spawn packet from m_5654_. The packet is not read; the
	 * registered type is looked up instead.
	 */
	public ProjectileMagic4Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(WaifuOfGodModEntities.PROJECTILE_MAGIC_4.get(), world);
	}

	public ProjectileMagic4Entity(EntityType<ProjectileMagic4Entity> type, Level world) {
		super(type, world);
		m_274367_(0);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
		this.f_19811_ = true;
		// Flying move control (turn limit 10, hovering allowed) to go with the
		// FlyingPathNavigation from m_6037_.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public AABB getRenderBoundingBox() {
		return this.m_20191_().m_82400_(256d);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_6000_(double x, double y, double z) {
		return true;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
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
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Every source and amount is refused, so this entity cannot be hurt this way.
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Base setup first, then the procedure, so the procedure acts on an initialised entity.
		// The base result passes through unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ProjectileMagic4ThucTheXuatHienBanDauProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base behaviour on every call, receiving the entity and coordinates read
		// from it at that moment.
		ProjectileMagic4TrenCapNhatTickThucTheProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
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

	@Override
	public void m_20242_(boolean ignored) {
		// The argument is ignored; true is always forwarded, so callers cannot turn this off.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Forced back to true after the base step each call.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22280_, 0);
		return builder;
	}

	@Override
	protected void m_6153_() {
		// Because the counter only grows, removal happens exactly once, when it first reaches 1.
		++this.f_20919_;
		if (this.f_20919_ == 1) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}
}
