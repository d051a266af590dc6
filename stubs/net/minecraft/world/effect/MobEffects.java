// Stand-in for Minecraft 1.20.1 (net.minecraft.world.effect.MobEffects): the vanilla effects, each registered in
// BuiltInRegistries.f_256974_ under its minecraft: id when this class loads.
package net.minecraft.world.effect;

import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MobEffects {
	public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 3402751).m_19472_(Attributes.f_22279_, uuid("speed"), 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL));
	public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 9154528).m_19472_(Attributes.f_22279_, uuid("slowness"), -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL));
	public static final MobEffect f_19598_ = register("haste", new MobEffect(MobEffectCategory.BENEFICIAL, 14270531).m_19472_(Attributes.f_22283_, uuid("haste"), 0.1, AttributeModifier.Operation.MULTIPLY_TOTAL));
	public static final MobEffect f_19599_ = register("mining_fatigue", new MobEffect(MobEffectCategory.HARMFUL, 4866583).m_19472_(Attributes.f_22283_, uuid("mining_fatigue"), -0.1, AttributeModifier.Operation.MULTIPLY_TOTAL));
	public static final MobEffect f_19600_ = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 16762624).m_19472_(Attributes.f_22281_, uuid("strength"), 3.0, AttributeModifier.Operation.ADDITION));
	public static final MobEffect f_19601_ = register("instant_health", new InstantEffect(MobEffectCategory.BENEFICIAL, 16262179, true));
	public static final MobEffect f_19602_ = register("instant_damage", new InstantEffect(MobEffectCategory.HARMFUL, 11101546, false));
	public static final MobEffect f_19603_ = register("jump_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16646020));
	public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
	public static final MobEffect f_19605_ = register("regeneration", new TickingEffect(MobEffectCategory.BENEFICIAL, 13458603, 50, (e, a) -> {
		if (e.m_21223_() < e.m_21233_())
			e.m_5634_(1.0F);
	}));
	public static final MobEffect f_19606_ = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 9520880));
	public static final MobEffect f_19607_ = register("fire_resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 16750848));
	public static final MobEffect f_19608_ = register("water_breathing", new MobEffect(MobEffectCategory.BENEFICIAL, 10017472));
	public static final MobEffect f_19609_ = register("invisibility", new MobEffect(MobEffectCategory.BENEFICIAL, 16185078));
	public static final MobEffect f_19610_ = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 2039587));
	public static final MobEffect f_19611_ = register("night_vision", new MobEffect(MobEffectCategory.BENEFICIAL, 12779366));
	/**
	 * A plain effect here; Minecraft's hunger adds food exhaustion to players every tick.
	 */
	public static final MobEffect f_19612_ = register("hunger", new MobEffect(MobEffectCategory.HARMFUL, 5797459));
	public static final MobEffect f_19613_ = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376).m_19472_(Attributes.f_22281_, uuid("weakness"), -4.0, AttributeModifier.Operation.ADDITION));
	public static final MobEffect f_19614_ = register("poison", new TickingEffect(MobEffectCategory.HARMFUL, 8889187, 25, (e, a) -> {
		if (e.m_21223_() > 1.0F)
			e.m_6469_(e.m_269291_().m_269079_(DamageTypes.f_268515_), 1.0F);
	}));
	public static final MobEffect f_19615_ = register("wither", new TickingEffect(MobEffectCategory.HARMFUL, 7561558, 40, (e, a) -> e.m_6469_(e.m_269291_().m_269079_(DamageTypes.f_268440_), 1.0F)));
	public static final MobEffect f_19616_ = register("health_boost", new HealthBoostEffect(MobEffectCategory.BENEFICIAL, 16284963).m_19472_(Attributes.f_22276_, uuid("health_boost"), 4.0, AttributeModifier.Operation.ADDITION));
	public static final MobEffect f_19617_ = register("absorption", new AbsorptionEffect(MobEffectCategory.BENEFICIAL, 2445989));
	/**
	 * A plain effect here; Minecraft's saturation is instant and feeds players.
	 */
	public static final MobEffect f_19618_ = register("saturation", new MobEffect(MobEffectCategory.BENEFICIAL, 16262179));
	public static final MobEffect f_19619_ = register("glowing", new MobEffect(MobEffectCategory.NEUTRAL, 9740385));
	public static final MobEffect f_19620_ = register("levitation", new MobEffect(MobEffectCategory.HARMFUL, 13565951));
	public static final MobEffect f_19621_ = register("luck", new MobEffect(MobEffectCategory.BENEFICIAL, 5882118).m_19472_(Attributes.f_22286_, uuid("luck"), 1.0, AttributeModifier.Operation.ADDITION));
	public static final MobEffect f_19590_ = register("unluck", new MobEffect(MobEffectCategory.HARMFUL, 12624973).m_19472_(Attributes.f_22286_, uuid("unluck"), -1.0, AttributeModifier.Operation.ADDITION));
	public static final MobEffect f_19591_ = register("slow_falling", new MobEffect(MobEffectCategory.BENEFICIAL, 15978425));
	public static final MobEffect f_19592_ = register("conduit_power", new MobEffect(MobEffectCategory.BENEFICIAL, 1950417));
	public static final MobEffect f_19593_ = register("dolphins_grace", new MobEffect(MobEffectCategory.BENEFICIAL, 8954814));
	/**
	 * Does nothing here; Minecraft starts or extends a raid when the player is in a village.
	 */
	public static final MobEffect f_19594_ = register("bad_omen", new MobEffect(MobEffectCategory.NEUTRAL, 745784));
	public static final MobEffect f_19595_ = register("hero_of_the_village", new MobEffect(MobEffectCategory.BENEFICIAL, 4521796));
	public static final MobEffect f_216964_ = register("darkness", new MobEffect(MobEffectCategory.HARMFUL, 2696993));
	public static final MobEffect MOVEMENT_SPEED = f_19596_;
	public static final MobEffect MOVEMENT_SLOWDOWN = f_19597_;
	public static final MobEffect DIG_SPEED = f_19598_;
	public static final MobEffect DIG_SLOWDOWN = f_19599_;
	public static final MobEffect DAMAGE_BOOST = f_19600_;
	public static final MobEffect HEAL = f_19601_;
	public static final MobEffect HARM = f_19602_;
	public static final MobEffect JUMP = f_19603_;
	public static final MobEffect CONFUSION = f_19604_;
	public static final MobEffect REGENERATION = f_19605_;
	public static final MobEffect DAMAGE_RESISTANCE = f_19606_;
	public static final MobEffect FIRE_RESISTANCE = f_19607_;
	public static final MobEffect WATER_BREATHING = f_19608_;
	public static final MobEffect INVISIBILITY = f_19609_;
	public static final MobEffect BLINDNESS = f_19610_;
	public static final MobEffect NIGHT_VISION = f_19611_;
	public static final MobEffect HUNGER = f_19612_;
	public static final MobEffect WEAKNESS = f_19613_;
	public static final MobEffect POISON = f_19614_;
	public static final MobEffect WITHER = f_19615_;
	public static final MobEffect HEALTH_BOOST = f_19616_;
	public static final MobEffect ABSORPTION = f_19617_;
	public static final MobEffect SATURATION = f_19618_;
	public static final MobEffect GLOWING = f_19619_;
	public static final MobEffect LEVITATION = f_19620_;
	public static final MobEffect LUCK = f_19621_;
	public static final MobEffect UNLUCK = f_19590_;
	public static final MobEffect SLOW_FALLING = f_19591_;
	public static final MobEffect CONDUIT_POWER = f_19592_;
	public static final MobEffect DOLPHINS_GRACE = f_19593_;
	public static final MobEffect BAD_OMEN = f_19594_;
	public static final MobEffect HERO_OF_THE_VILLAGE = f_19595_;
	public static final MobEffect DARKNESS = f_216964_;

	/**
	 * Name-based UUIDs, not the fixed modifier UUIDs Minecraft gives each effect.
	 */
	private static String uuid(String name) {
		return java.util.UUID.nameUUIDFromBytes(("minecraft:effect/" + name).getBytes()).toString();
	}

	private static MobEffect register(String name, MobEffect effect) {
		BuiltInRegistries.f_256974_.register(new ResourceLocation("minecraft", name), effect);
		return effect;
	}

	// Regeneration, poison, wither: the action runs every (interval >> amplifier) ticks.
	private static class TickingEffect extends MobEffect {
		private final int interval;
		private final BiConsumer<LivingEntity, Integer> action;

		TickingEffect(MobEffectCategory category, int color, int interval, BiConsumer<LivingEntity, Integer> action) {
			super(category, color);
			this.interval = interval;
			this.action = action;
		}

		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			action.accept(entity, amplifier);
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			int every = interval >> amplifier;
			return every <= 0 || duration % every == 0;
		}
	}

	// Instant health / instant damage.
	private static class InstantEffect extends MobEffect {
		private final boolean heal;

		InstantEffect(MobEffectCategory category, int color, boolean heal) {
			super(category, color);
			this.heal = heal;
		}

		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			m_19461_(null, null, entity, amplifier, 1.0);
		}

		@Override
		public void m_19461_(@Nullable Entity source, @Nullable Entity indirect, LivingEntity entity, int amplifier, double scale) {
			// Undead are healed and harmed alike here; Minecraft swaps the two for them and uses
			// indirect magic damage when a source is given.
			if (heal)
				entity.m_5634_((float) Math.max(4 << amplifier, 0) * (float) scale);
			else
				entity.m_6469_(entity.m_269291_().m_269079_(DamageTypes.f_268515_), (float) (6 << amplifier) * (float) scale);
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			return duration >= 1;
		}
	}

	// Health boost: when it ends, health above the lowered maximum is cut back to it.
	private static class HealthBoostEffect extends MobEffect {
		HealthBoostEffect(MobEffectCategory category, int color) {
			super(category, color);
		}

		@Override
		public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
			super.m_6386_(entity, attributes, amplifier);
			if (entity.m_21223_() > entity.m_21233_())
				entity.m_21153_(entity.m_21233_());
		}
	}

	// Absorption: the hearts are granted while the effect lasts and taken back when it ends.
	private static class AbsorptionEffect extends MobEffect {
		AbsorptionEffect(MobEffectCategory category, int color) {
			super(category, color);
		}

		@Override
		public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
			entity.m_7911_(entity.m_6103_() + (float) (4 * (amplifier + 1)));
			super.m_6385_(entity, attributes, amplifier);
		}

		@Override
		public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
			entity.m_7911_(Math.max(0.0F, entity.m_6103_() - (float) (4 * (amplifier + 1))));
			super.m_6386_(entity, attributes, amplifier);
		}
	}
}
