/*
 * Rerolls the skin of the calling player's own waifu models near a point. It collects every entity
 * within 100 blocks on each axis of (x, y, z), nearest first, and acts on those whose click_waifu
 * is 1 and whose stored player string equals the calling entity's UUID string. Models with tex 1
 * get a new random skin, and others send the player a message. The player's open container is
 * closed at the end whether or not anything matched.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.GirlModelEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ModeChangeTextureProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         Vec3 _center = new Vec3(x, y, z);
         List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), (e) -> {
            return true;
         }).stream().sorted(Comparator.comparingDouble((_entcnd) -> {
            return _entcnd.m_20238_(_center);
         })).toList();
         for (Entity entityiterator : _entfound) {
            // There is no limit on matches, so several linked models are each processed in turn.
            if (entityiterator.getPersistentData().m_128459_("click_waifu") == 1.0 && entityiterator.getPersistentData().m_128461_("player").equals(entity.m_20149_())) {
               if (entityiterator.getPersistentData().m_128459_("tex") == 1.0) {
                  if (entityiterator instanceof GirlModelEntity) {
                     // Reroll the skin until it differs from the previous one
                     for(int index0 = 0; index0 < 30; ++index0) {
                        if (entityiterator instanceof GirlModelEntity) {
                           GirlModelEntity _datEntSetI = (GirlModelEntity)entityiterator;
                           // Picks a skin from 1 to 8 inclusive and writes it into the synced
                           // entity data.
                           _datEntSetI.m_20088_().m_135381_(GirlModelEntity.DATA_skin, Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
                        }

                        // Stops as soon as the new skin differs from no_tex; with no_tex 3 each
                        // try has a 7 in 8 chance, and after 30 equal rolls the loop ends keeping
                        // the repeated skin. While no_tex is still 0, the first roll always
                        // differs.
                        if ((entityiterator instanceof GirlModelEntity ? ((GirlModelEntity)entityiterator).m_20088_().m_135370_(GirlModelEntity.DATA_skin) : 0) != entityiterator.getPersistentData().m_128459_("no_tex")) {
                           break;
                        }
                     }

                     // Records the chosen skin so the next reroll avoids it.
                     entityiterator.getPersistentData().m_128347_("no_tex", entityiterator instanceof GirlModelEntity ? (double)((GirlModelEntity)entityiterator).m_20088_().m_135370_(GirlModelEntity.DATA_skin) : 0.0);
                  }
               } else if (entity instanceof Player) {
                  Player _player = (Player)entity;
                  if (!_player.m_9236_().m_5776_()) {
                     // Sent once for each matching entity whose tex is not 1, and only from the
                     // server side.
                     _player.m_5661_(Component.m_237113_("Waifu has no other texture."), false);
                  }
               }
            }
         }

         if (entity instanceof Player) {
            Player _player = (Player)entity;
            _player.m_6915_();
         }
      }
   }
}
