// Stand-in for Minecraft 1.20.1 (net.minecraft.world.food.FoodData): only the members this mod calls.
package net.minecraft.world.food;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;
	private float exhaustionLevel;
	private int tickTimer;

	public void m_38707_(int food, float saturationModifier) {
		this.foodLevel = Math.min(food + this.foodLevel, 20);
		this.saturationLevel = Math.min(this.saturationLevel + (float) food * saturationModifier * 2.0F, (float) this.foodLevel);
	}

	// Hunger and its effects: exhaustion eats saturation then food; a full bar heals, an empty one hurts.
	public void m_38710_(Player player) {
		if (this.exhaustionLevel > 4.0F) {
			this.exhaustionLevel -= 4.0F;
			if (this.saturationLevel > 0.0F)
				this.saturationLevel = Math.max(this.saturationLevel - 1.0F, 0.0F);
			else
				this.foodLevel = Math.max(this.foodLevel - 1, 0);
		}
		boolean hurt = player.m_21223_() < player.m_21233_();
		// Minecraft also heals fast from full saturation and checks the naturalRegeneration game
		// rule; this stub does neither.
		if (this.foodLevel >= 18 && hurt) {
			if (++this.tickTimer >= 80) {
				player.m_5634_(1.0F);
				this.m_38703_(6.0F);
				this.tickTimer = 0;
			}
		} else if (this.foodLevel <= 0) {
			if (++this.tickTimer >= 80) {
				// This stub uses only the Easy limit, while Minecraft starves lower on Normal and
				// Hard.
				if (player.m_21223_() > 10.0F)
					player.m_6469_(player.m_269291_().m_269079_(DamageTypes.f_268585_), 1.0F);
				this.tickTimer = 0;
			}
		} else {
			this.tickTimer = 0;
		}
	}

	public void tick(Player player) {
		m_38710_(player);
	}

	public void m_38703_(float exhaustion) {
		this.exhaustionLevel = Math.min(this.exhaustionLevel + exhaustion, 40.0F);
	}

	public int m_38702_() {
		return foodLevel;
	}

	public void m_38705_(int food) {
		this.foodLevel = food;
	}

	public void setFoodLevel(int food) {
		m_38705_(food);
	}

	public boolean m_38721_() {
		return this.foodLevel < 20;
	}

	public void m_38715_(CompoundTag tag) {
		tag.m_128405_("foodLevel", this.foodLevel);
		tag.m_128405_("foodTickTimer", this.tickTimer);
		tag.m_128350_("foodSaturationLevel", this.saturationLevel);
		tag.m_128350_("foodExhaustionLevel", this.exhaustionLevel);
	}

	public void m_38720_(CompoundTag tag) {
		if (tag.m_128425_("foodLevel", 99)) {
			this.foodLevel = tag.m_128451_("foodLevel");
			this.tickTimer = tag.m_128451_("foodTickTimer");
			this.saturationLevel = tag.m_128457_("foodSaturationLevel");
			this.exhaustionLevel = tag.m_128457_("foodExhaustionLevel");
		}
	}
}
