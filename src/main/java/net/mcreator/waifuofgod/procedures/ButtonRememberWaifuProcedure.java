package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

// The companion screens' "remember waifu" button: the companion the screen was opened on (EntityModelProcedure) becomes
// this player's and follows them in waifu mode: "waifu_mode" and its owner's UUID "uuid_player", read by
// RememberWaifuProcedure / RememberLacThienProcedure and WaifuRememberedProcedure. The spirits' synced fields are set
// too, so their tick does not copy the old values back (as LacThienPhuongDiemKhiNhapChuotPhaiVaoThucTheProcedure does).
public class ButtonRememberWaifuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Null when no companion was found; nothing changes then.
		Entity waifu = EntityModelProcedure.execute(world, x, y, z, entity);
		if (waifu == null)
			return;
		// The persistent flags are set on any entity. Only the two spirit types also get their
		// synced fields.
		waifu.getPersistentData().m_128379_("waifu_mode", true);
		// The owner is stored as the UUID string.
		waifu.getPersistentData().m_128359_("uuid_player", entity.m_20149_());
		if (waifu instanceof LacThienPhuongDiemEntity _datEntSetL) {
			_datEntSetL.m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_waifu_mode, true);
			_datEntSetL.m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_uuid_player, entity.m_20149_());
		}
		if (waifu instanceof HuyenAmThanhNuEntity _datEntSetL) {
			_datEntSetL.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_Waifu_Mode, true);
			_datEntSetL.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_uuid_player, entity.m_20149_());
		}
	}
}
