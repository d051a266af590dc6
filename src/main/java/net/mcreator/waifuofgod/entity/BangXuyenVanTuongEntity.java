/*
 * Defines an arrow-based projectile whose block-impact and in-flight behaviour is handed to two
 * procedure classes, while the entity itself fixes a set of flags and launch settings. Callers
 * create and launch it through the static shoot overloads. Three of them aim along the vector from
 * the shooter's m_20252_(1), and one aims at a given target; each adds the new entity to the level
 * before returning it. Removal requests are ignored unless the persistent-data entry
 * "accept_remove" truncates to 1, so that entry has to be set before the projectile can actually
 * go away.
 */
package net.mcreator.waifuofgod.entity;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.BangXuyenVanTuongKhiVatBanDamVaoKhoiProcedure;
import net.mcreator.waifuofgod.procedures.BangXuyenVanTuongWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Only the ItemSupplier interface is limited to the client; the class itself still loads on both
 * sides, which is why the item getter below carries its own client-only marker.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class BangXuyenVanTuongEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Shared by every instance, and returned both by the client-side item getter and by the
	 * protected item getter.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

	/**
	 * The packet argument is not read; the entity is built from the registered
	 * BANG_XUYEN_VAN_TUONG type alone.
	 */
	public BangXuyenVanTuongEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(WaifuOfGodModEntities.BANG_XUYEN_VAN_TUONG.get(), world);
	}

	public BangXuyenVanTuongEntity(EntityType<? extends BangXuyenVanTuongEntity> type, Level world) {
		super(type, world);
	}

	public BangXuyenVanTuongEntity(EntityType<? extends BangXuyenVanTuongEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public BangXuyenVanTuongEntity(EntityType<? extends BangXuyenVanTuongEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawn packet so the client side can build the entity through the
		// packet-taking constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		// Replaces the inherited body without calling super: this override only increments
		// f_19797_ and skips all of the superclass logic for this method.
		this.f_19797_++;
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// The stored value is read as a double and truncated, so 1.5 still allows removal and 0.9
		// does not; whenever the check fails, the request is dropped silently.
		if ((int) getPersistentData().m_128459_("accept_remove") == 1) {
			super.m_142687_(reason);
		}
	}

	@Override
	public boolean m_20068_() {
		return true;
	}

	@Override
	public boolean m_20070_() {
		return false;
	}

	@Override
	protected boolean m_20073_() {
		return false;
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// After the superclass handling of the hit entity, passes that entity's m_21234_() value
		// minus one to its m_21317_.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The superclass block-hit handling runs first, so the procedure sees the projectile in
		// its post-impact state.
		BangXuyenVanTuongKhiVatBanDamVaoKhoiProcedure.execute(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs on every call, after the inherited update, with the projectile's current level.
		BangXuyenVanTuongWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
	}

	public static BangXuyenVanTuongEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Defaults: power 1.5, damage 100, knockback 2; the core overload doubles the power, so
		// the launch argument becomes 3.0.
		return shoot(world, entity, source, 1.5F, 100, 2);
	}

	public static BangXuyenVanTuongEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// Scales the caller's pull by 1.5: for example, a pull of 0.5 gives power 0.75, which the
		// core overload doubles to 1.5.
		return shoot(world, entity, source, pullingPower * 1.5F, 100, 2);
	}

	public static BangXuyenVanTuongEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		BangXuyenVanTuongEntity entityarrow = new BangXuyenVanTuongEntity(WaifuOfGodModEntities.BANG_XUYEN_VAN_TUONG.get(), entity, world);
		// Takes the direction from the shooter's m_20252_(1) components, passes twice the power as
		// the fourth argument and zero as the last, so there is no random spread.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static BangXuyenVanTuongEntity shoot(LivingEntity entity, LivingEntity target) {
		BangXuyenVanTuongEntity entityarrow = new BangXuyenVanTuongEntity(WaifuOfGodModEntities.BANG_XUYEN_VAN_TUONG.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// This is an absolute height, not a difference: the target's Y plus its m_20192_(), minus
		// 1.1; the projectile's own Y is subtracted in the next step.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Lifts the aim by a fifth of the horizontal distance. With dx 10 and dz 0, a target at Y
		// 64 whose m_20192_ is 1.6 gives dy 64.5; from a projectile at Y 65.5 the vertical
		// component is 64.5 - 65.5 + 2 = 1.0, launched with the fixed values 3.0 and 12.0.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 3.0f, 12.0F);
		entityarrow.m_20225_(true);
		// Damage and knockback are fixed at 100 and 2 here and cannot be set by the caller, unlike
		// the overload above.
		entityarrow.m_36781_(100);
		entityarrow.m_36735_(2);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
