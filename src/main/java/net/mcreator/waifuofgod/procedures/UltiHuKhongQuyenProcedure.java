/*
 * Runs a one-shot ability driven by the "cdr_ulti" tag on the entity's main-hand item. When the
 * tag is 0, survival players at or below a cultivation cap pay 45,000,000 from their
 * "recovery_linh_thach" persistent value to set it to 1, while everyone else gets it set to 1 for
 * free. Once the tag is 1, the server summons a HuKhongQuyenEntity 90 blocks above the caster and
 * fills its synced data with owner and position. Both sides then start the "hu_khong_than_quyen"
 * player animation: the client plays it locally and the server broadcasts it to clients.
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
import net.mcreator.waifuofgod.entity.HuKhongQuyenEntity;
import net.mcreator.waifuofgod.item.HuKhongThanQuyenItem;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class UltiHuKhongQuyenProcedure {
	/**
	 * Reads and writes the main-hand stack each time rather than caching it, so the later checks
	 * see the tag value just written above.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity mob_entity = null;
		double phi = 0;
		double radi_y = 0;
		double radi_z = 0;
		double radi_x = 0;
		double i = 0;
		double theta = 0;
		double x_player = 0;
		double y_player = 0;
		double z_player = 0;
		double random1 = 0;
		double limit = 0;
		double SIE = 0;
		// A non-living entity falls back to the empty stack. Only a tag of exactly 0 lets anything
		// below run, and this method only ever sets the tag to 1.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 0) {
			SIE = 45000000;
			// The anonymous helper tells survival mode apart on both sides. A server player reads
			// its own game mode, and a client player looks up its own entry in the connection's
			// player list. Anything else counts as not survival.
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						// The lookup is null-checked first because the player-list entry may be
						// absent, and the result is then read a second time.
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1050000000)) {
				// The cost is only deducted when the balance covers it in full, so the balance
				// never goes negative. For example, 50,000,000 becomes 5,000,000 and the tag turns
				// to 1.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= SIE) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - SIE));
					(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_ulti", 1);
				} else {
					// The message is sent only on the logical server so it shows up once. The
					// "###,###,###.##" pattern renders 45000000 as "45,000,000".
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_("Don't have enough \u00A7e" + new java.text.DecimalFormat("###,###,###.##").format((SIE)) + " S-I-E \u00A7fto activate"), (false));
				}
			} else {
				(entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_ulti", 1);
			}
			// This reads the tag again, so a failed payment ends the method here with nothing
			// spawned.
			if ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 1) {
				(entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("game_time", world.m_6106_().m_6793_());
				// The summon runs at permission level 4 from a point 90 blocks above the caster.
				// The name encodes "3_uuid_tongmon_x_y_z_yaw_0" with each coordinate rounded and
				// printed by "#0.0#". For example, x = 12.7 becomes "13.0", and any comma is
				// replaced so locales with a decimal comma still produce dots.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 90, entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
									Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"summon waifu_of_god:hu_khong_quyen ~ ~ ~ {CustomName:\"\\\"3_" + entity.m_20149_() + "_" + entity.getPersistentData().m_128461_("name_tong_mon") + "_"
									+ new java.text.DecimalFormat("#0.0#").format(Math.round(entity.m_20185_())).replace(",", ".") + "_"
									+ new java.text.DecimalFormat("#0.0#").format(Math.round(entity.m_20186_() + 90)).replace(",", ".") + "_"
									+ new java.text.DecimalFormat("#0.0#").format(Math.round(entity.m_20189_())).replace(",", ".") + "_"
									+ new java.text.DecimalFormat("#0.0#").format(Math.round(entity.m_146908_())).replace(",", ".") + "_0" + "\\\"\""
									+ ",CustomNameVisible:0}");
				{
					// The search uses a box of ±1.5 around the same spot used by the summon, so
					// only an entity that was just spawned there is expected to match.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 90, entity.m_20189_());
					// Results are sorted nearest-first. All matches are still visited, though.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator
									.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// DATA_size 0 marks an entity that has not been set up yet. Setting it to
						// 1 below keeps a later call from overwriting an entity that is already
						// configured.
						if ((entityiterator instanceof HuKhongQuyenEntity
								&& (entityiterator instanceof HuKhongQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_size) : 0) == 0)) {
							// The coordinates are stored as ints by truncation, so x = 12.7 is
							// stored as 12, not the 13 used in the summon name. The tong_mon name
							// here comes from the player capability rather than from persistent
							// data.
							if (entityiterator instanceof HuKhongQuyenEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_size, 1);
							if (entityiterator instanceof HuKhongQuyenEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_pitch, 1);
							if (entityiterator instanceof HuKhongQuyenEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_yaw, (int) (entity.m_146908_()));
							if (entityiterator instanceof HuKhongQuyenEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_x, (int) (entity.m_20185_()));
							if (entityiterator instanceof HuKhongQuyenEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_y, (int) (entity.m_20186_() + 90));
							if (entityiterator instanceof HuKhongQuyenEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_z, (int) (entity.m_20189_()));
							if (entityiterator instanceof HuKhongQuyenEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_uuid_player, entity.m_20149_());
							if (entityiterator instanceof HuKhongQuyenEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_name_tong_mon, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
							// The entity is renamed from its freshly written synced values, which
							// replaces the summon-time name with truncated coordinates, for
							// example "..._12.0_..." in place of "..._13.0_...".
							entityiterator.m_6593_(
									Component.m_237113_("3_"
											+ ((entityiterator instanceof HuKhongQuyenEntity _datEntS ? _datEntS.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_uuid_player) : "") + "_"
													+ (entityiterator instanceof HuKhongQuyenEntity _datEntS ? _datEntS.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_name_tong_mon) : "") + "_"
													+ new java.text.DecimalFormat("#0.0#").format(0 + (entityiterator instanceof HuKhongQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_x) : 0)).replace(",",
															".")
													+ "_"
													+ new java.text.DecimalFormat("#0.0#").format(0 + (entityiterator instanceof HuKhongQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_y) : 0)).replace(",",
															".")
													+ "_"
													+ new java.text.DecimalFormat("#0.0#").format(0 + (entityiterator instanceof HuKhongQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_z) : 0)).replace(",",
															".")
													+ "_"
													+ new java.text.DecimalFormat("#0.0#").format(0 + (entityiterator instanceof HuKhongQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_yaw) : 0)).replace(",",
															".")
													+ "_0" + ""
													+ "")));
						}
					}
				}
				// The "geckoAnim" tag is written only when the held item is HuKhongThanQuyenItem,
				// which leaves other items' tags untouched.
				if ((((entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21205_() : ItemStack.f_41583_).m_41720_()) instanceof HuKhongThanQuyenItem)) {
					(entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "ulti");
				}
				// The client branch plays the animation directly on the local player's registered
				// layer.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						// A layer that is missing or already playing is left alone, so a running
						// animation is never restarted.
						if (animation != null && !animation.isActive()) {
							animation.setAnimation(
									new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "hu_khong_than_quyen"))));
						}
					}
				}
				// On the server, the animation message is pushed to connected clients so that
				// others see the caster animate. The third argument is passed as false.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					// Iteration holds the list's lock, because the network thread can change the
					// connection list while this loop runs.
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							// Only connections passing both state checks receive the packet. Each
							// one carries the caster's entity id so the receiving client can apply
							// the animation to that entity.
							if (!connection.m_129537_() && connection.m_129536_())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(
										new SetupAnimationProcedure.WaifuOfGodModAnimationMessage((Component.m_237113_("hu_khong_than_quyen")), entity.m_19879_(), (false)), connection,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
