/*
 * Runs a timed effect on living entities, server side only, driven by "tick_mark_u_minh_khong_hon"
 * in persistent data. On each tick with a positive mark it may reset "antiregen", sends SMALLGOD
 * particles to every player, and lowers the mark by one. Mobs then target something within 20
 * blocks: first an unmarked entity outside the source group, then any marked entity, and finally
 * themselves. If the source and own group strings match, or the mark is running out, the source
 * data is dropped and targets cleared. clearTargetStrongly and forceTargetStrongly apply each
 * change through both target setters and the brain memory.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class ServerUMinhKhongHonControlMixin {

	@Inject(method = "tick", at = @At("HEAD"))
	private void uMinhKhongHonTick(CallbackInfo ci) {

		net.minecraft.world.entity.LivingEntity self =
				(net.minecraft.world.entity.LivingEntity) (Object) this;

		// Server only
		net.minecraft.world.level.Level level = self.m_9236_();
		// Client-side levels leave straight away, so the mark and every change below happen only
		// on the server.
		if (level.m_5776_())
			return;

		// ===============================
		// CHECK MARK
		// ===============================
		double mark = self.getPersistentData().m_128459_("tick_mark_u_minh_khong_hon");
		if (mark <= 0)
			return;

		// ===============================
		// CHECK TÔNG MÔN → HỦY CALLBACK
		// ===============================
		String sourceTongMon =
				self.getPersistentData().m_128461_("source_name_tong_mon_u_minh");

		String selfTongMon =
				self.getPersistentData().m_128461_("name_tong_mon");

		// Both strings must be non-empty and equal; the mark is set to 0 and the source removed,
		// so next tick stops at the mark check.
		if (!sourceTongMon.isEmpty()
				&& !selfTongMon.isEmpty()
				&& sourceTongMon.equals(selfTongMon)) {

			// Hủy TOÀN BỘ callback
			self.getPersistentData().m_128347_("tick_mark_u_minh_khong_hon", 0);
			self.getPersistentData().m_128473_("source_name_tong_mon_u_minh");

			if (self instanceof net.minecraft.world.entity.Mob mob) {
				clearTargetStrongly(mob);
			}
			return;
		}

		// ===============================
		// ANTI REGEN
		// ===============================
		double antiregen = self.getPersistentData().m_128459_("antiregen");
		long gameTime = level.m_46467_();

		// Every 40 game ticks "antiregen" is set to 3075 if it is below 1; values of 1 or more are
		// left alone.
		if (gameTime % 40 == 0 && antiregen < 1.0) {
			self.getPersistentData().m_128347_("antiregen", 3075.0);
		}

		// Also used as the particle count after truncation: a width of 0.6 gives 1.2, so 1
		// particle.
		double wideTarget = self.m_20205_() * 2.0F;

		// ===============================
		// WORLD PARTICLE
		// ===============================
		if (level instanceof net.minecraft.server.level.ServerLevel serverLevel) {
			for (net.minecraft.server.level.ServerPlayer player : serverLevel.m_6907_()) {
				serverLevel.m_8624_(player,
						net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes.SMALLGOD
								.get(),
						true,
						self.m_20185_(),
						self.m_20186_() + self.m_20206_() * 0.5,
						self.m_20189_(),
						(int) wideTarget,
						0.25 + self.m_20205_() * 0.35,
						0.25 + self.m_20206_() * 0.35,
						0.25 + self.m_20205_() * 0.35,
						0.02);
			}
		}

		// ===============================
		// GIẢM MARK
		// ===============================
		self.getPersistentData().m_128347_("tick_mark_u_minh_khong_hon", mark - 1.0);

		// =======================================================
		// MOB → CHỌN TARGET THEO ƯU TIÊN
		// =======================================================
		if (self instanceof net.minecraft.world.entity.Mob mob) {

			// === MARK HẾT: HỦY CALLBACK ===
			if (mark <= 1.0) {
				// The mark was read before it was lowered, so 1.0 or less means it is now 0 or
				// below; the mob drops its source and targets and takes no new one.
				self.getPersistentData().m_128473_("source_name_tong_mon_u_minh");
				clearTargetStrongly(mob);
				return;
			}

			// The box grows by 20 blocks on every side of the mob's own bounding box.
			double radius = 20.0;

			net.minecraft.world.phys.AABB box = self.m_20191_().m_82400_(radius);

			// Candidates come in the order the level returns them, and in each pass below the
			// first match wins.
			List<net.minecraft.world.entity.LivingEntity> nearby = level
					.m_6443_(net.minecraft.world.entity.LivingEntity.class, box, e -> e != self);

			// ===============================
			// PRIORITY 1: KHÔNG MARK + KHÁC TÔNG MÔN
			// ===============================
			for (net.minecraft.world.entity.LivingEntity other : nearby) {

				// Pass one skips marked entities.
				if (other.getPersistentData()
						.m_128459_("tick_mark_u_minh_khong_hon") > 0) {
					continue;
				}

				String otherTongMon =
						other.getPersistentData().m_128461_("name_tong_mon");

				// With an empty source string the group test is not applied, so any unmarked
				// entity qualifies.
				if (!sourceTongMon.isEmpty() && sourceTongMon.equals(otherTongMon)) {
					continue;
				}

				forceTargetStrongly(mob, other);
				return;
			}

			// ===============================
			// PRIORITY 2: BẤT KỲ CÁI CÓ MARK
			// ===============================
			for (net.minecraft.world.entity.LivingEntity other : nearby) {

				// Pass two takes the first marked entity, whatever its group.
				if (other.getPersistentData()
						.m_128459_("tick_mark_u_minh_khong_hon") <= 0) {
					continue;
				}

				forceTargetStrongly(mob, other);
				return;
			}

			// ===============================
			// PRIORITY 3: KHÔNG CÒN AI → TỰ BẮN
			// ===============================
			forceTargetStrongly(mob, self);
			// "fixed_tick" is written only in this self-target case; this file never reads it.
			self.getPersistentData().m_128347_("fixed_tick", 3);
		}

	}

	// ================= helper =================

	private void clearTargetStrongly(net.minecraft.world.entity.Mob mob) {
		// Clears the target through both setters and then erases each of the three brain memories
		// that is present.
		mob.m_6710_(null);
		mob.m_6703_(null);

		net.minecraft.world.entity.ai.Brain<?> brain = mob.m_6274_();

		if (brain.m_21874_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26372_)) {
			brain.m_21936_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26372_);
		}
		if (brain.m_21874_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26370_)) {
			brain.m_21936_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26370_);
		}
		if (brain.m_21874_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26371_)) {
			brain.m_21936_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26371_);
		}
	}

	private void forceTargetStrongly(net.minecraft.world.entity.Mob mob,
			net.minecraft.world.entity.LivingEntity target) {

		// Sets the target through both setters and writes memory f_26372_; the other two memories
		// are left as they are.
		mob.m_6710_(target);
		mob.m_6703_(target);

		net.minecraft.world.entity.ai.Brain<?> brain = mob.m_6274_();
		brain.m_21879_(
				net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26372_,
				target);
	}
}
