/*
 * Sends a line of block-display copies of surface blocks outward from the entity, along the
 * direction set by the world's shield yaw and pitch variables. Twenty-six points, two blocks
 * apart, start 1.625 above the entity's position. Around each point, samples on shells of radius
 * 0, 1 and 2 are tested, and any non-air block with air above it is summoned as a block display on
 * a server level. Block displays near the point that have no block_rail tag then get a random one.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class EarthQuarkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double blast = 0;
		double dinhy = 0;
		double dinhx = 0;
		double dinhz = 0;
		double beta = 0;
		double phi = 0;
		double theta = 0;
		double vertx = 0;
		double verty = 0;
		double vertz = 0;
		blast = 0;
		for (int index0 = 0; index0 < 26; index0++) {
			// Minus sine of yaw times cosine of pitch gives the x part of the direction. For
			// example, with yaw 0, pitch 0 and blast 6, x stays put and z gains 6.
			dinhx = entity.m_20185_() + -1 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield) * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield) * blast;
			dinhy = entity.m_20186_() + 1.625 + -1 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield) * blast;
			dinhz = entity.m_20189_() + Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).yaw_shield) * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).pitch_shield) * blast;
			beta = 0;
			// Shell radii beta are 0, 1 and 2.
			for (int index1 = 0; index1 < 3; index1++) {
				phi = 0;
				// Seven phi steps of 60 degrees run from 0 to a full turn, so the last one repeats
				// the first.
				for (int index2 = 0; index2 < (int) ((((4 + 8) * (0.5))) + 1); index2++) {
					theta = 0;
					// Theta takes 0, 60, 120 and 180 degrees.
					for (int index3 = 0; index3 < 4; index3++) {
						vertx = beta * Math.sin(theta) * Math.cos(phi);
						verty = beta * Math.sin(theta) * Math.sin(phi);
						vertz = beta * Math.cos(theta);
						// Only a non-air block with air directly above it is copied.
						if (world.m_8055_(BlockPos.m_274561_(dinhx + vertx, dinhy + verty + 1, dinhz + vertz)).m_60734_() == Blocks.f_50016_ && !(world.m_8055_(BlockPos.m_274561_(dinhx + vertx, dinhy + verty, dinhz + vertz)).m_60734_() == Blocks.f_50016_)) {
							if (world instanceof ServerLevel _level) {
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(dinhx + vertx, dinhy + verty, dinhz + vertz), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										("summon minecraft:block_display ~-0.5 ~ ~-0.5 {block_state:{Name:\"" + ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(dinhx + vertx, dinhy + verty, dinhz + vertz)).m_60734_()).toString() + "\"}}"));
							}
							{
								final Vec3 _center = new Vec3(dinhx, dinhy, dinhz);
								// The search box is centred on the line point, not the sample, and
								// reaches 2.5 blocks each way.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// A missing block_rail reads as 0, so only untagged displays
									// get a value and tagged ones keep theirs.
									if (entityiterator instanceof Display.BlockDisplay && entityiterator.getPersistentData().m_128459_("block_rail") == 0) {
										// Whole value from 1 to 3 inclusive.
										entityiterator.getPersistentData().m_128347_("block_rail", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
									}
								}
							}
						}
						theta = theta + Math.PI / 3;
					}
					phi = phi + (2 * Math.PI) / 6;
				}
				beta = beta + 1;
			}
			// With steps of 2, the last point lies 50 blocks out.
			blast = blast + 2;
		}
	}
}
