/*
 * Lowers the "step" distance stored in the NBT of the main-hand item, in larger decrements the
 * higher it is, and shows the new value on the action bar. Nothing changes while step is 0 or
 * less, or while "skill_spec" is non-zero.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HuKhongStepDecreaseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double num = 0;
		// A missing tag key reads as 0, so an item that never had a step set fails the step > 0
		// test and is left unchanged.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step")) > 0
				&& !((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("skill_spec")) != 0)) {
			// The decrement is 3 below 72, 6 below 216, 12 below 504 and 24 below 1100. At 1100 or
			// above num stays 0 and step does not move. The band comes from the current value, so
			// 72 drops by 6 to 66, while 69 drops by 3 to 66.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step")) < 72) {
				num = 3;
			} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step")) < 216) {
				num = 6;
			} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step")) < 504) {
				num = 12;
			} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step")) < 1100) {
				num = 24;
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("step",
					(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step")) - num);
			// The readout on the action bar shows the step value after it was lowered.
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal(
						("Step Tele: \u00A79" + new DecimalFormat("##.##").format(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step"))
								+ " Blocks\u00A7f -- Press \u00A79SHIFT\u00A7f + \u00A79Right-Click\u00A7f to Teleport")),
						true);
			}
		}
	}
}
