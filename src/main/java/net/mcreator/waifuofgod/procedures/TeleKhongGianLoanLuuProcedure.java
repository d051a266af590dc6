/*
 * Moves a server-side player into the waifu_of_god:khong_gian_loan_luu dimension at a fixed height
 * of 110. It aims for the nearest phe_khu_di_tich structure when that structure is registered in
 * the dimension and a search finds one. A move from another dimension sends extra packets so the
 * client keeps the player's abilities and effects, while a move inside the dimension only
 * repositions the player. Afterwards "fixed_tick" is set to 20 in the entity's persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.Packet;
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

public class TeleKhongGianLoanLuuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Dịch chuyển người chơi sang Không Gian Loạn Lưu
		if (entity instanceof ServerPlayer _ent && !_ent.m_9236_().m_5776_()) {
			ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_,
					new ResourceLocation("waifu_of_god:khong_gian_loan_luu"));
			ServerLevel nextLevel = _ent.f_8924_.m_129880_(dimension);
			// If the target dimension is not loaded, the method does nothing, and fixed_tick is
			// left unchanged.
			if (nextLevel != null) {
				BlockPos playerPos = _ent.m_20183_();
				// The target starts at the player's own x and z with y fixed at 110, so a player
				// at (120, 64, -40) lands at (120, 110, -40) unless a structure is found.
				double x = playerPos.m_123341_(), y = 110, z = playerPos.m_123343_();
				Registry<Structure> registry = nextLevel.m_9598_().m_175515_(Registries.f_256944_);
				ResourceKey<Structure> key = ResourceKey.m_135785_(Registries.f_256944_,
						new ResourceLocation("waifu_of_god:phe_khu_di_tich"));
				Optional<Holder.Reference<Structure>> structureHolderOpt = registry.m_203636_(key);
				// If the structure key is not in the dimension's registry, the search is skipped
				// and the player's own coordinates stay as the target.
				if (structureHolderOpt.isPresent()) {
					HolderSet<Structure> singleHolderSet = HolderSet.m_205809_(structureHolderOpt.get());
					// 🔧 Tìm công trình gần nhất quanh người chơi
					Pair<BlockPos, Holder<Structure>> pair = nextLevel.m_7726_().m_8481_().m_223037_(
							nextLevel,
							singleHolderSet,
							playerPos, // vị trí bắt đầu tìm (chỗ người chơi đang đứng)
							1000, // bán kính tìm kiếm (tính theo chunk)
							false // không bỏ qua công trình đã biết
					);
					if (pair != null) {
						// 🧠 Nếu tìm được công trình → dịch tới gần đó
						BlockPos structurePos = pair.getFirst();
						// Only x and z are taken from the structure, and y stays 110, so a
						// structure found at (400, 70, -16) gives a target of (400, 110, -16).
						x = structurePos.m_123341_();
						z = structurePos.m_123343_();
					}
				}
				// Entering from another dimension resends abilities, each active effect and a
				// level event after the move, because the client rebuilds its state for the new
				// level; if the player is already in this dimension, the move alone is enough.
				if (_ent.m_9236_().m_46472_() != dimension) {
					_ent.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_ent.m_8999_(nextLevel, x, y, z, _ent.m_146908_(), _ent.m_146909_());
					_ent.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
					for (MobEffectInstance _effectinstance : _ent.m_21220_())
						_ent.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_ent.m_19879_(), _effectinstance));
					_ent.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				} else {
					_ent.m_8999_(nextLevel, x, y, z, _ent.m_146908_(), _ent.m_146909_());
				}
				// This is set after either branch, so every successful teleport leaves fixed_tick
				// at 20.0.
				entity.getPersistentData().m_128347_("fixed_tick", 20.0);
			}
		}
	}
}
