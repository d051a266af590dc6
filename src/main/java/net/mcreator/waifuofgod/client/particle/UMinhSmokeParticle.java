/*
 * Defines a client-only smoke particle and the provider that spawns it. The provider holds one
 * sprite set and passes it to each new particle. The constructor fixes size, lifetime, motion and
 * sprite once at spawn, and ticking is left to the inherited code.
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
public class UMinhSmokeParticle extends TextureSheetParticle {
   private final SpriteSet spriteSet;

   /**
    * Each call wraps the given sprite set in a new, separate provider.
    */
   public static UMinhSmokeParticleProvider provider(SpriteSet spriteSet) {
      return new UMinhSmokeParticleProvider(spriteSet);
   }

   public ParticleRenderType m_7556_() {
      return ParticleRenderType.f_107430_;
   }

   protected UMinhSmokeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
      super(world, x, y, z);
      this.spriteSet = spriteSet;
      // Sets a 12 by 12 bounding size and also multiplies the inherited quad size by 12.
      this.m_107250_(12.0F, 12.0F);
      this.f_107663_ *= 12.0F;
      // nextInt(10) yields 0 to 9, so the lifetime is between 45 and 54 ticks. The max with 1
      // keeps it at least 1 if the base is ever lowered.
      this.f_107225_ = Math.max(1, 50 + (this.f_107223_.m_188503_(10) - 5));
      // With zero gravity and physics off, the particle just drifts along its spawn velocity.
      this.f_107226_ = 0.0F;
      this.f_107219_ = false;
      // Spawn velocity is scaled by 1.5 on each axis, so a vy of 0.1 becomes 0.15.
      this.f_107215_ = vx * 1.5D;
      this.f_107216_ = vy * 1.5D;
      this.f_107217_ = vz * 1.5D;
      this.m_108335_(spriteSet);
   }

   public void m_5989_() {
      super.m_5989_();
   }

   public static class UMinhSmokeParticleProvider implements ParticleProvider<SimpleParticleType> {
      private final SpriteSet spriteSet;

      public UMinhSmokeParticleProvider(SpriteSet spriteSet) {
         this.spriteSet = spriteSet;
      }

      /**
       * The type argument is ignored, and position and velocity are forwarded unchanged.
       */
      public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
         return new UMinhSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
      }
   }
}
