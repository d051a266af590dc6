/*
 * Runs when called with an entity whose m_21205_ stack is the SON_HA_DO item, and reads the
 * skill_spec value on that stack to pick one of three skills. Skill 0 summons a SonHaXaTacDoEntity
 * bound to the caster. Skill 1 moves the caster into or back out of the
 * waifu_of_god:son_ha_do_world dimension. Skill 2 casts a ray that sends one matching living
 * target across the same boundary. The skills share state through keys on the stack's tag:
 * change_dimen marks that the caster went in, change_pos marks that an exit point was taken,
 * saved_dimension and x/y/z_player hold the way back, and x/y/z_new hold the landing point inside,
 * so the needed order is skill 1 to enter, skill 1 again inside to leave, and only then skill 2.
 * Each skill pairs a local animation with a server broadcast, particles and two sounds, and the
 * skill 1 moves are deferred through WaifuOfGodMod.queueServerWork.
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
import net.mcreator.waifuofgod.entity.SonHaXaTacDoEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModAttributes;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.SonHaDoItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point; nothing is kept in the class itself, and all lasting
 * state sits on the stack tag, entity synced data and entity persistent data.
 */
public class SonHaDoKhiDuocNhapChuotPhaiProcedure {
	/**
	 * Returns at once for a null entity; a non-living entity gets ItemStack.f_41583_ instead of
	 * its own stack at every lookup below.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Most of these locals are scratch values for the skill 2 ray and its particle line; they
		// start at 0 on each call.
		boolean accept = false;
		double tick = 0;
		double radi_y = 0;
		double radi_z = 0;
		double radi_x = 0;
		double i1 = 0;
		double x_player = 0;
		double zd = 0;
		double y_player = 0;
		double z_player = 0;
		double yd = 0;
		double xd = 0;
		double x_source = 0;
		double y_source = 0;
		double z_source = 0;
		double dis = 0;
		// Every lookup of the stack calls m_21205_ again rather than caching it, so each read and
		// write lands on whatever stack the entity holds at that moment, which matters inside the
		// queued lambdas that run later.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.SON_HA_DO.get()) {
			// Skill 0 runs only when both skill_spec and cdr_spec are 0; cdr_spec is set to 1
			// further down, so a repeat call skips this block while cdr_spec stays 1.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill_spec") == 0
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_spec") == 0) {
				// The animation is started locally where m_5776_ is true, the only side that
				// touches AbstractClientPlayer; the layer only gets a new animation when it is not
				// already active, so repeated calls during playback do not restart it.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null && !animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "son_ha_do"))));
						}
					}
				}
				// On the server the same animation is announced to clients: the message carries
				// the text son_ha_do and the caster's m_19879_ number, and goes to each connection
				// where m_129537_ is false and m_129536_ is true.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					// The loop holds the connection list's monitor, so other code that locks the
					// same list cannot change it mid-iteration.
					synchronized (connections) {
						for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
							Connection connection = iterator.next();
							if (!connection.m_129537_()) {
								if (connection.m_129536_()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("son_ha_do"), entity.m_19879_(), false), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// Two sounds play at the caster's block position, son_ha_do at volume 2 and
				// dark_spell at 0.5, both at pitch 1; the m_5776_ test picks m_5594_ with a null
				// first argument on one side and m_7785_ on the other, and every skill below
				// repeats this pair.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:son_ha_do")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:son_ha_do")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 0.5f, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 0.5f, 1, false);
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_spec", 1);
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("game_time_2", (world.m_6106_().m_6793_()));
				// geckoAnim is set to spec for this skill; skills 1 and 2 write spec2 instead.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SonHaDoItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "spec");
				}
				// Spawning needs a ServerLevel, so no entity appears where m_5776_ is true; the
				// new entity is placed at the caster's block position and m_146922_ receives a
				// random float times 360.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.SON_HA_XA_TAC_DO.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				{
					// Binds unclaimed SonHaXaTacDoEntity instances near the caster, searching a
					// box built from the caster's position with m_82400_(1.5) and sorted nearest
					// first.
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 0, entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only entities whose DATA_type is still 0 are claimed, and each is
						// switched to 1, so one bound by an earlier cast is left alone; every
						// unclaimed one in range is bound, not just the one spawned above.
						if (entityiterator instanceof SonHaXaTacDoEntity && (entityiterator instanceof SonHaXaTacDoEntity _datEntI ? _datEntI.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_type) : 0) == 0) {
							if (entityiterator instanceof SonHaXaTacDoEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SonHaXaTacDoEntity.DATA_type, 1);
							// DATA_name_tong_mon comes from the caster's
							// PLAYER_VARIABLES_CAPABILITY; when the capability is absent, a new
							// PlayerVariables supplies its default name_tong_mon.
							if (entityiterator instanceof SonHaXaTacDoEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(SonHaXaTacDoEntity.DATA_name_tong_mon, (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))).name_tong_mon));
							if (entityiterator instanceof SonHaXaTacDoEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(SonHaXaTacDoEntity.DATA_uuid_player, (entity.m_20149_()));
							// DATA_name joins 4, the caster's m_20149_ string, the name_tong_mon
							// and five zero fields with underscores, e.g. 4_<id>_Clan_0_0_0_0_0
							// for name_tong_mon Clan.
							if (entityiterator instanceof SonHaXaTacDoEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(SonHaXaTacDoEntity.DATA_name, ("4_" + entity.m_20149_() + "_"
										+ (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))).name_tong_mon + "_" + 0 + "_" + 0 + "_" + 0 + "_" + 0 + "_" + 0)));
							// name_tong_mon is also copied into the entity's persistent data,
							// which is the value the skill 2 ray compares against the caster's own
							// persistent name_tong_mon.
							entityiterator.getPersistentData().m_128359_("name_tong_mon", (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))).name_tong_mon));
							// The display name is read back from the DATA_name just written, so it
							// matches the string built above.
							entityiterator.m_6593_(
									Component.m_237113_(entityiterator instanceof SonHaXaTacDoEntity _datEntS ? _datEntS.m_20088_().m_135370_(SonHaXaTacDoEntity.DATA_name) : ""));
						}
					}
				}
			}
			// Skill 1 direction depends on change_dimen together with the current dimension; if
			// neither pairing holds, for example change_dimen true while outside son_ha_do_world,
			// nothing happens.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill_spec") == 1) {
				// Entry path: outside son_ha_do_world with change_dimen false.
				if (entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"))
						&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("change_dimen")) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SonHaDoItem) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "spec2");
					}
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
							if (animation != null && !animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "son_ha_do"))));
							}
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
								Connection connection = iterator.next();
								if (!connection.m_129537_()) {
									if (connection.m_129536_()) {
										WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("son_ha_do"), entity.m_19879_(), false),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
					// Twenty SON_HA_DO_ENTER particles burst around a point one block above the
					// caster's position, spread 0.35, 0.5, 0.35 with speed 0.005.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SON_HA_DO_ENTER.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 20, 0.35, 0.5, 0.35, 0.005);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:son_ha_do")), SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:son_ha_do")), SoundSource.NEUTRAL, 2, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("change_dimen", (true));
					// change_dimen is set true before the queued work runs, so a second call
					// during the wait no longer matches the entry test; after a delay of 15 the
					// lambda records the current position and dimension as the way back and then
					// moves the player in.
					WaifuOfGodMod.queueServerWork(15, () -> {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("x_player", (entity.m_20185_()));
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("y_player", (entity.m_20186_()));
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("z_player", (entity.m_20189_()));
						// saved_dimension holds the id string of the dimension being left; both
						// the exit path and skill 2 end early when it is missing.
						if (entity instanceof ServerPlayer player && !player.m_9236_().m_5776_()) {
							ItemStack stack = player.m_21205_();
							ResourceLocation dimId = player.m_9236_().m_46472_().m_135782_();
							stack.m_41784_().m_128359_("saved_dimension", dimId.toString());
						}
						if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
							ItemStack itemstack = _player.m_21205_();
							// The landing point is x/y/z_new once change_pos is true and
							// x/y/z_origin before that.
							boolean changePos = (itemstack.m_41784_().m_128471_("change_pos"));
							double tx = (changePos ? (itemstack.m_41784_().m_128459_("x_new")) : (itemstack.m_41784_().m_128459_("x_origin")));
							double ty = (changePos ? (itemstack.m_41784_().m_128459_("y_new")) : (itemstack.m_41784_().m_128459_("y_origin")));
							double tz = (changePos ? (itemstack.m_41784_().m_128459_("z_new")) : (itemstack.m_41784_().m_128459_("z_origin")));
							ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"));
							// This return ends only the queued lambda, so the follow-up below is
							// not queued when the player is already inside.
							if (_player.m_9236_().m_46472_() == destinationType) {
								return;
							}
							// When the level lookup yields null, no move happens and no packets
							// are sent.
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								// Around the m_8999_ move the player gets a
								// ClientboundGameEventPacket, then an abilities packet, one
								// ClientboundUpdateMobEffectPacket per MobEffectInstance in
								// m_21220_, and last a level event packet with code 1032.
								_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_player.m_8999_(nextLevel, tx, ty, tz, _player.m_146908_(), _player.m_146909_());
								_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_())
									_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
								_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
						// After a further delay of 5, only a caster now in son_ha_do_world with no
						// exit point yet gets tick_type 200 and type_events 4 in persistent data,
						// plus the warning message.
						WaifuOfGodMod.queueServerWork(5, () -> {
							if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"))
									&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("change_pos")) {
								entity.getPersistentData().m_128347_("tick_type", 200);
								entity.getPersistentData().m_128347_("type_events", 4);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("§4§lWarning: §fYou have 10s to choose a suitable landing place"), false);
							}
						});
					});
				} else if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"))
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("change_dimen")) {
					// Exit path: inside son_ha_do_world with change_dimen true; the particles,
					// sounds and animation match the entry path.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SonHaDoItem) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "spec2");
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SON_HA_DO_ENTER.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 20, 0.35, 0.5, 0.35, 0.005);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:son_ha_do")), SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:son_ha_do")), SoundSource.NEUTRAL, 2, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
							if (animation != null && !animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "son_ha_do"))));
							}
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
								Connection connection = iterator.next();
								if (!connection.m_129537_()) {
									if (connection.m_129536_()) {
										WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("son_ha_do"), entity.m_19879_(), false),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("change_dimen", (false));
					// change_dimen is cleared before the delay so the caster can enter again
					// later; after a delay of 15 the current spot inside becomes x/y/z_new and
					// change_pos turns true, which both switches later entries to that point and
					// unlocks skill 2.
					WaifuOfGodMod.queueServerWork(15, () -> {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("change_pos", (true));
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("x_new", (entity.m_20185_()));
						// y_new keeps the current height only when it is strictly between 0 and
						// 320, otherwise 70 is stored: y -12 stores 70, y 64.5 stores 64.5.
						if (entity.m_20186_() < 320 && (entity.m_20186_()) > 0) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("y_new", (entity.m_20186_()));
						} else {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("y_new", 70);
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("z_new", (entity.m_20189_()));
						if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
							ItemStack itemstack = _player.m_21205_();
							// The return point is x/y/z_player, recorded by the entry lambda.
							double tx = (itemstack.m_41784_().m_128459_("x_player"));
							double ty = (itemstack.m_41784_().m_128459_("y_player"));
							double tz = (itemstack.m_41784_().m_128459_("z_player"));
							// Without saved_dimension the lambda ends here, after change_pos and
							// x/y/z_new were already written above.
							if (!itemstack.m_41784_().m_128441_("saved_dimension")) {
								return; // không có dimension cũ để quay về
							}

							String savedDimId = itemstack.m_41784_().m_128461_("saved_dimension");
							// The saved id string becomes a level key again; if the player is
							// already in that dimension, or the level lookup gives null, no move
							// happens.
							ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(savedDimId));
							if (_player.m_9236_().m_46472_().equals(destinationType)) {
								return; // đã ở đúng dimension rồi
							}
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								// Same packet sequence as the entry move.
								_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_player.m_8999_(nextLevel, tx, ty, tz, _player.m_146908_(), _player.m_146909_());
								_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_()) {
									_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
								}
								_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
					});
				}
			}
			// Skill 2 needs change_pos true and the caster's side to match change_dimen: inside
			// son_ha_do_world with change_dimen true, or outside it with change_dimen false. After
			// leaving once through skill 1 the ray is allowed; right after the first entry
			// change_pos is still false, so the notice below is shown instead.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill_spec") == 2
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("change_pos")
							&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("change_dimen")
									&& entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world")))
									|| (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("change_dimen")
											&& entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world")))))) {
				accept = false;
				// The ray samples 161 points, i1 from 0 to 40 in steps of 0.25 along the m_20154_
				// vector, starting 1.625 above the caster's position; each sample searches a box
				// from m_82400_(0.5) around that point, nearest entities first.
				for (i1 = 0; i1 <= 40; i1 += 0.25) {
					final Vec3 _center = new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * i1), (entity.m_20186_() + 1.625 + entity.m_20154_().f_82480_ * i1), (entity.m_20189_() + entity.m_20154_().f_82481_ * i1));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Within one sample non-living entities are skipped and the first living
						// one decides: a different entity with the same persistent name_tong_mon
						// is taken, while any other living entity, the caster included, ends that
						// sample.
						if (entityiterator instanceof LivingEntity) {
							if (entityiterator != entity
									&& (entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals(entity.getPersistentData().m_128461_("name_tong_mon"))) {
								// accept limits the effects and the transfer to one target; the
								// outer loop stops once it is set.
								if (!accept) {
									accept = true;
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SonHaDoItem) {
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "spec2");
									}
									if (world.m_5776_()) {
										if (entity instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
											if (animation != null && !animation.isActive()) {
												animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "son_ha_do"))));
											}
										}
									}
									if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
										List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Iterator<Connection> iterator1 = connections.iterator(); iterator1.hasNext();) {
												Connection connection = iterator1.next();
												if (!connection.m_129537_()) {
													if (connection.m_129536_()) {
														WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("son_ha_do"), entity.m_19879_(), false),
																connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:son_ha_do")),
													SoundSource.NEUTRAL, 2, 1);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:son_ha_do")),
													SoundSource.NEUTRAL, 2, 1, false);
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 0.5f, 1);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")),
													SoundSource.NEUTRAL, 0.5f, 1, false);
										}
									}
									// Both points sit at half of each entity's m_20206_ value
									// above its position; the offset xd, yd, zd and its length dis
									// drive the particle line.
									x_source = entity.m_20185_();
									y_source = entity.m_20186_() + entity.m_20206_() * 0.5;
									z_source = entity.m_20189_();
									x_player = entityiterator.m_20185_();
									y_player = entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5;
									z_player = entityiterator.m_20189_();
									xd = x_player - x_source;
									yd = y_player - y_source;
									zd = z_player - z_source;
									dis = Math.sqrt(Math.pow(xd, 2) + Math.pow(yd, 2) + Math.pow(zd, 2));
									// i1 steps by 0.25 / dis, so bursts land about 0.25 apart
									// along the line; dis 10 gives a step of 0.025 and around 41
									// bursts. With dis 0 the step is infinite and the loop runs
									// once.
									for (i1 = 0; i1 <= 1; i1 += (0.25 / dis)) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.SON_HA_DO_ENTER.get(), (x_source + i1 * xd), (y_source + i1 * yd), (z_source + i1 * zd),
													(int) Mth.m_216263_(RandomSource.m_216327_(), 1, 2), 0.05, 0.05, 0.05, 0.005);
									}
									// A caster outside son_ha_do_world sends the target in,
									// landing at the caster's x/y/z_new.
									if (entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"))) {
										// Transfers run only where the target's level has m_5776_
										// false; each return in this block leaves the whole
										// execute method, not just this target.
										if (!entityiterator.m_9236_().m_5776_()) {
											if (entity instanceof LivingEntity _source) {
												ItemStack itemstack = _source.m_21205_();
												double tx = (itemstack.m_41784_().m_128459_("x_new"));
												double ty = (itemstack.m_41784_().m_128459_("y_new"));
												double tz = (itemstack.m_41784_().m_128459_("z_new"));
												ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"));
												// Players move through m_8999_ followed by the same
												// packet sequence as skill 1.
												if (entityiterator instanceof ServerPlayer _player) {
													if (_player.m_9236_().m_46472_() == destinationType) {
														return;
													}
													ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
													if (nextLevel != null) {
														_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
														_player.m_8999_(nextLevel, tx, ty, tz, _player.m_146908_(), _player.m_146909_());
														_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
														for (MobEffectInstance _effectinstance : _player.m_21220_()) {
															_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
														}
														_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
													}
												} else {
													// For other living targets a copy is made: data is
													// saved into a new tag through m_20240_, a new
													// entity of the same type is created in the
													// destination, loaded, positioned and added, and
													// then the old one is removed.
													if (entityiterator instanceof LivingEntity _living) {
														if (entityiterator.m_9236_().m_46472_() == destinationType) {
															return;
														}
														ServerLevel nextLevel = ((ServerLevel) entityiterator.m_9236_()).m_7654_().m_129880_(destinationType);
														if (nextLevel != null) {
															CompoundTag _nbt = new CompoundTag();
															_living.m_20240_(_nbt);
															// son_ha_do_region_number and son_ha_do_lock_tick
															// are dropped from the saved tag, and
															// son_ha_do_lock_tick is set to 20 on the copy only
															// after it is added.
															_nbt.m_128473_("son_ha_do_region_number");
															_nbt.m_128473_("son_ha_do_lock_tick");
															Entity _newEntity = _living.m_6095_().m_20615_(nextLevel);
															if (_newEntity != null) {
																_newEntity.m_20258_(_nbt);
																_newEntity.m_7678_(tx, ty, tz, _living.m_146908_(), _living.m_146909_());
																nextLevel.m_7967_(_newEntity);
																_newEntity.getPersistentData().m_128405_("son_ha_do_lock_tick", 20);
																// The old entity is taken out of play through
																// several removal calls; its HUKHONGDAYAISTATE
																// attribute gets m_22100_(500) and accept_remove is
																// set to 1 in its persistent data.
																if (entityiterator instanceof LivingEntity _entity) {
																	_entity.m_142687_(Entity.RemovalReason.KILLED);
																	_entity.m_146870_();
																	_entity.m_142467_(Entity.RemovalReason.DISCARDED);
																}
																entityiterator.m_142467_(Entity.RemovalReason.DISCARDED);
																((LivingEntity) entityiterator).m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()).m_22100_(500);
																_living.getPersistentData().m_128347_("accept_remove", 1);
																_living.m_146870_();
															}
														}
													}
												}
											} else {
												return;
											}
										}
									} else if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"))) {
										// A caster inside son_ha_do_world sends the target back to
										// the caster's saved_dimension, landing at x/y/z_player,
										// the caster's own return point.
										if (!entityiterator.m_9236_().m_5776_()) {
											if (entity instanceof LivingEntity _source) {
												ItemStack itemstack = _source.m_21205_();
												if (!itemstack.m_41784_().m_128441_("saved_dimension")) {
													return; // không có dimension cũ để quay về
												}
												String savedDimId = itemstack.m_41784_().m_128461_("saved_dimension");
												double tx = (itemstack.m_41784_().m_128459_("x_player"));
												double ty = (itemstack.m_41784_().m_128459_("y_player"));
												double tz = (itemstack.m_41784_().m_128459_("z_player"));
												ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(savedDimId));
												ServerLevel currentLevel = (ServerLevel) entityiterator.m_9236_();
												ServerLevel nextLevel = currentLevel.m_7654_().m_129880_(destinationType);
												// A missing saved_dimension, a null level lookup, or
												// a target already in that dimension each end the
												// method here.
												if (nextLevel == null) {
													return;
												}

												if (entityiterator instanceof ServerPlayer _player) {
													if (_player.m_9236_().m_46472_() == destinationType) {
														return; // đã ở đúng dimension chưa
													}
													// Players here are moved with m_8999_ only.
													_player.m_8999_(nextLevel, tx, ty, tz, _player.m_146908_(), _player.m_146909_());
												} else if (entityiterator instanceof LivingEntity _living) {
													if (_living.m_9236_().m_46472_() == destinationType) {
														return; // đã ở đúng dimension chưa
													}
													// Non-player living targets go through the same
													// copy-and-remove steps as the inward transfer, with
													// the return point as their position.
													CompoundTag _nbt = new CompoundTag();
													_living.m_20240_(_nbt);
													_nbt.m_128473_("son_ha_do_region_number");
													_nbt.m_128473_("son_ha_do_lock_tick");
													Entity _newEntity = _living.m_6095_().m_20615_(nextLevel);
													if (_newEntity != null) {
														_newEntity.m_20258_(_nbt);
														_newEntity.m_7678_(tx, ty, tz, _living.m_146908_(), _living.m_146909_());
														nextLevel.m_7967_(_newEntity);
														_newEntity.getPersistentData().m_128405_("son_ha_do_lock_tick", 20);
														if (entityiterator instanceof LivingEntity _entity) {
															_entity.m_142687_(Entity.RemovalReason.KILLED);
															_entity.m_146870_();
															_entity.m_142467_(Entity.RemovalReason.DISCARDED);
														}
														entityiterator.m_142467_(Entity.RemovalReason.DISCARDED);
														((LivingEntity) entityiterator).m_21051_(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()).m_22100_(500);
														_living.getPersistentData().m_128347_("accept_remove", 1);
														_living.m_146870_();
													}
												}
											} else {
												return;
											}
										}
									}
								} else {
									// break leaves only the entity loop for this sample; the ray
									// moves on to the next point.
									break;
								}
							}
						}
					}
					if (accept) {
						break;
					}
				}
			} else {
				// Reached whenever the skill 2 condition above fails, including for skill_spec 0
				// and 1; the notice appears only for skill_spec 2 with change_pos still false.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill_spec") == 2
						&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("change_pos")) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6§lNotice: §fYou must enter the item's world first"), false);
				}
			}
		}
	}
}
