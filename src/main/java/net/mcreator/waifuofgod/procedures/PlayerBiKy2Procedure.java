/*
 * Runs once per call for a player to set protection values and drive a summoned
 * ThienKiemTruDietEntity. It first stores linh_quang_giap health and damage, taken from the
 * highest unlocked tier when a capability flag is on and resources or creative mode allow, and 0
 * otherwise. When a second gate passes, it plays a start animation, copies the current rotation
 * into the previous-tick and body/head fields, and summons and claims a sword once. On every later
 * call it feeds the owned sword the held item, a height value and periodic size growth. The
 * player's persistent data carries the state between calls: sum_thien_kiem marks an existing
 * summon and tick_thien_kiem_tru_diet counts calls for the 20-call growth cadence.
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
import net.mcreator.waifuofgod.entity.ThienKiemTruDietEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class PlayerBiKy2Procedure {
	/**
	 * Returns early on a null entity; world is dereferenced without a check, so callers must pass
	 * a non-null one.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double posZ = 0;
		double posY = 0;
		double posX = 0;
		double health = 0;
		double damage = 0;
		// Per-tier value copied into each owned sword's persistent data as "high"; stays 0 when no
		// tier matches.
		double high = 0;
		damage = 0;
		health = 0;
		// Gate for the armour values: the capability flag must be on, and either
		// recovery_linh_thach is at least 1.5% of max_linh_thach or the player is in creative,
		// e.g. max 1000 needs recovery of at least 15.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_linh_quang_giap
				&& ((entity.getPersistentData().m_128459_("recovery_linh_thach") >= entity.getPersistentData().m_128459_("max_linh_thach") * 0.015
						|| (new Object() {
							// On the server the game mode comes from the ServerPlayer's own state;
							// on the client it is looked up in the connection's player list by
							// profile id, giving false when no entry exists; any other entity
							// yields false.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								}
								return false;
							}
						}.checkGamemode(entity))))) {
			// Tiers are tried from 4 down to 1 and the first whose check returns its own key wins,
			// so higher tiers trade health for damage (tier 4: 45/40, tier 1: 90/10).
			if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_4").equals("linh_quang_giap_4")) {
				health = 45;
				damage = 40;
			} else if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_3").equals("linh_quang_giap_3")) {
				health = 60;
				damage = 30;
			} else if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_2").equals("linh_quang_giap_2")) {
				health = 75;
				damage = 20;
			} else if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_1").equals("linh_quang_giap_1")) {
				health = 90;
				damage = 10;
			}
		}
		// Written on every call, so a failed gate or no matching tier resets both stored values to
		// 0.
		entity.getPersistentData().m_128347_("dmg_linh_quang_giap", damage);
		entity.getPersistentData().m_128347_("hp_linh_quang_giap", health);
		// Sword gate: enough resource (25% of max) before a summon, or an existing summon, or
		// creative; and the main-hand item's attack-damage modifiers must sum to non-zero,
		// mid_mouse_click must be set, and the thien_kiem_tru_diet capability flag must be on.
		if (((entity.getPersistentData().m_128459_("recovery_linh_thach") >= entity.getPersistentData().m_128459_("max_linh_thach") * 0.25
				&& entity.getPersistentData().m_128471_("sum_thien_kiem") == false)
				|| (entity.getPersistentData().m_128471_("sum_thien_kiem") == true)
				|| (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) == true)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41638_(EquipmentSlot.MAINHAND)
						.get(Attributes.f_22281_).stream().mapToDouble(AttributeModifier::m_22218_).sum() != 0)
						&& entity.getPersistentData().m_128471_("mid_mouse_click") == true)
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_thien_kiem_tru_diet) {
			// Client side plays the start animation directly on the player's animation layer,
			// skipping it if that layer is not registered for the player.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "thien_kiem_tru_diet_start"))));
			}
			// Server side tells clients to play the same animation for this entity id; the
			// connection list is locked while it is iterated.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("thien_kiem_tru_diet_start"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			{
				// Copying the current yaw and pitch into the previous-tick, body and head fields
				// leaves no rotation left to interpolate between frames.
				Entity _ent = entity;
				_ent.m_146922_((_ent.m_146908_()));
				_ent.m_146926_((_ent.m_146909_()));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// Spawn point is one block behind the look direction and two up, e.g. at (10,64,5)
			// looking along +X gives (9,66,5).
			posX = entity.m_20185_() + entity.m_20154_().f_82479_ * (-1);
			posY = entity.m_20186_() + 2 + entity.m_20154_().f_82480_ * (-1);
			posZ = entity.m_20189_() + entity.m_20154_().f_82481_ * (-1);
			// health sets the size cap (3 × health) and damage the growth per step, so tier 4 caps
			// at 12 growing by 2 and tier 1 caps at 3 growing by 1.
			if (CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_4").equals("thien_kiem_tru_diet_4")) {
				health = 4;
				damage = 2;
				high = 0.5;
			} else if (CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_3").equals("thien_kiem_tru_diet_3")) {
				health = 3;
				damage = 2;
				high = 0.65;
			} else if (CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_2").equals("thien_kiem_tru_diet_2")) {
				health = 2;
				damage = 1;
				high = 0.85;
			} else if (CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_1").equals("thien_kiem_tru_diet_1")) {
				health = 1;
				damage = 1;
				high = 1;
			}
			if (entity.getPersistentData().m_128471_("sum_thien_kiem") == false) {
				// Restarting the counter aligns the 20-call growth cadence with this summon. The
				// summon command runs at the spawn point with permission level 4; offsets and
				// rotation use "#0.0#" (one or two decimals, e.g. -0.456 becomes -0.46) with
				// commas replaced so locales using comma decimals still produce dots in the name.
				entity.getPersistentData().m_128347_("tick_thien_kiem_tru_diet", 0);
				// The custom name carries the owner UUID, sect name, spawn offset and the owner's rotation
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(posX, posY, posZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"summon waifu_of_god:thien_kiem_tru_diet ~ ~ ~ {CustomName:\"\\\"" + "2_" + entity.m_20149_() + "_" + entity.getPersistentData().m_128461_("name_tong_mon") + "_"
									+ new DecimalFormat("#0.0#").format(entity.m_20154_().f_82479_ * (-1)).replace(",", ".") + "_"
									+ new DecimalFormat("#0.0#").format(2 + entity.m_20154_().f_82480_ * (-1)).replace(",", ".") + "_"
									+ new DecimalFormat("#0.0#").format(entity.m_20154_().f_82481_ * (-1)).replace(",", ".") + "_"
									+ new DecimalFormat("#0.0#").format(entity.m_146908_()).replace(",", ".") + "_"
									+ new DecimalFormat("#0.0#").format(entity.m_146909_()).replace(",", ".") + "\\\"\"" + ",CustomNameVisible:0}");
				{
					// Every unclaimed sword (type 0, empty owner) within 1.5 blocks of the spawn
					// point is claimed, not only the nearest: owner UUID and sect name are set,
					// type becomes 1 and size restarts at 0.
					Vec3 _center = new Vec3(posX, posY, posZ);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof ThienKiemTruDietEntity
								&& ((entityiterator instanceof ThienKiemTruDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_type) : 0) == 0)
								&& ((entityiterator instanceof ThienKiemTruDietEntity _datEntS ? _datEntS.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_uuid_player) : "").equals(""))) {
							if (entityiterator instanceof ThienKiemTruDietEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ThienKiemTruDietEntity.DATA_uuid_player, entity.m_20149_());
							if (entityiterator instanceof ThienKiemTruDietEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ThienKiemTruDietEntity.DATA_name_tong_mon, entity.getPersistentData().m_128461_("name_tong_mon"));
							if (entityiterator instanceof ThienKiemTruDietEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ThienKiemTruDietEntity.DATA_type, 1);
							if (entityiterator instanceof ThienKiemTruDietEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ThienKiemTruDietEntity.DATA_size, 0);
						}
					}
				}
				// Set only after summoning, so later calls skip the summon and pass the gate even
				// with resources below 25%.
				entity.getPersistentData().m_128379_("sum_thien_kiem", true);
			}
			// Incremented on every call, including the summoning one, which goes from 0 to 1.
			entity.getPersistentData().m_128347_("tick_thien_kiem_tru_diet", (entity.getPersistentData().m_128459_("tick_thien_kiem_tru_diet") + 1));
			{
				Vec3 _center = new Vec3(posX, posY, posZ);
				// Owned swords are found within 30 blocks of the current spawn point by type 1 and
				// a matching owner UUID.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof ThienKiemTruDietEntity
							&& ((entityiterator instanceof ThienKiemTruDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_type) : 0) == 1)
							&& ((entityiterator instanceof ThienKiemTruDietEntity _datEntS ? _datEntS.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_uuid_player) : "").equals(entity.m_20149_()))) {
						entityiterator.getPersistentData().m_128347_("accept_magic", 1);
						entityiterator.getPersistentData().m_128347_("high", high);
						{
							int _slotid = 0;
							// A one-item copy of the main-hand stack goes into slot 0 of the sword
							// when its item handler is modifiable; the player's own stack is
							// untouched.
							ItemStack _setstack = (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41777_();
							_setstack.m_41764_(1);
							entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
									_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
							});
						}
						// Growth happens on every 20th call while resources stay at or above 25%
						// and size is below 3 × health. Tier 3 (cap 9, +2) goes 0, 2, 4, 6, 8, 10,
						// overshooting because only the old size is checked; with no tier, the cap
						// 0 stops all growth.
						if ((entity.getPersistentData().m_128459_("recovery_linh_thach") >= entity.getPersistentData().m_128459_("max_linh_thach") * 0.25 && entity.getPersistentData().m_128459_("tick_thien_kiem_tru_diet") % 20 == 0)
								&& (entityiterator instanceof ThienKiemTruDietEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_size) : 0) < 3 * health) {
							if (entityiterator instanceof ThienKiemTruDietEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ThienKiemTruDietEntity.DATA_size,
										(int) ((entityiterator instanceof ThienKiemTruDietEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_size) : 0) + damage));
							// Marks in the player's data that a growth step occurred.
							entity.getPersistentData().m_128379_("dis_sie_bi_ky_5", true);
							// Volume scales with the new size, e.g. size 4 gives 1.2; the server
							// call passes no excluded player, so nearby players all hear it.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(posX, posY, posZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL,
											(float) ((entityiterator instanceof ThienKiemTruDietEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_size) : 0) * 0.3), 1);
								} else {
									// On the client the sound is only played locally at the spawn
									// point.
									_level.m_7785_(posX, posY, posZ,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL,
											(float) ((entityiterator instanceof ThienKiemTruDietEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_size) : 0) * 0.3), 1, false);
								}
							}
						}
					}
				}
			}
		}
	}
}
