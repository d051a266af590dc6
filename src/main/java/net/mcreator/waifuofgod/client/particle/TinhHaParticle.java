/*
 * Defines a slowly spinning particle with a widely varying lifetime and a constant light value.
 * The provider creates one instance per spawn request from a shared SpriteSet. The constructor
 * sets size, lifetime, 1.5 times the spawn speed and a spin of 0.02 per tick. m_5989_ advances
 * that spin after the base tick.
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
public class TinhHaParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    private float angularVelocity;
    private float angularAcceleration;	
    public static TinhHaParticleProvider provider(SpriteSet spriteSet) {
        return new TinhHaParticleProvider(spriteSet);
    }

    public static class TinhHaParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public TinhHaParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new TinhHaParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected TinhHaParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        // Unlike the other spinning particles here, f_107663_ is left at its base value and only
        // m_107250_ is set.
        this.m_107250_(1.0f, 1.0f);
        // The lifetime is 20 plus the m_188503_(32) draw minus 16, so draws from 0 to 31 give 4 to
        // 35 ticks. The lowest result, 4, never reaches the Math.max floor of 1.
        this.f_107225_ = Math.max(1, 20 + this.f_107223_.m_188503_(32) - 16);
        this.f_107226_ = 0.0f;
        this.f_107219_ = false;
        this.f_107215_ = vx * 1.5;
        this.f_107216_ = vy * 1.5;
        this.f_107217_ = vz * 1.5;
        // A fixed 0.02 per tick, since angularAcceleration stays 0; a 35-tick life turns f_107231_
        // by 0.7 in total.
        this.angularVelocity = 0.02f;	
        this.angularAcceleration = 0.0f;
        this.m_108335_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }




    @Override
    public void m_5989_() {
        super.m_5989_();
        // f_107204_ keeps the pre-increment value, trailing f_107231_ by one step.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;
    }
}
