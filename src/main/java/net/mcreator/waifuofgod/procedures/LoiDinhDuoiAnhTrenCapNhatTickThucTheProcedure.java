/*
 * Runs each tick for the thunder entity. It fixes the canh_gioi and type values, removes effects,
 * pins the entity to its xt/yt/zt point, picks a random animation once, and runs an attack
 * sub-procedure. The name thunder1 or live 1 selects type 1, and thunder2 or live 2 selects type
 * 2; type 2 is checked last, so it wins if both match. accept_magic works as a countdown that
 * discards the entity once it falls below 1.5.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LoiDinhDuoiAnhEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LoiDinhDuoiAnhTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x_vector = 0;
		double y_vector = 0;
		double vector = 0;
		double z_2 = 0;
		double x_2 = 0;
		double y_2 = 0;
		double x_1 = 0;
		double pitch = 0;
		double theta = 0;
		double yaw = 0;
		entity.getPersistentData().putDouble("canh_gioi", 13);
		entity.getPersistentData().putDouble("type", 1);
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		{
			Entity _ent = entity;
			// The entity is teleported back each tick, so it cannot drift; missing keys read as 0.
			_ent.teleportTo(entity.getPersistentData().getDouble("xt"), entity.getPersistentData().getDouble("yt"), entity.getPersistentData().getDouble("zt"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("xt"), entity.getPersistentData().getDouble("yt"), entity.getPersistentData().getDouble("zt"), _ent.getYRot(), _ent.getXRot());
		}
		if ((entity.getDisplayName().getString()).equals("thunder1") || entity.getPersistentData().getDouble("live") == 1) {
			entity.getPersistentData().putDouble("accept_magic", 3);
			entity.getPersistentData().putDouble("type_attack", 1);
		}
		if ((entity.getDisplayName().getString()).equals("thunder2") || entity.getPersistentData().getDouble("live") == 2) {
			entity.getPersistentData().putDouble("accept_magic", 3);
			entity.getPersistentData().putDouble("type_attack", 2);
		}
		if (entity.getPersistentData().getDouble("ani") == 0) {
			// ani stays nonzero afterwards, so the animation is chosen only on the first tick.
			entity.getPersistentData().putDouble("ani", Mth.nextInt(RandomSource.create(), 1, 3));
			if (entity.getPersistentData().getDouble("ani") == 1) {
				if (entity instanceof LoiDinhDuoiAnhEntity _datEntSetString)
					_datEntSetString.setAnimation("1");
			} else if (entity.getPersistentData().getDouble("ani") == 2) {
				if (entity instanceof LoiDinhDuoiAnhEntity _datEntSetString)
					_datEntSetString.setAnimation("2");
			} else {
				if (entity instanceof LoiDinhDuoiAnhEntity _datEntSetString)
					_datEntSetString.setAnimation("3");
			}
		}
		// A matching name or live value resets accept_magic to 3 each tick, so it lands on 2.5 and
		// the attack runs. Without that reset, starting from 3, it goes 2.5, 2 and 1.5 with
		// attacks still running, and the entity is discarded at 1.
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			entity.getPersistentData().putDouble("accept_magic", (entity.getPersistentData().getDouble("accept_magic") - 0.5));
			if (entity.getPersistentData().getDouble("accept_magic") < 1.5) {
				// Only the server side discards the entity.
				if (!entity.level().isClientSide())
					entity.discard();
			} else if (entity.getPersistentData().getDouble("type_attack") == 1) {
				SubLoiDinhDuoiAnh1Procedure.execute(world, entity);
			} else if (entity.getPersistentData().getDouble("type_attack") == 2) {
				SubLoiDinhDuoiAnh2Procedure.execute(world, x, y, z, entity);
			}
		}
	}
}
