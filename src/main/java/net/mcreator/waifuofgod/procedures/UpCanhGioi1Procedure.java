/*
 * Runs one step of a timed breakthrough per call and counts the calls in the entity's time_dot_pha
 * entry. On call 3 it warns the player, measures the free space overhead, saves the anchor
 * position and sets thunder. On every 20th call it strikes the living entities around the anchor.
 * From call 4 to 299 it holds the entity at the anchor and lifts it a little each call. Before
 * call 299 cultivate_level is set to 1001. Call 299 sets it to 1002, clears the weather and resets
 * the counter.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class UpCanhGioi1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double high = 0;
		// The counter is incremented before any check, so the first call after a reset reads 1 and
		// the setup below runs on the third call.
		entity.getPersistentData().m_128347_("time_dot_pha", (entity.getPersistentData().m_128459_("time_dot_pha") + 1));
		if (entity.getPersistentData().m_128459_("time_dot_pha") == 3) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("\u00A7b\u00A7lSystem: \u00A73After this, Player needs to overcome \u00A7bL\u00F4i Ki\u1EBFp\u00A73 to break through to a new realm."), false);
			// find how high the player can rise before hitting a block
			while (high <= 20) {
				high = (high + 0.5);
				// high is stored before the block test, so the saved value is the first offset
				// that hits a non-air block, or 20.5 if none does; feet at y 64.0 with a block at
				// 67 stop at 3.0.
				entity.getPersistentData().m_128347_("high_dot_pha", high);
				if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + high), entity.m_20189_()))).m_60734_() != Blocks.f_50016_) {
					break;
				}
			}
			// The anchor is saved once here, and every later phase reads it instead of the
			// entity's current position.
			entity.getPersistentData().m_128347_("x_dot_pha", entity.m_20185_());
			entity.getPersistentData().m_128347_("y_dot_pha", entity.m_20186_());
			entity.getPersistentData().m_128347_("z_dot_pha", entity.m_20189_());
			// The weather command runs with permission level 4 from the given coordinates, with
			// empty name and display text.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"weather thunder");
		}
		// Strikes fire at counts 20, 40 and so on up to 280, because the count resets at 299
		// before reaching 300.
		if (entity.getPersistentData().m_128459_("time_dot_pha") % 20 == 0) {
			{
				Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_dot_pha")), (entity.getPersistentData().m_128459_("y_dot_pha")),
						(entity.getPersistentData().m_128459_("z_dot_pha")));
				// The box reaches 75 blocks in every direction from the anchor and is sorted
				// nearest first, so the calling entity is included unless its own type entry is 1.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1) {
						if (world instanceof ServerLevel _level) {
							// The spawned entity gets a random yaw from 0 to 360 degrees.
							Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null)
								entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360F));
						}
						// Health drops by 15% of maximum health before the fixed damage; a mob at
						// 20 of 20 falls to 17, then takes 100 loi_kiep_damage.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- ((entityiterator instanceof LivingEntity _livEnt0 ? _livEnt0.m_21233_() : -1)) * 0.15));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
						// The particle count is four times the target's height, so a height of 1.8
						// gives 7 particles, and the spread grows with the target's width and
						// height.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(),
									entityiterator.m_20186_() + (entityiterator.m_20206_()) * 0.5, entityiterator.m_20189_(),
									(int) (2 * entityiterator.m_20206_() * 2), 0.25 + (entityiterator.m_20205_()) * 0.5, 0.25 + (entityiterator.m_20206_()) * 0.5,
									0.25 + (entityiterator.m_20205_()) * 0.5, 0.15);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), entityiterator.m_20185_(),
									entityiterator.m_20186_() + (entityiterator.m_20206_()) * 0.5, entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 2),
									0.25 + (entityiterator.m_20205_()) * 0.5, 0.25 + (entityiterator.m_20206_()) * 0.5, 0.25 + (entityiterator.m_20205_()) * 0.5, 0.02);
					}
				}
			}
		}
		// The position is forced on every call, and for server players it is also sent through
		// their connection so the client agrees.
		if (entity.getPersistentData().m_128459_("time_dot_pha") <= 299 && entity.getPersistentData().m_128459_("time_dot_pha") >= 4) {
			{
				Entity _ent = entity;
				_ent.m_6021_((entity.getPersistentData().m_128459_("x_dot_pha")),
						(entity.getPersistentData().m_128459_("y_dot_pha") + entity.getPersistentData().m_128459_("y2_dot_pha")), (entity.getPersistentData().m_128459_("z_dot_pha")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_dot_pha")),
							(entity.getPersistentData().m_128459_("y_dot_pha") + entity.getPersistentData().m_128459_("y2_dot_pha")),
							(entity.getPersistentData().m_128459_("z_dot_pha")), _ent.m_146908_(), _ent.m_146909_());
			}
			// y2 rises by 0.125 per call until it reaches high_dot_pha; a height of 3.0 takes 24
			// calls, after which the entity stays there.
			if (entity.getPersistentData().m_128459_("y2_dot_pha") < (entity.getPersistentData().m_128459_("high_dot_pha"))) {
				entity.getPersistentData().m_128347_("y2_dot_pha", (entity.getPersistentData().m_128459_("y2_dot_pha") + 0.125));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 2, 1, 1, 1, 0.02);
		}
		// Completion writes the new level and time_dot_pha 2 to the synced player variables and
		// sets the local counter back to 0.
		if (entity.getPersistentData().m_128459_("time_dot_pha") >= 299) {
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cultivate_level = 1002;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.time_dot_pha = 2;
				capability.syncPlayerVariables(entity);
			});
			entity.getPersistentData().m_128347_("time_dot_pha", 0);
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"weather clear");
		} else {
			// Every call before completion sets the level back to 1001, so it holds that value for
			// the whole stage.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cultivate_level = 1001;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
