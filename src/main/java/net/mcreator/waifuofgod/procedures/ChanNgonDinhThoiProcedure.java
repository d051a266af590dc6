/*
 * Toggles a two-step time-stop skill. A first call arms it by setting start_ultimate_2 to 10 and
 * ultimate1, ultimate2 and ultimate4 to 6. A second call releases it, charging survival players
 * 20,000,000 recovery_linh_thach when their cultivate_level is at most 1,050,000,000; other
 * players release for free. On release the ultimate flags are cleared, animation 14 is played and
 * broadcast, and a ChanNgonDinhThoiTran field is spawned at the caster and stamped with the
 * caster's sect name.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.ChanNgonDinhThoiTranEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class ChanNgonDinhThoiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		double SIE = 0;
		// A missing key reads as 0, so a fresh entity takes the arming branch. Arming does not
		// fall into the release block below, because the flag is then 10, not 0.
		if (entity.getPersistentData().m_128459_("start_ultimate_2") != 10) {
			entity.getPersistentData().m_128347_("start_ultimate_2", 10);
			entity.getPersistentData().m_128347_("ultimate1", 6);
			entity.getPersistentData().m_128347_("ultimate2", 6);
			entity.getPersistentData().m_128347_("ultimate4", 6);
		} else if (entity.getPersistentData().m_128459_("start_ultimate_2") == 10) {
			// Survival is read from the server player's game mode, or on the client from the
			// connection's player info for that id. Any other entity counts as not survival and so
			// releases without paying.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1050000000) {
				SIE = 20000000;
				// For example, 25,000,000 stored leaves 5,000,000 after release. With too little,
				// the flag stays 10, so the skill stays armed and the next call tries to pay
				// again.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= SIE) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - SIE));
					entity.getPersistentData().m_128347_("start_ultimate_2", 0);
				} else {
					// The message is sent only where the world is not client side. The format
					// prints 20,000,000 with grouping commas.
					if (entity instanceof Player _player2 && !_player2.m_9236_().m_5776_())
						_player2.m_5661_(Component.m_237113_(
								"Don't have enough \u00A7e" + (new DecimalFormat("###,###,###.##")).format(SIE) + " S-I-E \u00A7fto activate"),
								false);
				}
			} else {
				entity.getPersistentData().m_128347_("start_ultimate_2", 0);
			}
		}
		// Runs in the same call that just set the flag to 0 above.
		if (entity.getPersistentData().m_128459_("start_ultimate_2") == 0) {
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			if (entity instanceof Player _player)
				_player.m_6915_();
			// On the client, the caster's animation layer starts animation 14 unless an animation
			// is already active on it.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null) {
					if (!animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
								.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
					}
				}
			}
			// The server also sends animation 14 for this entity to every connection passing both
			// checks, holding the list's lock while iterating.
			if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel _server)) {
				List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection c : connections) {
						if (!c.m_129537_() && c.m_129536_())
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("14"), entity.m_19879_(), false),
									c, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The field spawns at the caster's block position with a random yaw from 0 to 360
				// degrees.
				Entity entityToSpawn = WaifuOfGodModEntities.CHAN_NGON_DINH_THOI_TRAN.get()
						.m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_());
			// Looks within 1.5 blocks of the caster, nearest first, for field entities whose
			// name_tong_mon is still empty. Each one gets the caster's sect as a timestop_ name,
			// as synced data and as persistent data. The tick procedure reads the synced value to
			// decide whom to skip.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof ChanNgonDinhThoiTranEntity
						&& entityiterator.getPersistentData().m_128461_("name_tong_mon").equals("")) {
					entityiterator.m_6593_(Component.m_237113_("timestop_"
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
					if (entityiterator instanceof ChanNgonDinhThoiTranEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ChanNgonDinhThoiTranEntity.DATA_name_tong_mon,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
					entityiterator.getPersistentData().m_128359_("name_tong_mon",
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
				}
			}
		}
	}
}
