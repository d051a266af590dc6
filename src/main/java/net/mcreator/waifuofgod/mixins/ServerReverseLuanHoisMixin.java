/*
 * On each server level tick, after the level's own tick work, finds players whose persistent data
 * holds a positive LUAN_HOI_TICK_KEY value and treats each one as a caster at the center of a cube
 * 160 blocks wide. Every live entity inside such a cube, except items, experience orbs and falling
 * blocks, has an in-range counter advanced. Entities whose TONG_MON_KEY string differs from their
 * host's are rewound through NbtSnapshotUtil when their SPEED_KEY is negative, and otherwise get a
 * snapshot pushed. Entities outside every cube lose their history and counter, and kills are
 * gathered and carried out only after the scan.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.waifuofgod.NbtSnapshotUtil;
import net.mcreator.waifuofgod.init.WaifuOfGodModAttributes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class ServerReverseLuanHoisMixin {

	// ================= NBT CONSTANT =================
	private static final String TONG_MON_KEY = "name_tong_mon";
	private static final String LUAN_HOI_TICK_KEY = "luan_hoi_than_kiem_tick";
	private static final String SPEED_KEY = "speed_luan_hoi";
	/**
	 * Counts ticks an entity has spent inside some caster's cube, up to SAFE_TICK; it is removed
	 * when the entity leaves every cube or reaches the cap.
	 */
	private static final String IN_RANGE_TICK = "luan_hoi_in_range_tick___";
	/**
	 * Set once an entity has reached SAFE_TICK ticks in range; nothing here clears it, and while
	 * it is set the entity is never added to the kill list.
	 */
	private static final String SAFE_ONCE_FLAG = "luan_hoi_safe_once";

	/**
	 * Half the edge of each caster's cube, in blocks, applied on x, y and z alike.
	 */
	private static final int HALF_RANGE = 80;
	private static final int SAFE_TICK = 200;

	@Inject(method = "tick", at = @At("TAIL"))
	private void waifuofgod_rewindLogic(CallbackInfo ci) {
		ServerLevel level = (ServerLevel) (Object) this;

		// 1️⃣ Lọc caster đang kích hoạt
		List<ServerPlayer> activePlayers = new ArrayList<>();
		for (ServerPlayer p : level.m_6907_()) {
			if (p == null || p.m_213877_())
				continue;

			// Only a positive value marks a caster; this code reads the key but never changes it.
			if (p.getPersistentData().m_128459_(LUAN_HOI_TICK_KEY) > 0) {
				activePlayers.add(p);
			}
		}
		if (activePlayers.isEmpty())
			return;

		// 2️⃣ AABB quanh mỗi caster
		Map<ServerPlayer, net.minecraft.world.phys.AABB> boxes = new HashMap<>();
		for (ServerPlayer p : activePlayers) {
			// Example: a caster at (10, 64, -5) gets a box from (-70, -16, -85) to (90, 144, 75).
			boxes.put(p, new net.minecraft.world.phys.AABB(p.m_20185_() - HALF_RANGE, p.m_20186_() - HALF_RANGE,
					p.m_20189_() - HALF_RANGE, p.m_20185_() + HALF_RANGE, p.m_20186_() + HALF_RANGE,
					p.m_20189_() + HALF_RANGE));
		}

		List<Entity> toKill = new ArrayList<>();

		for (Entity e : level.m_8583_()) {
			if (e == null || e.m_213877_() || !e.m_6084_())
				continue;
			if (e instanceof ItemEntity || e instanceof ExperienceOrb || e instanceof FallingBlockEntity)
				continue;

			// 3️⃣ tìm caster phù hợp
			ServerPlayer host = null;
			// The first box that contains the entity picks the host, so where cubes overlap the
			// host depends on HashMap iteration order, not on distance.
			for (var en : boxes.entrySet()) {
				if (en.getValue().m_82390_(e.m_20182_())) {
					host = en.getKey();
					break;
				}
			}
			// Leaving every cube wipes both the history and the counter, so an entity that comes
			// back starts counting again from zero.
			if (host == null) {
				NbtSnapshotUtil.removeHistory(e);
				e.getPersistentData().m_128473_(IN_RANGE_TICK);
				continue;
			}

			// 4️⃣ SAFE ONCE
			boolean safeOnce = e.getPersistentData().m_128471_(SAFE_ONCE_FLAG);

			int inRange = e.getPersistentData().m_128451_(IN_RANGE_TICK);
			// Example: a counter at 199 becomes 200, the flag is set and the stored counter
			// removed; the local inRange keeps 200, so the kill test below is already false on
			// that tick.
			if (!safeOnce && inRange < SAFE_TICK) {
				inRange++;
				e.getPersistentData().m_128405_(IN_RANGE_TICK, inRange);

				if (inRange >= SAFE_TICK) {
					e.getPersistentData().m_128379_(SAFE_ONCE_FLAG, true);
					e.getPersistentData().m_128473_(IN_RANGE_TICK);
				}
			}

			// 5️⃣ CHỈ ÁP DỤNG KHÁC TÔNG MÔN
			String eTong = e.getPersistentData().m_128461_(TONG_MON_KEY);
			String hTong = host.getPersistentData().m_128461_(TONG_MON_KEY);

			// Entities in the host's own group skip rewinding and snapshotting, but their counter
			// was already advanced above.
			if (eTong.equals(hTong)) {
				continue;
			}

			// 6️⃣ xử lý rewind
			int speed = (int) e.getPersistentData().m_128459_(SPEED_KEY);
			if (speed < 0) {
				int remaining = NbtSnapshotUtil.applyRewind(e, speed);
				// A kill needs the rewind to be used up (remaining 0 or less) while the entity has
				// not yet earned the safe flag.
				if (!safeOnce && remaining <= 0 && inRange < SAFE_TICK) {
					toKill.add(e);
				} else if (remaining <= 0) {
					// A spent rewind for a protected entity clears its speed, so the next tick
					// reads 0 and goes back to pushing snapshots.
					e.getPersistentData().m_128473_(SPEED_KEY);
				}
			} else {
				NbtSnapshotUtil.pushSnapshot(e);
			}
		}

		for (Entity e : toKill) {
			killEntityAbsolute(e);
		}
	}

	// ================= KILL =================
	private static void killEntityAbsolute(Entity e) {
		if (e == null || e.m_213877_())
			return;

		if (e instanceof LivingEntity living) {
			living.m_142687_(Entity.RemovalReason.KILLED);
			living.m_146870_();
			// The attribute is looked up twice; the null check skips entities that do not have it.
			if (living.m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()) != null)
				living.m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()).m_22100_(500f);
		} else {
			e.m_146870_();
		}
	}

}
