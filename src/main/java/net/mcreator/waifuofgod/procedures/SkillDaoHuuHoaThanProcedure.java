/*
 * Runs a timed skill effect around a spot fixed when the effect begins, keeping its state in the
 * entity's persistent data. The hoa_than_spec_1 counter rises by one per call, and at 2 the
 * entity's position is saved as the center. From 3 on, every 15th count pulls nearby living
 * entities toward that center, and every call draws a shrinking, turning ring of particles there.
 * The cycle restarts when no DaoHuuHoaThanTamGanEntity is near the center or once the counter
 * passes 160.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.DaoHuuHoaThanTamGanEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SkillDaoHuuHoaThanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		entity.getPersistentData().m_128347_("hoa_than_spec_1", ((entity.getPersistentData().m_128459_("hoa_than_spec_1")) + 1));
		if (entity.getPersistentData().m_128459_("hoa_than_spec_1") == 2) {
			entity.getPersistentData().m_128347_("x_hoa_than_spec", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("y_hoa_than_spec", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("z_hoa_than_spec", (entity.m_20189_()));
		}
		if (entity.getPersistentData().m_128459_("hoa_than_spec_1") > 2) {
			// The box is 128 wide on each axis, so it reaches 64 blocks each way from the center.
			// If none is found, the counter drops to 0, and since 0 % 15 is 0, the pull and the
			// ring still run in this same call.
			if (world.m_6443_(DaoHuuHoaThanTamGanEntity.class,
					AABB.m_165882_(
							new Vec3((entity.getPersistentData().m_128459_("x_hoa_than_spec")), (entity.getPersistentData().m_128459_("y_hoa_than_spec")), (entity.getPersistentData().m_128459_("z_hoa_than_spec"))), 128,
							128, 128),
					e -> true).isEmpty()) {
				entity.getPersistentData().m_128347_("hoa_than_spec_1", 0);
			}
			// Resetting phi and rad here restarts the ring at full size on counts 15, 30, 45 and
			// so on.
			if ((entity.getPersistentData().m_128459_("hoa_than_spec_1") % 15) == 0) {
				entity.getPersistentData().m_128347_("phi_hoa_than_spec", 0);
				entity.getPersistentData().m_128347_("rad_hoa_than_spec", 0);
				{
					// pull nearby living entities toward the stored center
					final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_hoa_than_spec")), (entity.getPersistentData().m_128459_("y_hoa_than_spec")), (entity.getPersistentData().m_128459_("z_hoa_than_spec")));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LivingEntity) && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("daohuu") == 2)) {
							// Velocity is set to half the offset to the center, e.g. an entity 2
							// blocks east of the center and 1 block below it gets (-1, 0.5, 0).
							entityiterator.m_20256_(new Vec3(0.5 * ((entity.getPersistentData().m_128459_("x_hoa_than_spec")) - (entityiterator.m_20185_())), 0.5 * ((entity.getPersistentData().m_128459_("y_hoa_than_spec")) - (entityiterator.m_20186_())), 0.5
									* ((entity.getPersistentData().m_128459_("z_hoa_than_spec")) - (entityiterator.m_20189_()))));
						}
					}
				}
			}
			// draw a rotating, shrinking ring of particles around the stored center
			for (i = entity.getPersistentData().m_128459_("phi_hoa_than_spec"); i <= Math.PI * 2 + entity.getPersistentData().m_128459_("phi_hoa_than_spec"); i += 0.5235987755982988) {
				// Points are placed every pi/6 (30 degrees) from phi through one full turn. Each
				// point is offset from the center by 1.5 widths minus rad and sits 0.2 above the
				// saved y.
				entity.getPersistentData().m_128347_("x1_hoa_than_spec", ((entity.m_20205_() * 1.5) - (entity.getPersistentData().m_128459_("rad_hoa_than_spec"))) * Math.cos(i));
				entity.getPersistentData().m_128347_("z1_hoa_than_spec", ((entity.m_20205_() * 1.5) - (entity.getPersistentData().m_128459_("rad_hoa_than_spec"))) * Math.sin(i));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(), (entity.getPersistentData().m_128459_("x_hoa_than_spec") + entity.getPersistentData().m_128459_("x1_hoa_than_spec")),
							(entity.getPersistentData().m_128459_("y_hoa_than_spec") + 0.2), (entity.getPersistentData().m_128459_("z_hoa_than_spec") + entity.getPersistentData().m_128459_("z1_hoa_than_spec")), 1, 0, 0, 0, 0);
			}
			// rad grows by a tenth of 1.5 widths per call until it reaches 1.5 widths, so the ring
			// shrinks to about nothing in roughly ten calls. For a width of 0.6, the radius goes
			// 0.9, 0.81, 0.72 and so on.
			if (entity.getPersistentData().m_128459_("rad_hoa_than_spec") < (entity.m_20205_() * 1.5)) {
				entity.getPersistentData().m_128347_("rad_hoa_than_spec", (entity.getPersistentData().m_128459_("rad_hoa_than_spec") + ((entity.m_20205_() * 1.5) / 10)));
			}
			// phi advances by pi/30 (6 degrees) per call, which turns the ring a little each time
			// it is drawn.
			entity.getPersistentData().m_128347_("phi_hoa_than_spec", (entity.getPersistentData().m_128459_("phi_hoa_than_spec") + 0.10471975511965977));
		}
		// At 161 the counter restarts, so the next call gives 1 and the call after that saves a
		// new center at the entity's current position.
		if (entity.getPersistentData().m_128459_("hoa_than_spec_1") > 160) {
			entity.getPersistentData().m_128347_("hoa_than_spec_1", 0);
		}
	}
}
