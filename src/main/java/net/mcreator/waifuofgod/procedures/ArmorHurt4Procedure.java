/*
 * Reacts to the armor type string in the entity's persistent data, each type gated by its own tick
 * value. For 5_hac_yem with hac_yem_tick at or below zero, it sets that tick to 240 and, on a
 * server level, bursts 50 particles at the entity. For 4_khong_vu with khong_vu_tick at or below
 * zero, it sets accept_fly and syncs it, then sets that tick to 360.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ArmorHurt4Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_player = entity.m_20185_();
		double y_player = entity.m_20186_();
		double z_player = entity.m_20189_();
		if ((entity.getPersistentData().m_128461_("type_armor")).equals("5_hac_yem") && (entity.getPersistentData().m_128459_("hac_yem_tick")) <= 0) {
			entity.getPersistentData().m_128347_("hac_yem_tick", 240);
			{
				// The burst is centred 0.9 above the entity's feet, spread 0.25 and 0.35 on each
				// axis, with speed 0.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(), x_player, (y_player + 0.9), z_player, 50, 0.25, 0.35, 0.25, 0);
			}
		}
		if ((entity.getPersistentData().m_128461_("type_armor")).equals("4_khong_vu") && (entity.getPersistentData().m_128459_("khong_vu_tick")) <= 0) {
			{
				boolean _setval = true;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.accept_fly = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128347_("khong_vu_tick", 360);
		}
	}
}
