/*
 * Raises the "step" distance stored in the NBT of the main-hand item and shows it on the action
 * bar. The increments use the same bands as the decrease procedure. Nothing changes once step
 * reaches 1000, or while "skill_spec" is non-zero.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HuKhongStepIncreaseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double num = 0;
		// The 1000 cap is checked before adding, so the value can pass it once. Starting from 0 it
		// climbs 0→72 by 3, 72→216 by 6, 216→504 by 12, and then by 24 to 1008, where it stops.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step")) < 1000
				&& !((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("skill_spec")) != 0)) {
			// The band comes from the value before the add, so 69 becomes 72 and the next press
			// adds 6, giving 78.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step")) < 72) {
				num = 3;
			} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step")) < 216) {
				num = 6;
			} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step")) < 504) {
				num = 12;
			} else if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step")) < 1000) {
				num = 24;
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("step",
					(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step")) + num);
			// Only the server sends the message, and it shows the value after the increase.
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal(
						("Step Tele: \u00A79" + new DecimalFormat("##.##").format(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getOrCreateTag().getDouble("step"))
								+ " Blocks\u00A7f -- Press \u00A79SHIFT\u00A7f + \u00A79Right-Click\u00A7f to Teleport")),
						true);
			}
		}
	}
}
