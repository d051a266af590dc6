/*
 * Runs a dash-and-repel move for an entity holding the LoiDinhChanKhien shield, driven by the
 * countdown "entity_loi_dinh" in its persistent data. Each call lowers the countdown by 0.5. At
 * 0.5 or less the shield's "geckoAnim" tag is reset, and above 5 the holder surges forward and
 * throws nearby mobs back. Striking a mob sets the countdown to 1, so the next call ends the dash.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.item.LoiDinhChanKhienItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpecLoiDinhChanKhienProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An absent key reads as 0, so an idle entity drifts further negative and only reaches the
		// reset branch. For example, 6 becomes 5.5 and dashes, while 5.5 becomes 5 and does not.
		entity.getPersistentData().m_128347_("entity_loi_dinh", entity.getPersistentData().m_128459_("entity_loi_dinh") - 0.5);
		if (entity.getPersistentData().m_128459_("entity_loi_dinh") <= 0.5) {
			if (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof LoiDinhChanKhienItem) == true) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "empty");
			}
			if (((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof LoiDinhChanKhienItem) == true) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "empty");
			}
		}
		if (entity.getPersistentData().m_128459_("entity_loi_dinh") > 5) {
			// Adds the unit look vector to the current velocity, so speed builds up over
			// consecutive dash calls.
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1), (entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 1), (entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1)));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0, 0, 0, 0);
			Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
			// Gathers every entity in a 4-block box centred one block above the holder's feet,
			// nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double x, double y, double z) {
					return Comparator.comparingDouble(entcnd -> entcnd.m_20238_(new Vec3(x, y, z)));
				}
			}.compareDistOf((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()))).toList();
			for (Entity entityiterator : _entfound) {
				// Mobs whose persistent "type" is 1 are left alone.
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
					// Sets, rather than adds to, the mob's velocity, using half its offset from
					// the holder with y raised by one: a mob 3 blocks east at equal height gets
					// (1.5, 0.5, 0).
					entityiterator
							.m_20256_(
									new Vec3((0.5 * (entityiterator.m_20185_() - entity.m_20185_())), (0.5 * (entityiterator.m_20186_() + 1 - entity.m_20186_())), (0.5 * (entityiterator.m_20189_() - entity.m_20189_()))));
					// Each qualifying mob in range repeats all of this, so two mobs give two
					// spawns, two heals and a rise of 2 in shield_loi_dinh.
					entity.getPersistentData().m_128347_("entity_loi_dinh", 1);
					entity.getPersistentData().m_128347_("shield_loi_dinh", (entity.getPersistentData().m_128459_("shield_loi_dinh") + 1));
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
						}
					}
					// Heals a tenth of maximum health only while alive and below maximum: 10 of 20
					// becomes 12.
					if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1) > 0
							&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1)) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1)
									+ ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1) * 0.1)));
					}
					// The shield in the main hand takes the 30-tick cooldown if it is there,
					// otherwise the one in the off hand does; non-players get no cooldown.
					if (((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN
							.get()) == true) {
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_).m_41720_(), 30);
					} else if (((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN
							.get()) == true) {
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21206_() : ItemStack.f_41583_).m_41720_(), 30);
					}
				}
			}
		}
	}
}
