/*
 * Cancels a mob's setTarget call before its body runs when the mob has a positive mark, a
 * non-empty "source_name_tong_mon_u_minh", and a new target whose "name_tong_mon" equals that
 * source string. On a cancel it also erases brain memory f_26372_ if that memory holds the same
 * target. Null targets, which clear a target, are never blocked.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Mob.class)
public abstract class ServerUMinhKhongHonSetTargetMixin {

	@Inject(method = "setTarget", at = @At("HEAD"), cancellable = true)
	private void uMinhLockInvalidTarget(LivingEntity target, CallbackInfo ci) {

		Mob self = (Mob) (Object) this;

		double mark = self.getPersistentData().m_128459_("tick_mark_u_minh_khong_hon");
		if (mark <= 0)
			return;

		String sourceTongMon =
				self.getPersistentData().m_128461_("source_name_tong_mon_u_minh");

		// With no source string recorded, no target is blocked.
		if (sourceTongMon == null || sourceTongMon.isEmpty()) {
			return;
		}

		// Chặn target cùng tông môn với nguồn
		if (target != null) {
			String targetTongMon = target.getPersistentData().m_128461_("name_tong_mon");

			if (sourceTongMon.equals(targetTongMon)) {
				// ❌ Hủy setTarget hoàn toàn
				ci.cancel();

				// đảm bảo brain không giữ invalid target
				net.minecraft.world.entity.ai.Brain<?> brain = self.m_6274_();
				if (brain.m_21874_(
						net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26372_)) {
					LivingEntity memTarget = brain
							.m_21952_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26372_)
							.orElse(null);
					// The memory is compared by identity, so a memory holding a different entity
					// is kept.
					if (memTarget == target) {
						brain.m_21936_(
								net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26372_);
					}
				}
			}
		}
	}
}
