/*
 * Switches weapon modes and cycles a skill counter, depending on the items the entity holds. Four
 * independent checks run in order: a spec_skill flip paired with Can_Jump_God_Gaunt, a main-hand
 * swap between LOI_THAN_KIEM and LOI_THAN_THUONG with a sound, a second spec_skill flip for
 * HUYEN_THIEN_KHAI_GIAP_TRUONG, and a cycling skill_thanh_khi counter. All mode state lives in the
 * player-variables capability, and every write to it is followed by a sync. Mode messages are sent
 * only to players, and only from the server side.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ShieldSwitchLongRangeKhiNhanPhimProcedure {
	/**
	 * Returns at once on a null entity. A non-living entity is treated as holding empty stacks, so
	 * none of the item checks below can match for it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double a = 0;
		double r = 0;
		double b = 0;
		// The grouping is (off hand THAN_DE_QUYEN and (main hand THAN_DE_KIEM or persistent
		// "item_gecko" not above 0)) or main hand HON_DON_PHAO. HON_DON_PHAO alone is enough, and
		// a missing "item_gecko" key reads as 0, which passes.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()
						|| !(entity.getPersistentData().m_128459_("item_gecko") > 0))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HON_DON_PHAO.get()) {
			// When the capability is absent, the read falls back to a default PlayerVariables, so
			// the entity reads 0 and enters this branch, but the ifPresent writes below then
			// change nothing. A value of 0 goes to 1 with Can_Jump_God_Gaunt false; any non-zero
			// value goes back to 0 with it true.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).spec_skill == 0) {
				// The message is skipped on the client side, but the capability writes below still
				// run there.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76Close range mode"), false);
				{
					boolean _setval = false;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Can_Jump_God_Gaunt = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spec_skill = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76Long range mode"), false);
				{
					boolean _setval = true;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Can_Jump_God_Gaunt = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spec_skill = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// The else-if matters: once LOI_THAN_KIEM has been swapped for LOI_THAN_THUONG, a plain
		// second if would see the new stack and swap it straight back in the same call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_KIEM.get()) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7bThunder Lance Mode"), false);
			if (world instanceof Level _level) {
				// The server plays the sound at the entity's block position with no player
				// excluded; the client branch plays it locally, at the exact coordinates.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				// The replacement is a fresh stack of count 1, so nothing from the previous
				// main-hand stack carries over. For players, the inventory is then marked changed.
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_THAN_THUONG.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_THUONG.get()) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7bThunder Sword Mode"), false);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.LOI_THAN_KIEM.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// Flips the same spec_skill field that the first block uses, between 0 and 1, without
		// touching Can_Jump_God_Gaunt; any non-zero value goes to 0.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).spec_skill == 0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A72Damage Mode"), false);
				{
					double _setval = 1;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spec_skill = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A72Protection Mode"), false);
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spec_skill = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Each of the five items is paired with its own persistent double key, and the counter
		// steps only while that key is 0; a missing key reads as 0.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()
				&& entity.getPersistentData().m_128459_("thien_linh_quang_cuc_ulti") == 0
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()
						&& entity.getPersistentData().m_128459_("hoa_han_song_cuc_cdr") == 0
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()
						&& entity.getPersistentData().m_128459_("thien_long_ulti") == 0
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()
						&& entity.getPersistentData().m_128459_("thien_loi_ulti") == 0
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()
						&& entity.getPersistentData().m_128459_("thon_dia_hoa_ulti") == 0) {
			// skill_thanh_khi cycles 0, 1, 2, 3, 0: at 2 it becomes 3, and at 3 or anything higher
			// (for example 5) it resets to 0. A fractional value such as 2.5 steps to 3.5, then
			// resets on the next call.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi < 3) {
				{
					// The new value comes from the same default-backed read as the check, so an
					// entity without the capability computes 1, but nothing is stored.
					double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi + 1;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill_thanh_khi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill_thanh_khi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
