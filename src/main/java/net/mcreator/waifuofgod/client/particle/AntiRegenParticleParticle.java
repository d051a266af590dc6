/*
 * Defines a client-only textured particle and the provider that builds it. The provider keeps the
 * SpriteSet it was given and, on each m_6966_ call, passes that set with the spawn position and
 * speeds to the protected constructor. The constructor scales each speed by 1.5, sets f_107225_ to
 * 15 and f_107226_ to 0, and hands the set to m_108335_. Ticking adds nothing beyond the
 * superclass.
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
public class AntiRegenParticleParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    /**
     * Static factory so a caller can register the provider without naming the nested class; each
     * call wraps the given set in a new provider.
     */
    public static AntiRegenParticleParticleProvider provider(SpriteSet spriteSet) {
        return new AntiRegenParticleParticleProvider(spriteSet);
    }

    public static class AntiRegenParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public AntiRegenParticleParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType,
                                ClientLevel pLevel,
                                double pX,
                                double pY,
                                double pZ,
                                double pXSpeed,
                                double pYSpeed,
                                double pZSpeed) {
            return new AntiRegenParticleParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.spriteSet);
        }
    }

    protected AntiRegenParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(1, 1);
        this.f_107225_ = 15;
        this.f_107226_ = 0F;
        this.f_107219_ = false;
        // Each speed component is multiplied by 1.5, so a spawn x speed of 0.2 is stored in
        // f_107215_ as 0.3.
        this.f_107215_ = vx * 1.5;
        this.f_107216_ = vy * 1.5;
        this.f_107217_ = vz * 1.5;
        // Runs last, after the spriteSet field is assigned, with the same set the provider passed
        // in.
        this.m_108335_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        // Only delegates to the superclass, so all per-tick behaviour comes from
        // TextureSheetParticle.
        super.m_5989_();
    }
}
