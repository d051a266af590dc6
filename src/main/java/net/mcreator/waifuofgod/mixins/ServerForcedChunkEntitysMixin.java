/*
 * Keeps the chunk of an entity force-loaded while the entity carries, as one of its scoreboard
 * tags, the string stored in its own follow_player_tag. The chunk currently forced is recorded in
 * last_force_chunk_x and last_force_chunk_z, so moving into a new chunk forces that chunk first
 * and then releases the old one. releaseLastForcedChunk undoes the record when the tag condition
 * fails or the entity is killed or discarded. Every fifth tick the hook also builds a box over the
 * whole chunk and checks it for other entities carrying a follow_player_tag.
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

/**
 * 强制加载带有 follow_player_tag 标签的实体所在的区块。
 * <p>
 * 截获了实体的 tick 方法。
 */
@Mixin(Entity.class)
public abstract class ServerForcedChunkEntitysMixin {

	@Inject(method = "tick", at = @At("HEAD"))
	private void forceLoadMarkedEntityChunk(CallbackInfo ci) {
		Entity self = (Entity) (Object) this;
		if (self.m_9236_().m_5776_())
			return;
		if (!(self.m_9236_() instanceof ServerLevel sl))
			return;
		// 从持久化数据中获取 follow_player_tag 的值
		String tag = self.getPersistentData().m_128461_("follow_player_tag");
		// getString-style reads give an empty string for a missing key, so untagged entities only
		// release any chunk they hold.
		if (tag == null || tag.isEmpty()) {
			releaseLastForcedChunk(self, sl);
			return;
		}
		// 检查实体是否包含指定的标签，若无则退出
		if (!self.m_19880_().contains(tag)) {
			releaseLastForcedChunk(self, sl);
			return;
		}
		// 获取区块坐标并将其强制加载
		ChunkPos chunkPos = self.m_146902_();
		int cx = chunkPos.f_45578_;
		int cz = chunkPos.f_45579_;
		// The new chunk is forced before the old one is released, so an entity crossing a boundary
		// never leaves both chunks unforced.
		sl.m_8602_(cx, cz, true);
 
		// 检查是否已经存在上一坐标，如果存在则将离开的区块取消强制加载
		if (self.getPersistentData().m_128441_("last_force_chunk_x")) {
			int lastCx = self.getPersistentData().m_128451_("last_force_chunk_x");
			int lastCz = self.getPersistentData().m_128451_("last_force_chunk_z");
			if (lastCx != cx || lastCz != cz) {
				sl.m_8602_(lastCx, lastCz, false);
			}
		}
 
		// 存储当前坐标作为下一次对比依据
		self.getPersistentData().m_128405_("last_force_chunk_x", cx);
		self.getPersistentData().m_128405_("last_force_chunk_z", cz);
 
		// 节流计数器，每5个逻辑帧才执行一次实体扫描
		int checkTick = self.getPersistentData().m_128451_("force_chunk_check_tick") + 1;
		self.getPersistentData().m_128405_("force_chunk_check_tick", checkTick);
		if (checkTick < 5)
			return;
		self.getPersistentData().m_128405_("force_chunk_check_tick", 0);
		// Block bounds of the chunk: cx = 3 gives x from 48 to 63, and cx = -1 gives -16 to -1.
		int minX = cx << 4, minZ = cz << 4, maxX = minX + 15, maxZ = minZ + 15;
		AABB chunkBox = new AABB(minX, sl.m_141937_(), minZ, maxX, sl.m_151558_(), maxZ);
		// 检查当前区块内是否存在具有其他功能实体
		boolean hasOtherValidEntity = !sl.m_142425_(EntityTypeTest.m_156916_(Entity.class), chunkBox, e -> {
			if (e == self)
				return false;
			String t = e.getPersistentData().m_128461_("follow_player_tag");
			return t != null && !t.isEmpty();
		}).isEmpty();

	}

	@Inject(method = "setRemoved", at = @At("HEAD"))
	private void releaseMarkedEntityChunk(Entity.RemovalReason reason, CallbackInfo ci) {
		Entity self = (Entity) (Object) this;
		// Other removal reasons leave the recorded chunk forced and its coordinates stored.
		if (reason != Entity.RemovalReason.KILLED && reason != Entity.RemovalReason.DISCARDED)
			return;
		if (self.m_9236_() instanceof ServerLevel sl)
			releaseLastForcedChunk(self, sl);
	}

	/**
	 * Does nothing without a stored chunk, and clears both keys after unforcing, so repeated calls
	 * are harmless.
	 */
	private void releaseLastForcedChunk(Entity entity, ServerLevel level) {
		if (!entity.getPersistentData().m_128441_("last_force_chunk_x"))
			return;
		level.m_8602_(entity.getPersistentData().m_128451_("last_force_chunk_x"), entity.getPersistentData().m_128451_("last_force_chunk_z"), false);
		entity.getPersistentData().m_128473_("last_force_chunk_x");
		entity.getPersistentData().m_128473_("last_force_chunk_z");
	}
}
