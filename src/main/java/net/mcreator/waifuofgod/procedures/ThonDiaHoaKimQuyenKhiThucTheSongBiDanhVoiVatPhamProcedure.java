/*
 * Handles a hit with the item. It bursts brown and green fire particles around the victim's
 * middle, sized to its hitbox. It records the attacker's facing on the victim as yaw and pitch in
 * radians and as a unit look vector, and sets "thon_dia_hoa_attack" to 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ThonDiaHoaKimQuyenKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The particle count is (int)(9·height), so a 1.8-tall entity gets 16. The spread is 0.25
		// plus 35% of the width or height.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_BROWN.get(), entity.getX(), (entity.getY() + (entity.getBbHeight() * 0.5)), entity.getZ(), (int) (3 * (entity.getBbHeight() * 3)),
					0.25 + entity.getBbWidth() * 0.35, 0.25 + entity.getBbHeight() * 0.35, 0.25 + entity.getBbWidth() * 0.35, 0);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entity.getX(), (entity.getY() + (entity.getBbHeight() * 0.5)), entity.getZ(), (int) (3 * (entity.getBbHeight() * 3)),
					0.25 + entity.getBbWidth() * 0.35, 0.25 + entity.getBbHeight() * 0.35, 0.25 + entity.getBbWidth() * 0.35, 0.01);
		// The angles are stored before the vector is built, because the next lines read them back
		// from the data.
		entity.getPersistentData().putDouble("yaw_pha_liet_quyen", Math.toRadians(sourceentity.getYRot()));
		entity.getPersistentData().putDouble("pitch_pha_liet_quyen", Math.toRadians(sourceentity.getXRot()));
		// The vector is (-sin yaw·cos pitch, -sin pitch, cos yaw·cos pitch). Yaw 0 and pitch 0
		// give (0, 0, 1), pointing toward +Z. Pitch 90, looking straight down, gives (0, -1, 0).
		entity.getPersistentData()
				.putDouble("x_look_player1", ((-1 * (Math.sin(entity.getPersistentData().getDouble("yaw_pha_liet_quyen")))) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen"))));
		entity.getPersistentData().putDouble("y_look_player1", ((-1 * (Math.sin(entity.getPersistentData().getDouble("pitch_pha_liet_quyen"))))));
		entity.getPersistentData().putDouble("z_look_player1", (Math.cos(entity.getPersistentData().getDouble("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen"))));
		entity.getPersistentData().putDouble("thon_dia_hoa_attack", 1);
	}
}
