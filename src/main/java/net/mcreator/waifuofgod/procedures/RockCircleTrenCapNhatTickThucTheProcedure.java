/*
 * Ticks a rock circle that is pinned to the x, y, z stored for it. It counts ticks in rock_circle,
 * and the same accept_magic budget the rock attack uses decides whether its timed events run. At
 * count 1 it plays a sound. At count 140 it spawns an entity 9.3125 below itself and hands target
 * coordinates to any unclaimed RockAttackEntity near that point. It is ended at count 220.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.RockAttackEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RockCircleTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("canh_gioi", 16);
		entity.getPersistentData().m_128347_("type", 1);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			Entity _ent = entity;
			_ent.m_6021_(entity.getPersistentData().m_128459_("x"), entity.getPersistentData().m_128459_("y"), entity.getPersistentData().m_128459_("z"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x"), entity.getPersistentData().m_128459_("y"), entity.getPersistentData().m_128459_("z"), _ent.m_146908_(),
						_ent.m_146909_());
		}
		if (entity.getPersistentData().m_128459_("live") != 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// With live at 0, the starting budget of 3 gives three active ticks (2.5, 2.0, 1.5), so
		// the sound at count 1, on the second tick, still plays, but count 140 is reached here
		// only while live keeps refreshing the budget.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", entity.getPersistentData().m_128459_("accept_magic") - 0.5);
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				if (entity.getPersistentData().m_128459_("rock_circle") == 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:attacked_sky")), SoundSource.AMBIENT, 3, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:attacked_sky")), SoundSource.AMBIENT, 3, 1, false);
						}
					}
				}
				// Counting from 0, rock_circle reads 140 on the 141st tick. The spawned entity
				// gets a random m_146922_ value, a random number scaled by 360.
				if (entity.getPersistentData().m_128459_("rock_circle") == 140) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.PHA_THIEN_TINH_THACH.get().m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 9.3125), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360f);
						}
					}
					{
						Vec3 _center = new Vec3((entity.m_20185_()), ((entity.m_20186_() - 9.3125)), (entity.m_20189_()));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only entities whose live is still 0 are claimed, so each rock attack
							// is claimed once. Setting live to 4 makes its own tick procedure
							// reset accept_magic to 3 every tick, which keeps it active. It
							// receives this circle's x_rock, y_rock and z_rock as x5, y5 and z5
							// and is turned toward that point.
							if (entityiterator instanceof RockAttackEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
								entityiterator.getPersistentData().m_128347_("live", 4);
								entityiterator.getPersistentData().m_128347_("x5", entity.getPersistentData().m_128459_("x_rock"));
								entityiterator.getPersistentData().m_128347_("y5", entity.getPersistentData().m_128459_("y_rock"));
								entityiterator.getPersistentData().m_128347_("z5", entity.getPersistentData().m_128459_("z_rock"));
								entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.getPersistentData().m_128459_("x5"),
										entityiterator.getPersistentData().m_128459_("y5"), entityiterator.getPersistentData().m_128459_("z5")));
							}
						}
					}
				}
			}
		}
		// The counter advances whatever the budget holds, so the circle ends at 220 even when its
		// events were skipped.
		entity.getPersistentData().m_128347_("rock_circle", (entity.getPersistentData().m_128459_("rock_circle") + 1));
		if (entity.getPersistentData().m_128459_("rock_circle") >= 220) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
