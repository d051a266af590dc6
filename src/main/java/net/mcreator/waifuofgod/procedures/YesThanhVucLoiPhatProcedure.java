/*
 * Sends a server-side player into the waifu_of_god:loi_than_vuc dimension at height 123. The
 * landing point is over the nearest waifu_of_god:thanh_vuc_loi_phat structure found within the
 * search radius, or at the player's current X and Z if none is found. A player outside that
 * dimension gets a full dimension change with client resync, while one already inside is only
 * repositioned. Nothing happens if the dimension is not loaded, and fixed_tick is set to 20 after
 * either move.
 */
package net.mcreator.waifuofgod.procedures;

import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;

public class YesThanhVucLoiPhatProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
			ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:loi_than_vuc"));
			ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
			if (nextLevel != null) {
				BlockPos currentPos = _player.m_20183_();
				double targetX = currentPos.m_123341_();
				// The height stays at 123 whether or not a structure is found; only X and Z
				// change.
				double targetY = 123;
				double targetZ = currentPos.m_123343_();
				// [规则] 从注册表访问获取结构注册表
				Registry<Structure> structureRegistry = nextLevel.m_9598_().m_175515_(Registries.f_256944_);
				// [动作] 构建目标结构的资源密钥
				ResourceKey<Structure> structureKey = ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation("waifu_of_god:thanh_vuc_loi_phat"));
				Optional<Holder.Reference<Structure>> structureHolderOpt = structureRegistry.m_203636_(structureKey);
				// [规则] 尝试定位结构
				if (structureHolderOpt.isPresent()) {
					HolderSet<Structure> holderSet = HolderSet.m_205809_(structureHolderOpt.get());
					// The search is centred on the player's block position in the source level but
					// runs in the destination level.
					Pair<BlockPos, Holder<Structure>> foundStructure = nextLevel.m_7726_().m_8481_().m_223037_(nextLevel, // Level
							holderSet, // HolderSet<Structure>
							currentPos, // BlockPos
							1000, // radius
							false);
					// A null result leaves the fallback X and Z taken from the player's own
					// position.
					if (foundStructure != null) {
						BlockPos foundPos = foundStructure.getFirst();
						targetX = foundPos.m_123341_();
						targetZ = foundPos.m_123343_();
					}
				}
				// [检测] 判断是否已经在目标维度
				if (_player.m_9236_().m_46472_() != destinationType) {
					_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, targetX, targetY, targetZ, _player.m_146908_(), _player.m_146909_());
					// Abilities and every active effect are resent after the switch so the client
					// state matches.
					_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
					_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				} else {
					// In the same dimension this is a plain teleport with no resync packets.
					_player.m_8999_(nextLevel, targetX, targetY, targetZ, _player.m_146908_(), _player.m_146909_());
				}
				// Set only when the destination level exists, after either kind of move.
				entity.getPersistentData().m_128347_("fixed_tick", 20);
			}
		}
	}
}
