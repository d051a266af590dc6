/*
 * Assigns a skin number to a newly appearing entity by writing its synced DATA_skin value. The
 * if-else chain checks types in order, and only the first matching type is written; any other
 * entity type is left untouched. Each random pick uses a fresh random source with bounds that
 * include both ends.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.BachVanTongLuyenHuAttackerEntity;
import net.mcreator.waifuofgod.entity.DaoHuu2TamGanEntity;
import net.mcreator.waifuofgod.entity.DaoHuu3Entity;
import net.mcreator.waifuofgod.entity.DaoHuuHoaThanTamGanEntity;
import net.mcreator.waifuofgod.entity.Friend1Entity;
import net.mcreator.waifuofgod.entity.Friend2Entity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class DaoHuuHoaThanTamGanThucTheXuatHienBanDauProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // DaoHuu3, DaoHuu2TamGan and DaoHuuHoaThanTamGan entities get 1 or 2, each equally likely.
        // The inner instanceof repeats the outer check only to bind the cast variable.
        if (entity instanceof DaoHuu3Entity) {
            if (entity instanceof DaoHuu3Entity _datEntSetI)
                _datEntSetI.m_20088_().m_135381_(DaoHuu3Entity.DATA_skin, Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
        } else if (entity instanceof DaoHuu2TamGanEntity) {
            if (entity instanceof DaoHuu2TamGanEntity _datEntSetI)
                _datEntSetI.m_20088_().m_135381_(DaoHuu2TamGanEntity.DATA_skin, Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
        } else if (entity instanceof DaoHuuHoaThanTamGanEntity) {
            if (entity instanceof DaoHuuHoaThanTamGanEntity _datEntSetI)
                _datEntSetI.m_20088_().m_135381_(DaoHuuHoaThanTamGanEntity.DATA_skin, Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
        } else if (entity instanceof Friend1Entity) {
            // Friend1 and Friend2 entities draw a skin from 1 to 3, both ends included.
            if (entity instanceof Friend1Entity _datEntSetI)
                _datEntSetI.m_20088_().m_135381_(Friend1Entity.DATA_skin, Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
        } else if (entity instanceof Friend2Entity) {
            if (entity instanceof Friend2Entity _datEntSetI)
                _datEntSetI.m_20088_().m_135381_(Friend2Entity.DATA_skin, Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
        } else if (entity instanceof BachVanTongLuyenHuAttackerEntity) {
            // This type always receives skin 1, with no random pick.
            if (entity instanceof BachVanTongLuyenHuAttackerEntity _datEntSetI)
                _datEntSetI.m_20088_().m_135381_(BachVanTongLuyenHuAttackerEntity.DATA_skin, 1);
        }
    }
}
