/*
 * Runs the held item's ultimate. It needs the main-hand stack's tag to have set_origin, its
 * change_dimen flag to match the current dimension, and cdr_ulti to be 0. Survival players at or
 * below the cultivation cap pay 7,500,000 recovery_linh_thach; anyone else passes free, and a pass
 * sets cdr_ulti to 1. Only then does it record the game time, play two sounds and, on the server,
 * spawn a SonHaXaTacDoEntity 15 blocks above the caster. Any unclaimed such entity found near that
 * point receives the stack's saved origin, player position, dimension and the caster's identity,
 * and the son_ha_do player animation is started. Without set_origin the player only gets a
 * warning.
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
import net.mcreator.waifuofgod.entity.SonHaXaTacDoEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.item.SonHaDoItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class UltiSonHaDoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity mob_entity = null;
		boolean accept = false;
		String type_entity = "";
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
		double cost = 0;
		double SIE = 0;
		// Every stack read below goes through the same ternary, so a non-living entity is checked
		// against the empty stack rather than a held item.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("set_origin")) {
			// The two alternatives make the cast depend on the dimension. With change_dimen true
			// it works only inside waifu_of_god:son_ha_do_world; with change_dimen false it works
			// only outside it. cdr_ulti must also be exactly 0, so a stack already marked 1 is
			// skipped entirely.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("change_dimen") && entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world")))
					|| (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("change_dimen") && entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"))))
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 0) {
				// The same cost is the amount compared, the amount subtracted and the figure shown
				// in the chat message, which formats it as 7,500,000 under a locale that groups
				// with commas.
				cost = 7500000;
				// Survival players below the cultivation cap pay S-I-E; everyone else activates for free
				if (new Object() {
					// A server player's mode is read from its game-mode manager, and a client-side
					// player's mode from the connection's player-info entry. Anything else returns
					// false, which sends non-players down the free branch.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						}
						return false;
					}
				}.checkGamemode(entity)
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1050000000) {
					// The balance is read from the entity's persistent data, not the capability.
					// With a balance of 8,000,000 it leaves 500,000 and sets cdr_ulti to 1. With
					// 7,000,000 it only sends a message, cdr_ulti stays 0, and the block at the
					// next gate is skipped.
					if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= cost) {
						{
							double _setval = entity.getPersistentData().m_128459_("recovery_linh_thach") - cost;
							entity.getPersistentData().m_128347_("recovery_linh_thach", _setval);
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_ulti", 1);
					} else if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
						((Player) entity).m_5661_(Component.m_237113_("Don't have enough §e" + new DecimalFormat("###,###,###.##").format(cost) + " S-I-E §fto activate"), (false));
					}
				} else {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_ulti", 1);
				}
				// This gate is what stops an unpaid cast, because the payment branch is the only
				// place cdr_ulti becomes 1. The level's game time is stored on the stack here.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 1) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("game_time", world.m_6106_().m_6793_());
					// geckoAnim is only written for a SonHaDoItem stack, so another item carrying
					// set_origin still casts but gets no item animation.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SonHaDoItem) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("ulti"));
					}
					// The server plays the sound with a null player so it reaches everyone nearby,
					// while the client plays it locally only.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:son_ha_do")), SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:son_ha_do")), SoundSource.NEUTRAL, 2, 1, false);
						}
					}
					// This second sound follows the same server/client split at lower volume.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Spawning only happens on a ServerLevel, 15 blocks above the caster, with a
					// random yaw from 0 up to 360 degrees.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.SON_HA_XA_TAC_DO.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 15), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					// The search centre repeats the spawn point, and inflating the zero-size box
					// by 1.5 gives a 3-block cube. Results are sorted nearest first.
					final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 15), (entity.m_20189_()));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// An entity counts as unclaimed while its synched uuid_player is empty.
						// The freshly spawned one qualifies, and any entity already claimed by
						// this method is left alone.
						if (entityiterator instanceof SonHaXaTacDoEntity && ("" + (entityiterator instanceof SonHaXaTacDoEntity _datEntS ? _datEntS.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_uuid_player) : "")).equals(("" + ""))) {
							if (entityiterator instanceof SonHaXaTacDoEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SonHaXaTacDoEntity.DATA_type, 2);
							{
								// The origin values are copied from the stack's tag into the
								// entity's persistent data, so the stack must already hold them. A
								// missing key is copied as 0.
								double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("x2_origin");
								entityiterator.getPersistentData().m_128347_("x2_origin", _setval);
							}
							{
								double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("y2_origin");
								entityiterator.getPersistentData().m_128347_("y2_origin", _setval);
							}
							{
								double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("z2_origin");
								entityiterator.getPersistentData().m_128347_("z2_origin", _setval);
							}
							{
								double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("x_player");
								entityiterator.getPersistentData().m_128347_("x_player", _setval);
							}
							{
								double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("y_player");
								entityiterator.getPersistentData().m_128347_("y_player", _setval);
							}
							{
								double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("z_player");
								entityiterator.getPersistentData().m_128347_("z_player", _setval);
							}
							{
								// The saved dimension travels as the stack's stored string,
								// together with the coordinates above.
								String _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("saved_dimension");
								entityiterator.getPersistentData().m_128359_("saved_dimension", _setval);
							}
							// Writing the caster's UUID is what marks the entity as claimed for
							// later searches.
							if (entityiterator instanceof SonHaXaTacDoEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(SonHaXaTacDoEntity.DATA_uuid_player, entity.m_20149_());
							if (entityiterator instanceof SonHaXaTacDoEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(SonHaXaTacDoEntity.DATA_name_tong_mon,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
							// The name packs type 3, UUID, tong mon name, position, yaw and pitch,
							// joined by underscores. For example, x 100 becomes "100.0" and y
							// 64.456 plus 15 becomes "79.46". Commas from a comma-decimal locale
							// are turned into dots so each field keeps one format.
							if (entityiterator instanceof SonHaXaTacDoEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(SonHaXaTacDoEntity.DATA_name,
										("" + (3 + "_" + entity.m_20149_() + "_"
												+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon + "_"
												+ new DecimalFormat("#0.0#").format(entity.m_20185_()).replace(",", ".") + "_" + new DecimalFormat("#0.0#").format((entity.m_20186_() + 15)).replace(",", ".")
												+ "_" + new DecimalFormat("#0.0#").format(entity.m_20189_()).replace(",", ".") + "_" + new DecimalFormat("#0.0#").format(entity.m_146908_()).replace(",", ".")
												+ "_" + new DecimalFormat("#0.0#").format(entity.m_146909_()).replace(",", "."))));
							// The visible custom name mirrors the DATA_name just written.
							entityiterator.m_6593_(Component.m_237113_("" + (entityiterator instanceof SonHaXaTacDoEntity _datEntS ? _datEntS.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_name) : "")));
						}
					}
					// On the client, the son_ha_do animation is set only when no animation is
					// active on the mod's layer, so a running one is never cut off.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer) {
						ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData((AbstractClientPlayer) entity)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animationData != null) {
							if ((!animationData.isActive())) {
								animationData.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "son_ha_do"))));
							}
						}
					}
					// From the server, the animation message is sent to every connection while
					// holding the list's monitor during iteration.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
						List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection c : connections) {
								// In-memory connections and disconnected ones are skipped, so only
								// connected remote clients receive the packet.
								if (!c.m_129537_() && c.m_129536_()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("son_ha_do"), entity.m_19879_(), false), c,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// Current yaw and pitch are copied into the previous-tick values and the body
					// and head rotations, which leaves them equal so no turn is interpolated.
					Entity _ent = entity;
					_ent.m_146922_((entity.m_146908_()));
					_ent.m_146926_((entity.m_146909_()));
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
		} else {
			// This is the branch for a stack without set_origin. The warning goes only to a
			// server-side player.
			if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
				((Player) entity).m_5661_(Component.m_237113_("\u00A74\u00A7lWarning:\u00A7f The item has no available storage space"), (false));
			}
		}
	}
}
