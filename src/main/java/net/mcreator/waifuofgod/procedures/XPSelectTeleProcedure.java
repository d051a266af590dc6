/*
 * Each tick this grows a teleport distance in persistent data and reports whether the block at
 * that distance along the entity's view is air. The step comes from "max_dist": 1 at 200, 2 at 400
 * or 600, 3 at 800 or 1000, and no change for any other value. No cap is applied here, and "dist"
 * grows whether or not the block is air. The report is an action-bar message sent from the server
 * side only.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class XPSelectTeleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("max_dist") == 200) {
			entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 1));
		} else if (entity.getPersistentData().m_128459_("max_dist") == 400) {
			entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 2));
		} else if (entity.getPersistentData().m_128459_("max_dist") == 600) {
			entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 2));
		} else if (entity.getPersistentData().m_128459_("max_dist") == 800) {
			entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 3));
		} else if (entity.getPersistentData().m_128459_("max_dist") == 1000) {
			entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 3));
		}
		// block "dist" blocks ahead along the look direction from eye height
		if (world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + (-1) * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * entity.getPersistentData().m_128459_("dist")),
				(entity.m_20186_() + 1.625 + (-1) * Math.sin(Math.toRadians(entity.m_146909_())) * entity.getPersistentData().m_128459_("dist")),
				(entity.m_20189_() + (Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * entity.getPersistentData().m_128459_("dist"))))).m_60734_() == Blocks.f_50016_) {
			// The probe starts at 1.625 above the feet. With yaw 0, pitch 0 and dist 10 it lands
			// 10 blocks along +z. The "##" format shows a whole number, so 12.0 reads "12".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Teleport Distance: " + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("dist")))), true);
		} else {
			// Any block other than plain air at the probe point, cave air included, gives this
			// message instead.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Not Air Blocks")), true);
		}
	}
}
