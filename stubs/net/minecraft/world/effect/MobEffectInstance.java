// Stand-in for Minecraft 1.20.1 (net.minecraft.world.effect.MobEffectInstance): only the members this mod calls.
package net.minecraft.world.effect;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
	public static final int INFINITE_DURATION = -1;
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;

	public MobEffectInstance(MobEffect effect) {
		this(effect, 0, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
	}

	// Merges a new application into this one: a stronger or longer one wins. True when anything changed.
	public boolean m_19558_(MobEffectInstance other) {
		boolean changed = false;
		// There is no hidden effect: a weaker but longer application is dropped, where Minecraft
		// keeps it to resume later.
		if (other.amplifier > this.amplifier) {
			this.amplifier = other.amplifier;
			this.duration = other.duration;
			changed = true;
		} else if (this.isShorterDurationThan(other)) {
			if (other.amplifier == this.amplifier) {
				this.duration = other.duration;
				changed = true;
			}
		}
		if (!other.ambient && this.ambient || changed) {
			this.ambient = other.ambient;
			changed = true;
		}
		if (other.visible != this.visible) {
			this.visible = other.visible;
			changed = true;
		}
		if (other.showIcon != this.showIcon) {
			this.showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	private boolean isShorterDurationThan(MobEffectInstance other) {
		return !this.m_267633_() && (this.duration < other.duration || other.m_267633_());
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public MobEffect getEffect() {
		return m_19544_();
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	public int getAmplifier() {
		return m_19564_();
	}

	public boolean m_267633_() {
		return duration == INFINITE_DURATION;
	}

	// One tick on the entity: runs the effect when due and counts down. False once it has run out.
	public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
		if (this.m_267633_() || this.duration > 0) {
			// An infinite effect is checked with duration 1, where Minecraft passes the entity's
			// tick count; onUpdate is never run.
			if (this.effect.m_6584_(this.m_267633_() ? 1 : this.duration, this.amplifier))
				this.effect.m_6742_(entity, this.amplifier);
			if (!this.m_267633_())
				this.duration--;
		}
		return this.m_267633_() || this.duration > 0;
	}

	public boolean tick(LivingEntity entity, Runnable onUpdate) {
		return m_19552_(entity, onUpdate);
	}

	public String m_19576_() {
		return effect.m_19481_();
	}

	public CompoundTag m_19555_(CompoundTag tag) {
		ResourceLocation key = BuiltInRegistries.f_256974_.m_7981_(effect);
		tag.m_128359_("forge:id", key == null ? "" : key.toString());
		tag.m_128344_("Amplifier", (byte) amplifier);
		tag.m_128405_("Duration", duration);
		tag.m_128379_("Ambient", ambient);
		tag.m_128379_("ShowParticles", visible);
		tag.m_128379_("ShowIcon", showIcon);
		return tag;
	}

	@Nullable
	public static MobEffectInstance m_19560_(CompoundTag tag) {
		ResourceLocation key = ResourceLocation.m_135820_(tag.m_128461_("forge:id"));
		MobEffect effect = key == null ? null : BuiltInRegistries.f_256974_.m_7745_(key);
		if (effect == null)
			return null;
		return new MobEffectInstance(effect, tag.m_128451_("Duration"), tag.m_128445_("Amplifier"), tag.m_128471_("Ambient"), !tag.m_128441_("ShowParticles") || tag.m_128471_("ShowParticles"),
				!tag.m_128441_("ShowIcon") || tag.m_128471_("ShowIcon"));
	}

	@Override
	public int compareTo(MobEffectInstance other) {
		// Minecraft orders by ambient, duration and effect colour, not by amplifier.
		if (this.ambient != other.ambient)
			return this.ambient ? 1 : -1;
		return Integer.compare(other.amplifier, this.amplifier);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof MobEffectInstance m && duration == m.duration && amplifier == m.amplifier && ambient == m.ambient && effect.equals(m.effect);
	}

	@Override
	public int hashCode() {
		int h = effect.hashCode();
		h = 31 * h + duration;
		h = 31 * h + amplifier;
		return 31 * h + (ambient ? 1 : 0);
	}

	@Override
	public String toString() {
		return m_19576_() + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
