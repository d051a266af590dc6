package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CanhGioiTren1000Procedure {
	/**
	 * Forge posts this event for each player in both the START and END phases, on the logical
	 * client as well as the server. Only END is handled here, so the changes below apply after
	 * that player's own tick update.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The event, the player's level and the player's coordinates are passed through. The
			// coordinates are used only to place the transition sound.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}
	/**
	 * Entry point for callers that have no event object. It forwards null for the event, which the
	 * body below never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Each tier block is a separate if, not an else-if, so every range check is evaluated on every
	 * call. The bounded ranges do not overlap, so at most one tier block matches. The rollback
	 * block can run in the same call as tiers 1 to 3.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call here, before any capability lookup.
		if (entity == null)
			return;
		// Tier 1 covers 1001 < cultivate_level <= 10000; for example, 5000 lands here and 1001
		// does not. Each read fetches the capability again, and when it is absent, a freshly built
		// PlayerVariables supplies the values that are compared.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1001) {
			// level2 acts as a per-tier latch. Any marker other than 11 means the player has just
			// entered this tier from another one (or has none yet), so the transition steps run
			// once and the write below closes the latch.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 != 11) {
				{
					// Writes go through ifPresent, so an entity without the capability keeps no
					// marker and would repeat this transition on every tick.
					double _setval = 11;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level2 = _setval;
						// Syncing right after the write pushes the new marker out before the rest
						// of the transition runs.
						capability.syncPlayerVariables(entity);
					});
				}
				// The condition is true unless the entity is a ServerPlayer whose advancement is
				// already done. On the logical client the player is not a ServerPlayer, so this
				// block is entered there as well, but only the award step inside is limited to the
				// server.
				if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
						&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:chan_tien_canh"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						// The advancement is looked up by id from the server's advancement list,
						// and its progress is read or started for this player.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:chan_tien_canh"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Awarding every remaining criterion completes the advancement. On later
						// transitions into this tier the check above then fails on the server, so
						// the mob burst does not repeat.
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// push nearby mobs away and strike them with tribulation damage
					{
						// The centre is read from the entity itself rather than from the x, y and
						// z parameters, although both come from the same player position when
						// called from the tick handler.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// A zero-size box grown by 4.0 on every side gives an 8x8x8 cube, so
						// corner entities up to about 6.93 blocks away are included. The list is
						// sorted nearest-first by squared distance, which only sets the order in
						// which mobs are hit.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// The Mob test leaves out the player and any non-mob entity in the
							// box. Mobs whose persistent data holds 1 under "type" or "waifu" are
							// spared, while a missing key reads back as 0, so untagged mobs are
							// hit.
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
								{
									// Velocity is -0.5 times (player minus mob), which points from
									// the player toward the mob, so the mob is flung outward. For
									// example, a mob 4 blocks east of the player gets a velocity
									// of (2, 0, 0); the push grows with distance inside the box.
									entityiterator.m_20256_(new Vec3((-0.5 * (entity.m_20185_() - entityiterator.m_20185_())), (-0.5 * (entity.m_20186_() - entityiterator.m_20186_())),
											(-0.5 * (entity.m_20189_() - entityiterator.m_20189_()))));
								}
								// The damage source wraps the damage type registered under
								// waifu_of_god:loi_kiep_damage, resolved through the world's
								// registry access. This tier deals 100 damage per mob.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
							}
						}
					}
				}
				// The server plays the sound at the block position with no excluded player, so
				// nearby clients hear it. On the client branch it is played only locally, with no
				// distance delay.
				if (world instanceof Level _level9) {
					if (!_level9.m_5776_()) {
						_level9.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level9.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 2, 1,
								false);
					}
				}
				// The chat line is sent only from the server side. The false argument sends it as
				// a chat message rather than as action-bar text.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a" + "\u00A7lSystem: " + "\u00A72" + "Player has received " + "\u00A7a" + "Ti\u00EAn H\u00E0nh" + "\u00A72" + ".")),
							false);
				{
					// rad_level_1 is reset as part of entering this tier, outside the advancement
					// check, so it is cleared on every entry into tier 1.
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rad_level_1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// A non-living entity yields -1 here, which never equals 5400. The command below is
			// issued only while the max-health base differs, so it normally runs once per change
			// rather than on every tick.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) != 5400) {
				// The command runs only on the server, from a source built around the entity at
				// permission level 4, so @s resolves to this player.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel2 ? _servLevel2 : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("attribute @s minecraft:generic.max_health base set " + 5400));
			}
			// Each of the four effects lasts 21 ticks and is reapplied on every tick, so it never
			// lapses while the player stays in the tier. It runs out about a second after the
			// player leaves. The two false flags make the effects non-ambient with no visible
			// particles; an amplifier of 2 means level III.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 21, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 21, 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 21, 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 21, 4, false, false));
			{
				// ab_hp, tick_ab_hp and health_hp are rewritten on every tick, so they always hold
				// the values of the current tier. Tier 1 uses 160, 160 and 0.005.
				double _setval = 160;
				entity.getPersistentData().m_128347_("ab_hp", _setval);
			}
			{
				double _setval = 160;
				entity.getPersistentData().m_128347_("tick_ab_hp", _setval);
			}
			{
				double _setval = 0.005;
				entity.getPersistentData().m_128347_("health_hp", _setval);
			}
		}
		// Tier 2 covers 10000 < cultivate_level <= 100000. Unlike tier 1, it applies its effects
		// before its transition check.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 21, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 21, 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 21, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 21, 7, false, false));
			// Marker 12 latches this tier's transition in the same way as marker 11 does for tier
			// 1.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 != 12) {
				{
					double _setval = 12;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The advancement for this tier is waifu_of_god:thien_tien_canh; the same rules
				// apply (it is entered on the client, and on the server only until the advancement
				// is done).
				if (!(entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel
						&& _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:thien_tien_canh"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:thien_tien_canh"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The cube grows to 5.0 on each side, which is 10 blocks across.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
								{
									// The factor is -1, so the velocity equals the full offset
									// from the player: a mob 3 blocks north is launched 3 blocks
									// per tick northward.
									entityiterator.m_20256_(new Vec3((-1 * (entity.m_20185_() - entityiterator.m_20185_())), (-1 * (entity.m_20186_() - entityiterator.m_20186_())),
											(-1 * (entity.m_20189_() - entityiterator.m_20189_()))));
								}
								// Before the hit, the mob's health is set to its current health
								// minus 5% of its max health. For example, a mob with 20 max
								// health and 20 health drops to 19.
								if (entityiterator instanceof LivingEntity _livingEntity)
									_livingEntity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
								// Then 200 damage of the same damage type as in tier 1 is dealt.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 200);
							}
						}
					}
					// In this tier the chat line sits inside the advancement block, so on the
					// server it is sent only together with the award, not on every later re-entry.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_(("\u00A75" + "\u00A7lSystem: " + "\u00A7d" + "Player has received " + "\u00A75" + "Ti\u00EAn Huy\u1EBFt Ki\u1EBFm" + "\u00A7d" + ".")),
								false);
				}
				// The sound sits outside the advancement block and plays on every transition into
				// the tier.
				if (world instanceof Level _level21) {
					if (!_level21.m_5776_()) {
						_level21.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level21.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 2, 1,
								false);
					}
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rad_level_1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// high_level is set to 1 here. The tier 4 to 7 transitions set it back to 0.
					double _setval = 1;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.high_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rad_level_2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The tier 2 max-health base is 11000, again applied by command only when it differs.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) != 11000) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel18 ? _servLevel18 : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("attribute @s minecraft:generic.max_health base set " + 11000));
			}
			{
				// In tier 2, ab_hp rises to 200, tick_ab_hp falls to 120 and health_hp doubles to
				// 0.01.
				double _setval = 200;
				entity.getPersistentData().m_128347_("ab_hp", _setval);
			}
			{
				double _setval = 120;
				entity.getPersistentData().m_128347_("tick_ab_hp", _setval);
			}
			{
				double _setval = 0.01;
				entity.getPersistentData().m_128347_("health_hp", _setval);
			}
		}
		// Tier 3 covers 100000 < cultivate_level <= 1000000. Its first effect uses amplifier 3,
		// one higher than in tiers 1 and 2.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 21, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 21, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 21, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 21, 9, false, false));
			// Marker 13 latches this tier's transition.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 != 13) {
				{
					double _setval = 13;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!(entity instanceof ServerPlayer _plr2 && _plr2.m_9236_() instanceof ServerLevel
						&& _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:thai_at_kim_tien_canh"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:thai_at_kim_tien_canh"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The cube size stays at 5.0 per side, the same as tier 2.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
								{
									entityiterator.m_20256_(new Vec3((-1 * (entity.m_20185_() - entityiterator.m_20185_())), (-1 * (entity.m_20186_() - entityiterator.m_20186_())),
											(-1 * (entity.m_20189_() - entityiterator.m_20189_()))));
								}
								// The pre-hit health cut doubles to 10% of max health. For
								// example, a mob with 40 max health and 30 health drops to 26
								// before taking the 300 damage below.
								if (entityiterator instanceof LivingEntity _livingEntity)
									_livingEntity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 300);
							}
						}
					}
				}
				if (world instanceof Level _level34) {
					if (!_level34.m_5776_()) {
						_level34.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level34.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 2, 1,
								false);
					}
				}
				// As in tier 1, the chat line here is outside the advancement block and is sent on
				// every transition into the tier.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("\u00A7b" + "\u00A7lSystem: " + "\u00A73" + "Player has received " + "\u00A7b" + "H\u01B0 Kh\u00F4ng B\u1ED9" + "\u00A73" + ".")), false);
				{
					// This tier resets rad_level_3, where tiers 1 and 2 reset rad_level_1.
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rad_level_3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The tier 3 max-health base is 33000.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) != 33000) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel36 ? _servLevel36 : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("attribute @s minecraft:generic.max_health base set " + 33000));
			}
			{
				// In tier 3, ab_hp is 240, tick_ab_hp is 80 and health_hp is 0.025.
				double _setval = 240;
				entity.getPersistentData().m_128347_("ab_hp", _setval);
			}
			{
				double _setval = 80;
				entity.getPersistentData().m_128347_("tick_ab_hp", _setval);
			}
			{
				double _setval = 0.025;
				entity.getPersistentData().m_128347_("health_hp", _setval);
			}
		}
		// undo the attributes granted by the higher realms
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000001
				&& entity.getPersistentData().m_128459_("atribute_1") == 1) {
			{
				// Clearing the flag first makes this rollback a one-time step per drop. It can run
				// again only after tier 5 or 6 sets atribute_1 back to 1.
				double _setval = 0;
				entity.getPersistentData().m_128347_("atribute_1", _setval);
			}
			// The knockback resistance and movement speed bases are restored to 0 and 0.1, the
			// values that tiers 5 and 6 raise.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel49 ? _servLevel49 : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"attribute @s minecraft:generic.knockback_resistance base set 0");
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel51 ? _servLevel51 : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"attribute @s minecraft:generic.movement_speed base set 0.1");
			// This puts back the 0.6 value that tiers 5 and 6 raise to 0.8 and 1.0 through the
			// same method.
			entity.m_274367_(0.6F);
		}
		// Tier 4 starts above 1000001 and runs up to 10000000. A level of exactly 1000001
		// therefore falls under the rollback block above but not under this tier.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000001) {
			// Marker 14 latches this tier's transition.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 != 14) {
				{
					double _setval = 14;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!(entity instanceof ServerPlayer _plr3 && _plr3.m_9236_() instanceof ServerLevel
						&& _plr3.m_8960_().m_135996_(_plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:thanh_canh"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:thanh_canh"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The cube grows to 6.0 on each side.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
								{
									// A factor of -1.5 launches a mob 2 blocks away at 3 blocks
									// per tick outward.
									entityiterator.m_20256_(new Vec3((-1.5 * (entity.m_20185_() - entityiterator.m_20185_())), (-1.5 * (entity.m_20186_() - entityiterator.m_20186_())),
											(-1.5 * (entity.m_20189_() - entityiterator.m_20189_()))));
								}
								// The pre-hit health cut is 15% of max health.
								if (entityiterator instanceof LivingEntity _livingEntity)
									_livingEntity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
								// This tier switches to the waifu_of_god:loi_thanh_kiep_damage
								// damage type and deals 400 damage.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("waifu_of_god:loi_thanh_kiep_damage")))), 400);
							}
						}
					}
				}
				if (world instanceof Level _level48) {
					if (!_level48.m_5776_()) {
						_level48.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level48.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 2, 1,
								false);
					}
				}
				// The chat line is sent on every transition into the tier, outside the advancement
				// block.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A74" + "\u00A7lSystem: " + "\u00A74" + "H\u01B0 Kh\u00F4ng B\u1ED9 " + "\u00A7c" + "has been upgraded.")), false);
				{
					// Entering tier 4 clears rad_level_4 and also clears high_level, which tier 2
					// had set to 1.
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rad_level_4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.high_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// In this tier the effects come after the transition block. Amplifiers 4, 6, 5 and 11
			// are refreshed for 21 ticks on each tick.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 21, 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 21, 6, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 21, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 21, 11, false, false));
			// The tier 4 max-health base is 99000.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) != 99000) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel61 ? _servLevel61 : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("attribute @s minecraft:generic.max_health base set " + 99000));
			}
			{
				// In tier 4, ab_hp is 280, tick_ab_hp is 40 and health_hp is 0.065. This is the
				// last tier that writes ab_hp and tick_ab_hp, so in higher tiers they keep
				// whatever value was last stored.
				double _setval = 280;
				entity.getPersistentData().m_128347_("ab_hp", _setval);
			}
			{
				double _setval = 40;
				entity.getPersistentData().m_128347_("tick_ab_hp", _setval);
			}
			{
				double _setval = 0.065;
				entity.getPersistentData().m_128347_("health_hp", _setval);
			}
		}
		// Tier 5 covers 10000000 < cultivate_level <= 100000000.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000000) {
			// Marker 15 latches this tier's transition.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 != 15) {
				{
					double _setval = 15;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!(entity instanceof ServerPlayer _plr4 && _plr4.m_9236_() instanceof ServerLevel
						&& _plr4.m_8960_().m_135996_(_plr4.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:dai_thanh_canh"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:dai_thanh_canh"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The cube grows to 7.0 on each side.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
								{
									// A factor of -1.75 makes a mob 4 blocks away move at 7 blocks
									// per tick outward.
									entityiterator.m_20256_(new Vec3((-1.75 * (entity.m_20185_() - entityiterator.m_20185_())), (-1.75 * (entity.m_20186_() - entityiterator.m_20186_())),
											(-1.75 * (entity.m_20189_() - entityiterator.m_20189_()))));
								}
								// The pre-hit health cut is 20% of max health.
								if (entityiterator instanceof LivingEntity _livingEntity)
									_livingEntity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2));
								// This tier deals 500 damage of the loi_thanh_kiep_damage type.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("waifu_of_god:loi_thanh_kiep_damage")))), 500);
							}
						}
					}
				}
				if (world instanceof Level _level62) {
					if (!_level62.m_5776_()) {
						_level62.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level62.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 2, 1,
								false);
					}
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a" + "\u00A7lSystem: " + "\u00A7a" + "H\u01B0 Kh\u00F4ng B\u1ED9 " + "\u00A72" + " has been upgraded.")), false);
				{
					// rad_level_4, rad_level_3 and high_level are all cleared on entry to tier 5.
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rad_level_4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rad_level_3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.high_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The knockback resistance base is raised to 1.5 and the movement speed base to
				// 0.15, by server-side commands.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel77 ? _servLevel77 : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"attribute @s minecraft:generic.knockback_resistance base set 1.5");
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel79 ? _servLevel79 : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"attribute @s minecraft:generic.movement_speed base set 0.15");
				// The value restored to 0.6 by the rollback block is raised to 0.8 here.
				entity.m_274367_(0.8F);
				{
					// atribute_1 = 1 arms the rollback block, so these attribute changes are
					// undone if the level later falls to 1000001 or below.
					double _setval = 1;
					entity.getPersistentData().m_128347_("atribute_1", _setval);
				}
			}
			// The tier 5 max-health base is 300000.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) != 300000) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel81 ? _servLevel81 : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("attribute @s minecraft:generic.max_health base set " + 300000));
			}
			// For a player, absorption is compared with 460 plus the persistent ab_halo value (0
			// when the key is unset) and reset whenever it differs, so absorption lost to damage
			// is restored on the next tick. For example, with ab_halo = 40 absorption is held at
			// 500. A non-player always compares as 0.
			if ((entity instanceof Player _player ? _player.m_6103_() : 0) != 460 + entity.getPersistentData().m_128459_("ab_halo"))
				if (entity instanceof LivingEntity _entity)
					_entity.m_7911_((float) (460 + entity.getPersistentData().m_128459_("ab_halo")));
			// Effect amplifiers climb to 5, 6, 6 and 13.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 21, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 21, 6, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 21, 6, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 21, 13, false, false));
			{
				// Only health_hp is written in this tier, set to 0.15.
				double _setval = 0.15;
				entity.getPersistentData().m_128347_("health_hp", _setval);
			}
		}
		// Tier 6 starts above 100000001 and runs up to 1000000000. It refreshes effects, max
		// health and absorption before its transition check.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000001) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 21, 6, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 21, 6, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 21, 7, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 21, 15, false, false));
			// The tier 6 max-health base is 760000.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) != 760000) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel93 ? _servLevel93 : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("attribute @s minecraft:generic.max_health base set " + 760000));
			}
			// The same absorption rule as tier 5 applies, held at 460 plus ab_halo.
			if ((entity instanceof Player _player ? _player.m_6103_() : 0) != 460 + entity.getPersistentData().m_128459_("ab_halo"))
				if (entity instanceof LivingEntity _entity)
					_entity.m_7911_((float) (460 + entity.getPersistentData().m_128459_("ab_halo")));
			// Marker 16 latches this tier's transition.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 != 16) {
				{
					double _setval = 16;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!(entity instanceof ServerPlayer _plr5 && _plr5.m_9236_() instanceof ServerLevel
						&& _plr5.m_8960_().m_135996_(_plr5.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:than_canh"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:than_canh"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The cube grows to 8.0 on each side.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
								{
									// A factor of -2 doubles the offset; a mob 3 blocks away is
									// launched at 6 blocks per tick.
									entityiterator.m_20256_(new Vec3((-2 * (entity.m_20185_() - entityiterator.m_20185_())), (-2 * (entity.m_20186_() - entityiterator.m_20186_())),
											(-2 * (entity.m_20189_() - entityiterator.m_20189_()))));
								}
								// The pre-hit health cut is 25% of max health.
								if (entityiterator instanceof LivingEntity _livingEntity)
									_livingEntity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25));
								// This tier switches to the thien_quang_kiep_damage damage type
								// and deals 600 damage.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))), 600);
							}
						}
					}
				}
				if (world instanceof Level _level90) {
					if (!_level90.m_5776_()) {
						_level90.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level90.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 2, 1,
								false);
					}
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76" + "\u00A7lSystem: " + "\u00A76" + "H\u01B0 Kh\u00F4ng B\u1ED9 " + "\u00A7e" + "has been upgraded.")), false);
				{
					// Entry into tier 6 clears rad_level_5 and high_level.
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rad_level_5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.high_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The knockback resistance base rises to 2 and the movement speed base to 0.2.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel105 ? _servLevel105 : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"attribute @s minecraft:generic.knockback_resistance base set 2");
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel107 ? _servLevel107 : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"attribute @s minecraft:generic.movement_speed base set 0.2");
				// The value that tier 5 set to 0.8 becomes 1.0 here. It is restored to 0.6 by the
				// rollback block.
				entity.m_274367_(1.0F);
				{
					// atribute_1 is set again so that dropping from this tier also triggers the
					// rollback.
					double _setval = 1;
					entity.getPersistentData().m_128347_("atribute_1", _setval);
				}
			}
			{
				// health_hp rises to 0.4.
				double _setval = 0.4;
				entity.getPersistentData().m_128347_("health_hp", _setval);
			}
		}
		// Tier 7 has no upper bound but also requires God_Set. A level above 1000000000 without
		// God_Set matches no block at all.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).God_Set) {
			// The tier 7 max-health base is 999999.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) != 999999) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel121 ? _servLevel121 : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("attribute @s minecraft:generic.max_health base set " + 999999));
			}
			// Absorption is held at a flat 999 and ignores ab_halo.
			if ((entity instanceof Player _player ? _player.m_6103_() : 0) != 999)
				if (entity instanceof LivingEntity _entity)
					_entity.m_7911_(999);
			// This adds half of max health to current health, but the next statement overwrites
			// it. The net effect is a full heal on every tick.
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
						+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.5));
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			// A boolean game rule is forced to true on every tick while the player stays in this
			// tier, with the server passed along for the change.
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46133_).m_46246_(true, world.m_7654_());
			// Marker 17 latches this tier's transition.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 != 17) {
				{
					double _setval = 17;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!(entity instanceof ServerPlayer _plr6 && _plr6.m_9236_() instanceof ServerLevel
						&& _plr6.m_8960_().m_135996_(_plr6.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:hon_nguyen_than_de"))).m_8193_())) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:hon_nguyen_than_de"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The cube grows to 9.0 on each side, 18 blocks across.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(9.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
								{
									// A factor of -2.25 launches a mob 4 blocks away at 9 blocks
									// per tick outward.
									entityiterator.m_20256_(new Vec3((-2.25 * (entity.m_20185_() - entityiterator.m_20185_())), (-2.25 * (entity.m_20186_() - entityiterator.m_20186_())),
											(-2.25 * (entity.m_20189_() - entityiterator.m_20189_()))));
								}
								// The pre-hit health cut is 40% of max health. For example, a mob
								// with 100 max health and 100 health drops to 60 before the 700
								// damage below.
								if (entityiterator instanceof LivingEntity _livingEntity)
									_livingEntity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.4));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("waifu_of_god:thien_quang_kiep_damage")))), 700);
							}
						}
					}
				}
				// The sound volume is 4 instead of 2. This tier sends no chat line.
				if (world instanceof Level _level118) {
					if (!_level118.m_5776_()) {
						_level118.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 4, 1);
					} else {
						_level118.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 4, 1,
								false);
					}
				}
				{
					// Entry into tier 7 clears rad_level_5 and high_level, as tier 6 does.
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rad_level_5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.high_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// health_hp is set to 1, the largest value any tier stores.
				double _setval = 1;
				entity.getPersistentData().m_128347_("health_hp", _setval);
			}
			{
				// cultivate_level is pinned to 1100000000 on every tick, which keeps it above the
				// 1000000000 threshold, so this block stays selected while God_Set remains true.
				double _setval = 1100000000;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cultivate_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
