package net.mcreator.waifuofgod.entity;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.Sword1ProjectileWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Forge removes ItemSupplier from this class on the dedicated server, so m_7846_ is client-only.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class Sword1ProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One stack shared by all instances and returned by both m_7846_ and m_7941_.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

	public Sword1ProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored; the type always comes from PHI_KIEM_1_PROJECTILE.
		super(WaifuOfGodModEntities.PHI_KIEM_1_PROJECTILE.get(), world);
	}

	public Sword1ProjectileEntity(EntityType<? extends Sword1ProjectileEntity> type, Level world) {
		super(type, world);
	}

	public Sword1ProjectileEntity(EntityType<? extends Sword1ProjectileEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public Sword1ProjectileEntity(EntityType<? extends Sword1ProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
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
		// Takes exactly one off the value read by m_21234_, after the parent handling.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Called before the f_36703_ check, so the procedure also runs on the tick on which the
		// entity is discarded.
		Sword1ProjectileWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
