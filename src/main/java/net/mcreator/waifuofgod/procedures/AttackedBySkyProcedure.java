/*
 * Runs the sky-rock ultimate in two calls, keeping its progress in the entity's persistent
 * 'start_ultimate' value. The first call arms it at 13 and sets 'ultimate1', 'ultimate2' and
 * 'ultimate4' to 7. The next call either charges the cost or skips it, and moves to 14. That same
 * call then fires the skill: it clears those values to 0, spawns rings of rock entities 40 blocks
 * above the caster, and aims idle rock circles in range at that point. It also starts animation
 * '14' on the client, or tells clients from the server to play it.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.RockCircleEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class AttackedBySkyProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         double rad = 0.0;
         double phi = 0.0;
         double x1 = 0.0;
         double z1 = 0.0;
         double phi2 = 0.0;
         // Any value other than 13 only arms the skill and nothing fires on this call, so the
         // skill needs a second call to go off.
         if (entity.getPersistentData().m_128459_("start_ultimate") != 13.0) {
            entity.getPersistentData().m_128347_("start_ultimate", 13.0);
            entity.getPersistentData().m_128347_("ultimate1", 7.0);
            entity.getPersistentData().m_128347_("ultimate2", 7.0);
            entity.getPersistentData().m_128347_("ultimate4", 7.0);
         } else if (entity.getPersistentData().m_128459_("start_ultimate") == 13.0) {
            // Only survival players whose cultivate_level is at most 1.0E8 pay the cost. Creative
            // players, non-player entities (the check returns false for them) and players above
            // that level go to 14 for free. A missing capability falls back to a new
            // PlayerVariables instance.
            if (new Object() {
               public boolean checkGamemode(Entity ent) {
                  if (ent instanceof ServerPlayer _serverPlayer) {
                     return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
                  } else {
                     if (ent.m_9236_().m_5776_() && ent instanceof Player _player) {
                        // On the client the game mode comes from the local player-info entry for
                        // the player's profile id, and a missing entry counts as not survival.
                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
                     }

                     return false;
                  }
               }
            }.checkGamemode(entity) && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1.0E8) {
               // The cost is 3,000,000 taken from 'recovery_linh_thach': with 3,500,000 stored,
               // 500,000 remains and the state becomes 14. With too little, the state stays 13 and
               // the server-side player gets the chat message, so each later call retries the
               // payment.
               if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 3000000.0) {
                  entity.getPersistentData().m_128347_("recovery_linh_thach", entity.getPersistentData().m_128459_("recovery_linh_thach") - 3000000.0);
                  entity.getPersistentData().m_128347_("start_ultimate", 14.0);
               } else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                  _player.m_5661_(Component.m_237113_("Don't have enough 3000000 S-I-E to activate"), false);
               }
            } else {
               entity.getPersistentData().m_128347_("start_ultimate", 14.0);
            }
         }

         // Reached in the same call that set 14. Putting 'start_ultimate' back to 0 means the next
         // call arms the skill again from the start.
         if (entity.getPersistentData().m_128459_("start_ultimate") == 14.0) {
            entity.getPersistentData().m_128347_("ultimate1", 0.0);
            entity.getPersistentData().m_128347_("ultimate2", 0.0);
            entity.getPersistentData().m_128347_("ultimate4", 0.0);
            entity.getPersistentData().m_128347_("start_ultimate", 0.0);
            if (entity instanceof Player _player) {
               _player.m_6915_();
            }

            // rings of rocks 40 blocks above the entity, sparser angular step growing per ring
            phi2 = 1.0;
            // Radii run 6, 18, 30, 42 and 54 (66 exceeds 64), which makes five rings. The angular
            // step is π/3 times phi2, and phi2 keeps two thirds of itself after each ring (1,
            // 0.667, 0.444, 0.296, 0.198). The step therefore shrinks and outer rings get more
            // rocks: roughly 6, 9, 14, 21 and 31 positions.
            for(rad = 6.0; rad <= 64.0; rad += 12.0) {
               for(phi = 0.0; phi < 6.283185307179586; phi += 1.0471975511965976 * phi2) {
                  x1 = rad * Math.sin(phi);
                  z1 = rad * Math.cos(phi);
                  // Spawning happens only on a server level, at positions rounded to a block, so a
                  // client-side call spawns nothing.
                  if (world instanceof ServerLevel _level) {
                     Entity entityToSpawn = ((EntityType)WaifuOfGodModEntities.KHONG_GIOI_THACH_AP_THUAT.get()).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + 40.0, entity.m_20189_() + z1), MobSpawnType.MOB_SUMMONED);
                     if (entityToSpawn != null) {
                        // Each rock gets a random yaw between 0 and 360 degrees.
                        entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
                     }
                  }
               }

               phi2 -= phi2 / 3.0;
            }

            Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 40.0, entity.m_20189_());
            // Searches a cube reaching 100 blocks each way from the point 40 blocks above the
            // caster, the same centre the rings use.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), (e) -> {
               return true;
            }).stream().sorted(new Object() {
               Comparator<Entity> compareDistOf(double x, double y, double z) {
                  return Comparator.comparingDouble((_entcnd) -> {
                     return _entcnd.m_20238_(new Vec3(x, y, z));
                  });
               }
            }.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
            Iterator<Entity> entityIterator = _entfound.iterator();

            while(entityIterator.hasNext()) {
               Entity entityiterator = entityIterator.next();
               // Only rock circles whose 'live' is still 0 are taken. Each gets 'live' 4, stores
               // the ring centre in x_rock, y_rock and z_rock, and turns its eyes toward that
               // point; circles already started are left alone.
               if (entityiterator instanceof RockCircleEntity && entityiterator.getPersistentData().m_128459_("live") == 0.0) {
                  entityiterator.getPersistentData().m_128347_("live", 4.0);
                  entityiterator.getPersistentData().m_128347_("x_rock", entity.m_20185_());
                  entityiterator.getPersistentData().m_128347_("y_rock", entity.m_20186_() + 40.0);
                  entityiterator.getPersistentData().m_128347_("z_rock", entity.m_20189_());
                  entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.getPersistentData().m_128459_("x_rock"), entityiterator.getPersistentData().m_128459_("y_rock"), entityiterator.getPersistentData().m_128459_("z_rock")));
               }
            }

            // On the client, starts the 'waifu_of_god:14' keyframe animation on the player's layer
            // only when that layer exists and is idle, so a running animation is not cut off.
            if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
               ModifierLayer<IAnimation> animation = (ModifierLayer)PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
               if (animation != null && !animation.isActive()) {
                  animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
               }
            }

            // On the server, sends a message carrying '14' and the caster's entity id to each
            // connection passing the two checks. The connection list is locked while it is walked
            // so it cannot change mid-loop.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
               List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
               synchronized(_connections) {
                  Iterator<Connection> connectionIterator = _connections.iterator();

                  while(connectionIterator.hasNext()) {
                     Connection connection = connectionIterator.next();
                     if (!connection.m_129537_() && connection.m_129536_()) {
                        WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("14"), entity.m_19879_(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
                     }
                  }
               }
            }

            if (entity instanceof Player _player) {
               _player.m_6915_();
            }
         }

      }
   }
}
