/*
 * Swaps places with the first eligible living target along the caster's line of sight, within 40
 * blocks of its position. It does nothing while the held item's "cdr_ulti" tag is nonzero.
 * Survival players at or below the cultivation cap must pay SIE from "recovery_linh_thach". Other
 * entities and players cast for free. A hit stamps the game time into "cdr_ulti", and the later
 * steps read it back to decide whether to charge, apply the item cooldown and stop, or report that
 * no target was found.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UltiPhanThienKhienProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity mob_entity = null;
		boolean accept = false;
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
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		// A "cdr_ulti" of 0 on the main-hand item means the skill is ready. A non-living caster
		// reads the empty stack instead.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti")) == 0)) {
			accept = false;
			SIE = 3000;
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					} else {
						return false;
					}
				}
			}.checkGamemode(entity) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) <= 1050000000)) {
				if ((entity.getPersistentData().m_128459_("recovery_linh_thach") >= SIE)) {
					accept = true;
				} else {
					// The warning is sent only on the server side, so the player sees it once.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough \u00A7e" + new DecimalFormat("###,###,###.##").format(SIE) + " S-I-E \u00A7fto activate"), false);
				}
			} else {
				accept = true;
			}
			if (accept) {
				i = 0;
				theta = 0;
				// step along the look direction until a valid target is found
				while ((theta <= 40)) {
					{
						// The sample point is the feet position plus 1.625 up, plus the look
						// vector times theta. For example, a look of (0,0,1) at theta 2 gives a
						// point two blocks ahead at that height.
						final Vec3 _center = new Vec3((entity.m_20185_() + ((entity.m_20154_().f_82479_) * theta)), (entity.m_20186_() + 1.625 + ((entity.m_20154_().f_82480_) * theta)),
								(entity.m_20189_() + ((entity.m_20154_().f_82481_) * theta)));
						// Inflating the zero-size box by 0.375 gives a 0.75-block cube. Hits
						// inside it are ordered by squared distance to the sample point.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75 / 2d), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compare(Vec3 _center) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center));
							}
						}.compare(_center)).toList();
						for (Entity entityiterator : _entfound) {
							// The caster fails this test against itself, because its own
							// "name_tong_mon" always equals itself. Entities whose "type" is 1 are
							// also skipped.
							if ((entityiterator instanceof LivingEntity) && (((entityiterator.getPersistentData().m_128459_("type")) != 1) && (((entityiterator.getPersistentData().m_128461_("name_tong_mon"))
									.equals((entity.getPersistentData().m_128461_("name_tong_mon")))) == false))) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_ulti", Math.abs(world.m_6106_().m_6793_()));
								x_player = entity.m_20185_();
								y_player = entity.m_20186_();
								z_player = entity.m_20189_();
								radi_x = entityiterator.m_20185_();
								radi_y = entityiterator.m_20186_();
								radi_z = entityiterator.m_20189_();
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CIRCLE_GREEN.get(), radi_x, radi_y + 0.2, radi_z, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CIRCLE_GREEN.get(), x_player, y_player + 0.2, z_player, 1, 0, 0, 0, 0);
								entity.m_6034_(radi_x, radi_y, radi_z);
								entityiterator.m_6034_(x_player, y_player, z_player);
								// The server broadcasts the sound to nearby players, while a
								// client plays it only locally. The teleport sound is played at
								// both swapped positions.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(radi_x, radi_y, radi_z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 2,
												1);
									} else {
										_level.m_7785_(radi_x, radi_y, radi_z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
												SoundSource.NEUTRAL, 2, 1, false);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x_player, y_player, z_player),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 2,
												1);
									} else {
										_level.m_7785_(x_player, y_player, z_player, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
												SoundSource.NEUTRAL, 2, 1, false);
									}
								}
							}
						}
					}
					// The ray keeps advancing only while no swap has happened in this step.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti")) == 0) {
						theta = theta + 0.25;
					} else {
						if (((new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
								} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
								} else {
									return false;
								}
							}
						}.checkGamemode(entity)) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) <= 1050000000))) {
							entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - SIE));
						}
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()), (4 * 15));
						break;
					}
				}
				// If "cdr_ulti" is still 0, the whole 40-block ray found no eligible target. The
				// message is shown as an action-bar overlay.
				if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti")) == 0))) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74You must have a target"), (true));
				}
			}
		}
	}
}
