/*
 * Renders a short white shock wave as a two-sided textured quad set across the particle's velocity
 * rather than toward the camera. The provider passes the spawn position and velocity to the
 * constructor, which derives a unit direction. Each tick then advances a spin value, follows any
 * non-zero velocity, fades alpha over the second half of a 20-tick life and multiplies the size by
 * 1.15. m_5744_ turns the stored direction into an orthonormal basis, scales the unit quad by
 * m_5902_ and emits front and back faces at full-bright light.
 */
package net.mcreator.waifuofgod.client.particle;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class ShockWaveWhite2Particle extends TextureSheetParticle
{
    /**
     * Read only by the m_108335_ call in the constructor.
     */
    private final SpriteSet spriteSet;
    private float angularVelocity;
    private float angularAcceleration;

    public static ShockWaveWhite2ParticleProvider provider(SpriteSet spriteSet)
    {
        return new ShockWaveWhite2ParticleProvider(spriteSet);
    }

    /**
     * Creates one particle per spawn with the sprite set given at construction, passing the spawn
     * velocity through unchanged.
     */
    public static class ShockWaveWhite2ParticleProvider implements ParticleProvider<SimpleParticleType>
    {
        private final SpriteSet spriteSet;

        public ShockWaveWhite2ParticleProvider(SpriteSet spriteSet)
        {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
        {
            return new ShockWaveWhite2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    /**
     * Unit facing of the quad, shared between the tick and m_5744_. Rendering copies it, so it
     * stays unit length.
     */
    private final Vector3f direction = new Vector3f();

    protected ShockWaveWhite2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet)
    {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(1.0F, 1.0F); // 初始设为1.0
        this.f_107663_ *= 2.0F; // 初始尺寸为原来2倍
        this.f_107225_ = 20; // 存活时间（tick）
        this.f_107226_ = 0.0F; // No gravity
        this.f_107219_ = false;

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        // For example, velocity (0, 0, 2) becomes (0, 0, 1), which stands the ring upright facing
        // Z. A zero velocity cannot be normalized, so it falls back to up, which lays the ring
        // flat.
        this.direction.set((float) vx, (float) vy, (float) vz);
        if (this.direction.lengthSquared() == 0.0f)
        {
            this.direction.set(0.0f, 1.0f, 0.0f);
        }
        this.direction.normalize();

        this.angularVelocity = 0.2F;
        this.angularAcceleration = 0.0F;

        this.f_107230_ = 1.0F; // 保持初始不透明，随后通过ageRatio延迟衰减

        this.m_108335_(spriteSet);
    }

    public int m_6355_(float partialTick)
    {
        return 15728880; // full bright
    }

    public ParticleRenderType m_7556_()
    {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_()
    {
        // The base tick runs first. After the fade, the size is multiplied by 1.15 every tick,
        // about 16.4 times over 20 ticks (1.15^10 ≈ 4.05, squared ≈ 16.4), so the ring widens
        // faster the older it gets.
        super.m_5989_();

        // Saves the previous value, then adds a constant 0.2 per tick because angularAcceleration
        // stays 0.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;

        // When velocity is all zero, the last direction is kept instead of normalizing a zero
        // vector.
        if (this.f_107215_ != 0.0 || this.f_107216_ != 0.0 || this.f_107217_ != 0.0)
        {
            this.direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
        }

        // 延迟衰减逻辑：
        // 前50%寿命不衰减，50%之后线性衰减至0。
        float ageRatio = (float) this.f_107224_ / this.f_107225_;

        // With a 20-tick life, age 10 gives exactly 0.5 and stays opaque. Age 15 gives 0.75, so
        // alpha is 0.5. Age 18 gives 0.9, so alpha is 0.2.
        if (ageRatio > 0.5F)
        {
            // 后半段线性衰减到0
            float fadeStart = 0.5F;
            float fadeEnd = 1.0F;
            float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart); // 归一化进度
            this.f_107230_ = 1.0F - fadeProgress; // 从1线性降到0
            // Stops alpha going negative once age passes the lifetime and fadeProgress exceeds 1.
            if (this.f_107230_ < 0.0F)
            {
                this.f_107230_ = 0.0F;
            }
        }
        else
        {
            // 前半段保持不透明
            this.f_107230_ = 1.0F;
        }

        // 大小继续指数增长
        this.f_107663_ *= 1.15F;
    }

    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks)
    {
        // Interpolates between the previous and current positions by partialTicks, minus the
        // camera position, so the quad is built in camera-relative space.
        float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
        float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
        float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);

        float size = this.m_5902_(partialTicks); // 粒子的整体缩放
        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        // Near-vertical directions (|y| > 0.99) would make up × dir almost zero, so X becomes the
        // helper axis there.
        Vector3f up = new Vector3f(0.0f, 1.0f, 0.0f);
        Vector3f dir = new Vector3f(this.direction);
        Vector3f right = new Vector3f();
        Vector3f forward = new Vector3f();

        if (Math.abs(dir.y) > 0.99f)
        {
            up.set(1.0f, 0.0f, 0.0f);
        }

        dir.normalize();
        // Two cross products give right and forward, both perpendicular to dir and to each other.
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();

        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, z);

        // The columns are right, forward and dir, mapping the quad's local X and Y onto the plane
        // across the direction, with local Z along it.
        Matrix4f mat = new Matrix4f();
        mat.m00(right.x);
        mat.m01(right.y);
        mat.m02(right.z);
        mat.m03(0.0f);

        mat.m10(forward.x);
        mat.m11(forward.y);
        mat.m12(forward.z);
        mat.m13(0.0f);

        mat.m20(dir.x);
        mat.m21(dir.y);
        mat.m22(dir.z);
        mat.m23(0.0f);

        mat.m30(0.0f);
        mat.m31(0.0f);
        mat.m32(0.0f);
        mat.m33(1.0f);

        poseStack.m_85850_().m_252922_().mul(mat);
        // Applied after the basis, so the ±1 corners become a square with side 2 × size.
        poseStack.m_85841_(size, size, size);

        org.joml.Matrix4f matrix = poseStack.m_85850_().m_252922_();
        org.joml.Matrix3f normal = poseStack.m_85850_().m_252943_();
        int light = this.m_6355_(partialTicks);
        float alpha = this.f_107230_; // 使用更新后的alpha

        // 绘制正反两面

        buffer.m_252986_(matrix, -1.0f, -1.0f, 0.0f).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, 1.0f).m_5752_();
        buffer.m_252986_(matrix, -1.0f, 1.0f, 0.0f).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, 1.0f).m_5752_();
        buffer.m_252986_(matrix, 1.0f, 1.0f, 0.0f).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, 1.0f).m_5752_();
        buffer.m_252986_(matrix, 1.0f, -1.0f, 0.0f).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, 1.0f).m_5752_();

        // Back face: the same corners in reverse winding with normal -Z, and u0 and u1 swapped
        // relative to the front, so the texture reads the same way from either side.
        buffer.m_252986_(matrix, 1.0f, -1.0f, 0.0f).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
        buffer.m_252986_(matrix, 1.0f, 1.0f, 0.0f).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
        buffer.m_252986_(matrix, -1.0f, 1.0f, 0.0f).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
        buffer.m_252986_(matrix, -1.0f, -1.0f, 0.0f).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();

        // Pops the push made at the start of this local stack.
        poseStack.m_85849_();
    }
}
