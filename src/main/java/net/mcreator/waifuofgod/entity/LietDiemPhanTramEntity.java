/*
 * An arrow-based projectile whose hit and flight behavior is handed to three procedures: one when
 * it strikes an entity, one when it strikes a block, and one on every m_8119_ call while it
 * exists. The static shoot overloads build the projectile, aim it, set its damage and knockback,
 * and add it to the level. Aim follows either the shooter's m_20252_ vector or a line toward a
 * target. Removal is refused unless the persistent "accept_remove" flag is set, and m_8119_ itself
 * asks for m_146870_ once the inherited f_36703_ flag is true.
 */
package net.mcreator.waifuofgod.entity;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.LietDiemPhanTramKhiVatBanDamVaoThucTheSongProcedure;
import net.mcreator.waifuofgod.procedures.LietDiemPhanTramKhiVatBanDamVaoKhoiProcedure;
import net.mcreator.waifuofgod.procedures.LietDiemPhanTramWhileProjectileFlyingTickProcedure;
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
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The ItemSupplier interface is kept only on the client side, matching m_7846_, which is itself
 * client-only.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class LietDiemPhanTramEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack instance is returned by both m_7846_ and m_7941_, so any change to it
	 * affects every projectile of this type.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

	/**
	 * The spawn packet is never read; the entity type always comes from the mod registry.
	 */
	public LietDiemPhanTramEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(WaifuOfGodModEntities.LIET_DIEM_PHAN_TRAM.get(), world);
	}

	public LietDiemPhanTramEntity(EntityType<? extends LietDiemPhanTramEntity> type, Level world) {
		super(type, world);
	}

	public LietDiemPhanTramEntity(EntityType<? extends LietDiemPhanTramEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public LietDiemPhanTramEntity(EntityType<? extends LietDiemPhanTramEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	// Removal only goes through once the "accept_remove" flag has been set to 1
	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// The stored double is truncated to int, so any value from 1.0 up to just under 2.0
		// passes; any other value makes this call do nothing.
		if (((int) getPersistentData().m_128459_("accept_remove")) == 1) {
			super.m_142687_(reason);
		}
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

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// After the parent handling, the struck entity's m_21234_ value is lowered by one and
		// written back through m_21317_.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Parent hit handling runs first, then the procedure receives the struck entity and this
		// projectile.
		LietDiemPhanTramKhiVatBanDamVaoThucTheSongProcedure.execute(entityHitResult.m_82443_(), this);
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The procedure gets only the level and this projectile, not the hit position or block.
		LietDiemPhanTramKhiVatBanDamVaoKhoiProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The procedure gets the current x, y and z after the parent update has run. The flag is
		// checked only afterwards, so the procedure still runs on the call where f_36703_ first
		// becomes true.
		LietDiemPhanTramWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		if (this.f_36703_) {
			this.m_146870_();
		}
	}

	public static LietDiemPhanTramEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Defaults are power 1.5, damage 200 and knockback 2.
		return shoot(world, entity, source, 1.5f, 200, 2);
	}

	public static LietDiemPhanTramEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// pullingPower scales the default power: 1.0 gives 1.5, which the three-argument-plus
		// overload then passes to m_6686_ doubled, as 3.0.
		return shoot(world, entity, source, pullingPower * 1.5f, 200, 2);
	}

	public static LietDiemPhanTramEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		LietDiemPhanTramEntity entityarrow = new LietDiemPhanTramEntity(WaifuOfGodModEntities.LIET_DIEM_PHAN_TRAM.get(), entity, world);
		// The direction is the shooter's m_20252_(1) vector, with power doubled and 0 as the last
		// argument.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static LietDiemPhanTramEntity shoot(LivingEntity entity, LivingEntity target) {
		LietDiemPhanTramEntity entityarrow = new LietDiemPhanTramEntity(WaifuOfGodModEntities.LIET_DIEM_PHAN_TRAM.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// dy is an absolute height (target y plus m_20192_ minus 1.1), made relative here by
		// subtracting the projectile's own y. A lift of one fifth of the horizontal distance is
		// then added: dx 3 and dz 4 give hypot 5, so 1.0 is added.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 3.0F, 12.0F);
		entityarrow.m_20225_(true);
		// Damage and knockback match the defaults, but this aim uses 3.0F and 12.0F instead of
		// power*2 and 0.
		entityarrow.m_36781_(200);
		entityarrow.m_36735_(2);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
