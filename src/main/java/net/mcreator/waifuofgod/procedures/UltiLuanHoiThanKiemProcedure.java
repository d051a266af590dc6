/*
 * Runs a targeted ultimate that is driven by a ready flag, "cdr_ulti", stored on the caster's
 * main-hand item. The ultimate first checks whether the caster can afford it. It then marches a
 * small box along the look direction to find the nearest living target of another sect. At that
 * target it spawns a LuanHoiDietTranEntity and stamps the new formation with owner and sect data.
 * A flag value of 0 means ready and 1 means fired, and the flag both gates the cast and stops the
 * target scan. The balance is charged only after a target is found, and the animation plays on the
 * client and is broadcast from the server.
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
import net.mcreator.waifuofgod.entity.LuanHoiDietTranEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class UltiLuanHoiThanKiemProcedure {
	/**
	 * The caster arrives as a plain Entity, so every held-item access falls back to the empty
	 * stack when the caster is not a LivingEntity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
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
		// The whole ultimate runs only while the held item's "cdr_ulti" reads 0, so a second call
		// made after a successful cast does nothing.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 0) {
			cost = 40000000;
			// A ServerPlayer is judged by its server game mode, and a client-side Player by its
			// player-info entry. Any other entity counts as not survival, so it takes the free
			// branch at the else below.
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
				// This only checks the balance. The deduction happens after a target is found, so
				// a cast with no target costs nothing.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= cost) {
					accept = true;
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough §e" + new java.text.DecimalFormat("###,###,###.##").format(cost) + " S-I-E §fto activate"), false);
				}
			} else {
				// Casters outside survival mode, or survival casters whose cultivate_level is
				// above 1,050,000,000, are accepted without paying.
				accept = true;
			}
			if (accept) {
				// step along the look direction until the first living entity outside the caster's sect is found
				for (theta = 0; theta <= 70; theta += 0.125) {
					{
						// With theta stepping by 0.125 up to 70, there are 561 sample points
						// starting 1.625 above the feet. For example, at theta 10 while looking
						// straight along +x, the centre sits 10 blocks ahead at that height.
						Vec3 _center = new Vec3((entity.m_20185_() + (entity.m_20154_().f_82479_ * theta)), (entity.m_20186_() + 1.625 + (entity.m_20154_().f_82480_ * theta)),
								(entity.m_20189_() + (entity.m_20154_().f_82481_ * theta)));
						// Inflating a zero-size box by 0.5 gives a 1×1×1 cube around the sample
						// point, and the matches are sorted nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double x, double y, double z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)));
							}
						}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
						for (Entity entityiterator : _entfound) {
							// The first match sets the flag to 1, and every later candidate then
							// fails the flag test, so the nearest one wins. A missing
							// "name_tong_mon" key reads as an empty string, so a caster without
							// the key also skips other entities that lack it.
							if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals(entity.getPersistentData().m_128461_("name_tong_mon"))
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 0) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_ulti", 1);
								radi_x = entityiterator.m_20185_();
								radi_y = entityiterator.m_20186_();
								radi_z = entityiterator.m_20189_();
								// Only the entity-type registry key of the chosen target is kept,
								// as a string, together with the target's exact position.
								type_entity = ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString();
							}
						}
					}
					// Leaving the scan after the first hit keeps radi_x, radi_y, radi_z and
					// type_entity fixed to that target.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 1) {
						break;
					}
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 1) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("game_time", world.m_6106_().m_6793_());
					if (world instanceof ServerLevel _level) {
						// The formation spawns at the block containing the target and gets a
						// random yaw in the range [0, 360) from nextFloat() × 360.
						Entity entityToSpawn = WaifuOfGodModEntities.LUAN_HOI_DIET_TRAN.get().m_262496_(_level, BlockPos.m_274561_(radi_x, radi_y, radi_z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
					}
					{
						Vec3 _center = new Vec3(radi_x, radi_y, radi_z);
						// A 3×3×3 cube around the target's exact coordinates is searched for the
						// formation that was just spawned.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double x, double y, double z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)));
							}
						}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
						for (Entity entityiterator : _entfound) {
							// only configure the freshly spawned formation that has no owner sect yet
							if (entityiterator instanceof LuanHoiDietTranEntity && (entityiterator instanceof LuanHoiDietTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuanHoiDietTranEntity.DATA_name_tong_mon) : "").equals("")) {
								if (entityiterator instanceof LuanHoiDietTranEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(LuanHoiDietTranEntity.DATA_id_entity, type_entity);
								if (entityiterator instanceof LuanHoiDietTranEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(LuanHoiDietTranEntity.DATA_uuid_player,
											("3_" + entity.m_20149_() + "_"
													+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon + "_"
													+ new java.text.DecimalFormat("#0.0#").format(radi_x + 0).replace(",", ".") + "_" + new java.text.DecimalFormat("#0.0#").format(radi_y + 0).replace(",", ".") + "_"
													+ new java.text.DecimalFormat("#0.0#").format(radi_z + 0).replace(",", ".") + "_0_0"));
								// Filling the sect makes the formation's DATA_name_tong_mon
								// non-empty. The empty-sect test above then rejects it, so a later
								// cast will not reconfigure it.
								if (entityiterator instanceof LuanHoiDietTranEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(LuanHoiDietTranEntity.DATA_name_tong_mon, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
								// The visible custom name copies the owner string that was just
								// stored.
								entityiterator.m_6593_(Component.m_237113_((entityiterator instanceof LuanHoiDietTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuanHoiDietTranEntity.DATA_uuid_player) : "")));
							}
						}
					}
					// On the client, animation "49" starts only if the player's animation layer
					// exists and is not already playing.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null && !animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "49"))));
						}
					}
					// On the server, the same animation "49" is sent for this entity id to each
					// connection that passes both connection-state checks.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
						List<net.minecraft.network.Connection> _players = _serverLevel.m_7654_().m_129919_().m_184193_();
						synchronized (_players) {
							Iterator<net.minecraft.network.Connection> _iterator = _players.iterator();
							while (_iterator.hasNext()) {
								net.minecraft.network.Connection _connection = _iterator.next();
								if (!_connection.m_129537_() && _connection.m_129536_())
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("49"), entity.m_19879_(), false), _connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					// The current yaw and pitch are copied into the body, head and previous-tick
					// rotation fields. Without this, the pose would interpolate from an older
					// facing.
					Entity ent = entity;
					ent.m_146922_(entity.m_146908_());
					ent.m_146926_(entity.m_146909_());
					ent.m_5618_(ent.m_146908_());
					ent.m_5616_(ent.m_146908_());
					ent.f_19859_ = ent.m_146908_();
					ent.f_19860_ = ent.m_146909_();
					if (ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
					// This repeats the acceptance test, so only the casters who were required to
					// hold "cost" are charged.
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
						entity.getPersistentData().m_128347_("recovery_linh_thach", entity.getPersistentData().m_128459_("recovery_linh_thach") - cost);
					}
				}
				// If the flag is still 0, no target was found within 70 blocks. The message goes
				// to the action bar and nothing is charged.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 0) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§4You must have a target"), true);
				}
			}
		}
	}
}
