/*
 * Registers the mod's status effects with Forge under the waifu_of_god namespace, one deferred
 * entry per effect class. Each supplier constructs its effect object when the mob-effect registry
 * event fires. Other code reaches the registered instance through the RegistryObject fields, for
 * example to apply an effect or test for it.
 */
package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.potion.AntiRegenMobEffect;
import net.mcreator.waifuofgod.potion.DarkGodEffectMobEffect;
import net.mcreator.waifuofgod.potion.GodGauntletEffectMobEffect;
import net.mcreator.waifuofgod.potion.HoiNguyenEffectMobEffect;
import net.mcreator.waifuofgod.potion.HuCanhEffectMobEffect;
import net.mcreator.waifuofgod.potion.KimCangEffectMobEffect;
import net.mcreator.waifuofgod.potion.RecoveryofEarthMobEffect;
import net.mcreator.waifuofgod.potion.ReverseRegenMobEffect;
import net.mcreator.waifuofgod.potion.ShockScreenMobEffect;
import net.mcreator.waifuofgod.potion.ThienPheEffectMobEffect;
import net.mcreator.waifuofgod.potion.ThucHaiMobEffect;
import net.mcreator.waifuofgod.potion.ThunderSwordEffectMobEffect;
import net.mcreator.waifuofgod.potion.TuLinhEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WaifuOfGodModMobEffects {
	/**
	 * This register must also be attached to the mod event bus. Until the effect registry event
	 * has run, get() on any field below throws instead of returning an effect.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "waifu_of_god");
	/**
	 * The fields are typed RegistryObject<MobEffect> rather than the concrete class, so callers
	 * that need subclass-specific members must cast the result of get().
	 */
	public static final RegistryObject<MobEffect> ANTI_REGEN = REGISTRY.register("anti_regen", () -> new AntiRegenMobEffect());
	public static final RegistryObject<MobEffect> SHOCK_SCREEN = REGISTRY.register("shock_screen", () -> new ShockScreenMobEffect());
	public static final RegistryObject<MobEffect> HOI_NGUYEN_EFFECT = REGISTRY.register("hoi_nguyen_effect", () -> new HoiNguyenEffectMobEffect());
	public static final RegistryObject<MobEffect> HU_CANH_EFFECT = REGISTRY.register("hu_canh_effect", () -> new HuCanhEffectMobEffect());
	public static final RegistryObject<MobEffect> KIM_CANG_EFFECT = REGISTRY.register("kim_cang_effect", () -> new KimCangEffectMobEffect());
	/**
	 * The recovery effect that spares its bearer from anti-regen is the "Recovery of Earth" class.
	 */
	public static final RegistryObject<MobEffect> RECOVERY_EFFECT = REGISTRY.register("recovery_effect", () -> new RecoveryofEarthMobEffect());
	/**
	 * Registry ids need not match class names. The entry just above is registered as
	 * waifu_of_god:recovery_effect although its class is RecoveryofEarthMobEffect, so commands and
	 * data files must use the registry path.
	 */
	public static final RegistryObject<MobEffect> REVERSE_REGEN = REGISTRY.register("reverse_regen", () -> new ReverseRegenMobEffect());
	public static final RegistryObject<MobEffect> THIEN_PHE_EFFECT = REGISTRY.register("thien_phe_effect", () -> new ThienPheEffectMobEffect());
	public static final RegistryObject<MobEffect> THUC_HAI = REGISTRY.register("thuc_hai", () -> new ThucHaiMobEffect());
	public static final RegistryObject<MobEffect> TU_LINH_EFFECT = REGISTRY.register("tu_linh_effect", () -> new TuLinhEffectMobEffect());
	public static final RegistryObject<MobEffect> DARK_GOD_EFFECT = REGISTRY.register("dark_god_effect", () -> new DarkGodEffectMobEffect());
	public static final RegistryObject<MobEffect> GOD_GAUNTLET_EFFECT = REGISTRY.register("god_gauntlet_effect", () -> new GodGauntletEffectMobEffect());
	public static final RegistryObject<MobEffect> THUNDER_SWORD_EFFECT = REGISTRY.register("thunder_sword_effect", () -> new ThunderSwordEffectMobEffect());
}
