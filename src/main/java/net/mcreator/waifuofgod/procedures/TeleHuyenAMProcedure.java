/*
 * Makes up to 50 attempts to place the entity at a random whole-number offset from -10 to 10 on
 * each axis. A candidate is skipped when the block there and the one above match the rejection
 * test. The first accepted spot gets FIRE_1 particles and the enderman teleport sound, and the
 * entity moves there. If all 50 are rejected, nothing happens.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class TeleHuyenAMProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_1 = 0;
		double y_1 = 0;
		double z_1 = 0;
		double wide_1 = 0;
		double high_1 = 0;
		for (int index0 = 0; index0 < 50; index0++) {
			// Offsets are added to the exact double position, so fractional parts carry over into
			// the candidate. The block tests then use BlockPos.m_274561_ of those doubles.
			x_1 = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
			y_1 = entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
			z_1 = entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
			// try another spot if it is void or blocked by a solid block
			if ((world.m_8055_(BlockPos.m_274561_(x_1, y_1, z_1)).m_60734_() == Blocks.f_50626_ && world.m_8055_(BlockPos.m_274561_(x_1, y_1 + 1, z_1)).m_60734_() == Blocks.f_50626_)
					|| ((!(world.m_8055_(BlockPos.m_274561_(x_1, y_1, z_1)).m_60734_() == Blocks.f_50016_)) && world.m_8055_(BlockPos.m_274561_(x_1, y_1, z_1)).m_60815_())
					|| ((!(world.m_8055_(BlockPos.m_274561_(x_1, y_1 + 1, z_1)).m_60734_() == Blocks.f_50016_)) && world.m_8055_(BlockPos.m_274561_(x_1, y_1 + 1, z_1)).m_60815_())) {
				continue;
			}
			// Effects appear at the upper of the two checked blocks.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), x_1, y_1 + 1, z_1, 30, 0.5, 0.5, 0.5, 0.01);
			// When m_5776_ is false the sound goes through m_5594_ with a null player; otherwise
			// m_7785_ is used. Both use volume 1 and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x_1, y_1 + 1, z_1), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x_1, y_1 + 1, z_1, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The feet land at y_1, so the entity stands in the two-block column that passed the
			// test.
			entity.m_6021_(x_1, y_1, z_1);
			// A ServerPlayer also gets m_9774_ on f_8906_ with the new position and its current
			// m_146908_ and m_146909_ values.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x_1, y_1, z_1, entity.m_146908_(), entity.m_146909_());
			// Without this break, every later accepted candidate would move the entity again.
			break;
		}
	}
}
