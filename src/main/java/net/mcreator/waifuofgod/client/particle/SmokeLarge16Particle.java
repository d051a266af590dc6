/*
 * Defines a large textured particle. The provider creates one instance per spawn request, sharing
 * its SpriteSet. All setup happens once in the constructor: size, a lifetime near 60, and 1.5
 * times the spawn speed. m_5989_ adds nothing beyond the base class tick.
 */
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

@OnlyIn(Dist.CLIENT)
public class SmokeLarge16Particle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static SmokeLarge16ParticleProvider provider(SpriteSet spriteSet) {
        return new SmokeLarge16ParticleProvider(spriteSet);
    }

    public static class SmokeLarge16ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SmokeLarge16ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                                double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            return new SmokeLarge16Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected SmokeLarge16Particle(ClientLevel world, double x, double y, double z,
                                   double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        // Both m_107250_ and f_107663_ are scaled by 32 here; SmokeLarge24Particle follows the
        // same pattern with 48.
        this.m_107250_(32f, 32f);
        this.f_107663_ *= 32;
        // The lifetime is 60 plus the m_188503_(2) draw minus one, so a draw of 0 or 1 gives 59 or
        // 60. Math.max keeps it at least 1.
        this.f_107225_ = Math.max(1, 60 + this.f_107223_.m_188503_(2) - 1);
        this.f_107226_ = 0.0f;
        this.f_107219_ = false;
        // Each spawn speed is scaled by 1.5, so an x speed of 0.2 becomes 0.3.
        this.f_107215_ = vx * 1.5;
        this.f_107216_ = vy * 1.5;
        this.f_107217_ = vz * 1.5;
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
