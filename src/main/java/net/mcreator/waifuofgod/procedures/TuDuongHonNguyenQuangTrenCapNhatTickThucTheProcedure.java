/*
 * Updates a TuDuongHonNguyenQuang entity on each call. The entity is pinned to its xt/yt/zt
 * anchor, its DATA_layer grows toward the number in its display name, and its accept_magic counter
 * decays until the entity is discarded, unless its owner or its live flag refreshes it. While
 * alive, it dispatches on DATA_type_attack to one of three attack procedures. The layer growth
 * pairs with the visual-scale procedure, which shows the entity only once its layer reaches that
 * number.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.TuDuongHonNguyenQuangEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class TuDuongHonNguyenQuangTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 15);
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		{
			Entity _ent = entity;
			_ent.teleportTo((entity.getPersistentData().getDouble("xt")), (entity.getPersistentData().getDouble("yt")), (entity.getPersistentData().getDouble("zt")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("xt")), (entity.getPersistentData().getDouble("yt")), (entity.getPersistentData().getDouble("zt")), _ent.getYRot(), _ent.getXRot());
		}
		// Adds 1 per call while layer is below the parsed name, so with name "10" and layer 0 it
		// takes ten calls to reach 10. An unparseable name parses as 0 and stops any growth.
		if ((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.getEntityData().get(TuDuongHonNguyenQuangEntity.DATA_layer) : 0) < (new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(entity.getDisplayName().getString())) && (entity instanceof TuDuongHonNguyenQuangEntity _datEntSetI))
			_datEntSetI.getEntityData().set(TuDuongHonNguyenQuangEntity.DATA_layer,
					((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.getEntityData().get(TuDuongHonNguyenQuangEntity.DATA_layer) : 0) + 1));
		if (entity.getPersistentData().getDouble("live") > 0) {
			entity.getPersistentData().putDouble("accept_magic", 3);
		}
		// Same decay as the owning entity: starting from 3 with no refresh, the entity is
		// discarded on the fourth call.
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			entity.getPersistentData().putDouble("accept_magic", (entity.getPersistentData().getDouble("accept_magic") - 0.5));
			if (entity.getPersistentData().getDouble("accept_magic") < 1.5) {
				if (!entity.level().isClientSide())
					entity.discard();
			} else {
				// Types 1 and 2 overwrite layer with 40 and length with 86 on every call, after
				// the growth step above and before handing off. Type 3 instead crouches the entity
				// and switches its texture after calling its procedure. Any other type value does
				// nothing here.
				if ((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.getEntityData().get(TuDuongHonNguyenQuangEntity.DATA_type_attack) : 0) == 1) {
					if (entity instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
						_datEntSetI.getEntityData().set(TuDuongHonNguyenQuangEntity.DATA_layer, 40);
					if (entity instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
						_datEntSetI.getEntityData().set(TuDuongHonNguyenQuangEntity.DATA_length, 86);
					TDHNQuang1Procedure.execute(world, x, y, z, entity);
				} else if ((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.getEntityData().get(TuDuongHonNguyenQuangEntity.DATA_type_attack) : 0) == 2) {
					if (entity instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
						_datEntSetI.getEntityData().set(TuDuongHonNguyenQuangEntity.DATA_layer, 40);
					if (entity instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
						_datEntSetI.getEntityData().set(TuDuongHonNguyenQuangEntity.DATA_length, 86);
					TDHNQuang2Procedure.execute(world, entity);
				} else if ((entity instanceof TuDuongHonNguyenQuangEntity _datEntI ? _datEntI.getEntityData().get(TuDuongHonNguyenQuangEntity.DATA_type_attack) : 0) == 3) {
					entity.setShiftKeyDown(true);
					TDHNQuang3Procedure.execute(world, entity);
					if (entity instanceof TuDuongHonNguyenQuangEntity tudh)
						tudh.setTexture("tu_duong_hon_nguyen_quang2");
				}
			}
		}
	}
}
