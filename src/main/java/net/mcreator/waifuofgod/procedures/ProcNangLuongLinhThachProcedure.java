package net.mcreator.waifuofgod.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// The settings screen's spirit stone button (its label: "proc nang luong linh thach", the stones' energy): gives each
// spirit stone the player carries the energy of its grade (EnergyLinhThachProcedure); a stone already done keeps its own.
public class ProcNangLuongLinhThachProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// Stacks are updated in place; empty slots and stacks outside the tag are skipped.
			for (ItemStack itemstack : _player.m_150109_().f_35974_) {
				// Only stacks in waifu_of_god:linh_thach get their grade's energy; every other
				// item is left as it was.
				if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:linh_thach"))))
					EnergyLinhThachProcedure.execute(itemstack);
			}
		}
	}
}
