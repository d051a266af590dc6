/*
 * Picks a random spot around the entity's Mob target, scaled by the target's size, and stores it
 * as x_fix, y_fix and z_fix in persistent data without moving anything. Up to 200 candidates are
 * tried with the same rejection test on the spot and the block above. The first accepted one also
 * gets FIRE_GREEN particles and the explosion_magic_wave sound at volume 0.5. If every candidate
 * fails, the three keys keep their previous values.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class TeleToThachProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double y_1 = 0;
		double z_1 = 0;
		double i_1 = 0;
		double x_1 = 0;
		double wide_1 = 0;
		double high_1 = 0;
		for (int index0 = 0; index0 < 200; index0++) {
			// wide_1 and high_1 are re-read from m_5448_ on every attempt.
			wide_1 = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_();
			high_1 = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_();
			// The bounds are ±20 × width cast to int. An m_20205_ of 0.6 gives -12 to 12, and a
			// width below 0.05 casts both bounds to 0, giving no offset.
			x_1 = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), (int) (-20 * wide_1), (int) (20 * wide_1));
			// The vertical span scales with height. An m_20206_ of 1.8 gives (int)36, so offsets
			// run from -36 to 36.
			y_1 = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), (int) (-20 * high_1), (int) (20 * high_1));
			z_1 = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), (int) (-20 * wide_1), (int) (20 * wide_1));
			// try another spot if it is void or blocked by a solid block
			if ((world.m_8055_(BlockPos.m_274561_(x_1, y_1, z_1)).m_60734_() == Blocks.f_50626_ && world.m_8055_(BlockPos.m_274561_(x_1, y_1 + 1, z_1)).m_60734_() == Blocks.f_50626_)
					|| ((!(world.m_8055_(BlockPos.m_274561_(x_1, y_1, z_1)).m_60734_() == Blocks.f_50016_)) && world.m_8055_(BlockPos.m_274561_(x_1, y_1, z_1)).m_60815_())
					|| ((!(world.m_8055_(BlockPos.m_274561_(x_1, y_1 + 1, z_1)).m_60734_() == Blocks.f_50016_)) && world.m_8055_(BlockPos.m_274561_(x_1, y_1 + 1, z_1)).m_60815_())) {
				continue;
			}
			// Particles and sound mark the upper block of the chosen spot.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), x_1, y_1 + 1, z_1, 20, 0.75, 0.75, 0.75, 0.01);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x_1, y_1 + 1, z_1),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(x_1, y_1 + 1, z_1, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
			// The stored values are the raw candidate doubles, which are not block-aligned, with y
			// at the lower checked block.
			entity.getPersistentData().m_128347_("x_fix", x_1);
			entity.getPersistentData().m_128347_("y_fix", y_1);
			entity.getPersistentData().m_128347_("z_fix", z_1);
			// Only the first accepted candidate is stored. Later iterations cannot overwrite it.
			break;
		}
	}
}
