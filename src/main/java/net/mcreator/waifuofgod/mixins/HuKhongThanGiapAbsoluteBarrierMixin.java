/*
 * On each server level tick, builds a box around every player whose persistent data has type_armor
 * "hu_khong_than_giap" and a positive tick_than_giap. The box is 3 blocks wide and 4 tall, centred
 * on the player's mid-height, and anything inside it is driven out. Living entities are placed 2
 * blocks out along their direction from the player and given outward velocity with an upward lift
 * of 0.4. Other entities are moved to a random spot 3.5 to 6.5 blocks away and pushed outward.
 * Skipped entities are the player, mounts carrying the player, the player's own projectiles,
 * items, experience orbs, falling blocks, and entities with the same non-empty name_tong_mon.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.List;
import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class HuKhongThanGiapAbsoluteBarrierMixin {

	/**
	 * Half-width of the box on X and Z, so the box is 3 blocks across.
	 */
	private static final double RADIUS = 1.5D;
	/**
	 * Half-height around the player's mid-height. A player 1.8 tall standing at y 64 gives a
	 * centre of 64.9 and a box from 62.9 to 66.9.
	 */
	private static final double HALF_HEIGHT = 2.0D;
	private static final double PUSH_STRENGTH = 1.5;
	private static final Random RANDOM = new Random();

	@Inject(method = "tick", at = @At("HEAD"))
	private void huKhongThanGiapBarrierTick(CallbackInfo ci) {

		ServerLevel level = (ServerLevel) (Object) this;

		for (ServerPlayer player : level.m_6907_()) {

			CompoundTag pTag = player.getPersistentData();

			if (!"hu_khong_than_giap".equals(pTag.m_128461_("type_armor"))) continue;
			if (pTag.m_128451_("tick_than_giap") <= 0) continue;

			String playerTongMon = pTag.m_128461_("name_tong_mon");

			Vec3 center = player.m_20182_();
			double centerY = player.m_20186_() + player.m_20206_() * 0.5D;

			AABB barrier = new AABB(
					center.f_82479_ - RADIUS,
					centerY - HALF_HEIGHT,
					center.f_82481_ - RADIUS,
					center.f_82479_ + RADIUS,
					centerY + HALF_HEIGHT,
					center.f_82481_ + RADIUS
			);

			List<Entity> list = level.m_6249_(player, barrier, e -> true);

			for (Entity entity : list) {

				if (entity == player) continue;
				// Skips an entity whose passengers include the player, so the player's mount is
				// not thrown out from under them.
				if (entity.m_20197_().contains(player)) continue;
				if (entity instanceof Projectile projectile && projectile.m_19749_() == player) continue;
				if (entity instanceof ItemEntity) continue;
				if (entity instanceof ExperienceOrb) continue;
				if (entity instanceof FallingBlockEntity) continue;

				CompoundTag eTag = entity.getPersistentData();

				// An empty name never matches, so a player without a name_tong_mon value pushes
				// everyone.
				if (!playerTongMon.isEmpty() && playerTongMon.equals(eTag.m_128461_("name_tong_mon")))
					continue;

				Vec3 diff = entity.m_20182_().m_82546_(center);
				// The direction is measured from the player's feet position. An entity at exactly
				// that position gives a zero vector, so it is placed at the centre with no
				// horizontal push.
				Vec3 dir = diff.m_82541_();

				if (entity instanceof LivingEntity) {

					// Only the X and Z parts of the 3D unit direction are used. A direction of
					// (0.6, 0, 0.8) lands the entity 1.2 and 1.6 blocks out, while an entity
					// mostly above the player lands nearer the centre.
					double targetX = center.f_82479_ + dir.f_82479_ * 2.0D;
					double targetZ = center.f_82481_ + dir.f_82481_ * 2.0D;

					entity.m_6034_(targetX, entity.m_20186_(), targetZ);

					entity.m_20334_(
							dir.f_82479_ * PUSH_STRENGTH,
							0.4D,
							dir.f_82481_ * PUSH_STRENGTH
					);

					// Flags the entity so that the velocity just set is sent to clients.
					entity.f_19864_ = true;

				} else {

					double randomAngle = RANDOM.nextDouble() * 2.0 * Math.PI;
					// The radius is 3.5 plus up to 3, giving 3.5 to 6.5 blocks. That is past the
					// 1.5 half-width, so the entity ends up outside the box.
					double scatterRadius = 3.5 + RANDOM.nextDouble() * 3.0;

					double scatterX = center.f_82479_ + Math.cos(randomAngle) * scatterRadius;
					double scatterZ = center.f_82481_ + Math.sin(randomAngle) * scatterRadius;

					// The vertical offset stays within ±2 of the player's mid-height.
					double scatterY = centerY + (RANDOM.nextDouble() - 0.5) * 4.0;

					entity.m_6034_(scatterX, scatterY, scatterZ);

					// The direction is recomputed from the new position, so the push points away
					// from the player.
					Vec3 scatterDir = entity.m_20182_().m_82546_(center).m_82541_();

					entity.m_20256_(scatterDir.m_82490_(PUSH_STRENGTH));
				}
			}
		}
	}
}
