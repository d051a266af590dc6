/*
 * Watches each living entity from the start of its tick and, the first time the entity is not
 * alive or has health at or below zero, marks it in its persistent data and passes the level,
 * position and entity to DeathHapLInhCanhGioiProcedure.execute. The mark makes the handler run
 * once per entity, because every later tick returns at the guard.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.procedures.DeathHapLInhCanhGioiProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class ServerUniversalDeathHandlerMixin {
	@Inject(method = "tick", at = @At("HEAD"))
	private void waifuofgod$onTrueDeath(CallbackInfo ci) {

		LivingEntity entity = (LivingEntity) (Object) this;
		if (entity.m_9236_().m_5776_())
			return;
		// The flag lives in the entity's persistent data tag, so it stays with the entity; this
		// mixin has no fields of its own.
		CompoundTag data = entity.getPersistentData();

		// 1. Chặn lặp
		if (data.m_128471_("waifuofgod_death_handled"))
			return;

		// Either condition is enough: an entity at 0 health is handled even while m_6084_ still
		// reports it alive, and so is one that m_6084_ reports dead at any health.
		if (!entity.m_6084_() || entity.m_21223_() <= 0) {
			// Set before the procedure runs, so later ticks return at the guard even if the
			// procedure throws.
			data.m_128379_("waifuofgod_death_handled", true);

			Level world = entity.m_9236_();
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();

			// 2. Lấy Kẻ Sát Nhân một cách chuẩn xác
			Entity sourceentity = null;
			// The last attacker is looked up by the UUID stored under waifuofgod_last_attacker,
			// and only on a ServerLevel; otherwise sourceentity stays null.
			if (data.m_128403_("waifuofgod_last_attacker") && world instanceof ServerLevel sl) {
				sourceentity = sl.m_8791_(data.m_128342_("waifuofgod_last_attacker"));
			}

			// ==========================================================
			// GỌI LÕI XỬ LÝ HẬU TRƯỜNG
			// ==========================================================
			DeathHapLInhCanhGioiProcedure.execute(world, x, y, z, entity);
		}
	}
}
