/*
 * Draws a long spinning beam as a client-only particle made of two crossed quads centred on the
 * particle position. The provider passes the spawn position and speeds to the constructor, which
 * also turns the speed vector into a unit direction, falling back to straight up when the speed is
 * zero. Each m_5989_ tick adds 0.5 radians of spin, re-aims the direction along the current speed
 * when that speed is non-zero, and sets f_107230_ from the age ratio. m_5744_ then builds both
 * quads along that direction, 200 units long and narrowing as f_107224_ nears f_107225_, and
 * writes them straight into the vertex buffer.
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
import org.joml.Quaternionf;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class BeamLuanHoiParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static BeamLuanHoiParticleProvider provider(SpriteSet spriteSet) {
        return new BeamLuanHoiParticleProvider(spriteSet);
    }

    public static class BeamLuanHoiParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public BeamLuanHoiParticleProvider(SpriteSet spriteSet) {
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
            return new BeamLuanHoiParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.spriteSet);
        }
    }

    /**
     * Unit vector the beam runs along; it is normalised in the constructor and in m_5989_, and
     * m_5744_ copies it rather than changing it.
     */
    private final Vector3f direction = new Vector3f();
    /**
     * Half-width of each quad at spawn; the drawn half-width shrinks linearly to 0 as the age
     * ratio reaches 1.
     */
    private final float initialWidth = 1.0F;
    /**
     * Spin in radians about direction, grown by 0.5 each tick, so it reaches 20 radians after 40
     * ticks.
     */
    private float rotationAngle = 0F;

    protected BeamLuanHoiParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.f_107225_ = 40;
        this.f_107226_ = 0F;
        this.f_107219_ = false;
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;
        // A zero speed has no direction to normalise, so it is replaced by +Y before normalize;
        // without this check the beam direction would not be a unit vector.
        this.direction.set((float) vx, (float) vy, (float) vz);
        if (this.direction.lengthSquared() == 0) {
            this.direction.set(0, 1, 0);
        }
        this.direction.normalize();
        this.f_107230_ = 1.0F;
        this.m_108335_(spriteSet);
        this.m_107250_(10, 10);
    }

    @Override
    public boolean shouldCull() {
        return false;
    }

    @Override
    public int m_6355_(float pPartialTick) {
        return 15728880;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.rotationAngle += 0.5F;
        // Re-aims only when some speed component is non-zero, so a stopped particle keeps its last
        // direction instead of normalising a zero vector.
        if (this.f_107215_ != 0 || this.f_107216_ != 0 || this.f_107217_ != 0) {
            this.direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
        }
        float ageRatio = (float) this.f_107224_ / this.f_107225_;
        // f_107230_ stays at 1 for the first half of the ratio and then falls linearly. For
        // example, at f_107224_ 30 of 40 the ratio is 0.75, giving 1 - 0.25 * 2 = 0.5, and
        // Math.max keeps the result from dropping below 0.
        this.f_107230_ = ageRatio > 0.5F ? Math.max(0F, 1F - (ageRatio - 0.5F) * 2F) : 1F;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        // Vertices are placed relative to the camera: the position is interpolated by partialTicks
        // between the f_107209_ and f_107212_ groups of fields, and then the camera position is
        // subtracted.
        float camX = (float) camera.m_90583_().f_82479_;
        float camY = (float) camera.m_90583_().f_82480_;
        float camZ = (float) camera.m_90583_().f_82481_;
        float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camX);
        float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camY);
        float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camZ);

        float ageRatio = (float) this.f_107224_ / this.f_107225_;
        // Width shrinks with age. At f_107224_ 10 of 40 it is 1.0 * 0.75 = 0.75, and the clamp
        // keeps it at 0 once the ratio passes 1.
        float width = initialWidth * (1 - ageRatio);
        if (width < 0) width = 0;

        float halfHeight = 100.0F;

        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();
        Vector3f dir = new Vector3f(this.direction).normalize();
        Vector3f up = new Vector3f(0, 1, 0);
        if (Math.abs(dir.y) > 0.99f) up.set(1, 0, 0); // Avoid degenerate cross product

        // right and forward are built perpendicular to dir and to each other, so the two quads
        // cross at right angles along the beam axis.
        Vector3f right = new Vector3f(up).cross(dir).normalize();
        Vector3f forward = new Vector3f(dir).cross(right).normalize();

        // Both side vectors turn together about dir by rotationAngle, which spins the crossed pair
        // around the beam axis.
        Quaternionf spin = new Quaternionf().fromAxisAngleRad(dir, this.rotationAngle);
        right.rotate(spin);
        forward.rotate(spin);

        // This fresh PoseStack carries only the translation to the particle and is not tied to the
        // caller's matrices; the push here is matched by the pop at the end.
        PoseStack ps = new PoseStack();
        ps.m_85836_();
        ps.m_252880_(x, y, z); // Move to particle position

        Matrix4f mat = ps.m_85850_().m_252922_();
        Matrix3f normal = ps.m_85850_().m_252943_();
        int light = this.m_6355_(partialTicks);

        float r = this.f_107227_;
        float g = this.f_107228_;
        float b = this.f_107229_;
        float alpha = this.f_107230_;

        Vector3f A_right = new Vector3f(right).mul(width);
        // Each quad extends halfHeight along dir on both sides of the centre, 200 units in total,
        // and width to either side.
        Vector3f A_up = new Vector3f(dir).mul(halfHeight);
        renderBeam(buffer, mat, normal, light, alpha, u0, u1, v0, v1, r, g, b, A_right, A_up);

        Vector3f B_right = new Vector3f(forward).mul(width);
        Vector3f B_up = new Vector3f(dir).mul(halfHeight);
        renderBeam(buffer, mat, normal, light, alpha, u0, u1, v0, v1, r, g, b, B_right, B_up);

        ps.m_85849_();
    }

    /**
     * Emits one quad twice: first p1 to p4 with normal +Z, then the same corners in reverse order
     * with normal -Z and mirrored u. Both windings are therefore present in the buffer. p1 =
     * -right - upHalf and p3 = right + upHalf are opposite corners.
     */
    private void renderBeam(VertexConsumer buffer, Matrix4f mat, Matrix3f normal, int light, float alpha, float u0, float u1, float v0, float v1, float r, float g, float b, Vector3f right, Vector3f upHalf) {
        Vector3f p1 = new Vector3f(right).negate().sub(upHalf);
        Vector3f p2 = new Vector3f(right).negate().add(upHalf);
        Vector3f p3 = new Vector3f(right).add(upHalf);
        Vector3f p4 = new Vector3f(right).sub(upHalf);

        buffer.m_252986_(mat, p1.x, p1.y, p1.z).m_7421_(u0, v1).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(mat, p2.x, p2.y, p2.z).m_7421_(u0, v0).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(mat, p3.x, p3.y, p3.z).m_7421_(u1, v0).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(mat, p4.x, p4.y, p4.z).m_7421_(u1, v1).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(mat, p4.x, p4.y, p4.z).m_7421_(u0, v1).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(mat, p3.x, p3.y, p3.z).m_7421_(u0, v0).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(mat, p2.x, p2.y, p2.z).m_7421_(u1, v0).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(mat, p1.x, p1.y, p1.z).m_7421_(u1, v1).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
    }
}
