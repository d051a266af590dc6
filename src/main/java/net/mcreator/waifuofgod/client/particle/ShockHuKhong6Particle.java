/*
 * Defines a client-only particle drawn as a two-sided textured square set perpendicular to its
 * velocity, built by the nested provider from a shared sprite set. The constructor fixes a 50-step
 * lifetime and stores the velocity and a unit direction. Each update advances the spin, refreshes
 * the direction when velocity is nonzero, fades the fourth color component over the second half of
 * life and enlarges the size field by 15%. Rendering interpolates the position, derives an
 * orthonormal basis from the direction and writes eight vertices through a render type with depth
 * testing off, so the square is visible through blocks.
 */
package net.mcreator.waifuofgod.client.particle;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class ShockHuKhong6Particle extends TextureSheetParticle {
    /**
     * Begin step disables depth writes and depth testing, enables standard blending, then opens a
     * QUADS buffer; particles in this sheet therefore draw on top of terrain.
     */
    public static final ParticleRenderType XRAY_TRANSLUCENT = new ParticleRenderType() {
        @Override
        public void m_6505_(BufferBuilder buffer, TextureManager textureManager) {
            RenderSystem.depthMask(false);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.setShader(GameRenderer::m_172829_);
            RenderSystem.setShaderTexture(0, TextureAtlas.f_118260_);
            RenderSystem.disableDepthTest();
            buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
        }

        @Override
        public void m_6294_(Tesselator tesselator) {
            // The draw must happen before depth state is restored; skipping the restore would
            // leave later rendering without depth testing.
            tesselator.m_85914_();
            RenderSystem.enableDepthTest();
            RenderSystem.depthMask(true);
        }

        @Override
        public String toString() {
            return "XRAY_TRANSLUCENT_PARTICLE_SHEET";
        }
    };

    private final SpriteSet spriteSet;
    private float angularVelocity;
    private float angularAcceleration;

    /**
     * Registration entry point; the provider keeps one sprite set and gives it to each particle it
     * builds.
     */
    public static ShockHuKhong6ParticleProvider provider(SpriteSet sprite) {
        return new ShockHuKhong6ParticleProvider(sprite);
    }

    public static class ShockHuKhong6ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ShockHuKhong6ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                                double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            return new ShockHuKhong6Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    private final Vector3f direction = new Vector3f();

    protected ShockHuKhong6Particle(ClientLevel world, double x, double y, double z,
                                    double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // Size field becomes 6 and f_107663_ is scaled by 6, the starting value that each update
        // grows further.
        this.m_107250_(6.0F, 6.0F);
        this.f_107663_ *= 6.0F;

        // A lifetime of 50 puts the start of the fade at step 25 and full transparency at step 50.
        this.f_107225_ = 50;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        // Zero velocity cannot be normalized, so straight up (0,1,0) is used instead.
        direction.set((float)vx, (float)vy, (float)vz);
        if (direction.lengthSquared() == 0.0f) {
            direction.set(0.0f, 1.0f, 0.0f);
        }
        direction.normalize();

        // Spin rises by a steady 0.2 per update because the acceleration stays zero.
        this.angularVelocity = 0.2f;
        this.angularAcceleration = 0.0f;

        this.f_107230_ = 1.0F;

        this.m_108335_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return XRAY_TRANSLUCENT;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();

        // Copies the current spin into f_107204_ before adding the velocity, keeping it exactly
        // one step behind.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;

        // The direction follows velocity only while velocity is nonzero; at zero the previous
        // direction stays in place.
        if (this.f_107215_ != 0.0 || this.f_107216_ != 0.0 || this.f_107217_ != 0.0) {
            direction.set((float)this.f_107215_, (float)this.f_107216_, (float)this.f_107217_).normalize();
        }

        // Example with a lifetime of 50: step 25 gives 0.5 and full opacity; step 40 gives 0.8,
        // fadeProgress 0.6 and the fourth color component 0.4; step 50 gives 0, and the clamp
        // holds anything past that at 0.
        float ageRatio = (float)this.f_107224_ / this.f_107225_;
        if (ageRatio > 0.5f) {
            float fadeProgress = (ageRatio - 0.5f) / 0.5f;
            this.f_107230_ = 1.0F - fadeProgress;

            if (this.f_107230_ < 0.0f)
                this.f_107230_ = 0.0f;
        } else {
            this.f_107230_ = 1.0F;
        }

        // Growth compounds: after 10 updates the size field is about 4.0 times its starting value
        // (1.15^10).
        this.f_107663_ *= 1.15F;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera renderInfo, float partialTicks) {
        // Interpolates between the previous and current positions by partialTicks, then subtracts
        // the camera position to get the offset for the translate.
        float x = (float)(this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - renderInfo.m_90583_().f_82479_);
        float y = (float)(this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - renderInfo.m_90583_().f_82480_);
        float z = (float)(this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - renderInfo.m_90583_().f_82481_);

        float size = this.m_5902_(partialTicks);

        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        Vector3f up = new Vector3f(0, 1, 0);
        Vector3f dir = new Vector3f(direction);
        Vector3f right = new Vector3f();
        Vector3f forward = new Vector3f();

        // |y| above 0.99 means dir lies within about 8 degrees of vertical, where a cross product
        // with (0,1,0) would nearly vanish, so (1,0,0) serves as the reference.
        if (Math.abs(dir.y) > 0.99f) {
            up.set(1, 0, 0);
        }

        dir.normalize();
        
        // Two cross products (up × dir, then dir × right) give a right and a forward axis, both at
        // right angles to dir.
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();

        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        
        poseStack.m_252880_(x, y, z);
        
        Matrix4f mat = new Matrix4f();
        // Arguments run column by column, mapping local X, Y and Z to right, forward and dir, so
        // the z=0 square faces along the direction of travel.
        mat.set(
            right.x, right.y, right.z, 0,
            forward.x, forward.y, forward.z, 0,
            dir.x, dir.y, dir.z, 0,
            0, 0, 0, 1
        );
            
        poseStack.m_85850_().m_252922_().mul(mat);
        // Scaling by size turns the ±1 corners into a square 2 × size across.
        poseStack.m_85841_(size, size, size);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        int light = this.m_6355_(partialTicks);

        // Front face, normal +Z, corners in the order (-1,-1), (-1,1), (1,1), (1,-1).
        buffer
            .m_252986_(matrix, -1, -1, 0)
            .m_7421_(u0, v1)
            .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
            .m_85969_(light)
            .m_252939_(normal, 0, 0, 1)
            .m_5752_();
            
        buffer
            .m_252986_(matrix, -1, 1, 0)
            .m_7421_(u0, v0)
            .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
            .m_85969_(light)
            .m_252939_(normal, 0, 0, 1)
            .m_5752_();
            
        buffer
            .m_252986_(matrix, 1, 1, 0)
            .m_7421_(u1, v0)
            .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
            .m_85969_(light)
            .m_252939_(normal, 0, 0, 1)
            .m_5752_();
            
        buffer
            .m_252986_(matrix, 1, -1, 0)
            .m_7421_(u1, v1)
            .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
            .m_85969_(light)
            .m_252939_(normal, 0, 0, 1)
            .m_5752_();

        // Back face uses reversed winding and normal -Z so the square also has a face toward the
        // other side; swapped u values mirror the texture, so corner (1,-1) gets u0 here versus u1
        // in front.
        buffer
            .m_252986_(matrix, 1, -1, 0)
            .m_7421_(u0, v1)
            .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
            .m_85969_(light)
            .m_252939_(normal, 0, 0, -1)
            .m_5752_();
            
        buffer
            .m_252986_(matrix, 1, 1, 0)
            .m_7421_(u0, v0)
            .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
            .m_85969_(light)
            .m_252939_(normal, 0, 0, -1)
            .m_5752_();
            
        buffer
            .m_252986_(matrix, -1, 1, 0)
            .m_7421_(u1, v0)
            .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
            .m_85969_(light)
            .m_252939_(normal, 0, 0, -1)
            .m_5752_();
            
        buffer
            .m_252986_(matrix, -1, -1, 0)
            .m_7421_(u1, v1)
            .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
            .m_85969_(light)
            .m_252939_(normal, 0, 0, -1)
            .m_5752_();

        // Matches the push above so the local pose stack ends empty of added entries.
        poseStack.m_85849_();
    }
}
