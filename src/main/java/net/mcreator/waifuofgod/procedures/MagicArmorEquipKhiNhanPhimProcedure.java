/*
 * Handles a key press that moves a Ma Thiên Chiến Giáp from the inventory into the Curios
 * magic_chestplate slot. It scans 36 item-handler slots for the armor, then checks whether any
 * magic_chestplate slot is empty, then checks the item cooldown set when a wear ends. Only then
 * does it remove one armor from the inventory and place a new one in slot 0. The Curios check and
 * the placement run only for a ServerPlayer, so no other entity is ever equipped.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class MagicArmorEquipKhiNhanPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack item_armor = ItemStack.f_41583_;
		double slot = 0;
		boolean accept_chestplate = false;
		boolean equip1 = false;
		boolean have_armor1 = false;
		have_armor1 = false;
		slot = 0;
		for (int index0 = 0; index0 < 36; index0++) {
			// The anonymous getItemStack helper returns an empty stack when the entity has no
			// item-handler capability, so such an entity never matches. A slot also counts only if
			// its item differs from the item in the m_21206_ hand, so holding the armor there
			// makes every slot fail.
			if ((new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack((int) (slot), entity)).m_41720_() == WaifuOfGodModItems.MA_THIEN_CHIEN_GIAP.get()
					&& (new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
							return _retval.get();
						}
					}.getItemStack((int) (slot), entity)).m_41720_() != (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()) {
				// When several slots match, the last one scanned stays in item_armor; only its
				// item is used later.
				have_armor1 = true;
				item_armor = (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (slot), entity));
			}
			// slot mirrors index0 as a double and is cast back to int for each lookup.
			slot = slot + 1;
		}
		if (have_armor1) {
			accept_chestplate = false;
			// Lambdas may only capture effectively final locals, so the result is carried out in
			// an AtomicBoolean.
			AtomicBoolean accept_chestplate_flag = new AtomicBoolean(false);
			if (entity instanceof ServerPlayer serverPlayer) {
				CuriosApi.getCuriosHelper().getCuriosHandler(serverPlayer).ifPresent(handler -> {
					handler.getStacksHandler("magic_chestplate").ifPresent(stackHandler -> {
						IDynamicStackHandler stacks = stackHandler.getStacks();
						// Stops at the first empty slot found, since one is enough to accept the
						// armor.
						for (int i = 0; i < stacks.getSlots(); i++) {
							ItemStack stack = stacks.getStackInSlot(i);
							if (stack.m_41619_()) {
								accept_chestplate_flag.set(true);
								break;
							}
						}
					});
				});
			}
			accept_chestplate = accept_chestplate_flag.get();
			if (accept_chestplate) {
				// The cooldown fraction times 100 must be 0 or less, meaning no cooldown remains
				// on the armor item; otherwise the player only gets the cooldown message.
				if ((entity instanceof Player _plrCldRem6 ? _plrCldRem6.m_36335_().m_41521_(item_armor.m_41720_(), 0) * 100 : 0) <= 0) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = item_armor;
						// The predicate matches on the item alone, and 1 is passed as the count.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof ServerPlayer player) {
						// A newly built stack is placed rather than the removed one, so tag data
						// on the inventory copy is not carried over.
						ItemStack curiosItem = new ItemStack(WaifuOfGodModItems.MA_THIEN_CHIEN_GIAP.get());
						CuriosApi.getCuriosHelper().getCuriosHandler(player).ifPresent(handler -> {
							handler.getStacksHandler("magic_chestplate").ifPresent(stackHandler -> {
								stackHandler.getStacks().setStackInSlot(0, curiosItem.m_41777_());
							});
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Equip §7Ma Thiên Chiến Giáp§f on yourself"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("§7Ma Thiên Chiến Giáp §fis on cooldown")), false);
				}
			}
		}
	}
}
