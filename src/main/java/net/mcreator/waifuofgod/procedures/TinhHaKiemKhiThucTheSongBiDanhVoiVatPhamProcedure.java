/*
 * Handles a hit on an entity with the item. It freezes the target's motion, plays a combat sound,
 * and marks the target for 300 with the attacker's UUID. On the server it outlines the target's
 * bounding box in particles, then walks every living entity within 25 blocks that carries the same
 * attacker's mark. It draws a particle beam from one marked entity to the next and deals
 * realm-scaled damage to each. Last, it applies an anti-regeneration effect to the hit entity and
 * clears its motion again.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TinhHaKiemKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		double canh_gioi = 0;
		double ty_le_dmg = 0;
		double ty_le_hp = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double wide = 0;
		double phi1 = 0;
		double phi2 = 0;
		double x2 = 0;
		double y2 = 0;
		double x3 = 0;
		double z2 = 0;
		entity.m_20256_(new Vec3(0, 0, 0));
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// On the server the sound is played with no excluded player. The client branch
				// only plays it locally.
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1,
						false);
			}
		}
		// These marks are what the chain loop below selects on. The hit entity is marked before
		// the scan, so it is always part of its own chain.
		entity.getPersistentData().m_128347_("tinh_ha_tick", (300));
		entity.getPersistentData().m_128359_("tinh_ha_uuid", (sourceentity.m_20149_()));
		// Also records on the weapon's tag that the effect has fired.
		itemstack.m_41784_().m_128347_("tinh_ha_kiem", (1));
		if (world instanceof ServerLevel _level) {
			AABB orgBox = (entity).m_20191_();
			double minX = orgBox.f_82288_;
			double minY = orgBox.f_82289_;
			double minZ = orgBox.f_82290_;
			double maxX = orgBox.f_82291_;
			double maxY = orgBox.f_82292_;
			double maxZ = orgBox.f_82293_;
			// Step 1) 8 corners
			Vec3[] corners = new Vec3[]{new Vec3(minX, minY, minZ), new Vec3(minX, minY, maxZ), new Vec3(minX, maxY, minZ), new Vec3(minX, maxY, maxZ),
					new Vec3(maxX, minY, minZ), new Vec3(maxX, minY, maxZ), new Vec3(maxX, maxY, minZ), new Vec3(maxX, maxY, maxZ)};
			// Step 2) 12 edges by referencing corner indexes (0..7)
			int[][] edges = new int[][]{{0, 1}, {0, 2}, {0, 4}, {1, 3}, {1, 5}, {2, 3}, {2, 6}, {3, 7}, {4, 5}, {4, 6}, {5, 7}, {6, 7}};
			// Particles are spaced 0.05 blocks apart along each edge. For example, a 2-block edge
			// gives a t step of 0.025, which is 41 points.
			for (int[] edge : edges) {
				Vec3 start = corners[edge[0]];
				Vec3 end = corners[edge[1]];
				double len = start.m_82554_(end);
				double st = 0.05;
				for (double t = 0; t <= 1.0; t += st / len) {
					double px = start.f_82479_ + (end.f_82479_ - start.f_82479_) * t;
					double py = start.f_82480_ + (end.f_82480_ - start.f_82480_) * t;
					double pz = start.f_82481_ + (end.f_82481_ - start.f_82481_) * t;
					for (ServerPlayer player : _level.m_6907_()) {
						// Each point is sent to every player in the level with the force flag set.
						_level.m_8624_(player, WaifuOfGodModParticleTypes.TINH_HA_PARTICAL.get(), true, px, py, pz, 1, 0, 0, 0, 0);
					}
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			Vec3 start = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_());
			double rad = 25;
			AABB box = new AABB(start, start).m_82400_(rad);
			// The search area is a cube of half-size 25 around the hit entity's mid-height.
			// Entities are sorted by squared distance from that point, so the chain visits marked
			// entities nearest-first from the hit entity, not from the previous link.
			List<Entity> _entities = world.m_6443_(Entity.class, box, e -> true).stream().sorted((r1, r2) -> Double.compare(r1.m_20238_(start), r2.m_20238_(start)))
					.toList();
			Vec3 lastPoint = (entity.m_20182_()).m_82520_(0, entity.m_20206_() * 0.5, 0);
			for (Entity entityiterator : _entities) {
				// Only living entities whose mark is still above zero and whose mark names the
				// same attacker UUID take part.
				if ((entityiterator instanceof LivingEntity livEnt
						&& ((entityiterator.getPersistentData().m_128459_("tinh_ha_tick") > 0) && entityiterator.getPersistentData().m_128461_("tinh_ha_uuid").equals(sourceentity.m_20149_())))) {
					Vec3 targetPoint = (entityiterator.m_20182_()).m_82520_(0, entityiterator.m_20206_() * 0.5, 0);
					double dx = targetPoint.f_82479_ - lastPoint.f_82479_;
					double dy = targetPoint.f_82480_ - lastPoint.f_82480_;
					double dz = targetPoint.f_82481_ - lastPoint.f_82481_;
					double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
					double st = 0.05;
					// For the first link the beam length is usually 0, so the step is infinite and
					// only the point at t=0 is drawn.
					for (double t = 0; t <= 1.0; t += st / len) {
						double px = lastPoint.f_82479_ + dx * t;
						double py = lastPoint.f_82480_ + dy * t;
						double pz = lastPoint.f_82481_ + dz * t;
						for (ServerPlayer player : _level.m_6907_()) {
							_level.m_8624_(player, WaifuOfGodModParticleTypes.TINH_HA_PARTICAL.get(), true, px, py, pz, 1, 0, 0, 0, 0);
						}
					}
					// Ten damage rounds are dealt per chained entity. The values are recomputed
					// each round from the same persistent data.
					for (int index0 = 0; index0 < 10; index0++) {
						// The attacker's realm is 13.5 plus its "buff_canh_gioi". Every 1 of
						// advantage adds another full base portion.
						canh_gioi = 135 * 0.1 + (sourceentity.getPersistentData().m_128459_("buff_canh_gioi"));
						ty_le_hp = 0.035 * 0.5;
						ty_le_dmg = 50;
						if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
							// If the attacker is at or above the target's realm, with a base of
							// 0.0175 and a difference of 3.5, the health fraction is 0.0175*4.5 =
							// 0.07875 and the damage is 50*4.5 = 225.
							dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
							dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
						} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
							// If the target's realm is higher, the fraction decays exponentially
							// while the damage stays at 50. For example, a difference of 2 gives
							// 0.0175*e^-1 ≈ 0.0064.
							dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.5 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
							dmg = ty_le_dmg;
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) (_entity.m_21223_() - _entity.m_21233_() * dmg_hp_loop));
						// Separately from the health cut, this goes through the normal hurt call
						// with a damage source that has no attacker entity.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) dmg);
					}
					// The next beam starts from this entity.
					lastPoint = targetPoint;
				}
			}
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 60, 1, (false), (false)));
		// Motion is cleared again after all damage has been dealt.
		entity.m_20256_(new Vec3(0, 0, 0));
	}
}
