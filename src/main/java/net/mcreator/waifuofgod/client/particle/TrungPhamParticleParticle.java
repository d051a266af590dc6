/*
 * Creates a client-only spinning sprite particle. The nested provider builds one for each spawn
 * request using the shared sprite set. The constructor enlarges the particle, gives it a lifetime
 * of about two seconds, turns off gravity and collision, and sets its velocity to 1.5 times the
 * spawn velocity. Each tick it advances its roll at a fixed rate, and it is drawn at full
 * brightness.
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
public class TrungPhamParticleParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    private float angularVelocity;
    private float angularAcceleration;

    public static TrungPhamParticleParticleProvider provider(SpriteSet spriteSet) {
        return new TrungPhamParticleParticleProvider(spriteSet);
    }

    public static class TrungPhamParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public TrungPhamParticleParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                               double xSpeed, double ySpeed, double zSpeed) {
            return new TrungPhamParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected TrungPhamParticleParticle(ClientLevel world, double x, double y, double z,
                                           double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // Sets the collision box to 1.5 by 1.5 and scales the drawn quad by the same factor.
        this.m_107250_(1.5F, 1.5F);
        this.f_107663_ *= 1.5F;

        // nextInt(2) returns 0 or 1, so the lifetime is 39 or 40 ticks; Math.max keeps it at least
        // 1.
        this.f_107225_ = Math.max(1, (40 + (this.f_107223_.m_188503_(2) - 1)));
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        // The spawn velocity is increased by half: a speed of 0.2 on an axis becomes 0.3 per tick.
        this.f_107215_ = vx * 1.5;
        this.f_107216_ = vy * 1.5;
        this.f_107217_ = vz * 1.5;

        this.angularVelocity = 0.1F;
        this.angularAcceleration = 0.0F;

        this.m_108335_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        // Packed light value with block and sky light both at their maximum of 15, so the sprite
        // ignores surrounding darkness.
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The previous roll is saved before advancing it so rendering can interpolate between the
        // two values across partial ticks. With zero acceleration the roll grows by 0.1 radians
        // each tick, about 4 radians over a 40 tick life.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;
    }
}
