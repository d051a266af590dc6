/*
 * Finds mobs within a short reach in front of the entity and marks each with thien_loi_quyen = 1,
 * showing a particle burst and playing a lightning sound at it. The entity's yaw and pitch become
 * a unit look vector stored in its persistent data under the *_pha_liet_quyen keys. A line of
 * sample boxes along that vector, starting at eye height, picks the targets. Mobs whose type or
 * waifu value is 1 are skipped.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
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

public class ThienLoiBaVuongQuyenTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double step = 0;
		// Angles are stored in radians because the trig below reads them back from these keys. Yaw
		// 0 and pitch 0 give the vector (0, 0, 1), and pitch 90 gives (0, -1, 0).
		entity.getPersistentData().m_128347_("yaw_pha_liet_quyen", Math.toRadians(entity.m_146908_()));
		entity.getPersistentData().m_128347_("pitch_pha_liet_quyen", Math.toRadians(entity.m_146909_()));
		entity.getPersistentData().m_128347_("x_pha_liet_quyen",
				-1 * Math.sin((entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))) * Math.cos((entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		entity.getPersistentData().m_128347_("y_pha_liet_quyen", -1 * Math.sin((entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		entity.getPersistentData().m_128347_("z_pha_liet_quyen",
				Math.cos((entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))) * Math.cos((entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		// sample points along the look direction every 0.25 blocks, up to 2.5 blocks from eye height
		for (int index0 = 0; index0 <= (int) (2.5 / 0.25); index0++) {
			{
				Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen") * step),
						(entity.m_20186_() + 1.6 + entity.getPersistentData().m_128459_("y_pha_liet_quyen") * step),
						(entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen") * step));
				// Each box reaches 0.5 blocks around its point, so neighbouring boxes overlap and
				// a mob near the line can be handled at several steps in one call, which repeats
				// its particles and sound.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted((_a, _b) -> Double.compare(_a.m_20238_(_center), _b.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
						entityiterator.getPersistentData().m_128347_("thien_loi_quyen", 1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), entityiterator.m_20185_(),
									entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), (int) (3 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.5,
									0.25 + entityiterator.m_20206_() * 0.5, 0.25 + entityiterator.m_20205_() * 0.5, 0);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 0.35f, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 0.35f, 1, false);
							}
						}
					}
				}
			}
			step = step + 0.25;
		}
	}
}
