/*
 * Spawns a textured particle through a provider that forwards each spawn's position, velocity and
 * sprite set. The constructor enlarges it by 1.5, scales its velocity by 1.5 and gives it a 39- or
 * 40-tick life. Each tick lets the base class update it and then advances a constant spin; drawing
 * is left to the inherited render.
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
public class HuyenPhamParticleParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;
    private float angularVelocity;
    private float angularAcceleration;

    public static HuyenPhamParticleParticleProvider provider(SpriteSet spriteSet) {
        return new HuyenPhamParticleParticleProvider(spriteSet);
    }

    public static class HuyenPhamParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public HuyenPhamParticleParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                                double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            return new HuyenPhamParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected HuyenPhamParticleParticle(ClientLevel world, double x, double y, double z,
                                        double vx, double vy, double vz, SpriteSet sprites) {
        super(world, x, y, z);
        this.spriteSet = sprites;

        // Sets the box to 1.5 by 1.5 and multiplies the default quad size by 1.5.
        this.m_107250_(1.5F, 1.5F);
        this.f_107663_ *= 1.5F;

        int baseLifetime = 40;
        // nextInt(2) yields 0 or 1, so the lifetime is 39 or 40 ticks; the max guard keeps it at
        // least 1 if the base value is lowered.
        this.f_107225_ = Math.max(1, baseLifetime + (this.f_107223_.m_188503_(2) - 1));
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        // Amplifies the spawn velocity by 1.5; for example, a ySpeed of 0.2 becomes 0.3.
        this.f_107215_ = vx * 1.5;
        this.f_107216_ = vy * 1.5;
        this.f_107217_ = vz * 1.5;

        this.angularVelocity = 0.1F;
        this.angularAcceleration = 0.0F;

        this.m_108335_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        // A fixed light value, so world lighting never changes this particle's brightness.
        return 15728880;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The previous roll is stored before 0.1 is added, so rendering can blend the two by
        // partialTicks; angularAcceleration stays 0, so the step never changes.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;
    }
}
