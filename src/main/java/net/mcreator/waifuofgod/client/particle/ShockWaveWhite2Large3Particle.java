/*
 * Draws a white shock-wave ring as a flat, two-sided textured quad that lies across the particle's
 * direction of motion instead of facing the camera. The provider builds each particle from the
 * spawn position and velocity. The constructor turns that velocity into a unit direction. Each
 * tick then refreshes the direction, a spin value, the alpha and a size that keeps widening.
 * m_5744_ reads the direction, the alpha and the size from m_5902_ to build an orthonormal basis,
 * place the quad and emit eight full-bright vertices.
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
public class ShockWaveWhite2Large3Particle extends TextureSheetParticle
{
    /**
     * Read only by the constructor's call to m_108335_; the tick never swaps sprites.
     */
    private final SpriteSet spriteSet;
    /**
     * Added to f_107231_ every tick. It starts at 0.2, and with angularAcceleration at 0 it stays
     * constant for the whole life.
     */
    private float angularVelocity;
    private float angularAcceleration;

    /**
     * Returns a provider bound to the given sprite set, so every particle it creates shares that
     * set.
     */
    public static ShockWaveWhite2Large3ParticleProvider provider(SpriteSet spriteSet)
    {
        return new ShockWaveWhite2Large3ParticleProvider(spriteSet);
    }

    public static class ShockWaveWhite2Large3ParticleProvider implements ParticleProvider<SimpleParticleType>
    {
        private final SpriteSet spriteSet;

        public ShockWaveWhite2Large3ParticleProvider(SpriteSet spriteSet)
        {
            this.spriteSet = spriteSet;
        }

        /**
         * Passes the spawn velocity straight through; its direction, not its length, decides which
         * way the ring faces.
         */
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
        {
            return new ShockWaveWhite2Large3Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    /**
     * Unit vector that the quad's normal follows. m_5744_ works on a copy, so this vector keeps
     * its unit length between frames.
     */
    private final Vector3f direction = new Vector3f();

    protected ShockWaveWhite2Large3Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet)
    {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(1.0F, 1.0F); // 初步尺寸设为1.0
        this.f_107663_ *= 2.0F; // 初始尺寸为原来2倍(例如2.0F)
        this.f_107225_ = 60; // 存活时间3秒
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        // A zero velocity cannot be normalized, so it falls back to straight up, which lays the
        // ring flat and horizontal.
        this.direction.set((float) vx, (float) vy, (float) vz);
        if (this.direction.lengthSquared() == 0.0f)
        {
            this.direction.set(0.0f, 1.0f, 0.0f);
        }
        this.direction.normalize();

        // 旋转速度和加速度设定
        this.angularVelocity = 0.2F;
        this.angularAcceleration = 0.0F;

        this.f_107230_ = 1.0F;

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
        // The base tick runs first, so the age ratio below uses the age it leaves.
        super.m_5989_();

        // 旋转动画
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;

        // 移动方向逻辑
        if (this.f_107215_ != 0.0 || this.f_107216_ != 0.0 || this.f_107217_ != 0.0)
        {
            this.direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
        }

        // 透明度延迟衰减
        float ageRatio = (float) this.f_107224_ / this.f_107225_;

        if (ageRatio > 0.5F)
        {
            // 后半段线性衰减到0
            float fadeStart = 0.5F;
            float fadeEnd = 1.0F;
            float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart); // 归一化进度
            this.f_107230_ = 1.0F - fadeProgress; // 从1线性降到0
            // Clamp for ages past the lifetime, where fadeProgress exceeds 1 and alpha would turn
            // negative.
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

        // 大小逐渐放大（线性增长，超过12后减速）
        if (this.f_107663_ < 12.0F)
        {
            // Starting from 2.0, it takes 34 steps of 0.3 to pass 12. After that, growth halves to
            // 0.15 per tick, so the remaining 26 ticks of a 60-tick life add roughly 3.9 more.
            this.f_107663_ += 0.3F;
        }
        else
        {
            this.f_107663_ += 0.15F;
        }
    }

    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks)
    {
        // Blends the previous and current positions by partialTicks and subtracts the camera
        // position, because the vertices are built relative to the camera.
        float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
        float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
        float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);

        float size = this.m_5902_(partialTicks);
        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        // Helper axis for the cross products. When the direction is within about 8 degrees of
        // vertical (|y| > 0.99), up × dir would be near zero and normalizing it would give a
        // useless axis, so X is used instead.
        Vector3f up = new Vector3f(0.0f, 1.0f, 0.0f);
        Vector3f dir = new Vector3f(this.direction);
        Vector3f right = new Vector3f();
        Vector3f forward = new Vector3f();

        if (Math.abs(dir.y) > 0.99f)
        {
            up.set(1.0f, 0.0f, 0.0f);
        }

        dir.normalize();
        // right and forward are perpendicular to dir and to each other, giving an orthonormal
        // basis whose third axis is dir.
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();

        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, z);

        // The columns are right, forward and dir, so the quad's local X and Y map onto right and
        // forward and its local Z maps onto dir. The quad therefore lies across the motion
        // direction rather than toward the camera.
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
        // Uniform scaling after the basis keeps the quad square; corners at ±1 give a side length
        // of twice size.
        poseStack.m_85841_(size, size, size);

        org.joml.Matrix4f matrix = poseStack.m_85850_().m_252922_();
        org.joml.Matrix3f normal = poseStack.m_85850_().m_252943_();
        int light = this.m_6355_(partialTicks);
        float alpha = this.f_107230_;

        // Front face: the four corners in one winding order with normal +Z, u0 at x = -1 and v1 at
        // y = -1.
        buffer.m_252986_(matrix, -1.0f, -1.0f, 0.0f).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, 1.0f).m_5752_();
        buffer.m_252986_(matrix, -1.0f, 1.0f, 0.0f).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, 1.0f).m_5752_();
        buffer.m_252986_(matrix, 1.0f, 1.0f, 0.0f).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, 1.0f).m_5752_();
        buffer.m_252986_(matrix, 1.0f, -1.0f, 0.0f).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, 1.0f).m_5752_();

        // Back face: the same corners in reverse order with normal -Z, so the ring shows from both
        // sides. u0 and u1 are swapped so the texture reads the same way from behind.
        buffer.m_252986_(matrix, 1.0f, -1.0f, 0.0f).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
        buffer.m_252986_(matrix, 1.0f, 1.0f, 0.0f).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
        buffer.m_252986_(matrix, -1.0f, 1.0f, 0.0f).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
        buffer.m_252986_(matrix, -1.0f, -1.0f, 0.0f).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();

        // Closes the push made above on this local stack.
        poseStack.m_85849_();
    }
}
