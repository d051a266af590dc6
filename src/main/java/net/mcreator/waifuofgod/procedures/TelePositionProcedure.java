/*
 * Warns players about stat errors, gives living entities three brief effects, and lifts the entity
 * to y = 70 when a block check at its position passes. The message and effects are skipped on the
 * client side; the move has no such guard.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class TelePositionProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         double y1 = 0.0;
         if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            _player.m_5661_(
               Component.m_237113_("§4If a stat error occurs, please exit and re-enter to try again"), false
            );
         }

         // Each of the three effects lasts 60 ticks at amplifier 10, with the ambient and visible
         // flags both false.
         if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 10, false, false));
         }

         if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 60, 10, false, false));
         }

         if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 10, false, false));
         }

         // The coordinates are floored to a block position, e.g. (12.5, 30.2, -4.0) gives (12, 30,
         // -4), and a block's default state is tested there; on success x and z are kept and only
         // y becomes 70.0.
         if (Blocks.f_50752_.m_49966_().m_60710_(world, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))) {
            Entity _ent = entity;
            _ent.m_6021_(entity.m_20185_(), 70.0, entity.m_20189_());
            if (_ent instanceof ServerPlayer _serverPlayer) {
               // A server player also has the move sent through its connection with its current
               // yaw and pitch.
               _serverPlayer.f_8906_.m_9774_(entity.m_20185_(), 70.0, entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
            }
         }
      }
   }
}
