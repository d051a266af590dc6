/*
 * Fills slot 0 of the entity's Curios "halo" slot type with an item chosen from the held items, or
 * else from the cultivation level. The if/else-if chain is tested from top to bottom and only the
 * first match acts, so the weapon checks win over the cultivation tiers. Each call overwrites the
 * slot. When nothing matches, or the level falls outside every tier, the slot is set to
 * ItemStack.f_41583_. Only a ServerPlayer gets a slot write, but the first two branches write
 * "ban_than" for any entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;

public class TickHaloCuriosProcedure {
	/**
	 * Keeps no state between calls. Every call rebuilds the halo from what the entity holds now,
	 * so repeated calls with the same items write the same result each time.
	 */
	public static void execute(Entity entity) {
		// The guard is needed because the later getPersistentData and getCapability calls are made
		// on entity without any type check.
		if (entity == null)
			return;
		// The held stacks come from m_21205_ and m_21206_ of a LivingEntity. Any other entity is
		// compared using ItemStack.f_41583_ instead, so in practice it falls through to the
		// cultivation check. This pairing needs the same item in both stacks.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
			// The instanceof gate limits the Curios write to server-side players. A non-player
			// entity that matches this branch still gets ban_than written below.
			if (entity instanceof ServerPlayer _ent) {
				ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THIEN_LOI_LINH_VU.get()));
				// getCuriosHandler and getStacksHandler are both optional lookups, so a player
				// without a "halo" slot type is skipped without error. The write always targets
				// index 0, and m_41777_ is applied to _setstack before it is stored.
				CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
			}
			// Only this pairing and the one below write the value 3 under "ban_than". No branch of
			// this method resets it, so the value remains after the entity stops holding the pair.
			entity.getPersistentData().m_128347_("ban_than", 3);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			if (entity instanceof ServerPlayer _ent) {
				ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THON_THIEN_DIA_LUYEN_KIM_LUAN.get()));
				CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
			}
			entity.getPersistentData().m_128347_("ban_than", 3);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
			if (entity instanceof ServerPlayer _ent) {
				ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.U_MINH_CHI_QUANG.get()));
				CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
			}
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()) {
			if (entity instanceof ServerPlayer _ent) {
				ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.DE_UY_CHI_QUANG.get()));
				CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_KIEM.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_THUONG.get()) {
			if (entity instanceof ServerPlayer _ent) {
				ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LOI_DINH_CHI_QUANG.get()));
				CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()) {
			if (entity instanceof ServerPlayer _ent) {
				ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THO_NGUYEN_CHI_QUANG.get()));
				CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()) {
			if (entity instanceof ServerPlayer _ent) {
				ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.SONG_HOA_HAN_CUC_CHI_LUAN.get()));
				CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
			if (entity instanceof ServerPlayer _ent) {
				ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.NHAT_QUANG_CHI_LUAN.get()));
				CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
			if (entity instanceof ServerPlayer _ent) {
				ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LONG_CHAN_CHI_QUANG.get()));
				CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
			}
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000001
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1050000000) {
			// No halo weapon held: pick the halo by cultivation tier
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000001
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000001) {
				// Each tier is exclusive at the bottom and inclusive at the top. A level of
				// 5000000 gives THANH_CANH_HALO, 50000000 gives DAI_THANH_CANH_HALO and 500000000
				// gives THAN_CANH_HALO. Exactly 1000001 fails the outer check and lands in the
				// final else. The capability is fetched again for each comparison, and an entity
				// without it is measured against a new default PlayerVariables.
				if (entity instanceof ServerPlayer _ent) {
					ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THANH_CANH_HALO.get()));
					CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
				}
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000001
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000001) {
				if (entity instanceof ServerPlayer _ent) {
					ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.DAI_THANH_CANH_HALO.get()));
					CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
				}
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000001
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000001) {
				// Levels from 1000000002 to 1050000000 pass the outer range but none of the three
				// tiers. The slot is then emptied by the last inner branch.
				if (entity instanceof ServerPlayer _ent) {
					ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THAN_CANH_HALO.get()));
					CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
				}
			} else {
				if (entity instanceof ServerPlayer _ent) {
					ItemStack _setstack = ItemStack.f_41583_;
					CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
				}
			}
		} else {
			// Also reached for levels at or below 1000001 and above 1050000000. Writing
			// ItemStack.f_41583_ here removes any halo left from an earlier call, for example
			// after the player puts away a listed weapon.
			if (entity instanceof ServerPlayer _ent) {
				ItemStack _setstack = ItemStack.f_41583_;
				CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("halo").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.m_41777_())));
			}
		}
	}
}
