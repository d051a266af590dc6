/*
 * Sets up a newly handled waifu entity by pinning its current display name as a custom name and
 * choosing a random skin variant for the three known entity types. Other entities only get the
 * name. RandomSource.create() makes a fresh random source on each call, and Mth.nextInt includes
 * both bounds, so JennyBelle gets a skin from 1 to 3, and Miku and CatGirl get 1 or 2.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.JennyBelleEntity;
import net.mcreator.waifuofgod.entity.WifeCatGirlEntity;
import net.mcreator.waifuofgod.entity.WifeMikuEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class WaifuThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_6593_(Component.m_237113_(("" + (entity.m_5446_().getString()))));
		if (entity instanceof JennyBelleEntity) {
			if (entity instanceof JennyBelleEntity _datEntL)
				_datEntL.m_20088_().m_135381_(JennyBelleEntity.DATA_skin, Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
		} else {
			if (entity instanceof WifeMikuEntity) {
				if (entity instanceof WifeMikuEntity _datEntL)
					_datEntL.m_20088_().m_135381_(WifeMikuEntity.DATA_skin, Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
			} else {
				if (entity instanceof WifeCatGirlEntity) {
					if (entity instanceof WifeCatGirlEntity _datEntL)
						_datEntL.m_20088_().m_135381_(WifeCatGirlEntity.DATA_skin, Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
				}
			}
		}
	}
}
