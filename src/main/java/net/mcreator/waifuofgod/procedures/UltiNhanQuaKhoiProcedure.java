/*
 * Runs a self-centred ultimate that is gated by the held item's "cdr_ulti" flag, where 0 means
 * ready. The procedure charges survival casters first and sets the flag to 1 if the cost is paid
 * or waived. It then summons a PhongToaNhanQuaTranEntity at the caster through a server command
 * whose custom name encodes the owner and position. It looks up the unnamed formation it just made
 * and writes the sect and name data into it. Finally, it marks a held NhanQuaKhoiItem for its
 * "ulti" animation and plays animation "22" on the client and by broadcast from the server.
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
import net.mcreator.waifuofgod.entity.PhongToaNhanQuaTranEntity;
import net.mcreator.waifuofgod.item.NhanQuaKhoiItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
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

public class UltiNhanQuaKhoiProcedure {
	/**
	 * The backslash-and-quote escaping is applied twice. For example, a"b becomes a\"b after the
	 * first pass and a\\\"b after the second. The name sits in a JSON string that is itself inside
	 * a quoted SNBT string in the summon command, and each level of parsing removes one layer of
	 * escaping.
	 */
	private static String escapeCustomName(String text) {
		String json = text.replace("\\", "\\\\").replace("\"", "\\\"");
		return json.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/**
	 * Everything runs only while the held item's "cdr_ulti" is 0. Once the flag reads 1, a
	 * repeated call does nothing.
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
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 0) {
			// The cost is 50,000,000 and is compared against the caster's persistent
			// "recovery_linh_thach".
			SIE = 50000000;
			// Only survival players whose cultivate_level is at or below 1,050,000,000 pay.
			// Non-players and casters in other game modes go to the free else branch.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1050000000) {
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= SIE) {
					// The cost is paid up front, together with setting the flag, so a caster who
					// lacks the balance leaves the flag at 0 and nothing below runs.
					entity.getPersistentData().m_128347_("recovery_linh_thach", entity.getPersistentData().m_128459_("recovery_linh_thach") - SIE);
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_ulti", 1);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough §e" + new java.text.DecimalFormat("###,###,###.##").format(SIE) + " S-I-E §fto activate"), false);
				}
			} else {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_ulti", 1);
			}
			// The flag reads 1 here only if it was just paid for or waived, and the game time is
			// stored on the item next to it.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 1) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("game_time", world.m_6106_().m_6793_());
				if (world instanceof ServerLevel _level) {
					// The summon runs at the caster's feet with permission level 4, and
					// CustomNameVisible:0 keeps the name hidden. The sect part comes from
					// persistent data and is escaped, while DATA_name_tong_mon below takes the
					// sect from the capability.
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("summon waifu_of_god:phong_toa_nhan_qua_tran ~ ~ ~ {CustomName:\"\\\"3_" + entity.m_20149_() + "_" + escapeCustomName(entity.getPersistentData().m_128461_("name_tong_mon")) + "_"
									+ new java.text.DecimalFormat("#0.0#").format(entity.m_20185_()).replace(",", ".") + "_" + new java.text.DecimalFormat("#0.0#").format(entity.m_20186_() + 0).replace(",", ".") + "_"
									+ new java.text.DecimalFormat("#0.0#").format(entity.m_20189_()).replace(",", ".") + "_0_0\\\"\",CustomNameVisible:0}"));
				}
				{
					// A 3×3×3 cube around the caster's feet is searched for the formation the
					// command just summoned.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double x, double y, double z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)));
						}
					}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
					for (Entity entityiterator : _entfound) {
						// only configure the freshly summoned formation that has no name yet
						if (entityiterator instanceof PhongToaNhanQuaTranEntity && (entityiterator instanceof PhongToaNhanQuaTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhongToaNhanQuaTranEntity.DATA_name) : "").equals("")) {
							// Setting DATA_name makes that field non-empty, so a later cast's
							// lookup skips this formation.
							if (entityiterator instanceof PhongToaNhanQuaTranEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(PhongToaNhanQuaTranEntity.DATA_name_tong_mon,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
							if (entityiterator instanceof PhongToaNhanQuaTranEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(PhongToaNhanQuaTranEntity.DATA_name,
										("3_" + entity.m_20149_() + "_" + entity.getPersistentData().m_128461_("name_tong_mon") + "_" + new java.text.DecimalFormat("#0.0#").format(entity.m_20185_()).replace(",", ".") + "_"
												+ new java.text.DecimalFormat("#0.0#").format(entity.m_20186_() + 0).replace(",", ".") + "_" + new java.text.DecimalFormat("#0.0#").format(entity.m_20189_()).replace(",", ".") + "_0_0"));
							// The custom name is set again here, this time from the raw, unescaped
							// string, which matches the value just stored in DATA_name.
							entityiterator.m_6593_(Component.m_237113_("3_" + entity.m_20149_() + "_" + entity.getPersistentData().m_128461_("name_tong_mon") + "_" + new java.text.DecimalFormat("#0.0#").format(entity.m_20185_()).replace(",", ".") + "_"
									+ new java.text.DecimalFormat("#0.0#").format(entity.m_20186_() + 0).replace(",", ".") + "_" + new java.text.DecimalFormat("#0.0#").format(entity.m_20189_()).replace(",", ".") + "_0_0"));
						}
					}
				}
				// The "ulti" tag is written only when the held item is a NhanQuaKhoiItem. Any
				// other held item is left untouched.
				if ((entity instanceof LivingEntity _lvt ? _lvt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof NhanQuaKhoiItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "ulti");
				}
				// On the client, animation "22" starts only if the player's animation layer exists
				// and is idle.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null && !animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "22"))));
					}
				}
				// On the server, animation "22" for this entity id is sent to each connection that
				// passes both connection-state checks.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
					List<net.minecraft.network.Connection> _players = _serverLevel.m_7654_().m_129919_().m_184193_();
					synchronized (_players) {
						Iterator<net.minecraft.network.Connection> _iterator = _players.iterator();
						while (_iterator.hasNext()) {
							net.minecraft.network.Connection _connection = _iterator.next();
							if (!_connection.m_129537_() && _connection.m_129536_())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("22"), entity.m_19879_(), false), _connection,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
