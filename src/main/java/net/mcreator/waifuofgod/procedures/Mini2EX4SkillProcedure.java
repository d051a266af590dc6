/*
 * Writes a lore text into the skill_4 capability field according to the item found in slot 3 of
 * the player's f_36096_ menu. The three branches test that item against three sword items in
 * order. The first match stores its colour-coded lore string and syncs the player variables. When
 * none matches, skill_4 keeps its old value.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Mini2EX4SkillProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The slot is read only when the entity is a Player whose f_36096_ menu is a Supplier
		// yielding a Map; the entry keyed 3 is cast to Slot and its stack taken. In every other
		// case the expression falls back to the empty stack, so non-players and menus of another
		// shape reach each later test with that same empty stack.
		if ((entity instanceof Player _plrCldM1 && _plrCldM1.f_36096_ instanceof Supplier<?> _slotSupplier1 && _slotSupplier1.get() instanceof Map<?, ?> slots1 ? ((Slot) slots1.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
			String value = "" + "\u00A76Lore: \u00A7rLegend tells that when the Celestial Realm crumbled during the war of Gods and Abyssals, the dying light of a Divine Warrior of Radiance fell to the mortal plane. From that essence, the Celestial Radiant Apex Blade was born\u2014not forged by hand, but formed by the last breath of divine fate.";
			// The lambda runs only if the capability is present, so without it nothing changes;
			// syncPlayerVariables is called inside it, after skill_4 is set.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_4 = value;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity instanceof Player _plrCldM1 && _plrCldM1.f_36096_ instanceof Supplier<?> _slotSupplier1 && _slotSupplier1.get() instanceof Map<?, ?> slots1 ? ((Slot) slots1.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAN_LINH_KIEM.get()) {
			String value = "" + "\u00A7bLore: \u00A7rThe Frost Spirit Sword was once the physical embodiment of the Eternal Ice Scorpion, an ancient beast sealed beneath the northernmost glacial abyss. Its soul was shattered into fragments, scattered across the lands. Only a cultivator of indomitable will can gather the pieces and reforge it into a spirit blade. When fate aligns, the sword may shift between weapon and companion form, fighting at your side as an ancient divine beast reborn.";
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_4 = value;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity instanceof Player _plrCldM1 && _plrCldM1.f_36096_ instanceof Supplier<?> _slotSupplier1 && _slotSupplier1.get() instanceof Map<?, ?> slots1 ? ((Slot) slots1.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOA_LINH_KIEM.get()) {
			String value = "" + "\u00A74Lore: \u00A7rThe Flame Spirit Sword was born from the soul of the Primordial Fire Phoenix, an ancient beast of sacred flame that once danced above oceans of magma. After a cataclysmic war, its soul was torn and scattered across the realms. Only those with an unquenchable flame in their heart can reunite the fragments and awaken its blade. The sword may transform between weapon and companion, and in its true form, its cry ignites the heavens themselves.";
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_4 = value;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
