/*
 * Dispatches one attack tick from the caster's persistent values: a "tick_normal" of 2 runs
 * Text1LoiVuProcedure, and a "type_attack" of 8, 9 or 10 picks the matching melee procedure. The
 * tick check runs before the melee procedure advances the counter.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpecLoiVuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("tick_normal") == 2) {
			Text1LoiVuProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("type_attack") == 8) {
			Spec1MeleeLoiVuProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("type_attack") == 9) {
			Spec2MeleeLoiVuProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("type_attack") == 10) {
			Spec3MeleeLoiVuProcedure.execute(world, x, y, z, entity);
		}
	}
}
