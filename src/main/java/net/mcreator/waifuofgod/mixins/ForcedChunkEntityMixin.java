/*
 * Keeps the chunk under a server-side entity force-loaded while the entity's persistent
 * follow_player_tag names one of its own tags. The chunk is released when that tag is missing,
 * when the entity moves to another chunk, or when it is removed. The chunk forced last is stored
 * as last_force_chunk_x/z in persistent data, and that is how a later tick or the remove hook
 * knows which chunk to release. A per-entity counter makes the chunk scan run once every five
 * ticks.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class ForcedChunkEntityMixin {

	@Inject(method = "tick", at = @At("HEAD"))
	private void forceLoadMarkedEntityChunk(CallbackInfo ci) {
		Entity self = (Entity) (Object) this;
		// Client-side levels return here, because forcing chunks needs the ServerLevel used below.
		if (self.m_9236_().m_5776_())
			return;

		if (self.m_9236_() instanceof ServerLevel sl) {
			String tag = self.getPersistentData().m_128461_("follow_player_tag");
			if (tag == null || tag.isEmpty()) {
				unforceLastChunk(self, sl);
				return;
			}
			// The stored name must also appear in the entity's own tag set. A stale name releases
			// the chunk, the same as an empty one.
			if (!self.m_19880_().contains(tag)) {
				unforceLastChunk(self, sl);
				return;
			}

			ChunkPos chunkPos = self.m_146902_();
			int cx = chunkPos.f_45578_;
			int cz = chunkPos.f_45579_;

			// luôn giữ chunk của chính entity đang tick được forceload
			sl.m_8602_(cx, cz, true);

			// nếu chunk hiện tại khác chunk lần trước thì unforce chunk cũ
			if (self.getPersistentData().m_128441_("last_force_chunk_x")) {
				int lastCx = self.getPersistentData().m_128451_("last_force_chunk_x");
				int lastCz = self.getPersistentData().m_128451_("last_force_chunk_z");
				// The new chunk is forced before the old one is released, and the old one is
				// released only if it differs. Moving from chunk (3,5) to (4,5) forces (4,5), then
				// unforces (3,5).
				if (lastCx != cx || lastCz != cz) {
					sl.m_8602_(lastCx, lastCz, false);
				}
			}

			// lưu lại tọa độ chunk hiện tại
			self.getPersistentData().m_128405_("last_force_chunk_x", cx);
			self.getPersistentData().m_128405_("last_force_chunk_z", cz);

			// chỉ chạy mỗi 5 tick
			int checkTick = self.getPersistentData().m_128451_("force_chunk_check_tick") + 1;
			self.getPersistentData().m_128405_("force_chunk_check_tick", checkTick);
			// The counter returns early at values 1 to 4. At 5 it resets to 0 and the scan runs,
			// so the scan happens on every fifth tick.
			if (checkTick < 5)
				return;
			self.getPersistentData().m_128405_("force_chunk_check_tick", 0);

			// chỉ chunk của entity này
			int minX = cx << 4;
			int minZ = cz << 4;
			int maxX = minX + 15;
			int maxZ = minZ + 15;
			// The box spans the level's full build height inside this one chunk.
			AABB chunkBox = new AABB(minX, sl.m_141937_(), minZ, maxX, sl.m_151558_(), maxZ);
			boolean hasOtherValidEntity = !sl.m_142425_(EntityTypeTest.m_156916_(Entity.class), chunkBox, e ->
					{
						// The entity itself is excluded, so only other entities with a non-empty
						// follow_player_tag are counted.
						if (e == self)
							return false;
						String t = e.getPersistentData().m_128461_("follow_player_tag");
						return t != null && !t.isEmpty();
					}).isEmpty();
		}
	}

	/**
	 * Releasing the chunk on removal keeps it from staying forced after the entity that forced it
	 * is gone.
	 */
	@Inject(method = "remove", at = @At("HEAD"))
	private void unforceMarkedEntityChunkOnRemove(Entity.RemovalReason reason, CallbackInfo ci) {
		Entity self = (Entity) (Object) this;
		if (self.m_9236_() instanceof ServerLevel sl)
			unforceLastChunk(self, sl);
	}

	private static void unforceLastChunk(Entity self, ServerLevel sl) {
		// With no stored coordinates nothing was forced. Removing the keys after releasing makes a
		// second call do nothing.
		if (!self.getPersistentData().m_128441_("last_force_chunk_x"))
			return;
		sl.m_8602_(self.getPersistentData().m_128451_("last_force_chunk_x"), self.getPersistentData().m_128451_("last_force_chunk_z"), false);
		self.getPersistentData().m_128473_("last_force_chunk_x");
		self.getPersistentData().m_128473_("last_force_chunk_z");
	}
}
