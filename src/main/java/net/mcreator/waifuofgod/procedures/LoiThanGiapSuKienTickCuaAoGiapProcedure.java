/*
 * Updates one piece of LoiThanGiap armour every tick. A dash state in the wearer's persistent data
 * picks the stack's geckoAnim string and dash_wing flag; otherwise the animation goes back to
 * idle. EnchantDeThanGiapProcedure then runs for the wearer on every call, and wearing all four
 * pieces adds particles, a full hunger bar and sets than_trang to 3.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.LoiThanGiapItem;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import software.bernie.geckolib.animatable.GeoItem;

public class LoiThanGiapSuKienTickCuaAoGiapProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// While dash_particle is at least 1, dash_wing marks the stack as mid-dash so the other
		// branch can reset it later.
		if (entity.getPersistentData().getDouble("dash_particle") >= 1) {
			itemstack.getOrCreateTag().putDouble("dash_wing", 1);
			// dash_front is checked first, so if both flags are set the animation is "1".
			if (entity.getPersistentData().getBoolean("dash_front")) {
				if (itemstack.getItem() instanceof LoiThanGiapItem && itemstack.getItem() instanceof GeoItem)
					itemstack.getOrCreateTag().putString("geckoAnim", "1");
			} else if (entity.getPersistentData().getBoolean("dash_back")) {
				if (itemstack.getItem() instanceof LoiThanGiapItem && itemstack.getItem() instanceof GeoItem)
					itemstack.getOrCreateTag().putString("geckoAnim", "2");
			}
		} else {
			// The reset to "empty" runs only on the first call after a dash ends, and the "idle"
			// write below replaces it before the method returns.
			if (itemstack.getOrCreateTag().getDouble("dash_wing") == 1) {
				itemstack.getOrCreateTag().putDouble("dash_wing", 0);
				if (itemstack.getItem() instanceof LoiThanGiapItem && itemstack.getItem() instanceof GeoItem)
					itemstack.getOrCreateTag().putString("geckoAnim", "empty");
			}
			// With no dash active, geckoAnim is always left as "idle".
			if (itemstack.getItem() instanceof LoiThanGiapItem && itemstack.getItem() instanceof GeoItem)
				itemstack.getOrCreateTag().putString("geckoAnim", "idle");
		}
		// This call runs no matter which animation branch was taken.
		EnchantDeThanGiapProcedure.execute(entity);
		// Each of the four slots must hold the matching LoiThanGiap item; for a non-living entity
		// every slot reads as EMPTY, so the test fails.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LOI_THAN_GIAP_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LOI_THAN_GIAP_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LOI_THAN_GIAP_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LOI_THAN_GIAP_BOOTS.get()) {
			// Mth.nextInt(0, 1) gives 0 or 1, so each tick spawns a light particle at chest height
			// about half the time.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), (entity.getX()), (entity.getY() + 0.9), (entity.getZ()), Mth.nextInt(RandomSource.create(), 0, 1), 0.35, 0.5, 0.35, 0.01);
			// Food is topped up to 20 on each tick, so a player wearing the full set never goes
			// hungry.
			if (entity instanceof Player _player)
				_player.getFoodData().setFoodLevel(20);
			// This method only ever sets than_trang to 3 and never lowers it.
			entity.getPersistentData().putDouble("than_trang", 3);
		}
	}
}
