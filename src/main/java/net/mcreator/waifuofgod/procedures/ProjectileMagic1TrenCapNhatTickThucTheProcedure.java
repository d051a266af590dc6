/*
 * Runs each tick for a magic projectile. It zeroes the entity's rotations and keeps the
 * accept_magic countdown in persistent data topped up while live_magic is positive. While the
 * countdown lasts, it hands the entity to one of three Mini procedures, chosen by its
 * DATA_type_magic synced value; once the countdown runs out it removes the entity on the server.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ProjectileMagic1Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ProjectileMagic1TrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity ent = entity;
		ent.setYRot(0);
		ent.setXRot(0);
		ent.setYBodyRot(ent.getYRot());
		ent.setYHeadRot(ent.getYRot());
		ent.f_19859_ = ent.getYRot();
		ent.f_19860_ = ent.getXRot();
		if (ent instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.getYRot();
			_entity.f_20886_ = _entity.getYRot();
		}
		{
			double _setval = 1;
			entity.getPersistentData().putDouble("type", _setval);
		}
		// Refilling to 3 and then subtracting 0.5 leaves 2.5 on every tick that live_magic is
		// positive. After live_magic drops, the value goes 2.0 and 1.5, still dispatching, and
		// then 1.0, which discards the entity.
		if (entity.getPersistentData().getDouble("live_magic") > 0) {
			{
				double _setval = 3;
				entity.getPersistentData().putDouble("accept_magic", _setval);
			}
		}
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			{
				double _setval = (entity.getPersistentData().getDouble("accept_magic") - 0.5);
				entity.getPersistentData().putDouble("accept_magic", _setval);
			}
			if (entity.getPersistentData().getDouble("accept_magic") < 1.5) {
				if (!entity.level().isClientSide())
					entity.discard();
			} else {
				// Entities that are not ProjectileMagic1Entity read type 0 and match no branch.
				// canh_gioi is written after the type 2 call but before the type 3 call.
				if (((entity instanceof ProjectileMagic1Entity _datEntI ? _datEntI.getEntityData().get(ProjectileMagic1Entity.DATA_type_magic) : 0) == 2)) {
					Mini2PM2Procedure.execute(world, entity);
					{
						double _setval = 8;
						entity.getPersistentData().putDouble("canh_gioi", _setval);
					}
				} else {
					if (((entity instanceof ProjectileMagic1Entity _datEntI ? _datEntI.getEntityData().get(ProjectileMagic1Entity.DATA_type_magic) : 0) == 3)) {
						{
							double _setval = 14;
							entity.getPersistentData().putDouble("canh_gioi", _setval);
						}
						Mini3PM1Procedure.execute(world, x, y, z, entity);
					} else {
						if (((entity instanceof ProjectileMagic1Entity _datEntI ? _datEntI.getEntityData().get(ProjectileMagic1Entity.DATA_type_magic) : 0) == 1)) {
							Mini1PM1Procedure.execute(world, entity);
						}
					}
				}
			}
		}
	}
}
