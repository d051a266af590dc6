/*
 * Keeps a row of tutorial skill slots matched to an index stored as a double under
 * "huong_dan_skill" in the entity's persistent data. Each call first resets "skill_tutorial" to 0.
 * It then picks the branch for the stored index (0 to 21) and reads slot 3. If slot 3 doesn't
 * already hold that index's item, the branch rewrites slots 2, 3 and 4 with the previous, current
 * and next items of a fixed ordering; indices 15 to 17 also write slot 5. Slots are reached
 * through the player's f_36096_ field, which must be a Supplier whose value is a Map of Slot
 * objects keyed by integer; otherwise no slot is written.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds no state of its own. All progress lives in the entity's persistent data, so calling again
 * with the same stored index leads to the same slot contents.
 */
public class HuongDanSkill1KhiGiaoDienNayMoTickProcedure {
	/**
	 * Takes any entity and returns nothing. Its effects are the persistent-data write and, when
	 * the slot check passes, slot writes. An entity that isn't a Player, or whose f_36096_ doesn't
	 * supply a Map, goes through the branch tests but gets no slot written.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any persistent data is touched, so "skill_tutorial"
		// keeps whatever value it had before.
		if (entity == null)
			return;
		// Runs before the index is read and whatever the index holds, so "skill_tutorial" is 0
		// after every non-null call. This includes calls where no branch matches, such as an index
		// of 22 or 2.5.
		entity.getPersistentData().m_128347_("skill_tutorial", 0);
		// Keeps the tutorial slots in sync: previous skill in slot 2, current in slot 3, next in slot 4
		if (entity.getPersistentData().m_128459_("huong_dan_skill") == 0) {
			// The stored double is compared with whole numbers, so 0.0 matches here while 0.5
			// falls through every branch. Slot 3 is read before any write, and the rewrite runs
			// only when slot 3 isn't LOI_DINH_CHAN_KHIEN. Once the slots are set, later calls with
			// index 0 write nothing. For an entity without the Player and Map-backed slot source,
			// the test falls back to ItemStack.f_41583_, and each write below then fails its own
			// type check.
			if (((entity instanceof Player _plrCldCheck2 && _plrCldCheck2.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()) {
				// Index 0 is the start of the ordering and has no earlier skill item, so slot 2
				// gets a stack built from Blocks.f_50016_ instead of a previous skill.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					// A new ItemStack is created for every write, so no stack instance is shared
					// between slots or between branches.
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					// Called after each individual slot write, so a branch that rewrites three
					// slots makes three such calls on f_36096_.
					_player.f_36096_.m_38946_();
				}
				// Slot 3 receives exactly the item the guard above tests for. Because of this, the
				// next call with index 0 finds a match and skips the whole rewrite.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 4 previews NGOC_LAN_QUANG_TRUONG, which is the item the index 1 branch
				// expects in slot 3.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 1) {
			// Index 1 expects NGOC_LAN_QUANG_TRUONG in slot 3. Trace: if slot 3 still holds
			// LOI_DINH_CHAN_KHIEN from index 0, the test is true, and slots 2, 3 and 4 become
			// LOI_DINH_CHAN_KHIEN, NGOC_LAN_QUANG_TRUONG and HAN_TINH_THUONG.
			if (((entity instanceof Player _plrCldCheck8 && _plrCldCheck8.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()) {
				// For every index from 1 to 21, slot 2 gets the item that the branch one index
				// lower puts in slot 3. The row therefore reads as previous, current and next
				// along one ordering.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Within a branch each write targets a different slot, so the order of the writes
				// doesn't change the final contents. Only the guard's read of slot 3 has to come
				// before them.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAN_TINH_THUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 2) {
			// Index 2 expects HAN_TINH_THUONG. On a mismatch, slots 2, 3 and 4 become
			// NGOC_LAN_QUANG_TRUONG, HAN_TINH_THUONG and PHI_LONG_THUONG.
			if (((entity instanceof Player _plrCldCheck14 && _plrCldCheck14.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.HAN_TINH_THUONG.get()) {
				// Each write block repeats the Player and Supplier/Map pattern check instead of
				// reusing the guard's match, so every write stands on its own check of f_36096_.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAN_TINH_THUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.PHI_LONG_THUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 3) {
			// Worked case for index 3: the stored 3.0 equals 3. If slot 3 holds
			// NGOC_LAN_QUANG_TRUONG, that differs from PHI_LONG_THUONG, so slots 2, 3 and 4 become
			// HAN_TINH_THUONG, PHI_LONG_THUONG and HAO_THIEN_BUA. On the next call slot 3 matches
			// and nothing is written.
			if (((entity instanceof Player _plrCldCheck20 && _plrCldCheck20.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.PHI_LONG_THUONG.get()) {
				// The guard looks only at slot 3. If slot 2 or slot 4 alone is changed while slot
				// 3 still matches, those slots are not rewritten until slot 3 stops matching.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAN_TINH_THUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.PHI_LONG_THUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAO_THIEN_BUA.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 4) {
			// Index 4 expects HAO_THIEN_BUA in slot 3, with PHI_LONG_THUONG before it in slot 2
			// and TRONG_LUC_HAI after it in slot 4.
			if (((entity instanceof Player _plrCldCheck26 && _plrCldCheck26.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.HAO_THIEN_BUA.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.PHI_LONG_THUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAO_THIEN_BUA.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.TRONG_LUC_HAI.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 5) {
			// Index 5 expects TRONG_LUC_HAI, placed between HAO_THIEN_BUA in slot 2 and
			// THO_HOANG_KIEM in slot 4.
			if (((entity instanceof Player _plrCldCheck32 && _plrCldCheck32.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.TRONG_LUC_HAI.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAO_THIEN_BUA.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.TRONG_LUC_HAI.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THO_HOANG_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 6) {
			// Index 6 expects THO_HOANG_KIEM, with TRONG_LUC_HAI as the previous item and
			// TIEN_HUYET_KIEM as the next.
			if (((entity instanceof Player _plrCldCheck38 && _plrCldCheck38.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.THO_HOANG_KIEM.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.TRONG_LUC_HAI.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THO_HOANG_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.TIEN_HUYET_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 7) {
			// Index 7 expects TIEN_HUYET_KIEM. A mismatch puts THO_HOANG_KIEM, TIEN_HUYET_KIEM and
			// THAI_CO_TRAN_LINH_CHUNG in slots 2 to 4.
			if (((entity instanceof Player _plrCldCheck44 && _plrCldCheck44.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.TIEN_HUYET_KIEM.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THO_HOANG_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.TIEN_HUYET_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 8) {
			// Index 8 expects THAI_CO_TRAN_LINH_CHUNG, between TIEN_HUYET_KIEM and
			// THON_DIA_HOA_KIM_QUYEN.
			if (((entity instanceof Player _plrCldCheck50 && _plrCldCheck50.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.TIEN_HUYET_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 9) {
			// Index 9 expects THON_DIA_HOA_KIM_QUYEN. A mismatch writes THAI_CO_TRAN_LINH_CHUNG,
			// THON_DIA_HOA_KIM_QUYEN and THIEN_LOI_BA_VUONG_QUYEN into slots 2, 3 and 4.
			if (((entity instanceof Player _plrCldCheck56 && _plrCldCheck56.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 10) {
			// Index 10 expects THIEN_LOI_BA_VUONG_QUYEN, with THON_DIA_HOA_KIM_QUYEN before it and
			// THIEN_LONG_CHAN_KHONG_CON after it.
			if (((entity instanceof Player _plrCldCheck62 && _plrCldCheck62.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 11) {
			// Index 11 expects THIEN_LONG_CHAN_KHONG_CON, between THIEN_LOI_BA_VUONG_QUYEN and
			// HUYEN_THIEN_KHAI_GIAP_TRUONG.
			if (((entity instanceof Player _plrCldCheck68 && _plrCldCheck68.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 12) {
			// Index 12 expects HUYEN_THIEN_KHAI_GIAP_TRUONG. A mismatch writes
			// THIEN_LONG_CHAN_KHONG_CON, HUYEN_THIEN_KHAI_GIAP_TRUONG and LOI_THAN_KIEM into slots
			// 2 to 4.
			if (((entity instanceof Player _plrCldCheck74 && _plrCldCheck74.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_THAN_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 13) {
			// Index 13 expects LOI_THAN_KIEM, with HUYEN_THIEN_KHAI_GIAP_TRUONG as previous and
			// LOI_THAN_THUONG as next.
			if (((entity instanceof Player _plrCldCheck80 && _plrCldCheck80.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.LOI_THAN_KIEM.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_THAN_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_THAN_THUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 14) {
			// Index 14 expects LOI_THAN_THUONG, between LOI_THAN_KIEM and U_MINH_THAN_KIEM.
			if (((entity instanceof Player _plrCldCheck86 && _plrCldCheck86.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.LOI_THAN_THUONG.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_THAN_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_THAN_THUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.U_MINH_THAN_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 15) {
			// Index 15 is the first branch that also writes slot 5. Its guard expects
			// U_MINH_THAN_KIEM, and a mismatch puts LOI_THAN_THUONG, U_MINH_THAN_KIEM and
			// THAN_DE_QUYEN in slots 2 to 4.
			if (((entity instanceof Player _plrCldCheck92 && _plrCldCheck92.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_THAN_THUONG.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.U_MINH_THAN_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THAN_DE_QUYEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 5 gets the Blocks.f_50016_ stack here, so coming down from index 16, which
				// puts THAN_DE_KIEM in slot 5, replaces that item. The write happens only when
				// slot 3 mismatches, like the three writes before it.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(5)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 16) {
			// Index 16 expects THAN_DE_QUYEN. A mismatch writes U_MINH_THAN_KIEM, THAN_DE_QUYEN
			// and THAN_DE_KIEM into slots 2 to 4, plus the extra slot 5 write below.
			if (((entity instanceof Player _plrCldCheck100 && _plrCldCheck100.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_()
							: ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.THAN_DE_QUYEN.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.U_MINH_THAN_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THAN_DE_QUYEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THAN_DE_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 5 gets THAN_DE_KIEM, the same item placed in slot 4 by this branch. Indices
				// 15 and 17 put the Blocks.f_50016_ stack in slot 5, and all other indices leave
				// slot 5 as it is.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THAN_DE_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(5)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 17) {
			// Index 17 expects THAN_DE_KIEM, with THAN_DE_QUYEN before it and HON_DON_PHAO after
			// it.
			if (((entity instanceof Player _plrCldCheck107 && _plrCldCheck107.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_()
							: ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.THAN_DE_KIEM.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THAN_DE_QUYEN.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THAN_DE_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HON_DON_PHAO.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Replaces what index 16 put in slot 5 with the Blocks.f_50016_ stack. Indices 18
				// and above don't write slot 5, so its contents carry over from whichever of 15,
				// 16 or 17 last rewrote it.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(5)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 18) {
			// Index 18 expects HON_DON_PHAO. A mismatch writes THAN_DE_KIEM, HON_DON_PHAO and
			// HAN_LINH_KIEM into slots 2, 3 and 4.
			if (((entity instanceof Player _plrCldCheck114 && _plrCldCheck114.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_()
							: ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.HON_DON_PHAO.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THAN_DE_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HON_DON_PHAO.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAN_LINH_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Starts a second if-chain instead of continuing the else-if chain above. A stored value
		// can equal at most one of 0 to 21, so at most one branch across both chains runs on a
		// call.
		if (entity.getPersistentData().m_128459_("huong_dan_skill") == 19) {
			// Index 19 expects HAN_LINH_KIEM, between HON_DON_PHAO in slot 2 and HOA_LINH_KIEM in
			// slot 4.
			if (((entity instanceof Player _plrCldCheck118 && _plrCldCheck118.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_()
							: ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.HAN_LINH_KIEM.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HON_DON_PHAO.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAN_LINH_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HOA_LINH_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 20) {
			// Index 20 expects HOA_LINH_KIEM. A mismatch writes HAN_LINH_KIEM, HOA_LINH_KIEM and
			// THIEN_LINH_QUANG_CUC_KIEM into slots 2 to 4.
			if (((entity instanceof Player _plrCldCheck122 && _plrCldCheck122.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_()
							: ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.HOA_LINH_KIEM.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAN_LINH_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HOA_LINH_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("huong_dan_skill") == 21) {
			// Index 21 is the highest index handled, and its guard expects
			// THIEN_LINH_QUANG_CUC_KIEM. Any larger or negative stored value matches no branch and
			// leaves every slot as it was.
			if (((entity instanceof Player _plrCldCheck128 && _plrCldCheck128.f_36096_ instanceof Supplier _mi
					&& _mi.get() instanceof Map _slt) ? ((Slot) _slt.get(3)).m_7993_()
							: ItemStack.f_41583_)
					.m_41720_() != WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HOA_LINH_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// HOA_HAN_SONG_CUC_KIEM appears only here, as the next-item preview in slot 4. No
				// branch tests for it in slot 3.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _mi
						&& _mi.get() instanceof Map _slt) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slt.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
