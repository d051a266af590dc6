// Stand-in for Minecraft 1.20.1 (net.minecraft.client.particle.ParticleEngine): only the members this mod calls.
// Keeps the live particles and the providers registered per particle type; tick() ticks and drops dead ones.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
	private final List<Particle> particles = new ArrayList<>();
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final Map<ParticleType<?>, MutableSpriteSet> spriteSets = new HashMap<>();
	protected ClientLevel f_107287_;

	public void m_107342_(ClientLevel level) {
		this.f_107287_ = level;
		this.particles.clear();
	}

	public <T extends ParticleOptions> void m_107381_(ParticleType<T> type, ParticleProvider<T> provider) {
		providers.put(type, provider);
	}

	public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		MutableSpriteSet sprites = spriteSets.computeIfAbsent(type, t -> new MutableSpriteSet());
		providers.put(type, registration.m_107419_(sprites));
	}

	public MutableSpriteSet spriteSetFor(ParticleType<?> type) {
		return spriteSets.get(type);
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(ParticleType<T> type, T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(type);
		if (provider == null || f_107287_ == null)
			return null;
		Particle particle = provider.m_6966_(options, f_107287_, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			m_107344_(particle);
		return particle;
	}

	public void m_107344_(Particle particle) {
		particles.add(particle);
	}

	public void m_107388_() {
		List<Particle> live = new ArrayList<>(particles);
		for (Particle p : live)
			p.m_5989_();
		particles.removeIf(p -> !p.m_107276_());
	}

	public void tick() {
		m_107388_();
	}

	public List<Particle> getParticles() {
		return List.copyOf(particles);
	}

	public String m_107403_() {
		return String.valueOf(particles.size());
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}

	public static class MutableSpriteSet implements SpriteSet {
		private final List<TextureAtlasSprite> sprites = new ArrayList<>();

		public void rebind(List<ResourceLocation> names) {
			sprites.clear();
			for (ResourceLocation name : names)
				sprites.add(new TextureAtlasSprite(TextureAtlas.f_118260_, name));
		}

		public void add(TextureAtlasSprite sprite) {
			sprites.add(sprite);
		}

		@Override
		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			if (sprites.isEmpty())
				return null;
			return sprites.get(age * (sprites.size() - 1) / Math.max(1, lifetime));
		}

		@Override
		public TextureAtlasSprite m_213979_(RandomSource random) {
			if (sprites.isEmpty())
				return null;
			return sprites.get(random.m_188503_(sprites.size()));
		}
	}
}
