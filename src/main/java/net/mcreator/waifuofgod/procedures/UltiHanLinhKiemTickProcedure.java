/*
 * Drives a timed ice strike from a counter in the entity's persistent data that rises by one on
 * each call. Calls 1 to 4 record the entity's position and view angles. Calls 5 to 11 pin the
 * entity to those stored values. Call 5 also draws a line of ice particles along the frozen view,
 * and call 11 plays a sound, spawns a HanThienBaoLietEntity at chest height and hands it the
 * caster's angles. Once the counter passes 40 it drops back to 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HanThienBaoLietEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UltiHanLinhKiemTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double dis = 0;
		// The counter is read back after this store, so on an entity with no stored value the
		// first call sees 1, not 0.
		entity.getPersistentData().m_128347_("han_linh_kiem_tick", (entity.getPersistentData().m_128459_("han_linh_kiem_tick") + 1));
		// Recorded on every call from 1 to 4, so the values kept are those of call 4, the last one
		// before pinning starts.
		if (entity.getPersistentData().m_128459_("han_linh_kiem_tick") < 5) {
			entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
			entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
			entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
			entity.getPersistentData().m_128347_("yaw_fixed", entity.m_146908_());
			entity.getPersistentData().m_128347_("pitch_fixed", entity.m_146909_());
		}
		if (entity.getPersistentData().m_128459_("han_linh_kiem_tick") >= 5 && entity.getPersistentData().m_128459_("han_linh_kiem_tick") <= 11) {
			{
				Entity _ent = entity;
				// Moves the entity back to the stored spot on each call from 5 to 11. For a server
				// player, the connection also gets that position along with the current angles.
				_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = entity;
				// Body, head and previous-tick angles are all set to the stored yaw and pitch, so
				// the entity keeps one facing and no turn is blended in between ticks.
				_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw_fixed"));
				_ent.m_146926_((float) entity.getPersistentData().m_128459_("pitch_fixed"));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
		// This runs after the pinning block of the same call, so the line below starts from the
		// stored pose.
		if (entity.getPersistentData().m_128459_("han_linh_kiem_tick") == 5) {
			// Places five points at dis 0, 2, 4, 6 and 8 blocks along the view direction, 1.25
			// above the feet. With yaw 0 and pitch 0, the x offset is 0 and the z offset equals
			// dis, so the points lie on +z. With yaw 90 they lie on -x, and a negative pitch
			// (looking up) raises y.
			for (dis = 0; dis <= 8; dis += 2) {
				x1 = entity.m_20185_() + (-1) * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * dis;
				y1 = entity.m_20186_() + 1.25 + (-1) * Math.sin(Math.toRadians(entity.m_146909_())) * dis;
				z1 = entity.m_20189_() + Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * dis;
				// Each particle is drawn by running a particle command from a source placed at the
				// point, so ~ ~ ~ resolves to it, and force with @a sends it to all players.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:explosion_ice ~ ~ ~ 0 0 0 0 1 force @a");
			}
		}
		if (entity.getPersistentData().m_128459_("han_linh_kiem_tick") == 11) {
			// On the server the sound goes out to nearby players; on the client it is only played
			// locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.25, entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_ice")), SoundSource.NEUTRAL, (float) 1.5, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1.25, entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_ice")),
							SoundSource.NEUTRAL, (float) 1.5, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The new entity gets a random yaw from 0 to 360 degrees; its aiming angles are
				// set below through its synced data.
				Entity entityToSpawn = WaifuOfGodModEntities.HAN_THIEN_BAO_LIET.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.25, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.25, entity.m_20189_());
				// The spawned entity sits at this center, so a box of 1.5 around it finds it;
				// results are sorted nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// A live value of 0 marks an entity not yet set up, and storing 4 keeps a
					// later pass from setting it again. Yaw and pitch are cut to whole degrees
					// when stored, so 45.7 becomes 45 and -12.9 becomes -12.
					if (entityiterator instanceof HanThienBaoLietEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
						entityiterator.getPersistentData().m_128347_("live", 4);
						if (entityiterator instanceof HanThienBaoLietEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(HanThienBaoLietEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityiterator instanceof HanThienBaoLietEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(HanThienBaoLietEntity.DATA_pitch, (int) (entity.m_146909_()));
					}
				}
			}
		}
		// The counter goes to 41 and then back to 0 here, so one run spans 41 calls.
		if (entity.getPersistentData().m_128459_("han_linh_kiem_tick") > 40) {
			entity.getPersistentData().m_128347_("han_linh_kiem_tick", 0);
		}
	}
}
