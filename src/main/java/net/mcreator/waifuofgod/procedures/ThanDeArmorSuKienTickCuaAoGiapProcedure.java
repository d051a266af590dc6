/*
 * Runs each tick for the ThanDe armor stack. It calls EnchantDeThanGiapProcedure first, then
 * spawns fire particles, passes 20 to the player's m_36324_() data and applies a 10-tick hidden
 * effect. It then sets the stack's geckoAnim tag from the wearer's dash flags. The stack's
 * dash_wing tag tracks whether the dash animation was active on the last tick.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.ThanDeArmorItem;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import software.bernie.geckolib.animatable.GeoItem;

public class ThanDeArmorSuKienTickCuaAoGiapProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		EnchantDeThanGiapProcedure.execute(entity);
		// The particle count is a random number from 0 to 1, so some ticks spawn none.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), (entity.m_20186_() + 0.9), entity.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.35, 0.5, 0.35, 0.01);
		if (entity instanceof Player _player)
			_player.m_36324_().m_38705_(20);
		// Amplifier 1 and 10 ticks, renewed on every tick while the armor is worn.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 1, (false), (false)));
		// dash_front is checked first, so when both flags are set the animation is "1". With
		// neither flag set, geckoAnim keeps its previous value.
		if (entity.getPersistentData().m_128459_("dash_particle") >= 1) {
			itemstack.m_41784_().m_128347_("dash_wing", 1);
			if (entity.getPersistentData().m_128471_("dash_front")) {
				if (itemstack.m_41720_() instanceof ThanDeArmorItem animatable && animatable instanceof GeoItem)
					itemstack.m_41784_().m_128359_("geckoAnim", "1");
			} else if (entity.getPersistentData().m_128471_("dash_back")) {
				if (itemstack.m_41720_() instanceof ThanDeArmorItem animatable && animatable instanceof GeoItem)
					itemstack.m_41784_().m_128359_("geckoAnim", "2");
			}
		} else {
			// dash_wing is 1 only if the last tick was dashing, so "empty" is written only on the
			// first tick after a dash ends.
			if (itemstack.m_41784_().m_128459_("dash_wing") == 1) {
				itemstack.m_41784_().m_128347_("dash_wing", 0);
				if (itemstack.m_41720_() instanceof ThanDeArmorItem animatable && animatable instanceof GeoItem)
					itemstack.m_41784_().m_128359_("geckoAnim", "empty");
			}
			// This runs after the reset above, so every non-dash tick ends with geckoAnim set to
			// "idle".
			if (itemstack.m_41720_() instanceof ThanDeArmorItem animatable && animatable instanceof GeoItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "idle");
		}
	}
}
