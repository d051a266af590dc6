/*
 * Slows or freezes the server ticks of entities near players who have an active ghost layer. Both
 * tick hooks ask shouldSlow, which checks players within 16 blocks of the entity's bounding box.
 * It skips players whose ghostlayer_tick is not positive, who share a non-empty sect with the
 * entity, or who are more than 3 realms below it. The first remaining player with a matching skill
 * in bi_ky_1 decides the outcome. Entity types tagged waifu_of_god:phep_thuat are never slowed,
 * and applySlowLogic keeps a per-entity counter that sets which ticks are skipped.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.List;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class ServerGhostTimeSlowMixin {

	private static final TagKey<EntityType<?>> NATURAL_EXCLUDE_TAG = TagKey.m_203882_(net.minecraft.core.registries.Registries.f_256939_, new ResourceLocation("waifu_of_god:phep_thuat"));

	/**
	 * 作用于 ServerLevel 的 tickNonPassenger。 当实体不是乘坐者时触发（例如：地上的生物、掉落物）。
	 */
	@Inject(method = "tickNonPassenger", at = @At("HEAD"), cancellable = true)
	private void tickNonPassenger(Entity entity, CallbackInfo ci) {
		if (shouldSlow(entity)) {
			ci.cancel();
		}
	}

	/**
	 * 作用于 ServerLevel 的 tickPassenger。 当实体是乘坐者时触发（例如：骑在马上的玩家）。
	 */
	@Inject(method = "tickPassenger", at = @At("HEAD"), cancellable = true)
	private void tickPassenger(Entity vehicle, Entity passenger, CallbackInfo ci) {
		if (shouldSlow(passenger)) {
			ci.cancel();
		}
	}

	/**
	 * 判断该实体是否应该被减速
	 * 
	 * @param entity 待检查的实体
	 * @return true 表示应该减速（跳过 Tick），false 表示正常运行
	 */
	private boolean shouldSlow(Entity entity) {
		if (entity.m_6095_().m_204039_(NATURAL_EXCLUDE_TAG))
			return false;
		// The cast holds because the caller is a ServerLevel tick hook for this same entity.
		ServerLevel level = (ServerLevel) entity.m_9236_();
		// 1. 范围搜索：在实体碰撞箱周围 16 格内寻找玩家
		AABB box = entity.m_20191_().m_82400_(16.0D);
		List<Player> players = level.m_45976_(Player.class, box);

		for (Player player : players) {
			// 2. 复合条件判断：
			// A. 玩家必须开启了神识领域 (ghostlayer_tick > 0)
			// B. 两者不能是同一个实体
			if (player.getPersistentData().m_128451_("ghostlayer_tick") <= 0 || entity == player)
				continue;
			// 同一宗门 (tổng môn) 的实体不受影响
			String pTong = player.getPersistentData().m_128461_("name_tong_mon");
			String eTong = entity.getPersistentData().m_128461_("name_tong_mon");
			// An empty sect name never counts as shared, so sectless entities are still affected.
			if (!pTong.isEmpty() && pTong.equals(eTong))
				continue;
			// 境界高出玩家 3 以上的实体不受影响
			int pCanhGioi = player.getPersistentData().m_128451_("canh_gioi");
			int eCanhGioi = entity.getPersistentData().m_128451_("canh_gioi");
			// Missing realms read as 0; a player at 2 cannot slow an entity at 6 (difference 4),
			// but can slow one at 5.
			if (eCanhGioi - pCanhGioi > 3)
				continue;
			// 3. 读取玩家的秘技列表 (bi_ky_1)

			String allSkills = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).bi_ky_1;
			if (allSkills == null || allSkills.isEmpty())
				continue;
			// --- 瞬间停止逻辑：不执行任何实体的 Tick ---
			if (allSkills.contains("anh_bo_tri_gioi_4"))
				return true;
			// --- 动态频率逻辑 (75%, 50%, 25%) ---
			if (allSkills.contains("anh_bo_tri_gioi_3"))
				return applySlowLogic(entity, 4, 3);
			if (allSkills.contains("anh_bo_tri_gioi_2"))
				return applySlowLogic(entity, 2, 1);
			if (allSkills.contains("anh_bo_tri_gioi_1"))
				return applySlowLogic(entity, 4, 1);
		}
		return false;
	}

	/**
	 * 通用频率跳过逻辑
	 * 
	 * @param entity     目标实体
	 * @param totalTicks 每轮循环的总刻数
	 * @param skipCount  每轮中跳过的刻数
	 */
	private boolean applySlowLogic(Entity entity, int totalTicks, int skipCount) {
		// The counter is shared across skill levels, so a switch from total 4 to total 2 continues
		// from the stored value: counter 3 becomes 0 and that tick runs.
		int counter = entity.getPersistentData().m_128451_("ghost_slow_counter");
		int nextCounter = (counter + 1) % totalTicks;
		entity.getPersistentData().m_128405_("ghost_slow_counter", nextCounter);
		// The check uses the value before the increment, so each cycle starts with its skipped
		// ticks.
		return counter < skipCount;
	}
}
