/*
 * Each living entity, at the start of every baseTick, is moved out of the world and hidden while
 * the int counter temp_tick_out_world in its persistent data is positive, and is put back when the
 * counter runs out. The first exiled tick saves its position, its invisible, silent, no-gravity
 * and invulnerable flags, and, for mobs, its no-AI and persistence flags into orig_* keys, then
 * sets exile_active. Every exiled tick reapplies the hidden state and lowers the counter by one.
 * Once the counter is no longer positive while exile_active is still set, the saved state is
 * restored and all of these keys are removed. Nothing here starts an exile; it only reacts to a
 * counter written elsewhere.
 */
package net.mcreator.waifuofgod.mixins;

import java.lang.reflect.Field;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class ServerOutNhanQuaMixin {

    @Inject(method = "baseTick", at = @At("HEAD"))
    private void onBaseTick(CallbackInfo ci) {
        LivingEntity entity = (LivingEntity) (Object) this;

        CompoundTag data = entity.getPersistentData();
        int ticks = data.m_128451_("temp_tick_out_world");

        // 1. LOGIC TẠM TRÚ THẾ GIỚI
        if (ticks > 0) {
            // The snapshot is guarded by exile_active so it is taken once per exile. Without the
            // guard, later ticks would save the hidden state (y 10000000, invisible, invulnerable)
            // as the original, and the entity could never really come back.
            if (!data.m_128441_("exile_active")) {
                data.m_128347_("orig_x", entity.m_20185_());
                data.m_128347_("orig_y", entity.m_20186_());
                data.m_128347_("orig_z", entity.m_20189_());
                data.m_128379_("orig_invisible", entity.m_20145_());
                data.m_128379_("orig_silent", entity.m_20067_());
                data.m_128379_("orig_no_gravity", entity.m_20068_());
                data.m_128379_("orig_invulnerable", entity.m_20147_());

                // Mobs also save their no-AI and persistence flags, so the return branch can undo
                // what is changed on them during the exile.
                if (entity instanceof Mob m) {
                    data.m_128379_("orig_no_ai", m.m_21525_());
                    data.m_128379_("orig_persistence", m.m_21532_());
                    m.m_21530_();
                }
                data.m_128379_("exile_active", true);
            }

            // Ẩn thân và đưa lên độ cao ngoài thế giới
            entity.m_6034_(0, 10000000, 0);
            entity.m_6842_(true);
            entity.m_20225_(true);
            entity.m_20242_(true);
            entity.m_20331_(true);

            if (entity instanceof Mob m) {
                m.m_21557_(true);
            }
            // A starting value of 3 gives three exiled ticks (3, 2, 1). On the fourth tick the
            // counter reads 0 and the return branch runs.
            data.m_128405_("temp_tick_out_world", ticks - 1);

        // 2. LOGIC TRI HỒN TRỞ LẠI
        } else if (data.m_128471_("exile_active")) {
            double x = data.m_128459_("orig_x");
            double y = data.m_128459_("orig_y");
            double z = data.m_128459_("orig_z");

            // Trở về tọa độ cũ
            entity.m_6034_(x, y, z);

            // Khôi phục tàng hình
            entity.m_6842_(data.m_128471_("orig_invisible"));
            entity.m_20225_(data.m_128471_("orig_silent"));
            entity.m_20242_(data.m_128471_("orig_no_gravity"));
            entity.m_20331_(data.m_128471_("orig_invulnerable"));

            if (entity instanceof Mob m) {
                m.m_21557_(data.m_128471_("orig_no_ai"));

                // Khôi phục Persistence ban đầu
                boolean isOriginalPersistent = data.m_128471_("orig_persistence");
                // Persistence needs undoing only when it was off before the exile; a mob that was
                // already persistent keeps it.
                if (!isOriginalPersistent) {
                    try {
                        // Thử gỡ nhãn thường trú bằng cách Reflection
                        Field f = Mob.class.getDeclaredField("persistenceRequired");
                        f.setAccessible(true);
                        f.set(m, false);
                    } catch (Exception e) {
                        // Mapping dự phòng cho Forge
                        try {
                            // This fallback field name is tried only when persistenceRequired is
                            // not found. If this also fails, the exception is ignored and the mob
                            // stays persistent.
                            Field f = Mob.class.getDeclaredField("f_21364_");
                            f.setAccessible(true);
                            f.set(m, false);
                        } catch (Exception ex) { }
                    }
                }
            }
            // Dọn dẹp
            data.m_128473_("exile_active");
            data.m_128473_("orig_x"); data.m_128473_("orig_y"); data.m_128473_("orig_z");
            data.m_128473_("orig_invisible"); data.m_128473_("orig_silent");
            data.m_128473_("orig_no_gravity"); data.m_128473_("orig_invulnerable");
            data.m_128473_("orig_no_ai"); data.m_128473_("orig_persistence");
            data.m_128473_("temp_tick_out_world");
        }
    }
}
