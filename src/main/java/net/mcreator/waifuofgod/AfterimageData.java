/*
 * Keeps a short trail of pose snapshots for each player in a static map keyed by the integer from
 * m_19879_, with the newest snapshot first. addSnapshot pushes a new capture and trims the deque
 * to eight entries. tickSnapshots ages every entry, drops those past age 8 and removes the map
 * entry once it is empty. get hands the deque out for reading, and isValid reports whether the
 * persistent "ghostlayer_tick" value is positive.
 */
package net.mcreator.waifuofgod;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class AfterimageData {

    /**
     * Holds one moment of a player's pose. Every field except age is fixed at construction, and
     * age counts the tickSnapshots calls since the capture.
     */
    public static class Snapshot {
        public final Vec3 pos;
        public final float yRot;
        public final float xRot;
        public final float yHeadRot;
        public final float yBodyRot;
        public final float limbSwing;
        public final float limbSwingAmount;
        public final float swingProgress;
        public final int tickCount;
        public int age;

        public Snapshot(Player player, Vec3 interpolatedPos) {
            this.pos = interpolatedPos;
            this.yRot = player.m_146908_();
            this.xRot = player.m_146909_();
            this.yHeadRot = player.m_6080_();
            this.yBodyRot = player.f_20883_;
            this.limbSwing = player.f_267362_.m_267756_();
            this.limbSwingAmount = player.f_267362_.m_267731_();
            this.swingProgress = player.m_21324_(0.0f);
            this.tickCount = player.f_19797_;
            this.age = 0;
        }
    }

    private static final Map<Integer, Deque<Snapshot>> DATA = new HashMap<>();

    public static boolean isValid(Player player) {
        return player.getPersistentData().m_128451_("ghostlayer_tick") > 0;
    }

    public static void tickSnapshots(Player player) {
        Deque<Snapshot> list = DATA.get(player.m_19879_());
        if (list == null || list.isEmpty()) return;

        for (Snapshot s : list) s.age++;
        // An entry starts at age 0 and is dropped on the ninth tickSnapshots call, when its age
        // becomes 9.
        list.removeIf(entry -> entry.age > 8); 

        if (list.isEmpty()) DATA.remove(player.m_19879_());
    }

    public static void addSnapshot(Player player, Vec3 pos) {
        DATA.putIfAbsent(player.m_19879_(), new ArrayDeque<>());
        Deque<Snapshot> list = DATA.get(player.m_19879_());

        list.addFirst(new Snapshot(player, pos));
        // New entries go to the front, so trimming from the back discards the oldest; the ninth
        // add drops the first snapshot captured.
        while (list.size() > 8) {
            list.removeLast();
        }
    }

    public static Deque<Snapshot> get(Player player) {
        // An unknown player gets a new empty deque that is not stored, so adding to it never
        // reaches DATA.
        return DATA.getOrDefault(player.m_19879_(), new ArrayDeque<>());
    }
}
