/*
 * Applies per-type visual touches to an entity on each call. A DragonGirlEntity gets a fire
 * particle above it, and a WifeLightGodEntity gets a name prefix and a light particle. A
 * GirlModelEntity gets a "tex" mark of 1 plus a texture chosen from its synced skin value.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.entity.DragonGirlEntity;
import net.mcreator.waifuofgod.entity.GirlModelEntity;
import net.mcreator.waifuofgod.entity.WifeLightGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TexWaifuGeckoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// One particle, one block above the feet, with spreads of 0.25, 0.5 and 0.25 and speed
		// 0.01.
		if (entity instanceof DragonGirlEntity && world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 0.25, 0.5, 0.25, 0.01);
		if (entity instanceof WifeLightGodEntity) {
			// Adds aqua and bold formatting codes in front of the current name when they are not already there,
			// so the name stays the same on later calls.
			String _name = entity.m_5446_().getString();
			if (!_name.startsWith("\u00A7b" + "\u00A7l"))
				entity.m_6593_(Component.m_237113_("\u00A7b" + "\u00A7l" + _name));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 0.25, 0.5, 0.25, 0.01);
		}
		if (entity instanceof GirlModelEntity) {
			entity.getPersistentData().m_128347_("tex", 1);
			// "##.##" drops trailing zeros and the +1 - 1 leaves the value unchanged, so skin 3
			// gives texture "girl_3"; the 0 fallback cannot be reached inside this type check.
			if (entity instanceof GirlModelEntity animatable)
				animatable.setTexture("girl_" + new DecimalFormat("##.##").format((entity instanceof GirlModelEntity _datEntI ? _datEntI.m_20088_().m_135370_(GirlModelEntity.DATA_skin) : 0) + 1 - 1));
		}
	}
}
