/*
 * An arrow-based projectile that holds its position instead of flying. Each m_8119_ call zeroes
 * its velocity, reapplies its current coordinates and passes them to the flying-tick procedure.
 * m_6075_ only advances f_19797_ without calling the parent, and removal is gated on the
 * persistent "accept_remove" value. The same static ItemStack serves as both the client-side
 * display item and the m_7941_ stack.
 */
package net.mcreator.waifuofgod.entity;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.procedures.ThienLoiThanXuyenProjectileWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * With _interface set, ItemSupplier is kept only in the client build, matching the client-only
 * m_7846_.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class ThienLoiThanXuyenProjectileEntity extends AbstractArrow implements ItemSupplier {
    /**
     * One shared static instance is returned directly by both m_7846_ and m_7941_, so a change to
     * the stack shows in both.
     */
    public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

    /**
     * Packet contents are not read; the type comes from the registered
     * THIEN_LOI_THAN_XUYEN_PROJECTILE entry.
     */
    public ThienLoiThanXuyenProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
        super(WaifuOfGodModEntities.THIEN_LOI_THAN_XUYEN_PROJECTILE.get(), world);
        this.init();
    }

    public ThienLoiThanXuyenProjectileEntity(EntityType<? extends ThienLoiThanXuyenProjectileEntity> type, Level world) {
        super(type, world);
        this.init();
    }

    public ThienLoiThanXuyenProjectileEntity(EntityType<? extends ThienLoiThanXuyenProjectileEntity> type, double x, double y, double z, Level world) {
        super(type, x, y, z, world);
        this.init();
    }

    public ThienLoiThanXuyenProjectileEntity(EntityType<? extends ThienLoiThanXuyenProjectileEntity> type, LivingEntity entity, Level world) {
        super(type, entity, world);
        this.init();
    }

    /**
     * Every constructor calls this, so each creation path gets the same flags.
     */
    private void init() {
        this.m_20242_(true);
        this.m_20225_(true);
        this.m_20331_(true);
        this.f_19794_ = true;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    @OnlyIn(value = Dist.CLIENT)
    public ItemStack m_7846_() {
        return PROJECTILE_ITEM;
    }

    @Override
    public void m_6075_() {
        // The parent is not called; the only effect is incrementing f_19797_.
        this.f_19797_++;
    }

    // Removal only goes through once "accept_remove" is set to 1
    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        // The double is cast to int, so 1.9 allows removal and 0.9 or a missing key blocks it.
        if ((int) this.getPersistentData().m_128459_("accept_remove") == 1) {
            super.m_142687_(reason);
        }
    }

    @Override
    public boolean m_20068_() {
        return true;
    }

    @Override
    public boolean m_20145_() {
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

    @Override
    protected ItemStack m_7941_() {
        return PROJECTILE_ITEM;
    }

    @Override
    protected void m_7761_(LivingEntity entity) {
        super.m_7761_(entity);
        // The hit entity's m_21234_ value is set one lower after the parent handling, e.g. 3
        // becomes 2; no floor is applied here, so 0 is passed on as -1.
        entity.m_21317_(entity.m_21234_() - 1);
    }

    @Override
    public void m_8119_() {
        this.m_20256_(Vec3.f_82478_);
        // The position is set to the current coordinates after velocity is zeroed, so nothing
        // carried over from earlier motion moves it.
        this.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
        this.m_20242_(true);
        this.m_6853_(false);
        // The procedure gets the coordinates as they stand after the position reset.
        ThienLoiThanXuyenProjectileWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
    }

    @Override
    public boolean m_142535_(float l, float d, DamageSource source) {
        return false;
    }
}
