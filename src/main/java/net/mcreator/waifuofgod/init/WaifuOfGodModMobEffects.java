package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.potion.AntiRegenMobEffect;
import net.mcreator.waifuofgod.potion.ShockScreenMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WaifuOfGodModMobEffects {
	/**
	 * Deferred register for mob effects under the mod id. Like the menu register, it must be
	 * attached to the mod event bus before ANTI_REGEN or SHOCK_SCREEN can be resolved.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "waifu_of_god");
	/**
	 * The supplier creates a new effect instance when registration runs, not when the class loads.
	 */
	public static final RegistryObject<MobEffect> ANTI_REGEN = REGISTRY.register("anti_regen", () -> new AntiRegenMobEffect());
	public static final RegistryObject<MobEffect> SHOCK_SCREEN = REGISTRY.register("shock_screen", () -> new ShockScreenMobEffect());
}
