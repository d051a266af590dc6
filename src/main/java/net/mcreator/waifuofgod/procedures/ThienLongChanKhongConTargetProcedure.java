/*
 * Flags mobs just ahead of an entity's gaze with "thien_con_attack" and plays particles and a
 * sound on each. Yaw and pitch become a unit vector kept in persistent data. It is then sampled at
 * five points from eye height outward. Each nearby mob is flagged unless its "type" or "waifu" is
 * 1.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienLongChanKhongConTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double len = 0;
		// Store the entity's look direction as a unit vector
		entity.getPersistentData().m_128347_("yaw_pha_liet_quyen", Math.toRadians(entity.m_146908_()));
		entity.getPersistentData().m_128347_("pitch_pha_liet_quyen", Math.toRadians(entity.m_146909_()));
		// Yaw 0 and pitch 0 give (0, 0, 1), facing +z; yaw 90 gives x = -1; pitch -90, looking up,
		// gives y = 1.
		entity.getPersistentData().m_128347_("x_pha_liet_quyen",
				-1 * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")));
		entity.getPersistentData().m_128347_("y_pha_liet_quyen", -1 * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")));
		entity.getPersistentData().m_128347_("z_pha_liet_quyen",
				Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")));
		// Step along the look direction from eye height, marking mobs near each point
		while (len <= 2) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen") * len,
						entity.m_20186_() + 1.6 + entity.getPersistentData().m_128459_("y_pha_liet_quyen") * len,
						entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen") * len);
				// The zero-size box inflated by 1 is a 2-block cube around the point, and hits are
				// sorted nearest first. Points lie only 0.5 apart, so one mob can fall in several
				// cubes and get effects once per point.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Mob) && !((entityiterator.getPersistentData().m_128459_("type") == 1) || (entityiterator.getPersistentData().m_128459_("waifu") == 1))) {
						entityiterator.getPersistentData().m_128347_("thien_con_attack", 1);
						// The particle count is twice the mob's height, truncated, so a 1.8-tall
						// mob gives 3. Zero spread and speed keep them at one spot 1.3 above the
						// feet.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.3), entityiterator.m_20189_(),
									(int) (1 * (entityiterator.m_20206_() * 2)), 0.0, 0.0, 0.0, 0);
						{
							Level _level = world instanceof Level _lvl ? _lvl : null;
							if (_level != null) {
								// The server broadcasts the sound with no source player, while a
								// client plays it locally without distance delay.
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3"))), SoundSource.NEUTRAL, (float) 0.5,
											1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3"))), SoundSource.NEUTRAL, (float) 0.5, 1,
											false);
								}
							}
						}
					}
				}
			}
			// len takes 0, 0.5, 1, 1.5 and 2, so the last point is two blocks ahead.
			len = len + 0.5;
		}
	}
}
