package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

// The world gate screen (Van Gioi Chi Mon): its Overworld, The Nether and The End buttons send the player to that
// dimension at the same coordinates, in the form YesExitThanhVucLoiPhatProcedure uses.
public class TeleVanGioiChiMonProcedure {
	public static void execute(Entity entity, ResourceKey<Level> destinationType) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
			// Already in that dimension: nothing is sent and no transfer happens.
			if (_player.m_9236_().m_46472_() == destinationType)
				return;
			// Null when the server has no such level, and then nothing happens.
			ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
			if (nextLevel != null) {
				_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
				// Keeps the same coordinates and rotation, with no search for a clear spot.
				_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
				// Abilities and every active effect are resent after the move so the client shows
				// them in the new dimension.
				_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
				for (MobEffectInstance _effectinstance : _player.m_21220_())
					_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
				_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
			}
		}
	}
}
