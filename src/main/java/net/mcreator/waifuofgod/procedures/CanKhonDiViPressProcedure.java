/*
 * Handles one press of the Can Khon Di Vi ability as a two-step toggle kept in persistent data. A
 * press with start_ultimate_2 not at 12 arms it, writing 12 there and to ultimate1, ultimate2 and
 * ultimate4. The next press pays or skips the S-I-E cost and sets start_ultimate_2 to 0. At 0 the
 * flags are cleared and animation 14 plays on both sides. A can_khon_di_vi entity is then summoned
 * one block above the caster and stamped with a generated name and the caster's name_tong_mon.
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
import net.mcreator.waifuofgod.entity.CanKhonDiViEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class CanKhonDiViPressProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double SIE = 0;
		String name = "";
		// Any value but 12, even a leftover 0, counts as unarmed, so the press that arms never
		// activates; only the else branch can produce the 0 tested below.
		if (entity.getPersistentData().m_128459_("start_ultimate_2") != 12) {
			entity.getPersistentData().m_128347_("start_ultimate_2", 12);
			entity.getPersistentData().m_128347_("ultimate1", 12);
			entity.getPersistentData().m_128347_("ultimate2", 12);
			entity.getPersistentData().m_128347_("ultimate4", 12);
		} else if (entity.getPersistentData().m_128459_("start_ultimate_2") == 12) {
			// Survival comes from the server's game mode for a ServerPlayer or from the client
			// connection's player info; a missing entry or a non-player is false and takes the
			// free branch.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					return false;
				}
			}.checkGamemode(entity) && (entity
					.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1050000000) {
				// Survival casters at or below 1,050,000,000 cultivate_level pay 7,000,000
				// recovery_linh_thach: a stock of 9,000,000 leaves 2,000,000 and activates, while
				// 6,500,000 leaves start_ultimate_2 at 12 so the next press tries again.
				SIE = 7000000;
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= SIE) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", entity.getPersistentData().m_128459_("recovery_linh_thach") - SIE);
					entity.getPersistentData().m_128347_("start_ultimate_2", 0);
				} else {
					// Sent only on the server so the message appears once.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough " + "\u00A7e" + new DecimalFormat("###,###,###.##").format(SIE) + " S-I-E " + "\u00A7f" + "to activate"), (false));
				}
			} else {
				entity.getPersistentData().m_128347_("start_ultimate_2", 0);
			}
		}
		if (entity.getPersistentData().m_128459_("start_ultimate_2") == 0) {
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The client starts animation 14 on the player_animation layer only when nothing is
			// playing there; the server sends the same id for this entity to each connection
			// passing both checks.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer _player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null && !animation.isActive())
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
				}
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection c : connections) {
							if (!c.m_129537_() && c.m_129536_())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("14"), entity.m_19879_(), false), c,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Name layout: 3_, the m_20149_ string, name_tong_mon, then x, y + 1 and z with one or
			// two decimals and two fixed 0.0 fields; commas become dots for comma-decimal locales.
			// For x = 10.5, y = 64, z = -3.25 the tail is 10.5_65.0_-3.25_0.0_0.0.
			name = "3_" + entity.m_20149_() + "_" + entity.getPersistentData().m_128461_("name_tong_mon") + "_" + new DecimalFormat("#0.0#").format(entity.m_20185_()).replace(",", ".") + "_"
					+ new DecimalFormat("#0.0#").format((entity.m_20186_() + 1)).replace(",", ".") + "_" + new DecimalFormat("#0.0#").format(entity.m_20189_()).replace(",", ".") + "_"
					+ new DecimalFormat("#0.0#").format(0).replace(",", ".") + "_" + new DecimalFormat("#0.0#").format(0).replace(",", ".");
			// Summoned by command at permission level 4 with the name hidden; on a client level
			// nothing is summoned.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_()), ((entity.m_20186_() + 1)), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("summon waifu_of_god:can_khon_di_vi ~ ~ ~ {CustomName:\"\\\"" + name + "\\\"\",CustomNameVisible:0}"));
			}
			{
				Vec3 _center = new Vec3((entity.m_20185_()), ((entity.m_20186_() + 1)), (entity.m_20189_()));
				// Every CanKhonDiViEntity within 1.5 blocks whose DATA_disp_name is still empty
				// gets the name and sect; until this is set, the tick procedure skips its effects
				// and removes the entity within a few ticks.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof CanKhonDiViEntity && (entityiterator instanceof CanKhonDiViEntity _ent ? _ent.m_20088_().m_135370_(CanKhonDiViEntity.DATA_disp_name) : "").equals("")) {
						if (entityiterator instanceof CanKhonDiViEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(CanKhonDiViEntity.DATA_disp_name, name);
						if (entityiterator instanceof CanKhonDiViEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(CanKhonDiViEntity.DATA_name_tong_mon, entity.getPersistentData().m_128461_("name_tong_mon"));
						entityiterator.m_6593_(Component.m_237113_(name));
					}
				}
			}
		}
	}
}
