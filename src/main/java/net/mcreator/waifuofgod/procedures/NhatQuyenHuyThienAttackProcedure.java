/*
 * Resolves the release of the skill for a caster by finding projectile entities within 30 blocks
 * whose stored owner id matches the caster, then either cancelling or arming them. When the
 * caster's phase_nhat_quyen is zero or less, the caster returns to the idle animation and each
 * owned projectile is removed. Otherwise the attack animation plays, a cooldown is set outside
 * creative mode, and the projectile receives damage, size, explosion and tick values scaled by the
 * highest learned skill level. After the loop the caster's charge state is cleared, so this must
 * run after the charge values have been built up.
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
import net.mcreator.waifuofgod.entity.NhatQuyenHuyThienEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class NhatQuyenHuyThienAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double num_bi_ky = 0;
		double mon = 0;
		double tick = 0;
		double explosion_power = 0;
		double size = 0;
		double dame_x = 0;
		double hp_x = 0;
		// The box is a single point 1.3 above the caster grown by 30 on every axis; results are
		// sorted nearest first by squared distance to that point, but every matching entity is
		// handled whatever its order.
		for (Entity entityiterator : world
				.m_6443_(Entity.class,
						new AABB(new Vec3(entity.m_20185_(), entity.m_20186_() + 1.3, entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_() + 1.3, entity.m_20189_())).m_82400_(30), e -> true)
				.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_() + 1.3, entity.m_20189_())))).toList()) {
			// Only projectiles whose DATA_uuid_player equals the caster's id string pass; any
			// other entity compares "" against the id and is skipped, so projectiles owned by
			// other players are left alone.
			if ((entityiterator instanceof NhatQuyenHuyThienEntity
					? (entityiterator instanceof NhatQuyenHuyThienEntity _datEntL ? _datEntL.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_uuid_player) : "")
					: "").equals(entity.m_20149_())) {
				// A phase of zero or below means the charge never advanced, so the shot is
				// cancelled instead of armed.
				if (entity.getPersistentData().m_128459_("phase_nhat_quyen") <= 0) {
					// On the client the local animation layer is set directly; the server branch
					// below sends the same animation name to the connected clients so other
					// players see it too.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "idle"))));
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_())
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("idle"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					// Removal happens only where the projectile's level is not client side;
					// continue skips all the arming code for this projectile.
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
					continue;
				}
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "attack_nhat_quyen"))));
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("attack_nhat_quyen"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				{
					double _setval = 3;
					entity.getPersistentData().m_128347_("fixed_tick", _setval);
				}
				// Server players are checked through their own game mode; on the client the
				// player's entry in the connection's player list is looked up, and a missing entry
				// or a non-player gives false.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity)) {
					{
						// The cooldown shrinks as num1_bi_ky grows: num1_bi_ky 10 gives (210 - 10)
						// / 2 = 100, and 210 gives 0.
						double _setval = (210 - entity.getPersistentData().m_128459_("num1_bi_ky")) / 2;
						entity.getPersistentData().m_128347_("cd_recovery_SIE", _setval);
					}
				}
				// Levels are tested from 4 down to 1, so the highest learned level wins; if none
				// matches, mon stays 0 and every scaled value below becomes 0.
				if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_4").equals("nhat_quyen_huy_thien_4")) {
					mon = 4;
				} else if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_3").equals("nhat_quyen_huy_thien_3")) {
					mon = 3;
				} else if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_2").equals("nhat_quyen_huy_thien_2")) {
					mon = 2;
				} else if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_1").equals("nhat_quyen_huy_thien_1")) {
					mon = 1;
				}
				// Charge ticks scale with level: tick_nhat_quyen 40 and mon 3 give 40 / 8 * 3 =
				// 15, cut to an int when stored.
				tick = (entity.getPersistentData().m_128459_("tick_nhat_quyen") / 8);
				tick = tick * mon;
				if (entityiterator instanceof NhatQuyenHuyThienEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(NhatQuyenHuyThienEntity.DATA_tick, (int) (tick));
				// With mon 3 this writes dis2 6, push 6, count 24, offset 7.5, size 12 and
				// explosion 3, while vector stays fixed at 0.75.
				num_bi_ky = Math.round(mon * 2);
				{
					double _setval = num_bi_ky;
					entityiterator.getPersistentData().m_128347_("dis2", _setval);
				}
				{
					double _setval = mon * 2;
					entityiterator.getPersistentData().m_128347_("push", _setval);
				}
				{
					double _setval = mon * 8;
					entityiterator.getPersistentData().m_128347_("count", _setval);
				}
				explosion_power = mon * 2.5;
				{
					double _setval = explosion_power;
					entityiterator.getPersistentData().m_128347_("offset", _setval);
				}
				size = mon * 4;
				{
					double _setval = size;
					entityiterator.getPersistentData().m_128347_("size", _setval);
				}
				{
					double _setval = 0.75;
					entityiterator.getPersistentData().m_128347_("vector", _setval);
				}
				// explosion_power is reused here, so offset has already taken the unrounded mon *
				// 2.5 value before this overwrite.
				explosion_power = Math.round(mon * 1);
				{
					double _setval = explosion_power;
					entityiterator.getPersistentData().m_128347_("explosion", _setval);
				}
				// Phase is added to the level: mon 2 and phase 1 give set_hp 0.05 * 3 = 0.15 and
				// set_dmg 70 * 3^4 = 5670, so damage grows with the fourth power.
				hp_x = 0.05 * (mon + entity.getPersistentData().m_128459_("phase_nhat_quyen"));
				{
					double _setval = hp_x;
					entityiterator.getPersistentData().m_128347_("set_hp", _setval);
				}
				dame_x = 70 * Math.pow(mon + entity.getPersistentData().m_128459_("phase_nhat_quyen"), 4);
				{
					double _setval = dame_x;
					entityiterator.getPersistentData().m_128347_("set_dmg", _setval);
				}
				// DATA_attack is set only after all the persistent values above are written.
				if (entityiterator instanceof NhatQuyenHuyThienEntity _datEntSetBool)
					_datEntSetBool.m_20088_().m_135381_(NhatQuyenHuyThienEntity.DATA_attack, true);
			}
		}
		{
			// This reset runs whether or not any projectile matched, so unless phase is raised
			// again, a later call takes the cancel branch.
			double _setval = 0;
			entity.getPersistentData().m_128347_("tick_nhat_quyen", _setval);
		}
		{
			double _setval = 0;
			entity.getPersistentData().m_128347_("phase_nhat_quyen", _setval);
		}
		{
			boolean _setval = false;
			entity.getPersistentData().m_128379_("sum_nhat_quyen", _setval);
		}
	}
}
