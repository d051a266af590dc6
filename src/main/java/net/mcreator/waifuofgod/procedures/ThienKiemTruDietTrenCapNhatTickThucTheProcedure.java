/*
 * Runs once per tick for a ThienKiemTruDietEntity and drives it by the owner UUID, type, size and
 * tick values held in its synced data. On its first run the entity records its own UUID under
 * "follow_player_tag" and gets a scoreboard tag with that UUID. With type 1 it puts the owning
 * player's look offsets and rotation into its custom name. With type 2 it flies along a stored
 * direction, hits entities near its path with the owner's slot-0 weapon, and on impact spawns one
 * SongXungKich shockwave with sound, particles and a RungChan6Procedure call. It is discarded when
 * the type/tick rules match, or once the "accept_magic" keep-alive counter runs out.
 */
package net.mcreator.waifuofgod.procedures;

import com.google.common.collect.Multimap;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.waifuofgod.entity.SongXungKichEntity;
import net.mcreator.waifuofgod.entity.ThienKiemTruDietEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienKiemTruDietTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double y_look = 0;
		double offset = 0;
		double count = 0;
		double set_ty_le = 0;
		double i2 = 0;
		double yaw = 0;
		double y_vector = 0;
		double z_vector = 0;
		double set_dmg = 0;
		double x_look = 0;
		double z_look = 0;
		double canh_gioi = 0;
		double pitch = 0;
		double x_vector = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double x_1 = 0;
		double y_1 = 0;
		double z_1 = 0;
		double size = 0;
		double dis1 = 0;
		double max_time = 0;
		double time_1 = 0;
		// An empty "follow_player_tag" marks the first run, so this block runs once; the command
		// adds a tag equal to the entity's own UUID, and it runs only on the server side when a
		// server is present.
		if (entity.getPersistentData().m_128461_("follow_player_tag").equals("")) {
			entity.getPersistentData().m_128359_("follow_player_tag", (entity.m_20149_()));
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), ("tag @s add " + entity.m_20149_()));
			}
		}
		// Both hit filters in this document skip entities whose "type" is 1, so this entity and
		// others marked the same way are never struck.
		entity.getPersistentData().m_128347_("type", (1));
		entity.getPersistentData().m_128347_("canh_gioi", 16);
		// Active effects are cleared on every tick, so effects never stay on the entity.
		if (entity instanceof LivingEntity _livEnt1)
			_livEnt1.m_21219_();
		// Everything inside needs a non-empty owner UUID; an entity that is not a
		// ThienKiemTruDietEntity reads "" and skips straight to the accept_magic countdown.
		if (!((entity instanceof ThienKiemTruDietEntity _datEntS ? _datEntS.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_uuid_player) : "").equals(""))) {
			entity.getPersistentData()
					.m_128359_("name_tong_mon",
							(entity instanceof ThienKiemTruDietEntity _datEntS2 ? _datEntS2.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_name_tong_mon) : ""));
			// The player list is copied before iterating. The name is rewritten only for the owner
			// and only while type is 1. Example: owner look (0.6, -0.2, 0.77), size 4, "high" 1.5
			// gives x = 0.6*-0.5*4 = -1.2, y = 1.5*4 + (-0.2*-0.5*4) = 6.4, z = 0.77*-0.5*4 =
			// -1.54, so the name is "2_<uuid>_<name_tong_mon>_-1.2_6.4_-1.54_<yaw>_<pitch>".
			// "#0.0#" keeps one or two decimals, and the comma replace keeps a period separator in
			// every locale.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.m_20149_())
						.equals((entity instanceof ThienKiemTruDietEntity _datEntS3 ? _datEntS3.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_uuid_player) : ""))
						&& (entity instanceof ThienKiemTruDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_type) : 0) == 1) {
					entity.m_6593_(Component.m_237113_("2_" + (entityiterator.m_20149_()) + "_" + (entityiterator.getPersistentData().m_128461_("name_tong_mon")) + "_"
							+ new DecimalFormat("#0.0#")
									.format((((entityiterator.m_20154_()).f_82479_) * (-0.5)) * (entity instanceof ThienKiemTruDietEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_size) : 0))
									.replace(",", ".")
							+ "_"
							+ new DecimalFormat("#0.0#")
									.format(
											((entity.getPersistentData().m_128459_("high")) * (entity instanceof ThienKiemTruDietEntity _datEntI3 ? _datEntI3.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_size) : 0))
													+ (((entityiterator.m_20154_()).f_82480_) * (-0.5)) * (entity instanceof ThienKiemTruDietEntity _datEntI4 ? _datEntI4.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_size) : 0))
									.replace(",", ".")
							+ "_" + new DecimalFormat("#0.0#")
									.format((((entityiterator.m_20154_()).f_82481_) * (-0.5)) * (entity instanceof ThienKiemTruDietEntity _datEntI5 ? _datEntI5.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_size) : 0))
									.replace(",", ".")
							+ "_" + new DecimalFormat("#0.0#").format(entityiterator.m_146908_()).replace(",", ".") + "_" + new DecimalFormat("#0.0#").format(entityiterator.m_146909_()).replace(",", ".")));
				}
			}
			// size scales the hit boxes, the sample steps, the particles, the sound volume and the
			// lifetime below.
			size = (entity instanceof ThienKiemTruDietEntity _datEntI6 ? _datEntI6.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_size) : 0);
			// Type 2 is the flying state. Its name is cleared and its rotation is pinned to the
			// stored yaw and pitch every tick.
			if ((entity instanceof ThienKiemTruDietEntity _datEntI7 ? _datEntI7.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_type) : 0) == 2) {
				entity.m_6593_(Component.m_237113_(""));
				entity.m_146922_(((float) (entity.getPersistentData().m_128459_("yaw"))));
				entity.m_146926_(((float) (entity.getPersistentData().m_128459_("pitch"))));
				entity.m_5618_(entity.m_146908_());
				entity.m_5616_(entity.m_146908_());
				// The previous-rotation fields are set equal to the current ones, so rendering
				// does not blend from an older angle.
				entity.f_19859_ = entity.m_146908_();
				entity.f_19860_ = entity.m_146909_();
				if (entity instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
				// This refills the keep-alive to 3 on every type-2 tick; the countdown at the end
				// takes it to 2, so it never reaches the discard threshold while this branch runs.
				entity.getPersistentData().m_128347_("accept_magic", 3);
				if (entity instanceof ThienKiemTruDietEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ThienKiemTruDietEntity.DATA_tick, (entity instanceof ThienKiemTruDietEntity _datEntI8 ? _datEntI8.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_tick) : 0) + 1);
				// The tip point sits 0.75*size along the stored look vector. It decides impact and
				// is where the shockwave appears.
				offset = 0.75 * size;
				i2 = 1;
				x_look = entity.m_20185_() + entity.getPersistentData().m_128459_("x_look") * offset;
				y_look = entity.m_20186_() + entity.getPersistentData().m_128459_("y_look") * offset;
				z_look = entity.m_20189_() + entity.getPersistentData().m_128459_("z_look") * offset;
				// For a positive size this samples two points, at distances 0 and 0.5*size.
				// Example: size 4 gives 0 and 2, then 4 is not below 3.6. A size of zero or less
				// samples none.
				for (dis1 = 0; dis1 < 0.9 * size; dis1 += 0.5 * size) {
					x_1 = entity.m_20185_() + entity.getPersistentData().m_128459_("x_look") * dis1;
					y_1 = entity.m_20186_() + entity.getPersistentData().m_128459_("y_look") * dis1;
					z_1 = entity.m_20189_() + entity.getPersistentData().m_128459_("z_look") * dis1;
					Vec3 _center = new Vec3(x_1, y_1, z_1);
					// Each sample box extends size/2 in every direction, and the results are
					// sorted nearest-first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(size / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Targets must be living, not type 1, from a different name_tong_mon than
						// the sword, and have no positive "tick_thien_kiem". Setting that to 10
						// stops the second sample point, and later ticks, from hitting the same
						// target again; nothing in this code lowers it.
						if ((entityiterator instanceof LivingEntity) && !(entityiterator.getPersistentData().m_128459_("type") == 1)
								&& !((entityiterator.getPersistentData().m_128461_("name_tong_mon"))
										.equals((entity instanceof ThienKiemTruDietEntity _datEntS8 ? _datEntS8.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_name_tong_mon) : "")))
								&& !(entityiterator.getPersistentData().m_128459_("tick_thien_kiem") > 0)) {
							entityiterator.getPersistentData().m_128347_("tick_thien_kiem", 10);
							if (entityiterator instanceof LivingEntity _entity && world instanceof ServerLevel _level) {
								Player _owner = null;
								// The owner must be a player in this level. A malformed UUID
								// string throws, and the exception is swallowed, so the owner
								// stays null and no damage is dealt.
								String ownerUuidStr = entity instanceof ThienKiemTruDietEntity _datEntS9
										? _datEntS9.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_uuid_player) : "";
								try {
									if (ownerUuidStr != null && !ownerUuidStr.isEmpty()) {
										_owner = _level.m_46003_(UUID.fromString(ownerUuidStr));
									}
								} catch (Exception e) {
								}
								// The owning player strikes the target with the weapon held in slot 0
								if (_owner != null) {
									ItemStack _itemstack = entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capability -> capability.getStackInSlot(0)).orElse(ItemStack.f_41583_);
									if (!_itemstack.m_41619_()) {
										// Damage is 1 plus the sum of every main-hand
										// attack-damage modifier amount, whatever its operation.
										// Example: one +7 modifier deals 8. The hit counts as a
										// player attack by the owner, and the item's own on-hit
										// handling runs with the owner as attacker.
										double _amt = 1.0D;
										Multimap<Attribute, AttributeModifier> _mtmp = _itemstack.m_41638_(EquipmentSlot.MAINHAND);
										if (_mtmp.containsKey(Attributes.f_22281_)) {
											for (AttributeModifier e : _mtmp.get(Attributes.f_22281_)) {
												_amt += e.m_22218_();
											}
										}
										DamageSource dmgsrc = _level.m_269111_().m_269075_(_owner);
										_entity.m_6469_(dmgsrc, (float) _amt);
										_itemstack.m_41640_(_entity, _owner);
									}
								}
							}
						}
					}
					// Particles are emitted at each sample point on every tick, to every player
					// with long-distance forcing. Example: size 4 gives round(1.0) = 1 particle
					// with a 0.6 spread on each axis.
					count = Math.round(0.25 * size);
					set_ty_le = 0.15 * size;
					if (world instanceof ServerLevel _level)
						for (ServerPlayer player : _level.m_6907_()) {
							_level.m_8624_(player, WaifuOfGodModParticleTypes.SMALLGOD_2.get(), true, x_1, y_1, z_1, (int) count, set_ty_le, set_ty_le, set_ty_le, 0.01);
						}
				}
				// A positive result from the level query at the tip block counts as impact;
				// otherwise the sword moves forward. DATA_logic_wave makes the impact effects run
				// only once, and after that the sword stays put while the query stays positive.
				if (world.m_45573_(BlockPos.m_274561_(x_look, y_look, z_look)) > 0) {
					if (!(entity instanceof ThienKiemTruDietEntity _datEntB && _datEntB.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_logic_wave))) {
						if (entity instanceof ThienKiemTruDietEntity _datEntSetV)
							_datEntSetV.m_20088_().m_135381_(ThienKiemTruDietEntity.DATA_logic_wave, true);
						// Jumping tick to 5*size puts the 10*size despawn 5*size ticks away.
						// Example: size 4 sets tick 20, so it is discarded at 40.
						if (entity instanceof ThienKiemTruDietEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ThienKiemTruDietEntity.DATA_tick, (int) (5 * size));
						x_vector = entity.getPersistentData().m_128459_("x_look") * (-0.01);
						y_vector = entity.getPersistentData().m_128459_("y_look") * (-0.01);
						z_vector = entity.getPersistentData().m_128459_("z_look") * (-0.01);
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = (WaifuOfGodModEntities.SONG_XUNG_KICH.get()).m_262496_(_serverLevel, BlockPos.m_274561_(x_look, y_look, z_look), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						Vec3 _center = new Vec3(x_look, y_look, z_look);
						// Every type-0 SongXungKich within 1.5 of the tip is set up, not only the
						// one just spawned. Each gets name "3_<sword uuid>_<name_tong_mon from the
						// sword's player-variables capability>_x_y_z_yaw_pitch", type 5, tick
						// 5*size, and yaw and pitch truncated to integers.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof SongXungKichEntity) && (entityiterator instanceof SongXungKichEntity _datEntI11 ? _datEntI11.m_20088_().m_135370_(SongXungKichEntity.DATA_type) : 0) == 0) {
								entityiterator.m_6593_(Component.m_237113_("3_" + (entity.m_20149_()) + "_"
										+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon + "_"
										+ new DecimalFormat("#0.0#").format(x_look).replace(",", ".") + "_" + new DecimalFormat("#0.0#").format(y_look).replace(",", ".") + "_"
										+ new DecimalFormat("#0.0#").format(z_look).replace(",", ".") + "_" + new DecimalFormat("#0.0#").format((entity.getPersistentData().m_128459_("yaw"))).replace(",", ".") + "_"
										+ new DecimalFormat("#0.0#").format((entity.getPersistentData().m_128459_("pitch"))).replace(",", ".")));
								if (entityiterator instanceof SongXungKichEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(SongXungKichEntity.DATA_type, 5);
								if (entityiterator instanceof SongXungKichEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(SongXungKichEntity.DATA_tick, (int) (5 * size));
								if (entityiterator instanceof SongXungKichEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(SongXungKichEntity.DATA_yaw, (int) (entity.getPersistentData().m_128459_("yaw")));
								if (entityiterator instanceof SongXungKichEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(SongXungKichEntity.DATA_pitch, (int) (entity.getPersistentData().m_128459_("pitch")));
							}
						}
						// The server plays the sound to nearby players and a client plays it
						// locally; volume equals size.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x_look, y_look, z_look), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) size,
										1);
							} else {
								_level.m_7785_(x_look, y_look, z_look, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) size, 1, false);
							}
						}
						// The command spreads ceil(0.25*size) on each axis at speed 0.02, with
						// round(5*size) particles forced to all players. Example: size 4 gives "1
						// 1 1 0.02 20". "##.##" drops a trailing ".0", and feedback is suppressed.
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x_look, y_look, z_look), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle waifu_of_god:smoke_large_6 ~ ~ ~ " + new DecimalFormat("##.##").format(Math.ceil(0.25 * size)) + " " + new DecimalFormat("##.##").format(Math.ceil(0.25 * size)) + " "
											+ new DecimalFormat("##.##").format(Math.ceil(0.25 * size)) + " 0.02 " + new DecimalFormat("##.##").format(Math.round(5 * size)) + " force @a");
						}
						RungChan6Procedure.execute(world, (0.6 * size), -1.5, entity.m_20185_() + entity.getPersistentData().m_128459_("x_look") * 1 * size, entity.m_20186_() + entity.getPersistentData().m_128459_("y_look") * 1 * size,
								entity.m_20189_() + entity.getPersistentData().m_128459_("z_look") * 1 * size);
					}
				} else {
					// Movement starts from the stored x/y/z, not the current position, and steps
					// one stored look vector per tick whatever the size. The stored values are
					// updated before teleporting, so the next tick continues from there.
					entity.getPersistentData().m_128347_("x", (entity.getPersistentData().m_128459_("x") + entity.getPersistentData().m_128459_("x_look") * i2));
					entity.getPersistentData().m_128347_("y", (entity.getPersistentData().m_128459_("y") + entity.getPersistentData().m_128459_("y_look") * i2));
					entity.getPersistentData().m_128347_("z", (entity.getPersistentData().m_128459_("z") + entity.getPersistentData().m_128459_("z_look") * i2));
					entity.m_6021_(entity.getPersistentData().m_128459_("x"), entity.getPersistentData().m_128459_("y"), entity.getPersistentData().m_128459_("z"));
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x"), entity.getPersistentData().m_128459_("y"), entity.getPersistentData().m_128459_("z"), entity.m_146908_(), entity.m_146909_());
				}
			}
			// && binds tighter than ||. Discard happens for type 0, or for type 2 once tick
			// reaches 10*size or when the stored yaw and pitch are both exactly 0. Removal happens
			// only on the server.
			if (((entity instanceof ThienKiemTruDietEntity _datEntI15 ? _datEntI15.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_type) : 0) == 0
					|| (entity instanceof ThienKiemTruDietEntity _datEntI16 ? _datEntI16.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_type) : 0) == 2
							&& ((entity instanceof ThienKiemTruDietEntity _datEntI17 ? _datEntI17.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_tick) : 0) >= 10 * size
									|| (entity.getPersistentData().m_128459_("yaw") == 0) && (entity.getPersistentData().m_128459_("pitch") == 0)))) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Once the counter is -5 or lower nothing happens. Otherwise it drops by 1 and the entity
		// is discarded at -3 or below. Example: when the type-2 refills stop at 2, the values run
		// 1, 0, -1, -2, -3, and the entity is discarded on the fifth tick; a counter that was
		// never set (0) is discarded on the third tick.
		if (!(entity.getPersistentData().m_128459_("accept_magic") > -5)) {
		} else {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 1));
			if (entity.getPersistentData().m_128459_("accept_magic") <= -3) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
