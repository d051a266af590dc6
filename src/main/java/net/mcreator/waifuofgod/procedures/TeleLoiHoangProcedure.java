/*
 * When the entity is a Mob whose m_5448_ is not null, tries up to 41 random spots around that
 * target, with i_1 running from 0 to 40 inclusive. It moves the entity to the first spot where
 * both that block and the one above equal Blocks.f_50016_. On success it spawns ELEC_PARTICLE at
 * the upper block and plays waifu_of_god:lightning_woosh at the x, y, z passed in, not at the new
 * spot. A non-Mob, or a Mob with no target, is left untouched.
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class TeleLoiHoangProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean accept_tp_1 = false;
		double x_1 = 0;
		double y_1 = 0;
		double z_1 = 0;
		double i_1 = 0;
		if (!((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null)) {
			// look for a free two-block spot around the target
			for (i_1 = 0; i_1 <= 40; i_1 += 1) {
				// The horizontal offset comes from Mth.m_216263_ between the target's m_20205_ ×
				// -1.25 and × 1.25. A value of 0.6 gives up to 0.75 blocks on x and on z.
				x_1 = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_() * -1.25,
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_() * 1.25);
				// Y is the target's own y with no offset, so only positions level with the
				// target's feet are tried.
				y_1 = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_();
				z_1 = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_() * -1.25,
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_() * 1.25);
				// This test is stricter than the rejection test in the other teleport procedures.
				// It accepts only this one block type in both cells, and anything else makes the
				// attempt fail.
				if (world.m_8055_(BlockPos.m_274561_(x_1, y_1, z_1)).m_60734_() == Blocks.f_50016_ && world.m_8055_(BlockPos.m_274561_(x_1, y_1 + 1, z_1)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x_1, y_1 + 1, z_1, 30, 0.35, 0.35, 0.35, 0.05);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// The entity keeps its own rotation. A ServerPlayer also gets the m_9774_ call
					// below.
					entity.m_6021_(x_1, y_1, z_1);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x_1, y_1, z_1, entity.m_146908_(), entity.m_146909_());
					// This ends the search at the first success, so at most one move, sound and
					// particle burst happen per call.
					break;
				}
			}
		}
	}
}
