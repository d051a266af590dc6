// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.enchantment.Enchantments): the vanilla enchantments, each known by its
// minecraft: id.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Enchantments {
	static final Map<ResourceLocation, Enchantment> BY_ID = new LinkedHashMap<>();
	public static final Enchantment f_44965_ = register("protection", 4);
	public static final Enchantment f_44966_ = register("fire_protection", 4);
	public static final Enchantment f_44967_ = register("feather_falling", 4);
	public static final Enchantment f_44968_ = register("blast_protection", 4);
	public static final Enchantment f_44969_ = register("projectile_protection", 4);
	public static final Enchantment f_44970_ = register("respiration", 3);
	public static final Enchantment f_44971_ = register("aqua_affinity", 1);
	public static final Enchantment f_44972_ = register("thorns", 3);
	public static final Enchantment f_44973_ = register("depth_strider", 3);
	public static final Enchantment f_44974_ = register("frost_walker", 2);
	public static final Enchantment f_44975_ = register("binding_curse", 1);
	public static final Enchantment f_44976_ = register("soul_speed", 3);
	public static final Enchantment f_220304_ = register("swift_sneak", 3);
	public static final Enchantment f_44977_ = register("sharpness", 5);
	public static final Enchantment f_44978_ = register("smite", 5);
	public static final Enchantment f_44979_ = register("bane_of_arthropods", 5);
	public static final Enchantment f_44980_ = register("knockback", 2);
	public static final Enchantment f_44981_ = register("fire_aspect", 2);
	public static final Enchantment f_44982_ = register("looting", 3);
	public static final Enchantment f_44983_ = register("sweeping", 3);
	public static final Enchantment f_44984_ = register("efficiency", 5);
	public static final Enchantment f_44985_ = register("silk_touch", 1);
	public static final Enchantment f_44986_ = register("unbreaking", 3);
	public static final Enchantment f_44987_ = register("fortune", 3);
	public static final Enchantment f_44988_ = register("power", 5);
	public static final Enchantment f_44989_ = register("punch", 2);
	public static final Enchantment f_44990_ = register("flame", 1);
	public static final Enchantment f_44952_ = register("infinity", 1);
	public static final Enchantment f_44953_ = register("luck_of_the_sea", 3);
	public static final Enchantment f_44954_ = register("lure", 3);
	public static final Enchantment f_44955_ = register("loyalty", 3);
	public static final Enchantment f_44956_ = register("impaling", 5);
	public static final Enchantment f_44957_ = register("riptide", 3);
	public static final Enchantment f_44958_ = register("channeling", 1);
	public static final Enchantment f_44959_ = register("multishot", 1);
	public static final Enchantment f_44960_ = register("quick_charge", 3);
	public static final Enchantment f_44961_ = register("piercing", 4);
	public static final Enchantment f_44962_ = register("mending", 1);
	public static final Enchantment f_44963_ = register("vanishing_curse", 1);
	public static final Enchantment ALL_DAMAGE_PROTECTION = f_44965_;
	public static final Enchantment FIRE_PROTECTION = f_44966_;
	public static final Enchantment FALL_PROTECTION = f_44967_;
	public static final Enchantment BLAST_PROTECTION = f_44968_;
	public static final Enchantment PROJECTILE_PROTECTION = f_44969_;
	public static final Enchantment RESPIRATION = f_44970_;
	public static final Enchantment AQUA_AFFINITY = f_44971_;
	public static final Enchantment THORNS = f_44972_;
	public static final Enchantment DEPTH_STRIDER = f_44973_;
	public static final Enchantment FROST_WALKER = f_44974_;
	public static final Enchantment BINDING_CURSE = f_44975_;
	public static final Enchantment SOUL_SPEED = f_44976_;
	public static final Enchantment SWIFT_SNEAK = f_220304_;
	public static final Enchantment SHARPNESS = f_44977_;
	public static final Enchantment SMITE = f_44978_;
	public static final Enchantment BANE_OF_ARTHROPODS = f_44979_;
	public static final Enchantment KNOCKBACK = f_44980_;
	public static final Enchantment FIRE_ASPECT = f_44981_;
	public static final Enchantment MOB_LOOTING = f_44982_;
	public static final Enchantment SWEEPING_EDGE = f_44983_;
	public static final Enchantment BLOCK_EFFICIENCY = f_44984_;
	public static final Enchantment SILK_TOUCH = f_44985_;
	public static final Enchantment UNBREAKING = f_44986_;
	public static final Enchantment BLOCK_FORTUNE = f_44987_;
	public static final Enchantment POWER_ARROWS = f_44988_;
	public static final Enchantment PUNCH_ARROWS = f_44989_;
	public static final Enchantment FLAMING_ARROWS = f_44990_;
	public static final Enchantment INFINITY_ARROWS = f_44952_;
	public static final Enchantment FISHING_LUCK = f_44953_;
	public static final Enchantment FISHING_SPEED = f_44954_;
	public static final Enchantment LOYALTY = f_44955_;
	public static final Enchantment IMPALING = f_44956_;
	public static final Enchantment RIPTIDE = f_44957_;
	public static final Enchantment CHANNELING = f_44958_;
	public static final Enchantment MULTISHOT = f_44959_;
	public static final Enchantment QUICK_CHARGE = f_44960_;
	public static final Enchantment PIERCING = f_44961_;
	public static final Enchantment MENDING = f_44962_;
	public static final Enchantment VANISHING_CURSE = f_44963_;

	private static Enchantment register(String id, int maxLevel) {
		Enchantment e = new Enchantment(maxLevel);
		e.id = new ResourceLocation("minecraft", id);
		BY_ID.put(e.id, e);
		return e;
	}

	/**
	 * Only the vanilla ids above resolve; Minecraft's registry also knows enchantments that other
	 * mods add.
	 */
	public static Enchantment byId(ResourceLocation id) {
		return BY_ID.get(id);
	}
}
