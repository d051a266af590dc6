/*
 * When the source entity hits another entity, nothing happens if both hold the same name_tong_mon
 * string; otherwise it gets accept_remove = 1 and, unless m_5776_ reports true, m_146870_ is
 * called.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LietDiemPhanTramKhiVatBanDamVaoThucTheSongProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if ((immediatesourceentity.getPersistentData().m_128461_("name_tong_mon")).equals(entity.getPersistentData().m_128461_("name_tong_mon"))) {
		} else {
		immediatesourceentity.getPersistentData().m_128347_("accept_remove", 1);
		if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
		}
	}
}
