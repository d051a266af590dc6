/*
 * Spawns a small burst of particles one block above the entity's feet. The particle type depends
 * on what the entity holds or wears. The tests form an else-if chain, so only the first matching
 * item set spawns particles. An entity that matches none falls through to a vanilla particle,
 * chosen after reading cultivate_level. Nothing is spawned unless the world is a ServerLevel.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ParticalDashProcedure {
	/**
	 * A null entity returns at once. A non-living entity is compared through the empty stack, so
	 * none of the mod-item tests match it and it reaches the final branch.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Lightning set: main-hand LOI_THAN_KIEM or LOI_THAN_THUONG, or the LOI_THAN_GIAP
		// chestplate. Because this test comes first, it wins over every later one: holding
		// LOI_THAN_KIEM while wearing the THAN_DE_ARMOR chestplate gives these particles, not
		// SMALLGAUNTLET.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_KIEM.get() || (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_THUONG.get()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_GIAP_CHESTPLATE.get()) {
			// Arguments after the position are count, x/y/z spread and speed. Here that is 3
			// SMALLLIGHT particles within 0.2 blocks at speed 0.015. The ELEC_PARTICLE call below
			// uses 2 particles, a wider 0.35 spread and speed 0.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.015);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 2, 0.35, 0.35, 0.35, 0);
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.015);
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175827_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.015);
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get() || (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			// This branch matches THON_DIA_HOA_KIM_QUYEN in either hand and spawns both a green
			// and a brown burst, six particles in all.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.015);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BROWN.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.015);
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get() || (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
			// THIEN_LOI_BA_VUONG_QUYEN in either hand gives the same ELEC_PARTICLE type as the
			// first branch, but 3 particles at the narrower 0.2 spread.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.015);
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get() || (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.015);
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get() || (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HON_DON_PHAO.get()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get() && (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_ARMOR_CHESTPLATE.get()) {
			// && binds before ||, so the THAN_DE_KIEM plus offhand THAN_DE_QUYEN pair is a single
			// alternative. Any one of these selects this branch: main-hand THAN_DE_KIEM, main-hand
			// HON_DON_PHAO, that pair, or the THAN_DE_ARMOR chestplate.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.015);
		} else {
			// An entity without the capability is read through a new PlayerVariables. The range is
			// exclusive at 500 and inclusive at 0.105e9 (105,000,000), so 500 goes to the else
			// branch and 501 to this one.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 500 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 0.105e9) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.015);
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 3, 0.2, 0.2, 0.2, 0.015);
			}
		}
	}
}
