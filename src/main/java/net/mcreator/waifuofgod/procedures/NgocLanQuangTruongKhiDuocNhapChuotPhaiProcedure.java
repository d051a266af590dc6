/*
 * Handles a right-click with the NGOC_LAN_QUANG_TRUONG item in the main hand. With 6 or more
 * charges in spec_ngoc_lan, built up by the laser procedure, it resets them to 0 and summons an
 * NGOC_LAN_TRAN entity 4 blocks above the user at a random facing. Otherwise, if allow_laser is
 * still 0, it arms the laser by setting it to 1. Arming also tags the stack's animation as "2",
 * puts the item on a 20-tick cooldown for players and re-applies the user's rotation.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.item.NgocLanQuangTruongItem;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class NgocLanQuangTruongKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities are tested against the empty stack instead of a held item.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()) {
			// Summoning takes priority: at 6 charges it runs even when the laser is already armed,
			// and it leaves allow_laser unchanged.
			if (entity.getPersistentData().m_128459_("spec_ngoc_lan") >= 6) {
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("spec_ngoc_lan", _setval);
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.NGOC_LAN_TRAN.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 4, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The spawn may return null; otherwise the new entity faces a random angle
						// from 0 up to 360 degrees.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
			} else if (entity.getPersistentData().m_128459_("allow_laser") == 0) {
				{
					// Once set to 1 here, the flag blocks re-arming until it is cleared.
					double _setval = 1;
					entity.getPersistentData().m_128347_("allow_laser", _setval);
				}
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() instanceof NgocLanQuangTruongItem)
					(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "2");
				if (entity instanceof Player _player) {
					_player.m_36335_().m_41524_((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_(), 20);
				}
				{
					// Writes the current angles back and copies them into the previous-tick, body
					// and head angle fields, so all rotation fields agree.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
		}
	}
}
