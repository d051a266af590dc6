/*
 * Handles a player right-clicking the entity. Only clicks from nobody-owned entities (empty
 * "uuid_player") or from the stored owner get through, and each one sets "click_waifu" to 1. An
 * unowned entity always opens the AttackHuyenAmThanhNu menu. For the owner, the entity first takes
 * on the owner's "name_tong_mon" if it differs, leaving its scoreboard team and joining the one
 * with that name. It then opens WaifuHuyenAmThanhNu after ReTextWaifuProcedure when the synced
 * waifu_mode flag is set, or the attack menu otherwise. Menus open only for server-side players.
 */
package net.mcreator.waifuofgod.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.mcreator.waifuofgod.world.inventory.AttackHuyenAmThanhNuMenu;
import net.mcreator.waifuofgod.world.inventory.WaifuHuyenAmThanhNuMenu;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class LacThienPhuongDiemKhiNhapChuotPhaiVaoThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A different player clicking an owned entity gets no effect at all, and "click_waifu" is
		// not touched.
		if (entity.getPersistentData().m_128461_("uuid_player").equals("") || entity.getPersistentData().m_128461_("uuid_player").equals(sourceentity.m_20149_())) {
			// While this is 1, the tick procedure pushes persistent values into synced entity data
			// instead of reading them back.
			entity.getPersistentData().m_128347_("click_waifu", 1);
			if (entity.getPersistentData().m_128461_("uuid_player").equals("")) {
				if (sourceentity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("AttackHuyenAmThanhNu");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							// The menu gets the clicked position, rounded down to a block, written
							// into a fresh buffer, and openScreen sends the same position to the
							// client.
							return new AttackHuyenAmThanhNuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			} else {
				// Runs only when the guild names differ. For example, entity "A" and owner "B"
				// leads to leaving the team, storing "B" and joining team "B".
				if (!(entity.getPersistentData().m_128461_("name_tong_mon").equals(sourceentity.getPersistentData().m_128461_("name_tong_mon")))) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// The command runs as the entity at permission level 4, and only on
							// the server, so "@s" selects the entity itself.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent),
									("team leave @s"));
						}
					}
					entity.getPersistentData().m_128359_("name_tong_mon", sourceentity.getPersistentData().m_128461_("name_tong_mon"));
					// Only a HuyenAmThanhNuEntity also gets its synced guild field set here; other
					// types keep only the persistent value.
					if (entity instanceof HuyenAmThanhNuEntity) {
						((HuyenAmThanhNuEntity) entity).m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_name_tong_mon, sourceentity.getPersistentData().m_128461_("name_tong_mon"));
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Spaces are replaced, so a guild named "Thien Mon" joins team
							// "Thien_Mon".
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent),
									("team join " + sourceentity.getPersistentData().m_128461_("name_tong_mon").replace(" ", "_") + " @s"));
						}
					}
				}
				// The mode comes from synced data, which the tick procedure fills from persistent
				// "waifu_mode" while "click_waifu" is 1.
				if (((entity instanceof LacThienPhuongDiemEntity) ? (((LacThienPhuongDiemEntity) entity).m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_waifu_mode)) : false) == true) {
					ReTextWaifuProcedure.execute(entity);
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen(_ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("WaifuHuyenAmThanhNu");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new WaifuHuyenAmThanhNuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				} else {
					if (sourceentity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen(_ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("AttackHuyenAmThanhNu");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new AttackHuyenAmThanhNuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				}
			}
		}
	}
}
