/*
 * Holds one entity's position, rotation, motion and the integer stored under tick_count_record in
 * its persistent data, so that state can later be written back with applyTo.
 */
package net.mcreator.waifuofgod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ReverseSnapshot {
    public final double x, y, z;
    public final float yRot, xRot;
    public final double motX, motY, motZ;
    public final int tickRecord;

    public ReverseSnapshot(Entity entity) {
        this.x = entity.m_20185_(); this.y = entity.m_20186_(); this.z = entity.m_20189_();
        this.yRot = entity.m_146908_(); this.xRot = entity.m_146909_();
        Vec3 mot = entity.m_20184_();
        this.motX = mot.m_7096_(); this.motY = mot.m_7098_(); this.motZ = mot.m_7094_();
        this.tickRecord = entity.getPersistentData().m_128451_("tick_count_record");
    }

    /**
     * Rebuilds a snapshot from stored values without needing a live entity.
     */
    public ReverseSnapshot(double x, double y, double z, float yRot, float xRot, double motX, double motY, double motZ, int tickRecord) {
        this.x = x; this.y = y; this.z = z;
        this.yRot = yRot; this.xRot = xRot;
        this.motX = motX; this.motY = motY; this.motZ = motZ;
        this.tickRecord = tickRecord;
    }

    public void applyTo(Entity entity) {
        entity.m_6034_(x, y, z); entity.m_20334_(motX, motY, motZ);
        entity.m_146922_(yRot); entity.m_146926_(xRot);
        // If the entity had no tick_count_record key when captured, this writes the 0 that reading
        // a missing int key returns.
        entity.getPersistentData().m_128405_("tick_count_record", tickRecord);
    }
}
