/*
 * Runs at the end of every player tick and drives two timed abilities whose state lives entirely
 * in the player's persistent data. The first, keyed by "spec_tho_hoang_kiem", is a counter that
 * runs from 1 to 50. Every third tick it grows a hollow sphere of copied-block displays around a
 * fixed centre and hurts mobs inside it. The second, keyed by "am_duong", decays by 0.5 per tick.
 * While it is at least 1, a floating item display is kept in front of the player, mobs along the
 * look line are pushed and tagged, and loose projectiles, items and orbs are removed. Once
 * "am_duong" drops to 1 or below, its ring counters are cleared and the displays are discarded.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.entity.EnderGirlShootProjectileEntity;
import net.mcreator.waifuofgod.entity.Sword1ProjectileEntity;
import net.mcreator.waifuofgod.entity.ValkOfLightGodShootProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.item.AmDuongSongDaoItem;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerGameMode5Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Filtering on the END phase makes the procedure run once per tick on each side, using
			// the player's own level and coordinates.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards null for the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		// These three values start at 0 and are only filled from the stored centre in the
		// every-third-tick branch.
		double dinhy4 = 0;
		double dinhy5 = 0;
		double dinhy6 = 0;
		double distance = 0;
		// A value of 1 set elsewhere starts the effect, and this block then advances it by one
		// each tick. A missing key reads as 0, so the block is skipped until the counter is set.
		if ((entity.getPersistentData().m_128459_("spec_tho_hoang_kiem")) >= 1) {
			entity.getPersistentData().m_128347_("spec_tho_hoang_kiem", ((entity.getPersistentData().m_128459_("spec_tho_hoang_kiem")) + 1));
			// Only the first tick after starting sees a value of 2 here. That tick fixes the
			// sphere centre at the player's position and resets the radius, so later ticks keep
			// expanding around the same spot even if the player moves.
			if ((entity.getPersistentData().m_128459_("spec_tho_hoang_kiem")) <= 2) {
				entity.getPersistentData().m_128347_("x_spec_tho_hoang_kiem", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_spec_tho_hoang_kiem", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_spec_tho_hoang_kiem", entity.m_20189_());
				entity.getPersistentData().m_128347_("rad_spec_tho_hoang_kiem", 0.0);
			}
			// The counter runs from 2 to 50 before it resets, so this branch fires 8 times, on
			// counts 6, 12, and so on up to 48.
			if ((entity.getPersistentData().m_128459_("spec_tho_hoang_kiem")) % 6 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(dinhy4, dinhy5, dinhy6), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_quake")), SoundSource.MASTER, 2, 1);
					} else {
						_level.m_7785_(dinhy4, dinhy5, dinhy6, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_quake")), SoundSource.MASTER, 2, 1, false);
					}
				}
			}
			// This branch fires on counts 3, 6, and so on up to 48, which is 16 passes, so the
			// radius reaches 16 before the reset.
			if ((entity.getPersistentData().m_128459_("spec_tho_hoang_kiem")) % 3 == 0) {
				dinhy4 = entity.getPersistentData().m_128459_("x_spec_tho_hoang_kiem");
				dinhy5 = entity.getPersistentData().m_128459_("y_spec_tho_hoang_kiem");
				dinhy6 = entity.getPersistentData().m_128459_("z_spec_tho_hoang_kiem");
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123812_, dinhy4, dinhy5, dinhy6, 1, 0, 0, 0, 0);
				entity.getPersistentData().m_128347_("rad_spec_tho_hoang_kiem", ((entity.getPersistentData().m_128459_("rad_spec_tho_hoang_kiem")) + 1));
				// The loops scan the whole cube from -rad to rad on each axis, and the condition
				// below keeps only one shell of it.
				for (x1 = -1 * entity.getPersistentData().m_128459_("rad_spec_tho_hoang_kiem"); x1 <= entity.getPersistentData().m_128459_("rad_spec_tho_hoang_kiem"); x1++) {
					for (y1 = -1 * entity.getPersistentData().m_128459_("rad_spec_tho_hoang_kiem"); y1 <= entity.getPersistentData().m_128459_("rad_spec_tho_hoang_kiem"); y1++) {
						for (z1 = -1 * entity.getPersistentData().m_128459_("rad_spec_tho_hoang_kiem"); z1 <= entity.getPersistentData().m_128459_("rad_spec_tho_hoang_kiem"); z1++) {
							distance = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
							// A cell is kept when its distance lies in (rad-1, rad]. With rad 1
							// only the six face neighbours at distance 1 pass. With rad 2 the
							// distances sqrt2, sqrt3 and 2 pass. The BlockDisplay check in the
							// 1.25-wide box stops a second display from being stacked on a cell
							// that already has one. The remaining two checks test the block state
							// above the cell and at the cell itself.
							if ((distance <= entity.getPersistentData().m_128459_("rad_spec_tho_hoang_kiem"))
									&& (distance > (entity.getPersistentData().m_128459_("rad_spec_tho_hoang_kiem") - 1))
									&& (world.m_6443_(Display.BlockDisplay.class, AABB.m_165882_(new Vec3(dinhy4 + x1 - 0.5, dinhy5 + y1, dinhy6 + z1 - 0.5), 1.25, 1.25, 1.25), e -> true).isEmpty())
									&& ((world.m_8055_(BlockPos.m_274561_(dinhy4 + x1, dinhy5 + y1 + 1, dinhy6 + z1))).m_60734_() == Blocks.f_50016_
											&& (world.m_8055_(BlockPos.m_274561_(dinhy4 + x1, dinhy5 + y1 + 0, dinhy6 + z1))).m_60815_())) {
								// Only a ServerLevel runs the command. It summons a block_display
								// of the same block found at the cell, offset by -0.5 on x and z,
								// and gives it the name that the scans below match on.
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhy4 + x1 - 0.5, dinhy5 + y1 + 0.25, dinhy6 + z1 - 0.5), Vec2.f_82462_, _level, 4, "",
													Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											("summon minecraft:block_display ~ ~ ~ {block_state:{Name:\""
													+ ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(dinhy4 + x1, dinhy5 + y1, dinhy6 + z1)).m_60734_()).toString()
													+ "\"},CustomName:'{\"text\":\"Tho Hoang Block\"}',Tags:[\"tho_hoang_block\"]}"));
								{
									Vec3 _center = new Vec3(dinhy4, dinhy5, dinhy6);
									// After each summon, every entity inside a box of half-width
									// rad*1.125 around the centre is scanned. Only Tho Hoang
									// displays that have not yet been marked are changed.
									List<Entity> _entfound = world
											.m_6443_(Entity.class, new AABB(_center, _center)
													.m_82400_((entity.getPersistentData().m_128459_("rad_spec_tho_hoang_kiem") * 2.25) / 2), e -> true)
											.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if ((entityiterator instanceof Display.BlockDisplay) && (entityiterator.m_5446_().getString().equals("Tho Hoang Block"))
												&& ((entityiterator.getPersistentData().m_128459_("block_rail")) == 0)) {
											// A block_rail of 0 means unmarked, so each display
											// gets its random rail value from 1 to 3 only once. It
											// also gets the block flag that is read from its
											// persistent data.
											entityiterator.getPersistentData().m_128347_("block_rail", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
											entityiterator.getPersistentData().m_128347_("block_spec_tho_hoang_kiem", 1);
										}
									}
								}
							}
						}
					}
				}
				{
					Vec3 _center = new Vec3(dinhy4, dinhy5, dinhy6);
					// The damage pass uses the same rad*1.125 box. It repeats on every third tick,
					// so mobs that stay inside are hit up to 16 times.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity.getPersistentData().m_128459_("rad_spec_tho_hoang_kiem") * 2.25) / 2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							// Mobs whose persistent "type" equals 1 are exempt here and in the
							// push below.
							if (entityiterator.getPersistentData().m_128459_("type") != 1) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1) * 0.015)));
							}
						}
					}
				}
			}
			// Setting the counter to 0 fails the >= 1 test on the next tick, which ends the effect
			// until something sets it to 1 again.
			if ((entity.getPersistentData().m_128459_("spec_tho_hoang_kiem")) >= 50) {
				entity.getPersistentData().m_128347_("spec_tho_hoang_kiem", 0.0);
			}
		}
		// The value decays by 0.5 per tick, so a start of 10 keeps the active branch running for
		// 18 ticks, from 9.5 down to 1.0.
		if ((entity.getPersistentData().m_128459_("am_duong")) > 0) {
			entity.getPersistentData().m_128347_("am_duong", ((entity.getPersistentData().m_128459_("am_duong")) - 0.5));
		}
		if ((entity.getPersistentData().m_128459_("am_duong")) >= 1) {
			// Main-hand stacks of that item get their "geckoAnim" tag set to "2" on every active
			// tick.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AmDuongSongDaoItem)) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "2");
			}
			entity.getPersistentData().m_128347_("yaw_pha_liet_quyen", Math.toRadians(entity.m_146908_()));
			entity.getPersistentData().m_128347_("pitch_pha_liet_quyen", Math.toRadians(entity.m_146909_()));
			// This is the unit look vector built from yaw and pitch. With yaw 0 and pitch 0 it is
			// (0, 0, 1), and with pitch 90 it is (0, -1, 0).
			entity.getPersistentData().m_128347_("x_pha_liet_quyen",
					-1 * Math.sin((entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))) * Math.cos((entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
			entity.getPersistentData().m_128347_("y_pha_liet_quyen", -1 * Math.sin((entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
			entity.getPersistentData().m_128347_("z_pha_liet_quyen",
					Math.cos((entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))) * Math.cos((entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
			// "am_duong_item" serves as a short timer. It is set to 2 whenever a display is found,
			// and a new display is summoned 1 block ahead of eye height only after two ticks pass
			// with none found. Because this test runs before the decrement, a value of 2 goes to 1
			// and then 0, and the summon happens on the following tick.
			if ((entity.getPersistentData().m_128459_("am_duong_item")) < 1) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.m_20185_() + (entity.getPersistentData().m_128459_("x_pha_liet_quyen")) * 1, entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen")) * 1,
											entity.m_20189_() + (entity.getPersistentData().m_128459_("z_pha_liet_quyen")) * 1),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("summon minecraft:item_display ~ ~ ~ {item:{\"id\":\"" + ForgeRegistries.ITEMS.getKey(WaifuOfGodModItems.AM_DUONG_SONG_DAO.get()).toString()
									+ "\", Count:1b},Tags:[\"amduong\"],CustomName:'{\"text\":\"Am Duong\"}'}"));
			}
			if ((entity.getPersistentData().m_128459_("am_duong_item")) > 0) {
				entity.getPersistentData().m_128347_("am_duong_item", ((entity.getPersistentData().m_128459_("am_duong_item")) - 1));
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.2f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.2f, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.25, entity.m_20189_());
				// The search box has a half-width of 49999.5, so in practice every loaded "Am
				// Duong" item display is moved to this player.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(49999.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Display.ItemDisplay) && (entityiterator.m_5446_().getString().equals("Am Duong"))) {
						entity.getPersistentData().m_128347_("am_duong_item", 2);
						// The offset runs from the display's current position to a point 2 blocks
						// along the look vector from eye height (y + 1.625). It is computed before
						// the display is moved.
						entityiterator.getPersistentData().m_128347_("x_pha_liet_quyen_laser", entity.m_20185_() + (entity.getPersistentData().m_128459_("x_pha_liet_quyen")) * 2 - entityiterator.m_20185_());
						entityiterator.getPersistentData().m_128347_("y_pha_liet_quyen_laser",
								entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen")) * 2 - entityiterator.m_20186_());
						entityiterator.getPersistentData().m_128347_("z_pha_liet_quyen_laser", entity.m_20189_() + (entity.getPersistentData().m_128459_("z_pha_liet_quyen")) * 2 - entityiterator.m_20189_());
						entityiterator.getPersistentData().m_128347_("phi_pha_liet_quyen_laser", Math.sqrt(Math.pow((entityiterator.getPersistentData().m_128459_("x_pha_liet_quyen_laser")), 2)
								+ Math.pow((entityiterator.getPersistentData().m_128459_("z_pha_liet_quyen_laser")), 2)));
						{
							Entity _ent = entityiterator;
							// Yaw is atan2(z, x) in degrees plus 90, and pitch is atan2(y,
							// horizontal length) minus 90. For an offset of (0, 0, 1) this gives
							// yaw 180 and pitch -90.
							_ent.m_146922_((float) (Math.toDegrees(
									Math.atan2((entityiterator.getPersistentData().m_128459_("z_pha_liet_quyen_laser")), (entityiterator.getPersistentData().m_128459_("x_pha_liet_quyen_laser"))))
									+ 90));
							_ent.m_146926_((float) (Math.toDegrees(
									Math.atan2((entityiterator.getPersistentData().m_128459_("y_pha_liet_quyen_laser")), (entityiterator.getPersistentData().m_128459_("phi_pha_liet_quyen_laser"))))
									- 90));
							// Copying the new yaw and pitch into the head, body and
							// previous-rotation fields sets the turn in one step, with no blend
							// from the old angles.
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						{
							Entity _ent = entityiterator;
							// The display is placed 1.5 blocks along the look vector from eye
							// height, between the summon point at 1 block and the aim point at 2
							// blocks.
							_ent.m_6021_(entity.m_20185_() + (entity.getPersistentData().m_128459_("x_pha_liet_quyen")) * 1.5, entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen")) * 1.5,
									entity.m_20189_() + (entity.getPersistentData().m_128459_("z_pha_liet_quyen")) * 1.5);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + (entity.getPersistentData().m_128459_("x_pha_liet_quyen")) * 1.5,
										entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen")) * 1.5,
										entity.m_20189_() + (entity.getPersistentData().m_128459_("z_pha_liet_quyen")) * 1.5, _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
			// The player's hitbox is sampled at five points, i from -2 to 2 along the look vector
			// from y + 1.25. Each point has a box of half-width 2, so an entity near several
			// points is handled more than once.
			for (double i = -2; i <= 2; i++) {
				{
					Vec3 _center = new Vec3(entity.m_20185_() + (entity.getPersistentData().m_128459_("x_pha_liet_quyen")) * i, entity.m_20186_() + 1.25 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen")) * i,
							entity.m_20189_() + (entity.getPersistentData().m_128459_("z_pha_liet_quyen")) * i);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1) {
								// The velocity is replaced by the player's view vector with 0.001
								// added to each component, not added to the mob's motion. The
								// "am_duong_effect" tag is reset to 60 each time.
								entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ + 0.001), (entity.m_20154_().f_82480_ + 0.001), (entity.m_20154_().f_82481_ + 0.001)));
								entityiterator.getPersistentData().m_128347_("am_duong_effect", 60.0);
							}
						}
						// Falling blocks, the listed projectile types, arrows, throwables, dropped
						// items and experience orbs are discarded, but only on the server.
						if ((entityiterator instanceof FallingBlockEntity) || (entityiterator instanceof Sword1ProjectileEntity) || (entityiterator instanceof EnderGirlShootProjectileEntity)
								|| (entityiterator instanceof ValkOfLightGodShootProjectileEntity) || (entityiterator instanceof Arrow) || (entityiterator instanceof ThrowableProjectile)
								|| (entityiterator instanceof ItemEntity) || (entityiterator instanceof ExperienceOrb)) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
			// "dis_am_duong_1" grows by 0.25 each tick. "dis_am_duong_2" grows only once it has
			// been started at 1 or more.
			entity.getPersistentData().m_128347_("dis_am_duong_1", ((entity.getPersistentData().m_128459_("dis_am_duong_1")) + 0.25));
			if ((entity.getPersistentData().m_128459_("dis_am_duong_2")) >= 1) {
				entity.getPersistentData().m_128347_("dis_am_duong_2", ((entity.getPersistentData().m_128459_("dis_am_duong_2")) + 0.25));
			}
			// The angle steps by pi/30 (6 degrees), so a full turn takes about 60 ticks.
			entity.getPersistentData().m_128347_("rad_am_duong", ((entity.getPersistentData().m_128459_("rad_am_duong")) + 0.10471975511965977));
			// Steps of 0.25 are exact in binary, so this equality does hit 2.75, which happens on
			// the 11th tick after dis_am_duong_1 starts from 0. That starts the second distance
			// counter partway through the first one's cycle.
			if ((entity.getPersistentData().m_128459_("dis_am_duong_1")) == 2.75 && (entity.getPersistentData().m_128459_("dis_am_duong_2")) < 1) {
				entity.getPersistentData().m_128347_("dis_am_duong_2", 1.0);
			}
			// The angle wraps to 0 once it passes 2*pi, written here as 16*pi/8.
			if ((entity.getPersistentData().m_128459_("rad_am_duong")) > 16 * Math.PI / 8) {
				entity.getPersistentData().m_128347_("rad_am_duong", 0.0);
			}
			// dis_am_duong_1 cycles through 0.25 to 5.5 and drops to 0 when it reaches 5.75.
			// dis_am_duong_2 cycles from 1 up to 6.5 and returns to 1.
			if ((entity.getPersistentData().m_128459_("dis_am_duong_1")) > 5.5) {
				entity.getPersistentData().m_128347_("dis_am_duong_1", 0.0);
			}
			if ((entity.getPersistentData().m_128459_("dis_am_duong_2")) > 6.5) {
				entity.getPersistentData().m_128347_("dis_am_duong_2", 1.0);
			}
			// The wind step is called last, after this tick's distance and angle values have been
			// updated.
			AmDuongSongDaoWindProcedure.execute(world, entity);
		}
		// Because this test uses <= 1, a value of exactly 1 runs both branches in the same tick.
		// The active work happens first, then its counters are cleared and its displays are
		// removed here.
		if ((entity.getPersistentData().m_128459_("am_duong")) <= 1) {
			if ((entity.getPersistentData().m_128459_("dis_am_duong_1")) > 0) {
				entity.getPersistentData().m_128347_("dis_am_duong_1", 0.0);
			}
			if ((entity.getPersistentData().m_128459_("dis_am_duong_2")) > 0) {
				entity.getPersistentData().m_128347_("dis_am_duong_2", 0.0);
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.25, entity.m_20189_());
				// The search box has a half-width of 300 and runs every tick while the ability is
				// idle. Removal is skipped on the client.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(300), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Display.ItemDisplay) && (entityiterator.m_5446_().getString().equals("Am Duong"))) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
	}
}
