/*
 * Handles a right click on one of six special blocks. If the entity has not yet learned the
 * matching shout, it records the shout, shows particles and a chat line, and consumes the block.
 * The clicked block selects an id from shout_1 to shout_6, and CheckShoutProcedure returning that
 * same id means the shout is already known. A new id is appended with a trailing hyphen to
 * name_shout in the player-variables capability. The dark_spell sound then plays and the block is
 * replaced.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class ShoutEnergyRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// text2 carries the result of the branch chain: an empty string means nothing was learned
		// this call.
		String text2 = "";
		double num1 = 0;
		text2 = "";
		// Each branch reads the block at the floored position again. Only the first matching block
		// counts, and any other block leaves text2 empty, so the call does nothing.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.PRIMORDIAL_DRAGONFALL_METEOR.get()) {
			// If the shout is already known, text2 stays empty, so nothing is recorded and the
			// block is not removed.
			if (!(CheckShoutProcedure.execute(entity, "shout_1").equals("shout_1"))) {
				text2 = "shout_1";
				if (world instanceof ServerLevel _level) {
					// Particles are centred on the block, with a count of 20, a spread of 1 on
					// each axis and a speed of 0.01. They are sent only from a server level.
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), x + 0.5, y + 0.5, z + 0.5, 20, 1, 1, 1, 0.01);
				}
				// The chat line appears only on the server side, so a client-side call adds no
				// message. The section-sign code colours the shout name.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You just learned a new shout: \u00A7bLong Quy\u1EC3n H\u1EE7y Thi\u00EAn"), false);
			}
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.PRIMORDIAL_BLAZING_STARSTONE.get()) {
			if (!(CheckShoutProcedure.execute(entity, "shout_2").equals("shout_2"))) {
				text2 = "shout_2";
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), x + 0.5, y + 0.5, z + 0.5, 20, 1, 1, 1, 0.01);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You just learned a new shout: \u00A76H\u1ECFa V\u0169 L\u01B0u Tinh"), false);
			}
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.PRIMORDIAL_SOULBOUND_OBSIDIAN.get()) {
			if (!(CheckShoutProcedure.execute(entity, "shout_3").equals("shout_3"))) {
				text2 = "shout_3";
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), x + 0.5, y + 0.5, z + 0.5, 20, 1, 1, 1, 0.01);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You just learned a new shout: \u00A75Thi\u00EAn T\u1ECFa H\u1ED3n Di\u1EC7t"), false);
			}
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.PRIMORDIAL_RESONANT_ECHOSTONE.get()) {
			if (!(CheckShoutProcedure.execute(entity, "shout_4").equals("shout_4"))) {
				text2 = "shout_4";
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(), x + 0.5, y + 0.5, z + 0.5, 20, 1, 1, 1, 0.01);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You just learned a new shout: \u00A71\u00C2m Ba Ch\u1EA5n Kinh"), false);
			}
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.PRIMORDIAL_VOIDSTONE_CONJURING_SPHERE.get()) {
			if (!(CheckShoutProcedure.execute(entity, "shout_5").equals("shout_5"))) {
				text2 = "shout_5";
				// For shout_5 and shout_6 the message comes before the particles. The state each
				// branch leaves behind is the same either way.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You just learned a new shout: \u00A7aH\u01B0 \u00C2m S\u1EDF C\u1EA7u"), false);
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), x + 0.5, y + 0.5, z + 0.5, 20, 1, 1, 1, 0.01);
				}
			}
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == WaifuOfGodModBlocks.LUMINOUS_STAR_CRYSTAL.get()) {
			if (!(CheckShoutProcedure.execute(entity, "shout_6").equals("shout_6"))) {
				text2 = "shout_6";
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You just learned a new shout: \u00A7eQuang Minh H\u1ED9 Th\u1EC3"), false);
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), x + 0.5, y + 0.5, z + 0.5, 20, 1, 1, 1, 0.01);
				}
			}
		}
		// This runs only when a new shout was learned in this call.
		if (!(text2.equals(""))) {
			{
				// The new list is built by plain concatenation. For example, a name_shout of
				// "shout_1-" plus "shout_3" becomes "shout_1-shout_3-". Without the capability, a
				// default PlayerVariables is read, and ifPresent then skips the write.
				String _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_shout + text2) + "-";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name_shout = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// On the server the sound is played at the block for nearby players. On the client it
			// is played locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 1, 1);
				else
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 1, 1, false);
			}
			// Replacing the block with Blocks.f_50016_'s default state means that a later click on
			// the same spot matches no branch.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// With integer coordinates, x + 0.5 floors back to the same block, so level event 2001
			// fires at the clicked block with the state id of Blocks.f_50069_.
			world.m_46796_(2001, BlockPos.m_274561_(x + 0.5, y + 0.5, z + 0.5), Block.m_49956_(Blocks.f_50069_.m_49966_()));
		}
	}
}
