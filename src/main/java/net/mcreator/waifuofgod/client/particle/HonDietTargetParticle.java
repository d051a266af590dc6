package net.mcreator.waifuofgod.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Plain sprite with no gravity and no block collision, moving at one and a half times its spawn speed.
 */
@OnlyIn(Dist.CLIENT)
public class HonDietTargetParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static HonDietTargetParticleProvider provider(SpriteSet spriteSet) {
		return new HonDietTargetParticleProvider(spriteSet);
	}

	/**
	 * All particles made here share the provider's SpriteSet. typeIn is unused.
	 */
	public static class HonDietTargetParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public HonDietTargetParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new HonDietTargetParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected HonDietTargetParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1f, 1f);
		this.f_107225_ = 15;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		// Spawn speed is scaled by 1.5, so a caller speed of 0.1 becomes 0.15.
		this.f_107215_ = vx * 1.5;
		this.f_107216_ = vy * 1.5;
		this.f_107217_ = vz * 1.5;
		// Chosen once. Because m_5989_ only calls super, the frame holds for all 15 ticks.
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
