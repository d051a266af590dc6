/*
 * Runs each tick for a PhongToaNhanQuaTranEntity formation, driven by its synced DATA_tick
 * counter, which rises by one per tick while DATA_name_tong_mon is set. Ticks 0 to 3 play start_1.
 * Ticks 4 to 300 play 1 and set nhan_qua_fixed_tick on entities near a point 30 blocks above the
 * formation. Ticks 301 to 330 play end_1, and tick 331 discards the formation. A persistent accept
 * countdown, refreshed each tick while the name is set, removes the entity once the name is gone.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.PhongToaNhanQuaTranEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PhongToaNhanQuaTranTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// On the first tick the entity records its own UUID. On the server it also runs a
		// permission-level-4 command as itself that adds that UUID as a scoreboard tag.
		if (entity.getPersistentData().getString("follow_player_tag").equals("")) {
			entity.getPersistentData().putString("follow_player_tag", entity.getStringUUID());
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							("tag @s add " + entity.getStringUUID()));
				}
			}
		}
		// These values are rewritten every tick, so they stay at 1 and 16.9 whatever else changes
		// them.
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 16.9);
		if (entity instanceof LivingEntity _entity)
			_entity.stopUsingItem();
		// Everything up to the tick increment runs only while the synced name is non-empty; the
		// name is also copied into persistent data for the comparisons below.
		if (!((entity instanceof PhongToaNhanQuaTranEntity _datEntS ? _datEntS.getEntityData().get(PhongToaNhanQuaTranEntity.DATA_name_tong_mon) : "")).equals("")) {
			entity.getPersistentData().putString("name_tong_mon", (entity instanceof PhongToaNhanQuaTranEntity _datEntS ? _datEntS.getEntityData().get(PhongToaNhanQuaTranEntity.DATA_name_tong_mon) : ""));
			entity.getPersistentData().putDouble("accept", 4);
			entity.setCustomName(Component.literal((entity instanceof PhongToaNhanQuaTranEntity _datEntS ? _datEntS.getEntityData().get(PhongToaNhanQuaTranEntity.DATA_name) : "")));
			if ((entity instanceof PhongToaNhanQuaTranEntity _datEntI ? _datEntI.getEntityData().get(PhongToaNhanQuaTranEntity.DATA_tick) : 0) < 4) {
				if (entity instanceof PhongToaNhanQuaTranEntity)
					((PhongToaNhanQuaTranEntity) entity).setAnimation("start_1");
			} else if ((entity instanceof PhongToaNhanQuaTranEntity _datEntI ? _datEntI.getEntityData().get(PhongToaNhanQuaTranEntity.DATA_tick) : 0) > 300) {
				if (entity instanceof PhongToaNhanQuaTranEntity)
					((PhongToaNhanQuaTranEntity) entity).setAnimation("end_1");
				// Reaching tick 331 sets accept_remove and discards the entity, on the server
				// only.
				if ((entity instanceof PhongToaNhanQuaTranEntity _datEntI ? _datEntI.getEntityData().get(PhongToaNhanQuaTranEntity.DATA_tick) : 0) > 330) {
					entity.getPersistentData().putDouble("accept_remove", 1);
					if (!(entity.level().isClientSide()))
						entity.discard();
				}
			} else {
				if (entity instanceof PhongToaNhanQuaTranEntity)
					((PhongToaNhanQuaTranEntity) entity).setAnimation("1");
				if (world instanceof ServerLevel _level) {
					// Each player on the level is sent 100 particles spread up to 60 blocks on
					// every axis around the point 30 above the formation. The long-distance flag
					// is set so distant players still see them.
					for (ServerPlayer serverplayer : _level.players()) {
						_level.sendParticles(serverplayer, WaifuOfGodModParticleTypes.BAN_NHAN_QUA.get(), true, entity.getX(), (entity.getY() + 30), entity.getZ(), 100, 60, 60, 60, 0.05);
					}
				}
				{
					final Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 30), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(100), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Entities outside the phep_thuat tag are marked with 100 at once, but
						// only when their name_tong_mon differs, their canh_gioi is below 17
						// (absent counts as 0), and they are not item or experience entities.
						// Entities with the same name_tong_mon have a positive nhan_qua_fixed_tick
						// reset to 0.
						if (!entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("waifu_of_god:phep_thuat")))) {
							if (!((entity instanceof PhongToaNhanQuaTranEntity _datEntS ? _datEntS.getEntityData().get(PhongToaNhanQuaTranEntity.DATA_name_tong_mon) : "")).equals(entityiterator.getPersistentData().getString("name_tong_mon"))) {
								if ((entityiterator.getPersistentData().getDouble("canh_gioi") < 17)) {
									if (!((entityiterator instanceof ItemEntity) || (entityiterator instanceof ExperienceOrb))) {
										entityiterator.getPersistentData().putDouble("nhan_qua_fixed_tick", 100);
									}
								}
							} else {
								if (entityiterator.getPersistentData().getDouble("nhan_qua_fixed_tick") > 0) {
									entityiterator.getPersistentData().putDouble("nhan_qua_fixed_tick", 0);
								}
							}
						} else {
							// Tagged entities are handled one server tick later and get 100 from
							// any different name_tong_mon, with no canh_gioi check.
							WaifuOfGodMod.queueServerWork(1, () -> {
								if (!((entity instanceof PhongToaNhanQuaTranEntity _datEntS ? _datEntS.getEntityData().get(PhongToaNhanQuaTranEntity.DATA_name_tong_mon) : "")).equals(entityiterator.getPersistentData().getString("name_tong_mon"))) {
									entityiterator.getPersistentData().putDouble("nhan_qua_fixed_tick", 100);
								} else {
									if (entityiterator.getPersistentData().getDouble("nhan_qua_fixed_tick") > 0) {
										entityiterator.getPersistentData().putDouble("nhan_qua_fixed_tick", 0);
									}
								}
							});
						}
					}
				}
				// Within ticks 4 to 300 this fires seven times, at 40, 80 and so on up to 280. The
				// server broadcasts the sound to nearby players, while the client plays it
				// locally.
				if (((entity instanceof PhongToaNhanQuaTranEntity _datEntI ? _datEntI.getEntityData().get(PhongToaNhanQuaTranEntity.DATA_tick) : 0) % 40) == 0) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 6, 1);
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 6, 1,
									false);
						}
					}
				}
			}
			if (entity instanceof PhongToaNhanQuaTranEntity _datEntSetI)
				_datEntSetI.getEntityData().set(PhongToaNhanQuaTranEntity.DATA_tick, ((entity instanceof PhongToaNhanQuaTranEntity _datEntI ? _datEntI.getEntityData().get(PhongToaNhanQuaTranEntity.DATA_tick) : 0) + 1));
		}
		// Each tick with the name set leaves accept at 3 (set to 4, then reduced), which is above
		// 2. On the first tick after the name becomes empty it drops to 2 and the entity is
		// removed. An entity that never had the name keeps accept at 0 and is never removed here.
		if (entity.getPersistentData().getDouble("accept") > 0) {
			entity.getPersistentData().putDouble("accept", (entity.getPersistentData().getDouble("accept") - 1));
			if (entity.getPersistentData().getDouble("accept") <= 2) {
				entity.getPersistentData().putDouble("accept_remove", 1);
				if (!(entity.level().isClientSide()))
					entity.discard();
			}
		}
	}
}
