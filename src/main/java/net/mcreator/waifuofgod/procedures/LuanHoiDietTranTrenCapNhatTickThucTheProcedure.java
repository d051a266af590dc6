/*
 * Updates a formation entity on each call. It re-applies its own tags and stats. While its synced
 * name_tong_mon is set, it advances a DATA_tick timer and, until tick 400, strikes every entity of
 * the configured type within 300 blocks. It then plays an end animation and discards itself at
 * tick 430. A persistent accept counter, refilled to 4 whenever the name is present, removes the
 * entity on the first call after the name becomes empty.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.List;

import net.mcreator.waifuofgod.entity.LuanHoiDietTranEntity;
import net.mcreator.waifuofgod.entity.LuanHoiTramEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModAttributes;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class LuanHoiDietTranTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the first call with an empty follow_player_tag records the entity's own UUID. On
		// the server it then runs a level-4 command, with the entity as source, that adds that
		// UUID as a tag to the entity itself.
		if ((entity.getPersistentData().getString("follow_player_tag")).equals("")) {
			entity.getPersistentData().putString("follow_player_tag", (entity.getStringUUID()));
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
							_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent), ("tag @s add " + entity.getStringUUID()));
				}
			}
		}
		if (entity instanceof LuanHoiTramEntity animatable)
			animatable.setTexture("air-64x128");
		{
			// type, canh_gioi and the cleared effects are reapplied on every call, so any outside
			// change to them lasts only until the next call.
			double _setval = 1;
			entity.getPersistentData().putDouble("type", _setval);
		}
		{
			double _setval = 16.9;
			entity.getPersistentData().putDouble("canh_gioi", _setval);
		}
		if (entity instanceof LivingEntity _livEnt) {
			_livEnt.removeAllEffects();
		}
		// All timer, strike and removal work needs a non-empty synced name_tong_mon. Refilling
		// accept to 4 here keeps the countdown below from reaching 2 while the name stays set.
		if (!(entity instanceof LuanHoiDietTranEntity _datEntI ? _datEntI.getEntityData().get(LuanHoiDietTranEntity.DATA_name_tong_mon) : "").equals("")) {
			entity.getPersistentData().putString("name_tong_mon", entity instanceof LuanHoiDietTranEntity _datEntI ? _datEntI.getEntityData().get(LuanHoiDietTranEntity.DATA_name_tong_mon) : "");
			{
				double _setval = 4;
				entity.getPersistentData().putDouble("accept", _setval);
			}
			entity.setCustomName(Component.literal((entity instanceof LuanHoiDietTranEntity _datEntS ? _datEntS.getEntityData().get(LuanHoiDietTranEntity.DATA_uuid_player) : "")));
			// DATA_tick is read before this call's increment. The strike phase therefore covers
			// ticks 0 to 399, the end animation starts at 400, and removal happens on the call
			// that sees 430 or more.
			if ((entity instanceof LuanHoiDietTranEntity _datEntI ? _datEntI.getEntityData().get(LuanHoiDietTranEntity.DATA_tick) : 0) >= 400) {
				if (entity instanceof LuanHoiDietTranEntity _ent)
					_ent.setAnimation("end");
				if ((entity instanceof LuanHoiDietTranEntity _datEntI ? _datEntI.getEntityData().get(LuanHoiDietTranEntity.DATA_tick) : 0) >= 430) {
					{
						double _setval = 1;
						entity.getPersistentData().putDouble("accept_remove", _setval);
					}
					if (!entity.level().isClientSide())
						entity.discard();
				}
			} else {
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer _serverPlayer : _level.players()) {
						// Each player gets 200 particles spread up to 150 blocks on each axis,
						// with long-distance sending on so far-away players also receive them.
						_level.sendParticles(_serverPlayer, WaifuOfGodModParticleTypes.LUAN_HOI_TARGET_2.get(), true, entity.getX(), (entity.getY() + 0), entity.getZ(), 200, 150, 150, 150, 0.1);
					}
				}
				if (entity == null)
					return;
				Level level = entity.level();
				if (!(level instanceof ServerLevel serverLevel))
					return;
				String targetTypeStr = "";
				if (entity instanceof LuanHoiDietTranEntity tranEntity) {
					targetTypeStr = tranEntity.getEntityData().get(LuanHoiDietTranEntity.DATA_id_entity);
				}
				// An empty or null DATA_id_entity leaves the list below empty, so nothing is
				// struck.
				boolean hasTarget = !(targetTypeStr == null || targetTypeStr.isEmpty());
				// Strike every entity of the configured type within range
				double range = 300.0;
				// The box reaches 300 blocks each way from the entity, a 600-block cube.
				AABB box = new AABB(entity.getX() - range, entity.getY() - range, entity.getZ() - range, entity.getX() + range, entity.getY() + range, entity.getZ() + range);
				List<Entity> list = hasTarget ? serverLevel.getEntitiesOfClass(Entity.class, box) : List.of();
				for (Entity target : list) {
					if (target == entity)
						continue;
					// Targets match by their full registry id string, e.g. minecraft:zombie must
					// equal DATA_id_entity exactly.
					String typeName = target.getType().builtInRegistryHolder().key().location().toString();
					if (!typeName.equals(targetTypeStr))
						continue;
					// Players with canh_gioi below 17 are hurt, set to 0 health, have
					// cultivate_level reset to 0 and synced, and are killed by command. Players at
					// 17 or more skip all of this.
					if (target instanceof ServerPlayer player && player.getPersistentData().getDouble("canh_gioi") < 17.0) {
						player.hurt(player.damageSources().generic(), 9.999999E06F);
						target.getPersistentData().putDouble("mixin_health_absolute", -1.0);
						player.setHealth(0.0F);
						player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = 0.0;
							capability.syncPlayerVariables(player);
						});
						serverLevel.getServer().getCommands().performPrefixedCommand(player.createCommandSourceStack().withPermission(4), "kill @s");
					} else if (!(target instanceof ServerPlayer)) {
						// Non-player targets are removed rather than damaged. Living ones also get
						// this attribute's base value set to 500 after removal.
						if (target instanceof LivingEntity living) {
							living.setRemoved(Entity.RemovalReason.KILLED);
							living.discard();
							living.remove(Entity.RemovalReason.DISCARDED);
						}
						target.remove(Entity.RemovalReason.DISCARDED);
						if (target instanceof LivingEntity livingTarget)
							livingTarget.getAttribute(WaifuOfGodModAttributes.HUKHONGDAYAISTATE.get()).setBaseValue(500.0);
					}
					// These markers and the beam and sound apply to every matched target,
					// including players spared by the canh_gioi check.
					target.getPersistentData().putDouble("tick_luan_hoi", 500.0);
					target.getPersistentData().putDouble("speed_luan_hoi", 0.0);
					for (ServerPlayer player1 : serverLevel.players()) {
						serverLevel.sendParticles(player1, WaifuOfGodModParticleTypes.BEAM_LUAN_HOI.get(), true, target.getX(), target.getY() + target.getBbHeight() * 0.5, target.getZ(), 1, 0.0, 0.0, 0.0, 0.0);
					}
					BlockPos soundPos = BlockPos.containing(target.getX(), target.getY() + target.getBbHeight() * 0.5, target.getZ());
					if (!serverLevel.isClientSide()) {
						serverLevel.playSound(null, soundPos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:luan_hoi_beam")), SoundSource.NEUTRAL, 1.0F, 1.0F);
					} else {
						serverLevel.playLocalSound(target.getX(), target.getY() + target.getBbHeight() * 0.5, target.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:luan_hoi_beam")),
								SoundSource.NEUTRAL, 1.0F, 1.0F, false);
					}
				}
				// Plays dark_spell_2 at volume 7 when DATA_tick is a multiple of 40, i.e. at ticks
				// 0, 40, ... 360 during the strike phase.
				if ((entity instanceof LuanHoiDietTranEntity _datEntI ? _datEntI.getEntityData().get(LuanHoiDietTranEntity.DATA_tick) : 0) % 40 == 0) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.NEUTRAL, 7, 1);
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")),
									SoundSource.NEUTRAL, 7, 1, false);
						}
					}
				}
			}
			// The increment also runs during the end phase, so DATA_tick keeps growing until
			// removal.
			if (entity instanceof LuanHoiDietTranEntity _datEntSetI)
				_datEntSetI.getEntityData().set(LuanHoiDietTranEntity.DATA_tick,
						((entity instanceof LuanHoiDietTranEntity _datEntI ? _datEntI.getEntityData().get(LuanHoiDietTranEntity.DATA_tick) : 0) + 1));
		}
		// Example: a call with a name sets accept to 4, and this step lowers it to 3. On the next
		// call with an empty name it drops to 2, which sets accept_remove and discards the entity.
		// An entity that never had a name keeps accept at 0 and is never removed here.
		if (entity.getPersistentData().getDouble("accept") > 0) {
			{
				double _setval = (entity.getPersistentData().getDouble("accept") - 1);
				entity.getPersistentData().putDouble("accept", _setval);
			}
			if (entity.getPersistentData().getDouble("accept") <= 2) {
				{
					double _setval = 1;
					entity.getPersistentData().putDouble("accept_remove", _setval);
				}
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
	}
}
