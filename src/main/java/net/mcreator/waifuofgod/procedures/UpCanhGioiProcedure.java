/*
 * Summons custom lightning bolts at random spots on a hollow sphere of radius rad1 around (x3, y3,
 * z3). Bolts appear only where a block passing the state check has a block failing it directly
 * above. Each bolt is named from num through a command, and nearby bolts are tagged with
 * canh_gioi_apply.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.CustomLightningBoltEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class UpCanhGioiProcedure {
	public static void execute(LevelAccessor world, double rad1, double x3, double y3, double z3, String num) {
		if (num == null)
			return;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rand = 0;
		double dis2 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		// the name sits in a JSON string inside an NBT string, so it is escaped for both
		String _safeName = num.replace("\\", "\\\\").replace("\"", "\\\"");
		_safeName = _safeName.replace("\\", "\\\\").replace("\"", "\\\"");
		// Offsets step by 1 from -rad1 to rad1 on each axis, so a fractional rad1 gives fractional
		// offsets.
		for (x1 = -1 * rad1; x1 <= rad1; x1++) {
			for (y1 = -1 * rad1; y1 <= rad1; y1++) {
				for (z1 = -1 * rad1; z1 <= rad1; z1++) {
					distance = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
					// Keeps a shell one block thick. For rad1 3, the offset (3,0,0) at distance 3
					// and (2,2,0) at 2.83 pass, but (2,1,0) at 2.24 does not.
					if (distance <= rad1 + 0.5 && distance > rad1 - 0.5) {
						// The bolt goes one block above a surface block whose upper neighbour
						// fails the check.
						if (world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1 + 1, z3 + z1)).m_60815_() == false && world.m_8055_(BlockPos.m_274561_(x3 + x1, y3 + y1, z3 + z1)).m_60815_() == true) {
							// A roll from -8 to 8; only 0 summons, thinning the bolts to a random
							// few.
							rand = Mth.m_216271_(RandomSource.m_216327_(), -8, 8);
							if (rand == 0) {
								if (world instanceof ServerLevel _level) {
									// The command source sits at the bolt spot with permission
									// level 4, so ~ ~ ~ resolves to that point.
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(x3 + x1, y3 + y1 + 1, z3 + z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											("summon waifu_of_god:custom_lightning_bolt ~ ~ ~ {CustomName:\"\\\"" + _safeName + "\\\"\",CustomNameVisible:0}"));
								}
								{
									final Vec3 _center = new Vec3(x3 + x1, y3 + y1 + 1, z3 + z1);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3 / 2d), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										// Only untagged bolts get 12, so bolts already tagged by
										// an earlier spot keep their value.
										if (entityiterator instanceof CustomLightningBoltEntity && entityiterator.getPersistentData().m_128459_("canh_gioi_apply") == 0) {
											entityiterator.getPersistentData().m_128347_("canh_gioi_apply", 12);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
