/*
 * Handles a right-click with the lightning shield in hand. When the shield_loi_dinh charge is 8 or
 * more, the charge is spent: the counters reset, a 60-tick item cooldown is applied, a companion
 * shield entity is summoned by server command, and that entity is claimed through a name built
 * from the holder's UUID. Below 8, the off-hand copy wins over the main-hand copy. It decides
 * whether animation 31 with geckoAnim "left" or animation 32 with "right" plays. The animation is
 * set locally on the client and broadcast from the server. The holder is also slowed by being
 * stuck in air.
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
import net.mcreator.waifuofgod.entity.LoiDinhHoThuanEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.item.LoiDinhChanKhienItem;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class LoiDinhChanKhienKhiDuocNhapChuotPhaiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The off-hand shield counts only while item_gecko reads below 1 (a missing key reads as
		// 0). A main-hand shield counts whatever that flag holds.
		if ((((entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get())
				&& entity.getPersistentData().m_128459_("item_gecko") < 1)
				|| ((entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get())) {
			// At 8 or more the charge is consumed. All three counters drop to 0, so building the
			// next charge starts again from zero.
			if (entity.getPersistentData().m_128459_("shield_loi_dinh") >= 8) {
				entity.getPersistentData().m_128347_("shield_loi_dinh", 0);
				entity.getPersistentData().m_128347_("sneak_loi_dinh", 0);
				entity.getPersistentData().m_128347_("entity_loi_dinh", 0);
				// Item cooldowns are per item type, so the 60 ticks (3 seconds at 20 ticks per
				// second) lock the shield in either hand. Checking the off-hand first only decides
				// which stack's item is passed.
				if ((entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()) {
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _entGetArmor9 ? _entGetArmor9.m_21206_() : ItemStack.f_41583_).m_41720_(), 60);
				} else {
					if ((entity instanceof LivingEntity _entGetArmor10 ? _entGetArmor10.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()) {
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_((entity instanceof LivingEntity _entGetArmor12 ? _entGetArmor12.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
					}
				}
				// The command runs at permission level 4, one block above the click point. The
				// custom name is the holder's UUID string plus "shieldloidinh", which is how the
				// scan below picks out this holder's spawn from any others nearby.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 1, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("summon waifu_of_god:loi_dinh_ho_thuan ~ ~ ~ {CustomName:\"\\\"") + entity.m_20149_() + "shieldloidinh\\\"\",CustomNameVisible:0}");
				{
					Vec3 _center = new Vec3(x, y + 1, z);
					// Collects entities within 1.5 blocks of the summon point, nearest first.
					// Every match is processed, not only the nearest.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only the shield entity bearing this holder's marker name is claimed. The
						// marker moves into its synced uuid-source field, then the visible name is
						// blanked and accept_magic is set to 5.
						if ((entityiterator instanceof LoiDinhHoThuanEntity) && (entityiterator.m_5446_().getString().equals(entity.m_20149_() + "shieldloidinh"))) {
							if (entityiterator instanceof LoiDinhHoThuanEntity _datEntSetStr)
								_datEntSetStr.m_20088_().m_135381_(LoiDinhHoThuanEntity.DATA_uuid_source, (entity.m_20149_() + "shieldloidinh"));
							entityiterator.m_6593_(Component.m_237113_(""));
							entityiterator.getPersistentData().m_128347_("accept_magic", 5);
						}
					}
				}
			} else {
				// Not charged: the off-hand branch plays animation 31 and tags the stack "left".
				// The main-hand branch below mirrors it with 32 and "right".
				if ((entity instanceof LivingEntity _entGetArmor16 ? _entGetArmor16.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()) {
					// Client side only. The player's registered animation layer is fetched, and if
					// that lookup yields null nothing is played.
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("waifu_of_god", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "31"))));
							}
						}
					}
					// On the server, the animation id and the player's numeric entity id go to
					// each connected, non-in-memory connection, so other clients play it on this
					// player.
					if (!world.m_5776_() && entity instanceof Player) {
						if (world instanceof ServerLevel _serverLevel) {
							List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
							// Locking the connection list stops it from changing while it is
							// iterated.
							synchronized (_connections) {
								Iterator<Connection> _iterator = _connections.iterator();
								while (_iterator.hasNext()) {
									Connection _connection = _iterator.next();
									if (!_connection.m_129537_()) {
										if (_connection.m_129536_()) {
											WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(
													(Component.m_237113_("31")), ((entity.m_19879_())), (true)), _connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					}
					// m_41784_ creates the stack's tag if it is absent, so geckoAnim is always
					// writable here.
					if ((entity instanceof LivingEntity _entGetArmor19 ? _entGetArmor19.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof LoiDinhChanKhienItem)
						(entity instanceof LivingEntity _entGetArmor20 ? _entGetArmor20.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("left"));
				} else {
					if ((entity instanceof LivingEntity _entGetArmor21 ? _entGetArmor21.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()) {
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("waifu_of_god", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "32"))));
								}
							}
						}
						if (!world.m_5776_() && entity instanceof Player) {
							if (world instanceof ServerLevel _serverLevel) {
								List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
								synchronized (_connections) {
									Iterator<Connection> _iterator = _connections.iterator();
									while (_iterator.hasNext()) {
										Connection _connection = _iterator.next();
										if (!_connection.m_129537_()) {
											if (_connection.m_129536_()) {
												WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(
														(Component.m_237113_("32")), ((entity.m_19879_())), (true)), _connection, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						}
						if ((entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof LoiDinhChanKhienItem)
							(entity instanceof LivingEntity _entGetArmor25 ? _entGetArmor25.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("right"));
					}
				}
				// The value written is 5 and the test is "at most 5". So this slowdown repeats on
				// every uncharged click unless entity_loi_dinh has been raised above 5.
				if (entity.getPersistentData().m_128459_("entity_loi_dinh") <= 5) {
					entity.getPersistentData().m_128347_("entity_loi_dinh", 5);
					{
						Entity _ent = entity;
						// Being stuck in air with multiplier (0.25, 0.05, 0.25) scales horizontal
						// motion to a quarter and vertical motion to a twentieth, which slows the
						// holder.
						_ent.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						// Yaw and pitch are re-applied unchanged and copied into the previous,
						// body and head angles. The player does not turn; the stored angles are
						// just aligned with the look direction.
						_ent.m_146922_(entity.m_146908_());
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			}
		}
	}
}
