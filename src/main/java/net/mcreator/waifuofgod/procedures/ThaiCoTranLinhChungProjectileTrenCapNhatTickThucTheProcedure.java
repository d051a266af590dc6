/*
 * Runs each tick for the projectile. It tags the entity with type 1 and canh_gioi 13, clears
 * effects if it is living, and holds it at the stored x1, y1, z1. While live is non-zero it
 * refills accept_magic to 3. It then lowers accept_magic by 0.5 each tick and removes the entity
 * once the value drops below 1.5. Otherwise it calls TCTLC1Procedure for DATA_type 1 or
 * TCTLC2Procedure for DATA_type 2.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThaiCoTranLinhChungProjectileEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ThaiCoTranLinhChungProjectileTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// The type 1 tag makes the item's target search skip this entity.
			double _setval = 1;
			entity.getPersistentData().m_128347_("type", _setval);
		}
		{
			double _setval = 13;
			entity.getPersistentData().m_128347_("canh_gioi", _setval);
		}
		if (entity instanceof LivingEntity _livingEntity)
			_livingEntity.m_21219_();
		{
			Entity _ent = entity;
			// The entity is put back at x1, y1, z1 every tick, so it does not move from that spot.
			// A server player would also be sent the new position through f_8906_.
			_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")), _ent.m_146908_(), _ent.m_146909_());
		}
		// The refill runs before the decrement, so with a non-zero live the value settles at 2.5
		// each tick and the entity keeps running its procedures.
		if (entity.getPersistentData().m_128459_("live") != 0) {
			{
				double _setval = 3;
				entity.getPersistentData().m_128347_("accept_magic", _setval);
			}
		}
		// At 0, as on a fresh entity with live also 0, nothing is dispatched and the entity is not
		// removed.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			{
				double _setval = entity.getPersistentData().m_128459_("accept_magic") - 0.5;
				entity.getPersistentData().m_128347_("accept_magic", _setval);
			}
			// Once live is 0, 2.5 falls to 2.0 and then 1.5, and both ticks still dispatch. The
			// next tick reaches 1.0 and removes the entity on a non-client level.
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				// Any DATA_type other than 1 or 2, including 0, runs neither procedure.
				if ((entity instanceof ThaiCoTranLinhChungProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThaiCoTranLinhChungProjectileEntity.DATA_type) : 0) == 1) {
					TCTLC1Procedure.execute(world, x, y, z, entity);
				} else {
					if ((entity instanceof ThaiCoTranLinhChungProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThaiCoTranLinhChungProjectileEntity.DATA_type) : 0) == 2) {
						TCTLC2Procedure.execute(world, x, y, z, entity);
					}
				}
			}
		}
	}
}
