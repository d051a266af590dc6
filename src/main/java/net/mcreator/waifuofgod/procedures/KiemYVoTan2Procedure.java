/*
 * Runs one tick of a sword entity homing on the Mob whose UUID is in uuid_target, the key
 * KiemYVoTan1Procedure writes. Each call finds that mob, stores the offset from the mob's
 * mid-height to the entity in dis_x, dis_y and dis_z, refreshes kiem_y_live and spawns fire
 * particles on the mob. It then moves the entity 4 blocks along that offset toward the mob. The
 * tick2 counter sets type_attack back to 1 every 31 calls. When kiem_y_live runs down, the target
 * is cleared and type_attack also returns to 1.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.KiemYVoTanEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class KiemYVoTan2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dis_x = 0;
		double dis_y = 0;
		double dis_z = 0;
		double yaw = 0;
		entity.getPersistentData().putDouble("tick2", (entity.getPersistentData().getDouble("tick2") + 1));
		// Greater than 30 means the reset happens on the 31st call and sets type_attack to 1
		// whether or not the target is still around.
		if (entity.getPersistentData().getDouble("tick2") > 30) {
			if (entity instanceof KiemYVoTanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(KiemYVoTanEntity.DATA_type_attack, 1);
			entity.getPersistentData().putDouble("tick2", 0);
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(85), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
				}
			}.compareDistOf(x, y, z)).toList();
			for (Entity entityiterator : _entfound) {
				// The search covers 85 blocks on each axis. Only a Mob whose UUID string equals
				// uuid_target counts, so the single space written at the end of this method
				// matches nothing.
				if (entityiterator instanceof Mob && entity.getPersistentData().getString("uuid_target").equals(entityiterator.getStringUUID()) == true) {
					entity.getPersistentData().putDouble("kiem_y_live", 3);
					entity.getPersistentData().putDouble("dis_x", (entity.getX() - entityiterator.getX()));
					// The offset points from the mob's vertical middle to this entity, so the
					// later step moves toward the mob's centre rather than its feet.
					entity.getPersistentData().putDouble("dis_y", (entity.getY() - (entityiterator.getY() + entityiterator.getBbHeight() * 0.5)));
					entity.getPersistentData().putDouble("dis_z", (entity.getZ() - entityiterator.getZ()));
					// The particle command runs as the server at permission level 4 with its
					// output suppressed, centred on the mob. The "##" pattern rounds to whole
					// numbers: a mob 0.6 wide and 1.8 tall gives spreads 0.46 -> 0 and 0.88 -> 1
					// and a count of 5.4 -> 5.
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ()), Vec2.ZERO, _level, 4, "",
										Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								("particle waifu_of_god:fire_yellow ~ ~ ~ " + new DecimalFormat("##").format(0.25 + entityiterator.getBbWidth() * 0.35) + " "
										+ new DecimalFormat("##").format(0.25 + entityiterator.getBbHeight() * 0.35) + " " + new DecimalFormat("##").format(0.25 + entityiterator.getBbWidth() * 0.35)
										+ " 0.02 " + new DecimalFormat("##").format(2 * entityiterator.getBbHeight() * 1.5) + " force @a"));
				}
			}
		}
		// kiem_y_rotate drops by 0.5 per call. The facing is only recomputed once it is at most 2,
		// and that is every call while the key is absent (read as 0).
		if (entity.getPersistentData().getDouble("kiem_y_rotate") > 0) {
			entity.getPersistentData().putDouble("kiem_y_rotate", (entity.getPersistentData().getDouble("kiem_y_rotate") - 0.5));
		}
		if (entity.getPersistentData().getDouble("kiem_y_rotate") <= 2) {
			// Yaw adds a quarter turn (90 degrees) to the angle of dis_z over dis_x before the int
			// cast cuts it to whole degrees. Pitch is dis_y over the horizontal length of dis.
			if (entity instanceof KiemYVoTanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(KiemYVoTanEntity.DATA_yaw,
						(int) Math.toDegrees(Math.atan2(entity.getPersistentData().getDouble("dis_z"), entity.getPersistentData().getDouble("dis_x")) + Math.PI / 2));
			if (entity instanceof KiemYVoTanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(KiemYVoTanEntity.DATA_pitch,
						(int) Math.toDegrees(Math.atan2(entity.getPersistentData().getDouble("dis_y"), Math.sqrt(Math.pow(entity.getPersistentData().getDouble("dis_x"), 2) + Math.pow(entity.getPersistentData().getDouble("dis_z"), 2)))));
			{
				Entity _ent = entity;
				_ent.setYRot((entity instanceof KiemYVoTanEntity _datEntI ? _datEntI.getEntityData().get(KiemYVoTanEntity.DATA_yaw) : 0));
				_ent.setXRot((entity instanceof KiemYVoTanEntity _datEntI ? _datEntI.getEntityData().get(KiemYVoTanEntity.DATA_pitch) : 0));
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.f_19859_ = _ent.getYRot();
				_ent.f_19860_ = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.getYRot();
					_entity.f_20886_ = _entity.getYRot();
				}
			}
		}
		// dist_kiem_y is the full 3D length of the stored offset.
		entity.getPersistentData()
				.putDouble("dist_kiem_y",
						Math.sqrt(Math.pow(entity.getPersistentData().getDouble("dis_x"), 2) + Math.pow(entity.getPersistentData().getDouble("dis_y"), 2) + Math.pow(entity.getPersistentData().getDouble("dis_z"), 2)));
		{
			Entity _ent = entity;
			// Dividing dis by -0.25 times its length gives a step of 4 blocks against the offset,
			// toward the target. For example, dis (8, 0, 6) has length 10 and gives a step of
			// (-3.2, 0, -2.4). If no target refreshes dis, the last offset is used again and the
			// entity keeps moving the same way.
			_ent.teleportTo(entity.getX() + (entity.getPersistentData().getDouble("dis_x") / (entity.getPersistentData().getDouble("dist_kiem_y") * -0.25)),
					entity.getY() + (entity.getPersistentData().getDouble("dis_y") / (entity.getPersistentData().getDouble("dist_kiem_y") * -0.25)),
					entity.getZ() + (entity.getPersistentData().getDouble("dis_z") / (entity.getPersistentData().getDouble("dist_kiem_y") * -0.25)));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(entity.getX() + (entity.getPersistentData().getDouble("dis_x") / (entity.getPersistentData().getDouble("dist_kiem_y") * -0.25)),
						entity.getY() + (entity.getPersistentData().getDouble("dis_y") / (entity.getPersistentData().getDouble("dist_kiem_y") * -0.25)),
						entity.getZ() + (entity.getPersistentData().getDouble("dis_z") / (entity.getPersistentData().getDouble("dist_kiem_y") * -0.25)), _ent.getYRot(), _ent.getXRot());
		}
		if (entity.getPersistentData().getDouble("kiem_y_live") > 0) {
			entity.getPersistentData().putDouble("kiem_y_live", (entity.getPersistentData().getDouble("kiem_y_live") - 0.5));
		}
		// While the target is found each call, the value sits at 2.5 after decay. Once the target
		// is lost it falls to 2.0, then 1.5, so on the second missed call type_attack returns to 1
		// and uuid_target becomes a single space, which no UUID string equals.
		if (entity.getPersistentData().getDouble("kiem_y_live") <= 1.5) {
			if (entity instanceof KiemYVoTanEntity _datEntSetI)
				_datEntSetI.getEntityData().set(KiemYVoTanEntity.DATA_type_attack, 1);
			entity.getPersistentData().putString("uuid_target", " ");
		}
	}
}
